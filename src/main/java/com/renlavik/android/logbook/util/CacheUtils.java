/*
 * Writes bitmaps as PNG files under an images folder in the app's cache directory and turns those
 * files into content URIs through a FileProvider. Saving and URI building share one naming rule:
 * an empty or null name becomes img and .png is appended, so both resolve the same path.
 */
package com.renlavik.android.logbook.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * cache 디렉토리를 이용하기위한 Util 클래스 입니다.
 */
public class CacheUtils {

    public static final String TAG = CacheUtils.class.getSimpleName();
    private static final String CHILD_DIR = "images";
    private static final String TEMP_FILE_NAME = "img";
    private static final String FILE_EXTENSION = ".png";

    /* png 라서 딱히 쓰이지 않음 */
    private static final int COMPRESS_QUALITY = 60;


    /**
     * cache 에 저장 합니다.
     *
     * @param context context.
     * @param image   cache directory 에 저장 할 이미지.
     * @param name    cache directory 에 저장 할 이미지 이름. 비어 있을 경우 "img".
     * @return 이미지가 저장된 cache directory
     */
    public File saveImgToCache(Context context, final Bitmap image, String name) {
        // Example: name "scan" writes <cacheDir>/images/scan.png, while null or "" writes
        // <cacheDir>/images/img.png and replaces any earlier file of that name.
        if (TextUtils.isEmpty(name)) {
            name = TEMP_FILE_NAME;
        }
        FileOutputStream out;
        File cacheDir = null;
        try {
            cacheDir = new File(context.getCacheDir(), CHILD_DIR);
            cacheDir.mkdirs();

            out = new FileOutputStream(cacheDir + "/" + name + FILE_EXTENSION);
            image.compress(Bitmap.CompressFormat.PNG, COMPRESS_QUALITY, out);
            out.close();
        } catch (IOException e) {
            // A write failure is logged and not rethrown, so callers still get the directory back
            // and cannot tell from the result that the file is missing.
            Log.e(TAG, "saveImgToCache error: " + image, e);
        }
        return cacheDir;
    }

    public Uri saveToCacheAndGetUri(Context context, final Bitmap image) {
        return saveToCacheAndGetUri(context, image, null);
    }

    /**
     * The same name goes to both steps so that getImageUri applies the same img default and points
     * at the file just written.
     */
    public Uri saveToCacheAndGetUri(Context context, final Bitmap image, String name) {
        File file = saveImgToCache(context, image, name);
        return getImageUri(context, file, name);
    }

    public Uri getUriByFileName(Context context, String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            File dir = new File(context.getCacheDir(), CHILD_DIR);
            File imageFile = new File(dir, fileName + ".png");
            // The authority is the package name plus .fileprovider and must match the provider
            // declared in the manifest.
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imageFile);
            return contentUri;
        }
        // Unlike the save path, an empty name gives null here instead of falling back to img.
        return null;
    }

    /* Get image uri */
    private Uri getImageUri(Context context, File imageDir, String fileName) {
        if( TextUtils.isEmpty( fileName ) ) {
            fileName = TEMP_FILE_NAME;
        }
        File imageFile = new File( imageDir, fileName + ".png");
        Uri contentUri = FileProvider.getUriForFile( context, context.getPackageName() + ".fileprovider", imageFile );
        return contentUri;
    }

    public String getContentType(Context context, Uri uri){
        ContentResolver cR = context.getContentResolver();
        // Returns null when the resolver knows no MIME type for the URI.
        return cR.getType(uri);
    }
}
