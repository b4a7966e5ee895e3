/*
 * Requests a password-reset email after checking the entered address against the email pattern.
 * The fragment observes the success, error and loading LiveData. LiveData.setValue requires the
 * main thread, so requestPasswordReset must run on a main-thread coroutine.
 */
package com.renlavik.android.logbook.ui.auth.forget

import androidx.lifecycle.MutableLiveData
import app.api.ResourceProvider
import app.api.UserApi
import app.ble.Event
import com.renlavik.android.logbook.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dateformats.RegexPatterns
import javax.inject.Inject
import app.ui.listeners.BaseViewModel
import network.ResponseUtils

@HiltViewModel
class ForgetViewModel @Inject constructor(
    private val usersService: UserApi,
    private val languageRepository: ResourceProvider
) : BaseViewModel() {
    //region Class Variables
    val backEvent = MutableLiveData<Event<Unit>>()
    val successEvent = MutableLiveData<Event<Unit>>()
    val errorEvent = MutableLiveData<Event<Exception>>()

    val email = MutableLiveData<String>()
    val emailError = MutableLiveData<String>()
    //endregion

    //region Getters and Setters

    val loading = MutableLiveData<Boolean>()

    //endregion

    suspend fun requestPasswordReset() {
        try {
            // If the email is invalid, no request is made and no event fires; only emailError
            // changes, and the finally block still sets loading to false.
            if (isEmailValid()) {
                loading.value = true
                val response = usersService.postForgetPassword(email.value ?: "")
                // Any exception thrown by the request or by this check is caught below and
                // delivered as errorEvent.
                ResponseUtils.checkResponse(response, true)
                successEvent.value = Event(Unit)
            }
        } catch (ex: Exception) {
            errorEvent.value = Event(ex)
        } finally {
            // Runs on every path, so the loading indicator is cleared after success, an invalid
            // email or an error.
            loading.value = false
        }
    }

    // The keyboard's done action on the email field checks the email
    fun onEmailAction() {
        isEmailValid()
    }

    private fun isEmailValid(): Boolean {
        val matches = RegexPatterns.EMAIL_PATTERN.matcher(email.value ?: "").matches()
        // An empty string clears any error message previously shown under the email field.
        emailError.value =
            if (matches) {
                ""
            } else {
                languageRepository.getString(R.string.msg_common_email_format_invalid)
            }
        return matches
    }
}
