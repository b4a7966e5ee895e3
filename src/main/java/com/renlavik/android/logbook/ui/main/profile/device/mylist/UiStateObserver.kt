package com.renlavik.android.logbook.ui.main.profile.device.mylist

import androidx.lifecycle.MediatorLiveData
import app.ble.Event
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Forwards the connection state into sync events.
class UiStateObserver(
  private val stateLiveData: MediatorLiveData<Event<MyListViewModel.SyncEvent>>,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
  override fun invoke(disconnected: Boolean) {
    // Connected emits IdleEvent and disconnected emits SyncWarningEvent, each in a new Event
    // wrapper.
    if (!disconnected) stateLiveData.value = Event(MyListViewModel.SyncEvent.IdleEvent)
        else stateLiveData.value = Event(MyListViewModel.SyncEvent.SyncWarningEvent)
    return Unit
  }
}
