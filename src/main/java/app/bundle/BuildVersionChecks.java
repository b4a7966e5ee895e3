package app.bundle;

import android.os.Build;
import android.os.ext.SdkExtensions;

import java.util.Locale;

/** Static utility methods for Build Version API checks. */
public final class BuildVersionChecks {

    /**
     * Returns {@code true} if the {@link Build.VERSION#SDK_INT} is part of the Tiramisu API, or a
     * pre-release build of the Tiramisu API.
     */
    public static boolean isTiramisuOrLater() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33) {
            return true;
        }
        // On API 32 only a pre-release build counts, when its codename sorts at or after
        // "Tiramisu" ignoring case; release builds report "REL".
        if (sdk >= 32) {
            String codename = Build.VERSION.CODENAME;
            if (!"REL".equals(codename)) {
                // Locale.ROOT keeps the upper-casing independent of the device locale.
                Locale locale = Locale.ROOT;
                return codename.toUpperCase(locale).compareTo("Tiramisu".toUpperCase(locale)) >= 0;
            }
        }
        return false;
    }

    /** Queries the SDK extension versions; the results are not kept. */
    public static final class ExtensionVersions {
        public static final int extensionLevel;
        static {
            extensionLevel = 0;
            // SdkExtensions exists only from API 30, so this class must be loaded only behind an R
            // check.
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
            SdkExtensions.getExtensionVersion(33);
            SdkExtensions.getExtensionVersion(1000000);
        }
    }

    /**
     * Always 0. On API 30 and later the class initializer also loads {@link ExtensionVersions}.
     */
    public static final int MIN_EXTENSION_LEVEL;

    static {
        MIN_EXTENSION_LEVEL = 0;
        int sdk = Build.VERSION.SDK_INT;
        // Reading extensionLevel loads ExtensionVersions; the R guard keeps that off older
        // devices.
        if (sdk >= Build.VERSION_CODES.R) {
            int level = ExtensionVersions.extensionLevel;
        }
        if (sdk >= Build.VERSION_CODES.R) {
            int level = ExtensionVersions.extensionLevel;
        }
        if (sdk >= Build.VERSION_CODES.R) {
            int level = ExtensionVersions.extensionLevel;
        }
        if (sdk >= Build.VERSION_CODES.R) {
            int level = ExtensionVersions.extensionLevel;
        }
    }
}
