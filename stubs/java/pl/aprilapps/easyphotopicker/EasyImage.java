/*
 * Stand-in for EasyImage 3.x (com.github.jkwiecien:EasyImage / pl.aprilapps:easyimage), which the registry does not
 * serve. Own plain code with the members the app calls: gallery picks go through ACTION_GET_CONTENT and are copied to
 * the app cache; camera shots are written by ACTION_IMAGE_CAPTURE to a cache file (a file:// Uri: on a device the
 * camera needs the app to grant it through a FileProvider, which the library's merged manifest would have declared).
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class EasyImage {
    static final int REQ_PICK_PICTURE_FROM_GALLERY = 34961;
    static final int REQ_TAKE_PICTURE = 34964;

    private final Context context;
    private final boolean allowMultiple;
    /**
     * This flag is stored but never read. The library copies camera images into the public gallery
     * folder when it is set; this stub leaves every picked or shot image in the app cache only,
     * whatever the flag says.
     */
    private final boolean copyImagesToPublicGalleryFolder;
    private File lastCameraFile;

    public interface Callbacks {
        void onImagePickerError(Throwable error, MediaSource source);

        void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

        void onCanceled(MediaSource source);
    }

    private EasyImage(Context context, boolean allowMultiple, boolean copyToGallery) {
        this.context = context;
        this.allowMultiple = allowMultiple;
        this.copyImagesToPublicGalleryFolder = copyToGallery;
    }

    private Intent galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        if (allowMultiple) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }

    private Intent cameraIntent() throws IOException {
        File dir = new File(context.getCacheDir(), "EasyImage");
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        lastCameraFile = new File(dir, "ei_" + UUID.randomUUID() + ".jpg");
        if (!lastCameraFile.createNewFile()) throw new IOException("Cannot create " + lastCameraFile);
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(lastCameraFile))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public void openGallery(Activity activity) { activity.startActivityForResult(galleryIntent(), REQ_PICK_PICTURE_FROM_GALLERY); }

    public void openGallery(Fragment fragment) { fragment.startActivityForResult(galleryIntent(), REQ_PICK_PICTURE_FROM_GALLERY); }

    public void openCameraForImage(Activity activity) {
        try {
            activity.startActivityForResult(cameraIntent(), REQ_TAKE_PICTURE);
        } catch (IOException e) {
            lastCameraFile = null;
        }
    }

    public void openCameraForImage(Fragment fragment) {
        try {
            fragment.startActivityForResult(cameraIntent(), REQ_TAKE_PICTURE);
        } catch (IOException e) {
            lastCameraFile = null;
        }
    }

    /** Hands a gallery or camera result to the callbacks; results of other request codes are left alone. */
    public void handleActivityResult(int requestCode, int resultCode, Intent resultIntent, Activity activity, Callbacks callbacks) {
        if (requestCode == REQ_PICK_PICTURE_FROM_GALLERY) {
            if (resultCode != Activity.RESULT_OK || resultIntent == null) {
                callbacks.onCanceled(MediaSource.GALLERY);
                return;
            }
            try {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = resultIntent.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                } else if (resultIntent.getData() != null) {
                    uris.add(resultIntent.getData());
                }
                if (uris.isEmpty()) {
                    callbacks.onCanceled(MediaSource.GALLERY);
                    return;
                }
                MediaFile[] files = new MediaFile[uris.size()];
                for (int i = 0; i < uris.size(); i++) files[i] = new MediaFile(uris.get(i), copyToCache(activity, uris.get(i)));
                callbacks.onMediaFilesPicked(files, MediaSource.GALLERY);
            } catch (IOException | RuntimeException e) {
                callbacks.onImagePickerError(e, MediaSource.GALLERY);
            }
        } else if (requestCode == REQ_TAKE_PICTURE) {
            File file = lastCameraFile;
            lastCameraFile = null;
            if (resultCode != Activity.RESULT_OK || file == null || file.length() == 0) {
                if (file != null) file.delete();
                callbacks.onCanceled(MediaSource.CAMERA_IMAGE);
                return;
            }
            callbacks.onMediaFilesPicked(new MediaFile[] {new MediaFile(Uri.fromFile(file), file)}, MediaSource.CAMERA_IMAGE);
        }
    }

    private static File copyToCache(Context context, Uri uri) throws IOException {
        File dir = new File(context.getCacheDir(), "EasyImage");
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File file = new File(dir, "ei_" + UUID.randomUUID());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
        return file;
    }

    public static class Builder {
        private final Context context;
        private boolean allowMultiple;
        private boolean copyImagesToPublicGalleryFolder;

        public Builder(Context context) { this.context = context; }

        public Builder allowMultiple(boolean allowMultiple) { this.allowMultiple = allowMultiple; return this; }

        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) { this.copyImagesToPublicGalleryFolder = copy; return this; }

        public EasyImage build() { return new EasyImage(context, allowMultiple, copyImagesToPublicGalleryFolder); }
    }
}
