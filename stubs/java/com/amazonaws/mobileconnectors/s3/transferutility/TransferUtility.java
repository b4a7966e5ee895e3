/*
 * Stand-in for the AWS Mobile SDK for Android (aws-android-sdk-core / aws-android-sdk-s3): no AWS account or Cognito
 * pool exists here and the SDK cannot be pointed at the replacement server by a setting the app makes. Own plain code
 * with the members the app calls. Uploads go to the replacement backend as  PUT <base>/s3/<bucket>/<key>  (the file
 * bytes), which then serves GET <base>/s3/<bucket>/<key>. <base> is, first found: AmazonS3Client#setEndpoint, the
 * system property "standin.s3.baseUrl", else the app's own "api_host" string resource (from the context given to
 * TransferUtility).
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Uploads files in the background to the replacement server's S3 endpoint (see the note at the top). */
public class TransferUtility {
    public static final String BASE_URL_PROPERTY = "standin.s3.baseUrl";

    /**
     * Ids count up from 1 in memory and restart with each process, where the SDK takes them from
     * its transfer database and its transfers outlive a restart.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "TransferUtility");
        t.setDaemon(true);
        return t;
    });

    private final AmazonS3Client s3;
    private final Context appContext;
    private final String defaultBucket;
    private final OkHttpClient http;

    TransferUtility(AmazonS3Client s3, Context appContext, String defaultBucket) {
        this.s3 = s3;
        this.appContext = appContext;
        this.defaultBucket = defaultBucket;
        int connect = s3 != null ? s3.getClientConfiguration().getConnectionTimeout() : 15000;
        int socket = s3 != null ? s3.getClientConfiguration().getSocketTimeout() : 15000;
        this.http = new OkHttpClient.Builder()
                .connectTimeout(connect, TimeUnit.MILLISECONDS)
                .readTimeout(socket, TimeUnit.MILLISECONDS)
                .writeTimeout(socket, TimeUnit.MILLISECONDS)
                .build();
    }

    public static Builder builder() { return new Builder(); }

    /**
     * A null default bucket is not rejected here, so the upload fails later through the observer,
     * where the SDK's upload throws IllegalArgumentException at once.
     */
    public TransferObserver upload(String key, File file) { return upload(defaultBucket, key, file, new ObjectMetadata(), null); }

    public TransferObserver upload(String bucket, String key, File file) { return upload(bucket, key, file, new ObjectMetadata(), null); }

    public TransferObserver upload(String bucket, String key, File file, ObjectMetadata metadata) { return upload(bucket, key, file, metadata, null); }

    public TransferObserver upload(String bucket, String key, File file, CannedAccessControlList cannedAcl) {
        return upload(bucket, key, file, new ObjectMetadata(), cannedAcl);
    }

    public TransferObserver upload(String bucket, String key, File file, ObjectMetadata metadata, CannedAccessControlList cannedAcl) {
        if (file == null || file.isDirectory() || !file.exists()) {
            throw new IllegalArgumentException("Invalid file: " + file);
        }
        TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement(), bucket, key, file);
        EXECUTOR.execute(() -> put(observer, bucket, key, file, metadata, cannedAcl));
        return observer;
    }

    private void put(TransferObserver observer, String bucket, String key, File file, ObjectMetadata metadata, CannedAccessControlList acl) {
        observer.changeState(TransferState.IN_PROGRESS);
        long total = file.length();
        try {
            String base = baseUrl();
            // Only the content type of the metadata is sent, where the SDK also sends the other
            // headers and user metadata.
            String contentType = metadata != null && metadata.getContentType() != null ? metadata.getContentType() : "application/octet-stream";
            Request.Builder request = new Request.Builder()
                    .url(base + "/s3/" + encode(bucket) + "/" + encodePath(key))
                    .put(RequestBody.create(file, MediaType.get(contentType)));
            if (acl != null) request.header("x-amz-acl", acl.toString());
            // The request goes out unsigned and only once, with no retry and no multipart split,
            // unlike the SDK, which signs with the client's credentials and retries.
            try (Response response = http.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    AmazonServiceException e = new AmazonServiceException("Upload of " + bucket + "/" + key + " refused: " + response.message());
                    e.setStatusCode(response.code());
                    e.setServiceName("Amazon S3");
                    observer.fail(e);
                    return;
                }
            }
            // Progress is reported once, at the end, where the SDK reports it as the bytes go out.
            observer.changeProgress(total, total);
            observer.changeState(TransferState.COMPLETED);
        } catch (IOException | RuntimeException e) {
            observer.fail(e instanceof AmazonClientException ? e : new AmazonClientException("Unable to upload " + bucket + "/" + key + ": " + e.getMessage(), e));
        }
    }

    private String baseUrl() {
        String base = s3 != null ? s3.getEndpoint() : null;
        if (base == null || base.isEmpty()) base = System.getProperty(BASE_URL_PROPERTY);
        if ((base == null || base.isEmpty()) && appContext != null) {
            int id = appContext.getResources().getIdentifier("api_host", "string", appContext.getPackageName());
            if (id != 0) base = appContext.getString(id);
        }
        if (base == null || base.isEmpty()) throw new AmazonClientException("No S3 endpoint: set the api_host string or -D" + BASE_URL_PROPERTY);
        while (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        return base;
    }

    private static String encode(String segment) {
        try {
            return URLEncoder.encode(segment, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encodePath(String key) {
        StringBuilder b = new StringBuilder();
        for (String part : key.split("/", -1)) {
            if (b.length() > 0) b.append('/');
            b.append(encode(part));
        }
        return b.toString();
    }

    public static class Builder {
        private AmazonS3Client s3;
        private Context context;
        private String defaultBucket;

        public Builder s3Client(AmazonS3Client s3Client) { this.s3 = s3Client; return this; }

        public Builder context(Context context) { this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context; return this; }

        public Builder defaultBucket(String defaultBucket) { this.defaultBucket = defaultBucket; return this; }

        public TransferUtility build() {
            if (s3 == null) throw new IllegalArgumentException("AmazonS3 client is required please set using .s3Client(yourClient)");
            if (context == null) throw new IllegalArgumentException("Context is required please set using .context(applicationContext)");
            return new TransferUtility(s3, context, defaultBucket);
        }
    }
}
