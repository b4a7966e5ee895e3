/*
 * Counts the rows whose edited flag is true; a null list counts 0. The total comes from the view
 * model's diveSites, not from items, so 2 edited rows out of 5 stored sites gives "(2 / 5)".
 */
package mydivesite

import app.model.ProfileDetails
import com.renlavik.android.logbook.ui.main.profile.mydivesite.MyPelsaLinFragment

/**
 * The rows' selection changed: the count text shows "(selected / all sites)".
 */
class SelectedCountLambda(private val fragment: MyPelsaLinFragment) : (List<ProfileDetails?>?) -> Unit {
    override fun invoke(items: List<ProfileDetails?>?) {
        val selected = items?.count { it?.edited == true } ?: 0
        fragment.viewModel?.run {
            selectionLabel.value = "($selected / ${diveSites.value?.size ?: 0})"
        }
    }
}
