package app.ui.profile

import com.renlavik.android.logbook.ui.main.profile.notification.NotificationViewModel

// Work of the coroutine launched by NotificationViewModel.onLoadMore.
internal suspend fun onLoadMoreCoroutine(model: NotificationViewModel) {

    // Passes false to loadNotifications for a load-more request.
    model.loadNotifications(false)
}
