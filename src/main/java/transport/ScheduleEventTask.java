package transport;

import q9.h_2;
import q9.j_2;
import q9.n_2;
import q9.s;

import r9.m_2;

/**
 * Applies the event's registered backend to the payload, hands the result on through the
 * scheduler and reports the outcome to the callback.
 */
public final class ScheduleEventTask implements Runnable {

    public final DefaultScheduler scheduler;

    public final s event;

    public final n9.h_2 callback;

    public final n_2 payload;

    public ScheduleEventTask(
            DefaultScheduler scheduler,
            j_2 event,
            n9.h_2 callback,
            h_2 payload) {
        this.scheduler = scheduler;
        this.event = event;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        s event = this.event;
        n9.h_2 callback = this.callback;
        n_2 payload = this.payload;
        DefaultScheduler scheduler = this.scheduler;
        // fails fast, outside the try, if the scheduler is null
        scheduler.getClass();
        try {
            // If the registry has nothing for the event, the callback receives an
            // IllegalArgumentException and nothing is scheduled.
            m_2 backend = scheduler.backendRegistry.a(event.b());
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", event.b());
                DefaultScheduler.logger.warning(message);
                callback.b(new IllegalArgumentException(message));
            } else {
                h_2 transformed = backend.a(payload);
                scheduler.workScheduler.d(new DispatchTask(scheduler, event, transformed));
                // null is reported once work is handed to workScheduler, so it confirms the
                // hand-off, not the later dispatch.
                callback.b(null);
            }
        } catch (Exception e) {
            DefaultScheduler.logger.warning("Error scheduling event " + e.getMessage());
            callback.b(e);
        }
    }
}
