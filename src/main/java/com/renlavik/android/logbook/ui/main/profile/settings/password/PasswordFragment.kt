/*
 * Hosts the password change form. onCreateView binds the layout to PasswordViewModel and
 * subscribes three event observers: one closes the screen, one confirms success and one shows the
 * reported error. They are tied to the view lifecycle, so they are attached again whenever the
 * view is re-created.
 */
package com.renlavik.android.logbook.ui.main.profile.settings.password

import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.PasswordBinding
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import app.password.base.PasswordFragmentBase
import app.ble.EventObserver
import com.renlavik.android.logbook.R

class PasswordFragment : PasswordFragmentBase() {
  private var viewModel: PasswordViewModel? = null
  private var binding: PasswordBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    viewModel = ViewModelProvider(this).get(PasswordViewModel::class.java)
    viewModel?.finishEvent?.observe(viewLifecycleOwner, finishCallback)
    viewModel?.successEvent?.observe(viewLifecycleOwner, successCallback)
    viewModel?.errorEvent?.observe(viewLifecycleOwner, errorCallback)

    binding =
      PasswordBinding.inflate(inflater, container, false)
        .also {
          it.setViewModel(viewModel)
          it.lifecycleOwner = viewLifecycleOwner
        }
    return binding?.getRoot()
  }

  /**
   * Leaves the form with a single step back.
   */
  private val finishCallback =
    EventObserver<Unit> { findNavController().navigateUp() }

  private val successCallback =
    EventObserver<Unit> {
      context?.also {
        val dialog = ConfirmDialog(it as ContextWrapper)
        dialog.setTitleText(getString(R.string.lbl_common_successful))
        dialog.setContent(getString(R.string.msg_password_change_success))
        dialog.setLeftVisibility(View.GONE)
        dialog.setRightText(getString(R.string.btn_common_ok))
        // The only button dismisses the dialog and then navigates up twice, which pops this screen
        // and the one before it. The dialog cannot be cancelled, so this button is the only way to
        // close it.
        dialog.rightClickListener = View.OnClickListener {
          dialog.dismiss()
          val mNavController = findNavController()
          mNavController.navigateUp()
          mNavController.navigateUp()
        }
        dialog.setCancelable(false)
        dialog.show()
      }
    }

  /**
   * Passes the reported exception to ErrorDialog, and shows nothing if the fragment has no
   * context.
   */
  private val errorCallback =
    EventObserver<Exception> { exception ->
      context?.also { ErrorDialog(it as ContextWrapper, exception).show() }
    }
}
