package app.bundle;

import android.os.Build;
import android.os.LocaleList;

import text.ScriptLocaleUtils;

import java.util.Locale;

/**
 * Immutable list of {@link Locale} instances that wraps {@link android.os.LocaleList} on API 24
 * and later.
 */
public final class LocaleListCompat {
    public final LocaleListInterface localeList;

    /**
     * The empty locale list.
     */
    public static final LocaleListCompat EMPTY = LocaleListCompat.forLocales();

    /**
     * Create a new LocaleListCompat from the given locales.
     *
     * @see android.os.LocaleList
     * @see #forLanguageTags(String)
     */
    public static LocaleListCompat forLocales(Locale... value) {
        // android.os.LocaleList exists from API 24; older releases use the legacy list.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList list = PlatformLocaleListApi.newLocaleList(value);
            return new LocaleListCompat(new LocaleListPlatformImpl(list));
        } else {
            return new LocaleListCompat(new LocaleListLegacyImpl(value));
        }
    }

    public LocaleListCompat(LocaleListInterface localeList) {
        this.localeList = localeList;
    }

    /**
     * Create a new LocaleListCompat from a comma-separated list of BCP 47 language tags like
     * "en-US". A null or empty list gives {@link #EMPTY}.
     *
     * @see Locale#forLanguageTag
     */
    public static LocaleListCompat forLanguageTags(String list) {
        if (list == null || list.isEmpty()) {
            return EMPTY;
        }
        // A limit of -1 keeps trailing empty entries, so "en-US," yields two tags, not one.
        final String[] tags = list.split(",", -1);
        final Locale[] localeArray = new Locale[tags.length];
        for (int i = 0; i < localeArray.length; i++) {
            localeArray[i] = LocaleUtils.forLanguageTag(tags[i]);
        }
        return forLocales(localeArray);
    }

    /**
     * Return a {@link java.util.Locale} inside this list at the specified {@code index}.
     *
     * @param index index to retrieve.
     * @return Locale at the given index.
     * @see java.util.Locale
     */
    public Locale get(int index) {
        return localeList.get(index);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashing both go to the wrapped list, so they agree whenever the wrapped
        // implementation's do.
        return other instanceof LocaleListCompat && localeList.equals(((LocaleListCompat) other).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }

    public static final class PlatformLocaleListApi {
        public static LocaleList newLocaleList(Locale... list) {
            return new LocaleList(list);
        }

        public static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList getDefault() {
            return LocaleList.getDefault();
        }
    }

    public static final class LocaleUtils {
        // Pseudo-locales, which only match themselves.
        public static final Locale[] SPECIAL_LOCALES = new Locale[] {
            new Locale("en", "XA"),
            new Locale("ar", "XB")
        };

        /**
         * Rules in order: equal locales match; a different language never matches; pseudo-locales
         * match only themselves. When getScript gives an empty script, an empty country matches
         * any range, otherwise the countries must agree. Else both scripts must be equal.
         */
        public static boolean matchesLocale(Locale locale, Locale range) {
            if (locale.equals(range)) {
                return true;
            }
            if (!locale.getLanguage().equals(range.getLanguage())) {
                return false;
            }
            if (contains(SPECIAL_LOCALES, locale) || contains(SPECIAL_LOCALES, range)) {
                return false;
            }
            final String script = ScriptLocaleUtils.getScript(locale);
            if (script.isEmpty()) {
                final String country = locale.getCountry();
                return country.isEmpty() || country.equals(range.getCountry());
            }
            return script.equals(ScriptLocaleUtils.getScript(range));
        }
        private static boolean contains(Locale[] locales, Locale locale) {
            for (Locale item : locales) {
                if (item.equals(locale)) {
                    return true;
                }
            }
            return false;
        }

        public static Locale forLanguageTag(final String languageTag) {
            return Locale.forLanguageTag(languageTag);
        }
    }
}
