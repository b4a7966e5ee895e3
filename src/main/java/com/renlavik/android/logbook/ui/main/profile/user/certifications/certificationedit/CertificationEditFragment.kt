/*
 * Edits a certification: onCreateView gets the view model, attaches observers to its event and
 * live-data streams, inflates and binds the layout, copies the navigation argument into the view
 * model and then starts the certification load. View-model events then drive the screen:
 * navigating up, showing an image-source action sheet, a success dialog or an error dialog. The
 * observers are property initializers, so they exist from construction, before onCreateView
 * attaches them.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.profile.BaseFragment
import android.content.ContextWrapper
import tides.MultiActionClickListener
import com.renlavik.android.logbook.R
import app.databinding.CertificationEditBinding
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import ui.observer.DispatchObserver
import app.ble.EventObserver
import app.model.FeedEvent
import kotlinx.coroutines.launch
import app.pelsalin.filter.LiveDataObserver
import app.device.ui.ImagePicker

class CertificationEditFragment : BaseFragment() {
    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Stays null until onCreateView runs, which is why every use goes through a safe call.
     */
    var viewModel: CertificationEditViewModel? = null

    var binding: CertificationEditBinding? = null


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(CertificationEditViewModel::class.java)

        // Observers are bound to the view's lifecycle, so they stop receiving events when the view
        // is destroyed.
        viewModel?.certificationsEvent?.observe(viewLifecycleOwner,navigateUpEvent)
        viewModel?.imageUrlEvent?.observe(viewLifecycleOwner, imageTypeEvent)
        viewModel?.patchSuccessEvent?.observe(viewLifecycleOwner, successEvent)
        viewModel?.errorEvent?.observe(viewLifecycleOwner, errorEvent)

        viewModel?.userLiveData?.observe(viewLifecycleOwner,photoClickHandler)
        viewModel?.certificationLiveData?.observe(viewLifecycleOwner, submitClickHandler)
        viewModel?.unauthorizedEvent?.observe(viewLifecycleOwner, openAuthAction)
        viewModel?.navigationEvent?.observe(viewLifecycleOwner, stopBluetoothAction)

        binding = CertificationEditBinding.inflate(inflater, container, false)
        binding?.bindViewModel(viewModel)
        binding?.setLifecycleOwner(viewLifecycleOwner)

        // When the fragment has no arguments bundle, args is null and certificationName keeps its
        // current value.
        val args : CertificationEditFragmentArgs? = arguments?.let { CertificationEditFragmentArgs.fromBundle(it) }
        if (args != null) {
            // Set before the load below is launched.
            viewModel?.certificationName?.value = args.certificationId
        }

        // The load runs in the view model's scope, so it keeps running across view recreation.
        viewModel?.let { model ->
            model.viewModelScope.launch { model.getCertifications() }
        }

        return binding?.root
    }

    /**
     * Created an navigateUp event Observer
     */
    val navigateUpEvent = EventObserver<Unit> {
        // up on the back stack
        findNavController().navigateUp()
    }

    /**
     * Offers two sources, with ids "camera.roll" and "take.photo" and labels from string
     * resources; the event's key goes to ImageTypeListener with this fragment, which handles the
     * chosen item.
     */
    val imageTypeEvent = EventObserver<String> { key: String ->
        val listItems: ArrayList<FeedEvent> = ArrayList()
        listItems.add(FeedEvent("camera.roll",null,getString(R.string.btn_common_camera_roll)))
        listItems.add(FeedEvent("take.photo",null,getString(R.string.btn_common_take_photo)))

        val context = context
        // A fragment without a context shows nothing for this event.
        if (context != null) {
            ImagePicker.showActionSheet(context,
                    getString(R.string.btn_common_select),listItems, ImageTypeListener(this@CertificationEditFragment,key))
        }
    }

    val successEvent = EventObserver<Unit>{

        val context = context
        if (context != null) {
            ConfirmDialog(context as ContextWrapper).apply {
                setTitleText(getString(R.string.lbl_common_successful))
                // Hides the left button, so OK is the only choice.
                setLeftVisibility(View.GONE)
                setRightText(getString(R.string.btn_common_ok))
                // The OK click is handed to MultiActionClickListener along with this fragment and
                // this dialog.
                rightClickListener = MultiActionClickListener(this@CertificationEditFragment, 3, this)
                // Back presses and outside taps do not close the dialog.
                setCancelable(false)
                show()
            }
        }
    }

    /**
     * Created an error event Observer
     */
    val errorEvent = EventObserver<Exception> { exception: Exception ->
        val context = context
        if (context != null) {
            // The dialog is built from the exception that came with the event.
            ErrorDialog(context as ContextWrapper, exception).show()
        }
    }

    /**
     * Attached to userLiveData in onCreateView.
     */
    val photoClickHandler = LiveDataObserver(11, this)

    /**
     * Attached to certificationLiveData in onCreateView.
     */
    val submitClickHandler = DispatchObserver(11, this)
}
