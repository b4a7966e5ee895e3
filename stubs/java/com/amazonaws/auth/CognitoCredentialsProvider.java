/*
 * Stand-in for the AWS Mobile SDK for Android (aws-android-sdk-core / aws-android-sdk-s3): no AWS account or Cognito
 * pool exists here and the SDK cannot be pointed at the replacement server by a setting the app makes. Own plain code
 * with the members the app calls. Uploads go to the replacement backend as  PUT <base>/s3/<bucket>/<key>  (the file
 * bytes), which then serves GET <base>/s3/<bucket>/<key>. <base> is, first found: AmazonS3Client#setEndpoint, the
 * system property "standin.s3.baseUrl", else the app's own "api_host" string resource (from the context given to
 * TransferUtility).
 */
package com.amazonaws.auth;

import com.amazonaws.regions.Regions;

/** Keeps the identity pool and region; hands out anonymous credentials, since no Cognito exists here. */
public class CognitoCredentialsProvider implements AWSCredentialsProvider {
    private final String identityPoolId;
    private final Regions region;

    public CognitoCredentialsProvider(String identityPoolId, Regions region) {
        this.identityPoolId = identityPoolId;
        this.region = region;
    }

    public String getIdentityPoolId() { return identityPoolId; }

    public Regions getRegion() { return region; }

    @Override
    public AWSCredentials getCredentials() { return new AnonymousAWSCredentials(); }

    /**
     * Does nothing here, where the SDK's provider fetches fresh session credentials from Cognito.
     */
    @Override
    public void refresh() {}

    /**
     * Also empty, where the SDK's provider drops the credentials it holds.
     */
    public void clear() {}
}
