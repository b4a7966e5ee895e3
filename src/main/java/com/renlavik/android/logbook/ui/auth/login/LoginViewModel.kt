/*
 * Validates the login form and signs the user in. On success it stores the token, user id and
 * email in AuthRepository, tags crash reports with the user, saves the returned user locally and
 * fires loginSuccessEvent. Failures become errorEvent. LiveData.setValue must run on the main
 * thread, so login must be called from a main-thread coroutine.
 */
package com.renlavik.android.logbook.ui.auth.login

import androidx.lifecycle.MutableLiveData
import app.api.AuthRepository
import app.api.ResourceProvider
import app.api.UserDao
import app.api.UserApi
import app.ble.Event
import com.renlavik.android.logbook.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dateformats.RegexPatterns
import app.dive.entity.User
import javax.inject.Inject
import app.ui.listeners.BaseViewModel
import app.auth.mapToSettings
import network.ResponseUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val userDao: UserDao,
    private val usersService: UserApi,
    private val authRepository: AuthRepository,
    private val languageRepository: ResourceProvider
) : BaseViewModel() {
    //region Class Variables
    val backEvent = MutableLiveData<Event<Unit>>()
    val forgetEvent = MutableLiveData<Event<Unit>>()
    val loginSuccessEvent = MutableLiveData<Event<Unit>>()
    val errorEvent = MutableLiveData<Event<Exception>>()

    val email = MutableLiveData<String>()
    val emailError = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val passwordError = MutableLiveData<String>()
    //endregion

    //region Getters and Setters

    val loading = MutableLiveData<Boolean>()

    //endregion
    suspend fun login() {
        try {
            // With &&, an invalid email skips the password check, so passwordError keeps its
            // previous value until the email passes.
            if (
                isEmailValid() &&
                isPasswordValid()
            ) {
                loading.value = true
                val emailStr = email.value ?: ""
                // A null field becomes an empty string before it is sent.
                val passwordStr = password.value ?: ""
                val response = usersService.postLogin(emailStr, passwordStr)
                // A null result is tolerated: a missing token or user id is stored as an empty
                // string.
                val result = ResponseUtils.parseBody(response, true)
                val authToken = result?.token ?: ""
                // Token, user id and email are stored in this order. An exception at a later step
                // leaves the earlier values stored but fires no success event.
                authRepository.setAccessToken(authToken)
                val userId = result?.user?.userId ?: ""
                authRepository.setUserId(userId)
                authRepository.setEmail(emailStr)
                // attach the user id and login e-mail to the diagnostics log
                FirebaseCrashlytics.getInstance().setUserId(userId)
                FirebaseCrashlytics.getInstance().log("email: $emailStr")
                // With no user in the result, User.EMPTY is saved instead.
                userDao.saveUser(result?.user?.mapToSettings() ?: User.EMPTY)
                // Fires only after every storage step has finished without throwing.
                loginSuccessEvent.value = Event(Unit)
            }
        } catch (ex: Exception) {
            errorEvent.value = Event(ex)
        } finally {
            // Runs on every path, including invalid input, so the loading indicator never stays
            // on.
            loading.value = false
        }
    }

    // The keyboard's done action on the email field checks the email
    fun onEmailDone() {
        isEmailValid()
    }

    // The keyboard's done action on the password field checks the password
    fun onPasswordDone() {
        isPasswordValid()
    }

    private fun isEmailValid(): Boolean {
        val matches = RegexPatterns.EMAIL_PATTERN.matcher(email.value ?: "").matches()
        // An empty string clears any earlier email error shown in the form.
        emailError.value =
            if (matches) {
                ""
            } else {
                languageRepository.getString(R.string.msg_common_email_format_invalid)
            }
        return matches
    }

    private fun isPasswordValid(): Boolean {
        // The password must match PASSWORD_PATTERN as a whole, because matches() tests the full
        // string rather than a substring.
        val matches = RegexPatterns.PASSWORD_PATTERN.matcher(password.value ?: "").matches()
        passwordError.value =
            if (matches) {
                ""
            } else {
                languageRepository.getString(R.string.msg_common_password_format_invalid)
            }
        return matches
    }
}
