package app.feed

import android.os.Bundle
import com.renlavik.android.logbook.R
import state.v_2

data class ActionFeedToNormeLia(
    @JvmField val poiId: String?,
    @JvmField val poiName: String?,
) : v_2 {

    val actionId = R.id.action_feedFragment_to_normeLiaFragment

    /**
     * Both keys are always written, even when poiId or poiName is null.
     */
    override fun a(): Bundle {
        val result = Bundle()
        result.putString("poiId", this.poiId)
        result.putString("poiName", this.poiName)
        return result
    }

    override fun b(): Int = actionId

    override fun toString(): String =
        "ActionFeedFragmentToNormeLiaFragment(poiId=$poiId, poiName=$poiName)"
}
