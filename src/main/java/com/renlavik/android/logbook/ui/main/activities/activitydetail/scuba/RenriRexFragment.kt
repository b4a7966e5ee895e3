/*
 * Shows a scuba activity's detail screen on top of BaseChartFragment, supplying the bound views it
 * asks for and a RenriRexViewModel whose main chart is set to scuba data and whose second chart is
 * set to heart rate. When the view model's activity data arrives non-null, the activity id from
 * the navigation arguments is written to its search query. While the view is resumed, three view
 * model sources are observed, and each can navigate to the add-dive-site screen with the activity
 * type and coordinates. Pausing detaches all three.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.scuba

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.renlavik.android.logbook.R

import com.github.mikephil.charting.charts.LineChart

import app.activitydetail.AbstractDetailViewModel
import app.activitydetail.BaseChartFragment
import app.dive.data.ActivityCoordinates
import app.databinding.RenriRexBinding
import app.ui.activitydetail.ActivityDetailFragmentArgs
import app.ui.activitydetail.ActionActivityDetailFragmentToAddAppPelsaLinFragment
import app.ble.EventObserver
import model.types.ChartDataType

class RenriRexFragment : BaseChartFragment() {

    /**
     * Null until inflateLayout runs, and every view getter below reads through it, so they return
     * null before inflation.
     */
    var binding: RenriRexBinding? = null

    private var viewModel: RenriRexViewModel? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Runs only for a non-null value, so a null activity leaves the search query unchanged.
     */
    private val dataObserver = Observer<Any?> {
        it?.let {
            setupCharts()
        }
    }

    // Hands the activity id from the navigation arguments to the view model
    override fun setupCharts() {
        arguments?.let {
            val arguments = ActivityDetailFragmentArgs.fromBundle(it)
            // Set only when arguments exist, so a fragment created without a bundle never starts a
            // query.
            viewModel?.searchQuery?.value = arguments.activityId
        }
    }

    override fun getLineChart(): LineChart? = binding?.chart

    override fun setupChartAppearance() {
    }

    override fun getPageViewPager(): ViewPager? = binding?.pager1

    override fun getSummaryRecycler(): RecyclerView? = binding?.recyclerView1

    override fun getPhotoViewPager(): ViewPager? = binding?.pager2

    /**
     * This layout has no lap list, so the base class always gets null here.
     */
    override fun getLapRecycler(): RecyclerView? = null

    override fun getPhotoRecycler(): RecyclerView? = binding?.recyclerView2

    override fun getMediaRecycler(): RecyclerView? = binding?.recyclerView3

    override fun initViewModel() {
        // ViewModelProvider(this) scopes the view model to the fragment, but the observer is tied
        // to viewLifecycleOwner, which requires the view to exist when this runs.
        viewModel = ViewModelProvider(this).get(RenriRexViewModel::class.java).apply {
            // postValue applies these values later on the main thread, not immediately.
            mainChartDataType.postValue(ChartDataType.SCUBA)
            secondChartDataType.postValue(ChartDataType.HR)
            activityLiveData.observe(viewLifecycleOwner, dataObserver)
        }
        // The view's resume and pause attach and remove the add-dive-site observers.
        viewLifecycleOwner.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event -> lifecycleObserver.onChanged(event) })
    }

    override fun getViewModel(): AbstractDetailViewModel? = viewModel

    override fun getRootView(): View? = binding?.root

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) {
        // The binding gets whatever viewModel holds at this moment, so the layout sees null unless
        // initViewModel has already run.
        binding = RenriRexBinding.inflate(inflater, container, false)
            .apply {
                setViewModel(this@RenriRexFragment.viewModel)
            }
        // Lets LiveData expressions in the layout update while the view is alive.
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    private val mAddLocationEventListener = EventObserver<ActivityCoordinates> {
        // Missing coordinates become 0f, so an event with latitude 12.5 and no longitude navigates
        // with (12.5f, 0f). The activity type is null if the activity has not loaded.
        val pass = ActionActivityDetailFragmentToAddAppPelsaLinFragment(viewModel?.activityLiveData?.value?.activityType, it.latitude?.toFloat()
            ?: 0f, it.longitude?.toFloat() ?: 0f)
        // Navigation is skipped when the fragment has no activity.
        activity?.let {
            Navigation.findNavController(it, R.id.nav_host_fragment)
                .navigate(pass)
        }
    }

    /**
     * Same navigation as mAddLocationEventListener, bound to addPelsaLinClicked, so either view
     * model event leads to the dive-site screen.
     */
    private val scubaListenerAlt = EventObserver<ActivityCoordinates> {
        val pass = ActionActivityDetailFragmentToAddAppPelsaLinFragment(viewModel?.activityLiveData?.value?.activityType, it.latitude?.toFloat()
            ?: 0f, it.longitude?.toFloat() ?: 0f)
        activity?.let {
            Navigation.findNavController(it, R.id.nav_host_fragment)
                .navigate(pass)
        }
    }

    private val viewObserver = object : Observer<ActivityCoordinates?> {
        override fun onChanged(latLng: ActivityCoordinates?) {
            // A null value or null latitude removes the root's click handler, so tapping does
            // nothing until a position with a latitude arrives.
            if (latLng?.latitude == null) binding?.root?.setOnClickListener(null)
            else {
                // The listener captures this latLng, so a tap uses the last value observed here,
                // not the view model's current one.
                binding?.root?.setOnClickListener {
                    val pass = ActionActivityDetailFragmentToAddAppPelsaLinFragment(viewModel?.activityLiveData?.value?.activityType, latLng?.latitude?.toFloat()
                        ?: 0f, latLng?.longitude?.toFloat() ?: 0f)
                    activity?.let {
                        Navigation.findNavController(it, R.id.nav_host_fragment)
                            .navigate(pass)
                    }
                }
            }
        }
    }

    private val lifecycleObserver = object : Observer<Lifecycle.Event> {
        override fun onChanged(t: Lifecycle.Event) {
            t?.let { e ->
                when (e) {
                    Lifecycle.Event.ON_RESUME -> {
                        //reset listener
                        viewModel?.latLng?.observe(viewLifecycleOwner, viewObserver)

                        viewModel?.scubaAddEvent?.observe(
                            viewLifecycleOwner,
                            mAddLocationEventListener
                        )

                        viewModel?.addPelsaLinClicked?.observe(viewLifecycleOwner, scubaListenerAlt)
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        // Removing all three here means the next ON_RESUME registers them again
                        // from none.
                        viewModel?.latLng?.removeObserver(viewObserver)
                        viewModel?.scubaAddEvent?.removeObserver(mAddLocationEventListener)
                        viewModel?.addPelsaLinClicked?.removeObserver(scubaListenerAlt)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
