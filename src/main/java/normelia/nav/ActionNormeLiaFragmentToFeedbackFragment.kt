/*
 * NavDirections for the feedback action, carrying an object type and an object id; getArguments
 * puts both strings into a new Bundle under matching keys.
 */
package normelia.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class ActionNormeLiaFragmentToFeedbackFragment(
  public val objectType: String,
  public val objectId: String
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_normeLiaFragment_to_feedbackFragment

  public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("objectType", this.objectType)
      result.putString("objectId", this.objectId)
      return result
    }
}
