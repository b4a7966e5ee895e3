/*
 * Stand-in for the AWS Mobile SDK for Android (aws-android-sdk-core / aws-android-sdk-s3): no AWS account or Cognito
 * pool exists here and the SDK cannot be pointed at the replacement server by a setting the app makes. Own plain code
 * with the members the app calls. Uploads go to the replacement backend as  PUT <base>/s3/<bucket>/<key>  (the file
 * bytes), which then serves GET <base>/s3/<bucket>/<key>. <base> is, first found: AmazonS3Client#setEndpoint, the
 * system property "standin.s3.baseUrl", else the app's own "api_host" string resource (from the context given to
 * TransferUtility).
 */
package com.amazonaws.auth;

import android.content.Context;
import com.amazonaws.regions.Regions;

/**
 * Nothing is cached or stored through the context here, unlike the SDK, which keeps the identity
 * and credentials in shared preferences.
 */
public class CognitoCachingCredentialsProvider extends CognitoCredentialsProvider {
    private final Context context;

    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
        super(identityPoolId, region);
        if (context == null) throw new IllegalArgumentException("context can't be null");
        this.context = context;
    }

    public Context getContext() { return context; }
}
