package forget

import com.renlavik.android.logbook.ui.auth.forget.ForgetViewModel

/** Body of the coroutine ForgetBindingImpl launches for the next button. */
suspend fun ForgetViewModel.`forgetNextClickCoroutine`(){
    // Runs within the caller's coroutine, so cancelling that coroutine cancels the click work too.
    this@forgetNextClickCoroutine.requestPasswordReset()
}
