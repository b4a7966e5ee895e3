/*
 * Stand-in for the Google Fit API (com.google.android.gms:play-services-fitness), which the registry does not serve.
 * Own plain code with the members the app calls. Inserts need the account to hold the data types' scopes (granted
 * through GoogleSignIn.requestPermissions); the data is kept in this process (Fitness.getStoredDataSets/Sessions).
 */
package com.google.android.gms.fitness;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;
import java.util.ArrayList;
import java.util.List;

public final class Fitness {
    static final List<DataSet> DATA_SETS = new ArrayList<>();
    static final List<Session> SESSIONS = new ArrayList<>();

    private Fitness() {}

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(context, account);
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient(context, account);
    }

    /** Stand-in only: what was inserted in this process. */
    public static synchronized List<DataSet> getStoredDataSets() { return new ArrayList<>(DATA_SETS); }

    /** Stand-in only: the sessions inserted in this process. */
    public static synchronized List<Session> getStoredSessions() { return new ArrayList<>(SESSIONS); }
}
