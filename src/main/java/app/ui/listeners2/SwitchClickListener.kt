package app.ui.listeners2

import android.view.View
import app.dialog.RecyclerBottomSheetDialog
import app.adapter.AllDataAdapter
import com.renlavik.android.logbook.ui.main.profile.device.mappicker.MapPickerFragment
import com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorFragment
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity
import android.content.Intent
import androidx.navigation.fragment.findNavController

/**
 * One listener class serves many views; id picks the action and ref must be the matching type,
 * otherwise the cast throws ClassCastException on click.
 */
class SwitchClickListener(val id: Int, val ref: Any) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when(id) {
            // Ids 0 to 3, 6 and 8 served filter sheets, dialogs and a nav bar of other versions
            // that nothing in this one constructs; they are left out.
            4 -> {mapClick(ref as MapPickerFragment)}
            5 -> {(ref as MyListEditorFragment).findNavController().navigateUp()}
            // Steps the pager forward one page; a null pager does nothing, and a null current item
            // counts as 0, so it moves to page 1.
            7 -> {(ref as AllDataAdapter.ChartViewHolder).let { it.indicatorPager?.setCurrentItem((it.indicatorPager?.currentItem ?: 0) + 1) }}
            else -> {(ref as RecyclerBottomSheetDialog).centerClickListener?.onClick(p0)}
        }
    }


    private fun mapClick(ref: MapPickerFragment) {
        // Built as card mode; the countries list passed below is empty.
        var options: PlaceOptions = PlaceOptions.builder().limit(-1).build(PlaceOptions.MODE_CARDS)
        val countries = ArrayList<String>()
        val intent: Intent = Intent().apply {
            putExtra("com.mapbox.mapboxsdk.plugins.places.accessToken", ref.environment.refreshToken)
            putExtra("com.mapbox.mapboxsdk.plugins.places.placeOptions", options)
        }
        intent.putStringArrayListExtra("com.mapbox.mapboxsdk.plugins.places.countries", countries)
        intent.setClass(ref.requireActivity(), PlaceAutocompleteActivity::class.java)
        // The result comes back to the fragment's onActivityResult with request code 9528, which
        // the handler has to match.
        ref.startActivityForResult(intent, 9528)
    }
}
