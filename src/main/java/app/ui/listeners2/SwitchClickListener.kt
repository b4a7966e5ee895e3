package app.ui.listeners2

import android.view.View
import app.dialogs.BaseBottomSheetDialog
import app.dialog.RecyclerBottomSheetDialog
import app.pelsalin.filter.FilterPelsaLinDialogFragment
import app.model.StatusMessage
import app.model.LoadOptions
import model.types.ActivityType
import model.types.TimeFrame
import filters.FiltersData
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

/**
 * One listener class serves many views; id picks the action and ref must be the matching type,
 * otherwise the cast throws ClassCastException on click.
 */
class SwitchClickListener(val id: Int, val ref: Any) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when(id) {
            0 -> {resetClick(ref as FiltersSheet)}
            1 -> {(ref as FilterHeaderView).clickListener?.onClick(p0)}
            2 -> {(ref as FilterPelsaLinDialogFragment).binding?.searchInput?.setText("")}
            3 -> {(ref as BaseBottomSheetDialog).dismiss()}
            4 -> {mapClick(ref as MapPickerFragment)}
            5 -> {(ref as MyListEditorFragment).findNavController().navigateUp()}
            6 -> {(ref as Dialog).dismiss()}
            // Steps the pager forward one page; a null pager does nothing, and a null current item
            // counts as 0, so it moves to page 1.
            7 -> {(ref as AllDataAdapter.ChartViewHolder).let { it.indicatorPager?.setCurrentItem((it.indicatorPager?.currentItem ?: 0) + 1) }}
            8 -> {(ref as AtmosNav).onRight2ClickListener?.onClick(p0)}
            else -> {(ref as RecyclerBottomSheetDialog).centerClickListener?.onClick(p0)}
        }
    }


    /**
     * Puts each present filter panel back to its defaults: every type selected, any time, the full
     * range. A panel or view model that is null is skipped.
     */
    private fun resetClick(ref: FiltersSheet) {
        ref.diving?.let {
            it.viewModel?.let {
                val l = mutableListOf<StatusMessage>()
                for (type in ActivityType.diveTypes()) {
                    l.add(StatusMessage(true, type.blueDrawableRes, it.resources.getString(type.displayStringRes), type))
                }

                it.typeOptions.value = l
                val timeOption = LoadOptions(true, null, it.resources.getString(TimeFrame.ANY_TIME.displayStringRes), null, TimeFrame.ANY_TIME, 0)
                it.timeOptions.value = timeOption
                // postValue applies later on the main thread, while the setValue calls above apply
                // at once, so observers can see the time text after the other fields.
                it.timeText.postValue(timeOption.title.toString())
                // These bounds match the 0 and 200 that DivingFilterBinder.onDepth reads as no
                // depth limit.
                it.depthText.value = "0-200m"
                it.selectedSites.value = listOf()
                // Only the dive-type slots are filled; every time, depth and site slot is null, so
                // the reset filters carry no other limits. Both type arguments read the list set
                // just above.
                it.filters.postValue(FiltersData(GarteVioViewModel.typesOf(it.typeOptions.value ?: listOf()), null, null, null, null, null, null, null, null, null, null, it.typeOptions.value ?: listOf(), null, null, null, null))

            }
            // The seek bar is reset apart from the view model, so it also resets when the view
            // model is null.
            it.binding?.depthSeekBar?.reset()

        }

        ref.sports?.let {
            it.viewModel?.let {
                val l = mutableListOf<StatusMessage>()
                for (type in ActivityType.outdoorTypes()) {
                    l.add(StatusMessage( true,type.blueDrawableRes, it.resources.getString(type.displayStringRes), type))
                }

                it.typeOptions.value = l
                val timeOption = LoadOptions(true, null, it.resources.getString(TimeFrame.ANY_TIME.displayStringRes), null, TimeFrame.ANY_TIME, 0)
                it.timeOptions.value = timeOption
                it.timeText.postValue(timeOption.title.toString())
                it.distanceText.value = "0-500km"

                // The sport types go in the seventh slot and the type list in the thirteenth; the
                // dive-side slots stay null.
                it.filters.postValue(FiltersData(null, null, null, null, null, null, FiltersSportsViewModel.typesOf(it.typeOptions.value ?: listOf()), null, null, null, null, null, it.typeOptions.value ?: listOf(), null, null, null))

            }
            it.binding?.rangeSeekBar?.reset()

        }
    }

    private fun mapClick(ref: MapPickerFragment) {
        // Built as card mode; the countries list passed below is empty.
        var options: PlaceOptions = PlaceOptions.builder().limit(-1).build(PlaceOptions.MODE_CARDS)
        val countries = ArrayList<String>()
        val intent: Intent = Intent().apply {
            putExtra("com.mapbox.mapboxsdk.plugins.places.accessToken", ref.environment.token())
            putExtra("com.mapbox.mapboxsdk.plugins.places.placeOptions", options)
        }
        intent.putStringArrayListExtra("com.mapbox.mapboxsdk.plugins.places.countries", countries)
        intent.setClass(ref.requireActivity(), PlaceAutocompleteActivity::class.java)
        // The result comes back to the fragment's onActivityResult with request code 9528, which
        // the handler has to match.
        ref.startActivityForResult(intent, 9528)
    }
}
