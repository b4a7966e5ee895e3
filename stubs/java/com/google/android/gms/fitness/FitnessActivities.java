/*
 * Stand-in for the Google Fit API (com.google.android.gms:play-services-fitness), which the registry does not serve.
 * Own plain code with the members the app calls. Inserts need the account to hold the data types' scopes (granted
 * through GoogleSignIn.requestPermissions); the data is kept in this process (Fitness.getStoredDataSets/Sessions).
 */
package com.google.android.gms.fitness;

public final class FitnessActivities {
    public static final String SLEEP = "sleep";
    public static final String RUNNING = "running";
    public static final String WALKING = "walking";
    public static final String BIKING = "biking";
    public static final String SWIMMING = "swimming";
    public static final String SCUBA_DIVING = "scuba_diving";
    public static final String UNKNOWN = "unknown";

    private FitnessActivities() {}
}
