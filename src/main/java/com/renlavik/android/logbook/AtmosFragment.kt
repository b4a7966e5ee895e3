package com.renlavik.android.logbook

import android.content.Intent
import androidx.fragment.app.Fragment
import com.renlavik.android.logbook.service.BluetoothNotificationService
import com.renlavik.android.logbook.ui.auth.AuthActivity
import app.ble.EventObserver

open class AtmosFragment : Fragment() {

    val openAuthAction = EventObserver<Unit> {
        context?.let {
            val intent = Intent(it, AuthActivity::class.java)
            // CLEAR_TASK only takes effect with NEW_TASK, and together they drop the back stack so
            // Back cannot return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    val stopBluetoothAction = EventObserver<Unit> {
        // When the fragment is detached, the event is dropped.
        context?.let {
            val intent = Intent(it, BluetoothNotificationService::class.java)
            intent.action = "ACTION_STOP_FOREGROUND_SERVICE"
            it.startService(intent)
        }
    }
}
