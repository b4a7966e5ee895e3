/*
 * Confirms moving the connection to another watch. show writes the texts and the watch address
 * into the dialog's arguments, makes the calling fragment its target and shows it; onClick reads
 * the address back and calls connect on that target. The FragmentManager keeps both the arguments
 * and the target fragment, so a yes still reaches the caller after the dialog is recreated.
 */
package com.renlavik.android.logbook.util.bluetooth

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.util.widgets.AlertBottomDialogFragment

/**
 * Asks whether to switch the connection to another watch; on yes the connector (the fragment that
 * showed it, kept as the target fragment) connects the watch with the given address.
 */
class SwitchConnectDialog : AlertBottomDialogFragment() {

    companion object {
        private const val TAG_MAC_ADDRESS = "args.switch.mac_address"

        /** [connector] must be a fragment of [manager], so that it can stay the dialog's target. */
        fun show(connector: BleConnector, manager: FragmentManager, macAddress: String, btName: String) {
            // Throws ClassCastException when connector is not a Fragment.
            val fragment = connector as Fragment
            val context = fragment.requireContext()
            val dialog = SwitchConnectDialog()
            Builder(context)
                .setTitle(context.getString(R.string.lbl_switch_connect_title, btName))
                .setMessage(R.string.lbl_switch_connect_message)
                .setPositiveButtonText(R.string.btn_common_yes)
                .setNegativeButtonText(R.string.btn_common_no)
                .attachArg(dialog)
            // With no arguments Bundle the address is not stored, and a later yes returns without
            // connecting.
            dialog.arguments?.putString(TAG_MAC_ADDRESS, macAddress)
            @Suppress("DEPRECATION")
            dialog.setTargetFragment(fragment, 0)
            dialog.show(manager, SwitchConnectDialog::class.java.simpleName)
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Only the yes button connects; the no button does nothing here.
        if (which != DialogInterface.BUTTON_POSITIVE) return
        val macAddress = arguments?.getString(TAG_MAC_ADDRESS) ?: return
        @Suppress("DEPRECATION")
        (targetFragment as? BleConnector)?.connect(macAddress)
    }
}
