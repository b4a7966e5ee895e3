/*
 * Drives the feedback screen: onCreateView gets the fragment-scoped FeedbackViewModel, subscribes
 * one observer per view-model event stream, inflates the data binding against that view model and
 * copies the objectType and objectId arguments into it. Each observer wraps an inner function
 * class, so its handler can reach this fragment's context, strings and navigation controller. The
 * reasons picker reports a choice back through ReasonSelectListener, which writes to the public
 * viewModel field, so that field has to be set before the picker is shown.
 */
package com.renlavik.android.logbook.ui.main.profile.feedback

import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.R
import app.ui.listeners.PermissionDialogListener
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.FeedbackBinding
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import app.ble.EventObserver
import feedback.FeedbackFragmentBase
import androidx.navigation.fragment.NavHostFragment
import app.model.LoadOptions
import app.device.ui.ImagePicker

class FeedbackFragment : FeedbackFragmentBase() {
    /**
     * Null until onCreateView runs; kept public because ReasonSelectListener reads it to store the
     * chosen reason.
     */
    var viewModel: FeedbackViewModel? = null
    private var binding: FeedbackBinding? = null

    private val navigateUpEvent = EventObserver(NavigateUpAction())
    private val reasonsEvent = EventObserver(ShowReasonsDialog())
    private val submittedEvent = EventObserver(ShowSubmittedDialog())
    private val errorEvent = EventObserver(ShowErrorDialog())

    /**
     * Navigate to previous screen.
     */
    private inner class NavigateUpAction : (Unit) -> Unit {
        override fun invoke(
            it: Unit,
        ) {
            NavHostFragment.findNavController(this@FeedbackFragment).navigateUp()
        }
    }

    /**
     * Show reasons dialog.
     */
    private inner class ShowReasonsDialog : (List<LoadOptions>) -> Unit {
        override fun invoke(
            itemList: List<LoadOptions>,
        ) {
            // The dialog is shown only when context is non-null, otherwise the event is dropped. The
            // cast throws ClassCastException for any value that is not a FragmentContextWrapper.
            context?.let { ac ->
                ImagePicker.showOptions(
                    ac as ViewComponentManager.FragmentContextWrapper,
                    getString(R.string.lbl_privacy_title),
                    itemList,
                    ReasonSelectListener(this@FeedbackFragment),
                )
            }
        }
    }

    /**
     * Show submitted dialog.
     */
    private inner class ShowSubmittedDialog : (Unit) -> Unit {
        override fun invoke(
            it: Unit,
        ) {
            // A null context shows nothing, and any value that is not a ContextWrapper throws
            // ClassCastException.
            context?.let { ac ->
                ConfirmDialog(ac as ContextWrapper).apply {
                    setTitleText(this@FeedbackFragment.getString(R.string.lbl_feedback_popup_title))
                    setContent(this@FeedbackFragment.getString(R.string.lbl_feedback_popup_message))
                    // Hiding the left button leaves OK as the only button on this dialog.
                    setLeftVisibility(View.GONE)
                    setRightText(this@FeedbackFragment.getString(R.string.btn_common_ok))
                    // The OK click is handed to PermissionDialogListener with this fragment, the
                    // constant 4 and this dialog.
                    rightClickListener = PermissionDialogListener(
                        this@FeedbackFragment,
                        4,
                        this,
                    )
                    setCancelable(false)
                    show()
                }
            }
        }
    }

    /**
     * Show error dialog.
     */
    private inner class ShowErrorDialog : (Exception) -> Unit {
        /**
         * With a null context nothing is shown and Unit is returned.
         */
        override fun invoke(
            exception: Exception,
        ) = context?.let { ErrorDialog(it as ContextWrapper, exception).show() } ?: Unit
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // ViewModelProvider(this) scopes the view model to the fragment, so a recreated view
        // reuses it; observing with viewLifecycleOwner drops the observers when the view is
        // destroyed, so a recreated view does not add duplicates.
        viewModel = ViewModelProvider(this)[FeedbackViewModel::class.java].also {
            it.navigateUpEvents?.observe(viewLifecycleOwner, navigateUpEvent)
            it.reasonsEvents?.observe(viewLifecycleOwner, reasonsEvent)
            it.submittedEvents?.observe(viewLifecycleOwner, submittedEvent)
            it.errorEvents?.observe(viewLifecycleOwner, errorEvent)
        }
        // Inflated without attaching to the container; setting lifecycleOwner lets LiveData-bound
        // expressions in the layout refresh when values change.
        binding = FeedbackBinding.inflate(
            inflater,
            container,
            false,
        ).also { it.setViewModel(viewModel) }.also { it.lifecycleOwner = viewLifecycleOwner }

        // With no arguments the text fields stay unset and a submit sends empty strings; with
        // arguments, a missing or null key makes fromBundle throw IllegalArgumentException.
        arguments?.let {
            FeedbackFragmentArgs.ArgsFactory.fromBundle(it).apply {
                viewModel?.objectTypeText?.value = objectType
                viewModel?.objectIdText?.value = objectId
            }
        }

        return binding?.root
    }
}
