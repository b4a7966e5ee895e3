/*
 * A navigation direction that carries one userId in a freshly built bundle; two actions are equal
 * when their ids match.
 */
package com.renlavik.android.logbook.ui.main.profile.user.useredit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

/**
 * User edit -> the user's profile page.
 */
data class UserDetailAction(val userId: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_userEditFragment_to_userFragment

    override fun getArguments(): Bundle = Bundle().apply {
        putString("userId", userId)
    }
}
