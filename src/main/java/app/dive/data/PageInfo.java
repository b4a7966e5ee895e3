/*
 * Holds cursor-style paging data from JSON: a flag for whether another page exists and an end
 * cursor string. Either is null if its key is missing.
 */
package app.dive.data;

import com.google.gson.annotations.SerializedName;

public final class PageInfo {
    @SerializedName("has_next_page")
    private Boolean hasNextPage;
    @SerializedName("end_cursor")
    private String endCursor;

    public final String getEndCursor() {
        return this.endCursor;
    }

    public final Boolean getHasNextPage() {
        return this.hasNextPage;
    }
}
