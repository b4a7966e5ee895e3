/*
 * Stand-in for the AWS Mobile SDK for Android (aws-android-sdk-core / aws-android-sdk-s3): no AWS account or Cognito
 * pool exists here and the SDK cannot be pointed at the replacement server by a setting the app makes. Own plain code
 * with the members the app calls. Uploads go to the replacement backend as  PUT <base>/s3/<bucket>/<key>  (the file
 * bytes), which then serves GET <base>/s3/<bucket>/<key>. <base> is, first found: AmazonS3Client#setEndpoint, the
 * system property "standin.s3.baseUrl", else the app's own "api_host" string resource (from the context given to
 * TransferUtility).
 */
package com.amazonaws;

public class ClientConfiguration {
    public static final int DEFAULT_CONNECTION_TIMEOUT = 15 * 1000;
    public static final int DEFAULT_SOCKET_TIMEOUT = 15 * 1000;

    private int connectionTimeout = DEFAULT_CONNECTION_TIMEOUT;
    private int socketTimeout = DEFAULT_SOCKET_TIMEOUT;
    private int maxErrorRetry = -1;

    public ClientConfiguration() {}

    public int getConnectionTimeout() { return connectionTimeout; }
    public void setConnectionTimeout(int connectionTimeout) { this.connectionTimeout = connectionTimeout; }
    public ClientConfiguration withConnectionTimeout(int connectionTimeout) { setConnectionTimeout(connectionTimeout); return this; }
    public int getSocketTimeout() { return socketTimeout; }
    public void setSocketTimeout(int socketTimeout) { this.socketTimeout = socketTimeout; }
    public ClientConfiguration withSocketTimeout(int socketTimeout) { setSocketTimeout(socketTimeout); return this; }
    public int getMaxErrorRetry() { return maxErrorRetry; }
    public void setMaxErrorRetry(int maxErrorRetry) { this.maxErrorRetry = maxErrorRetry; }
}
