/*
 * Maps an integer id to one click action on ref, casting ref to the type that case needs. The
 * actions are clearing a search field, dismissing a dialog, navigating up, paging a chart forward,
 * forwarding the click to another listener, or opening a place search.
 */
package app.ui.listeners2

import android.view.View
import app.dialogs.BaseBottomSheetDialog
import app.dialogs.ConfirmDialog
import app.pelsalin.filter.FilterPelsaLinDialogFragment
import app.model.StatusMessage
import model.types.ActivityType
import model.types.TimeFrame
import filters.FiltersData
import app.dialog.RecyclerBottomSheetDialog
import app.adapter.AllDataAdapter
import com.renlavik.android.logbook.view.AtmosNav
import com.renlavik.android.logbook.ui.main.profile.device.mappicker.MapPickerFragment
import com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorFragment
import com.renlavik.android.logbook.ui.main.activities.activityFilters.GarteVioViewModel
import com.renlavik.android.logbook.ui.main.activities.activityFilters.FiltersSportsViewModel
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity
import android.app.Dialog
import android.content.Intent
import androidx.navigation.fragment.findNavController

class SwitchClickListener(val id: Int, val ref: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(id) {
            // Ids 0 and 1 of the first version are left out: nothing here constructs them, and they
            // use classes or members this version doesn't have.
            2 -> {(ref as FilterPelsaLinDialogFragment).binding?.searchInput?.setText("")}
            3 -> {(ref as BaseBottomSheetDialog).dismiss()}
            4 -> {mapClick(ref as MapPickerFragment)}
            5 -> {(ref as MyListEditorFragment).findNavController().navigateUp()}
            6 -> {(ref as Dialog).dismiss()}
            // Moves the indicator pager one page forward. If the pager is null, nothing happens.
            7 -> {(ref as AllDataAdapter.ChartViewHolder).let { it.indicatorPager?.setCurrentItem((it.indicatorPager?.currentItem ?: 0) + 1) }}
            // Passes the same view on to the navigation's listener, and a null listener drops the
            // click. Every other unmatched id reaches the dialog's center listener in the same
            // way.
            8 -> {(ref as AtmosNav).onRight2ClickListener?.onClick(view)}
            else -> {(ref as RecyclerBottomSheetDialog).centerClickListener?.onClick(view)}
        }
    }

    private fun mapClick(ref: MapPickerFragment) {
        // Builds a place search in card mode. The countries list is sent empty.
        var options: PlaceOptions = PlaceOptions.builder().limit(-1).build(PlaceOptions.MODE_CARDS)
        val countries = ArrayList<String>()
        val intent: Intent = Intent().apply {
            // The extras use the Mapbox places plugin key names, and the token comes from the
            // fragment's environment.
            putExtra("com.mapbox.mapboxsdk.plugins.places.accessToken", ref.environment.mapboxAccessToken)
            putExtra("com.mapbox.mapboxsdk.plugins.places.placeOptions", options)
        }
        intent.putStringArrayListExtra("com.mapbox.mapboxsdk.plugins.places.countries", countries)
        intent.setClass(ref.requireActivity(), PlaceAutocompleteActivity::class.java)
        // The result returns to the fragment's onActivityResult under request code 9528, so that
        // handler must check for the same number.
        ref.startActivityForResult(intent, 9528)
    }
}
