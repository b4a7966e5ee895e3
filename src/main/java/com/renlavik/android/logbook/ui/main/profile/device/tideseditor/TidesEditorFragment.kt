/*
 * Shows and edits one tide entry by tying this fragment to a TidesEditorViewModel scoped to it.
 * The model's one-shot events drive navigation, the location request and a success dialog, while
 * data binding renders its fields. The tide id comes from the navigation arguments and is pushed
 * into the model after every observer is attached. A location picked on a map returns through
 * onActivityResult as new latitude and longitude values.
 */
package com.renlavik.android.logbook.ui.main.profile.device.tideseditor

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.listeners.FragmentDialogListener
import com.renlavik.android.logbook.R
import com.mapbox.mapboxsdk.geometry.LatLng
import app.databinding.TidesEditorBinding
import app.dialog.ConfirmDialog
import app.ble.EventObserver
import app.bulkedit.LocationForwarder
import app.hilt.ObserverDispatcher
import tides.TidesEditorFragmentArgs
import app.tides.TidesEditorFragmentBase
import app.device.ui.LayoutTransitions

class TidesEditorFragment : TidesEditorFragmentBase() {

    lateinit var viewModel: TidesEditorViewModel
    private lateinit var binding: TidesEditorBinding

    private val navigateUpAction = EventObserver<Unit> {
        findNavController().navigateUp()
    }
    private val locationPermissionAction = EventObserver<Unit> {
        requestLocationUpdates(arrayOf("gps", "network"), LocationForwarder(this, 1))
    }
    private val saveSuccessAction = EventObserver<Unit> {
        // Nothing is shown while the fragment is detached. The dialog has only its right button
        // and can't be cancelled, so the user must press OK to go on.
        context?.run {
            ConfirmDialog(this as ContextWrapper).apply {
                setTitleText(getString(R.string.lbl_common_successful))
                setLeftVisibility(View.GONE)
                setRightText(getString(R.string.btn_common_ok))
                rightClickListener = FragmentDialogListener(this@TidesEditorFragment, 3, this)
                setCancelable(false)
                show()
            }
        }
    }
    private val tideObserver = ObserverDispatcher(7, this)

    /**
     * Only an OK result that carries data for the checked request code is read; a cancelled or
     * unrelated result leaves the coordinates untouched. Writing both values makes coordinates and
     * mapSnapshotUrl in the model recompute.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // location picked on the map
        val point = if (data != null && requestCode == 9527
                && resultCode == Activity.RESULT_OK)
            data.extras?.getParcelable<LatLng>("param.pick.result") else null
        point?.run {
            viewModel.latitude.value = latitude
            viewModel.longitude.value = longitude
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The observers are tied to viewLifecycleOwner, so they are dropped with the view and
        // registered again when it is re-created. The view model is keyed to this fragment and
        // keeps its state across those re-creations.
        viewModel = ViewModelProvider(this).get(TidesEditorViewModel::class.java).apply {
            navigateUpEvent.observe(viewLifecycleOwner, navigateUpAction)
            locationPermissionEvent.observe(viewLifecycleOwner, locationPermissionAction)
            saveSuccessEvent.observe(viewLifecycleOwner, saveSuccessAction)
            tide.observe(viewLifecycleOwner, tideObserver)
        }
        binding = DataBindingUtil.inflate<TidesEditorBinding>(inflater,
            R.layout.fragment_tides_editor, container, false).apply {
            setViewModel(this@TidesEditorFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
            contentLayout?.run {
                LayoutTransitions.setup(activity, this)
            }
        }
        // This runs after the tide observer is attached, so the new id's query result reaches it.
        // With no arguments, tideId stays 0.
        arguments?.run {
            this@TidesEditorFragment.viewModel.tideId.value = TidesEditorFragmentArgs.fromBundle(this).tideId
        }
        return binding.root
    }
}
