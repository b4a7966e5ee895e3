/*
 * Backs the certification edit screen: certificationName holds the id being edited, and the
 * observed user record and the certification metadata table are narrowed to that entry for image
 * paths, title and organization. getCertifications refreshes the metadata table from the metadata
 * service and records a sync time. uploadImage sends an image file to S3 and reports its public
 * URL and a 0/1/2 state for the "front" or "back" side. updateImageStates seeds those fields from
 * the stored user, and patchCertificationDetails sends the id and both URLs and saves the returned
 * user. Both network methods retry themselves on "401" and clear stored credentials on "403".
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.api.AuthRepository
import app.api.CertificationDao
import app.api.Environment
import app.api.MetadataService
import app.api.ResourceProvider
import app.api.UserApi
import app.api.UserDao
import app.ui.listeners.BaseViewModel
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import app.auth.mapToSettings
import app.device.DeviceRepository
import app.dive.data.CertificationDetail
import app.dive.entity.User
import app.ble.Event
import dateformats.DateFormats
import app.device.ui.CertificationFetcher
import api.dto.UserPayload
import api.dto.CertificationListResponse
import app.dive.entity.CertificationEntity
import org.joda.time.DateTime
import network.ResponseUtils
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

class CertificationEditViewModel(
    private val userDao: UserDao,
    private val environment: Environment,
    private val usersService: UserApi,
    private val authRepository: AuthRepository,
    private val metadataService: MetadataService,
    private val transferUtility: TransferUtility,
    private val certificationDao: CertificationDao,
    private val languageRepository: ResourceProvider,
    deviceRepository: DeviceRepository
) : BaseViewModel() {
    val unauthorizedEvent = MutableLiveData<Event<Unit>>()
    val navigationEvent = MutableLiveData<Event<Unit>>()
    val certificationsEvent = MutableLiveData<Event<Unit>>()
    val imageUrlEvent = MutableLiveData<Event<String>>()
    val patchSuccessEvent = MutableLiveData<Event<Unit>>()
    val errorEvent = MutableLiveData<Event<Exception>>()

    /**
     * Set by the screen to the certification id; every derived LiveData below re-queries when it
     * changes, and patchCertificationDetails does nothing while it is null or blank.
     */
    val certificationName = MutableLiveData<String>()

    /**
     * Keyed by the user id read once at construction.
     */
    val userLiveData = userDao.observeUser(authRepository.getUserId())
    /**
     * Null when there is no user, or no certification detail with this id yet, such as before
     * anything was saved for it.
     */
    val certificationLiveData = certificationName.switchMap { name ->
        userLiveData.map { user -> user?.certificationDetails?.firstOrNull { it.certificationId == name } }
    }
    val frontImageSource = certificationLiveData.map { certification -> certification?.frontPath }
    val backImageSource = certificationLiveData.map { certification -> certification?.backPath }

    /** The metadata entry of the certification being edited (certificationName holds its id). */
    @Suppress("UNCHECKED_CAST")
    val certificationEntity = certificationName.switchMap { id ->
        (certificationDao.getAll() as androidx.lifecycle.LiveData<List<CertificationEntity>?>).map { list ->
            list?.firstOrNull { it.certificationId == id }
        }
    }
    val certificationTitle = certificationEntity.map { it?.certificationName.orEmpty() }
    val organizationName = certificationEntity.map { it?.organizationName.orEmpty() }

    val frontImageUrl = MutableLiveData<String>()
    /**
     * Front upload state: 0 none or failed, 1 any transfer state other than COMPLETED, 2 uploaded
     * or already stored.
     */
    val frontImageState = MutableLiveData(0)

    val backImageUrl = MutableLiveData<String>()
    /**
     * Same 0/1/2 scheme as frontImageState, for the back image.
     */
    val backImageState = MutableLiveData(0)
    /**
     * True while patchCertificationDetails runs; its finally block always posts false.
     */
    val savingState = MutableLiveData<Boolean>()

    /**
     * The sync time advances only after a response that is neither 401 nor 403 and does not throw,
     * so a failed run sends the old time again next call.
     */
    suspend fun getCertifications() {
        try {
            val accessToken = authRepository.getAccessToken()
            // The last sync time (epoch seconds) goes as the client version of the list.
            val language = environment.getLastSyncTime().toString()

            val response = metadataService.getCertifications(accessToken, language)
            val statusCode = CertificationFetcher.fetch(response, usersService, authRepository, accessToken)

            // 401 repeats the whole call, reading the access token again; 403 wipes the stored
            // email, user id and token.
            when (statusCode) {
                "401" -> getCertifications()
                "403" -> {
                    authRepository.setEmail("")
                    authRepository.setUserId("")
                    authRepository.setAccessToken("")

                    unauthorizedEvent.postValue(Event(Unit))
                }
                else -> {
                    val certificationsResponse: CertificationListResponse? = ResponseUtils.parseBody(response, false)
                    val certifications: List<CertificationEntity>? = certificationsResponse?.certifications
                    // A null body or list inserts an empty list, and the sync time still advances.
                    certificationDao.insert(certifications ?: emptyList())
                    // Milliseconds are truncated to seconds, e.g. 1234567 ms is stored as 1234.
                    environment.setLastSyncTime(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
                }
            }
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

    /**
     * imageType should be "front" or "back"; any other value still uploads but updates no field.
     */
    fun uploadImage(file: File, imageType: String) {
        val s3BucketName = environment.getCertificationPhotoBucket()
        // A timestamp plus a random UUID gives each upload its own key under the user's folder,
        // e.g. certification/<userId>/<stamp>_<uuid>.jpg.
        val fileName = "${DateTime().toString(DateFormats.compactDateTime)}_${UUID.randomUUID()}.jpg"

        val filePath = "certification/${authRepository.getUserId()}/" + fileName

        val objectMetadata = ObjectMetadata().apply { contentType = "image/jpeg" }

        val transferObserver =
            transferUtility.upload(s3BucketName, filePath, file, objectMetadata, CannedAccessControlList.PublicRead)

        transferObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (state == TransferState.COMPLETED) {
                    try { file.deleteOnExit() } catch (e: Exception) { /* Fail silently */ }
                    val baseUrl = environment.getS3PhotoDomain()
                    // No separator is added, so any slash between domain and key must come from
                    // getS3PhotoDomain.
                    val imageUrl = "$baseUrl$filePath"

                    when (imageType) {
                        "front" -> frontImageUrl.postValue(imageUrl)
                        "back" -> backImageUrl.postValue(imageUrl)
                    }
                }

                // Runs for every state callback, so intermediate states set 1 and COMPLETED sets 2
                // after the URL is posted.
                when (imageType) {
                    "front" -> frontImageState.postValue(if (state == TransferState.COMPLETED) 2 else 1)
                    "back" -> backImageState.postValue(if (state == TransferState.COMPLETED) 2 else 1)
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) { }

            // Clears that side's URL and sets its state to 0, so a later patch sends an empty path
            // for it.
            override fun onError(id: Int, e: Exception?) {
                try { file.deleteOnExit() } catch (e: Exception) { /* Fail silently */ }
                when (imageType) {
                    "front" -> frontImageUrl.postValue("")
                    "back" -> backImageUrl.postValue("")
                }
                when (imageType) {
                    "front" -> frontImageState.postValue(0)
                    "back" -> backImageState.postValue(0)
                }

                // The exception parameter is nullable; when it is null, the failure shows only
                // through the reset state.
                if (e != null) {
                    errorEvent.postValue(Event(e))
                }
            }
        })
    }

    /**
     * Sends the id with the current front and back URLs; a side neither uploaded nor seeded by
     * updateImageStates goes as an empty string.
     */
    suspend fun patchCertificationDetails() {
        try {
            if (certificationName.value.isNullOrBlank()) return
            savingState.postValue(true)

            val accessToken = authRepository.getAccessToken()
            val userId = authRepository.getUserId()

            val response = usersService.patchCertificationDetail(
                accessToken, userId,
                CertificationDetail(certificationName.value ?: "", frontImageUrl.value ?: "", backImageUrl.value ?: "")
            )

            val statusCode = CertificationFetcher.fetch(response, usersService, authRepository, accessToken)

            when (statusCode) {
                "401" -> patchCertificationDetails()
                "403" -> {
                    authRepository.setEmail("")
                    authRepository.setUserId("")
                    authRepository.setAccessToken("")

                    unauthorizedEvent.postValue(Event(Unit))
                }
                else -> {
                    // A null body saves User.EMPTY over the stored user.
                    val userResponse = ResponseUtils.parseBody(response, false)?.user?.mapToSettings() ?: User.EMPTY
                    userDao.saveUser(userResponse)
                    patchSuccessEvent.postValue(Event(Unit))
                }
            }
        } catch (e: Exception) {
            errorEvent.postValue(Event(e))
        } finally {
            savingState.postValue(false)
        }
    }

    /**
     * Reads current LiveData values, so it has an effect only once certificationLiveData and
     * userLiveData are observed and hold values; a blank or missing path gives state 0, any other
     * gives 2.
     */
    fun updateImageStates() {
        val certificationName = certificationLiveData.value?.certificationId
        val userCertification = userLiveData.value?.certificationDetails?.firstOrNull { it.certificationId == certificationName }

        frontImageUrl.value = userCertification?.frontPath
        frontImageState.value = if (userCertification?.frontPath.isNullOrBlank()) 0 else 2

        backImageUrl.value = userCertification?.backPath
        backImageState.value = if (userCertification?.backPath.isNullOrBlank()) 0 else 2
    }
}
