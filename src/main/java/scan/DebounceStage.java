/*
 * Stream transformer that passes the incoming stream to a SelectorStream, with a
 * BufferBoundaryMapper over this stage as the selector. It also owns the pieces that mapper uses:
 * one 10-second timer on the given scheduler, and a keyMapper that returns that same timer for
 * every item. The flatMapper and cache mappers complete the set.
 */
package scan;

import java.util.concurrent.TimeUnit;

import functions.Mapper;
import operators.SelectorStream;
import operators.TimerStream;
import reactive.Scheduler;
import reactive.Stream;
import reactive.StreamSource;
import reactive.StreamTransformer;

public final class DebounceStage implements StreamTransformer<InternalScanResult, InternalScanResult> {
    public final Mapper keyMapper;
    public final ResultWindowMapper cache = new ResultWindowMapper();
    public final ToObservableMapper flatMapper = new ToObservableMapper();
    public final TimerStream delayed;

    public DebounceStage(Scheduler scheduler) {
        // The timer is built once per stage, so every boundary request shares this single timer
        // instance.
        this.delayed = Stream.timer(10L, TimeUnit.SECONDS, scheduler);
        this.keyMapper = new Mapper() {
            @Override // functions.Mapper
            public final Object apply(Object item) {
                return DebounceStage.this.delayed;
            }
        };
    }

    @Override // reactive.StreamTransformer
    public final StreamSource apply(Stream stream) {
        return new SelectorStream<>(stream, new BufferBoundaryMapper(this));
    }
}
