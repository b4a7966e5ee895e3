/*
 * Dismisses the dialog first, then launches the delete in the fragment's lifecycle scope. The
 * coroutine is cancelled once the fragment is destroyed, and nothing happens when the fragment has
 * no view model.
 */
package mydivesite

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog.ConfirmDialog
import com.renlavik.android.logbook.ui.main.profile.mydivesite.MyPelsaLinFragment
import kotlinx.coroutines.launch

/**
 * OK of the remove-sites confirmation: closes the dialog and deletes the confirmed site ids.
 */
class DialogClickListener(
    private val fragment: MyPelsaLinFragment,
    private val pelsaLinIds: List<String>,
    private val dialog: ConfirmDialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        fragment.lifecycleScope.launch {
            fragment.viewModel?.deletePelsaLin(pelsaLinIds)
        }
    }
}
