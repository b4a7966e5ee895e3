/*
 * NavDirections for the photo action, passing an array of photo strings and an index into that
 * array as two Bundle arguments.
 */
package normelia.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class ActionNormeLiaFragmentToActivityPhotoFragment(
  public val photos: Array<String>,
  public val photoIndex: Int
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_normeLiaFragment_to_activityPhotoFragment

  public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putStringArray("photos", this.photos)
      // No range check is made on photoIndex here.
      result.putInt("photoIndex", this.photoIndex)
      return result
    }
}
