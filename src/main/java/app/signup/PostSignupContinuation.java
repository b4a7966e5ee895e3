/*
 * Holds the resume state of the signup view model's signUp suspend call: the view model it runs
 * on, the last resumed result, a label, and slots for values kept across a suspension. On resume,
 * invokeSuspend stores the result, sets the flag bit on label and calls signUp again with itself.
 */
package app.signup;

import com.renlavik.android.logbook.ui.auth.signup.signupsubmit.SignupSubmitViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.renlavik.android.logbook.ui.auth.signup.signupsubmit.SignupSubmitViewModel", f = "SignupSubmitViewModel.kt", l = 189, m = "postSignup")
public final class PostSignupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String email;
    public int label;
    public final SignupSubmitViewModel model;
    public Object result;
    public SignupSubmitViewModel viewModel;

    public PostSignupContinuation(
        SignupSubmitViewModel signupSubmitViewModel,
        kotlin.coroutines.Continuation<? super PostSignupContinuation> continuation
    ) {
        super((kotlin.coroutines.Continuation) continuation);
        this.model = signupSubmitViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the low bits, so a label of 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.model.signUp(this);
    }
}
