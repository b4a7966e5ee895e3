package activitycomment

/**
 * Suspends until postLike returns, so it must run inside a coroutine.
 */
suspend fun onLikeClickCoroutine(viewModel: ActivityCommentViewModel) {
    viewModel.run {
        postLike()
    }
}
