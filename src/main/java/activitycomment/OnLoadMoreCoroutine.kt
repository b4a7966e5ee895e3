/*
 * Suspending wrapper that requests comments, passing false as the only argument, and awaits the
 * call.
 */
package activitycomment

import com.renlavik.android.logbook.ui.main.activities.activitycomment.ActivityCommentViewModel

suspend fun onLoadMoreCoroutine(model: ActivityCommentViewModel) {
    model.run {
        getComments(false)
    }
}
