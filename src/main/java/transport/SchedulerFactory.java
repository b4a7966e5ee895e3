/*
 * Dependency factory that asks each of its five providers for a value on every get call and wraps
 * those values in a new DefaultScheduler. It keeps no scheduler of its own, so a caller that wants
 * one shared instance must cache the result.
 */
package transport;

import java.util.concurrent.Executor;

import r9.e_2;
import w9.n_2;
import x9.d_2;
import y9.b_2;

public final class SchedulerFactory implements t9.b_2 {

    public final pi.a_2<Executor> executorProvider;

    public final pi.a_2<e_2> backendRegistryProvider;

    public final pi.a_2<n_2> uploaderProvider;

    public final pi.a_2<d_2> clockProvider;

    public final pi.a_2<b_2> workSchedulerProvider;

    public SchedulerFactory(
            pi.a_2<Executor> executorProvider,
            pi.a_2<e_2> backendRegistryProvider,
            UploaderFactory uploaderProvider,
            pi.a_2<d_2> clockProvider,
            pi.a_2<b_2> workSchedulerProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.uploaderProvider = uploaderProvider;
        this.clockProvider = clockProvider;
        this.workSchedulerProvider = workSchedulerProvider;
    }

    @Override
    public final Object get() {
        // Arguments go in constructor order: executor, backend registry, uploader, clock, work
        // scheduler.
        return new DefaultScheduler(
                executorProvider.get(), backendRegistryProvider.get(), uploaderProvider.get(), clockProvider.get(), workSchedulerProvider.get());
    }
}
