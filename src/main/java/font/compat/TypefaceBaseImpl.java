/*
 * Fallback typeface loading through a temporary file. The stream or resource is copied to a temp
 * file, Typeface.createFromFile reads it, and the file is deleted in finally on every path. A
 * missing temp file, a failed copy or a RuntimeException all give null. The spec and font-info
 * creators throw NullPointerException, so a subclass must override them. findBestFontInfo picks a
 * FontInfo by its style score.
 */
package font.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import app.runnable.FontResources.FontFamilySpec;
import durationHours.FontInfo;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceBaseImpl {

    public TypefaceBaseImpl() {
        new ConcurrentHashMap<>();
    }

    /**
     * Lets selectBestFont read weight and italic from any entry type.
     */
    public interface FontEntryAccessor<T> {
        int getWeight(T t);

        boolean isItalic(T t);
    }

    // Weight distance counts double; a slant mismatch adds one.
    public static <T> T selectBestFont(T[] fonts, int style, FontEntryAccessor<T> accessor) {
        int i;
        boolean italic = (style & 2) != 0;
        int weight = (style & 1) == 0 ? 400 : 700;
        T bestMatch = null;
        int minDistance = Integer.MAX_VALUE;

        for (T font : fonts) {
            int distance = Math.abs(accessor.getWeight(font) - weight) * 2;
            if (accessor.isItalic(font) != italic) {
                i = 1;
            } else {
                i = 0;
            }
            // For style 1, bold upright, a 600 italic font scores 100*2 + 1 = 201 and a 700 italic
            // font scores 1, so the 700 italic font wins.
            int totalDistance = distance + i;
            // The first font is always taken and later ones only on a strictly lower score; an
            // empty array returns null.
            if (bestMatch == null || minDistance > totalDistance) {
                bestMatch = font;
                minDistance = totalDistance;
            }
        }
        return bestMatch;
    }

    public Typeface createFromStream(Context context, InputStream inputStream) {
        File tempFile = FontFileUtils.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!FontFileUtils.writeToFile(tempFile, inputStream)) {
                return null;
            } else {
                Typeface typeface = Typeface.createFromFile(tempFile.getPath());
                return typeface;
            }
        } catch (RuntimeException ignored) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public Typeface createFromFontSpec(Context context, FontFamilySpec fontFamilySpec, Resources resources, int style) {
        throw null;
    }

    public Typeface createFromFontInfos(Context context, FontInfo[] fontInfoArr, int style) {
        throw null;
    }

    public Typeface createFromResourceId(Context context, Resources resources, int resourceId, String path, int style) {
        File tempFile = FontFileUtils.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!FontFileUtils.writeResource(tempFile, resources, resourceId)) {
                return null;
            } else {
                Typeface typeface = Typeface.createFromFile(tempFile.getPath());
                return typeface;
            }
        } catch (RuntimeException ignored) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public FontInfo findBestFontInfo(int style, FontInfo[] fontInfoArr) {
        return (FontInfo) selectBestFont(fontInfoArr, style, new FontInfoAccessor());
    }
}
