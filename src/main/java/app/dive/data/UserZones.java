/*
 * Holds a user's six heart-rate zone values, zone0 through zone5, read from JSON by Gson along
 * with a user id. Each is a boxed Integer that stays null when its key is missing, so callers must
 * check for null before doing arithmetic.
 */
package app.dive.data;

import com.google.gson.annotations.SerializedName;

public final class UserZones {
    @SerializedName("user_id")
    private String userId;
    /**
     * The zones are separate numbered fields rather than a list. Supporting another zone means
     * adding a field, an annotation key and a getter.
     */
    @SerializedName("zone0")
    private Integer zone0;
    @SerializedName("zone1")
    private Integer zone1;
    @SerializedName("zone2")
    private Integer zone2;
    @SerializedName("zone3")
    private Integer zone3;
    @SerializedName("zone4")
    private Integer zone4;
    @SerializedName("zone5")
    private Integer zone5;

    public final Integer getZone0() {
        return this.zone0;
    }

    public final Integer getZone1() {
        return this.zone1;
    }

    public final Integer getZone2() {
        return this.zone2;
    }

    public final Integer getZone3() {
        return this.zone3;
    }

    public final Integer getZone4() {
        return this.zone4;
    }

    public final Integer getZone5() {
        return this.zone5;
    }
}
