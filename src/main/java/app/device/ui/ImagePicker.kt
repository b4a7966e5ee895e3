package app.device.ui

import app.model.LoadOptions

import android.content.Context
import android.view.View
import app.adapter.OptionAdapter
import app.adapter.OptionAdapter2
import app.dialog.RecyclerBottomSheetDialog
import app.model.FeedEvent
import app.model.StatusMessage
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
        val dialog = RecyclerBottomSheetDialog(context as ViewComponentManager.FragmentContextWrapper)
        val adapter = OptionAdapter()
        adapter.options = options
        dialog.title = title
        dialog.adapter = adapter
        dialog.leftText = context.getString(R.string.btn_common_cancel)
        dialog.leftClickListener = View.OnClickListener { dialog.dismiss() }
        dialog.rightText = context.getString(R.string.btn_common_done)
        dialog.rightClickListener = View.OnClickListener {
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
        val adapter = OptionAdapter2()
        adapter.options = actions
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
     * Single-choice options (the enabled one is marked); a tap hands that option to onSelected and
     * closes the list.
     */
    @JvmStatic
    fun show(
        context: Context,
        title: String?,
        options: List<LoadOptions>,
        onSelected: (LoadOptions) -> Unit
    ) {
        val labels = options.map { it.title ?: "" }.toTypedArray()
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(labels, options.indexOfFirst { it.enabled }) { dialog, which ->
                onSelected(options[which])
                dialog.dismiss()
            }
            .setNegativeButton(R.string.btn_common_cancel, null)
            .show()
    }
}
