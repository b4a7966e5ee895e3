/*
 * Wraps each incoming stream in a SourceWrapperStream; DebounceStage uses it as its flatMap
 * function.
 */
package scan;

import functions.Mapper;
import operators.SourceWrapperStream;
import reactive.Stream;

public final class ToObservableMapper implements Mapper {
    @Override // functions.Mapper
    public final Object apply(Object item) {
        Stream stream = (Stream) item;
        return new SourceWrapperStream<>(stream);
    }
}
