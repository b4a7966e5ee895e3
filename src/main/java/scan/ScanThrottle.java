/*
 * Rate-limits scans by keeping the times of the last five accepted checks in a five-slot array,
 * after first running the adapter and permission checks. Each call finds the slot with the oldest
 * time. If that time is under 30 seconds old, the call throws a ScanException carrying the moment
 * that slot expires; otherwise the slot is overwritten with the current time.
 */
package scan;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import errors.ScanException;
import reactive.Scheduler;

// Allows at most five checks within any 30-second period.
public final class ScanThrottle implements ScanCheck {
    public static final long WINDOW_MS = TimeUnit.SECONDS.toMillis(30);
    public final AdapterCheck check;
    public final Scheduler scheduler;
    /**
     * Slots start at 0, which lies far outside the window, so the first five calls pass the
     * throttle.
     */
    public final long[] timestamps = new long[5];

    public ScanThrottle(AdapterCheck adapterCheck, Scheduler scheduler) {
        this.check = adapterCheck;
        this.scheduler = scheduler;
    }

    @Override // scan.ScanCheck
    public final void check(boolean checkService) {
        // Adapter and permission failures are thrown before throttling, so they use up no slot.
        this.check.check(checkService);
        long oldest = Long.MAX_VALUE;
        int oldestIndex = -1;
        int index = 0;
        long[] times;
        // Find the slot holding the oldest timestamp.
        while (true) {
            times = this.timestamps;
            if (index >= times.length) {
                break;
            }
            long time = times[index];
            if (time < oldest) {
                oldestIndex = index;
                oldest = time;
            }
            index++;
        }
        // Example: accepted calls at 1000, 2000, 3000, 4000 and 5000 ms, then a call at 10000,
        // find the oldest time 1000. Since 9000 < 30000, the call throws with a date of 31000 and
        // records nothing.
        long oldestTime = times[oldestIndex];
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        this.scheduler.getClass();
        long now = timeUnit.convert(System.currentTimeMillis(), timeUnit);
        if (now - oldestTime < WINDOW_MS) {
            throw new ScanException(new Date(oldestTime + WINDOW_MS));
        }
        times[oldestIndex] = now;
    }
}
