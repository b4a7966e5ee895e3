package fenvetix.edit

import com.renlavik.android.logbook.ui.main.activities.activityedit.fenvetix.FenvetixEditViewModel

// Work launched when the selected point of interest changes.
suspend fun FenvetixEditViewModel.FenvetixEditPoiChangedCoroutine() {
    // Thin wrapper so the point-of-interest change work can be launched as a suspend call.
    getDiveSites()
}
