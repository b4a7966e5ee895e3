/*
 * Loads and then refreshes the token on SplashViewModel, in that order, and only afterwards passes
 * a Unit Event to tokenInitializedEvent's i.
 */
package app.splash

import app.ble.Event
import com.renlavik.android.logbook.ui.splash.SplashViewModel

class SplashTokenCoroutine(private val viewModel: SplashViewModel) {

    suspend fun initToken() {
        viewModel.loadToken()
        viewModel.refreshToken()
        viewModel.tokenInitializedEvent.i(Event(Unit))
    }
}
