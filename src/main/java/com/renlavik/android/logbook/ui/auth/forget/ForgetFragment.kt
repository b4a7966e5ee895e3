/*
 * Shows the password-reset form bound to ForgetViewModel and turns that view model's events into
 * UI actions. A back event navigates up, a success event opens a confirmation dialog that cannot
 * be cancelled, and an error event opens an ErrorDialog for the exception. onCreateView registers
 * all three observers on the view lifecycle before inflating the binding.
 */
package com.renlavik.android.logbook.ui.auth.forget

import android.annotation.SuppressLint
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ble.EventObserver
import com.renlavik.android.logbook.R
import app.databinding.ForgetBinding
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import forget.ForgetFragmentBase
import app.ui.listeners.PermissionClickListener

class ForgetFragment : ForgetFragmentBase() {
    //region Class Variables
    var viewModel: ForgetViewModel? = null
    var binding: ForgetBinding? = null
    @SuppressLint("RestrictedApi")
    private val navigateBackCallback = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    @SuppressLint("RestrictedApi")
    private val successCallback = EventObserver<Unit> {
        // When the fragment has no context, for example after detaching, no dialog is shown.
        context?.let {
            // The cast throws ClassCastException if the context is not a ContextWrapper.
            ConfirmDialog(it as ContextWrapper).apply {
                setTitleText(getString(R.string.lbl_common_successful))
                setContent(getString(R.string.msg_forget_password_check_email_reminder))
                // Only the right button is shown, so OK is the single choice.
                setLeftVisibility(View.GONE)
                setRightText(getString(R.string.btn_common_ok))
                rightClickListener =
                    PermissionClickListener(
                        this@ForgetFragment,
                        1,
                        this
                    )
                // Because back and outside touches do not close the dialog, it can only be closed
                // through the OK listener.
                setCancelable(false)
                show()
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private val errorCallback = EventObserver<Exception> { exception ->
        context?.let { ErrorDialog(it as ContextWrapper, exception).show() }
    }
    //endregion

    //region Lifecycle Methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(ForgetViewModel::class.java)
        // Tying observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view does not add duplicates.
        viewModel?.backEvent?.observe(viewLifecycleOwner, navigateBackCallback)
        viewModel?.successEvent?.observe(viewLifecycleOwner, successCallback)
        viewModel?.errorEvent?.observe(viewLifecycleOwner, errorCallback)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forget, container, false)
        // The layout reads email, errors and actions directly from this view model.
        binding?.setViewModel(viewModel)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }
    //endregion
}
