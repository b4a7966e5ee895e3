/*
 * Accepts event-scheduling requests and returns at once, leaving the work to the executor. The
 * task then looks up the event's backend in the registry, transforms the payload, hands the result
 * to the work scheduler and reports either success or the failure to the callback.
 */
package transport;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import q9.h_2;
import q9.j_2;
import q9.w_2;

import r9.e_2;
import w9.n_2;
import x9.d_2;
import y9.b_2;

/**
 * Runs each scheduling request as a {@link ScheduleEventTask} on the executor.
 */
public final class DefaultScheduler implements Scheduler {

  public static final Logger logger = Logger.getLogger(w_2.class.getName());

  public final Executor executor;

  public final e_2 backendRegistry;

  public final n_2 uploader;

  public final d_2 clock;

  public final b_2 workScheduler;

  public DefaultScheduler(
      Executor executor,
      e_2 backendRegistry,
      n_2 uploader,
      d_2 clock,
      b_2 workScheduler) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.uploader = uploader;
    this.clock = clock;
    this.workScheduler = workScheduler;
  }

  @Override
  public final void schedule(
      n9.h_2 callback,
      h_2 payload,
      j_2 priority) {
    ScheduleEventTask task = new ScheduleEventTask(
        this,
        priority,
        callback,
        payload);
    // The callback runs from inside the task, on whatever thread the executor uses.
    executor.execute(task);
  }
}
