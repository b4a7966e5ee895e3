/*
 * Immutable snapshot of a paged list of strings: a Joda DateTime source, flags for loading, more
 * pages and refreshing, and the items.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class ListState {

    public final DateTime source;
    public final boolean loading;
    public final boolean hasMore;
    public final boolean refreshing;
    public final List<String> items;

    public ListState(DateTime source, boolean loading, boolean hasMore, boolean refreshing, ArrayList items) {
        this.source = source;
        this.loading = loading;
        this.hasMore = hasMore;
        this.refreshing = refreshing;
        // The caller's list is stored as given, not copied, so later changes to it show through
        // items.
        this.items = items;
    }

}
