/*
 * View model for editing one user's certification: it loads the stored certification, the agency
 * list and the training list for the chosen agency, tracks front and back photo picks, uploads
 * queued photos to S3 and then adds or updates the certification through the repository. Control
 * starts with init, whose ids trigger the repository switchMaps, and initCertificationDetail,
 * which fills certificationRelation; the selection, photo and save methods all dereference
 * certificationRelation.value with !!, so they need that call first. Picked photos wait in
 * uriS3Map until onSaveClicked, which uploads them one by one through task before calling add or
 * update. saveErrorHandler is shared state that the upload chain and the save coroutines report
 * failures through.
 */
package com.renlavik.android.logbook.ui.main.certification.viewmodel

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.collection.SimpleArrayMap
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.helper.CertificationPhoto
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.CertificationDetailEntity
import com.renlavik.android.logbook.model.dto.entity.CertificationEntity
import com.renlavik.android.logbook.model.dto.entity.CertificationRelation
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.user.CertificationDetailResponse
import com.renlavik.android.logbook.model.dto.response.user.UserResponse
import com.renlavik.android.logbook.repository.CertificationRepository
import com.renlavik.android.logbook.repository.NewUserProfileRepository
import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.livedata.Resource
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import xlet.android.librares.kotlin.utils.cloud.amazon.storage.UploadS3Task

