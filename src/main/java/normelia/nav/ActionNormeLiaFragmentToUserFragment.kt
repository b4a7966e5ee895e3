/*
 * NavDirections for the user action; getArguments returns a new Bundle holding the user id under
 * "userId", read by the NavController during navigation.
 */
package normelia.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class ActionNormeLiaFragmentToUserFragment(
  public val userId: String
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_normeLiaFragment_to_userFragment

  public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("userId", this.userId)
      return result
    }
}
