/*
 * Navigation directions that carry a point of interest's id and name to the action's destination.
 * getArguments packs both into a Bundle, and equals and hashCode compare by those two strings.
 */
package app.feedsearch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

/**
 * Directions for the action [R.id.action_feedSearchFragment_to_normeLiaFragment] with its arguments.
 */
internal class FeedSearchToResultArgs(
    public val poiId: String,
    public val poiName: String,
) : NavDirections {

    /**
     * @return this action unique identifier
     */
    public override fun getActionId(): Int =
        R.id.action_feedSearchFragment_to_normeLiaFragment

    /**
     * @return this NavDirections arguments Bundle
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The keys must match the argument names the destination reads; a renamed key leaves that
        // argument missing there.
        result.putString("poiId", this.poiId)
        result.putString("poiName", this.poiName)
        return result
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FeedSearchToResultArgs) return false
        if (this.poiId != other.poiId) return false
        if (this.poiName != other.poiName) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = this.poiId.hashCode()
        // Combines both fields as 31 * hash(poiId) + hash(poiName), the same fields equals
        // compares, so equal directions share a hash.
        result = 31 * result + poiName.hashCode()
        return result
    }

    public override fun toString(): String =
        "ActionFeedSearchFragmentToNormeLiaFragment(poiId=$poiId, poiName=$poiName)"
}
