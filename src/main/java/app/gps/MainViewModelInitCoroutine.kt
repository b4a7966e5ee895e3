package app.gps

import com.renlavik.android.logbook.ui.main.MainViewModel

/**
 * Body of the coroutine launched from the init block of [MainViewModel].
 */
class MainViewModelInitCoroutine(
        val viewModel: MainViewModel,
) {
    /**
     * Delegates all work to MainViewModel.initialize for the captured view model.
     */
    suspend operator fun invoke() {
        MainViewModel.initialize(viewModel)
    }
}
