/*
 * Adapts an android.os.LocaleList to LocaleListInterface by forwarding each query to the single
 * wrapped platform list, so sizes, indexes, tags and hash codes are exactly those of that list.
 */
package app.bundle;

import android.os.LocaleList;

import androidx.appcompat.widget.b1;

import java.util.Locale;

public final class LocaleListPlatformImpl implements LocaleListInterface {
    public final LocaleList localeList;
    /**
     * Takes Object, but the argument must be an android.os.LocaleList; anything else fails the
     * cast with ClassCastException at construction time.
     */
    public LocaleListPlatformImpl(Object localeList) {
        this.localeList = (LocaleList) localeList;
    }
    @Override
    public Object unwrap() {
        return localeList;
    }
    @Override
    public Locale get(int index) {
        return localeList.get(index);
    }
    @Override
    public boolean isEmpty() {
        return localeList.isEmpty();
    }
    @Override
    public int size() {
        return localeList.size();
    }
    @Override
    public String toLanguageTags() {
        return localeList.toLanguageTags();
    }
    @Override
    public int hashCode() {
        return localeList.hashCode();
    }
    @Override
    public boolean equals(Object other) {
        // Passes the other side's unwrap() result and this wrapped list to b1.i, so equality is
        // decided on the two underlying platform objects rather than on the wrappers.
        return b1.i(((LocaleListInterface) other).unwrap(), localeList);
    }
    @Override
    public String toString() {
        return localeList.toString();
    }
}
