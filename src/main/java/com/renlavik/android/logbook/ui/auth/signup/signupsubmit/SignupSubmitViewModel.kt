/*
 * Holds the email and password form for the second signup step and performs the signup request.
 * signUp validates both fields, then posts the user name, email and password to UserApi. It stores
 * the returned token, user id and email in AuthRepository, saves the mapped user through UserDao
 * and fires mainNavigationEvent. Any exception lands in errorEvent instead, and loading is reset
 * in every case.
 */
package com.renlavik.android.logbook.ui.auth.signup.signupsubmit

import androidx.lifecycle.MutableLiveData
import app.ui.listeners.BaseViewModel
import com.renlavik.android.logbook.R
import app.api.AuthRepository
import app.api.ResourceProvider
import app.api.UserApi
import app.api.UserDao
import api.dto.SessionResponse
import app.ble.Event
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.auth.mapToSettings
import app.dive.entity.User
import network.ResponseUtils
import dateformats.RegexPatterns

class SignupSubmitViewModel(
    private val userDao: UserDao,
    private val usersService: UserApi,
    private val authRepository: AuthRepository,
    val languageRepository: ResourceProvider
): BaseViewModel() {

    val userName = MutableLiveData<String>()
    val greetingText = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val emailError = MutableLiveData<String>()
    val emailValid = MutableLiveData<Boolean>()
    val password = MutableLiveData<String>()
    val passwordError = MutableLiveData<String>()
    val passwordValid = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    val backNavigationEvent = MutableLiveData<Event<Unit>>()
    val mainNavigationEvent = MutableLiveData<Event<Unit>>()
    val errorEvent = MutableLiveData<Event<Exception>>()

    suspend fun signUp() {
        try {
            //validate form fields
            if (!validateEmail() || !validatePassword()) return

            loading.value = true
            val userName = userName.value ?: ""
            val email = email.value ?: ""
            val password = password.value ?: ""
            val platform = "log"

            val response = usersService.postSignup(userName, email, password, platform)

            val topicsResponse = ResponseUtils.parseBody(response, true)
            // A null parsed body is not treated as an error here: the token and user id fall back
            // to empty strings, User.EMPTY is saved, and navigation still happens.
            val token = (topicsResponse)?.token ?: ""
            authRepository.setAccessToken(token)

            val userId = (topicsResponse)?.user?.userId ?: ""
            authRepository.setUserId(userId)

            authRepository.setEmail(email)

            FirebaseCrashlytics.getInstance().setUserId(userId)
            FirebaseCrashlytics.getInstance().log("email: $email")

            val user: User = if (topicsResponse != null && topicsResponse.user != null) {
                topicsResponse.user!!.mapToSettings()
            } else User.EMPTY

            userDao.saveUser(user)

            mainNavigationEvent.value = Event(Unit)

        } catch (exp: Exception) {
            // Failures from the request, body parsing or storage reach the fragment, which shows
            // them in an ErrorDialog.
            errorEvent.value = Event(exp)
        } finally {
            loading.value = false
        }
    }

    /**
     * Treats a missing email as an empty string and matches it against EMAIL_PATTERN. It updates
     * both the error text, which is empty when valid, and the emailValid flag before returning the
     * result.
     */
    fun validateEmail(): Boolean {
        val emailText = email.value ?: ""

        val pattern = RegexPatterns.EMAIL_PATTERN
        val valid = pattern.matcher(emailText).matches()

        emailError.value = if (!valid) {
            languageRepository.getString(R.string.msg_common_email_format_invalid)
        } else {
            ""
        }

        emailValid.value = valid
        return valid
    }

    /**
     * Same flow as validateEmail, but with PASSWORD_PATTERN and the password fields.
     */
    fun validatePassword(): Boolean {
        val passwordText = password.value ?: ""

        val pattern = RegexPatterns.PASSWORD_PATTERN
        val valid = pattern.matcher(passwordText).matches()

        passwordError.value = if (!valid) {
            languageRepository.getString(R.string.msg_common_password_format_invalid)
        } else {
            ""
        }

        passwordValid.value = valid
        return valid
    }


}
