/*
 * Shows a user's certifications in a list and turns view-model events into navigation and dialogs.
 * onCreateView creates the fragment-scoped view model and registers every observer against the
 * view lifecycle. It then inflates the binding, passes in the user id from the arguments, builds
 * the adapter and list, and finally asks the model to refresh. Clicks on items, delete and add go
 * from the adapter through lambda objects built with this fragment and come back as view-model
 * events. The view model, binding and adapter stay null until onCreateView runs.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications

import app.adapter.CertificationAdapter
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import app.certifications.ActionCertificationsFragmentToCertificationDetailFragment
import app.certifications.CertificationsFragmentArgs
import app.certifications.CertificationsFragmentBase
import app.certifications.PostMessageLambda
import app.certifications.PostUnitLambda
import app.certifications.ShowMessageLambda
import app.databinding.CertificationsBinding
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import app.ble.EventObserver
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.DismissOnClickListener
import app.ui.listeners.MainDismissClickListener
import androidx.navigation.ActionOnlyNavDirections
import app.gps.ChangeObserver
import app.gps.DeviceObserver
import app.gps.ListObserver
import app.ui.profile.DialogClickListener
import app.ui.EdgeSpacingDecoration

class CertificationsFragment : CertificationsFragmentBase() {

    var viewModel: CertificationsViewModel? = null
    /**
     * ScrollToTopRunnable reads this to reach the list; a new binding is inflated each time the
     * view is created again.
     */
    var binding: CertificationsBinding? = null
    var adapter: CertificationAdapter? = null
    /**
     * Observes deleteStartEvent, so that event takes the user back off this screen.
     */
    private val onNavigateUp = EventObserver<Unit> {
        findNavController().navigateUp()
    }
    /**
     * Receives a string from messageEvent and passes it as the argument of the action that opens
     * the detail screen.
     */
    private val onItemClick = EventObserver<String> {
        val action = ActionCertificationsFragmentToCertificationDetailFragment(it)
        findNavController().navigate(action)
    }
    /**
     * Fired by updateEvent; a bare action id with no arguments opens the add screen.
     */
    private val onAddClick = EventObserver<Unit> {
        val action =
            ActionOnlyNavDirections(com.renlavik.android.logbook.R.id.action_certificationsFragment_to_certificationAddFragment)
        findNavController().navigate(action)
    }
    /**
     * Fired by errorMessage with an id string. Cancel only closes the dialog, while OK hands the
     * id to DialogClickListener together with this fragment and the dialog.
     */
    private val onRemoveClick = EventObserver<String> {
        context?.let { ctx ->
            ConfirmDialog(ctx as ContextWrapper).apply {
                setTitleText(getString(com.renlavik.android.logbook.R.string.lbl_common_are_you_sure))
                setContent(getString(com.renlavik.android.logbook.R.string.msg_common_remove_items))
                setLeftText(getString(com.renlavik.android.logbook.R.string.btn_common_cancel))
                leftClickListener = DismissOnClickListener(this, 1)
                setRightText(getString(com.renlavik.android.logbook.R.string.btn_common_ok))
                rightClickListener = DialogClickListener(this@CertificationsFragment, it, this, 1)
            }.show()
        }
    }
    /**
     * Fired by deleteCompleted; the left button is hidden, leaving a single OK button.
     */
    private val onRemoveSuccess = EventObserver<Unit> {
        context?.let { ctx ->
            ConfirmDialog(ctx as ContextWrapper).apply {
                setTitleText(getString(com.renlavik.android.logbook.R.string.lbl_common_successful))
                setLeftVisibility(View.GONE)
                setRightText(getString(com.renlavik.android.logbook.R.string.btn_common_ok))
                rightClickListener = MainDismissClickListener(this, 5)
            }.show()
        }
    }
    /**
     * Fired by deleteError. Each dialog in this class is skipped when the fragment has no context,
     * such as after it is detached.
     */
    private val onError = EventObserver<Exception> {
        context?.let { ctx ->
            ErrorDialog(ctx as ContextWrapper, it).show()
        }
    }
    private val loadingObserver = DeviceObserver(1)
    private val progressObserver = ListObserver(2)
    private val refreshObserver = ChangeObserver(15, this)
    /**
     * One decoration instance spaces the items and adds extra space above the first item and below
     * the last.
     */
    private val itemDecoration = EdgeSpacingDecoration(4f, 4f, firstTop = 8f, lastBottom = 8f)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same view model outlives the view when the view is
        // rebuilt and across configuration changes.
        viewModel = ViewModelProvider(this).get(CertificationsViewModel::class.java)
        viewModel?.let { model ->
            model.deleteStartEvent.observe(viewLifecycleOwner, onNavigateUp)
            model.messageEvent.observe(viewLifecycleOwner, onItemClick)
            model.updateEvent.observe(viewLifecycleOwner, onAddClick)
            model.errorMessage.observe(viewLifecycleOwner, onRemoveClick)
            model.deleteCompleted.observe(viewLifecycleOwner, onRemoveSuccess)
            model.deleteError.observe(viewLifecycleOwner, onError)
            model.userResult.observe(viewLifecycleOwner, loadingObserver)
            model.certifications.observe(viewLifecycleOwner, progressObserver)
            model.certificationsState.observe(viewLifecycleOwner, refreshObserver)
            model.logoutEvent.observe(viewLifecycleOwner, openAuthAction)
            model.navigateEvent.observe(viewLifecycleOwner, stopBluetoothAction)
            binding = CertificationsBinding.inflate(inflater, container, false)
            binding?.apply {
                setViewModel(model)
                // Lets the layout's binding expressions follow LiveData in the model only while
                // the view is alive.
                lifecycleOwner = viewLifecycleOwner
                arguments?.let {
                    // Skipped when the fragment has no arguments, which leaves userIdSource
                    // unchanged before the refresh at the end.
                    model.userIdSource.value = CertificationsFragmentArgs.fromBundle(it).userId
                }
                adapter = CertificationAdapter().apply {
                    // Starts from whatever list the model already holds, for example after the
                    // view is rebuilt, so the list does not stay empty until the next update.
                    submitList(model.certificationsState.value)
                    onCertificationClick = PostMessageLambda(this@CertificationsFragment)
                    onDeleteClick = ShowMessageLambda(this@CertificationsFragment)
                    onAddClick = PostUnitLambda(this@CertificationsFragment)
                }
                list.adapter = this@CertificationsFragment.adapter
                list.addItemDecoration(itemDecoration)
                // With change animations off, an updated item redraws in place instead of
                // cross-fading.
                list.itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
            }
            // Called last, after the observers and the adapter are in place, so any results it
            // produces reach the list.
            model.userRefresh()
        }
        return binding?.root
    }

    /** After a new list is drawn, the list goes back to its top. */
    fun doOnListUpdate(view: View) {
        // run() is called directly, so the scroll happens at once on the calling thread rather
        // than being posted.
        ScrollToTopRunnable(view as RecyclerView, this).run()
    }
}
