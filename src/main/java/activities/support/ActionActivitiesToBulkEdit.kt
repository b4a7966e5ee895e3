/*
 * Describes the navigation from the activities list to the bulk edit screen, passing a source id,
 * an optional activity type and an optional list of activity ids as Bundle arguments.
 */
package activities.support

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R
import java.util.Arrays

data class ActionActivitiesToBulkEdit(
    val sourceId: String,
    val activityTypeId: String?,
    val activityIdList: Array<String>?
) : NavDirections {

    override fun getActionId(): Int = R.id.action_activitiesFragment_to_bulkEditFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The source id is stored under the key activityId and the type under activityType; a null
        // type or list is stored as a null entry.
        result.putString("activityId", this.sourceId)
        result.putString("activityType", this.activityTypeId)
        result.putStringArray("activityIdList", this.activityIdList)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is ActionActivitiesToBulkEdit) return false

        if (sourceId != other.sourceId) return false
        if (activityTypeId != other.activityTypeId) return false
        if (activityIdList != other.activityIdList) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = sourceId.hashCode()
        // Fields are combined with the multiplier 31, and a null field adds 0, so with both
        // optional fields null the hash is 961 times the source id's hash.
        result = 31 * result + (activityTypeId?.hashCode() ?: 0)
        result = 31 * result + (activityIdList?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionActivitiesFragmentToBulkEditFragment(activityId=" + sourceId + ", activityType=" + activityTypeId +
            ", activityIdList=" + Arrays.toString(activityIdList) + ")"
}
