/*
 * Stand-in for Publisher.toLiveData() of androidx.lifecycle:lifecycle-reactivestreams-ktx 2.6.2,
 * which the registry does not serve. Own plain code: the LiveData subscribes to the publisher while
 * it has active observers and posts each item it emits.
 */
@file:JvmName("LiveDataReactiveStreamsKt")

package androidx.lifecycle

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import java.util.concurrent.atomic.AtomicReference

fun <T> Publisher<T>.toLiveData(): LiveData<T> = PublisherLiveData(this)

private class PublisherLiveData<T>(private val publisher: Publisher<T>) : LiveData<T>() {
    private val subscriber = AtomicReference<LiveDataSubscriber?>()

    override fun onActive() {
        super.onActive()
        val s = LiveDataSubscriber()
        subscriber.set(s)
        publisher.subscribe(s)
    }

    override fun onInactive() {
        super.onInactive()
        subscriber.getAndSet(null)?.cancel()
    }

    inner class LiveDataSubscriber : AtomicReference<Subscription?>(), Subscriber<T> {
        override fun onSubscribe(s: Subscription) {
            if (compareAndSet(null, s)) s.request(Long.MAX_VALUE) else s.cancel()
        }

        override fun onNext(item: T) {
            postValue(item)
        }

        override fun onError(t: Throwable) {
            subscriber.compareAndSet(this, null)
            // This stub throws on the publisher's own thread, unlike the library, which rethrows
            // on the main thread.
            throw RuntimeException("LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state", t)
        }

        override fun onComplete() {
            subscriber.compareAndSet(this, null)
        }

        fun cancel() {
            getAndSet(null)?.cancel()
        }
    }
}
