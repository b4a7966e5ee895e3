/*
 * Stand-in for Firebase (firebase-crashlytics / firebase-messaging / firebase-installations): they need
 * google-services.json, Play services and Google servers. Own plain code with the members the app calls.
 */
package com.google.firebase.installations;

import android.util.Base64;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.ByteBuffer;
import java.util.UUID;

/** One installation id per process, made like a Firebase id (22 URL-safe base64 characters, first nibble 0111). */
public class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();
    private String fid;

    public static FirebaseInstallations getInstance() { return INSTANCE; }

    public synchronized Task<String> getId() {
        if (fid == null) fid = createFid();
        return Tasks.forResult(fid);
    }

    /**
     * This stub only forgets the id in memory, so the next getId makes a new one. The real delete
     * also removes the installation and its data from the Firebase servers.
     */
    public synchronized Task<Void> delete() {
        fid = null;
        return Tasks.forResult(null);
    }

    private static String createFid() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer bytes = ByteBuffer.wrap(new byte[17]);
        bytes.putLong(uuid.getMostSignificantBits());
        bytes.putLong(uuid.getLeastSignificantBits());
        byte[] array = bytes.array();
        array[16] = array[0];
        array[0] = (byte) (0x70 | (array[0] & 0x0f));
        return Base64.encodeToString(array, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING).substring(0, 22);
    }
}
