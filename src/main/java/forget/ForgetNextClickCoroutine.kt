package forget

import com.renlavik.android.logbook.ui.auth.forget.ForgetViewModel

/** Body of the coroutine launched by ForgetViewModel.onNextClick. */
suspend fun ForgetViewModel.`forgetNextClickCoroutine`(){
    // Runs within the caller's coroutine, so cancelling that coroutine cancels the click work too.
    this@forgetNextClickCoroutine.`performNextClick`()
}
