/*
 * Shows the sports filter page and forwards each chosen filter to a FiltersListener. onCreateView
 * obtains a fragment-scoped FiltersSportsViewModel and observes its option lists, which open
 * ImagePicker sheets. It also observes the resulting filters, which are passed to the listener. It
 * then inflates the binding, wires the list adapter and the distance seek bar, and seeds the view
 * model through bindData from oldFilters. bindData needs the view model, so it does nothing until
 * onCreateView has run.
 */
package gartevio

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activityFilters.FiltersSportsViewModel
import com.renlavik.android.logbook.view.DoubleSeekBar
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.ble.EventObserver
import app.databinding.FiltersSportsBinding
import model.types.ActivityType
import model.types.TimeFrame
import o3.DiveTypeAdapter
import app.device.ui.ImagePicker
import filters.FiltersData
import app.model.LoadOptions
import app.model.StatusMessage

class SportsFiltersFragment(
    private val oldFilters: FiltersData,
    private val selectActivityType: List<ActivityType>,
    filtersHost: FiltersListener?
) : HiltBaseFragment() {
    /**
     * Null until onCreateView, so any use through ?. before then is silently skipped.
     */
    private var viewModel: FiltersSportsViewModel? = null
    private var binding: FiltersSportsBinding? = null
    private val listener: FiltersListener? = filtersHost

    /**
     * Fires once per event on sportTypeOptions and opens a picker sheet; nothing is shown if the
     * fragment has no context.
     */
    private val typeItems = EventObserver<List<StatusMessage>> { list ->
        context?.let { ctx ->
            ImagePicker.showList(
                ctx,
                this.getString(R.string.lbl_activity_types_of_sports),
                list
            ) { options ->
                // The sheet hands back every option; the marked ones are the choice.
                val selected = options.filter { it.success }
                // The option list is set immediately, while the filter is posted, so the adapter
                // updates before the listener hears of the new filter.
                viewModel?.let { vm ->
                    vm.sportTypeFilter.postValue(FiltersData(sportTypes = FiltersSportsViewModel.joinActivityTypes(selected), sportTypeList = selected))
                    vm.sportTypeOptionList.value = selected
                }
            }
        }
    }

    /**
     * Replaced in onCreateView; adapterObserver reads this property on every change, so updates
     * always reach the current adapter.
     */
    private var adapter = DiveTypeAdapter()

    @SuppressLint("NotifyDataSetChanged")
    private val adapterObserver = Observer<List<StatusMessage>?> { statusMessageList ->
        adapter.submitList(statusMessageList.orEmpty())
    }

    /**
     * Opens the time-frame sheet, starting from the old filter's sportTimeMin and sportTimeMax,
     * and hands the pick to selectSportTime.
     */
    private val timeFrameItems = EventObserver<List<LoadOptions>> { list ->
        context?.let { ctx ->
            ImagePicker.showTimeFrameOptions(
                ctx,
                this.getString(R.string.lbl_activity_time_frame),
                list,
                oldFilters.sportTimeMin,
                oldFilters.sportTimeMax
            ) { selected, min, max ->
                viewModel?.selectSportTime(selected, min, max)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and are
        // not duplicated when the view is recreated.
        viewModel = ViewModelProvider(this).get(FiltersSportsViewModel::class.java).apply {
            this.sportTypeOptions.observe(viewLifecycleOwner, this@SportsFiltersFragment.typeItems)
            this.sportTypeOptionList.observe(viewLifecycleOwner, adapterObserver)
            this.sportTimeOptions.observe(viewLifecycleOwner, timeFrameItems)
            // Sport type, option and time changes each notify the listener and then refresh;
            // distance changes below notify without a refresh.
            this.sportTypeFilter.observe(viewLifecycleOwner) { v -> listener?.onSportType(v); listener?.refreshFilters() }
            sportOptionFilter.observe(viewLifecycleOwner) { v -> listener?.onAll(v); listener?.refreshFilters() }
            sportTimeFilter.observe(viewLifecycleOwner) { v -> listener?.onSportTime(v); listener?.refreshFilters() }
            distanceFilter.observe(viewLifecycleOwner) { v -> listener?.onDistance(v) }
        }

        binding = FiltersSportsBinding.inflate(inflater, container, false).apply {
            viewModel = this@SportsFiltersFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            // A new adapter per view is seeded with the current option list, so a recreated view
            // shows existing options before the observer delivers.
            this@SportsFiltersFragment.adapter = DiveTypeAdapter()
            this@SportsFiltersFragment.adapter.submitList(this@SportsFiltersFragment.viewModel?.sportTypeOptionList?.value.orEmpty())
            sportsList.adapter = this@SportsFiltersFragment.adapter
            rangeSeekBar.setOnRangeListener(object : DoubleSeekBar.OnRangeListener {
                override fun onRangeChanged(min: Float, max: Float) {
                    // Each drag reports the range to the view model, which feeds distanceFilter
                    // and so the listener.
                    this@SportsFiltersFragment.viewModel?.setDistanceRange(min, max)
                }
            })
        }

        // Runs after the observers are registered; LiveData delivers the latest values once the
        // view lifecycle becomes active.
        bindData(oldFilters, selectActivityType)

        // Forces pending binding expressions to run on the main thread 300 ms after the view is
        // returned.
        Handler(Looper.getMainLooper()).postDelayed({ binding?.executePendingBindings() }, 300L)
        return binding?.root
    }

    /**
     * Sets the page to the given filters: the offered sport types (all preselected), the time
     * frame and the distance range. Also used by the sheet's reset.
     */
    fun bindData(filters: FiltersData, types: List<ActivityType>) {
        // Without a view model, the whole call is a no-op.
        viewModel?.let { vm ->
            val activityTypes = mutableListOf<StatusMessage>()
            for (type in types)
                // Only RUN, BIKE, SWIM and SKI become options; for example, a list of RUN, SKI and
                // a third type yields two options.
                if (type == ActivityType.RUN || type == ActivityType.BIKE || type == ActivityType.SWIM || type == ActivityType.SKI)
                    activityTypes.add(StatusMessage(true, type.blueDrawableRes, vm.languageRepository.getString(type.displayStringRes), type))
            vm.sportTypeOptionList.value = activityTypes
            vm.sportTypeFilter.postValue(FiltersData(sportTypes = FiltersSportsViewModel.joinActivityTypes(activityTypes), sportTypeList = activityTypes))
            // A stored time option is restored with its own bounds; otherwise an ANY_TIME option
            // with null bounds is selected.
            filters.sportTimeOptionItem?.let { option ->
                vm.selectSportTime(option, filters.sportTimeMin, filters.sportTimeMax)
            } ?: vm.selectSportTime(LoadOptions(true, null, vm.languageRepository.getString(TimeFrame.ANY_TIME.displayStringRes), null, TimeFrame.ANY_TIME, 0), null, null)
            // Missing bounds default to 0 and 500; for example, a null minimum and a maximum of
            // 120 give the range 0f to 120f.
            vm.setDistanceRange(filters.distanceMin?.toFloat() ?: 0f, (filters.distanceMax ?: 500).toFloat())
        }
    }
}
