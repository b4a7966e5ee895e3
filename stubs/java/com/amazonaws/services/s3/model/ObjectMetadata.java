/*
 * Stand-in for the AWS Mobile SDK for Android (aws-android-sdk-core / aws-android-sdk-s3): no AWS account or Cognito
 * pool exists here and the SDK cannot be pointed at the replacement server by a setting the app makes. Own plain code
 * with the members the app calls. Uploads go to the replacement backend as  PUT <base>/s3/<bucket>/<key>  (the file
 * bytes), which then serves GET <base>/s3/<bucket>/<key>. <base> is, first found: AmazonS3Client#setEndpoint, the
 * system property "standin.s3.baseUrl", else the app's own "api_host" string resource (from the context given to
 * TransferUtility).
 */
package com.amazonaws.services.s3.model;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class ObjectMetadata {
    private final Map<String, String> userMetadata = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private String contentType;
    /**
     * An unset length reads as -1 here, while the SDK's getContentLength gives 0 when none was
     * set.
     */
    private long contentLength = -1;

    public ObjectMetadata() {}

    public String getContentType() { return contentType; }
    public void setContentType(String contentType) { this.contentType = contentType; }
    public long getContentLength() { return contentLength; }
    public void setContentLength(long contentLength) { this.contentLength = contentLength; }
    public void addUserMetadata(String key, String value) { userMetadata.put(key, value); }
    /**
     * Returns a read-only view here, while the SDK hands back its own modifiable map.
     */
    public Map<String, String> getUserMetadata() { return Collections.unmodifiableMap(userMetadata); }
}
