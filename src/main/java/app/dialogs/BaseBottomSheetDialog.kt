/*
 * Shows a bottom sheet built entirely from its arguments Bundle: title, message, icon, up to three
 * buttons with text, color and icon, a cancelable flag, a close-button flag, and a layout inflated
 * into a ViewStub. Builder collects these values, and applyTo writes them into the fragment's
 * arguments. onCreateView reads them back through the same ARG_ keys. Button taps go through
 * ClickDispatcher type 0, which dismisses the sheet and then calls onClick with the button index.
 * Subclasses override onInflate to bind the stub's content and onClick to react.
 */
package app.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.databinding.ConfirmDialogBinding
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.BaseDialogFragment
import com.google.android.material.button.MaterialButton

open class BaseBottomSheetDialog : BaseDialogFragment(), ViewStub.OnInflateListener,
        DialogInterface.OnClickListener {

    /**
     * This method is final, so subclasses cannot change the view setup and hook in only through
     * onInflate and onClick.
     */
    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding: ConfirmDialogBinding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_base_bottom_sheet, container, false, null) as ConfirmDialogBinding

        binding.viewStub.apply {
            val viewStub = this.viewStub
            // The inflate listener is set before inflate(), so onInflate receives the stub's view
            // during this call.
            if (viewStub != null)
                this.setOnInflateListener(this@BaseBottomSheetDialog)
            // Inflates only once; isInflated is checked so a second view creation does not inflate the stub
            // again.
            if (!this.isInflated && viewStub != null) {
                // A missing or non-positive ARG_LAYOUT falls back to item_empty. A Builder whose
                // layoutRes is null stores null, getInt reads that as 0, and item_empty is used.
                val layoutId = this@BaseBottomSheetDialog.arguments?.getInt(ARG_LAYOUT, 0)
                        ?.takeIf { it > 0 }
                        ?: R.layout.item_empty
                viewStub.layoutResource = layoutId
                viewStub.inflate()
            }

        }

        // With no arguments, only the stub is set up. The title, message, icon and buttons keep
        // their layout defaults, and no click listeners are set.
        arguments?.apply {

            binding.tvTitle.text = getString(ARG_TITLE)
            getString(ARG_MESSAGE).let {
                // An empty message hides tvMessage, but the text is still assigned.
                if (it.isNullOrEmpty()) {
                    binding.tvMessage.visibility = View.GONE
                }
                binding.tvMessage.text = it
            }

            // A missing or null icon reads as 0, which sets the binding's enabled variable to
            // false and skips the image.
            getInt(ARG_ICON).let {
                (it != 0).also { bool ->
                    binding.setEnabled(bool)
                    if (bool) binding.ivIcon.setImageResource(it)
                }
            }

            // Positive , negative, neutral button
            binding.btnPositive.applyButton(
                    DialogInterface.BUTTON_POSITIVE,
                    getInt(ARG_POSITIVE_ICON, 0).let { if (it > 0) it else null },
                    getString(ARG_POSITIVE, null),
                    getInt(ARG_POSITIVE_COLOR, 0).let { if (it > 0) it else null }
            )
            // Builder.applyTo always stores null for the negative icon, so a sheet built through
            // it shows text and color only on this button.
            binding.btnNegative.applyButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    getInt(ARG_NEGATIVE_ICON, 0).let { if (it > 0) it else null },
                    getString(ARG_NEGATIVE, null),
                    getInt(ARG_NEGATIVE_COLOR, 0).let { if (it > 0) it else null }
            )
            // Builder.applyTo stores null for the neutral text, so a sheet built through it always
            // hides this button.
            binding.btnNeutral.applyButton(
                    DialogInterface.BUTTON_NEUTRAL,
                    getInt(ARG_NEUTRAL_ICON, 0).let { if (it > 0) it else null },
                    getString(ARG_NEUTRAL, null),
                    getInt(ARG_NEUTRAL_COLOR, 0).let { if (it > 0) it else null }
            )


            // Cancelable defaults to true when the key is missing. It then lets a tap on clRoot
            // dismiss the sheet, while false sets no listener there.
            when (getBoolean(ARG_CANCELABLE, true)) {
                true -> binding.clRoot.setOnClickListener {
                    dismiss()
                }
                else -> {
                }
            }

            binding.btnClose.apply {
                // getBoolean defaults to false, so the close button shows only when
                // ARG_CLOSE_VISIBLE is true.
                visibility = when (getBoolean(ARG_CLOSE_VISIBLE)) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                // The close button dismisses even when the sheet is not cancelable.
                setOnClickListener {
                    dismiss()
                }
            }
        }

        return binding.root
    }

    fun Button.applyButton(
            index: Int,
            iconRes: Int?,
            text: String?,
            color: Int?
    ) {
        // Null or empty text hides the button and skips every other step, so its color, icon and
        // click listener are ignored.
        when (text.isNullOrEmpty()) {
            true -> visibility = View.GONE
            else -> {
                this.text = text
                // Text color
                color?.let {
                    // The same color state list tints the text and, on a MaterialButton, the icon.
                    ContextCompat.getColorStateList(requireContext(), it).let { tint ->
                        setTextColor(tint)
                        if (this is MaterialButton) this.iconTint = tint
                    }
                }
                // Icon
                iconRes?.let {
                    // The icon is applied only to a MaterialButton, so a plain Button ignores
                    // iconRes.
                    if (this is MaterialButton)
                        this.icon = ContextCompat.getDrawable(requireContext(), it)
                }
                // Type 0 makes the click call dismiss and then onClick with this button's index.
                setOnClickListener(ClickDispatcher(index, 0, this@BaseBottomSheetDialog))
            }
        }
    }

    /**
     * The setters resolve string resources with context at call time. build() creates a new sheet
     * and copies the current field values into it.
     */
    class Builder(val context: Context) {

        var cancelable: Boolean = true
        var title: String? = null
        var message: String? = null

        var icon: Int? = null


        var positiveText: String? = null
        var positiveIcon: Int? = null
        var positiveTextColor: Int? = null

        var negativeText: String? = null
        var negativeTextColor: Int? = null


        /**
         * When null, the stub falls back to item_empty.
         */
        var layoutRes: Int? = null

        var closeVisible: Boolean = false

        fun setTitle(titleRes: Int) {
            title = context.getString(titleRes)
        }

        fun setIcon(res: Int) {
            icon = res
        }

        fun setMessage(res: Int) {
            message = context.getString(res)
        }

        fun setNegativeButton(textRes: Int, textColorRes: Int) {
            negativeText = context.getString(textRes)
            negativeTextColor = textColorRes
        }

        fun setPositiveButton(textRes: Int, textColorRes: Int) {
            positiveText = context.getString(textRes)
            positiveTextColor = textColorRes
        }

        fun setPositiveIcon(iconRes: Int) {
            positiveIcon = iconRes
        }

        fun useProgressLayout() {
            layoutRes = R.layout.layout_my_list_sync_progress
        }

        fun build(): BaseBottomSheetDialog {
            val dialog = BaseBottomSheetDialog()
            applyTo(dialog)
            return dialog
        }

        companion object {
            // Copies the builder state into the dialog's cancelable flag and arguments
            fun Builder.applyTo(dialog: BaseBottomSheetDialog) {
                // dialog is null until the Dialog is created, so for a new instance only
                // isCancelable is set here.
                dialog.isCancelable = cancelable
                dialog.dialog?.setCancelable(cancelable)
                // This replaces any existing arguments. Null entries read back as 0 or false
                // through getInt and getBoolean.
                dialog.arguments = (
                        bundleOf(
                                ARG_CANCELABLE to cancelable,
                                ARG_TITLE to title,
                                ARG_MESSAGE to message,
                                ARG_ICON to icon,
                                ARG_LAYOUT to layoutRes,
                                ARG_POSITIVE to positiveText,
                                ARG_NEGATIVE to negativeText,
                                ARG_NEUTRAL to null,
                                ARG_POSITIVE_COLOR to positiveTextColor,
                                ARG_NEGATIVE_COLOR to negativeTextColor,
                                ARG_NEUTRAL_COLOR to null,
                                ARG_POSITIVE_ICON to positiveIcon,
                                ARG_NEGATIVE_ICON to null,
                                ARG_NEUTRAL_ICON to null,
                                ARG_CLOSE_VISIBLE to closeVisible
                        )
                )
            }
        }
    }

    /**
     * Called from onCreateView once the stub's layout is inflated. The default does nothing.
     */
    override fun onInflate(stub: ViewStub?, inflated: View?) {
        // Override to init
    }

    /**
     * ClickDispatcher calls this after dismiss(), with a DialogInterface BUTTON_ constant. The
     * default does nothing.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Override to set listener
    }

    /**
     * Builder.applyTo writes these keys and onCreateView reads them, so a renamed key must change
     * on both sides.
     */
    companion object {
        // Args
        internal const val ARG_CANCELABLE: String = "arg.cancelable"
        internal const val ARG_TITLE: String = "arg.title"
        internal const val ARG_MESSAGE: String = "arg.message"
        internal const val ARG_ICON: String = "arg.icon"
        internal const val ARG_LAYOUT: String = "arg.layout"
        internal const val ARG_POSITIVE: String = "arg.positive.text"
        internal const val ARG_NEGATIVE: String = "arg.negative.text"
        internal const val ARG_NEUTRAL: String = "arg.neutral.text"
        internal const val ARG_POSITIVE_COLOR: String = "arg.positive.text.color"
        internal const val ARG_NEGATIVE_COLOR: String = "arg.negative.text.color"
        internal const val ARG_NEUTRAL_COLOR: String = "arg.neutral.text.color"
        internal const val ARG_POSITIVE_ICON: String = "arg.positive.icon"
        internal const val ARG_NEGATIVE_ICON: String = "arg.negative.icon"
        internal const val ARG_NEUTRAL_ICON: String = "arg.neutral.icon"
        internal const val ARG_CLOSE_VISIBLE: String = "arg.close.visible"
    }
}
