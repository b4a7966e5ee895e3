/*
 * Options holding an enabled flag, an optional count, a title, a subtitle and a value object. Of
 * these fields, only enabled is mutable. The mask argument nulls selected arguments before they
 * are stored, and extra is always set to null.
 */
package app.model;

public final class LoadOptions {

    public final Integer   count;
    public boolean         enabled;
    public final Object    extra;
    public final String    subtitle;
    public final String    title;
    public final Object value;

    // Each set bit of n replaces the matching argument with null.
    public LoadOptions(boolean flag, Integer count, String title, String subtitle, Object obj, int n) {
        // Mask bits map to count 2, title 4, subtitle 8 and obj 32. For example, n = 12 clears
        // title and subtitle and keeps count. The flag argument is never masked.
        count = (n & 2) != 0 ? null : count;
        title = (n & 4) != 0 ? null : title;
        subtitle = (n & 8) != 0 ? null : subtitle;
        obj = (n & 32) != 0 ? null : obj;
        this.enabled = flag;
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
        this.extra = null;
        this.value = obj;
    }

}
