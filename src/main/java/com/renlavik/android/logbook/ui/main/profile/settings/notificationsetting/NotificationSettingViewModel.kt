package com.renlavik.android.logbook.ui.main.profile.settings.notificationsetting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.api.Environment
import app.api.DiveMetricSearchDao
import app.ble.Event
import app.ui.listeners.BaseViewModel
import app.dive.entity.PackageState
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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

  @Suppress("UNCHECKED_CAST")
  val isEnabled: LiveData<Boolean> = environment.notificationsEnabledFlow as LiveData<Boolean>

  // Applications are shown as inactive while notifications are disabled.
  @Suppress("UNCHECKED_CAST")
  val notifications: LiveData<List<PackageState>> =
    isEnabled.switchMap { isEnabled: Boolean ->
      (notificationApplicationDao
        .observeAll() as LiveData<List<PackageState>?>)
        .map { apps: List<PackageState>? ->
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
          return@map result
        }
    }

  /** Turns the watch notifications on or off as a whole; isEnabled follows the stored setting. */
  fun setNotificationsEnabled(enabled: Boolean) {
    environment.setNotificationsEnabled(enabled)
  }

  /** Turns the watch notifications of one application on or off (a missing state counts as off). */
  fun toggleApplication(app: PackageState) {
    viewModelScope.launch(Dispatchers.IO) {
      notificationApplicationDao.insert(PackageState(app.packageName, app.active != true))
    }
  }
}
