/*
 * Stand-in for the AWS Mobile SDK for Android (aws-android-sdk-core / aws-android-sdk-s3): no AWS account or Cognito
 * pool exists here and the SDK cannot be pointed at the replacement server by a setting the app makes. Own plain code
 * with the members the app calls. Uploads go to the replacement backend as  PUT <base>/s3/<bucket>/<key>  (the file
 * bytes), which then serves GET <base>/s3/<bucket>/<key>. <base> is, first found: AmazonS3Client#setEndpoint, the
 * system property "standin.s3.baseUrl", else the app's own "api_host" string resource (from the context given to
 * TransferUtility).
 */
package com.amazonaws;

public class AmazonServiceException extends AmazonClientException {
    private int statusCode;
    private String serviceName;

    public AmazonServiceException(String errorMessage) { super(errorMessage); }

    public AmazonServiceException(String errorMessage, Exception cause) { super(errorMessage, cause); }

    public int getStatusCode() { return statusCode; }
    public void setStatusCode(int statusCode) { this.statusCode = statusCode; }
    public String getServiceName() { return serviceName; }
    public void setServiceName(String serviceName) { this.serviceName = serviceName; }

    /**
     * The message names only the service and status code, where the SDK's also names the error
     * code and request ID.
     */
    @Override
    public String getMessage() { return super.getMessage() + " (Service: " + serviceName + "; Status Code: " + statusCode + ")"; }
}
