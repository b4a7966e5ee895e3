package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MapDisplayFragment

/**
 * Shows one of the user's dive sites: its name and position.
 * One the framework makes anew (after a rotation or a restore) has no site, so it shows neither;
 * OK closes it.
 */
class EditPelsaLinDialog(
    private val pelsaLin: PelsaLinEntity = PelsaLinEntity("")
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(pelsaLin.name)
            .setMessage(MapDisplayFragment.getGpsDisplay(pelsaLin.lat, pelsaLin.long))
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
