/*
 * Startup screen that decides where the user goes next: it subscribes to three one-shot events on
 * SplashViewModel before triggering any of them, then either raises the auth event at once for a
 * logged-out user or runs the authentication check. Each observer turns its event into an Intent
 * that opens a screen or stops the Bluetooth service.
 */
package com.renlavik.android.logbook.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ble.Event
import app.ble.EventObserver
import app.databinding.SplashBinding
import app.splash.InjectableActivity
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.service.BluetoothNotificationService
import com.renlavik.android.logbook.ui.auth.AuthActivity
import com.renlavik.android.logbook.ui.main.MainActivity
import kotlinx.coroutines.launch

/**
 * SplashActivity that checks authentication on startup and opens either [AuthActivity] or [MainActivity].
 */
class SplashActivity : InjectableActivity() {

    private var binding: SplashBinding? = null
    private var viewModel: SplashViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        // observe the navigation event change
        viewModel?.authEvent?.observe(this, navigateToAuthEvent)
        viewModel?.mainEvent?.observe(this, navigateToMainEvent)
        viewModel?.stopServiceEvent?.observe(this, stopBluetoothServiceEvent)

        // Only a logged-in session runs checkAuthentication, launched in viewModelScope so it is
        // cancelled if the view model is cleared.
        viewModel?.let { model ->
            if (!model.authRepository.isLoggedIn()) { // if user not logged in, go to Auth Activity
                model.authEvent.value = Event(Unit) }
            else {
                model.viewModelScope.launch {
                    model.checkAuthentication()
                }
            }
        }
        // The layout is bound after routing starts; it gets the same view model instance.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding?.setViewModel(viewModel)
        // Lets LiveData expressions in the layout update with this activity's lifecycle.
        binding?.lifecycleOwner = this
    }

    private val navigateToAuthEvent = EventObserver<Unit> {
        startActivity(Intent(this, AuthActivity::class.java))
    }

    private val navigateToMainEvent = EventObserver<Unit> {
        startActivity(Intent(this, MainActivity::class.java))
    }

    private val stopBluetoothServiceEvent = EventObserver<Unit> {
        val intent = Intent(this, BluetoothNotificationService::class.java)
        // The stop is sent as a startService command carrying this action, not through
        // stopService.
        intent.action = "ACTION_STOP_FOREGROUND_SERVICE"
        startService(intent)
    }
}
