/*
 * Holds the editable heart rate zone values and the percentages derived from them, loads them
 * through UserApi and saves them back. Each zone has three LiveData: the entered value, its
 * percentage of max heart rate and an error text. fetchEvnoTor fills the values, then recalculates
 * each percentage. saveEvnoTor validates all six fields before posting anything. Progress is
 * reported through loading and saving, and outcomes through the Event-wrapped successEvent and
 * errorEvent.
 */
package com.renlavik.android.logbook.ui.main.profile.settings.evnotor

import network.ResponseUtils
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.AuthRepository
import app.api.ResourceProvider
import app.api.UserApi
import app.ui.listeners.BaseViewModel
import com.renlavik.android.logbook.R
import api.dto.EvnoTorResponse
import app.ble.Event
import kotlin.math.roundToInt

class EvnoTorViewModel(
    private val usersService: UserApi,
    private val authRepository: AuthRepository,
    private val languageRepository: ResourceProvider
) : BaseViewModel() {

    val navigateUpEvent = MutableLiveData<Event<Unit>>()

    val successEvent = MutableLiveData<Event<Unit>>()

    val errorEvent = MutableLiveData<Event<Exception>>()

    /**
     * Values are kept as strings as entered. They are parsed only for validation and for the
     * percentage calculations.
     */
    val zone1 = MutableLiveData<String?>()
    val zone2 = MutableLiveData<String?>()
    val zone3 = MutableLiveData<String?>()
    val zone4 = MutableLiveData<String?>()
    val zone5 = MutableLiveData<String?>()
    val maxHeartRate = MutableLiveData<String?>()

    val zone1Percent = MutableLiveData<String?>()
    val zone2Percent = MutableLiveData<String?>()
    val zone3Percent = MutableLiveData<String?>()
    val zone4Percent = MutableLiveData<String?>()
    val zone5Percent = MutableLiveData<String?>()
    val totalPercent = MutableLiveData<String?>("100")

    val zone1Error = MutableLiveData<String?>()
    val zone2Error = MutableLiveData<String?>()
    val zone3Error = MutableLiveData<String?>()
    val zone4Error = MutableLiveData<String?>()
    val zone5Error = MutableLiveData<String?>()
    val maxHeartRateError = MutableLiveData<String?>()

    val loading = MutableLiveData<Boolean>()
    val saving = MutableLiveData<Boolean>()

    suspend fun fetchEvnoTor() {
        try {
            // loading is set with value, so this must run on the main thread. The finally block
            // clears it with postValue whether or not the request fails.
            loading.value = true
            val response = usersService.getEvnoTor(
                authRepository.bearerToken,
                authRepository.userId
            )
            ResponseUtils.parseBody(response, false).let {
                // The response fields are shifted by one: zone0 to zone4 fill zone1 to zone5, and
                // zone5 becomes the max heart rate. A null body or null hrZones leaves all six
                // fields null.
                zone1.value = it?.hrZones?.zone0?.toString()
                zone2.value = it?.hrZones?.zone1?.toString()
                zone3.value = it?.hrZones?.zone2?.toString()
                zone4.value = it?.hrZones?.zone3?.toString()
                zone5.value = it?.hrZones?.zone4?.toString()
                maxHeartRate.value = it?.hrZones?.zone5?.toString()

                // The calculations must come after maxHeartRate is set, because each percentage
                // divides by it. Each calculate call also clears its own zone's error.
                maxHeartRateError.postValue(null)
                calculateZone1Percent()
                calculateZone2Percent()
                calculateZone3Percent()
                calculateZone4Percent()
                calculateZone5Percent()
            }
        } catch (ex: Exception) {
            errorEvent.postValue(Event(ex))
        } finally {
            loading.postValue(false)
        }
    }

    suspend fun saveEvnoTor() {
        try {
            // Every field is checked so that each invalid one shows its error
            val z1Valid = isValidZone(zone1, zone1Error)
            val z2Valid = isValidZone(zone2, zone2Error)
            val z3Valid = isValidZone(zone3, zone3Error)
            val z4Valid = isValidZone(zone4, zone4Error)
            val z5Valid = isValidZone(zone5, zone5Error)

            val z6Valid = isValidZone(maxHeartRate, maxHeartRateError)

            // Returning here skips the request without touching saving, so the finally block only
            // posts false.
            if (!z1Valid || !z2Valid || !z3Valid || !z4Valid || !z5Valid || !z6Valid) {
                return
            }

            saving.value = true
            // After validation every value is non-null, so the "0" fallbacks are never reached.
            val response = usersService.postEvnoTor(
                authRepository.bearerToken,
                zone1.value ?: "0",
                zone2.value ?: "0",
                zone3.value ?: "0",
                zone4.value ?: "0",
                zone5.value ?: "0",
                maxHeartRate.value ?: "0",
            )
            // If checkResponse throws, the catch block posts the exception and successEvent is not
            // posted.
            ResponseUtils.checkResponse(response, true)
            successEvent.postValue(Event(Unit))
        } catch (ex: Exception) {
            errorEvent.postValue(Event(ex))
        } finally {
            saving.postValue(false)
        }
    }

    private fun isValidZone(
        zone: MutableLiveData<String?>,
        error: MutableLiveData<String?>
    ): Boolean {
        // Accepts only non-empty digit strings: "0" and "185" pass, while " ", "-5" and "72.5"
        // fail. A field that passes does not have its error cleared here.
        val valid = zone.value?.isNotBlank() == true && TextUtils.isDigitsOnly(zone.value)
        if (!valid)
            error.postValue(
                languageRepository.getString(
                    R.string.lbl_heart_rate_zones_zone_format_invalid
                )
            )
        return valid
    }

    // Zone value as a rounded percentage of the max heart rate, "0" when either is missing
    fun calculateZone1Percent() {
        zone1Error.postValue(null)
        val zone = zone1.value?.toFloatOrNull() ?: 0F
        val maxHeartRate = maxHeartRate.value?.toFloatOrNull() ?: 0F
        // Example: zone 150 and max 190 give 150 / 190 * 100 = 78.95, which rounds to "79". A zone
        // above the max gives more than 100, and zero or unparseable input gives "0".
        val percent = if (zone <= 0F || maxHeartRate <= 0F) 0
        else ((zone / maxHeartRate) * 100).roundToInt()
        zone1Percent.postValue(percent.toString())
    }

    fun calculateZone2Percent() {
        // Same formula as zone 1, applied to zone2, zone2Percent and zone2Error.
        zone2Error.postValue(null)
        val zone = zone2.value?.toFloatOrNull() ?: 0F
        val maxHeartRate = maxHeartRate.value?.toFloatOrNull() ?: 0F
        val percent = if (zone <= 0F || maxHeartRate <= 0F) 0
        else ((zone / maxHeartRate) * 100).roundToInt()
        zone2Percent.postValue(percent.toString())
    }

    fun calculateZone3Percent() {
        zone3Error.postValue(null)
        val zone = zone3.value?.toFloatOrNull() ?: 0F
        val maxHeartRate = maxHeartRate.value?.toFloatOrNull() ?: 0F
        val percent = if (zone <= 0F || maxHeartRate <= 0F) 0
        else ((zone / maxHeartRate) * 100).roundToInt()
        zone3Percent.postValue(percent.toString())
    }

    fun calculateZone4Percent() {
        zone4Error.postValue(null)
        val zone = zone4.value?.toFloatOrNull() ?: 0F
        val maxHeartRate = maxHeartRate.value?.toFloatOrNull() ?: 0F
        val percent = if (zone <= 0F || maxHeartRate <= 0F) 0
        else ((zone / maxHeartRate) * 100).roundToInt()
        zone4Percent.postValue(percent.toString())
    }

    /**
     * Like the other zones, this clears only its own error. maxHeartRateError is reset only in
     * fetchEvnoTor.
     */
    fun calculateZone5Percent() {
        zone5Error.postValue(null)
        val zone = zone5.value?.toFloatOrNull() ?: 0F
        val maxHeartRate = maxHeartRate.value?.toFloatOrNull() ?: 0F
        val percent = if (zone <= 0F || maxHeartRate <= 0F) 0
        else ((zone / maxHeartRate) * 100).roundToInt()
        zone5Percent.postValue(percent.toString())
    }
}