class CertificationEditViewModel @Inject constructor(
    private val socialDb: SocialDb,
    private val schedulerProvider: SchedulerProvider,
    @ApplicationContext private val context: Context,
    val userRepository: UserRepository,
    private val newUserProfileRepository: NewUserProfileRepository,
    private val certificationRepository: CertificationRepository,
    private val transferUtility: TransferUtility,
    val s3Helper: S3Helper,
) : BaseViewModel(), LifecycleObserver {

    /**
     * Values photoType must hold before setPhotoUri for the pick to be attached to a side; they
     * also prefix generated file names.
     */
    companion object {
        const val PHOTO_FRONT = "front"
        const val PHOTO_BACK = "back"
    }

    val userId: MutableLiveData<String> = MutableLiveData()
    val certificationId: MutableLiveData<String> = MutableLiveData()
    val saveEnable: MutableLiveData<Boolean> = MutableLiveData(false)

    // Error callback of the save currently in progress
    private var saveErrorHandler: ((String) -> Unit)? = null

    /**
     * Re-runs only when userId changes; certificationId is read from its current value, which is
     * why init sets certificationId before userId.
     */
    val _certificationRelation = userId.switchMap {
        liveData {
            emitSource(certificationRepository.getCertification(userId.value ?: "", certificationId.value ?: ""))
        }
    }

    /**
     * Certification Relation
     */
    var certificationRelation: MutableLiveData<CertificationRelation> = MutableLiveData()

    /**
     * Keyed on userId only to start the load once init runs; the user id itself is not used by the
     * query.
     */
    val _certificationAgencys = userId.switchMap {
        liveData {
            emitSource(certificationRepository.getAllCertificationOrganizationRank())
        }
    }

    /**
     * Each new value set on certificationRelation, including every agency or training selection,
     * re-queries the training list for its organizationName.
     */
    val _trainingDetails = certificationRelation.switchMap {
        liveData {
            emitSource(certificationRepository.getCertificationOrderByDisplayOrder(it.certification.organizationName))
        }
    }

    lateinit var certificationAgencys: Resource<Array<String>>
    lateinit var trainingDetails: Resource<List<CertificationEntity>>

    private val _frontPhotoUri = MutableLiveData<Uri>()
    val frontPhotoUri: LiveData<Uri> get() = _frontPhotoUri

    private val _backPhotoUri = MutableLiveData<Uri>()
    val backPhotoUri: LiveData<Uri> get() = _backPhotoUri

    private val _frontPhotoRemoteUrl = MutableLiveData<String>()
    val frontPhotoRemoteUrl: LiveData<String> get() = _frontPhotoRemoteUrl

    private val _backPhotoRemoteUrl = MutableLiveData<String>()
    val backPhotoRemoteUrl: LiveData<String> get() = _backPhotoRemoteUrl

    /**
     * Empty by default; no shown method assigns it.
     */
    private var originalMedias: List<MediaEntity> = listOf()

    // Local file path -> photo waiting for upload
    internal val uriS3Map: MutableMap<String, PhotoModel> = mutableMapOf()

    private val _photoUri = MutableLiveData<Uri>()
    /**
     * A new _photoUri value builds a fresh CertificationPhoto with a timestamped name, which
     * s3Task then turns into an upload.
     */
    internal val pathBuilder: LiveData<CertificationPhoto> =
        _photoUri.map {
            generateS3Builder(s3Helper, userId.value.orEmpty())
        }

    /**
     * The map lambda runs only when pathBuilder emits, so simpleUriFileMap, declared further down,
     * is initialised before it is read.
     */
    private val s3Task: LiveData<UploadS3Task?> =
        pathBuilder.map {
            generateTaskFromUri(transferUtility, it, simpleUriFileMap, _photoUri.value)
        }

    /**
     * UploadS3Task is passed to Flowable.create, so it drives the emitter itself; progress items
     * are ignored and only the loading flag is toggled on start, error and completion.
     */
    private val taskObserver = Observer<UploadS3Task?> { task ->
        Log.e("WEST", "taskObserver: $task")
        compositeDisposable.add(
            Flowable
                .create(task!!, BackpressureStrategy.LATEST)
                .subscribeOn(schedulerProvider.io())
                .doOnSubscribe {
                    isPhotoLoading.postValue(true)
                }
                .subscribe(
                    {
                    },
                    {
                        Timber.e(it, "upload s3 fail")
                        isPhotoLoading.postValue(false)
                    },
                    {
                        Timber.d("onComplete %s", pathBuilder.value?.buildS3Path())
                        isPhotoLoading.postValue(false)
                    }
                )
        )
    }

    /**
     * Optional override from Uri to a local File; getFileFromCropUri falls back to File(uri.path)
     * when no entry exists.
     */
    private val simpleUriFileMap = SimpleArrayMap<Uri, File>()

    /**
     * Read when a photo is picked and when a file name is generated, so the screen must set it
     * before calling setPhotoUri.
     */
    var photoType: String = ""
    private val isPhotoLoading = MutableLiveData<Boolean>()

    init {
        // Observed forever because a ViewModel has no lifecycle owner; onCleared removes this
        // observer.
        s3Task.observeForever(taskObserver)
    }

    /**
     * Needs _certificationRelation to have emitted, else the !! throws; a non-null data means an
     * existing record, so saving is allowed without a new selection.
     */
    fun initSateStatus() {
        if (_certificationRelation.value!!.data != null) {
            saveEnable.value = true
        }
    }

    /**
     * Uri.EMPTY marks no local photo rather than null; its path is null, so the delete methods
     * remove nothing from uriS3Map for it.
     */
    fun init(userId: String, certificationId: String) {
        this.certificationId.value = certificationId
        this.userId.value = userId
        _frontPhotoUri.value = Uri.EMPTY
        _backPhotoUri.value = Uri.EMPTY
    }

    /**
     * An empty certificationId means a new record, checked for duplicates first; otherwise the
     * record is updated. Either way queued photos are uploaded first, and the save only runs after
     * every upload completes.
     */
    fun onSaveClicked(context: Context, onFinish: () -> Unit, onError: (String) -> Unit) {
        saveErrorHandler = onError
        if (certificationId.value == "") {
            certificationRepository.hasCertification(
                userId.value ?: "",
                certificationRelation.value!!.certification.certificationId
            ) { exist ->
                if (exist) {
                    onError(context.getString(R.string.msg_certification_duplicated))
                } else {
                    // Checked again inside the callback before adding; the record is only added
                    // when the id is still empty at that moment.
                    if (certificationId.value == "") {
                        if (uriS3Map.isNotEmpty()) {
                            task { add(onFinish) }
                        } else {
                            add(onFinish)
                        }
                    }
                }
            }
        } else {
            if (uriS3Map.isNotEmpty()) {
                task { update(onFinish) }
            } else {
                update(onFinish)
            }
        }
    }

    /**
     * Runs in viewModelScope, so the request is cancelled if the view model is cleared. On success
     * the returned user's certificationDetails replace the local copy before onFinish; network and
     * API errors report an empty message through saveErrorHandler.
     */
    internal fun add(onFinish: () -> Unit) {
        viewModelScope.launch {
            with(certificationRelation.value!!) {
                with(certificationRepository) {
                    when (val result =
                        addCertification(
                            certification.certificationId,
                            certificationDetail.frontPath,
                            certificationDetail.backPath
                        )) {
                        is ResultWrapper.Success -> {
                            // The success payload is cast to UserResponse; a null response or
                            // another type throws here instead of reaching onFinish.
                            updateCertificationDetailInDb(
                                userId.value ?: "",
                                (result.value.response!! as UserResponse).user.certificationDetails
                            )
                            onFinish()
                        }

                        is ResultWrapper.GenericError -> {
                            Log.e("WEST", "sentContent: ${result.message}")
                            saveErrorHandler?.invoke("${result.message}")
                        }

                        ResultWrapper.NetworkError -> {
                            saveErrorHandler?.invoke("")
                        }

                        is ResultWrapper.ApiError -> {
                            saveErrorHandler?.invoke("")
                        }
                    }
                }
            }
        }
    }

    /**
     * Same result handling as add, but sends the detail as a CertificationDetailResponse keyed by
     * user id instead of creating a new entry.
     */
    internal fun update(onFinish: () -> Unit) {
        viewModelScope.launch {
            with(certificationRelation.value!!) {
                with(certificationRepository) {
                    when (val result =
                        updateCertification(
                            userId.value ?: "",
                            CertificationDetailResponse(
                                certification.certificationId,
                                certificationDetail.frontPath,
                                certificationDetail.backPath
                            )
                        )) {
                        is ResultWrapper.Success -> {
                            updateCertificationDetailInDb(
                                userId.value ?: "",
                                (result.value.response!! as UserResponse).user.certificationDetails
                            )
                            onFinish()
                        }

                        is ResultWrapper.GenericError -> {
                            Log.e("WEST", "sentContent: ${result.message}")
                            saveErrorHandler?.invoke("${result.message}")
                        }

                        ResultWrapper.NetworkError -> {
                            saveErrorHandler?.invoke("")
                        }

                        is ResultWrapper.ApiError -> {
                            saveErrorHandler?.invoke("")
                        }
                    }
                }
            }
        }
    }

    /**
     * With null data a blank relation is built, with detail id 0 and the current user id, so the
     * add path has an object to fill; the remote URLs are seeded from the stored front and back
     * paths.
     */
    fun initCertificationDetail(data: CertificationRelation?) {
        (data ?: CertificationRelation(
            CertificationDetailEntity(0, userId.value ?: "", "", "", ""),
            CertificationEntity("", "", "", "", "", 0, 0, 0, "", "", "")
        )).also {
            certificationRelation.value = it
            _frontPhotoRemoteUrl.value = it.certificationDetail.frontPath
            _backPhotoRemoteUrl.value = it.certificationDetail.backPath
        }
    }

    fun selectedCertificationAgency(data: String) {
        // Re-selecting the current agency returns early so the chosen training is kept.
        if (certificationRelation.value!!.certification.organizationName == data) {
            return
        }

        // Keeps the detail, including photo paths, but blanks every certification field except
        // organizationName, so a training must be picked again; saving stays disabled until
        // selectedTrainingDetail runs.
        certificationRelation.value =
            CertificationRelation(
                certificationRelation.value!!.certificationDetail,
                CertificationEntity("", data, "", "", "", 0, 0, 0, "", "", "")
            )
        saveEnable.value = false
    }

    fun selectedTrainingDetail(data: CertificationEntity) {
        certificationRelation.value =
            CertificationRelation(certificationRelation.value!!.certificationDetail, data)
        saveEnable.value = true
    }

    /**
     * Uris without a path are ignored. The S3 path is written into the detail now, before any
     * upload, so the saved record points at the key the later upload uses; if photoType matches
     * neither constant, the photo is queued but attached to no side.
     */
    fun setPhotoUri(uri: Uri) {
        uri.path?.let { path ->
            val photo = generateS3Builder(s3Helper, userId.value.orEmpty())
            uriS3Map[path] = PhotoModel(
                uri,
                photo
            )

            when (photoType) {
                PHOTO_FRONT -> {
                    _frontPhotoUri.value = uri

                    certificationRelation.value!!.certificationDetail._frontPath = photo.path()
                }

                PHOTO_BACK -> {
                    _backPhotoUri.value = uri

                    certificationRelation.value!!.certificationDetail._backPath = photo.path()
                }
            }
        }
    }

    /**
     * Clears the pending upload, the preview and the remote URL, and empties frontPath so a later
     * save sends an empty front path.
     */
    fun deleteFrontPhoto() {
        uriS3Map.remove(_frontPhotoUri.value?.path)

        _frontPhotoUri.value = Uri.EMPTY

        _frontPhotoRemoteUrl.value = ""

        certificationRelation.value!!.certificationDetail._frontPath = ""
    }

    /**
     * Mirror of deleteFrontPhoto for the back side.
     */
    fun deleteBackPhoto() {
        uriS3Map.remove(_backPhotoUri.value?.path)

        _backPhotoUri.value = Uri.EMPTY

        _backPhotoRemoteUrl.value = ""

        certificationRelation.value!!.certificationDetail._backPath = ""
    }

    private fun generateS3Builder(
        helper: S3Helper,
        userId: String
    ) = helper.certificationBuilder()
        .fileName(generateImageFileName())
        .userId(userId)

    /**
     * Returns null only for a null uri; every PhotoModel holds a non-null uri, so the tasks built
     * in task are never null.
     */
    private fun generateTaskFromUri(
        transferUtility: TransferUtility,
        s3Builder: CertificationPhoto,
        simpleUriFileMap: SimpleArrayMap<Uri, File>,
        uri: Uri?,
    ): UploadS3Task? {

        if (uri == null) {
            return null
        }

        return UploadS3Task.Builder()
            .transferUtility(transferUtility)
            .bucketName(s3Builder.bucketName)
            .remoteKey(s3Builder.buildFormattedKey())
            .localFile(getFileFromCropUri(simpleUriFileMap, uri))
            .metaData(getMetaData())
            .acl(getAcl())
            .build()
    }

    /**
     * Uploaded objects are stored with a public-read ACL.
     */
    private fun getAcl() = CannedAccessControlList.PublicRead

    /**
     * The content type is always JPEG, whatever the picked file's format.
     */
    private fun getMetaData() = ObjectMetadata().apply {
        this.contentType = "image/jpeg"
    }

    private fun getFileFromCropUri(
        simpleUriFileMap: SimpleArrayMap<Uri, File>,
        uri: Uri
    ): File {
        return if (simpleUriFileMap.containsKey(uri)) simpleUriFileMap[uri] ?: File(uri.path) else File(uri.path)
    }

    /**
     * Yields photoType, an underscore and a 14-digit local timestamp, so with photoType "front"
     * the name starts "front_"; the same type within one second gives the same name.
     */
    private fun generateImageFileName() =
        SimpleDateFormat("yyyyMMddHHmmss")
            .format(Date()).let {
                "${photoType}_${it}"
            }

    // Uploads the pending photos one after another, then calls onSuccess
    internal fun task(
        onSuccess: () -> Unit
    ) {
        // Snapshot of the queue taken once; photos picked during the upload are not included in
        // this run.
        val tasks = uriS3Map.values.map {
            generateTaskFromUri(transferUtility, it.photo, simpleUriFileMap, it.uri)
        }.toMutableList()

        // Uploads the head of the list and recurses on completion, so uploads run strictly one
        // after another. An error stops the chain, reports through saveErrorHandler and never
        // calls onSuccess.
        fun startUpload() {
            if (tasks.isNotEmpty()) {
                compositeDisposable.add(
                    Flowable
                        .create(tasks[0]!!, BackpressureStrategy.LATEST)
                        .subscribeOn(schedulerProvider.io())
                        .doOnSubscribe {
                            isPhotoLoading.postValue(true)
                        }
                        .subscribe(
                            {},
                            {
                                Timber.e(it, "upload s3 fail")
                                isPhotoLoading.postValue(false)
                                saveErrorHandler?.invoke(it.message.orEmpty())
                            },
                            {
                                Timber.d("onComplete %s", pathBuilder.value?.buildS3Path())
                                isPhotoLoading.postValue(false)
                                // The finished task is removed before the emptiness check, so
                                // onSuccess runs exactly once, after the last upload.
                                tasks.removeAt(0)

                                if (tasks.isNotEmpty()) {
                                    startUpload()
                                } else {
                                    onSuccess()
                                }
                            })
                )
            }
        }

        startUpload()
    }

    override fun onCleared() {
        super.onCleared()
        s3Task.removeObserver(taskObserver)
    }

    /**
     * Pairs the picked Uri with the builder instance whose path was written into the detail, so
     * the upload uses the same builder.
     */
    data class PhotoModel(
        val uri: Uri,
        val photo: CertificationPhoto
    )
}
