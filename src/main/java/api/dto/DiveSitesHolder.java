/*
 * Gson-bound holder for a "divesites" array of PelsaLin items, with no accessor.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.dive.data.PelsaLin;

public final class DiveSitesHolder {

    @SerializedName("divesites")
    private final List<PelsaLin> diveSites = null;


}
