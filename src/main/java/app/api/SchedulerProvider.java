package app.api;

import sh.n_2;

/**
 * Implementations supply only observeAll, which returns n_2.
 */
public interface SchedulerProvider {

    n_2 observeAll();

}
