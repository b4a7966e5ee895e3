package feedback

import kotlinx.coroutines.CoroutineScope
import com.renlavik.android.logbook.ui.main.profile.feedback.FeedbackViewModel

// Work launched when the send button is clicked.
suspend fun FeedbackViewModel.FeedbackSendCoroutine() {
    // Thin wrapper so sending feedback can be launched as a suspend call.
    submitFeedback()
}

/** The send work as a coroutine body, for the binding's send button to launch. */
fun FeedbackViewModel.sendFeedbackBlock(): suspend CoroutineScope.() -> Unit = { FeedbackSendCoroutine() }
