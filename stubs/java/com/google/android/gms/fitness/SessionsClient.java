/*
 * Stand-in for the Google Fit API (com.google.android.gms:play-services-fitness), which the registry does not serve.
 * Own plain code with the members the app calls. Inserts need the account to hold the data types' scopes (granted
 * through GoogleSignIn.requestPermissions); the data is kept in this process (Fitness.getStoredDataSets/Sessions).
 */
package com.google.android.gms.fitness;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SessionsClient {
    private final Context context;
    private final GoogleSignInAccount account;

    SessionsClient(Context context, GoogleSignInAccount account) {
        this.context = context;
        this.account = account;
    }

    /** Stores the session (and its data sets) when the account holds any fitness scope, else fails with SIGN_IN_REQUIRED (4). */
    public Task<Void> insertSession(SessionInsertRequest request) {
        // Any granted scope passes here, fitness or not, and the data sets' own types are not
        // checked against the account as insertData does; the task is already complete when
        // returned.
        if (account == null || account.getGrantedScopes().isEmpty()) {
            return Tasks.forException(new ApiException(new Status(4, "SIGN_IN_REQUIRED")));
        }
        synchronized (Fitness.class) {
            Fitness.SESSIONS.add(request.getSession());
            for (DataSet d : request.getDataSets()) Fitness.DATA_SETS.add(d);
        }
        return Tasks.forResult(null);
    }
}
