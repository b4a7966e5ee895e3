package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asks before deleting one of the user's dive sites; deleteCallback runs on confirm.
 * One the framework makes anew (after a rotation or a restore) has no name and no callback, so
 * its buttons only close it.
 */
class DeletePelsaLinDialog(
    private val pelsalinName: String = "",
    private val deleteCallback: () -> Unit = {}
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(pelsalinName)
            .setMessage("Delete this dive site?")
            .setPositiveButton(android.R.string.ok) { _, _ -> deleteCallback() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
