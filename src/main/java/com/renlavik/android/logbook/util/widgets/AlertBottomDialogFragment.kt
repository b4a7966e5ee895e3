/*
 * Shows a bottom-sheet alert whose title, message, large icon, custom body layout and up to three
 * buttons are all read from the fragment's arguments. The nested Builder collects these values,
 * and attachArg packs them into the argument Bundle under the companion's keys. onCreateView reads
 * the same keys back when the view is created, so every setting must be attached before the
 * fragment is shown. Subclasses get the inflated custom body through onInflate and button presses
 * through onClick; the sheet has already been asked to dismiss when onClick runs.
 */
package com.renlavik.android.logbook.util.widgets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.renlavik.android.logbook.R
import app.databinding.ConfirmDialogBinding as DialogBaseBottomSheetBinding
import com.renlavik.android.logbook.ui.BaseBottomSheetFragment
import com.google.android.material.button.MaterialButton

/**
 * Open so a subclass can override onInflate and onClick; the fragment registers itself as the
 * stub's inflate listener and as the click target of every visible button.
 */
open class AlertBottomDialogFragment : BaseBottomSheetFragment(), ViewStub.OnInflateListener,
    DialogInterface.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogBaseBottomSheetBinding.inflate(inflater, container, false)
        // The listener must be set before inflate() below, otherwise onInflate would not fire for
        // the body layout.
        binding.viewStub.setOnInflateListener(this)

        if (!binding.viewStub.isInflated) {
            binding.viewStub.viewStub?.apply {
                // A missing or null layout entry reads back from the Bundle as 0, so an unset
                // Builder.viewStubRes falls back to layout_empty; the stub is inflated on every
                // fresh binding, so onInflate runs either way.
                layoutResource = arguments?.getInt(TAG_LAYOUT)
                    ?.takeIf { it > 0 }
                    ?: R.layout.layout_empty

                inflate()
            }
        }

        arguments?.let { args ->
            with(binding) {
                tvTitle.text = args.getString(TAG_TITLE)

                // An empty string is mapped to null, so an empty or absent message both hide
                // tvMessage.
                args.getString(TAG_MESSAGE)
                    .takeUnless { it.isNullOrEmpty() }
                    .also { message ->
                        if (message.isNullOrEmpty()) {
                            tvMessage.visibility = View.GONE
                        }

                        tvMessage.text = message
                    }

                // Zero means no icon: isIconVisible becomes false and no image is set, while a
                // non-zero id from setIcon is shown in ivIcon.
                args.getInt(TAG_ICON)
                    .takeUnless { it == 0 }
                    .also { icon ->
                        isIconVisible = icon != null

                        if (icon != null) {
                            ivIcon.setImageResource(icon)
                        }
                    }

                setupDialogButtons(binding, args)

                // Defaults to true when the key is missing, matching the Builder default;
                // Builder.attachArg also copies the flag to DialogFragment.isCancelable, which
                // governs back presses and outside touches.
                if (args.getBoolean(TAG_CANCELABLE, true)) {
                    background.setOnClickListener {
                        dismiss()
                    }
                }
            }

        }

        return binding.root
    }

    /**
     * Icon and color ids are kept only when positive, so the Builder's default color of 0 leaves
     * the button's own text color unchanged.
     */
    private fun setupDialogButtons(
        binding: DialogBaseBottomSheetBinding,
        args: Bundle
    ) {
        // Positive button
        setupButton(
            button = binding.btnPositive,
            which = DialogInterface.BUTTON_POSITIVE,
            drawableRes = args.getInt(TAG_BUTTON_POSITIVE_ICON)
                .takeIf { res -> res > 0 },
            text = args.getString(TAG_BUTTON_POSITIVE_TEXT),
            textColor = args.getInt(TAG_BUTTON_POSITIVE_TEXT_COLOR)
                .takeIf { res -> res > 0 }
        )

        // Negative button
        setupButton(
            button = binding.btnNegative,
            which = DialogInterface.BUTTON_NEGATIVE,
            drawableRes = args.getInt(TAG_BUTTON_NEGATIVE_ICON)
                .takeIf { res -> res > 0 },
            text = args.getString(TAG_BUTTON_NEGATIVE_TEXT),
            textColor = args.getInt(TAG_BUTTON_NEGATIVE_TEXT_COLOR)
                .takeIf { res -> res > 0 }
        )

        // Neutral button
        setupButton(
            button = binding.btnNeutral,
            which = DialogInterface.BUTTON_NEUTRAL,
            drawableRes = args.getInt(TAG_BUTTON_NEUTRAL_ICON)
                .takeIf { res -> res > 0 },
            text = args.getString(TAG_BUTTON_NEUTRAL_TEXT),
            textColor = args.getInt(TAG_BUTTON_NEUTRAL_TEXT_COLOR)
                .takeIf { res -> res > 0 }
        )
    }

    /**
     * A button without text is hidden and gets no click listener; the remaining parameters are
     * optional and only applied when non-null.
     */
    private fun setupButton(
        button: Button,
        which: Int,
        @DrawableRes drawableRes: Int?,
        text: String?,
        @ColorRes textColor: Int?
    ) {
        if (text.isNullOrEmpty()) {
            button.visibility = View.GONE
            return
        }

        button.text = text

        if (textColor != null) {
            // One ColorStateList tints both the label and, on a MaterialButton, its icon, so icon
            // and text stay the same color.
            val colorStateList = ContextCompat.getColorStateList(
                requireContext(), textColor
            )
            button.setTextColor(colorStateList)
            button.apply {
                if (this is MaterialButton) {
                    iconTint = colorStateList
                }
            }
        }

        // Icons are only applied to MaterialButton instances; for a plain Button the drawableRes
        // is ignored.
        if (drawableRes != null) {
            button.apply {
                if (this is MaterialButton) {
                    icon = ContextCompat.getDrawable(requireContext(), drawableRes)
                }
            }
        }

        // Dismiss is requested first, then onClick reports which button was pressed as
        // BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL.
        button.setOnClickListener {
            dismiss()
            onClick(dialog, which)
        }
    }

    /**
     * Empty hook; subclasses override it to bind views inside the custom body, and it is called
     * while onCreateView inflates the stub.
     */
    override fun onInflate(stub: ViewStub?, inflated: View?) {}

    /**
     * Empty by default, so in the base class a button press only dismisses the sheet.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {}

    class Builder(val context: Context) {

        companion object {
            /**
             * Copies every builder field into the target's arguments and sets its isCancelable;
             * unset fields are stored as null and read back as null strings or 0 ids. Returns the
             * same builder for chaining.
             */
            fun attachArg(
                builder: Builder,
                target: AlertBottomDialogFragment
            ): Builder {
                target.apply {
                    isCancelable = builder.isCancelable
                    arguments = bundleOf(
                        TAG_CANCELABLE to builder.isCancelable,
                        TAG_TITLE to builder.titleString,
                        TAG_MESSAGE to builder.messageString,
                        TAG_ICON to builder.largeIconRes,
                        TAG_LAYOUT to builder.viewStubRes,
                        TAG_BUTTON_POSITIVE_TEXT to builder.positiveString,
                        TAG_BUTTON_NEGATIVE_TEXT to builder.negativeString,
                        TAG_BUTTON_NEUTRAL_TEXT to builder.neutralString,
                        TAG_BUTTON_POSITIVE_TEXT_COLOR to builder.positiveColorRes,
                        TAG_BUTTON_NEGATIVE_TEXT_COLOR to builder.negativeColorRes,
                        TAG_BUTTON_NEUTRAL_TEXT_COLOR to builder.neutralColorRes,
                        TAG_BUTTON_POSITIVE_ICON to builder.positiveIconRes,
                        TAG_BUTTON_NEGATIVE_ICON to builder.negativeIconRes,
                        TAG_BUTTON_NEUTRAL_ICON to builder.neutralIconRes
                    )
                }

                return builder
            }
        }

        /**
         * String values are resolved from resources when the setter is called, using the builder's
         * context, so the arguments carry final text rather than resource ids.
         */
        private var titleString: String? = null
        private var messageString: String? = null
        private var largeIconRes: Int? = null
        private var viewStubRes: Int? = null
        private var isCancelable: Boolean = true

        private var positiveIconRes: Int? = null
        private var negativeIconRes: Int? = null
        private var neutralIconRes: Int? = null
        private var positiveString: String? = null
        private var negativeString: String? = null
        private var neutralString: String? = null
        private var positiveColorRes: Int? = null
        private var negativeColorRes: Int? = null
        private var neutralColorRes: Int? = null

        // Set header title
        fun setTitle(@StringRes res: Int): Builder {
            titleString = context.getString(res)
            return this
        }

        fun setTitle(title: String): Builder {
            titleString = title
            return this
        }

        fun setMessage(@StringRes res: Int): Builder {
            messageString = context.getString(res)
            return this
        }

        fun setMessage(message: String): Builder {
            messageString = message
            return this
        }

        /**
         * A res of 0 is treated as no icon by onCreateView.
         */
        fun setIcon(@DrawableRes res: Int): Builder {
            largeIconRes = res
            return this
        }

        // Set dialog cancelable
        fun setCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable

            return this
        }

        // Set layout resource which will be inflated into the view stub
        fun setLayoutRes(@LayoutRes layout: Int): Builder {
            // Stored as given; 0 or never set makes onCreateView inflate layout_empty instead.
            viewStubRes = layout

            return this
        }

        /**
         * Setting text also overwrites the color, 0 by default; e.g.
         * setPositiveButtonTextColor(R.color.red) followed by setPositiveButtonText("OK") ends
         * with color 0 and the default text color, so call the color setter after the text setter.
         */
        fun setPositiveButtonText(
            @StringRes textRes: Int,
            @ColorRes color: Int = 0
        ): Builder {
            positiveString = context.getString(textRes)
            positiveColorRes = color
            return this
        }

        fun setPositiveButtonText(
            text: String,
            @ColorRes color: Int = 0
        ): Builder {
            positiveString = text
            positiveColorRes = color
            return this
        }

        fun setPositiveButtonTextColor(@ColorRes color: Int): Builder {
            positiveColorRes = color
            return this
        }

        fun setPositiveButtonIcon(@DrawableRes iconRes: Int): Builder {
            positiveIconRes = iconRes
            return this
        }

        /**
         * Same rule as the positive button: the color argument, 0 by default, replaces any color
         * set earlier.
         */
        fun setNegativeButtonText(
            @StringRes textRes: Int,
            @ColorRes color: Int = 0
        ): Builder {
            negativeString = context.getString(textRes)
            negativeColorRes = color
            return this
        }

        fun setNegativeButtonText(
            text: String,
            @ColorRes color: Int = 0
        ): Builder {
            negativeString = text
            negativeColorRes = color
            return this
        }

        fun setNegativeButtonTextColor(@ColorRes color: Int): Builder {
            negativeColorRes = color
            return this
        }

        fun setNegativeButtonIcon(@DrawableRes iconRes: Int): Builder {
            negativeIconRes = iconRes
            return this
        }

        /**
         * Same rule again: calling this after setNeutralButtonTextColor resets the neutral color
         * to the passed value.
         */
        fun setNeutralButtonText(
            @StringRes textRes: Int,
            @ColorRes color: Int = 0
        ): Builder {
            neutralString = context.getString(textRes)
            neutralColorRes = color
            return this
        }

        fun setNeutralButtonText(
            text: String,
            @ColorRes color: Int = 0
        ): Builder {
            neutralString = text
            neutralColorRes = color
            return this
        }

        fun setNeutralButtonTextColor(@ColorRes color: Int): Builder {
            neutralColorRes = color
            return this
        }

        fun setNeutralButtonIcon(@DrawableRes iconRes: Int): Builder {
            neutralIconRes = iconRes
            return this
        }

        /** Puts this builder's values on [target] (a subclass built by its own factory). */
        fun attachArg(target: AlertBottomDialogFragment): Builder = attachArg(this, target)

        // Create fragment for provide
        fun build(): AlertBottomDialogFragment {
            // Creates a plain base instance; subclasses instead create their own instance and pass
            // it to attachArg(target).
            return AlertBottomDialogFragment().also { fragment ->
                attachArg(this, fragment)
            }
        }
    }

    companion object {
        /**
         * Bundle keys shared by Builder.attachArg, which writes them, and by onCreateView and
         * setupDialogButtons, which read them back.
         */
        private const val TAG_TITLE = "arg.title"
        private const val TAG_MESSAGE = "arg.message"
        private const val TAG_CANCELABLE = "arg.cancelable"
        private const val TAG_ICON = "arg.icon"
        private const val TAG_LAYOUT = "arg.layout"

        // Buttons args settings
        private const val TAG_BUTTON_POSITIVE_TEXT = "arg.positive.text"
        private const val TAG_BUTTON_NEGATIVE_TEXT = "arg.negative.text"
        private const val TAG_BUTTON_NEUTRAL_TEXT = "arg.neutral.text"

        private const val TAG_BUTTON_POSITIVE_TEXT_COLOR = "arg.positive.text.color"
        private const val TAG_BUTTON_NEGATIVE_TEXT_COLOR = "arg.negative.text.color"
        private const val TAG_BUTTON_NEUTRAL_TEXT_COLOR = "arg.neutral.text.color"

        private const val TAG_BUTTON_POSITIVE_ICON = "arg.positive.icon"
        private const val TAG_BUTTON_NEGATIVE_ICON = "arg.negative.icon"
        private const val TAG_BUTTON_NEUTRAL_ICON = "arg.neutral.icon"
    }

}
