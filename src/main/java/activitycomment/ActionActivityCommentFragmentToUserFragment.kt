package activitycomment

import android.os.Bundle
import com.renlavik.android.logbook.R
import state.v_2

data class ActionActivityCommentFragmentToUserFragment(
    val userId: String
) : v_2 {
    val version: Int = R.id.action_activityCommentFragment_to_userFragment

    /**
     * Stores userId under the key "userId"; b() returns the user action id.
     */
    override fun a(): Bundle = Bundle().also {
        it.putString("userId", userId)
    }

    override fun b(): Int = version
}
