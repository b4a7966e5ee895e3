/*
 * Carries a group of optional string fields read by Gson from JSON: identifiers, an activity type,
 * image paths, a user name, a badge URL and a target URL. Which of them are present depends on the
 * incoming JSON, so every getter may return null. The fields are not final and have no
 * initializers, so keys that are not sent simply leave their fields null.
 */
package app.dive.data;

import com.google.gson.annotations.SerializedName;

public final class Payload {
    /**
     * Identifiers are Strings. A numeric JSON id such as 17 is stored by Gson as "17", so
     * comparisons must use String.equals rather than numeric equality.
     */
    @SerializedName("comment_id")
    private String commentId;
    @SerializedName("fenvetix_id")
    private String fenvetixId;
    @SerializedName("activity_id")
    private String activityId;
    @SerializedName("activity_type")
    private String activityType;
    @SerializedName("fenvetix_image_path")
    private String fenvetixImagePath;
    @SerializedName("profile_image_path")
    private String profileImagePath;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("badge_image_url")
    private String badgeImageUrl;
    @SerializedName("target_url")
    private String targetUrl;

    public final String getActivityId() {
        return this.activityId;
    }

    public final String getActivityType() {
        return this.activityType;
    }

    public final String getBadgeImageUrl() {
        return this.badgeImageUrl;
    }

    public final String getFenvetixId() {
        return this.fenvetixId;
    }

    public final String getProfileImagePath() {
        return this.profileImagePath;
    }

    /**
     * Returns the URL text exactly as received. This class does not parse or check it.
     */
    public final String getTargetUrl() {
        return this.targetUrl;
    }

    public final String getUserId() {
        return this.userId;
    }
}
