/*
 * Stand-in for the Google Fit API (com.google.android.gms:play-services-fitness), which the registry does not serve.
 * Own plain code with the members the app calls. Inserts need the account to hold the data types' scopes (granted
 * through GoogleSignIn.requestPermissions); the data is kept in this process (Fitness.getStoredDataSets/Sessions).
 */
package com.google.android.gms.fitness.data;

public final class Field {
    public static final int FORMAT_INT32 = 1;
    public static final int FORMAT_FLOAT = 2;
    public static final int FORMAT_STRING = 3;

    public static final Field FIELD_STEPS = new Field("steps", FORMAT_INT32);
    public static final Field FIELD_CALORIES = new Field("calories", FORMAT_FLOAT);
    public static final Field FIELD_BPM = new Field("bpm", FORMAT_FLOAT);
    public static final Field FIELD_ACTIVITY = new Field("activity", FORMAT_INT32);
    public static final Field FIELD_SLEEP_SEGMENT_TYPE = new Field("sleep_segment_type", FORMAT_INT32);
    public static final Field FIELD_AVERAGE = new Field("average", FORMAT_FLOAT);
    public static final Field FIELD_MAX = new Field("max", FORMAT_FLOAT);
    public static final Field FIELD_MIN = new Field("min", FORMAT_FLOAT);

    private final String name;
    private final int format;

    private Field(String name, int format) {
        this.name = name;
        this.format = format;
    }

    public String getName() { return name; }
    public int getFormat() { return format; }

    @Override
    public String toString() { return name + "(" + (format == FORMAT_INT32 ? "i" : format == FORMAT_FLOAT ? "f" : "s") + ")"; }
}
