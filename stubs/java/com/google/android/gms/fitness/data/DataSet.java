/*
 * Stand-in for the Google Fit API (com.google.android.gms:play-services-fitness), which the registry does not serve.
 * Own plain code with the members the app calls. Inserts need the account to hold the data types' scopes (granted
 * through GoogleSignIn.requestPermissions); the data is kept in this process (Fitness.getStoredDataSets/Sessions).
 */
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {
    private final DataSource dataSource;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    private DataSet(DataSource dataSource) { this.dataSource = dataSource; }

    public static Builder builder(DataSource dataSource) { return new Builder(dataSource); }

    public DataSource getDataSource() { return dataSource; }
    public DataType getDataType() { return dataSource.getDataType(); }
    public List<DataPoint> getDataPoints() { return Collections.unmodifiableList(dataPoints); }
    public boolean isEmpty() { return dataPoints.isEmpty(); }

    @Override
    public String toString() { return "DataSet{" + dataSource.getStreamIdentifier() + " " + dataPoints + "}"; }

    public static final class Builder {
        private final DataSet dataSet;
        private boolean built;

        private Builder(DataSource dataSource) { dataSet = new DataSet(dataSource); }

        /** Adds a point of this data set's source (another source's point is refused, as in the library). */
        public Builder add(DataPoint dataPoint) {
            if (built) throw new IllegalStateException("Builder should not be mutated after calling #build.");
            if (!dataPoint.getDataSource().getStreamIdentifier().equals(dataSet.dataSource.getStreamIdentifier())) {
                throw new IllegalArgumentException("Conflicting data sources found " + dataPoint.getDataSource() + " vs " + dataSet.dataSource);
            }
            dataSet.dataPoints.add(dataPoint);
            return this;
        }

        public Builder addAll(Iterable<DataPoint> dataPoints) {
            for (DataPoint p : dataPoints) add(p);
            return this;
        }

        public DataSet build() {
            if (built) throw new IllegalStateException("DataSet#build() should only be called once.");
            built = true;
            return dataSet;
        }
    }
}
