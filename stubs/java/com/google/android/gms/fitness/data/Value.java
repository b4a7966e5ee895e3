/*
 * Stand-in for the Google Fit API (com.google.android.gms:play-services-fitness), which the registry does not serve.
 * Own plain code with the members the app calls. Inserts need the account to hold the data types' scopes (granted
 * through GoogleSignIn.requestPermissions); the data is kept in this process (Fitness.getStoredDataSets/Sessions).
 */
package com.google.android.gms.fitness.data;

public final class Value {
    private final int format;
    private boolean set;
    private float floatValue;
    private int intValue;

    Value(int format) { this.format = format; }

    public int getFormat() { return format; }
    public boolean isSet() { return set; }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) throw new IllegalStateException("Value is not in float format");
        return floatValue;
    }

    public int asInt() {
        if (format != Field.FORMAT_INT32) throw new IllegalStateException("Value is not in int format");
        return intValue;
    }

    void setFloat(float v) {
        if (format != Field.FORMAT_FLOAT) throw new IllegalArgumentException("Attempting to set a float value to a field that is not in FLOAT format");
        floatValue = v;
        set = true;
    }

    void setInt(int v) {
        if (format != Field.FORMAT_INT32) throw new IllegalArgumentException("Attempting to set an int value to a field that is not in INT32 format");
        intValue = v;
        set = true;
    }

    @Override
    public String toString() { return !set ? "unset" : format == Field.FORMAT_FLOAT ? Float.toString(floatValue) : Integer.toString(intValue); }
}
