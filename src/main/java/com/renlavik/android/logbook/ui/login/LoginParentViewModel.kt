/*
 * Holds a login-success flag as MutableLiveData, so callers can both set and observe it;
 * LoginActivity navigates on true.
 */
package com.renlavik.android.logbook.ui.login

import androidx.lifecycle.MutableLiveData

import com.renlavik.android.logbook.ui.BaseViewModel

import javax.inject.Inject

class LoginParentViewModel @Inject constructor(
) : BaseViewModel() {

    private val isLoginSuccess = MutableLiveData<Boolean>()

    //for login activity signal
    fun isLoginSuccess(): MutableLiveData<Boolean> = isLoginSuccess

}
