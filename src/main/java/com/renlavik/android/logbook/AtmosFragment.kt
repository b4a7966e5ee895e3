package com.renlavik.android.logbook

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.renlavik.android.logbook.service.BluetoothNotificationService
import com.renlavik.android.logbook.ui.auth.AuthActivity
import app.ble.EventObserver

open class AtmosFragment : Fragment() {

    /**
     * Hilt's view-model factory reads the saved-state owner from the creation extras, which
     * androidx.fragment gives from 1.5 on; the build's fragment 1.3.6 gives none, so the fragment
     * supplies the same extras here.
     */
    init {
        enableSavedStateHandles()
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = savedStateCreationExtras()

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

/** The creation extras fragment 1.5 gives (saved-state owner, store owner, application, args), for Hilt bases not on AtmosFragment. */
fun Fragment.savedStateCreationExtras(): CreationExtras = MutableCreationExtras().also {
    it[SAVED_STATE_REGISTRY_OWNER_KEY] = this
    it[VIEW_MODEL_STORE_OWNER_KEY] = this
    it[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] = requireActivity().application
    arguments?.let { args -> it[DEFAULT_ARGS_KEY] = args }
}
