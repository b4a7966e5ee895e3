/*
 * Posts the five zone inputs and the maximum heart rate to usersService with the current access
 * token. Each value is sent as its string, or "0" when unset, and the service result is returned
 * untyped.
 */
package app.viewmodel.watch

import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel

/**
 * Extracted from setPersonalInfo
 */
public suspend fun WatchPersonalViewModel.postEvnoTorSuspend(): Any? {
    return usersService.postEvnoTor(
        token = authRepository.accessToken(),
        zone1AsString = zone1Input.value ?: "0",
        zone2AsString = zone2Input.value ?: "0",
        zone3AsString = zone3Input.value ?: "0",
        zone4AsString = zone4Input.value ?: "0",
        zone5AsString = zone5Input.value ?: "0",
        maxHeartRate = maxHeartRate.value ?: "0"
    )
}
