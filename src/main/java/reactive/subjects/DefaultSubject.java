/*
 * A Subject variant that sets its scheduler field to DefaultCallbacks.DEFAULT when it is
 * constructed, and it is never reassigned afterwards.
 */
package reactive.subjects;

import defaults.DefaultCallbacks;
import handlers.Callback;

public final class DefaultSubject <T> extends BaseSubject<T, T> {
    public final Callback scheduler;

    public DefaultSubject(Subject source) {
        super(source);
        this.scheduler = DefaultCallbacks.DEFAULT;
    }
}
