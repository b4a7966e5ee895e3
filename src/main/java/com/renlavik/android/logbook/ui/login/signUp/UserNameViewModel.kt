/*
 * Holds the typed user name and derives its validity through AccountUtils.
 */
package com.renlavik.android.logbook.ui.login.signUp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.text.AccountUtils
import javax.inject.Inject

class UserNameViewModel @Inject constructor(
) : BaseViewModel() {

    val userName = MutableLiveData<String>()

    fun updateUserName(value: String) {
        userName.value = value
    }

    val isUserNameValid = userName.map {
        AccountUtils.isUserNameValid(it)
    }!!

    init {
        // Starting at an empty string makes isUserNameValid emit once it is observed, before any
        // typing.
        userName.value = ""
    }
}
