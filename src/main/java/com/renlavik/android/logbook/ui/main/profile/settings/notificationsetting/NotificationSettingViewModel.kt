package com.renlavik.android.logbook.ui.main.profile.settings.notificationsetting

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.api.Environment
import app.api.DiveMetricSearchDao
import app.ble.Event
import app.ui.listeners.BaseViewModel
import app.dive.entity.PackageState
import app.livedata.safeSwitchMap
import app.livedata.transform
import javax.inject.Inject

/**
 * Exposes the per-app notification toggles and the one-shot events the fragment reacts to.
 */
class NotificationSettingViewModel
@Inject
constructor(
  private val environment: Environment,
  private val notificationApplicationDao: DiveMetricSearchDao,
) : BaseViewModel() {
  // Each event is read once through EventObserver in the fragment.
  val backEvent = MutableLiveData<Event<Unit>>()
  val openSettingsEvent = MutableLiveData<Event<Unit>>()
  val startServiceEvent = MutableLiveData<Event<Unit>>()
  val errorEvent = MutableLiveData<Event<Unit>>()

  val isEnabled: LiveData<Boolean> = environment.subscriptionFlow

  // Applications are shown as inactive while notifications are disabled.
  val notifications: MediatorLiveData<List<PackageState>> =
    isEnabled.safeSwitchMap { isEnabled: Boolean ->
      notificationApplicationDao
        .observeAll()
        .transform { apps: List<PackageState>? ->
          val result =
            apps
              ?.map {
                // Only the shown flag changes; the stored active value returns when isEnabled
                // becomes true again.
                return@map PackageState(
                  packageName = it.packageName,
                  active = if (isEnabled) it.active else false
                )
              }
              ?: emptyList()
          // A null list from the dao yields an empty list, so observers never receive null.
          return@transform result
        }
    }
}
