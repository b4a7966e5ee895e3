/*
 * Gson-mapped response exposing the "hr_zones" object as UserZones, or null when it is absent.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import app.dive.data.UserZones;

public final class EvnoTorResponse {

    @SerializedName("hr_zones")
    private final UserZones hrZones = null;


    public final UserZones getHrZones() {
        return hrZones;
    }
}
