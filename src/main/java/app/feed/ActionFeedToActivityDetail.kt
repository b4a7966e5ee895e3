package app.feed

import android.os.Bundle
import com.renlavik.android.logbook.R
import state.v_2

data class ActionFeedToActivityDetail(
    @JvmField val activityId: String,
) : v_2 {

    val actionId = R.id.action_feedFragment_to_activityDetailFragment

    /**
     * activityId is non-null, so the bundle always holds a real string under this key.
     */
    override fun a(): Bundle {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        return result
    }

    override fun b(): Int = actionId

    override fun toString(): String =
        "ActionFeedFragmentToActivityDetailFragment(activityId=$activityId)"
}
