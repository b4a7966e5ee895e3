/*
 * NavDirections for the edit action: the activity id travels under the "activityId" key of a
 * Bundle that getArguments builds anew on each call.
 */
package normelia.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class ActionNormeLiaFragmentToActivityEditFragment(
  public val activityId: String
) : NavDirections {
  public override fun getActionId(): Int =
      R.id.action_normeLiaFragment_to_activityEditFragment

  public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("activityId", this.activityId)
      return result
    }
}
