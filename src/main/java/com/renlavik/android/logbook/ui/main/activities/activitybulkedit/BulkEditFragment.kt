/*
 * Drives the bulk-edit screen for a set of selected activities, so that several activities can be
 * changed at once. observeViewModel creates the view model and subscribes to it, and setupViews
 * copies the navigation arguments into it and hides sections based on the activity type.
 * onViewCreated then wires the site list, the option pickers and a local broadcast receiver.
 * Selected sites arrive by broadcast, and LiveData changes all end in updateObserver.
 * updateObserver adds a one-shot LayoutChangeListener that re-applies section visibility on the
 * next layout pass.
 */
package com.renlavik.android.logbook.ui.main.activities.activitybulkedit

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker
import app.adapter.EditPointAdapter
import app.gallery.picker.AbstractGalleryFragment
import app.gallery.picker.BaseViewModel
import app.bulkedit.ActionBulkEditToPelsaLin
import app.bulkedit.BulkEditSelectionHandler
import app.bulkedit.LocationForwarder
import app.databinding.BulkEditBinding
import app.ui.EdgeSpacingDecoration
import app.dive.data.PoiInfo
import editmode.EditMode
import app.ble.EventObserver
import androidx.navigation.fragment.findNavController
import model.types.ActivityType
import com.renlavik.android.logbook.model.vo.CurrentType as DiveDurationOption
import com.renlavik.android.logbook.model.vo.WaveType as DiveModeOption
import model.types.ActivityMode as DivingTypeOption
import com.renlavik.android.logbook.model.vo.Visibility as VisibilityOption
import app.model.PelsaLinRequest

/**
 * Gives the base gallery fragment this screen's view model, category and count pickers, and empty
 * view through the getter overrides further down.
 */
class BulkEditFragment : AbstractGalleryFragment() {

    /**
     * Stays null until inflateLayout runs, and every access uses safe calls, so earlier calls
     * silently do nothing.
     */
    var binding: BulkEditBinding? = null
    /**
     * Assigned in observeViewModel; LayoutChangeListener reads it from outside, so it must stay
     * visible to other classes.
     */
    var viewModel: BulkEditViewModel? = null
    var pointAdapter: EditPointAdapter? = null

