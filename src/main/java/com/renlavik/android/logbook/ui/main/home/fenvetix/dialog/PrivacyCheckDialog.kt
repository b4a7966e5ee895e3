/*
 * Bottom sheet that lets the user choose public or private and passes the chosen type's server
 * value to onSave when Save is tapped. The binding's privacyType holds the current choice: the two
 * item rows overwrite it, and Save reads it and then closes the sheet.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renlavik.android.logbook.databinding.DialogPrivacyCheckBinding
import com.renlavik.android.logbook.model.vo.PrivacyType
import com.renlavik.android.logbook.ui.BaseBottomSheetFragment

/**
 * 공개 여부 선택 다이얼로그
 */
class PrivacyCheckDialog(
    private val onSave: (privacy: String) -> Unit
) : BaseBottomSheetFragment() {
    // Used when the system recreates the sheet; the action is gone then, so the sheet closes.
    constructor() : this({})

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (savedInstanceState != null) dismiss()
        val binding = DialogPrivacyCheckBinding.inflate(inflater, container, false)

        // Set before any tap, so Save always finds a non-null choice, which the non-null assertion
        // in its handler depends on.
        binding.privacyType = PrivacyType.PUBLIC

        binding.itemPublic.setOnClickListener { binding.privacyType = PrivacyType.PUBLIC }
        binding.itemPrivate.setOnClickListener { binding.privacyType = PrivacyType.PRIVATE }

        binding.btnSave.setOnClickListener {
            onSave(binding.privacyType!!.serverValue)
            dismiss()
        }

        return binding.root
    }
}
