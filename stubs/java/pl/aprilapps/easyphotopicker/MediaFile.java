/*
 * Stand-in for EasyImage 3.x (com.github.jkwiecien:EasyImage / pl.aprilapps:easyimage), which the registry does not
 * serve. Own plain code with the members the app calls: gallery picks go through ACTION_GET_CONTENT and are copied to
 * the app cache; camera shots are written by ACTION_IMAGE_CAPTURE to a cache file (a file:// Uri: on a device the
 * camera needs the app to grant it through a FileProvider, which the library's merged manifest would have declared).
 */
package pl.aprilapps.easyphotopicker;

import android.net.Uri;
import java.io.File;

/**
 * Unlike the library's data class, equals and hashCode here compare identity only.
 */
public final class MediaFile {
    private final Uri uri;
    private final File file;

    public MediaFile(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }

    public Uri getUri() { return uri; }

    public File getFile() { return file; }
}
