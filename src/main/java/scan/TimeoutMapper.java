/*
 * Selector applied inside TimeoutOperator. It wraps the given stream in a TimedStream, using the
 * operator's timeoutMillis as milliseconds and the scheduler of the operator's owning
 * ScanScheduler. The scheduler is read on each apply, and a null one throws NullPointerException
 * before any stream is built.
 */
package scan;

import java.util.concurrent.TimeUnit;

import functions.Mapper;
import operators.TimedStream;
import reactive.Scheduler;
import reactive.Stream;

public final class TimeoutMapper implements Mapper {
    public final TimeoutOperator operator;

    public TimeoutMapper(TimeoutOperator timeoutOperator) {
        this.operator = timeoutOperator;
    }

    @Override // functions.Mapper
    public final Object apply(Object item) {
        Stream stream = (Stream) item;
        TimeoutOperator timeoutOperator = this.operator;
        long timeoutMillis = timeoutOperator.timeoutMillis;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = timeoutOperator.owner.scheduler;
        if (timeUnit == null) {
            throw new NullPointerException("unit is null");
        }
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return new TimedStream<>(stream, timeoutMillis, timeUnit, scheduler);
    }
}
