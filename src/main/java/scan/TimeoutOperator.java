/*
 * Combines the incoming stream with a timer in a CombinedStream, then hands the result to a
 * MappedSourceStream that applies TimeoutMapper. The timer runs on the owner's scheduler, and its
 * delay is the bufferSize value taken as milliseconds.
 */
package scan;

import java.util.concurrent.TimeUnit;

import operators.CombinedStream;
import operators.MappedSourceStream;
import operators.TimerStream;
import reactive.Stream;
import reactive.StreamSource;
import reactive.StreamTransformer;

public final class TimeoutOperator implements StreamTransformer<InternalScanResult, InternalScanResult> {
    public final int bufferSize;
    public final ScanScheduler owner;
    public final long timeoutMillis;

    public TimeoutOperator(ScanScheduler scanScheduler, int bufferSize, long timeoutMillis) {
        this.owner = scanScheduler;
        this.bufferSize = bufferSize;
        this.timeoutMillis = timeoutMillis;
    }

    @Override // reactive.StreamTransformer
    public final StreamSource apply(Stream stream) {
        // A fresh timer is created on every apply, so each transformed stream gets its own delay.
        TimerStream timer = Stream.timer(this.bufferSize, TimeUnit.MILLISECONDS, this.owner.scheduler);
        return new MappedSourceStream<>(new CombinedStream<>(stream, timer), new TimeoutMapper(this));
    }
}
