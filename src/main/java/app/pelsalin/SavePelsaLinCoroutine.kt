package app.pelsalin

import com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite.AddAppPelsaLinViewModel

/**
 * Coroutine body of the save click: submits the dive site when the flag is set.
 */
class SavePelsaLinCoroutine(
    val model: AddAppPelsaLinViewModel
) {

    suspend operator fun invoke() {
        // isLoading acts as the ready flag here; null or false skips the submit.
        if (model.isLoading.value == true) {
            model.submitPelsaLin()
        }
    }
}
