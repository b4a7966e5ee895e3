/*
 * Drives the screen for adding a certification: it syncs the certification list from a metadata
 * service into the local DAO, uploads front and back photos to S3, and posts the chosen
 * certification code with the photo URLs. The UI observes the LiveData fields, and UploadListener
 * writes each upload's URL and progress back into the front or back fields.
 * postCertificationDetails later reads those URLs together with selectedCertificationCode, so
 * posting before an upload completes sends an empty string for that side. Both network methods
 * pass the response to CertificationFetcher.fetch, retry on "401" and clear the stored credentials
 * on "403".
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import com.renlavik.android.logbook.R
import api.dto.UserInfo
import app.api.AuthRepository
import app.api.CertificationDao
import api.dto.CertificationListResponse
import app.api.Environment
import app.api.MetadataService
import app.api.ResourceProvider
import app.api.UserApi
import app.api.UserDao
import app.ble.Event
import app.auth.mapToSettings
import app.device.DeviceRepository
import app.device.ui.CertificationFetcher
import app.dive.entity.CertificationEntity
import app.model.LoadOptions
import app.dive.entity.User
import app.ui.listeners.BaseViewModel
import org.joda.time.DateTime
import dateformats.DateFormats
import network.ResponseUtils
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

class CertificationAddViewModel(
     val userDao: UserDao,
     val environment: Environment,
     val usersService: UserApi,
     val authRepository: AuthRepository,
     val metadataService: MetadataService,
     val transferUtility: TransferUtility,
     val certificationDao: CertificationDao,
     val languageRepository: ResourceProvider,
     deviceRepository: DeviceRepository
) : BaseViewModel() {

    /**
     * One-shot signals wrapped in Event so that an observer handles each emission once.
     */
    val logoutEvent = MutableLiveData<Event<Unit>>()
    val refreshEvent = MutableLiveData<Event<Unit>>()
    val dismissEvent = MutableLiveData<Event<Unit>>()

    val certificationTypes = MutableLiveData<Event<List<LoadOptions>>>()
    val certificationAgencies = MutableLiveData<Event<List<LoadOptions>>>()


    val messageEvent = MutableLiveData<Event<String>>()
    val saveSuccessEvent = MutableLiveData<Event<Unit>>()
    val errorEvent = MutableLiveData<Event<Exception>>()

    /**
     * The cast is unchecked; it assumes the LiveData from getAll holds CertificationEntity items.
     */
    @Suppress("UNCHECKED_CAST")
    val certifications: LiveData<List<CertificationEntity>> = certificationDao.getAll() as LiveData<List<CertificationEntity>>


    /**
     * Starts as the localized "select" button text, a placeholder shown until a real choice is
     * made.
     */
    val certificationTypeLabel =
        MutableLiveData<String>(languageRepository.getString(R.string.btn_common_select))


    val selectedCertificationName =
        MutableLiveData<String>(languageRepository.getString(R.string.btn_common_select))
    /**
     * Read by postCertificationDetails; a null or blank code makes posting do nothing.
     */
    val selectedCertificationCode = MutableLiveData<String>()


    val frontImageUrl = MutableLiveData<String>()
    /**
     * Set by UploadListener: 0 when idle or after an error, 1 for any state other than COMPLETED,
     * 2 once complete.
     */
    val frontUploadProgress = MutableLiveData<Int>(0)

    val backImageUrl = MutableLiveData<String>()
    val backUploadProgress = MutableLiveData<Int>(0)

    /**
     * True while a post is in flight; the finally block in postCertificationDetails always resets
     * it.
     */
    val isSaving = MutableLiveData<Boolean>()

    /** Asks which photo source to use for the "front" or "back" picture. */
    val imageTypeEvent = MutableLiveData<Event<String>>()
    /** Upload state of the picture being sent: 0 none, 1 uploading, 2 done. */
    val progress = MutableLiveData<Int>(0)

    val certificationName = MutableLiveData<String>()
    val certificationImage = MutableLiveData<String?>()
    val certificationStatus = MutableLiveData<String>()

    val resources: ResourceProvider
        get() = languageRepository

    /**
     * Exceptions from any step are swallowed, so a failed sync leaves the DAO and the sync time
     * unchanged.
     */
    suspend fun getCertifications() {
        try {
            val token = authRepository.getBearerToken()
            // The last sync time (epoch seconds) goes as the client version of the list.
            val lang = environment.getLastSyncTime().toString()
            val response = metadataService.getCertifications(
                token,
                lang
            )
            val error = CertificationFetcher.fetch(
                response,
                usersService,
                authRepository,
                token
            )
            // Runs the whole method again, including a new getBearerToken call, with no limit on
            // how many times it repeats.
            if (error == "401")
                getCertifications()
            else if (error == "403") {
                // Clears the stored email, user id and token before asking the UI to log out.
                authRepository.setEmail("")
                authRepository.setUserId("")
                authRepository.setAccessToken("")
                logoutEvent.value = Event(Unit)
            } else {
                // A null parse result inserts an empty list instead of failing.
                val byteContainer: CertificationListResponse? =
                    ResponseUtils.parseBody(response, false)
                certificationDao.insert(
                    byteContainer?.certifications ?:
                    emptyList())

                // Converts the current time to whole seconds; for example, 5,999 ms becomes 5.
                val syncTime =
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

                // Recorded only on the success path, so the next call sends this value as its
                // version string.
                environment.setLastSyncTime(syncTime)
            }
        } catch (exception: Exception) {
            // Failures while syncing the certification list are ignored.
        }
    }

    /**
     * Bound to one file, key and side; a type other than "front" or "back" updates no fields.
     */
    class UploadListener(
        private val file: File,
        private val model: CertificationAddViewModel,
        private val key: String,
        private val type: String) : TransferListener {

        override fun onStateChanged(id: Int, state: TransferState) {
            // Every state other than COMPLETED, such as WAITING or IN_PROGRESS, reports 1.
            val value = if (state == TransferState.COMPLETED) {
                try {
                    // deleteOnExit only schedules deletion for JVM exit, and any failure here is
                    // ignored.
                    file.deleteOnExit()
                } catch (e: Exception) {
                }
                // The key is appended directly to the domain, so the domain must supply any
                // separator.
                val url = "${model.environment.getS3PhotoDomain()}$key"
                when (type) {
                    "front" -> model.frontImageUrl.value = url
                    "back" -> model.backImageUrl.value = url
                }
                2
            } else {
                1
            }
            // Set after the URL so that an observer seeing 2 already finds the URL in place.
            when (type) {
                "front" -> model.frontUploadProgress.value = value
                "back" -> model.backUploadProgress.value = value
            }
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

        /**
         * Clears that side's URL and progress so that a later post sends an empty string for it,
         * then reports the exception.
         */
        override fun onError(id: Int, exception: Exception) {
            try {
                file.deleteOnExit()
            } catch (e: Exception) {
            }
            when (type) {
                "front" -> model.frontImageUrl.value = ""
                "back" -> model.backImageUrl.value = ""
            }
            when (type) {
                "front" -> model.frontUploadProgress.value = 0
                "back" -> model.backUploadProgress.value = 0
            }
            model.errorEvent.value = Event(exception)
        }
    }

    /**
     * Starts an asynchronous TransferUtility upload; results arrive only through UploadListener.
     */
    fun upload(file: File, type: String) {
        val bucket = environment.getCertificationPhotoBucket()
        val date = DateTime().toString(DateFormats.compactDateTime)
        val userId = authRepository.getUserId()
        // Gives keys such as "certification/<userId>/<date>-<uuid>.jpg"; the UUID keeps two
        // uploads made in the same second distinct.
        val key = "certification/$userId/$date-${UUID.randomUUID()}.jpg"
        val omd = ObjectMetadata()
        omd.setContentType("image/jpeg")
        // Public read access lets the URL built in UploadListener be fetched without credentials.
        val als = CannedAccessControlList.PublicRead
        val obs: TransferObserver = transferUtility.upload(bucket, key, file, omd, als)
        obs.setTransferListener(UploadListener(file, this, key, type))

    }

    suspend fun postCertificationDetails() {
        try {
            val code = selectedCertificationCode.value.orEmpty()
            if (code.isNotBlank()) {

                // Throws if the cached user's certifications already include this code; the catch
                // below turns that into errorEvent.
                val curUser = userDao.getUser(authRepository.getUserId())
                curUser?.certifications?.let {
                    val curCert = it.find { it == code }
                    curCert?.let {
                        throw Exception(languageRepository.getString(R.string.msg_certification_duplicated))
                    }
                }

                // Set only after the duplicate check; the finally block clears it either way.
                isSaving.value = true
                val token = authRepository.getBearerToken()
                // A side whose upload never finished, or that failed, is sent as an empty string.
                val front = frontImageUrl.value ?: ""
                val back = backImageUrl.value ?: ""

                val response = usersService.postCertificationDetail(
                    token,
                    code,
                    front,
                    back
                )
                val error = CertificationFetcher.fetch(
                    response,
                    usersService,
                    authRepository,
                    token
                )
                if (error == "401") {
                    // Retries recursively; the nested call's finally block also resets isSaving.
                    postCertificationDetails()
                } else if (error == "403") {
                    authRepository.setEmail("")
                    authRepository.setUserId("")
                    authRepository.setAccessToken("")
                    logoutEvent.value = Event(Unit)
                } else {
                    val userInfo: UserInfo? = ResponseUtils.parseBody(response, true)
                    // Saves the user only when mapping produced something other than the shared
                    // EMPTY instance, compared by identity.
                    val user = userInfo?.user?.mapToSettings() ?: User.EMPTY
                    if (user !== User.EMPTY) userDao.saveUser(user)
                    // Success is emitted even when no user could be parsed.
                    saveSuccessEvent.value = Event(Unit)
                }
            }
        } catch (e: Exception) {
            // Covers network, parsing and duplicate-code failures alike.
            errorEvent.value = Event(e)
        } finally {
            isSaving.value = false
        }
    }
}
