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
import options.CurrentOption
import options.DiveTypeOption
import model.types.VisibilityOption
import options.WaveOption
import util.ViewUtils

class FenvetixEditFragment : AbstractGalleryFragment()
{
    var viewModel: FenvetixEditViewModel? = null

    var binding: FenvetixEditBinding? = null

    var pointAdapter: EditPointAdapter? = null
    
    /**
     * Each PelsaLinRequest opens the site filter dialog with the GPS location as its argument; the
     * transaction is put on the back stack, so Back closes the dialog.
     */
    private val gpsDialogEvent =
        EventObserver<PelsaLinRequest> { args ->
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            val fragment = FilterPelsaLinDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("gpsLocation", args.gpsLocation)
                }
            }

            transaction?.run {
                add(0, fragment, "")
                addToBackStack("")
                commit()
            }
        }

    private val locationPermissionEvent =
        EventObserver<Unit> {
            // location providers to check before searching dive sites nearby
            checkLocationProviders(
                arrayOf("gps", "network"),
                FenvetixLocationListener(this)
            )
        }

    private val diveSitesObserver =
        DiveSitesObserver(this)

    private val siteObserver =
        SelectedSiteObserver(this)

    val stateObserver =
        StateObserver(this)

    private val siteSelectedReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    "action.dive.site.selected" -> {
                        // The broadcast only names a site; postValue hands it to the view model,
                        // which then drives the site observer.
                        val site = intent?.getParcelableExtra<PoiInfo>("dive.site")
                        viewModel?.selectedSite?.postValue(site)
                    }
                }
            }
        }

    private val itemDecoration4 =
        EdgeSpacingDecoration(
            start = 4f,
            end = 4f,
        )

    /**
     * Without arguments the activityId is left as it was.
     */
    override fun onGetArguments() {
        arguments?.let {
            val args = FenvetixEditFragmentArgs.fromBundle(it)
            viewModel?.activityId?.value = args.activityId
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding =
            FenvetixEditBinding.inflate(inflater, container, false).apply {
                vm = viewModel
                lifecycleOwner = viewLifecycleOwner
                // Layout setup runs only when the binding has a constraintLayout.
                constraintLayout?.let { ViewUtils.setUpLayout(activity, it) }
            }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so each one stops when the view is destroyed.
     * The flags all share one StateObserver, so a change in any of them triggers the same refresh.
     */
    override fun onSetViewModel() {
        viewModel =
            ViewModelProvider(this).get(FenvetixEditViewModel::class.java)
        viewModel?.apply {
            gpsLocationEvent?.observe(viewLifecycleOwner, gpsDialogEvent)
            requestEvent?.observe(viewLifecycleOwner, locationPermissionEvent)
            selectedSite?.observe(viewLifecycleOwner, siteObserver)
            mapThumbnail?.observe(viewLifecycleOwner, stateObserver)
            hasDiveType?.observe(viewLifecycleOwner, stateObserver)
            hasDiveWeather?.observe(viewLifecycleOwner, stateObserver)
            hasWave?.observe(viewLifecycleOwner, stateObserver)
            hasCurrent?.observe(viewLifecycleOwner, stateObserver)
            hasVisibility?.observe(viewLifecycleOwner, stateObserver)
            hasPrivacy?.observe(viewLifecycleOwner, stateObserver)
            hasEnvironmentDetails?.observe(viewLifecycleOwner, stateObserver)
            diveSites?.observe(viewLifecycleOwner, diveSitesObserver)
        }
    }

    /**
     * The receiver is registered in onViewCreated and unregistered here, so site selections that
     * arrive while stopped are lost.
     */
    override fun onStop() {
        super<AbstractGalleryFragment>.onStop()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(siteSelectedReceiver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pointAdapter = EditPointAdapter().apply {
            // Seeds the adapter with the current sites; later changes arrive through
            // diveSitesObserver.
            submitList(viewModel?.diveSites?.value)
            onItemClick = FenvetixEditObserver(this@FenvetixEditFragment)
        }

        binding?.rvPoint?.apply {
            adapter = pointAdapter
            addItemDecoration(itemDecoration4)
        }

        binding?.npType?.apply {
            // Picker index i is the i-th enum constant, so maxValue is size - 1. For example, four
            // options give indices 0 to 3. The same holds for the wave, current and visibility
            // pickers.
            DiveTypeOption.values().let {
                maxValue = (it.size - 1)
                displayedValues =
                    it.map { type ->
                        getString(type.displayStringRes)
                    }.toTypedArray()
            }
        }

        binding?.npWave?.apply {
            WaveOption.values().let {
                maxValue = (it.size - 1)
                displayedValues =
                    it.map { wave ->
                        getString(wave.displayStringRes)
                    }.toTypedArray()
            }
        }

        binding?.npCurrent?.apply {
            CurrentOption.values().let {
                maxValue = (it.size - 1)
                displayedValues =
                    it.map { current ->
                        getString(current.displayStringRes)
                    }.toTypedArray()
            }
        }

        binding?.npVisibility?.apply {
            VisibilityOption.values().let {
                maxValue = (it.size - 1)
                displayedValues =
                    it.map { visibility ->
                        getString(visibility.displayStringRes)
                    }.toTypedArray()
            }
        }

        binding?.scrollView?.run {
            // Focus can only be requested once the scroll view has been laid out; otherwise a
            // layout listener requests it after the next layout pass.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                requestFocus()
            } else {
                addOnLayoutChangeListener(FenvetixLayoutFocusListener(this@FenvetixEditFragment))
            }
        }

        // Registration happens after the views are set up, so a selection broadcast can't reach a
        // view model whose binding is not ready.
        context?.let {
            IntentFilter(
                "action.dive.site.selected"
            ).let { intentFilter ->
                LocalBroadcastManager.getInstance(it).registerReceiver(siteSelectedReceiver, intentFilter)
            }
        }

        // Sends the location permission request on every view creation; locationPermissionEvent
        // then checks the gps and network providers.
        viewModel?.requestEvent?.postValue(Event(Unit))
    }

    override fun getLayout(): View? =
        binding?.root

    override fun getGalleryRecyclerView(): RecyclerView? =
        binding?.rvGallery

    override fun getNumberPickerWeather(): AtmosWhiteNumberPicker? =
        binding?.npWeather

    override fun getNumberPickerPrivacy(): AtmosWhiteNumberPicker? =
        binding?.npPrivacy

    override fun getViewModel(): BaseViewModel? =
        viewModel

    companion object {
        const val defaultFlag = 0
    }

    class ScrollRecyclerTask(view: RecyclerView, val fragment: FenvetixEditFragment) : Runnable {
        override fun run() {
            fragment.binding?.rvPoint?.P()
        }
    }

    class DebouncedClickListener(private val fragment: FenvetixEditFragment) : View.OnClickListener {
        class ReenableClickTask(private val fragment: FenvetixEditFragment) : Runnable {
            override fun run() {
                fragment.binding?.btnSelectPelsaLin?.isClickable = true
            }
        }

        /**
         * Clicking disables the button for 1000 ms, so a quick second tap can't send a second GPS
         * filter request.
         */
        override fun onClick(v: View?) {
            fragment.viewModel?.onGpsFilterClicked()
            fragment.binding?.btnSelectPelsaLin?.isClickable = false

            // The re-enable task is posted on the button itself, so it runs on the UI thread after
            // the delay.
            fragment.binding?.btnSelectPelsaLin?.postDelayed(ReenableClickTask(fragment), 1000)
        }
    }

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
            // Runs once per registration: the listener removes itself first, so later layout
            // passes don't re-run the transition or rebuild the constraints.
            view.removeOnLayoutChangeListener(this)
            layout.requestFocus()
            TransitionSet().apply {
                addTransition(ChangeBounds())
                duration = 400
                interpolator = DecelerateInterpolator()
            }.let {
                // The delayed transition must begin before applyTo, so the visibility changes
                // below animate over 400 ms with ChangeBounds instead of jumping.
                TransitionManager.beginDelayedTransition(layout, it)
            }

            ConstraintSet().apply {
                // Cloning copies the current constraints of every child, so only the visibilities
                // set below change when the set is applied.
                clone(layout)

                // dive site; the view model's empty site counts as no selection
                if (fragment.viewModel?.showSiteIcon?.value == true
                    && fragment.viewModel?.selectedSite?.value != null
                    && fragment.viewModel?.selectedSite?.value != fragment.viewModel?.noneSite
                ) {
                    setVisibility(R.id.tv_dive_site_title, ConstraintSet.VISIBLE)
                    setVisibility(R.id.view_point_background, ConstraintSet.VISIBLE)
                    setVisibility(R.id.iv_point_icon, ConstraintSet.VISIBLE)
                    setVisibility(R.id.tv_point_name, ConstraintSet.VISIBLE)
                    setVisibility(R.id.tv_point_region, ConstraintSet.VISIBLE)
                    setVisibility(R.id.btn_point_delete, ConstraintSet.VISIBLE)
                    setVisibility(R.id.btn_point_edit, ConstraintSet.VISIBLE)
                    setVisibility(R.id.tv_point_name_placeholder, ConstraintSet.GONE)
                    setVisibility(R.id.btn_point_edit_search, ConstraintSet.GONE)

                    // With a site already chosen the select button gets no listener, so only the
                    // edit and delete buttons act on the site.
                    fragment.binding?.btnSelectPelsaLin?.setOnClickListener(null)
                } else if (fragment.viewModel?.showSiteIcon?.value == true) {
                    setVisibility(R.id.tv_dive_site_title, ConstraintSet.VISIBLE)
                    setVisibility(R.id.view_point_background, ConstraintSet.VISIBLE)
                    setVisibility(R.id.iv_point_icon, ConstraintSet.VISIBLE)
                    setVisibility(R.id.tv_point_name, ConstraintSet.GONE)
                    setVisibility(R.id.tv_point_region, ConstraintSet.GONE)
                    setVisibility(R.id.btn_point_delete, ConstraintSet.GONE)
                    setVisibility(R.id.btn_point_edit, ConstraintSet.GONE)
                    setVisibility(R.id.tv_point_name_placeholder, ConstraintSet.VISIBLE)
                    setVisibility(R.id.btn_point_edit_search, ConstraintSet.VISIBLE)

                    // Only the placeholder state can open the site search, and it goes through the
                    // debounced listener.
                    fragment.binding?.btnSelectPelsaLin?.setOnClickListener(DebouncedClickListener(fragment))
                } else {
                    setVisibility(R.id.tv_dive_site_title, ConstraintSet.GONE)
                    setVisibility(R.id.view_point_background, ConstraintSet.GONE)
                    setVisibility(R.id.iv_point_icon, ConstraintSet.GONE)
                    setVisibility(R.id.tv_point_name, ConstraintSet.GONE)
                    setVisibility(R.id.tv_point_region, ConstraintSet.GONE)
                    setVisibility(R.id.btn_point_delete, ConstraintSet.GONE)
                    setVisibility(R.id.btn_point_edit, ConstraintSet.GONE)
                    setVisibility(R.id.tv_point_name_placeholder, ConstraintSet.GONE)
                    setVisibility(R.id.btn_point_edit_search, ConstraintSet.GONE)

                    fragment.binding?.btnSelectPelsaLin?.setOnClickListener(null)
                }

                // dive site points
                when {
                    // The list shows only when showSiteIcon is true and diveSites holds at least
                    // one item; a null list counts as empty.
                    fragment.viewModel?.showSiteIcon?.value == true && !fragment.viewModel?.diveSites?.value.orEmpty().isNullOrEmpty() -> {
                        setVisibility(R.id.rv_point, ConstraintSet.VISIBLE)
                    }
                    else -> setVisibility(R.id.rv_point, ConstraintSet.GONE)
                }

                // static map
                when {
                    // A null, empty or whitespace-only thumbnail value hides the map image.
                    fragment.viewModel?.showSiteIcon?.value == true && !fragment.viewModel?.mapThumbnail?.value.isNullOrBlank() -> {
                        setVisibility(R.id.iv_static_map, ConstraintSet.VISIBLE)
                    }
                    else -> setVisibility(R.id.iv_static_map, ConstraintSet.GONE)
                }

                // When this flag is false or not yet set, the wave, current and visibility buttons
                // and pickers are all hidden, whatever their own flags say.
                val hasDetails = fragment.viewModel?.hasEnvironmentDetails?.value == true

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
                    setVisibility(R.id.np_type, ConstraintSet.VISIBLE)
                } else {
                    setVisibility(R.id.np_type, ConstraintSet.GONE)
                }

                // dive weather
                if (fragment.viewModel?.hasDiveWeather?.value == true) {
                    setVisibility(R.id.np_weather, ConstraintSet.VISIBLE)
                } else {
                    setVisibility(R.id.np_weather, ConstraintSet.GONE)
                }

                // A picker shows only when both hasEnvironmentDetails and its own flag are true.
                if (fragment.viewModel?.hasEnvironmentDetails?.value == true) {
                    if (fragment.viewModel?.hasWave?.value == true) {
                        setVisibility(R.id.np_wave, ConstraintSet.VISIBLE)
                    } else {
                        setVisibility(R.id.np_wave, ConstraintSet.GONE)
                    }
                } else {
                    setVisibility(R.id.np_wave, ConstraintSet.GONE)
                }

                if (fragment.viewModel?.hasEnvironmentDetails?.value == true) {
                    if (fragment.viewModel?.hasCurrent?.value == true) {
                        setVisibility(R.id.np_current, ConstraintSet.VISIBLE)
                    } else {
                        setVisibility(R.id.np_current, ConstraintSet.GONE)
                    }
                } else {
                    setVisibility(R.id.np_current, ConstraintSet.GONE)
                }

                if (fragment.viewModel?.hasEnvironmentDetails?.value == true) {
                    if (fragment.viewModel?.hasVisibility?.value == true) {
                        setVisibility(R.id.np_visibility, ConstraintSet.VISIBLE)
                    } else {
                        setVisibility(R.id.np_visibility, ConstraintSet.GONE)
                    }
                } else {
                    setVisibility(R.id.np_visibility, ConstraintSet.GONE)
                }

                // dive privacy
                if (fragment.viewModel?.hasPrivacy?.value == true) {
                    setVisibility(R.id.np_privacy, ConstraintSet.VISIBLE)
                } else {
                    setVisibility(R.id.np_privacy, ConstraintSet.GONE)
                }

                // Nothing above takes effect until the set is applied to the layout.
                applyTo(layout)
            }
        }
    }
}
