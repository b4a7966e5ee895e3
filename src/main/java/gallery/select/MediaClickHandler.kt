/*
 * Handles a tap on a media cell. With multiple selection on, it toggles the item in the shared
 * selection and emits that list again; otherwise it emits the tap on mediaClicks. In both cases
 * the tapped cell is rebound.
 */
package gallery.select

import app.gallery.Media

class MediaClickHandler(
    val fragment: MediaSelectFragment
): (Media) -> Unit {
    override fun invoke(media: Media) {
        val viewModel = fragment.viewModel
        if (viewModel.config?.allowMultiple ?: false) {
            // The current selection list is changed in place and emitted again
            val updated = viewModel.selectedMedia.value as MutableList<Media>?
            if (updated != null) {
                if (updated.contains(media)) {
                    updated.remove(media)
                } else if (viewModel.config?.let { updated.size < it.maxSelection } ?: true) {
                    updated.add(media)
                }
                viewModel.selectedMedia.onNext(updated)
            }
        } else {
            viewModel.mediaClicks.onNext(media)
        }

        val mediaIndex = fragment.mediaAdapter.media.indexOf(media)
        // The index is -1 when the tapped media is not in the list currently shown.
        if (mediaIndex != -1) {
            fragment.mediaAdapter.notifyItemChanged(mediaIndex)
        }
    }
}
