/*
 * Stand-in for the AWS Mobile SDK for Android (aws-android-sdk-core / aws-android-sdk-s3): no AWS account or Cognito
 * pool exists here and the SDK cannot be pointed at the replacement server by a setting the app makes. Own plain code
 * with the members the app calls. Uploads go to the replacement backend as  PUT <base>/s3/<bucket>/<key>  (the file
 * bytes), which then serves GET <base>/s3/<bucket>/<key>. <base> is, first found: AmazonS3Client#setEndpoint, the
 * system property "standin.s3.baseUrl", else the app's own "api_host" string resource (from the context given to
 * TransferUtility).
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;
import java.io.File;

/** The state of one transfer; its listener hears of every change on the main thread. */
public class TransferObserver {
    private final int id;
    private final String bucket;
    private final String key;
    private final File file;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile TransferListener listener;
    private volatile TransferState state = TransferState.WAITING;
    private volatile long bytesTotal;
    private volatile long bytesTransferred;
    private volatile Exception error;

    TransferObserver(int id, String bucket, String key, File file) {
        this.id = id;
        this.bucket = bucket;
        this.key = key;
        this.file = file;
        this.bytesTotal = file.length();
    }

    public int getId() { return id; }
    public String getBucket() { return bucket; }
    public String getKey() { return key; }
    public String getAbsoluteFilePath() { return file.getAbsolutePath(); }
    public TransferState getState() { return state; }
    public long getBytesTotal() { return bytesTotal; }
    public long getBytesTransferred() { return bytesTransferred; }

    /** A transfer that already ended tells a listener set afterwards its last state (and error). */
    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
        final TransferState now = state;
        if (listener != null && (now == TransferState.COMPLETED || now == TransferState.FAILED)) {
            final Exception e = error;
            main.post(() -> {
                if (e != null) listener.onError(id, e);
                listener.onStateChanged(id, now);
            });
        }
    }

    public void cleanTransferListener() { listener = null; }

    void changeState(TransferState newState) {
        state = newState;
        main.post(() -> {
            TransferListener l = listener;
            if (l != null) l.onStateChanged(id, newState);
        });
    }

    void changeProgress(long current, long total) {
        bytesTransferred = current;
        bytesTotal = total;
        main.post(() -> {
            TransferListener l = listener;
            if (l != null) l.onProgressChanged(id, current, total);
        });
    }

    void fail(Exception e) {
        error = e;
        main.post(() -> {
            TransferListener l = listener;
            if (l != null) l.onError(id, e);
        });
        changeState(TransferState.FAILED);
    }
}
