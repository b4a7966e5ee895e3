package com.renlavik.android.logbook.ui.main.profile.device.mylist

import androidx.lifecycle.w_2
import app.ble.Event
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Forwards loading state into sync events.
class UiStateObserver(
  private val stateLiveData: w_2<Event<MyListViewModel.SyncEvent>>,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
    val loading = p1
    // Loading false emits IdleEvent and loading true emits InitialEvent, each in a new Event
    // wrapper.
    if (!loading) stateLiveData.l(Event(MyListViewModel.SyncEvent.IdleEvent))
        else stateLiveData.l(Event(MyListViewModel.SyncEvent.InitialEvent))
    return Unit
  }
}
