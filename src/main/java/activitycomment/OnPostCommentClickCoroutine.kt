/*
 * Suspending wrapper that calls the view model's postComments and awaits its completion.
 */
package activitycomment

import com.renlavik.android.logbook.ui.main.activities.activitycomment.ActivityCommentViewModel

suspend fun onPostCommentClickCoroutine(model: ActivityCommentViewModel) {
    model.run {
        postComments()
    }
}
