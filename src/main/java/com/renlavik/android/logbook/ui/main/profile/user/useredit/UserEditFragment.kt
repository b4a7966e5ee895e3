/*
 * Builds the user-edit screen. onCreateView gets a UserEditViewModel, subscribes observers to its
 * one-shot events and data streams, inflates the data-bound layout and wires a
 * CertificationAdapter into the gearList RecyclerView. Event observers turn view-model signals
 * into navigation, a gallery request, a success dialog or an error dialog. The view model is
 * created before anything observes it or binds to it, and the binding exists before gearList is
 * configured through it.
 */
package com.renlavik.android.logbook.ui.main.profile.user.useredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.profile.BaseFragment
import android.content.ContextWrapper
import app.binding.TextBindingAdapter
import com.renlavik.android.logbook.R
import app.ui.listeners.FragmentDialogListener
import app.databinding.UserEditBinding
import app.ui.EdgeSpacingDecoration
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import ui.observer.DispatchObserver
import app.ble.EventObserver
import app.adapter.CertificationAdapter
import app.gps.PairingStatusObserver
import activities.support.FragmentUpdateObserver

/**
 * The view model, binding and adapter are nullable fields that stay null until onCreateView
 * assigns them.
 */
class UserEditFragment : BaseFragment() {

    // --- Observers ---

    private val navigateUpObserver = EventObserver<Unit> { findNavController().navigateUp() }

    private val userDetailObserver = EventObserver<String> { userId ->
        findNavController().navigate(UserDetailAction(userId))
    }

    private val addCertificationObserver = EventObserver<Unit> {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_userEditFragment_to_certificationAddFragment))
    }

    private val certificationDetailObserver = EventObserver<String> { id ->
        findNavController().navigate(CertificationDetailAction(id))
    }

    /**
     * DocumentPickedAction is handed this fragment and receives the outcome of the gallery
     * permission request.
     */
    private val photoClickObserver = EventObserver<Unit> {
        requestGalleryAccess(TextBindingAdapter.getGalleryPermissions(), DocumentPickedAction(this))
    }

    private val successObserver = EventObserver<Unit> {
        // The context property is read once into a local, so the null check and the dialog use the
        // same value; while detached it is null and no dialog is shown.
        val context = context
        if (context != null) {
            ConfirmDialog(context as ContextWrapper).apply {
                setTitleText(getString(R.string.lbl_common_successful))
                // Only the right OK button is visible, and the dialog is made non-cancelable, so
                // its click listener is the way it closes.
                setLeftVisibility(View.GONE)
                setRightText(getString(R.string.btn_common_ok))
                rightClickListener = FragmentDialogListener(this@UserEditFragment, 5, this)
                setCancelable(false)
                show()
            }
        }
    }

    private val errorObserver = EventObserver<Exception> { error ->
        val context = context
        if (context != null) {
            ErrorDialog(context as ContextWrapper, error).show()
        }
    }

    /**
     * Constructed with fixed arguments and, where given, this fragment; onCreateView attaches them
     * to user, certifications and itemList.
     */
    private val fragmentUpdateObserver = FragmentUpdateObserver(14, this)
    private val pairingStatusObserver = PairingStatusObserver(2)
    private val dispatchObserver = DispatchObserver(12, this)

    /**
     * Horizontal spacing of 4 with 16 passed as firstLeft and lastRight; it is added to gearList
     * on each onCreateView.
     */
    private val edgeSpacingDecoration = EdgeSpacingDecoration(
        left = 4f, right = 4f,
        firstLeft = 16f, lastRight = 16f
    )

    // --- Properties ---

    var viewModel: UserEditViewModel? = null

    var binding: UserEditBinding? = null

    var certificationAdapter: CertificationAdapter? = null

    // --- Lifecycle Methods ---

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ViewModelProvider scoped to this fragment returns the same instance across configuration
        // changes, so the view model outlives each view and observers are re-attached with the new
        // viewLifecycleOwner.
        viewModel = ViewModelProvider(this)[UserEditViewModel::class.java]
        
        viewModel?.let { vm ->
            vm.navigateUpEvent.observe(viewLifecycleOwner, navigateUpObserver)
            vm.userDetailEvent.observe(viewLifecycleOwner, userDetailObserver)
            vm.addCertificationEvent.observe(viewLifecycleOwner, addCertificationObserver)
            vm.certificationDetailEvent.observe(viewLifecycleOwner, certificationDetailObserver)
            vm.pickPhotoEvent.observe(viewLifecycleOwner, photoClickObserver)
            vm.successEvent.observe(viewLifecycleOwner, successObserver)
            vm.errorEvent.observe(viewLifecycleOwner, errorObserver)

            // These three observe the data streams rather than one-shot events; itemList is
            // derived from user and certifications together.
            vm.user.observe(viewLifecycleOwner, fragmentUpdateObserver)
            vm.certifications.observe(viewLifecycleOwner, pairingStatusObserver)
            vm.itemList.observe(viewLifecycleOwner, dispatchObserver)

            vm.openAuthEvent.observe(viewLifecycleOwner, openAuthAction)
            vm.stopBluetoothEvent.observe(viewLifecycleOwner, stopBluetoothAction)
        }

        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_edit, container, false)

        binding?.run {
            // Setting the view model and a lifecycle owner lets layout expressions observe its
            // LiveData; without lifecycleOwner, bound LiveData would not refresh the views.
            setViewModel(this@UserEditFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        certificationAdapter = CertificationAdapter().apply{
            // Seeds the adapter with whatever itemList holds now, which can be null on first
            // creation because switchMap computes only while it has an active observer.
            submitList(viewModel?.itemList?.value)
            // Both click callbacks keep a reference to this fragment.
            onAddClick = AddCertificationListener(this@UserEditFragment)
            onCertificationClick = CertificationClickListener(this@UserEditFragment)
        }

        binding?.gearList?.run {
            adapter = this@UserEditFragment.certificationAdapter
            addItemDecoration(edgeSpacingDecoration)
            // Change animations are off, so an item updated in place is rebound without a
            // cross-fade.
            itemAnimator = DefaultItemAnimator().apply {
                supportsChangeAnimations = false
            }
        }

        // Returns null only when the binding was not created.
        return binding?.root
    }

    /**
     * When run, makes gearList recompute its item decoration offsets, reaching the list through
     * the fragment's current binding so it does nothing once binding is null.
     */
    class LayoutChangeListener(view: RecyclerView, private val fragment: UserEditFragment) : Runnable {

        override fun run() {
            fragment.binding?.gearList?.invalidateItemDecorations()
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
