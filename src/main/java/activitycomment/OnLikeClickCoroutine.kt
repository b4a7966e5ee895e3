/*
 * Suspending wrapper that calls the view model's postLike and awaits its completion.
 */
package activitycomment

import com.renlavik.android.logbook.ui.main.activities.activitycomment.ActivityCommentViewModel

suspend fun onLikeClickCoroutine(viewModel: ActivityCommentViewModel) {
    viewModel.run {
        postLike()
    }
}
