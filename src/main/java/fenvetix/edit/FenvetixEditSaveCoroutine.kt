package fenvetix.edit

import com.renlavik.android.logbook.ui.main.activities.activityedit.fenvetix.FenvetixEditViewModel

// Work launched when the save button is clicked.
suspend fun FenvetixEditViewModel.FenvetixEditSaveCoroutine() {
    // Thin wrapper so saving can be launched as a suspend call.
    patchFenvetix()
}
