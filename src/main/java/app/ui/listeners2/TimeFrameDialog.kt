/*
 * Shows a bottom sheet for picking a time frame. It holds a title, a reset label, an options list
 * that uses a caller-supplied adapter, up to three buttons, and "from" and "to" rows, each with a
 * DatePicker. Callers set texts, listeners and the adapter before showing it. onStart re-applies
 * the stored texts and attaches this package's listener classes, which call back into the dialog
 * either by forwarding to its public listener fields or by flipping a visibility flag and calling
 * updateVisibility. updateVisibility maps the three flags onto the views through a ConstraintSet
 * with an animated transition. If layout is not ready yet, it defers that work to the next layout
 * pass.
 */
package app.ui.listeners2

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.DatePicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import org.joda.time.DateTime
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton
import com.renlavik.android.logbook.view.AtmosMenuItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

/**
 * Only a FragmentContextWrapper is accepted as context.
 */
class TimeFrameDialog(
    context: FragmentContextWrapper,
) : BottomSheetDialog(context, R.style.AtmosBottomSheetDialog) {

    /**
     * Assigned once in init after setContentView; each is null if the layout lacks its id.
     */
    private val container: ConstraintLayout?
    private val titleView: TextView?
    private val resetView: TextView?
    private val optionsList: RecyclerView?
    private val leftButton: AtmosButton?
    private val centerButton: AtmosButton?
    private val rightButton: AtmosButton?
    val fromItem: AtmosMenuItem?
    val fromDatePicker: DatePicker?
    val toItem: AtmosMenuItem?
    val toDatePicker: DatePicker?

    var resetClickListener: View.OnClickListener? = null
    /**
     * Left and right buttons reach these through ClickActionListener and AddPhotoListener mode 0.
     * Both may be null, in which case the click does nothing.
     */
    var leftClickListener: View.OnClickListener? = null
    var rightClickListener: View.OnClickListener? = null
    /**
     * The texts are stored so that onStart can apply them again on every show.
     */
    private var title: String? = null
    private var leftText: String? = null
    private var centerText: String? = null
    private var rightText: String? = null
    /**
     * Applied to the list only in onStart, so a change after the dialog is shown takes effect on
     * the next start.
     */
    var adapter: RecyclerView.Adapter<*>? = null

    private val subscriptions = DateTime()
    /**
     * fromDateVisible is flipped by DialogClickListener mode 0, and toDateVisible by
     * TimeFrameClickListener with any nonzero mode. fromToVisible shows or hides both rows
     * together.
     */
    var fromDateVisible = false
    var fromToVisible = false
    var toDateVisible = false

    companion object {
        const val DEFAULT_OPTION = 0
    }

    init {
        setContentView(R.layout.view_filters_time_frame_dialog)
        container = findViewById(R.id.cl_content)
        titleView = findViewById(R.id.tv_title)
        resetView = findViewById(R.id.tv_reset)
        optionsList = findViewById(R.id.rv_options)
        leftButton = findViewById(R.id.btn_left)
        centerButton = findViewById(R.id.btn_center)
        rightButton = findViewById(R.id.btn_right)
        fromItem = findViewById(R.id.btn_from)
        fromDatePicker = findViewById(R.id.dp_from_date)
        toItem = findViewById(R.id.btn_to)
        toDatePicker = findViewById(R.id.dp_to_date)

        // With change animations off, an item update rebinds in place instead of cross-fading.
        DefaultItemAnimator().apply {
            supportsChangeAnimations = false
            optionsList?.itemAnimator = this
        }
    }

    fun updateVisibility() {
        container?.let { root ->
            if (root.isLaidOut && !root.isLayoutRequested) {
                val transition = TransitionSet().apply {
                    addTransition(ChangeBounds())
                    setDuration(400L)
                    setInterpolator(DecelerateInterpolator())
                }
                // The transition must start before applyTo so the constraint change is animated
                // over 400 ms.
                TransitionManager.beginDelayedTransition(root, transition)
                ConstraintSet().apply {
                    clone(root)
                    // Every call sets all four views from the current flags, so calling it twice
                    // with unchanged flags changes nothing.
                    if (fromToVisible) {
                        setVisibility(R.id.btn_from, View.VISIBLE)
                        setVisibility(R.id.btn_to, View.VISIBLE)
                    } else {
                        setVisibility(R.id.btn_from, View.GONE)
                        setVisibility(R.id.btn_to, View.GONE)
                    }
                    if (fromDateVisible) setVisibility(R.id.dp_from_date, View.VISIBLE)
                    else setVisibility(R.id.dp_from_date, View.GONE)
                    if (toDateVisible) setVisibility(R.id.dp_to_date, View.VISIBLE)
                    else setVisibility(R.id.dp_to_date, View.GONE)
                    applyTo(root)
                }
            } else {
                // Waits for the next layout pass, then applies the same transition and
                // constraints.
                root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes it run only once per deferred call.
                        view.removeOnLayoutChangeListener(this)
                        val transition = TransitionSet().apply {
                            addTransition(ChangeBounds())
                            setDuration(400L)
                            setInterpolator(DecelerateInterpolator())
                        }
                        TransitionManager.beginDelayedTransition(container!!, transition)
                        ConstraintSet().apply {
                            clone(container)
                            if (fromToVisible) {
                                setVisibility(R.id.btn_from, View.VISIBLE)
                                setVisibility(R.id.btn_to, View.VISIBLE)
                            } else {
                                setVisibility(R.id.btn_from, View.GONE)
                                setVisibility(R.id.btn_to, View.GONE)
                            }
                            if (fromDateVisible) setVisibility(R.id.dp_from_date, View.VISIBLE)
                            else setVisibility(R.id.dp_from_date, View.GONE)
                            if (toDateVisible) setVisibility(R.id.dp_to_date, View.VISIBLE)
                            else setVisibility(R.id.dp_to_date, View.GONE)
                            applyTo(container)
                        }
                    }
                })
            }
        }
    }


    /**
     * Uses the same colours as the filters sheet: blue when enabled, gray60 when disabled.
     */
    fun setResetEnabled(enabled: Boolean) {
        if (enabled) {
            resetView?.setEnabled(true)
            resetView?.setTextColor(context.getColor(R.color.blue))
        } else {
            resetView?.setEnabled(false)
            resetView?.setTextColor(context.getColor(R.color.gray60))
        }
    }

    override fun onStart() {
        super.onStart()

        // Reset goes through TimeFrameClickListener mode 0 to resetClickListener, left through
        // ClickActionListener mode 0 to leftClickListener, and right through AddPhotoListener mode
        // 0 to rightClickListener.
        setTitle(title)
        resetView?.setOnClickListener(TimeFrameClickListener(this, 0))
        setLeftText(leftText)
        leftButton?.setOnClickListener(ClickActionListener(0, this))
        setCenterText(centerText)
        centerButton?.setOnClickListener(ActionClickListener(1, this))
        setRightText(rightText)
        rightButton?.setOnClickListener(AddPhotoListener(0, this))
        optionsList?.adapter = adapter

        // The sheet opens fully expanded, and skipCollapsed makes dragging it down hide it without
        // stopping at a collapsed height.
        behavior.halfExpandedRatio = 0.99f
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Tapping the "from" row toggles its date picker, and tapping the "to" row toggles its
        // own.
        fromItem?.setOnClickListener(DialogClickListener(this, 0))
        toItem?.setOnClickListener(TimeFrameClickListener(this, 1))
    }

    /**
     * Unlike the button setters, this never hides the title view, even for null.
     */
    fun setTitle(textValue: String?) {
        val textView = titleView
        title = textValue
        textView?.text = textValue
    }

    /**
     * A null or blank value hides the button but still stores and sets the text; for example, "  "
     * hides it.
     */
    fun setLeftText(textValue: String?) {
        val textView = leftButton
        leftText = textValue
        textView?.text = textValue
        textView?.isVisible = !textValue.isNullOrBlank()
    }

    fun setCenterText(textValue: String?) {
        val textView = centerButton
        centerText = textValue
        textView?.text = textValue
        textView?.isVisible = !textValue.isNullOrBlank()
    }

    fun setRightText(textValue: String?) {
        val textView = rightButton
        rightText = textValue
        textView?.text = textValue
        textView?.isVisible = !textValue.isNullOrBlank()
    }
}
