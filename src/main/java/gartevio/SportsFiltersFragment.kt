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
import app.ui.listeners2.DivingFilterBinder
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
import app.ui.listeners2.FiltersHost
import filters.FiltersData
import app.model.LoadOptions
import app.model.StatusMessage

class SportsFiltersFragment(
    private val oldFilters: FiltersData,
    private val selectActivityType: List<ActivityType>,
    filtersHost: FiltersHost?
) : HiltBaseFragment() {
    private var viewModel: FiltersSportsViewModel? = null
    private var binding: FiltersSportsBinding? = null
    private val listener: DivingFilterBinder? = filtersHost

    /**
     * Each event opens the sport type picker once, and the chosen list becomes both the filter and
     * the adapter contents.
     */
    private val typeItems = EventObserver<List<StatusMessage>> { list ->
        context?.let { ctx ->
            ImagePicker.showSportTypeOptions(
                ctx as FragmentContextWrapper,
                this.getString(R.string.lbl_activity_types_of_sports),
                this.getString(R.string.lbl_activity_filter_type_sports),
                list
            ) { selected ->
                viewModel?.let { vm ->
                    vm.filters.postValue(FiltersData(selectedSportTypes = FiltersSportsViewModel.selectedSportTypes(selected), sportTypeList = selected))
                    // Set synchronously so the adapter updates now, while the filters post arrives
                    // on a later main-loop pass.
                    vm.typeList.value = selected
                }
            }
        }
    }

    /**
     * Replaced in onCreateView, so the observer must read this property each time rather than
     * capture the first instance.
     */
    private var adapter = DiveTypeAdapter()

    @SuppressLint("NotifyDataSetChanged")
    private val adapterObserver = Observer<List<StatusMessage>?> { statusMessageList ->
        adapter.submitList(statusMessageList.orEmpty())
    }

    /**
     * The picker is seeded with the min and max from oldFilters, not with the view model's current
     * values.
     */
    private val timeFrameItems = EventObserver<List<LoadOptions>> { list ->
        context?.let { ctx ->
            ImagePicker.showTimeFrameOptions(
                ctx as FragmentContextWrapper,
                this.getString(R.string.lbl_activity_time_frame),
                list,
                oldFilters.sportTimeMin,
                oldFilters.sportTimeMax
            ) { selected, min, max ->
                viewModel?.setOptions(selected, min, max)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment lives on.
        viewModel = ViewModelProvider(this).get(FiltersSportsViewModel::class.java).apply {
            this.typeItems.observe(viewLifecycleOwner, this@SportsFiltersFragment.typeItems)
            this.typeList.observe(viewLifecycleOwner, adapterObserver)
            this.timeFrameList.observe(viewLifecycleOwner, timeFrameItems)
            this.filters.observe(viewLifecycleOwner) { v -> listener?.onSportFiltersChanged(v); listener?.refreshFilters() }
            itemChanges.observe(viewLifecycleOwner) { v -> listener?.onItemFilterChanged(v); listener?.refreshFilters() }
            dateChanges.observe(viewLifecycleOwner) { v -> listener?.onDateFilterChanged(v); listener?.refreshFilters() }
            // Range changes alone do not call refreshFilters.
            rangeChanges.observe(viewLifecycleOwner) { v -> listener?.onRangeFilterChanged(v) }
        }

        binding = FiltersSportsBinding.inflate(inflater, container, false).apply {
            viewModel = this@SportsFiltersFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            // A fresh adapter for each view, filled from the current typeList before the list is
            // attached.
            this@SportsFiltersFragment.adapter = DiveTypeAdapter()
            this@SportsFiltersFragment.adapter.submitList(this@SportsFiltersFragment.viewModel?.typeList?.value)
            sportsList.adapter = this@SportsFiltersFragment.adapter
            rangeSeekBar.setOnRangeListener(object : DoubleSeekBar.OnRangeListener {
                override fun onRangeChanged(min: Int, max: Int) {
                    // The seek bar gives Int bounds; only the minimum is widened to Float.
                    this@SportsFiltersFragment.viewModel?.setDistanceRange(min.toFloat(), max)
                }
            })
        }

        // Runs after the observers are registered, so the initial values below reach the listener.
        viewModel?.let { vm ->
            val activityTypes = mutableListOf<StatusMessage>()
            for (type in selectActivityType)
                // Only RUN, BIKE, SWIM and SKI are offered, and each starts out selected; other
                // types are dropped.
                if (type == ActivityType.RUN || type == ActivityType.BIKE || type == ActivityType.SWIM || type == ActivityType.SKI)
                    activityTypes.add(StatusMessage(true, type.blueDrawableRes, vm.resources.getString(type.displayStringRes), type))
            vm.typeList.value = activityTypes
            vm.filters.postValue(FiltersData(selectedSportTypes = FiltersSportsViewModel.selectedSportTypes(activityTypes), sportTypeList = activityTypes))
            oldFilters.sportTimeOptionItem?.let { option ->
                vm.setOptions(option, oldFilters.sportTimeMin, oldFilters.sportTimeMax)
            } ?: vm.setOptions(LoadOptions(true, null, vm.resources.getString(TimeFrame.ANY_TIME.displayStringRes), null, TimeFrame.ANY_TIME), null, null)
            // Missing distance bounds fall back to 0 and 500.
            vm.setDistanceRange(oldFilters.distanceMin?.toFloat() ?: 0f, oldFilters.distanceMax ?: 500)
        }

        // Flushes pending bindings 300 ms later; binding is read then, so it may already be null.
        Handler(Looper.getMainLooper()).postDelayed({ binding?.executePendingBindings() }, 300L)
        return binding?.root
    }
}
