/*
 * Screen for adding a dive site. It binds AddAppPelsaLinViewModel to the inflated layout and turns
 * the view model's one-shot events into four actions: navigating up, showing a dive-type option
 * sheet, opening a map picker dialog, and copying to the clipboard with a confirmation. Navigation
 * arguments can prefill the location and dive type before the text watchers are attached. A map
 * result returns through onActivityResult and is rounded through the integer coordinate scale
 * before it is written to the two edit fields.
 */
package com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.profile.BaseFragment
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.mappicker.MapPickerFragment
import com.mapbox.mapboxsdk.geometry.LatLng
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.AddAppPelsaLinBinding
import app.dialog.ConfirmDialog
import app.ble.EventObserver
import app.model.Coordinates
import app.model.LoadOptions
import app.pelsalin.filter.LiveDataObserver
import app.device.ui.ImagePicker
import model.types.ActivityType
import java.math.RoundingMode
import java.util.Locale

class AddAppPelsaLinFragment : BaseFragment() {

    var viewModel: AddAppPelsaLinViewModel? = null

    private var _binding: AddAppPelsaLinBinding? = null

    val binding
        get() = _binding

    /**
     * Pops the navigation back stack once the view model posts its close event.
     */
    private val closeObserver = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    private val progressObserver = LiveDataObserver(7, this@AddAppPelsaLinFragment)


    /**
     * Shows the dive-type options under the common dive-type title; a chosen item reaches the view
     * model through DiveTypeSelectHandler.
     */
    private val diveTypeListObserver = EventObserver<List<LoadOptions>> { btsItems ->
        context?.let {
            ImagePicker.showOptions(
                it as FragmentContextWrapper, getString(
                    R.string.lbl_common_dive_type
                ), btsItems, DiveTypeSelectHandler(this@AddAppPelsaLinFragment)
            )
        }
    }

    /**
     * Opens the map picker with the view model's current coordinates, which are null until a
     * location has been set.
     */
    private val mapPickerObserver = EventObserver<Coordinates> {
        MapPickerFragment.Factory.newInstance(
            this@AddAppPelsaLinFragment,
            viewModel?.latitude?.value,
            viewModel?.longitude?.value,
        ).show(parentFragmentManager, "")
    }

    /**
     * Copies the event's text to the clipboard under the label gps, then confirms with a
     * one-button dialog; if the service is not a ClipboardManager, the copy is skipped but the
     * dialog still shows.
     */
    private val copyLocationObserver = EventObserver<String> {
        context?.let { ctx ->
            (ctx.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.apply {
                setPrimaryClip(
                    ClipData.newPlainText("gps", it)
                )
            }
            ConfirmDialog(ctx as ContextWrapper).apply {
                setTitleText(getString(R.string.lbl_common_copied))
                setContent(getString(R.string.lbl_common_copied_location_successful))
                setLeftVisibility(View.GONE)
                setRightText(getString(R.string.btn_common_ok))
                rightClickListener = View.OnClickListener { dismiss() }
            }.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A LatLng is read from the param.pick.result extra only when the request code is 9527,
        // the intent is non-null and the result is RESULT_OK; every other case gives null and
        // leaves the fields untouched.
        val result = if (data != null && requestCode == 9527) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data.extras?.getParcelable<LatLng>("param.pick.result")
                }
                else -> {
                    null
                }
            }
        } else {
            null
        }
        // Round the picked coordinates through the integer representation used by the dive site
        result?.let {
            // Multiplying by the scale and calling toInt truncates toward zero, dropping digits
            // beyond the scale; dividing back then restores six decimals with HALF_UP, so the text
            // matches what a prefilled location shows.
            binding?.mNameEdit?.setText(
                String.format(
                    Locale.US,
                    "%.6f",
                    (DiveSite.COORDINATE_SCALE * it.latitude.toBigDecimal()).toInt().toBigDecimal()
                        .divide(DiveSite.COORDINATE_SCALE, 6, RoundingMode.HALF_UP).toDouble()
                ))
            binding?.mDescEdit?.setText(
                String.format(
                    Locale.US,
                    "%.6f",
                    (DiveSite.COORDINATE_SCALE * it.longitude.toBigDecimal()).toInt().toBigDecimal()
                        .divide(DiveSite.COORDINATE_SCALE, 6, RoundingMode.HALF_UP).toDouble()
                ))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(AddAppPelsaLinViewModel::class.java)
        viewModel?.run {
            closeEvent.observe(viewLifecycleOwner, closeObserver)
            diveTypeEvent.observe(viewLifecycleOwner, diveTypeListObserver)
            pickLocationEvent.observe(viewLifecycleOwner, mapPickerObserver)
            copyLocationEvent.observe(viewLifecycleOwner, copyLocationObserver)
            // submitPelsaLin sends the coordinate texts, which are computed only while observed
            latitudeText.observe(viewLifecycleOwner) {}
            longitudeText.observe(viewLifecycleOwner) {}
            isSubmittable.observe(viewLifecycleOwner, progressObserver)
        }
        _binding = AddAppPelsaLinBinding.inflate(
            inflater, container, false
        )
        binding?.setViewModel(viewModel)
        binding?.lifecycleOwner = viewLifecycleOwner
        arguments?.run {
            val args = AddAppPelsaLinFragmentArgs.AddAppPelsaLinFragmentArgsFactory.fromBundle(this)
            // Prefill happens only when both argument coordinates are non-zero, so a point exactly
            // on the equator or prime meridian counts as no location.
            if (args.latitude != 0.0f && args.longitude != 0.0f) {
                // Each float is scaled and truncated to the integer form setLocation takes, and
                // the edit fields show that integer divided back to six decimals, so the text
                // matches the stored value.
                val latitude = (DiveSite.COORDINATE_SCALE * args.latitude.toBigDecimal()).toInt()
                val longitude = (DiveSite.COORDINATE_SCALE * args.longitude.toBigDecimal()).toInt()
                viewModel?.setLocation(latitude, longitude)
            binding?.mNameEdit?.setText(
                String.format(
                    Locale.US,
                    "%.6f",
                    latitude.toBigDecimal().divide(DiveSite.COORDINATE_SCALE, 6, RoundingMode.HALF_UP).toDouble()
                ))
            binding?.mDescEdit?.setText(
                String.format(
                    Locale.US,
                    "%.6f",
                    longitude.toBigDecimal().divide(DiveSite.COORDINATE_SCALE, 6, RoundingMode.HALF_UP).toDouble()
                ))
            }
            // A server-side dive type string is mapped to ActivityType and wrapped as a selected
            // option, then takes the same selectDiveType path as a user pick.
            if (args.diveType != null) {
                val diveType = ActivityType.fromServerValue(args.diveType)
                val diveTypeItem = LoadOptions(true, null, getString(diveType.displayStringRes), null, diveType, 0)
                viewModel?.selectDiveType(diveTypeItem)
            }
        }
        // The watchers are attached after the prefill setText calls, so those initial texts do not
        // reach them.
        binding?.mNameEdit?.addTextChangedListener(SiteNameWatcher(this))
        binding?.mDescEdit?.addTextChangedListener(DescriptionWatcher(this))
        return binding?.root
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
