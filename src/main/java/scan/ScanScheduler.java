/*
 * Picks the stream transformer applied to scan results by mode and holds the transformers it can
 * choose from, all of which share one Scheduler. Mode 2 selects the DebounceStage, mode 4 the
 * interval-timing transformer, and mode 6 the selector-based buffer transformer. Every other mode
 * gets the shared DefaultTransformer.INSTANCE. The first three are wrapped in a fresh
 * WrappedTransformer on each call.
 */
package scan;

import java.util.concurrent.TimeUnit;

import ble.DefaultTransformer;
import operators.SelectorStream;
import operators.TimeIntervalStream;
import reactive.Scheduler;
import reactive.Stream;
import reactive.StreamSource;
import reactive.StreamTransformer;

public final class ScanScheduler {
    public final StreamTransformer<InternalScanResult, InternalScanResult> bufferOperator = new StreamTransformer<InternalScanResult, InternalScanResult>() {
        @Override // reactive.StreamTransformer
        public final StreamSource apply(Stream stream) {
            // SelectorFunction receives this anonymous transformer, not the enclosing
            // ScanScheduler.
            return new SelectorStream<>(stream, new SelectorFunction(this));
        }
    };
    public final DebounceStage debouncer;
    public final Scheduler scheduler;
    public final StreamTransformer<InternalScanResult, InternalScanResult> timeoutOperator = new StreamTransformer<InternalScanResult, InternalScanResult>() {
        @Override // reactive.StreamTransformer
        public final StreamSource apply(Stream stream) {
            TimeUnit unit = TimeUnit.SECONDS;
            // The scheduler is read when apply runs, not when this field is initialized, because
            // field initialization happens before the constructor assigns the scheduler.
            Scheduler currentScheduler = ScanScheduler.this.scheduler;
            if (unit == null) {
                throw new NullPointerException("unit is null");
            }
            if (currentScheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // Intervals are measured in seconds, and each timed item is then converted by
            // TimedResultMapper.
            return new TimeIntervalStream<>(stream, unit, currentScheduler).map(new TimedResultMapper());
        }
    };

    public ScanScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
        this.debouncer = new DebounceStage(scheduler);
    }

    public final StreamTransformer<InternalScanResult, InternalScanResult> selectOperator(int mode) {
        if (mode != 2) {
            return mode != 4 ? mode != 6 ? (StreamTransformer<InternalScanResult, InternalScanResult>) (StreamTransformer) DefaultTransformer.INSTANCE : new WrappedTransformer(this.bufferOperator) : new WrappedTransformer(this.timeoutOperator);
        }
        return new WrappedTransformer(this.debouncer);
    }
}
