/*
 * Shows a device's details, identified by a MAC address taken from the fragment arguments, and
 * binds a DeviceInfoViewModel to the layout. The toolbar delete action runs the unpair and
 * disconnect steps on the network dispatcher, then the delete on the database dispatcher, and then
 * calls doBack. The view model's pageEvent stream drives the dialogs: a new-version notice and
 * firmware success or failure messages. Dismissing the new-version notice, or a dialog that
 * reports to this fragment as its dismiss listener, resets pageEvent to None. While the view model
 * reports loading, the delete item is disabled and back presses show a snackbar instead.
 */
package com.renlavik.android.logbook.ui.main.devices

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentDeviceInfoBinding
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseDialogFragment
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.main.devices.DeviceInfoViewModel.PageEvent
import com.renlavik.android.logbook.util.AutoClearedBinding
import com.renlavik.android.logbook.util.bluetooth.checkPermissionOrEnableAllSettings
import com.renlavik.android.logbook.util.bluetooth.handleLocationRequestResult
import com.renlavik.android.logbook.util.bluetooth.showPermissionDenySnackbar
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import app.ble.Event
import app.ble.EventObserver
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import xlet.android.librares.kotlin.utils.snackbar.setMessageTextColor

class DeviceInfoFragment : BaseFragment(), Injectable,
    EasyPermissions.PermissionCallbacks, DialogInterface.OnDismissListener {

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to this fragment, and ConfirmOta looks it up through
     * requireParentFragment(), so both share one instance while the dialog is shown through
     * childFragmentManager. The first access must come after injection, because viewModelFactory
     * is lateinit.
     */
    private val mViewModel: DeviceInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this@DeviceInfoFragment, viewModelFactory)
            .get(DeviceInfoViewModel::class.java)
    }

    /**
     * _value is read null-safely throughout, because callbacks can run when no view binding
     * exists.
     */
    internal val bindingHolder = AutoClearedBinding<FragmentDeviceInfoBinding>(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This observer is added before any view exists, so both handlers guard against a null
        // binding. The screen is kept on only while the fragment is resumed.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                bindingHolder._value?.root?.keepScreenOn = true
            }

            override fun onPause(owner: LifecycleOwner) {
                bindingHolder._value?.root?.keepScreenOn = false
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val binding = FragmentDeviceInfoBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        bindingHolder._value = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingHolder._value?.let { b ->
            mViewModel.setMacAddress(DeviceInfoFragmentArgs.fromBundle(requireArguments()).macAddress)
            b.viewModel = mViewModel

            b.toolbar.setNavigationOnClickListener { doBack() }

            b.toolbar.overflowIcon = ContextCompat
                .getDrawable(requireContext(), R.drawable.ic_more)
            b.toolbar.inflateMenu(R.menu.menu_device_info)
            b.toolbar.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    when (item.itemId) {
                        R.id.action_delete -> {
                            // The steps run in the view model's scope, not the fragment's. The
                            // order is fixed: Loading, then unpair and disconnect on the network
                            // dispatcher, then delete on the database dispatcher, then None and
                            // back. An exception in any step skips every later step, including the
                            // reset to None.
                            mViewModel.viewModelScope.launch {
                                mViewModel.pageEvent.value = Event(PageEvent.Loading)
                                withContext(dispatcherProvider.net()) {
                                    mViewModel.sendUnpairEvent()
                                    mViewModel.disconnect()
                                }
                                withContext(dispatcherProvider.database()) {
                                    mViewModel.deleteComputer()
                                }
                                mViewModel.pageEvent.value = Event(PageEvent.None)
                                doBack()
                            }
                        }
                    }
                    // Returning true marks every item click as handled, including ids other than
                    // action_delete.
                    return true
                }
            })

            // Only these three events open a dialog. Every other event, including Loading and
            // None, is ignored here.
            mViewModel.pageEvent.observe(viewLifecycleOwner, EventObserver { event ->
                when (event) {
                    is PageEvent.NewVersion ->
                        ConfirmOta.show(
                            event.newVersion,
                            event.releaseNote,
                            childFragmentManager
                        )
                    PageEvent.UpdateFirmwareFail -> MessageDialog.show(
                        getString(R.string.lbl_firmware_update_fail),
                        childFragmentManager
                    )
                    is PageEvent.UpdateFirmwareSuccess -> MessageDialog.show(
                        getString(R.string.lbl_update_sccessed),
                        childFragmentManager
                    )
                    else -> Unit
                }
            })

            // Disabling delete while loading stops a second tap from starting another delete
            // sequence.
            mViewModel.isLoading().observe(viewLifecycleOwner, Observer { isLoading ->
                bindingHolder._value?.toolbar?.menu?.findItem(R.id.action_delete)
                    ?.isEnabled = !isLoading
            })

            // The callback starts disabled and is enabled only while isLoading is true, so normal
            // back handling applies the rest of the time.
            val onBackCallBack = object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    bindingHolder._value?.root?.run {
                        Snackbar.make(this, R.string.msg_not_to_interrupt_fw_upgrade, Snackbar.LENGTH_LONG)
                            .setMessageTextColor(Color.WHITE)
                            .show()
                    }
                }
            }
            // Registering with the fragment rather than viewLifecycleOwner ties the callback's
            // removal to the fragment's own lifecycle.
            requireActivity().onBackPressedDispatcher.addCallback(this@DeviceInfoFragment, onBackCallBack)
            mViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
                onBackCallBack.isEnabled = isLoading
            }
        }
    }

    /**
     * Resetting to None stops a dialog-producing event from being acted on again after the dialog
     * closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mViewModel.pageEvent.value = Event(PageEvent.None)
    }

    /**
     * EasyPermissions calls this method again once every permission requested with code 2 has been
     * granted.
     */
    @AfterPermissionGranted(2)
    fun checkPermissionThenEnableBluetooth() {
        checkPermissionOrEnableAllSettings(this@DeviceInfoFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The super call runs first, and the location helper then checks the request code itself.
        handleLocationRequestResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions sorts the results and calls onPermissionsGranted or onPermissionsDenied,
        // along with any matching @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // The snackbar is shown only when a view binding exists.
        bindingHolder._value?.root?.let { view ->
            showPermissionDenySnackbar(view)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Do nothing
    }

    /**
     * A simple notice that shows a version and release notes read from its arguments. The OK
     * button has a null listener, so it only closes the dialog.
     */
    class ConfirmOta : BaseDialogFragment(), Injectable {

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        private val viewModel: DeviceInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(requireParentFragment(), viewModelFactory)
                .get(DeviceInfoViewModel::class.java)
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // A missing argument turns into the text "null" in the title's string template. For
            // example, version "2.1" gives "<label>: 2.1", while no arguments give "<label>:
            // null".
            return AlertDialog.Builder(requireContext())
                .setTitle(
                    "${requireContext().getString(R.string.btn_common_new_version)}: " +
                            "${arguments?.getString(KEY_VERSION)}"
                )
                .setMessage(arguments?.getString(KEY_RELEASE_NOTE))
                .setPositiveButton(android.R.string.ok, null)
                .create()
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            // Clearing the shared pageEvent keeps the parent's observer from showing the notice
            // again for the same event.
            viewModel.pageEvent.value = Event(PageEvent.None)
        }

        companion object {
            private const val KEY_VERSION = "key.version"
            private const val KEY_RELEASE_NOTE = "key.release.note"

            fun show(
                version: String?,
                note: String?,
                fragmentManager: FragmentManager,
            ) {
                val ota = ConfirmOta()
                // Passing values through arguments, not fields, lets the dialog rebuild its text
                // after the system recreates it.
                ota.arguments = Bundle().apply {
                    putString(KEY_VERSION, version)
                    putString(KEY_RELEASE_NOTE, note)
                }
                // A null tag means the dialog cannot be found later by tag, and nothing here stops
                // several copies from being shown.
                ota.show(fragmentManager, null)
            }
        }
    }
}
