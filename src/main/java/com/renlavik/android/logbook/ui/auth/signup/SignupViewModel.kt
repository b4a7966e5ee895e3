/*
 * Holds the state for the first signup screen: LiveData events that the fragment turns into
 * navigation, plus the username field and its error text for the layout to bind.
 */
package com.renlavik.android.logbook.ui.auth.signup

import androidx.lifecycle.MutableLiveData
import app.ui.listeners.BaseViewModel
import app.api.ResourceProvider
import app.ble.Event

class SignupViewModel(
    val languageRepository: ResourceProvider
): BaseViewModel() {

    val navigateUpEvent = MutableLiveData<Event<Unit>>()
    val submitEvent = MutableLiveData<Event<String>>()

    val username = MutableLiveData<String>()
    val usernameError = MutableLiveData<String>()
}
