/*
 * Holds the state of a screen that edits one stored activity: its weather status, privacy,
 * severity, notes and photo attachments. Setting activityId switches activity to the DAO's
 * observed record, and refreshFromActivity copies that record into the editable fields. Each
 * picker keeps a position index next to a server value and a localized label, and the apply
 * methods update the value and label from the index. One-shot signals to the screen are wrapped in
 * Event. Photo import goes to ImageUploadCoroutine, which calls the subclass's
 * uploadPendingPhotos.
 */
package app.gallery.picker

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.Environment
import app.api.ResourceProvider
import app.api.UserApi
import app.ble.Event
import app.dive.data.ActivityTag
import app.dive.entity.ActivityEntity
import app.device.DeviceRepository
import livedata.LiveDataSwitcher
import app.ui.listeners.BaseViewModel as BaseAppViewModel
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import model.types.PostPrivacy
import model.types.Severity
import model.types.WeatherCondition
import java.io.File

abstract class BaseViewModel(
    val activityDao: ActivityDao,
    val environment: Environment,
    val authRepository: AuthRepository,
    val transferUtility: TransferUtility,
    val languageRepository: ResourceProvider,
    deviceRepository: DeviceRepository,
    val usersService: UserApi
) : BaseAppViewModel() {
    val closeEvent = MutableLiveData<Event<Unit>>()
    val optionPickerEvent = MutableLiveData<Event<Unit>>()
    val doneEvent = MutableLiveData<Event<Unit>>()
    val severityPickerEvent = MutableLiveData<Event<Unit>>()
    val statusPickerEvent = MutableLiveData<Event<Unit>>()
    val selectedTypeEvent = MutableLiveData<Event<Int>>()
    val statusIndexEvent = MutableLiveData<Event<Int>>()
    val logoutEvent = MutableLiveData<Event<Unit>>()
    val errorEvent = MutableLiveData<Event<Exception>>()
    /** The add-photo cell was tapped: the screen asks for read access, then opens the picker. */
    val permissionData = MutableLiveData<Event<Unit>>()
    /** The position of a photo whose upload finished, so its cell is redrawn. */
    val itemChangedData = MutableLiveData<Event<Int>>()
    /** The position of a photo the user asked to remove; the screen confirms first. */
    val deleteData = MutableLiveData<Event<Int>>()

    /**
     * Maps attachments to their URLs in the same order; a null list gives null and a null URL
     * becomes an empty string, so tags with URLs "a" and null give ["a", ""].
     */
    class AttachmentNameMapper : Function<List<ActivityTag>?, List<String>?> {
        override fun apply(attachments: List<ActivityTag>?): List<String>? {
            return if (attachments != null) {
                val result = ArrayList<String>(attachments.size)
                for (it in attachments) {
                    result.add(it.url ?: "")
                }
                result
            } else {
                null
            }
        }
    }

    val activityId = MutableLiveData<String>()
    val selectedActivityId = MutableLiveData<String>()

    /**
     * A null id is looked up as an empty string, and each new id replaces the previous DAO source.
     */
    var activity: LiveData<ActivityEntity> = LiveDataSwitcher.switchMap(
        activityId,
        Function { id: String? ->
            activityDao.observeActivity(id ?: "") as LiveData<ActivityEntity>
        }
    )
    val severityIndexEvent = MutableLiveData<Int>()
    val severityIndex = MutableLiveData<Int>()
    val selectedSeverityLabel = MutableLiveData<String>()
    val severityPickerOpen = MutableLiveData(false)

    val statusIndex = MutableLiveData<Int>()
    val statusIndexLive = MutableLiveData<Int>()
    val placeholderText = MutableLiveData<String>()
    val statusPickerOpen = MutableLiveData(false)
    val attachments = MutableLiveData<List<ActivityTag>>()
    val attachmentNames =
        LiveDataSwitcher.map(attachments, AttachmentNameMapper())
    val notes = MutableLiveData<String>()

    val selectedTypeValue = MutableLiveData<String>()
    val selectedTypeIndex = MutableLiveData<Int>()
    val selectedTypeLabel = MutableLiveData<String>()
    val optionPickerOpen = MutableLiveData(false)
    val uploadDone = MutableLiveData<Boolean>()

    open fun refreshFromActivity() {
        // Reads activity.value, so it only sees a record already delivered to an observer; with
        // none, weather is 0, attachments are empty and privacy is an empty string.
        val serverWeather = (activity.value?.weatherType ?: 0)
        val index = WeatherCondition.values().indexOf(
            (WeatherCondition.values().find { it.serverValue == serverWeather }
                ?: WeatherCondition.NOT_SELECTED)
        )
        val placeholder =
            (WeatherCondition.values().find { it.serverValue == serverWeather }
                ?: WeatherCondition.NOT_SELECTED)
        // statusIndex keeps the raw server value while statusIndexLive keeps the constant's
        // position in WeatherCondition.values(); an unknown server value falls back to
        // NOT_SELECTED's position.
        statusIndex.postValue(serverWeather)
        statusIndexLive.postValue(index)
        placeholderText.postValue(languageRepository.getString(placeholder.displayPlaceHolderRes))
        attachments.postValue(activity.value?.medias ?: emptyList())
        notes.postValue(activity.value?.notes)

        val privacyServerValue = activity.value?.privacy ?: ""
        val privacy = PostPrivacy.fromServerValue(privacyServerValue)
        // Gives -1 when the privacy is not among the edit choices; applySelectedType then leaves
        // the fields unchanged because getOrNull(-1) is null.
        val privacyIndex = PostPrivacy.activityEditPrivacy().indexOf(privacy)
        selectedTypeValue.postValue(privacyServerValue)
        selectedTypeIndex.postValue(privacyIndex)
        selectedTypeLabel.postValue(languageRepository.getString(privacy.displayStringRes))
    }

    /** Appends and uploads the picked image files, in order. */
    suspend fun importImages(files: List<File>) {
        ImageUploadCoroutine(files, this).run()
    }

    fun signalCompletion() {
        doneEvent.postValue(Event(Unit))
    }

    abstract suspend fun uploadPendingPhotos()

    fun logout() {
        // Credentials are cleared with empty strings, and the screen is told through closeEvent.
        authRepository.setAccessToken("")
        authRepository.setUserId("")
        authRepository.setEmail("")
        closeEvent.postValue(Event(Unit))
    }

    fun toggleSeverityPicker() {
        // A null state counts as closed, so the first toggle opens the picker.
        severityPickerOpen.postValue(severityPickerOpen.value != true)
    }

    fun toggleStatusPicker() {
        statusPickerOpen.postValue(statusPickerOpen.value != true)
    }

    fun toggleOptionPicker() {
        optionPickerOpen.postValue(optionPickerOpen.value != true)
    }

    fun applySelectedType() {
        // Turns the picked position back into a server value and label; an index outside
        // activityEditPrivacy() returns without posting anything.
        val index = selectedTypeIndex.value ?: 0
        val privacy = PostPrivacy.activityEditPrivacy().getOrNull(index) ?: return
        selectedTypeValue.postValue(privacy.serverValue)
        selectedTypeLabel.postValue(languageRepository.getString(privacy.displayStringRes))
    }

    fun applySelectedSeverity() {
        val index = severityIndex.value ?: 0
        val severity = Severity.values().getOrNull(index) ?: return
        // severityIndexEvent receives the severity's server value, not the picked position.
        severityIndexEvent.postValue(severity.serverValue)
        selectedSeverityLabel.postValue(languageRepository.getString(severity.displayStringRes))
    }

    fun applySelectedStatus() {
        val index = statusIndexLive.value ?: 0
        // This is the inverse of refreshFromActivity: the position in statusIndexLive becomes the
        // server value in statusIndex, and a missing index is read as 0.
        val status = WeatherCondition.values().getOrNull(index) ?: return
        statusIndex.postValue(status.serverValue)
        placeholderText.postValue(languageRepository.getString(status.displayPlaceHolderRes))
    }
}
