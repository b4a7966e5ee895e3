/*
 * Stand-in for the Google Fit API (com.google.android.gms:play-services-fitness), which the registry does not serve.
 * Own plain code with the members the app calls. Inserts need the account to hold the data types' scopes (granted
 * through GoogleSignIn.requestPermissions); the data is kept in this process (Fitness.getStoredDataSets/Sessions).
 */
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class Session {
    private final long startMillis;
    private final long endMillis;
    private final String name;
    private final String identifier;
    private final String description;
    private final String activity;

    private Session(Builder b) {
        this.startMillis = b.startMillis;
        this.endMillis = b.endMillis;
        this.name = b.name;
        this.identifier = b.identifier;
        this.description = b.description;
        this.activity = b.activity;
    }

    public long getStartTime(TimeUnit unit) { return unit.convert(startMillis, TimeUnit.MILLISECONDS); }
    public long getEndTime(TimeUnit unit) { return unit.convert(endMillis, TimeUnit.MILLISECONDS); }
    public String getName() { return name; }
    public String getIdentifier() { return identifier; }
    public String getDescription() { return description; }
    public String getActivity() { return activity; }

    @Override
    public String toString() {
        return "Session{" + identifier + " " + activity + " [" + startMillis + ", " + endMillis + "] " + name + "}";
    }

    public static class Builder {
        private long startMillis;
        private long endMillis;
        private String name;
        private String identifier;
        private String description = "";
        private String activity = FitnessActivitiesHolder.UNKNOWN;

        public Builder setStartTime(long time, TimeUnit timeUnit) {
            if (time <= 0) throw new IllegalStateException("Start time should be positive.");
            startMillis = timeUnit.toMillis(time);
            return this;
        }

        public Builder setEndTime(long time, TimeUnit timeUnit) {
            if (time < 0) throw new IllegalStateException("End time should be positive.");
            endMillis = timeUnit.toMillis(time);
            return this;
        }

        public Builder setName(String name) { this.name = name; return this; }
        public Builder setIdentifier(String identifier) { this.identifier = identifier; return this; }
        public Builder setDescription(String description) { this.description = description; return this; }
        public Builder setActivity(String activity) { this.activity = activity; return this; }

        public Session build() {
            if (startMillis <= 0) throw new IllegalStateException("Start time should be specified.");
            if (endMillis != 0 && endMillis <= startMillis) throw new IllegalStateException("End time should be later than start time.");
            if (identifier == null) identifier = (name == null ? "" : name) + startMillis;
            return new Session(this);
        }
    }

    private static final class FitnessActivitiesHolder {
        static final String UNKNOWN = "unknown";
    }
}
