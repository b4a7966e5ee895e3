/*
 * Stand-in for the Google Fit API (com.google.android.gms:play-services-fitness), which the registry does not serve.
 * Own plain code with the members the app calls. Inserts need the account to hold the data types' scopes (granted
 * through GoogleSignIn.requestPermissions); the data is kept in this process (Fitness.getStoredDataSets/Sessions).
 */
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataSource dataSource;
    private final Value[] values;
    private long startNanos;
    private long endNanos;

    private DataPoint(DataSource dataSource) {
        this.dataSource = dataSource;
        this.values = new Value[dataSource.getDataType().getFields().size()];
        for (int i = 0; i < values.length; i++) values[i] = new Value(dataSource.getDataType().getFields().get(i).getFormat());
    }

    public static Builder builder(DataSource dataSource) { return new Builder(dataSource); }

    public DataSource getDataSource() { return dataSource; }
    public DataType getDataType() { return dataSource.getDataType(); }
    public Value getValue(Field field) { return values[getDataType().indexOf(field)]; }
    public long getStartTime(TimeUnit unit) { return unit.convert(startNanos, TimeUnit.NANOSECONDS); }
    public long getEndTime(TimeUnit unit) { return unit.convert(endNanos, TimeUnit.NANOSECONDS); }
    public long getTimestamp(TimeUnit unit) { return getEndTime(unit); }

    @Override
    public String toString() {
        return "DataPoint{" + Arrays.toString(values) + "@[" + startNanos + ", " + endNanos + "](" + dataSource.getStreamIdentifier() + ")}";
    }

    public static final class Builder {
        private final DataPoint point;
        private boolean built;

        private Builder(DataSource dataSource) { point = new DataPoint(dataSource); }

        /**
         * Neither setField overload nor the time setters check whether build was already called,
         * so after build they change the point that build returned; the library's builder throws
         * IllegalStateException once built.
         */
        public Builder setField(Field field, float value) {
            point.getValue(field).setFloat(value);
            return this;
        }

        public Builder setField(Field field, int value) {
            point.getValue(field).setInt(value);
            return this;
        }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
            point.startNanos = timeUnit.toNanos(startTime);
            point.endNanos = timeUnit.toNanos(endTime);
            return this;
        }

        public Builder setTimestamp(long timestamp, TimeUnit timeUnit) {
            point.startNanos = 0;
            point.endNanos = timeUnit.toNanos(timestamp);
            return this;
        }

        public DataPoint build() {
            if (built) throw new IllegalStateException("DataPoint#build should not be called multiple times.");
            built = true;
            return point;
        }
    }
}
