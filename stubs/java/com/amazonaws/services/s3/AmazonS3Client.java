/*
 * Stand-in for the AWS Mobile SDK for Android (aws-android-sdk-core / aws-android-sdk-s3): no AWS account or Cognito
 * pool exists here and the SDK cannot be pointed at the replacement server by a setting the app makes. Own plain code
 * with the members the app calls. Uploads go to the replacement backend as  PUT <base>/s3/<bucket>/<key>  (the file
 * bytes), which then serves GET <base>/s3/<bucket>/<key>. <base> is, first found: AmazonS3Client#setEndpoint, the
 * system property "standin.s3.baseUrl", else the app's own "api_host" string resource (from the context given to
 * TransferUtility).
 */
package com.amazonaws.services.s3;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;

/** Holds what the app configures (credentials, region, timeouts, an optional endpoint); TransferUtility uses it. */
public class AmazonS3Client {
    /**
     * Only held for callers to read back; this class signs and sends nothing itself, while the SDK
     * client signs and sends S3 requests.
     */
    private final AWSCredentialsProvider credentialsProvider;
    private final ClientConfiguration clientConfiguration;
    private Region region;
    /**
     * Kept exactly as given, with no parsing, whereas the SDK's setEndpoint turns the string into
     * a URI and throws on a malformed one.
     */
    private String endpoint;

    public AmazonS3Client(AWSCredentialsProvider credentialsProvider) {
        this(credentialsProvider, new ClientConfiguration());
    }

    public AmazonS3Client(AWSCredentialsProvider credentialsProvider, ClientConfiguration clientConfiguration) {
        this.credentialsProvider = credentialsProvider;
        this.clientConfiguration = clientConfiguration != null ? clientConfiguration : new ClientConfiguration();
    }

    public AmazonS3Client(AWSCredentialsProvider credentialsProvider, Region region, ClientConfiguration clientConfiguration) {
        this(credentialsProvider, clientConfiguration);
        this.region = region;
    }

    public void setRegion(Region region) {
        if (region == null) throw new IllegalArgumentException("No region provided");
        this.region = region;
    }

    public Region getRegion() { return region; }

    /** Base URL uploads go to (the replacement server), e.g. "https://127.0.0.1:8443". */
    public void setEndpoint(String endpoint) { this.endpoint = endpoint; }

    public String getEndpoint() { return endpoint; }

    public AWSCredentialsProvider getCredentialsProvider() { return credentialsProvider; }

    public ClientConfiguration getClientConfiguration() { return clientConfiguration; }
}
