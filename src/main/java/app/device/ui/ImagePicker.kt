/*
 * Builds the app's bottom-sheet pickers. Each method casts the context to a Hilt fragment wrapper,
 * fills an adapter with the caller's option objects, sets the title and buttons, wires click
 * listeners and only then calls show. Three methods share RecyclerBottomSheetDialog: a row tap or
 * Done closes the sheet and hands the choice back through a callback, and Cancel just dismisses.
 * The time-frame picker uses TimeFrameDialog instead. It keeps its choice in a local variable plus
 * the options' enabled flags, which it rewrites in place, so the caller's list reflects the last
 * tap even after Cancel.
 */
package app.device.ui

import android.content.Context
import android.view.View
import app.adapter.OptionAdapter
import app.adapter.ActionSheetAdapter
import app.adapter.RadioOptionAdapter
import app.dialog.RecyclerBottomSheetDialog
import app.model.FeedEvent
import app.model.LoadOptions
import app.model.StatusMessage
import app.ui.listeners2.FromDateListener
import app.ui.listeners2.TimeFrameDialog
import app.ui.listeners2.ToDateListener
import model.types.TimeFrame
import com.renlavik.android.logbook.R
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * The screens' option sheets, shown as a RecyclerBottomSheetDialog. The context must be a Hilt
 * fragment's context (a FragmentContextWrapper), as the dialog takes.
 */
object ImagePicker {

    /**
     * Checkable options (an option is marked while its success flag is set). A tap flips the mark;
     * Done hands the options, as marked, to onDone and closes the sheet; Cancel only closes it.
     */
    @JvmStatic
    fun showList(
        context: Context,
        title: String?,
        options: List<StatusMessage>,
        onDone: (MutableList<StatusMessage>) -> Unit
    ) {
        // The cast throws ClassCastException for any other Context, such as a plain activity.
        val dialog = RecyclerBottomSheetDialog(context as ViewComponentManager.FragmentContextWrapper)
        val adapter = OptionAdapter()
        adapter.options = options
        dialog.title = title
        dialog.adapter = adapter
        dialog.leftText = context.getString(R.string.btn_common_cancel)
        dialog.leftClickListener = View.OnClickListener { dialog.dismiss() }
        dialog.rightText = context.getString(R.string.btn_common_done)
        dialog.rightClickListener = View.OnClickListener {
            // toMutableList copies the list but not its StatusMessage elements, so onDone receives
            // the same objects the sheet displayed and marked.
            onDone(options.toMutableList())
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * One row per action, labelled with its title; a tap closes the sheet and hands the action to
     * onAction.
     */
    @JvmStatic
    fun showActionSheet(
        context: Context,
        title: String?,
        actions: List<FeedEvent>,
        onAction: (FeedEvent) -> Unit
    ) {
        val dialog = RecyclerBottomSheetDialog(context as ViewComponentManager.FragmentContextWrapper)
        val adapter = ActionSheetAdapter()
        adapter.options = actions
        // The sheet is dismissed before the callback runs, so a callback that opens another sheet
        // does so after this one closes. No Done text or listener is set here, so a row tap is the
        // only way to pick an action.
        adapter.onOptionClick = { action ->
            dialog.dismiss()
            onAction(action)
        }
        dialog.title = title
        dialog.adapter = adapter
        dialog.leftText = context.getString(R.string.btn_common_cancel)
        dialog.leftClickListener = View.OnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Single-choice options (the current one marked): a tap closes the sheet and hands the option
     * to onSelect; Cancel only closes it.
     */
    @JvmStatic
    fun showOptions(
        context: Context,
        title: String?,
        options: List<LoadOptions>,
        onSelect: (LoadOptions) -> Unit
    ) {
        val dialog = RecyclerBottomSheetDialog(context as ViewComponentManager.FragmentContextWrapper)
        val adapter = RadioOptionAdapter()
        adapter.items = options
        // Unlike showTimeFrameOptions, this does not change the options' enabled flags.
        adapter.onItemClick = { option ->
            dialog.dismiss()
            onSelect(option)
        }
        dialog.title = title
        dialog.adapter = adapter
        dialog.leftText = context.getString(R.string.btn_common_cancel)
        dialog.leftClickListener = View.OnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The time-frame sheet of the activity filters: single-choice time frames (the current one
     * marked); the custom frame also shows the from and to items, seeded with [min] and [max] and
     * set from their date pickers. Done hands the chosen frame (with the from/to texts for the
     * custom frame) to onSelect and closes the sheet; Cancel only closes it.
     */
    @JvmStatic
    fun showTimeFrameOptions(
        context: Context,
        title: String?,
        options: List<LoadOptions>,
        min: String?,
        max: String?,
        onSelect: (LoadOptions, String?, String?) -> Unit
    ) {
        val dialog = TimeFrameDialog(context as ViewComponentManager.FragmentContextWrapper)
        // Starts as the first enabled option, or null when none is; with null, Done closes the
        // sheet without calling onSelect.
        var selected = options.firstOrNull { it.enabled }
        val adapter = RadioOptionAdapter()
        adapter.items = options
        dialog.fromItem?.setRightText(min)
        dialog.toItem?.setRightText(max)
        dialog.fromDatePicker?.setOnDateChangedListener(FromDateListener(dialog))
        dialog.toDatePicker?.setOnDateChangedListener(ToDateListener(dialog))
        dialog.fromToVisible = selected?.value == TimeFrame.CUSTOM
        // Example: with options [A (enabled), CUSTOM], a tap on CUSTOM sets A.enabled false and
        // CUSTOM.enabled true, redraws the list and shows the from/to items. The match is by
        // identity, so equal copies stay off. Done then calls onSelect(CUSTOM, fromText, toText).
        adapter.onItemClick = { option ->
            selected = option
            options.forEach { it.enabled = it === option }
            adapter.notifyDataSetChanged()
            dialog.fromToVisible = option.value == TimeFrame.CUSTOM
            dialog.updateVisibility()
        }
        dialog.setTitle(title)
        dialog.adapter = adapter
        dialog.setLeftText(context.getString(R.string.btn_common_cancel))
        dialog.leftClickListener = View.OnClickListener { dialog.dismiss() }
        dialog.setRightText(context.getString(R.string.btn_common_done))
        dialog.rightClickListener = View.OnClickListener {
            selected?.let {
                // Only the custom frame takes the typed range; the others pass none.
                if (it.value == TimeFrame.CUSTOM) onSelect(it, dialog.fromItem?.getRightText(), dialog.toItem?.getRightText())
                else onSelect(it, null, null)
            }
            dialog.dismiss()
        }
        dialog.show()
        // Visibility is applied again once the sheet is showing, as the tap handler does after
        // each change.
        dialog.updateVisibility()
    }
}
