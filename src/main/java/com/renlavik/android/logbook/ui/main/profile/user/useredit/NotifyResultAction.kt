package com.renlavik.android.logbook.ui.main.profile.user.useredit

import app.ble.Event

class NotifyResultAction(private val fragment: UserEditFragment) : () -> Unit {
  override operator fun invoke() {
    // Skipped when the view model is null. Otherwise a new Event is posted each time.
    fragment.userEditVM?.let {
      it.notifyEvent?.value = Event(Unit)
    }
  }
}
