package com.renlavik.android.logbook.ui.main.profile.device.fenrenex;

import androidx.lifecycle.MutableLiveData;

import app.ble.Event;
import app.device.DeviceRepository;
import fenrenex.FenreNexSettingsCoroutine;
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

    /**
     * Set once the switches have been read from the watch; changes before that are not written.
     */
    public boolean loaded = false;

    private final FenreNexSettingsCoroutine settings;

    public FenreNexViewModel(DeviceRepository deviceRepository) {
        this.settings = new FenreNexSettingsCoroutine(this, deviceRepository);
    }

    /**
     * Reads the switches from the watch.
     */
    public void load() {
        settings.load();
    }

    /**
     * Writes the switches to the watch, once they have been read from it.
     */
    public void save() {
        if (loaded) settings.save();
    }
}
