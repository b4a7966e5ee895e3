/*
 * Stand-in for the Google Fit API (com.google.android.gms:play-services-fitness), which the registry does not serve.
 * Own plain code with the members the app calls. Inserts need the account to hold the data types' scopes (granted
 * through GoogleSignIn.requestPermissions); the data is kept in this process (Fitness.getStoredDataSets/Sessions).
 */
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionInsertRequest {
    private final Session session;
    private final List<DataSet> dataSets;

    private SessionInsertRequest(Session session, List<DataSet> dataSets) {
        this.session = session;
        this.dataSets = dataSets;
    }

    public Session getSession() { return session; }
    public List<DataSet> getDataSets() { return Collections.unmodifiableList(dataSets); }

    public static class Builder {
        private Session session;
        private final List<DataSet> dataSets = new ArrayList<>();

        public Builder setSession(Session session) { this.session = session; return this; }
        /**
         * The library refuses a null or empty data set, or a second one from the same data source;
         * here any set is added as given.
         */
        public Builder addDataSet(DataSet dataSet) { dataSets.add(dataSet); return this; }

        public SessionInsertRequest build() {
            if (session == null) throw new IllegalStateException("Must specify a valid session.");
            if (session.getEndTime(java.util.concurrent.TimeUnit.MILLISECONDS) <= 0) throw new IllegalStateException("Must specify a valid end time, cannot insert a continuing session.");
            return new SessionInsertRequest(session, new ArrayList<>(dataSets));
        }
    }
}
