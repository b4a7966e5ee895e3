/*
 * Raises the loading flag when a single observed upload subscribes; postValue works from any
 * thread.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import org.reactivestreams.Subscription

class TaskObserverSubscribeConsumer(private val viewModel: NewFenveTixDetailViewModel) :
    io.reactivex.functions.Consumer<Subscription> {

    override fun accept(subscription: Subscription) {
        viewModel.isPhotoLoading.postValue(true)
    }
}
