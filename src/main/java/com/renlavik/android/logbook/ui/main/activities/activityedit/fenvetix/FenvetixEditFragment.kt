/*
 * Drives the edit screen for one activity. It reads the activity id from the arguments, binds the
 * view model into the layout and fills four pickers with enum labels. Most view-model LiveData go
 * to stateObserver. That attaches a one-shot ConstraintUpdater, which on the next layout rebuilds
 * the ConstraintSet from the current values and applies it with a 400 ms bounds transition. A
 * selected site arrives either through the view model or as a local broadcast that is posted into
 * selectedPelsaLin. setupViews and inflateLayout read viewModel, which only observeViewModel
 * creates, so they see it only if the base class calls observeViewModel first.
 */
package com.renlavik.android.logbook.ui.main.activities.activityedit.fenvetix

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.gallery.picker.AbstractGalleryFragment
import app.gallery.picker.BaseViewModel
import app.adapter.EditPointAdapter
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker
import app.dive.data.PoiInfo
import app.databinding.FenvetixEditBinding
import app.ui.EdgeSpacingDecoration
import fenvetix.edit.FenvetixEditFragmentArgs
import fenvetix.edit.FenvetixEditObserver
import fenvetix.edit.FenvetixLayoutFocusListener
import fenvetix.edit.FenvetixLocationListener
import app.pelsalin.filter.FilterPelsaLinDialogFragment
import app.ble.Event
import app.ble.EventObserver
import app.model.PelsaLinRequest
import com.renlavik.android.logbook.model.vo.CurrentType as CurrentOption
import model.types.ActivityMode as DiveTypeOption
import com.renlavik.android.logbook.model.vo.Visibility as VisibilityOption
import com.renlavik.android.logbook.model.vo.WaveType as WaveOption
import app.device.ui.LayoutTransitions

class FenvetixEditFragment : AbstractGalleryFragment()
{
    /**
     * Created only in observeViewModel, so it is null before that call; every use in this class
     * goes through a null-safe call.
     */
    var viewModel: FenvetixEditViewModel? = null

    /**
     * Assigned in inflateLayout. The nested helper classes reach the views through the fragment
     * reference and this field.
     */
    var binding: FenvetixEditBinding? = null

    /**
     * Built in onViewCreated and attached to listBuddies; diveSitesObserver replaces its list on
     * each new result.
     */
    var pointAdapter: EditPointAdapter? = null
    
