/*
 * Navigation action from the signup screen to the submit screen; each getArguments call builds a
 * new Bundle holding userName under the "userName" key.
 */
package app.events

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class SignupSubmitAction(val userName: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_signupFragment_to_signupSubmitFragment
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("userName", this.userName)
        return result
    }

    override fun toString(): String = "ActionSignupFragmentToSignupSubmitFragment(userName=$userName)"
}
