/*
 * Selector body used by DebounceStage. From the shared source stream it derives a boundary stream
 * with the stage's keyMapper. It then builds a BoundaryWindowStream over the source and that
 * boundary using the library's default buffer size. Finally it flattens the result with the
 * stage's flatMapper and maps it with the stage's cache mapper.
 */
package scan;

import checks.Preconditions;
import functions.Mapper;
import operators.BoundaryWindowStream;
import reactive.Stream;
import reactive.StreamDefaults;

public final class BufferBoundaryMapper implements Mapper {
    public final DebounceStage debouncer;

    public BufferBoundaryMapper(DebounceStage debounceStage) {
        this.debouncer = debounceStage;
    }

    @Override // functions.Mapper
    public final Object apply(Object item) {
        Stream stream = (Stream) item;
        DebounceStage debounceStage = this.debouncer;
        Stream boundary = stream.mapToStream(debounceStage.keyMapper);
        int bufferSize = StreamDefaults.bufferSize;
        // The null check runs before bufferSize is validated, so a null boundary is reported
        // first.
        if (boundary == null) {
            throw new NullPointerException("boundary is null");
        }
        Preconditions.requirePositive(bufferSize, "bufferSize");
        return new BoundaryWindowStream<>(stream, boundary, bufferSize).flatMap(debounceStage.flatMapper, Integer.MAX_VALUE, bufferSize).map(debounceStage.cache);
    }
}
