/*
 * Shows a frameless, full-screen dialog where the user picks public or private, then passes the
 * choice's serverValue to selectCallback. The constructor's privacyType only seeds the layout
 * binding once, in onCreateView. From then on the binding's own privacyType holds the choice: the
 * item clicks rewrite it and done reads it back.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentPrivacyDialogBinding
import com.renlavik.android.logbook.model.vo.PrivacyType

/**
 * Dialog for choosing the privacy of a dive log
 * One the framework makes anew (after a rotation or a restore) is given no privacy and no
 * callback, so it starts at PRIVATE and its done only closes it.
 */
class SetPrivacyDialog(
    privacyType: PrivacyType? = null,
    val selectCallback: (String) -> Unit = {}
) : DialogFragment() {
    private var privacyType: PrivacyType? = privacyType
    lateinit var binding: FragmentPrivacyDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.DialogTransparent
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPrivacyDialogBinding.inflate(inflater, container, false).apply {
            // Inside apply a bare privacyType names the binding's variable, so the dialog's field
            // is reached through the qualified this; a null seed falls back to PRIVATE.
            privacyType = this@SetPrivacyDialog.privacyType ?: PrivacyType.PRIVATE
            back.setOnClickListener {
                this@SetPrivacyDialog.dismiss()
            }
            done.setOnClickListener {
                // The !! cannot throw here, because the binding value starts non-null and the item
                // clicks only ever set it to PUBLIC or PRIVATE.
                selectCallback(binding.privacyType!!.serverValue)
                this@SetPrivacyDialog.dismiss()
            }
            itemPublic.setOnClickListener {
                privacyType = PrivacyType.PUBLIC
            }
            itemPrivate.setOnClickListener {
                privacyType = PrivacyType.PRIVATE
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Stretching the window over the whole screen and clearing its background lets the
            // inflated layout draw the entire dialog.
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
