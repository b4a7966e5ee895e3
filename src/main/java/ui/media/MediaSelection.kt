/*
 * Process-wide selection state for the media picker: selected image and video Uris in separate
 * lists, plus fixed picker settings. addPath and addAll take items in only while canAdd allows it,
 * and selectedIndex acts as the cap on the combined count. MediaListObserver reads selectedImages,
 * selectedIndex and count to refresh the grid and title.
 */
package ui.media

import android.net.Uri
import com.renlavik.android.logbook.R
import models.FileItem
import options.SelectionMode
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * Holds the current media selection and the picker settings.
 */
object MediaSelection {

    // ── State fields ─────────────────────────────────────────────────────────

    val selectionMode: SelectionMode = SelectionMode.NONE
    /**
     * -1 allows any number of selections; a positive value caps images and videos together.
     */
    var selectedIndex: Int = -1
    val selectedImages: ArrayList<Uri> = arrayListOf()
    val selectedVideos: ArrayList<Uri> = arrayListOf()
    val selectedItems: LinkedHashSet<FileItem> = linkedSetOf()
    val titleRes: Int = R.style.LibAppTheme
    val maxCount: Int = Int.MAX_VALUE
    val maxSelectable: Int = Int.MAX_VALUE
    val showCamera: Boolean = true
    val allowMultiple: Boolean = true
    val spanConfig: LinkedHashMap<SpanType, Int> =
        linkedMapOf(
            SpanType.FOLDER_SPAN to 2,
            SpanType.DETAIL_SPAN to 3,
        )
    val unlimited: Int = -1
    val enabled: Boolean = true

    // ── Methods ──────────────────────────────────────────────────────────────

    fun addAll(itemType: Int, paths: List<Uri>) {
        // Each Uri goes through addPath, so the cap can stop partway and keep only the earliest
        // paths.
        paths.forEach { uri -> addPath(uri, itemType) }
    }

    fun addPath(path: Uri?, itemType: Int) {
        // The cap is checked before the type; for example, with selectedIndex 3 and two items
        // selected, one more is accepted, and after that every add is refused.
        if (path == null || !canAdd()) return
        when {
            // Duplicate Uris and any itemType other than 1 or 2 are silently ignored.
            itemType == 1 && !selectedImages.contains(path) -> selectedImages.add(path)
            itemType == 2 && !selectedVideos.contains(path) -> selectedVideos.add(path)
        }
    }

    fun removePath(path: Uri?, itemType: Int) {
        when {
            // The cast lets a null path be passed to remove, which then finds nothing to remove.
            itemType == 1 -> (selectedImages as MutableCollection<Uri?>).remove(path)
            itemType == 2 -> (selectedVideos as MutableCollection<Uri?>).remove(path)
        }
    }

    /**
     * Counts images and videos together, which is what the cap compares against.
     */
    fun count(): Int = selectedImages.size + selectedVideos.size

    // selectedIndex of -1 means no limit, otherwise it caps the number of selected items
    fun canAdd(): Boolean = selectedIndex == -1 || count() < selectedIndex
}
