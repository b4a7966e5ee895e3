/*
 * Gson-mapped response whose "divesites" array becomes a PelsaLin list. getDiveSites() returns
 * null when the key is absent.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.dive.data.PelsaLin;

public final class DiveSitesResponse {

    @SerializedName("divesites")
    private final List<PelsaLin> diveSites = null;


    public final List<PelsaLin> getDiveSites() {
        return diveSites;
    }
}
