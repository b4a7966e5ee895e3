/*
 * Holds one notification as Gson reads it from JSON: ids, type, body, localization key and
 * arguments, payload, creation time and read flag, most of them exposed through read-only getters.
 */
package app.dive.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field starts null and has no setter, so only Gson fills it; a key missing from the JSON
 * leaves its getter returning null.
 */
public final class NotificationItem {
    @SerializedName("notification_id")
    private final String notificationId = null;
    @SerializedName("user_id")
    private final String userId = null;
    @SerializedName("notification_type")
    private final String notificationType = null;
    @SerializedName("notification_body")
    private final String notificationBody = null;
    @SerializedName("loc_key")
    private final String locKey = null;
    @SerializedName("loc_args")
    private final List<String> locArgs = null;
    @SerializedName("payload")
    private final Payload payload = null;
    @SerializedName("create_datetime")
    private final String createDatetime = null;
    @SerializedName("read_flag")
    private final String readFlag = null;

    public final String getCreateDatetime() {
        return createDatetime;
    }

    /**
     * The list is returned as stored, not copied.
     */
    public final List<String> getLocArgs() {
        return locArgs;
    }

    public final String getNotificationBody() {
        return notificationBody;
    }

    public final String getNotificationId() {
        return notificationId;
    }

    public final String getNotificationType() {
        return notificationType;
    }

    public final Payload getPayload() {
        return payload;
    }

    public final String getUserId() {
        return this.userId;
    }
}
