package com.renlavik.android.logbook.ui.main.profile.device.fenrenex;

import androidx.lifecycle.MutableLiveData;

import app.ble.Event;
import app.ui.listeners.BaseViewModel;

import kotlin.Unit;

public final class FenreNexViewModel extends BaseViewModel {

    /**
     * Holds null until the first toggle event is posted.
     */
    public final MutableLiveData<Event<Unit>> navigateBackEvent = new MutableLiveData<>();

    /**
     * Each flag starts as FALSE rather than null, so observers get a value at once.
     */
    public final MutableLiveData<Boolean> alarmEnabled = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<Boolean> vibrateEnabled = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<Boolean> soundEnabled = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<Boolean> lightEnabled = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<Boolean> smsEnabled = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<Boolean> emailEnabled = new MutableLiveData<>(Boolean.FALSE);
}
