/*
 * Builds a new w9.c_2 on each get call from a context, a time source and the priority
 * configuration that PriorityConfigFactory produces.
 */
package transport;

import android.content.Context;

import x9.d_2;

public final class UploaderFactory implements t9.b_2 {

    public final pi.a_2<Context> contextProvider;

    public final pi.a_2<d_2> timeProvider;
    public final pi.a_2<w9.d_2> configProvider;

    public final pi.a_2<z9.a_2> clockProvider = z9.c_2.a_2.a;

    public UploaderFactory(pi.a_2<Context> contextProvider, pi.a_2<d_2> timeProvider, PriorityConfigFactory configProvider) {
        this.contextProvider = contextProvider;
        this.timeProvider = timeProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        d_2 time = this.timeProvider.get();
        // This goes through PriorityConfigFactory.get, which rebuilds the configuration map on
        // every call.
        w9.d_2 config = this.configProvider.get();
        this.clockProvider.get();
        return new w9.c_2(context, time, config);
    }
}