    /**
     * Each PelsaLinRequest opens the site filter dialog with the GPS location as its argument; the
     * transaction is put on the back stack, so Back closes the dialog.
     */
    private val gpsDialogEvent =
        EventObserver<PelsaLinRequest> { args ->
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            // The dialog receives only the location string, stored under the key "gpsLocation".
            val fragment = FilterPelsaLinDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("gpsLocation", args.gpsLocation)
                }
            }

            transaction?.run {
                // Container id 0 attaches the fragment to no container view; the tag and the back
                // stack name are both empty.
                add(0, fragment, "")
                addToBackStack("")
                commit()
            }
        }

    /**
     * Fires on navigationEvent, which onViewCreated posts once, so each new view asks for updates
     * from both providers through one FenvetixLocationListener.
     */
    private val locationPermissionEvent =
        EventObserver<Unit> {
            // location providers to check before searching dive sites nearby
            requestLocationUpdates(
                arrayOf("gps", "network"),
                FenvetixLocationListener(this)
            )
        }

    // A new site list goes to the point adapter, then the site section is laid out again
    private val diveSitesObserver =
        Observer<List<PoiInfo>?> {
            // Runs before the constraint pass, so the adapter already holds the new items when the
            // list becomes visible or hidden.
            pointAdapter?.submitList(it)
            // Just before the next draw, ScrollRecyclerTask invalidates the item decorations once,
            // so the edge spacing is recomputed for the new items.
            binding?.listBuddies?.let { list ->
                OneShotPreDrawListener.add(list, ScrollRecyclerTask(list, this))
            }
            // Called directly because rv_point is shown only when this list is non-empty.
            stateObserver.onChanged(Unit)
        }

    // A newly chosen site is bound, then the site section is laid out again
    private val siteObserver =
        Observer<PoiInfo?> {
            // Makes the binding write the new site into the views at once, so the following
            // constraint pass works with the updated views.
            binding?.executePendingBindings()
            stateObserver.onChanged(Unit)
        }

    // Re-applies the visibility of the site section and the pickers on the next layout
    val stateObserver =
        Observer<Any?> {
            // Each change adds a fresh ConstraintUpdater. Every updater removes itself on its
            // first call, so several changes before one layout each run once on that layout and
            // none are left behind.
            binding?.contentLayout?.let { layout ->
                layout.addOnLayoutChangeListener(ConstraintUpdater(layout, this))
                // Forces a layout pass even when no view changed size, so the listener is
                // guaranteed to fire.
                layout.requestLayout()
            }
        }

    private val siteSelectedReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Only the site-selected action is handled; any other action is ignored.
                when (intent?.action) {
                    "action.dive.site.selected" -> {
                        // A null intent or a missing extra yields null, which the constraint pass
                        // treats like no selection. postValue delivers the value on the main
                        // thread later.
                        val site = intent?.getParcelableExtra<PoiInfo>("dive.site")
                        viewModel?.selectedPelsaLin?.postValue(site)
                    }
                }
            }
        }

    /**
     * Applied to every item of the site list; the 4f values are passed to EdgeSpacingDecoration as
     * left and right.
     */
    private val itemDecoration4 =
        EdgeSpacingDecoration(
            left = 4f,
            right = 4f,
        )

    override fun setupViews() {
        // With no arguments the activity id keeps its current value.
        arguments?.let {
            val args = FenvetixEditFragmentArgs.fromBundle(it)
            viewModel?.activityId?.value = args.activityId
        }
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) {
        binding =
            FenvetixEditBinding.inflate(inflater, container, false).apply {
                // The labelled this points at the fragment's field, which is still null unless
                // observeViewModel has already run.
                setViewModel(this@FenvetixEditFragment.viewModel)
                // A lifecycle owner lets the binding's expressions observe LiveData of the bound
                // view model.
                lifecycleOwner = viewLifecycleOwner
                contentLayout?.let { LayoutTransitions.setup(activity, it) }
            }
    }

    override fun observeViewModel() {
        // Scoped to this fragment, so the same instance comes back while the fragment is retained.
        viewModel =
            ViewModelProvider(this).get(FenvetixEditViewModel::class.java)
        viewModel?.apply {
            // All observers use viewLifecycleOwner, so they are removed when the view is destroyed
            // and added again for a new view.
            pelsaLinRequest?.observe(viewLifecycleOwner, gpsDialogEvent)
            navigationEvent?.observe(viewLifecycleOwner, locationPermissionEvent)
            selectedPelsaLin?.observe(viewLifecycleOwner, siteObserver)
            // These eight sources share stateObserver, since each of them changes which views the
            // constraint pass shows.
            mapThumbnail?.observe(viewLifecycleOwner, stateObserver)
            hasDiveType?.observe(viewLifecycleOwner, stateObserver)
            statusPickerOpen?.observe(viewLifecycleOwner, stateObserver)
            isDiveModePickerShown?.observe(viewLifecycleOwner, stateObserver)
            isDiveDurationPickerShown?.observe(viewLifecycleOwner, stateObserver)
            isVisibilityPickerShown?.observe(viewLifecycleOwner, stateObserver)
            optionPickerOpen?.observe(viewLifecycleOwner, stateObserver)
            isDiveDetailsVisible?.observe(viewLifecycleOwner, stateObserver)
            // Registered last; the list is also seeded directly in onViewCreated.
            pelsaLinResults?.observe(viewLifecycleOwner, diveSitesObserver)
        }
    }

    /**
     * The receiver is registered in onViewCreated, registered again in onStart and unregistered
     * here, so site selections that arrive while stopped are lost.
     */
    override fun onStart() {
        // The explicit super qualifier names AbstractGalleryFragment as the implementation to
        // call.
        super<AbstractGalleryFragment>.onStart()
        context?.let {
            // Unregistering first keeps a single registration when onViewCreated already made one.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(siteSelectedReceiver)
            LocalBroadcastManager.getInstance(it).registerReceiver(
                siteSelectedReceiver,
                IntentFilter("action.dive.site.selected")
            )
        }
    }

    /**
     * The counterpart of onStart: while the fragment is stopped, no site broadcasts reach the view
     * model.
     */
    override fun onStop() {
        super<AbstractGalleryFragment>.onStop()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(siteSelectedReceiver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pointAdapter = EditPointAdapter().apply {
            // Seeds the adapter with the last results, so a recreated view shows them before the
            // next emission.
            submitList(viewModel?.pelsaLinResults?.value)
            // Item clicks are handled by FenvetixEditObserver, which holds a reference to this
            // fragment.
            onItemClick = FenvetixEditObserver(this@FenvetixEditFragment)
        }

        binding?.listBuddies?.apply {
            adapter = pointAdapter
            addItemDecoration(itemDecoration4)
        }

        // Each picker's index runs up to size - 1 with one label per enum constant. For example,
        // four constants give maxValue 3 and four labels in declaration order.
        binding?.pickerHours?.apply {
            DiveTypeOption.values().let {
                maxValue = (it.size - 1)
                displayedValues =
                    it.map { type ->
                        getString(type.displayStringRes)
                    }.toTypedArray()
            }
        }

        // Same scheme, using WaveOption constants.
        binding?.pickerMinutes?.apply {
            WaveOption.values().let {
                maxValue = (it.size - 1)
                displayedValues =
                    it.map { wave ->
                        getString(wave.displayStringRes)
                    }.toTypedArray()
            }
        }

        // Same scheme, using CurrentOption constants.
        binding?.pickerSeconds?.apply {
            CurrentOption.values().let {
                maxValue = (it.size - 1)
                displayedValues =
                    it.map { current ->
                        getString(current.displayStringRes)
                    }.toTypedArray()
            }
        }

        // Same scheme, using VisibilityOption constants.
        binding?.pickerDepth?.apply {
            VisibilityOption.values().let {
                maxValue = (it.size - 1)
                displayedValues =
                    it.map { visibility ->
                        getString(visibility.displayStringRes)
                    }.toTypedArray()
            }
        }

        binding?.pickerLayout?.run {
            // If the layout is already measured and no layout is pending, focus is taken now;
            // otherwise FenvetixLayoutFocusListener handles it after the next layout.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                requestFocus()
            } else {
                addOnLayoutChangeListener(FenvetixLayoutFocusListener(this@FenvetixEditFragment))
            }
        }

        // Registers early so selections arrive between view creation and onStart; onStart
        // unregisters first to keep a single registration.
        context?.let {
            IntentFilter(
                "action.dive.site.selected"
            ).let { intentFilter ->
                LocalBroadcastManager.getInstance(it).registerReceiver(siteSelectedReceiver, intentFilter)
            }
        }

        // Posting this event triggers locationPermissionEvent, so each view creation starts
        // location updates.
        viewModel?.navigationEvent?.postValue(Event(Unit))
    }

    /**
     * These overrides hand the base gallery fragment the views it works with: the root as its
     * empty view, listEquipment, and the two pickers.
     */
    override fun getEmptyView(): View? =
        binding?.root

    override fun getRecyclerView(): RecyclerView? =
        binding?.listEquipment

    override fun getCountPicker(): AtmosWhiteNumberPicker? =
        binding?.pickerPressure

    override fun getCategoryPicker(): AtmosWhiteNumberPicker? =
        binding?.pickerTemperature

    /**
     * Returns the field, so the base class gets null until observeViewModel has run.
     */
    override fun getViewModel(): BaseViewModel? =
        viewModel

    companion object {
        const val defaultFlag = 0
    }

    /**
     * Runs once per new site list, from the pre-draw listener set in diveSitesObserver.
     */
    class ScrollRecyclerTask(view: RecyclerView, val fragment: FenvetixEditFragment) : Runnable {
        override fun run() {
            fragment.binding?.listBuddies?.invalidateItemDecorations()
        }
    }

    /**
     * A click starts a location query and disables menuItemSite for 1000 ms, so quick repeated
     * taps are ignored in that window.
     */
    class DebouncedClickListener(private val fragment: FenvetixEditFragment) : View.OnClickListener {
        class ReenableClickTask(private val fragment: FenvetixEditFragment) : Runnable {
            override fun run() {
                fragment.binding?.menuItemSite?.isClickable = true
            }
        }

        override fun onClick(v: View?) {
            fragment.viewModel?.emitLocationQuery()
            fragment.binding?.menuItemSite?.isClickable = false

            // ReenableClickTask runs on the view's thread about one second later and makes the
            // item clickable again.
            fragment.binding?.menuItemSite?.postDelayed(ReenableClickTask(fragment), 1000)
        }
    }

    /**
     * Runs once on the layout that follows a state change. It rebuilds the layout's constraints
     * from the current view-model values and animates the result.
     */
    class ConstraintUpdater(private val layout: ConstraintLayout, private val fragment: FenvetixEditFragment) : View.OnLayoutChangeListener {

        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removing itself first makes each updater one-shot, matching the one listener that
            // stateObserver adds per change.
            view.removeOnLayoutChangeListener(this)
            layout.requestFocus()
            // beginDelayedTransition must come before applyTo; ChangeBounds then animates the view
            // changes over 400 ms with deceleration.
            TransitionSet().apply {
                addTransition(ChangeBounds())
                duration = 400
                interpolator = DecelerateInterpolator()
            }.let {
                TransitionManager.beginDelayedTransition(layout, it)
            }

            ConstraintSet().apply {
                // Cloning keeps every existing constraint, so this pass changes only the
                // visibilities set below.
                clone(layout)

                // dive site; the view model's empty site counts as no selection
                if (fragment.viewModel?.isPelsaLinEnabled?.value == true
                    && fragment.viewModel?.selectedPelsaLin?.value != null
                    && fragment.viewModel?.selectedPelsaLin?.value != fragment.viewModel?.emptyPelsaLin
                ) {
                    // Enabled with a real site: the name, region, edit and delete views are shown,
                    // and the placeholder and search button are hidden.
                    setVisibility(R.id.tv_dive_site_title, ConstraintSet.VISIBLE)
                    setVisibility(R.id.view_point_background, ConstraintSet.VISIBLE)
                    setVisibility(R.id.iv_point_icon, ConstraintSet.VISIBLE)
                    setVisibility(R.id.tv_point_name, ConstraintSet.VISIBLE)
                    setVisibility(R.id.tv_point_region, ConstraintSet.VISIBLE)
                    setVisibility(R.id.btn_point_delete, ConstraintSet.VISIBLE)
                    setVisibility(R.id.btn_point_edit, ConstraintSet.VISIBLE)
                    setVisibility(R.id.tv_point_name_placeholder, ConstraintSet.GONE)
                    setVisibility(R.id.btn_point_edit_search, ConstraintSet.GONE)

                    // With a site chosen, the menu item's click listener is cleared, so no new
                    // location query starts from it.
                    fragment.binding?.menuItemSite?.setOnClickListener(null)
                } else if (fragment.viewModel?.isPelsaLinEnabled?.value == true) {
                    // Enabled with no site: the placeholder and the search button replace the site
                    // details.
                    setVisibility(R.id.tv_dive_site_title, ConstraintSet.VISIBLE)
                    setVisibility(R.id.view_point_background, ConstraintSet.VISIBLE)
                    setVisibility(R.id.iv_point_icon, ConstraintSet.VISIBLE)
                    setVisibility(R.id.tv_point_name, ConstraintSet.GONE)
                    setVisibility(R.id.tv_point_region, ConstraintSet.GONE)
                    setVisibility(R.id.btn_point_delete, ConstraintSet.GONE)
                    setVisibility(R.id.btn_point_edit, ConstraintSet.GONE)
                    setVisibility(R.id.tv_point_name_placeholder, ConstraintSet.VISIBLE)
                    setVisibility(R.id.btn_point_edit_search, ConstraintSet.VISIBLE)

                    // Only in this state does the menu item start a location query, through the
                    // debounced listener.
                    fragment.binding?.menuItemSite?.setOnClickListener(DebouncedClickListener(fragment))
                } else {
                    // Site feature off: every site view is hidden and the menu item's click
                    // listener is cleared.
                    setVisibility(R.id.tv_dive_site_title, ConstraintSet.GONE)
                    setVisibility(R.id.view_point_background, ConstraintSet.GONE)
                    setVisibility(R.id.iv_point_icon, ConstraintSet.GONE)
                    setVisibility(R.id.tv_point_name, ConstraintSet.GONE)
                    setVisibility(R.id.tv_point_region, ConstraintSet.GONE)
                    setVisibility(R.id.btn_point_delete, ConstraintSet.GONE)
                    setVisibility(R.id.btn_point_edit, ConstraintSet.GONE)
                    setVisibility(R.id.tv_point_name_placeholder, ConstraintSet.GONE)
                    setVisibility(R.id.btn_point_edit_search, ConstraintSet.GONE)

                    fragment.binding?.menuItemSite?.setOnClickListener(null)
                }

                // dive site points
                when {
                    // orEmpty turns a null list into an empty one, so a null or empty result hides
                    // the list. One site with the feature enabled shows it.
                    fragment.viewModel?.isPelsaLinEnabled?.value == true && !fragment.viewModel?.pelsaLinResults?.value.orEmpty().isNullOrEmpty() -> {
                        setVisibility(R.id.rv_point, ConstraintSet.VISIBLE)
                    }
                    else -> setVisibility(R.id.rv_point, ConstraintSet.GONE)
                }

                // static map
                when {
                    // A null, empty or whitespace-only thumbnail value hides the map, and so does
                    // a disabled site feature.
                    fragment.viewModel?.isPelsaLinEnabled?.value == true && !fragment.viewModel?.mapThumbnail?.value.isNullOrBlank() -> {
                        setVisibility(R.id.iv_static_map, ConstraintSet.VISIBLE)
                    }
                    else -> setVisibility(R.id.iv_static_map, ConstraintSet.GONE)
                }

                // This flag controls the three detail buttons below and, through the nested checks
                // that follow, the three detail pickers.
                val hasDetails = fragment.viewModel?.isDiveDetailsVisible?.value == true

                if (!hasDetails) {
                    setVisibility(R.id.btn_wave, ConstraintSet.GONE)
                    setVisibility(R.id.btn_current, ConstraintSet.GONE)
                    setVisibility(R.id.btn_visibility, ConstraintSet.GONE)
                } else {
                    setVisibility(R.id.btn_wave, ConstraintSet.VISIBLE)
                    setVisibility(R.id.btn_current, ConstraintSet.VISIBLE)
                    setVisibility(R.id.btn_visibility, ConstraintSet.VISIBLE)
                }

                // dive type
                if (fragment.viewModel?.hasDiveType?.value == true) {
                    // Shown only when hasDiveType is true; null or false hides it.
                    setVisibility(R.id.np_type, ConstraintSet.VISIBLE)
                } else {
                    setVisibility(R.id.np_type, ConstraintSet.GONE)
                }

                // dive weather
                if (fragment.viewModel?.statusPickerOpen?.value == true) {
                    // Keyed to statusPickerOpen; null or false hides it.
                    setVisibility(R.id.np_weather, ConstraintSet.VISIBLE)
                } else {
                    setVisibility(R.id.np_weather, ConstraintSet.GONE)
                }

                // np_wave shows only when details are visible and isDiveModePickerShown is true;
                // either flag false or null hides it.
                if (fragment.viewModel?.isDiveDetailsVisible?.value == true) {
                    if (fragment.viewModel?.isDiveModePickerShown?.value == true) {
                        setVisibility(R.id.np_wave, ConstraintSet.VISIBLE)
                    } else {
                        setVisibility(R.id.np_wave, ConstraintSet.GONE)
                    }
                } else {
                    setVisibility(R.id.np_wave, ConstraintSet.GONE)
                }

                // np_current needs both details visibility and isDiveDurationPickerShown.
                if (fragment.viewModel?.isDiveDetailsVisible?.value == true) {
                    if (fragment.viewModel?.isDiveDurationPickerShown?.value == true) {
                        setVisibility(R.id.np_current, ConstraintSet.VISIBLE)
                    } else {
                        setVisibility(R.id.np_current, ConstraintSet.GONE)
                    }
                } else {
                    setVisibility(R.id.np_current, ConstraintSet.GONE)
                }

                // np_visibility needs both details visibility and isVisibilityPickerShown.
                if (fragment.viewModel?.isDiveDetailsVisible?.value == true) {
                    if (fragment.viewModel?.isVisibilityPickerShown?.value == true) {
                        setVisibility(R.id.np_visibility, ConstraintSet.VISIBLE)
                    } else {
                        setVisibility(R.id.np_visibility, ConstraintSet.GONE)
                    }
                } else {
                    setVisibility(R.id.np_visibility, ConstraintSet.GONE)
                }

                // dive privacy
                if (fragment.viewModel?.optionPickerOpen?.value == true) {
                    // Keyed to optionPickerOpen; null or false hides it.
                    setVisibility(R.id.np_privacy, ConstraintSet.VISIBLE)
                } else {
                    setVisibility(R.id.np_privacy, ConstraintSet.GONE)
                }

                // Writing the set into the layout is what the delayed transition animates.
                applyTo(layout)
            }
        }
    }
}
