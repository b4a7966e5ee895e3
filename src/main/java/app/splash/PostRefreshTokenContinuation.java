/*
 * Carries the progress of a postRefreshToken call on a SplashViewModel. n saves the value it was
 * given, sets the top bit of label and calls the static postRefreshToken again with itself as the
 * frame; a label of 0 becomes Integer.MIN_VALUE.
 */
package app.splash;

import com.renlavik.android.logbook.ui.splash.SplashViewModel;

@vi.e_2(c = "com.renlavik.android.logbook.ui.splash.SplashViewModel", f = "SplashViewModel.kt", l = 112, m = "postRefreshToken")
public final class PostRefreshTokenContinuation extends vi.c_2 {
    public SplashViewModel viewModel;
    public Object result;
    public int label;

    public final SplashViewModel model;

    public PostRefreshTokenContinuation(SplashViewModel model, ti.d_2<? super PostRefreshTokenContinuation> continuation) {
        super((ti.d_2) continuation);
        this.model = model;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SplashViewModel.postRefreshToken(this.model, this);
    }
}