    /**
     * Binds whatever viewModel holds at this moment, so the layout only sees the view model if
     * observeViewModel has already run.
     */
    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) {
        binding = BulkEditBinding.inflate(inflater, container, false)
        binding?.setViewModel(viewModel)
        // Lets data-bound LiveData expressions in the layout update while the view lifecycle is
        // active.
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    override fun setupViews() {


        // With no arguments nothing below runs, and every section stays visible.
        arguments?.let {
            BulkEditFragmentArgs.fromBundle(it).run {
                viewModel?.getDiveSites?.value = activityId
                viewModel?.activityType?.value = activityType
                // Copies each id from the argument array into the view model one at a time.
                activityIdList.forEach { id -> viewModel?.activityIds?.add(id) }

                // activityType is compared with server values, and any type not listed here keeps
                // all sections visible.
                when(activityType) {
                    // Scuba and gauge hide menuItem3, then pin view2's top to menuField1's top so
                    // the hidden item leaves no gap.
                    ActivityType.SCUBA.serverValue, ActivityType.GAUGE.serverValue -> {
                        binding?.menuItem3?.visibility = View.GONE
                        val set = ConstraintSet()
                        set.clone(binding?.constraintLayout)
                        binding?.view2?.let { view ->
                            set.connect(view.id, ConstraintSet.TOP, binding?.menuField1?.id!!, ConstraintSet.TOP)
                        }
                        // Writes the modified copy of the constraints back onto the layout;
                        // without this the connect call has no effect.
                        set.applyTo(binding?.constraintLayout)
                    }
                    ActivityType.FREE_DIVE.serverValue -> {
                        binding?.menuField1?.visibility = View.GONE
                        binding?.menuField2?.visibility = View.GONE
                        binding?.menuField4?.visibility = View.GONE

                    }
                    // Pool activities turn the map off and hide the site, mode and picker
                    // sections.
                    ActivityType.FREE_POOL.serverValue -> {
                        viewModel?.isMapVisible?.value = false
                        listOf(
                            binding?.textView1,
                            binding?.view2,
                            binding?.menuItem3,
                            binding?.numberPicker3,
                            binding?.menuField1,
                            binding?.menuField2,
                            binding?.menuField4,
                            binding?.textView1,
                            binding?.menuItem5,
                            binding?.numberPicker5,
                            binding?.menuItem1,
                            binding?.numberPicker1,
                            binding?.menuItem4,
                            binding?.numberPicker4)
                                .forEach {
                                    it?.visibility = View.GONE
                                }
                        binding?.menuItem1?.visibility = View.GONE

                    }
                    // Land, snow and swim sports hide everything the pool case hides, plus
                    // textView3, view1, menuField3 and menuField5.
                    ActivityType.RUN.serverValue, ActivityType.RUN_INDOOR.serverValue, ActivityType.BIKE.serverValue, ActivityType.BIKE_INDOOR.serverValue,
                    ActivityType.SKI.serverValue, ActivityType.BOARD.serverValue, ActivityType.SWIM.serverValue -> {
                        if(activityType != ActivityType.OPEN_WATER.serverValue)
                        {
                            viewModel?.isMapVisible?.value = false
                            listOf(
                                binding?.textView1,
                                binding?.view2,
                                binding?.menuItem3,
                                binding?.numberPicker3,
                                binding?.menuField1,
                                binding?.menuField2,
                                binding?.menuField4,
                                binding?.textView1,
                                binding?.menuItem5,
                                binding?.numberPicker5,
                                binding?.menuItem1,
                                binding?.numberPicker1,
                                binding?.menuItem4,
                                binding?.numberPicker4,
                                binding?.textView3,
                                binding?.view1,
                                binding?.menuField3
                            )
                                .forEach {
                                    it?.visibility = View.GONE
                                }

                            binding?.menuField5?.visibility = View.GONE

                        }

                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        pointAdapter = EditPointAdapter().apply {
            // Takes a snapshot of the site list as it is now; later changes reach the adapter
            // through pelsaLinListObserver.
            submitList(viewModel?.pelsaLinList?.value)
            // Item taps are handled by BulkEditSelectionHandler, which receives this fragment.
            onItemClick = BulkEditSelectionHandler(this@BulkEditFragment)
        }

        binding?.recyclerView?.run{
            adapter = pointAdapter
            // spacingDecoration is a field set at construction, so it already exists here.
            addItemDecoration(spacingDecoration)
        }

        // Labels follow the enum's declaration order, so picker value i means values()[i]; with
        // four options maxValue is 3 and the range is 0..3.
        binding?.numberPicker3?.run {
            val items = DivingTypeOption.values().map { it.displayStringRes }.map { getString(it) }.toTypedArray()
            maxValue = items.size - 1
            displayedValues = items
        }

        binding?.numberPicker5?.run {
            val items = VisibilityOption.values().map { it.displayStringRes }.map { getString(it) }.toTypedArray()
            maxValue = items.size - 1
            displayedValues = items
        }

        binding?.numberPicker1?.run {
            val items = DiveModeOption.values().map{it.displayStringRes}.map { getString(it) }.toTypedArray()
            maxValue = items.size - 1
            displayedValues = items
        }

        binding?.numberPicker4?.run {
           val items = DiveDurationOption.values().map{it.displayStringRes}.map { getString(it) }.toTypedArray()
            maxValue = items.size - 1
            displayedValues = items
        }


        // Focus the field once it has been laid out
        binding?.textView2?.doOnLayout {
            binding?.textView2?.requestFocus()
        }



        // Registered only when a context is attached; the matching unregister happens in
        // onDestroy.
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(siteSelectedReceiver, IntentFilter("action.dive.site.selected"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(siteSelectedReceiver)
        }
    }

    override fun observeViewModel() {

      // Scoped to this fragment, so it lives as long as the fragment, including across its view
      // being recreated.
      viewModel = ViewModelProvider(this).get(BulkEditViewModel::class.java).apply {
            // Replaces postBulkEdit with a new LiveData holding EditMode.BULK each time this runs,
            // so this runs before anything observes postBulkEdit.
            postBulkEdit = MutableLiveData(EditMode.BULK)
            mapTarget?.observe(viewLifecycleOwner, searchLauncher)
            locationEvent?.observe(viewLifecycleOwner, locationPermissionLauncher)
            selectedPelsaLin?.observe(viewLifecycleOwner, pelsaLinObserver)

            // Every visibility flag, the error text and the loading state all trigger the same
            // relayout, whichever one changed.
            errorText?.observe(viewLifecycleOwner, updateObserver)
            isTypeVisible?.observe(viewLifecycleOwner, updateObserver)
            isWeatherVisible?.observe(viewLifecycleOwner, updateObserver)
            isWaveVisible?.observe(viewLifecycleOwner, updateObserver)
            isLoading?.observe(viewLifecycleOwner, updateObserver)
            isCurrentVisible?.observe(viewLifecycleOwner, updateObserver)
            isVisibilityVisible?.observe(viewLifecycleOwner, updateObserver)
            isPrivacyVisible?.observe(viewLifecycleOwner, updateObserver)
            pelsaLinList?.observe(viewLifecycleOwner, pelsaLinListObserver)
            depthRange?.observe(viewLifecycleOwner, depthRangeObserver)
            bottomTime?.observe(viewLifecycleOwner, bottomTimeObserver)

        }


    }

    override fun getViewModel(): BaseViewModel? = viewModel

    /**
     * Returns null; the site list here is set up in onViewCreated through pointAdapter instead.
     */
    override fun getRecyclerView(): RecyclerView? = null

    override fun getCategoryPicker(): AtmosWhiteNumberPicker? = binding?.numberPicker2

    override fun getCountPicker(): AtmosWhiteNumberPicker? = binding?.numberPicker6

    /**
     * The whole root view is returned as the empty view.
     */
    override fun getEmptyView(): View? = binding?.root

    // A newly chosen dive site re-applies the section visibility
    val pelsaLinObserver = Observer<PoiInfo?> {
        updateObserver.onChanged(Unit)
    }

    /**
     * Splits the request into query and gpsLocation and navigates to the site search, but only
     * while the fragment is attached to an activity.
     */
    val searchLauncher = EventObserver<PelsaLinRequest>{ (query, gpsLocation) ->
        ActionBulkEditToPelsaLin(query, gpsLocation).also { direction ->
            activity?.let { findNavController().navigate(direction) }
        }

    }

    // Asks for the location providers before a location is looked up
    val locationPermissionLauncher = EventObserver<Unit> {
        // Passes both the gps and network providers, and LocationForwarder receives this fragment
        // and 0.
        requestLocationUpdates(arrayOf("gps", "network"), LocationForwarder(this, 0))
    }

    /**
     * Listens for a selected dive site sent as a local broadcast and hands it to the view model.
     */
    val siteSelectedReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when(intent?.action)  {
                "action.dive.site.selected" -> {
                    // postValue delivers the site on the main thread, where pelsaLinObserver then
                    // triggers a relayout; a missing extra posts null.
                    viewModel?.selectedPelsaLin?.postValue(intent?.getParcelableExtra<PoiInfo>("dive.site"))
                }
            }

        }
    }

    // A new site list goes to the site adapter, then the sections are laid out again
    val pelsaLinListObserver = Observer<List<PoiInfo>?> {
        pointAdapter?.submitList(it)
        updateObserver.onChanged(Unit)
    }

    // Re-applies the visibility of the map, the site list and the pickers on the next layout
    val updateObserver = Observer<Any?> {
        binding?.constraintLayout?.let { layout ->
            layout.addOnLayoutChangeListener(LayoutChangeListener(layout, this))
            // Forces a layout pass so the listener just added actually gets called.
            layout.requestLayout()
        }
    }

    /**
     * The depth value itself is not used here; a change only re-runs the section layout.
     */
    val depthRangeObserver = Observer<String?> {
        updateObserver.onChanged(Unit)
    }

    /**
     * Like depthRangeObserver, only triggers a relayout and ignores the value.
     */
    val bottomTimeObserver = Observer<Float?> {
        updateObserver.onChanged(Unit)
    }

    /**
     * Adds 4 units of spacing above and below each site row.
     */
    val spacingDecoration = EdgeSpacingDecoration(top = 4f, bottom = 4f)

    companion object {
        const val DEFAULT_MODE = 0
    }
}
