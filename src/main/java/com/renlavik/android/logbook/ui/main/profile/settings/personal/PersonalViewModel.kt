/*
 * Holds the personal profile form as LiveData fields and moves it between a connected watch, the
 * screen and the user API. loadProfile reads personal info from an M2 watch, clamps height and
 * weight, and splits each into whole and tenths metric fields plus feet/inches and pound fields.
 * saveProfile reads back whichever set unitSystem selects, converts it to centimetre and kilogram
 * strings, patches the user and stores the returned copy. updateHeightText and updateWeightText
 * build display strings from the same fields. A unitSystem of 1 picks the feet/inches and pound
 * fields everywhere, while null or any other value picks the metric ones.
 */
package com.renlavik.android.logbook.ui.main.profile.settings.personal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AuthRepository
import app.api.Environment
import app.api.UserDao
import app.api.UserApi
import app.auth.mapToSettings
import app.device.DeviceRepository
import app.device.getPersonalInfo
import app.ble.Event
import app.dive.entity.User
import network.ResponseUtils
import app.ui.listeners.BaseViewModel
import api.dto.UserData
import dateformats.DateFormats
import device.protocol.Mode
import device.protocol.PersonalInfo
import kotlinx.coroutines.withContext
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import mapper.copyWithOverrides
import org.joda.time.DateTime

