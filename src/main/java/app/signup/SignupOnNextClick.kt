package app.signup

import com.renlavik.android.logbook.ui.auth.signup.signupsubmit.SignupSubmitViewModel

// Work launched when the next button of the signup submit screen is clicked.
suspend fun signUpOnNextClick(model: SignupSubmitViewModel) {
  // The call is made directly, so anything `signUp` throws reaches the caller.
  model.signUp()
}
