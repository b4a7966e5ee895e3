package activitycomment

import android.os.Bundle
import com.renlavik.android.logbook.R
import state.v_2

data class ActionActivityCommentFragmentToActivityShareFragment(
    val activityId: String
) : v_2 {
    val version: Int = R.id.action_activityCommentFragment_to_activityShareFragment

    /**
     * Stores activityId under the key "activityId"; b() returns the share action id.
     */
    override fun a(): Bundle = Bundle().also {
        it.putString("activityId", activityId)
    }

    override fun b(): Int = version
}
