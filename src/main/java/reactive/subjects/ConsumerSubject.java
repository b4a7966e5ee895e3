/*
 * A Subject variant that also acts as a ValueCallback; its accept method performs no action on the
 * value it receives.
 */
package reactive.subjects;

import handlers.ValueCallback;

public final class ConsumerSubject <T> extends BaseSubject<T, T> implements ValueCallback<T> {
    public ConsumerSubject(Subject source) {
        super(source);
    }

    @Override
    public final void accept(T t) {
    }
}
