package com.renlavik.android.logbook.ui.main.profile.user.useredit

/**
 * The avatar crop was cancelled: nothing is uploaded, so the screen leaves its saving state.
 */
class NotifyResultAction(private val fragment: UserEditFragment) : () -> Unit {
  override operator fun invoke() {
    // Skipped when the view model is null.
    fragment.viewModel?.let {
      it.isSaving.value = false
    }
  }
}
