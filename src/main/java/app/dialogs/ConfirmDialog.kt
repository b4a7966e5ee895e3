package app.dialogs

import android.content.DialogInterface
import api.response.DiveComputer
import app.dialogs.BaseBottomSheetDialog.Builder.Companion.applyTo
import com.renlavik.android.logbook.R
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Confirmation sheet that calls onConfirm for a tap on any of its buttons.
 * One the framework makes anew (after a rotation or a restore) has no onConfirm, so its buttons
 * only close it.
 */
class ConfirmDialog(
    val onConfirm: () -> Unit = {}
) : BaseBottomSheetDialog() {


    override fun onClick(dialog: DialogInterface?, which: Int) {
        onConfirm.invoke()
    }

    object Factory {
        fun create(
            context: ViewComponentManager.FragmentContextWrapper,
            diveComputer: DiveComputer,
            onConfirm: () -> Unit
        ): ConfirmDialog {
            val builder = BaseBottomSheetDialog.Builder(context).apply {
                // A computer with no name gets an empty title.
                title = diveComputer.getDisplayName() ?: ""
                // Only the forget button is given text, so it is the only action button shown.
                setNegativeButton(R.string.btn_device_forget, R.color.red)
            }
            // The arguments are written to the instance that is returned.
            return ConfirmDialog(onConfirm).also {
                builder.applyTo(it)
            }
        }
    }

}
