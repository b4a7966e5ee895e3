package app.signup;

import com.renlavik.android.logbook.ui.auth.signup.signupsubmit.SignupSubmitViewModel;

/**
 * Resume state for the signup call. It keeps email and viewModel across a suspension, and result
 * takes the resumed value.
 */
@vi.e_2(c = "com.renlavik.android.logbook.ui.auth.signup.signupsubmit.SignupSubmitViewModel", f = "SignupSubmitViewModel.kt", l = 189, m = "postSignup")
public final class PostSignupContinuation extends vi.c_2 {
    public String email;
    public int label;
    public final SignupSubmitViewModel model;
    public Object result;
    public SignupSubmitViewModel viewModel;

    public PostSignupContinuation(
        SignupSubmitViewModel signupSubmitViewModel,
        ti.d_2<? super PostSignupContinuation> continuation
    ) {
        super((ti.d_2) continuation);
        this.model = signupSubmitViewModel;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        Object value = SignupSubmitViewModel.signUp(this.model, this);
        return value;
    }
}
