/*
 * Validates sign-up email and password input with the same rules as the login form, exposing a
 * combined button flag but no submission.
 */
package com.renlavik.android.logbook.ui.login.signUp

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.text.AccountUtils
import javax.inject.Inject

class AccountViewModel @Inject constructor() : BaseViewModel() {

    val account = MutableLiveData<String>()

    val password = MutableLiveData<String>()

    val isAccountValid: LiveData<Boolean> =
        account.map {
            Patterns.EMAIL_ADDRESS.matcher(it).matches()
        }

    val isPassWordValid: LiveData<Boolean> =
        password.map {
            AccountUtils.isPasswordValid(it)
        }

    val isSignUpButtonEnable: MediatorLiveData<Boolean> = MediatorLiveData()

    fun updateAccount(value: String) {
        account.value = value
    }

    fun updatePassword(value: String) {
        password.value = value
    }

    init {
        // Starting at false gives observers a disabled state before any input; both sources must
        // then be valid to enable it.
        isSignUpButtonEnable.value = false
        isSignUpButtonEnable.addSource(isAccountValid) {
            // A flag that is still null counts as false, since ?: binds tighter than &&.
            isSignUpButtonEnable.value = it && isPassWordValid.value ?: false
        }
        isSignUpButtonEnable.addSource(isPassWordValid) {
            isSignUpButtonEnable.value = isAccountValid.value ?: false && it
        }
    }
}
