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
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;

public class HistoryClient {
    private final Context context;
    private final GoogleSignInAccount account;

    HistoryClient(Context context, GoogleSignInAccount account) {
        this.context = context;
        this.account = account;
    }

    /** Stores the data set when the account was granted its data type's scope, else fails with SIGN_IN_REQUIRED (4). */
    public Task<Void> insertData(DataSet dataSet) {
        String scope = dataSet.getDataType().getScope();
        if (account == null || !account.getGrantedScopes().containsAll(Collections.singleton(scope))) {
            return Tasks.forException(new ApiException(new Status(4, "SIGN_IN_REQUIRED: " + scope)));
        }
        synchronized (Fitness.class) {
            Fitness.DATA_SETS.add(dataSet);
        }
        // The task is already complete when returned, unlike the library's, which finishes only
        // once the Google Fit service has answered.
        return Tasks.forResult(null);
    }
}
