/*
 * Stand-in for the Google Fit API (com.google.android.gms:play-services-fitness), which the registry does not serve.
 * Own plain code with the members the app calls. Inserts need the account to hold the data types' scopes (granted
 * through GoogleSignIn.requestPermissions); the data is kept in this process (Fitness.getStoredDataSets/Sessions).
 */
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataType {
    /**
     * Each type holds a single scope with no read or write suffix, unlike the Google Fit scopes,
     * which come in read and write pairs; insertData compares the account's granted scopes with
     * this exact string.
     */
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", "https://www.googleapis.com/auth/fitness.activity", Field.FIELD_STEPS);
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended", "https://www.googleapis.com/auth/fitness.activity", Field.FIELD_CALORIES);
    public static final DataType TYPE_HEART_RATE_BPM = new DataType("com.google.heart_rate.bpm", "https://www.googleapis.com/auth/fitness.heart_rate", Field.FIELD_BPM);
    public static final DataType TYPE_ACTIVITY_SEGMENT = new DataType("com.google.activity.segment", "https://www.googleapis.com/auth/fitness.activity", Field.FIELD_ACTIVITY);
    public static final DataType TYPE_SLEEP_SEGMENT = new DataType("com.google.sleep.segment", "https://www.googleapis.com/auth/fitness.sleep", Field.FIELD_SLEEP_SEGMENT_TYPE);
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = TYPE_STEP_COUNT_DELTA;
    public static final DataType AGGREGATE_CALORIES_EXPENDED = TYPE_CALORIES_EXPENDED;
    public static final DataType AGGREGATE_HEART_RATE_SUMMARY = new DataType("com.google.heart_rate.summary", "https://www.googleapis.com/auth/fitness.heart_rate", Field.FIELD_AVERAGE, Field.FIELD_MAX, Field.FIELD_MIN);

    private final String name;
    private final String scope;
    private final List<Field> fields;

    private DataType(String name, String scope, Field... fields) {
        this.name = name;
        this.scope = scope;
        this.fields = Collections.unmodifiableList(Arrays.asList(fields));
    }

    public String getName() { return name; }
    public List<Field> getFields() { return fields; }

    /** The OAuth scope that covers this type. */
    public String getScope() { return scope; }

    public int indexOf(Field field) {
        int i = fields.indexOf(field);
        if (i < 0) throw new IllegalArgumentException(field + " not a field of " + this);
        return i;
    }

    @Override
    public String toString() { return "DataType{" + name + fields + "}"; }
}
