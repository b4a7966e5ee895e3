/*
 * Navigation action from the feed to the NormeLia screen, passing an optional POI id and name; a
 * null value is put in the Bundle as a null entry under its key.
 */
package app.feed

import android.os.Bundle
import com.renlavik.android.logbook.R
import androidx.navigation.NavDirections

data class ActionFeedToNormeLia(
    @JvmField val poiId: String?,
    @JvmField val poiName: String?,
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("poiId", this.poiId)
        result.putString("poiName", this.poiName)
        return result
    }

    override fun getActionId(): Int = R.id.action_feedFragment_to_normeLiaFragment

    override fun toString(): String =
        "ActionFeedFragmentToNormeLiaFragment(poiId=$poiId, poiName=$poiName)"
}
