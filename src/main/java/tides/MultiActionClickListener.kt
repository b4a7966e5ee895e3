/*
 * One listener class serves several screens: actionType picks the branch, and owner and extra are
 * cast to what that branch expects, so a wrong pairing throws ClassCastException on click. Types 0
 * to 3 handle a ConfirmDialog's confirm button: 0 deletes the checked tides, while 1 to 3 navigate
 * up from their fragment, and each dismisses the dialog. Types 4 to 6 forward the click to an
 * adapter or holder callback, and any other value is treated as a feed event option.
 */
package tides

import app.dive.entity.ActivityEntity
import app.adapter.ActivityFeedAdapter
import app.adapter.PelsaLinAdapter
import app.adapter.ItemEventType
import app.adapter.MyListViewHolder
import app.adapter.ActionSheetAdapter
import android.view.View
import com.renlavik.android.logbook.ui.main.profile.device.tides.TidesFragment
import com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalFragment
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd.CertificationAddFragment
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit.CertificationEditFragment
import app.dialog.ConfirmDialog
import androidx.navigation.fragment.NavHostFragment
import app.model.FeedEvent
import app.model.MyListItem
import app.dive.data.PoiInfo
import model.types.PointType

/** On Click listener for multiple actions required a type. */
class MultiActionClickListener(val owner:Any?, val actionType:Int, val extra:Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when(actionType){
            0->{
                val fragment = owner as TidesFragment
                val dialog = extra as ConfirmDialog
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    val checkedIds = viewModel.checkedTideIds
                    // A null or empty selection skips the delete, but the dialog below is still
                    // dismissed.
                    if (checkedIds.value?.isNotEmpty() == true) {
                        viewModel.tideDao.deleteByIds(checkedIds.value ?: emptyList())
                        // The tides are reloaded after deleting so the shown list drops the
                        // removed rows.
                        viewModel.loadTides()
                    }
                }
                // Runs even when the fragment has no view model, so the dialog always closes.
                dialog.dismiss()
            }
            1->{
                val fragment = owner as PersonalFragment
                val dialog = extra as ConfirmDialog
                NavHostFragment.findNavController(fragment).navigateUp()
                dialog.dismiss()
            }
            2->{
                val fragment = owner as CertificationAddFragment
                val dialog = extra as ConfirmDialog
                NavHostFragment.findNavController(fragment).navigateUp()
                dialog.dismiss()
            }
            3->{
                val fragment = owner as CertificationEditFragment
                val dialog = extra as ConfirmDialog
                NavHostFragment.findNavController(fragment).navigateUp()
                dialog.dismiss()
            }
            4->{
                // The nullable cast lets a null owner through, and the let below then skips the
                // callback.
                val activity = owner as ActivityEntity?
                val adapter = extra as ActivityFeedAdapter
                activity?.let {
                    // Item clicks from this adapter are always reported with PointType.POINT.
                    adapter.onItemClick?.invoke(it, PointType.POINT)
                }
            }
            5->{
                val poi = owner as PoiInfo?
                val adapter = extra as PelsaLinAdapter
                poi?.let {
                    adapter.onItemClick?.invoke(poi)
                }
            }
            6->{
                val holder = owner as MyListViewHolder
                val myListRelation = extra as MyListItem
                // onClickMyList is invoked without a null check, unlike the adapter callbacks in
                // the other branches.
                holder.onClickMyList.invoke(ItemEventType.CLICK_ACTION, myListRelation)
            }
            else->{
                // Every unmatched actionType lands here, so owner must be a FeedEvent or null and
                // extra an ActionSheetAdapter.
                val feed = owner as FeedEvent?
                val adapter = extra as ActionSheetAdapter
                feed?.let{
                    adapter.onOptionClick?.invoke(feed)
                }
            }
        }
    }
}
