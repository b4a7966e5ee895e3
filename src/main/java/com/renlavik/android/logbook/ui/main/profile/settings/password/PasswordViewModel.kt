/*
 * Validates the three password fields bound to the form and sends the change request.
 * changePassword runs the checks, calls the user API with the stored bearer token, and reports the
 * result through successEvent or errorEvent, while isLoading covers the call. Each check writes
 * its field's error text, which is an empty string when the field passes.
 */
package com.renlavik.android.logbook.ui.main.profile.settings.password

import androidx.lifecycle.MutableLiveData
import app.api.AuthRepository
import app.api.ResourceProvider
import app.api.UserApi
import app.ble.Event
import app.ui.listeners.BaseViewModel
import com.renlavik.android.logbook.R
import dateformats.RegexPatterns
import network.ResponseUtils
import javax.inject.Inject

class PasswordViewModel @Inject constructor(
  private val usersService: UserApi,
  private val authRepository: AuthRepository,
  private val languageRepository: ResourceProvider
) : BaseViewModel() {

  val finishEvent = MutableLiveData<Event<Unit>>()
  val successEvent = MutableLiveData<Event<Unit>>()
  val errorEvent = MutableLiveData<Event<Exception>>()

  val currentPassword = MutableLiveData<String>()
  val currentPasswordError = MutableLiveData<String>()
  val newPassword = MutableLiveData<String>()
  val newPasswordError = MutableLiveData<String>()
  val confirmPassword = MutableLiveData<String>()
  val confirmPasswordError = MutableLiveData<String>()

  val isLoading = MutableLiveData<Boolean>()

  /**
   * This method sets LiveData values directly, so it must run on the main thread. The checks
   * short-circuit: if the current password fails, the other two checks do not run and their error
   * texts keep their old values. isLoading is reset in finally even when validation fails and no
   * request is made.
   */
  suspend fun changePassword() {
    try {
      if (isCurrentPasswordValid() && isNewPasswordValid() && isConfirmPasswordMatching()) {
        isLoading.value = true
        val currentPassword = currentPassword.value.orEmpty()
        val newPassword = newPassword.value.orEmpty()
        val refreshToken = authRepository.bearerToken

        // Any exception from the request or from checkResponse skips successEvent and goes to
        // errorEvent.
        ResponseUtils.checkResponse(usersService.postChangePassword(refreshToken, "change", currentPassword, newPassword), true)

        successEvent.value = Event(Unit)
      }
    } catch (e: Exception) {
      errorEvent.value = Event(e)
    } finally {
      isLoading.value = false
    }
  }

  fun isCurrentPasswordValid(): Boolean {
    val isValid = RegexPatterns.PASSWORD_PATTERN.matcher(currentPassword.value.orEmpty()).matches()
    currentPasswordError.value =
      if (isValid.not()) languageRepository.getString(R.string.msg_common_password_format_invalid)
      else ""
    return isValid
  }

  fun isNewPasswordValid(): Boolean {
    val isValid = RegexPatterns.PASSWORD_PATTERN.matcher(newPassword.value.orEmpty()).matches()
    newPasswordError.value =
      if (isValid.not()) languageRepository.getString(R.string.msg_common_password_format_invalid)
      else ""
    return isValid
  }

  fun isConfirmPasswordMatching(): Boolean {
    // Null fields count as empty. For example, a null new password with a confirmation of "abc"
    // compares "abc" with "" and fails.
    val isMatching = confirmPassword.value.orEmpty() == newPassword.value.orEmpty()
    confirmPasswordError.value =
      if (isMatching.not()) languageRepository.getString(R.string.msg_common_password_not_equal)
      else ""
    return isMatching
  }
}
