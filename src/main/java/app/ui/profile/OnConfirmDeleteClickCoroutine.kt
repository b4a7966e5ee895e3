/*
 * Deletes the notification behind the confirmed section by its id; a null id is passed on as an
 * empty string.
 */
package app.ui.profile

import app.model.IndexedSection
import com.renlavik.android.logbook.ui.main.profile.notification.NotificationViewModel

// Work of the coroutine launched by NotificationViewModel.onConfirmDeleteClick.
internal suspend fun onConfirmDeleteClickCoroutine(model: NotificationViewModel, indexedSection: IndexedSection) {

    model.deleteNotification(indexedSection.section.id.orEmpty())
}
