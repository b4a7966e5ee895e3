/*
 * Builds Typefaces with the Font and FontFamily builders from API 29 on. Font lists taken from
 * resources or from content URIs are folded into one family, and entries that fail with
 * IOException are skipped. The family member nearest the requested style (bit 1 bold, bit 2
 * italic) sets the typeface style. Any other exception, an empty list or a list where every entry
 * fails makes a method return null.
 */
package font.compat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import app.runnable.FontResources.FontFamilySpec;
import app.runnable.FontResources.FontFileSpec;
import durationHours.FontInfo;

import java.io.IOException;
import java.io.InputStream;

public final class TypefaceApi29Impl extends TypefaceBaseImpl {

    @Override
    public final Typeface createFromFontSpec(Context context, FontFamilySpec fontFamilySpec, Resources resources, int style) {
        Typeface typeface;
        try {
            // FontFamily.Builder needs a first font in its constructor, so it stays null until one
            // font loads, and later fonts are added to it.
            FontFamily.Builder builder = null;
            for (FontFileSpec fontFileSpec : fontFamilySpec.fonts) {
                try {
                    // Italic maps to slant 1 and upright to slant 0, which are the FontStyle slant
                    // values.
                    Font font = new Font.Builder(resources, fontFileSpec.resourceId).setWeight(fontFileSpec.weight).setSlant(fontFileSpec.italic ? 1 : 0).setTtcIndex(fontFileSpec.ttcIndex).setFontVariationSettings(fontFileSpec.variationSettings).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException ignored) {
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            // setStyle uses the style of the family member closest to the request, not the request
            // itself.
            typeface = new Typeface.CustomFallbackBuilder(family).setStyle(pickBestFont(family, style).getStyle()).build();
            return typeface;
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public final Typeface createFromFontInfos(Context context, FontInfo[] fontInfoArr, int style) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily.Builder builder = null;
            for (FontInfo fontInfo : fontInfoArr) {
                try {
                    ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(fontInfo.uri, "r", null);
                    if (openFileDescriptor != null) {
                        try {
                            Font font = new Font.Builder(openFileDescriptor).setWeight(fontInfo.weight).setSlant(fontInfo.italic ? 1 : 0).setTtcIndex(fontInfo.ttcIndex).build();
                            if (builder == null) {
                                builder = new FontFamily.Builder(font);
                            } else {
                                builder.addFont(font);
                            }
                        } catch (Throwable error) {
                            try {
                                openFileDescriptor.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                            throw error;
                        }
                    }
                    if (openFileDescriptor != null) {
                        openFileDescriptor.close();
                    }
                } catch (IOException ignored) {
                }
            }
            if (builder != null) {
                FontFamily family = builder.build();
                return new Typeface.CustomFallbackBuilder(family).setStyle(pickBestFont(family, style).getStyle()).build();
            }
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }

    // Picks the font of the family whose weight and slant come closest to the requested style.
    public static Font pickBestFont(FontFamily fontFamily, int style) {
        // Bit 1 selects weight 700 over 400 and bit 2 selects slant 1, so style 3 becomes bold
        // italic.
        FontStyle fontStyle = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
        Font font = fontFamily.getFont(0);
        int styleDistance = styleDistance(fontStyle, font.getStyle());
        // Replaces the current pick only on a strictly smaller distance, so ties keep the earlier
        // font.
        for (int i = 1; i < fontFamily.getSize(); i++) {
            Font candidate = fontFamily.getFont(i);
            int candidateDistance = styleDistance(fontStyle, candidate.getStyle());
            if (candidateDistance < styleDistance) {
                font = candidate;
                styleDistance = candidateDistance;
            }
        }
        return font;
    }

    public static int styleDistance(FontStyle fontStyle, FontStyle otherStyle) {
        // Weight counts in whole hundreds and a slant mismatch adds 2. For a 700 upright request,
        // a 400 italic font scores 3 + 2 = 5, while a 650 upright font scores 0 by integer
        // division.
        return (Math.abs(fontStyle.getWeight() - otherStyle.getWeight()) / 100) + (fontStyle.getSlant() == otherStyle.getSlant() ? 0 : 2);
    }

    @Override
    public final FontInfo findBestFontInfo(int style, FontInfo[] fontInfoArr) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final Typeface createFromStream(Context context, InputStream inputStream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final Typeface createFromResourceId(Context context, Resources resources, int resourceId, String path, int style) {
        Typeface typeface;
        try {
            Font font = new Font.Builder(resources, resourceId).build();
            FontFamily family = new FontFamily.Builder(font).build();
            // Builds a one-font family without consulting path or the requested style, so the
            // typeface takes the font's own declared style.
            typeface = new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
            return typeface;
        } catch (Exception ignored) {
            return null;
        }
    }
}
