package app.dive.data

import com.google.gson.annotations.SerializedName

/**
 * The user's daily and weekly goals as the server stores them (`/users/{id}/goals`, written by
 * `POST /users/goals` with the same names).
 */
data class Goals(
    @SerializedName("week_train_goal")
    val weekTrainGoal: Int? = null,
    @SerializedName("calories")
    val calories: Int? = null,
    @SerializedName("steps")
    val steps: Int? = null,
    @SerializedName("bed_time")
    val bedTime: String? = null,
    @SerializedName("wake_time")
    val wakeTime: String? = null,
    @SerializedName("sleep_mins")
    val sleepMinutes: Int? = null
)
