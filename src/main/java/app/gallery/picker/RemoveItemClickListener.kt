/*
 * Confirms a deletion by copying the attachments without the entry at itemIndex, then dismissing
 * the dialog.
 */
package app.gallery.picker

import android.view.View
import app.dialog.ConfirmDialog
import app.dive.data.ActivityTag

class RemoveItemClickListener(
    private val fragment: AbstractGalleryFragment,
    private val itemIndex: Int,
    private val dialog: ConfirmDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.getViewModel()?.attachments?.let { liveData ->
            val oldList = liveData.value ?: emptyList<ActivityTag>()
            // A new list is assigned rather than the old one edited, so attachments observers see
            // a fresh value; for example, [a, b, c] with index 1 becomes [a, c], and an
            // out-of-range index copies every entry.
            val newList = ArrayList<ActivityTag>()
            oldList.forEachIndexed { index, item ->
                if (index != itemIndex) {
                    newList.add(item)
                }
            }
            liveData.value = newList
        }
        dialog.dismiss()
    }
}
