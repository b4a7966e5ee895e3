package app.dive.data

import com.google.gson.annotations.SerializedName

/**
 * A user as an activity names them: its owner (`user`), its dive buddies and its instructors.
 */
data class ActivityCategory(
    @SerializedName("user_id")
    val userId: String? = null,

    @SerializedName("user_name")
    val userName: String? = null,

    @SerializedName("profile_image_path")
    val profileImagePath: String? = null,

    @SerializedName("certification_id")
    val certificationId: String? = null
)
