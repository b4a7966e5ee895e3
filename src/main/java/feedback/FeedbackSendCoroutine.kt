package feedback

import com.renlavik.android.logbook.ui.main.profile.feedback.FeedbackViewModel

// Work launched when the send button is clicked.
suspend fun FeedbackViewModel.FeedbackSendCoroutine() {
    // Thin wrapper so sending feedback can be launched as a suspend call.
    submitFeedback()
}
