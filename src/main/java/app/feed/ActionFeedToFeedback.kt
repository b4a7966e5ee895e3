package app.feed

import android.os.Bundle
import com.renlavik.android.logbook.R
import state.v_2

data class ActionFeedToFeedback(
    @JvmField val objectType: String?,
    @JvmField val objectId: String?,
) : v_2 {

    val actionId = R.id.action_feedFragment_to_feedbackFragment

    /**
     * Both keys are always written, even when objectType or objectId is null.
     */
    override fun a(): Bundle {
        val result = Bundle()
        result.putString("objectType", this.objectType)
        result.putString("objectId", this.objectId)
        return result
    }

    override fun b(): Int = actionId

    override fun toString(): String =
        "ActionFeedFragmentToFeedbackFragment(objectType=$objectType, objectId=$objectId)"
}
