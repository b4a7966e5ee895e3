/*
 * Holds observable state for a photo screen: a list of photo URL strings, plus an index and an
 * action that are each wrapped in Event before being posted.
 */
package com.renlavik.android.logbook.ui.main.activities.activityphoto;

import androidx.lifecycle.MutableLiveData;

import app.ble.Event;
import app.ui.listeners.BaseViewModel;

import java.util.List;

import kotlin.Unit;

public final class ActivityPhotoViewModel extends BaseViewModel {

    public final MutableLiveData<Event<Integer>> indexEvent = new MutableLiveData<>();

    public final MutableLiveData<Event<Unit>> actionEvent = new MutableLiveData<>();

    public final MutableLiveData<List<String>> photoUrls = new MutableLiveData<>();
}
