/*
 * A full-screen dialog with a title, a message and two buttons, whose text and look can be set
 * before or after it is shown. Each setter stores its value in a field and pushes it to the view
 * only if that view exists. onCreate inflates the layout, looks up the views, then replays the
 * stored values and fills any unset button background or text color with a default. Values set
 * before creation are therefore applied in onCreate, and values set afterwards update the views
 * directly. Clicks on the container and both buttons go to listener objects built from this dialog
 * and an int code.
 */
package app.dialog

import android.app.Dialog
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.gallery.picker.DialogActionClickListener
import app.ui.listeners.DialogClickListener
import app.ui.listeners.ShowDismissClickListener
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton

open class ConfirmDialog(context: ContextWrapper)
    : Dialog(context, R.style.AtmosDialog) {

    /**
     * These views stay null until onCreate runs findViewById, so the setters' safe calls only
     * store values before then.
     */
    private var container: FrameLayout? = null
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var leftButton: AtmosButton? = null
    private var rightButton: AtmosButton? = null

    var leftClickListener: View.OnClickListener? = null
    var rightClickListener: View.OnClickListener? = null

    /**
     * These backing values keep anything set before onCreate so it can be applied once the views
     * exist.
     */
    private var title: String? = null
    private var content: String? = null

    private var leftText: String? = null
    /**
     * A null visibility is applied as View.VISIBLE.
     */
    private var leftVisibility: Int? = null
    private var leftBackground: Int? = null
    private var leftTextColor: ColorStateList? = null

    private var rightText: String? = null
    private var rightVisibility: Int? = null
    private var rightBackground: Int? = null
    private var rightTextColor: ColorStateList? = null

    /**
     * setCancelable below keeps this field in step with the dialog's real cancelability.
     */
    var dismissible: Boolean = true

    companion object {
        /**
         * Used as the zero padding value and as the resource-id fallback in setBackgroundResource.
         */
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stretches the window to fill the screen and centers it. The modified attributes are
        // assigned back so the window applies them.
        window?.attributes?.apply {
            width = MATCH_PARENT
            height = MATCH_PARENT
            gravity = Gravity.CENTER
        }.also {
            window?.attributes = it
        }

        // make center dialogs width to fit screen (no paddings on left and right)
        window?.decorView?.setPadding(DEFAULT_FLAG, DEFAULT_FLAG, DEFAULT_FLAG, DEFAULT_FLAG)
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)

        setContentView(R.layout.view_atmos_message_dialog)

        container = findViewById(R.id.fl_container)
        titleView = findViewById(R.id.tv_title)
        contentView = findViewById(R.id.tv_content)
        leftButton = findViewById(R.id.btn_left)
        rightButton = findViewById(R.id.btn_right)

        // The full-screen container gets its own listener with code 2, separate from the button
        // listeners.
        container?.setOnClickListener(ShowDismissClickListener(this, 2))

        // Replays values stored by setters called before creation; a null title or content leaves
        // the view empty.
        setTitleText(title)
        setContent(content)
        setLeftText(leftText)
        setLeftVisibility(leftVisibility)

        // Keeps a background set earlier, otherwise uses the outlined default. The resolved id is
        // stored back into the field.
        leftBackground = leftBackground
            ?: R.drawable.bg_btn_rounded_64_transparent_stroke_blue_ripple_gray40
        leftButton?.setBackgroundResource(leftBackground ?: DEFAULT_FLAG)

        leftTextColor = leftTextColor
            ?: ResourcesCompat.getColorStateList(context.resources, R.color.blue, context.theme)
        leftButton?.textColor = leftTextColor

        // Left and right buttons use different listener classes, with codes 3 and 7 respectively.
        leftButton?.setOnClickListener(DialogActionClickListener(this, 3))

        setRightText(rightText)
        // This is set directly rather than through a setter; a null rightVisibility means visible.
        rightButton?.visibility = rightVisibility ?: View.VISIBLE

        rightBackground = rightBackground ?: R.drawable.bg_btn_rounded_64_blue
        rightButton?.setBackgroundResource(rightBackground ?: DEFAULT_FLAG)

        rightTextColor = rightTextColor
            ?: ResourcesCompat.getColorStateList(context.resources, R.color.white100, context.theme)
        rightButton?.textColor = rightTextColor
        rightButton?.setOnClickListener(DialogClickListener(this, 7))
    }

    /**
     * The setters share one pattern: store the value, then show it if the view is already
     * inflated.
     */
    fun setTitleText(text: String?) {
        title = text
        titleView?.text = title
    }

    fun setContent(text: String?) {
        content = text
        contentView?.text = content
    }

    fun setLeftText(text: String?) {
        leftText = text
        leftButton?.text = leftText
    }

    fun setLeftVisibility(visibility: Int?) {
        leftVisibility = visibility
        leftButton?.visibility = leftVisibility ?: View.VISIBLE
    }

    fun setRightText(text: String?) {
        rightText = text
        rightButton?.text = rightText
    }

    /**
     * Final so subclasses cannot change the dialog's cancelability without also updating the
     * dismissible field.
     */
    final override fun setCancelable(isCancelable: Boolean) {
        super.setCancelable(isCancelable)
        dismissible = isCancelable
    }
}
