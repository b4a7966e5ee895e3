/*
 * Runs the settings screen. onCreateView obtains SettingsViewModel, subscribes this fragment's
 * handlers to its event LiveData for the view's lifetime, inflates the data-bound layout and
 * writes the app version into the ViewModel. Delete-account and logout show a ConfirmDialog and
 * call back into the ViewModel, whose follow-up events land in other handlers here. Changes to the
 * version, the stored unit or the editing flag all go to toggleObserver, which hands the header to
 * MeasurementLayoutListener for an animated constraint update.
 */
package com.renlavik.android.logbook.ui.main.profile.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.content.ContextWrapper
import android.content.Intent
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import app.ble.EventObserver
import app.databinding.SettingsBinding
import app.fragment.HiltFragment
import com.renlavik.android.logbook.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections

@AndroidEntryPoint
class SettingsFragment : HiltFragment() {

    /**
     * Not private because MeasurementLayoutListener reads isMeasurementEditing through it; it stays null
     * until onCreateView runs.
     */
    var viewModel: SettingsViewModel? = null
    /**
     * Set in onCreateView; toggleObserver does nothing while it is null.
     */
    var binding: SettingsBinding? = null

    /**
     * Each handler receives the ViewModel's Event-wrapped values; the navigation handlers pass a
     * single action id with no arguments.
     */
    private val backEvent = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    private val personalEvent = EventObserver<Unit> {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_settingsFragment_to_personalFragment))
    }

    private val goalsEvent = EventObserver<Unit> {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_settingsFragment_to_goalsSettingFragment))
    }

    private val heartRateEvent = EventObserver<Unit> {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_settingsFragment_to_evnoTorFragment))
    }

    private val passwordEvent = EventObserver<Unit> {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_settingsFragment_to_passwordFragment))
    }

    private val ossLicensesEvent = EventObserver<Unit> {
        startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
    }

    private val notificationEvent = EventObserver<Unit> {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_settingsFragment_to_notificationSettingFragment))
    }

    /**
     * Handles the ViewModel's deleteAccountDialogEvent and returns without a dialog when the
     * fragment has no context. Confirming runs the suspending deletion request in lifecycleScope,
     * whose main-thread dispatcher is where the ViewModel's following LiveData assignments must
     * happen.
     */
    private val showDeleteAccountConfirmDialogObserver = EventObserver<Unit> {
        // set confirm dialog
        val context = this.context ?: return@EventObserver
        ConfirmDialog(context as ContextWrapper).apply {
            setTitleText(getString(R.string.btn_setting_delete_account))
            setContent(getString(R.string.lbl_delete_account_confirm))
            setLeftText(getString(R.string.btn_common_cancel))
            setRightText(getString(R.string.btn_setting_send_delete_link))
            leftClickListener = View.OnClickListener { dismiss() }
            rightClickListener = View.OnClickListener {
                dismiss()
                this@SettingsFragment.lifecycleScope.launch {
                    viewModel?.onDeleteAccountConfirmClick()
                }
            }
            show()
        }
    }

    /**
     * Observes the ViewModel's deleteAccountConfirmedEvent, not its same-named field. It shows a
     * one-button, cancelable reminder only after the deletion request has succeeded.
     */
    private val deleteAccountDialogEvent = EventObserver<Unit> {
        val context = this.context ?: return@EventObserver
        ConfirmDialog(context as ContextWrapper).apply {
            setTitleText(getString(R.string.lbl_common_reminder))
            setContent(getString(R.string.lbl_setting_check_your_email_delete_account))
            setLeftVisibility(View.GONE)
            setRightText(getString(R.string.btn_common_ok))
            rightClickListener = View.OnClickListener { dismiss() }
            setCancelable(true)
            show()
        }
    }

    private val errorEvent = EventObserver<Exception> {
        val context = this.context ?: return@EventObserver
        ErrorDialog(context as ContextWrapper, it).show()
    }

    /**
     * onLogout does not suspend, so the confirm button calls it directly.
     */
    private val logoutEvent = EventObserver<Unit> {
        // set confirm dialog
        val context = this.context ?: return@EventObserver
        ConfirmDialog(context as ContextWrapper).apply {
            setTitleText(getString(R.string.lbl_common_reminder))
            setContent(getString(R.string.msg_setting_logout_confirm))
            setLeftText(getString(R.string.btn_common_cancel))
            setRightText(getString(R.string.btn_common_ok))
            leftClickListener = View.OnClickListener { dismiss() }
            rightClickListener = View.OnClickListener {
                dismiss()
                viewModel?.onLogout()
            }
            show()
        }
    }

    /**
     * Typed Any? so one instance can observe the String, Int and Boolean LiveData. The value is
     * ignored because the listener rereads isMeasurementEditing itself. Several emissions before
     * one layout pass attach several listeners, and each applies the same current state.
     */
    private val toggleObserver = Observer<Any?> {
        binding?.headerLayout?.let { layout ->
            // wait for the next layout pass so the constraint changes get animated
            layout.addOnLayoutChangeListener(MeasurementLayoutListener(layout, this))
            layout.requestLayout()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java).apply {
            // Inside apply the bare names resolve to the ViewModel's LiveData, so the fragment's
            // same-named handlers need the qualifier. Tying observers to viewLifecycleOwner drops
            // them when the view is destroyed.
            backEvent.observe(viewLifecycleOwner, this@SettingsFragment.backEvent)
            personalEvent.observe(viewLifecycleOwner, this@SettingsFragment.personalEvent)
            goalsEvent.observe(viewLifecycleOwner, this@SettingsFragment.goalsEvent)
            heartRateEvent.observe(viewLifecycleOwner, this@SettingsFragment.heartRateEvent)
            passwordEvent.observe(viewLifecycleOwner, this@SettingsFragment.passwordEvent)
            notificationEvent.observe(viewLifecycleOwner, this@SettingsFragment.notificationEvent)
            ossLicensesEvent.observe(viewLifecycleOwner, this@SettingsFragment.ossLicensesEvent)
            deleteAccountEvent.observe(viewLifecycleOwner, openAuthAction)
            deleteAccountEmailSentEvent.observe(viewLifecycleOwner, stopBluetoothAction)
            deleteAccountDialogEvent.observe(viewLifecycleOwner, this@SettingsFragment.showDeleteAccountConfirmDialogObserver)
            deleteAccountConfirmedEvent.observe(viewLifecycleOwner, this@SettingsFragment.deleteAccountDialogEvent)
            errorEvent.observe(viewLifecycleOwner, this@SettingsFragment.errorEvent)
            logoutEvent.observe(viewLifecycleOwner, this@SettingsFragment.logoutEvent)

            // LiveData delivers its latest value once the view is started, so toggleObserver also
            // runs on first display.
            versionName.observe(viewLifecycleOwner, toggleObserver)
            measurementUnit.observe(viewLifecycleOwner, toggleObserver)
            isMeasurementEditing.observe(viewLifecycleOwner, toggleObserver)
        }
        binding = SettingsBinding.inflate(inflater, container, false).also {
            it.setViewModel(viewModel)
            it.lifecycleOwner = viewLifecycleOwner
        }

        // set app version
        val packageName = context?.packageName ?: ""
        // Without a context the lookup is skipped and the version falls back to an empty string.
        val packageInfo = context?.packageManager?.getPackageInfo(packageName, 0)

        val versionName = packageInfo?.versionName ?: ""
        // This also triggers toggleObserver, because versionName is one of the LiveData it
        // observes.
        viewModel?.versionName?.value = versionName

        return binding?.root
    }
}