class PersonalViewModel(
    private val userDao: UserDao,
    private val environment: Environment,
    private val usersService: UserApi,
    private val authRepository: AuthRepository,
    private val deviceRepository: DeviceRepository
) : BaseViewModel() {
    val navigateBack: MutableLiveData<Event<Unit>> = MutableLiveData()
    val saveSuccess: MutableLiveData<Event<Unit>> = MutableLiveData()
    val patchSuccess: MutableLiveData<Event<Unit>> = MutableLiveData()
    val errorEvent: MutableLiveData<Event<Exception>> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Starts at (0, 3). loadProfile sets it to (0, 1) when a device read begins and to (1, 1) once
     * the fields are filled from the watch.
     */
    val unitSelection: MutableLiveData<Pair<Int, Int>> =
        MutableLiveData(Pair(0, 3))
    val bluetoothEvent: MutableLiveData<Event<String>> = MutableLiveData()
    /**
     * The user id is read once, when the view model is built, so this follows that one user only.
     */
    val currentUser: LiveData<User> = userDao.observeUser(authRepository.userId)
    /**
     * The cast is unchecked, and its value is compared against 1 in every conversion and display
     * method below.
     */
    @Suppress("UNCHECKED_CAST")
    val unitSystem: LiveData<Int?> = environment.measurementUnitFlow as LiveData<Int?>

    val isBirthdayVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val isGenderVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val isHeightEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val isWeightEnabled: MutableLiveData<Boolean> =
        MutableLiveData(false)
    val deviceName: MutableLiveData<Boolean> = MutableLiveData()
    val birthdateText: MutableLiveData<String> = MutableLiveData()
    val birthdate: MutableLiveData<DateTime> = MutableLiveData()
    val genderId: MutableLiveData<Int> = MutableLiveData()
    val heightText: MutableLiveData<String> = MutableLiveData()
    val heightCmWhole: MutableLiveData<Int> = MutableLiveData(0) // max 300
    val heightCmTenths: MutableLiveData<Int> = MutableLiveData(0) // max 9
    val heightFeet: MutableLiveData<Int> = MutableLiveData(0) // max 10
    val heightInches: MutableLiveData<Int> = MutableLiveData(0) // max 11
    val weightText: MutableLiveData<String> = MutableLiveData()
    val weightKgWhole: MutableLiveData<Int> = MutableLiveData(0) // max 300
    /**
     * Holds 0 to 9 when loadProfile fills it, since it is the floored first decimal.
     */
    val weightKgTenths: MutableLiveData<Int> = MutableLiveData(0)
    val weightLbsWhole: MutableLiveData<Int> = MutableLiveData(0) // max 700
    val weightLbsTenths: MutableLiveData<Int> = MutableLiveData(0)
    @Suppress("UNCHECKED_CAST")
    val userEmail: LiveData<String?> = authRepository.emailFlow as LiveData<String?>
    val firstName: MutableLiveData<String> = MutableLiveData()
    val nickname: MutableLiveData<String> = MutableLiveData()
    val isSaving: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Sets LiveData values directly and moves only the watch read to the IO dispatcher. Any
     * exception, including one from connect, is swallowed after BLE settles, so no error event is
     * sent.
     */
    suspend fun loadProfile() {
        try {
            // Connects only when no watch is connected yet. The check below re-reads it, so a
            // connect that has not taken effect yet skips the device read.
            if (this.deviceRepository.deviceLive.value == null) {
                this.deviceRepository.connect(null)
            }
            val hasBluetoothAccess =
                this.deviceRepository.deviceLive.value != null
            // The device read runs only for a connected watch of mode M2; otherwise only the
            // finally block has an effect.
            if (hasBluetoothAccess && (this.deviceRepository.deviceTypeLive.value == Mode.M2)) {
                this.unitSelection.value = Pair(0, 1)

                this.environment.setKeepScreenOn(true)
                this.isLoading.value = true
                this.deviceRepository.pauseAutoSync()
                val pInfo =
                    withContext(this.deviceRepository.dispatchers.io()) {
                        deviceRepository.getPersonalInfo()
                    }
                // Rebuilds the date as year/month/day and parses it with the slash format that
                // saveProfile writes. An invalid date leaves both birthdate and its text null.
                val birthdate =
                    try {
                        DateTime.parse(
                            "${pInfo.year}/${pInfo.month}/${pInfo.day}",
                            DateFormats.slashDate
                        )
                    } catch (e: Exception) {
                        null
                    }
                this.birthdate.value = birthdate
                this.birthdateText.value = birthdate?.toString(DateFormats.spacedSlashDate)
                this.genderId.value = pInfo.gender.toInt()
                // Example: 175.5 cm gives 175 and 5. Then 1.755 m times 3.28084 is about 5.76 ft,
                // which gives 5 ft and floor(0.76 × 12) = 9 in.
                val heightCm = min(max(pInfo.height, 0.0f), 300.0f)
                this.heightCmWhole.value = floor(heightCm).roundToInt()
                this.heightCmTenths.value = floor((heightCm - floor(heightCm)) * 10.0f).roundToInt()
                val heightFt = min(max(heightCm / 100.0f * 3.28084f, 0.0f), 10.0f)
                this.heightFeet.value = floor(heightFt).roundToInt()
                this.heightInches.value = floor((heightFt - floor(heightFt)) * 12.0f).roundToInt()
                this.updateHeightText()
                // Example: 80.0 kg gives 80 and 0. Multiplied by 2.2046225 it is about 176.37 lbs,
                // which gives 176 and 3.
                val weightKg = min(max(pInfo.weight, 0.0f), 300.0f)
                this.weightKgWhole.value = floor(weightKg).roundToInt()
                this.weightKgTenths.value = floor((weightKg - floor(weightKg)) * 10.0f).roundToInt()
                val weightLbs = min(max(weightKg * 2.2046225f, 0.0f), 700.0f)
                this.weightLbsWhole.value = floor(weightLbs).roundToInt()
                // postValue sets this field later on the main thread, while the other fields are
                // set at once.
                this.weightLbsTenths.postValue(floor((weightLbs - floor(weightLbs)) * 10.0f).roundToInt())
                this.updateWeightText()
                this.unitSelection.value = Pair(1, 1)
                // Waits for BLE to settle before it signals saveSuccess.
                this.deviceRepository.awaitBleSettle()
                this.saveSuccess.value = Event(Unit)
            }
        } catch (e: Exception) {
            this.deviceRepository.awaitBleSettle()
        } finally {
            // Runs on every path, so resumeAutoSync is called even when pauseAutoSync was not.
            this.environment.setKeepScreenOn(false)
            this.isLoading.value = false
            this.deviceRepository.resumeAutoSync()
        }
    }

    /**
     * Always sends height and weight as centimetre and kilogram strings, whatever unit the fields
     * were edited in. An exception at any step ends in errorEvent, and isSaving is reset in
     * finally.
     */
    suspend fun saveProfile() {
        try {
            this.isSaving.value = true
            var heightString: String? = null
            // Example: 5 ft 9 in gives (5 + 9/12) × 0.3048 × 100 ≈ 175.26 cm, and metric 175 and 5
            // give 175.5.
            heightString =
                if ((this.unitSystem.value == null) || (this.unitSystem.value != 1)) {
                    (((this.heightCmWhole.value?.toFloat()
                        ?: 0.0f) + ((this.heightCmTenths.value?.toFloat()
                        ?: 0.0f) / 10.0f))).toString()
                } else {
                    ((((this.heightFeet.value?.toFloat()
                        ?: 0.0f) + ((this.heightInches.value?.toFloat()
                        ?: 0.0f) / 12.0f)) * 0.3048f) * 100.0f).toString()
                }
            var weightString: String? = null
            // Example: 176 lbs and 3 tenths give 176.3 × 0.45359236 ≈ 79.97 kg.
            weightString =
                if ((this.unitSystem.value == null) || (this.unitSystem.value != 1)) {
                    (((this.weightKgWhole.value?.toFloat()
                        ?: 0.0f) + ((this.weightKgTenths.value?.toFloat()
                        ?: 0.0f) / 10.0f))).toString()
                } else {
                    ((((this.weightLbsWhole.value?.toFloat()
                        ?: 0.0f) + ((this.weightLbsTenths.value?.toFloat()
                        ?: 0.0f) / 10.0f)) * 0.45359236f)).toString()
                }

            val user = this.currentUser.value
            val userToSave =
                if (user != null) {
                    // Uses the slash format that loadProfile parses, and is null when no birthdate
                    // is set.
                    val birthdateValue = this.birthdate.value?.toString(DateFormats.slashDate)
                    user.copyWithOverrides(
                        firstName = this.firstName.value,
                        userName = this.nickname.value,
                        gender = this.genderId.value,
                        birthday = birthdateValue,
                        height = heightString,
                        weight = weightString
                    )
                } else {
                    // With no cached user, an empty user is sent, so none of the edited fields
                    // go out.
                    app.dive.data.User()
                }
            // Authenticates with the stored bearer token and patches the user with the stored id.
            val response =
                this.usersService.patchUsers(
                    this.authRepository.bearerToken,
                    this.authRepository.userId,
                    userToSave
                )
            val userData =
                ResponseUtils.parseBody(response, false) as UserData?
            val fetchedUser = userData?.user
            // If the response has no body or no user, User.EMPTY is saved in place of the returned
            // user.
            val userModel =
                fetchedUser?.let {
                    it.mapToSettings()
                } ?: User.EMPTY
            this.userDao.saveUser(userModel)
            this.patchSuccess.value = Event(Unit)
        } catch (e: Exception) {
            this.errorEvent.value = Event(e)
        } finally {
            this.isSaving.value = false
        }
    }

    /**
     * Metric shows one decimal of centimetres, so 175 and 5 give "175.5 cm". Feet and inches are
     * printed as they stand, without the 0 default that the metric branch uses.
     */
    fun updateHeightText() {
        this.heightText.value =
            if ((this.unitSystem.value == null) || (this.unitSystem.value != 1)) {
                (((this.heightCmWhole.value?.toFloat()
                    ?: 0.0f) + ((this.heightCmTenths.value?.toFloat()
                    ?: 0.0f) / 10.0f))).toString() + " cm"
            } else {
                "${this.heightFeet.value} ft ${this.heightInches.value} in"
            }
    }

    /**
     * The pound text shows only whole pounds, so 176 and 3 tenths read "176 lbs", while kilograms
     * keep one decimal.
     */
    fun updateWeightText() {
        this.weightText.value =
            if ((this.unitSystem.value == null) || (this.unitSystem.value != 1)) {
                (((this.weightKgWhole.value?.toFloat()
                    ?: 0.0f) + ((this.weightKgTenths.value?.toFloat()
                    ?: 0.0f) / 10.0f))).toString() + " kg"
            } else {
                "${this.weightLbsWhole.value ?: 0} lbs"
            }
    }
}
