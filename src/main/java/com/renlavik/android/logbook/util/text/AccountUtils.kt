/*
 * Checks that a user name and a password are long enough to accept.
 */
package com.renlavik.android.logbook.util.text

import android.text.TextUtils

class AccountUtils {
    companion object {
        fun isUserNameValid(userName: String): Boolean {
            // An empty or null-free name shorter than three characters fails; "abc" passes.
            return !TextUtils.isEmpty(userName) && userName.length >= 3
        }

        fun isPasswordValid(password: String): Boolean {
            return !TextUtils.isEmpty(password) && password.length >= 6
        }
    }

}
