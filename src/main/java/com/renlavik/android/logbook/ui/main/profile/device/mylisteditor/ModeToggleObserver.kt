/*
 * Turns a boolean toggle into a one-shot event: true sets Closed and false sets Empty, through
 * setValue, so it must run on the main thread.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor

import androidx.lifecycle.MutableLiveData
import app.ble.Event

class ModeToggleObserver(
    private val modeEvent: MutableLiveData<Event<MyListEditorViewModel.UiState>>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        modeEvent.value = Event(if (value) MyListEditorViewModel.UiState.Closed else MyListEditorViewModel.UiState.Empty)
    }
}
