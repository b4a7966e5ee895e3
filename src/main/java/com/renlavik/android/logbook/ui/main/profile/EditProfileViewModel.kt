/*
 * Backs a profile-editing screen. It loads the logged-in user from UserRepository as a Resource,
 * copies each field into its own MediatorLiveData for editing, and on save sends the edited values
 * back through patchUserById, reporting the result in saveSuccess. A photo passes through a chain
 * of LiveData maps: each new cropped Uri makes a fresh S3 path builder, then an upload task for
 * the file registered by saveCropUri. An observer kept for the ViewModel's lifetime runs that task
 * on the io scheduler. When the upload completes, its S3 path becomes avatarUrl, so a later save
 * sends it as profileUrl.
 */
package com.renlavik.android.logbook.ui.main.profile

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.collection.SimpleArrayMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.helper.ProfilePhoto
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.dto.response.user.UserInfoResponse
import com.renlavik.android.logbook.model.vo.User
import com.renlavik.android.logbook.model.vo.UserGender
import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.datetime.getBestFormatString
import com.renlavik.android.logbook.util.datetime.getFormatString
import com.renlavik.android.logbook.util.datetime.toCalendar
import com.renlavik.android.logbook.util.livedata.Resource
import com.renlavik.android.logbook.util.livedata.toResourceLiveData
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import xlet.android.librares.kotlin.utils.cloud.amazon.storage.UploadS3Task

class EditProfileViewModel @Inject constructor(
    @ApplicationContext context: Context,
    internal val schedulerProvider: SchedulerProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository,
    private val transferUtility: TransferUtility,
    private val s3Helper: S3Helper
) : BaseViewModel() {

    /**
     * Maps each Uri returned by saveCropUri back to its File so the upload reads that exact file;
     * nothing here ever removes an entry.
     */
    private val simpleUriFileMap = SimpleArrayMap<Uri, File>()

    val croppedPhotoUri = MutableLiveData<Uri>()

    /**
     * Runs once per croppedPhotoUri value, because s3Task is observed forever and map keeps its
     * source observed. Each run builds a new timestamped file name, and the user id is "" if the
     * user has not loaded yet.
     */
    internal val pathBuilder: LiveData<ProfilePhoto> = croppedPhotoUri.map {
        generateS3Builder(s3Helper, loginUser.value?.id ?: "")
    }

    /**
     * Reads croppedPhotoUri.value instead of receiving the Uri; map dispatches synchronously on
     * the main thread, so this is the Uri that triggered this builder.
     */
    private val s3Task = pathBuilder.map { builder ->
        generateTaskFromUri(transferUtility, builder, simpleUriFileMap, croppedPhotoUri.value)
    }

    val genderOptionArray = arrayOf(UserGender.Male, UserGender.Female, UserGender.Other)

    val circleCrop = CircleCrop()

    val defaultDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_profile)

    /**
     * Subscribed on io and observed on ui, so the LiveData gets its values on the main thread.
     */
    private val mUserResource =
        userRepository.loginUser.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).toResourceLiveData()
    private val loginUser = mUserResource.map { resource -> resource.data }

    //region liveData
    val localAvatarUri = MutableLiveData<Uri>()
    val avatarUrl = MediatorLiveData<String>()
    val userName = MediatorLiveData<String?>()
    val firstName = MediatorLiveData<String?>()
    val lastName = MediatorLiveData<String?>()
    val about = MediatorLiveData<String?>()
    val birthdayCalendar = MediatorLiveData<Calendar>()
    val birthdayString: LiveData<String> = birthdayCalendar.map { calendar -> getBestCalendarString(calendar) }
    val gender = MediatorLiveData<UserGender>()
    val genderString: LiveData<String> = gender.map { selectGender -> getSelectGenderString(context, selectGender) }
    internal val isPhotoLoading = MutableLiveData<Boolean>()
    val saveSuccess = MutableLiveData<Resource<*>>()

    //endregion

    // Uploads each new cropped photo to S3 and, once done, uses its S3 path as the avatar URL
    private val taskObserver = Observer<UploadS3Task?> { task ->
        // pathBuilder holds this task's builder now; a photo cropped during the upload replaces it.
        val s3Path = pathBuilder.value?.buildS3Path()
        // The subscription goes into compositeDisposable, inherited from BaseViewModel, rather
        // than being dropped.
        compositeDisposable.add(
            Flowable.create(task!!, BackpressureStrategy.LATEST)
                .subscribeOn(schedulerProvider.io())
                .doOnSubscribe {
                    // doOnSubscribe runs on the io thread, so postValue is needed instead of
                    // setValue.
                    isPhotoLoading.postValue(true)
                }
                .subscribe(
                    {

                    }, {
                        // On failure avatarUrl keeps its previous value, so a save still sends the
                        // old profile URL.
                        Timber.e(it, "upload s3 fail")
                        isPhotoLoading.postValue(false)
                    }, {
                        // The path of the file that just finished, read when its upload began.
                        Timber.d("onComplete %s", s3Path)
                        isPhotoLoading.postValue(false)
                        s3Path?.let {
                            avatarUrl.postValue(it)
                        }
                    }
                )
        )
    }

    init {
        localAvatarUri.value = null

        // Every emission of loginUser overwrites the field, so if the user stream emits again,
        // unsaved edits are replaced by the stored values.
        avatarUrl.addSource(loginUser) {
            avatarUrl.value = it?.profileUrl
        }
        userName.addSource(loginUser) {
            userName.value = it?.userName
        }
        firstName.addSource(loginUser) {
            firstName.value = it?.firstName
        }
        lastName.addSource(loginUser) {
            lastName.value = it?.lastName
        }
        about.addSource(loginUser) {
            about.value = it?.about
        }
        birthdayCalendar.addSource(loginUser) {
            // When the user or its birthday is null, the picker starts at the current date.
            birthdayCalendar.value = it?.birthdayToDate()?.toCalendar() ?: Calendar.getInstance()
        }
        gender.addSource(loginUser) {
            // A null user (the resource's first, loading value) leaves the gender unset until the
            // user arrives; genderString can't map a null gender.
            gender.value = it?.gender ?: return@addSource
        }

        // observeForever has no lifecycle owner, so it is paired with removeObserver in onCleared;
        // while attached it keeps the whole croppedPhotoUri → pathBuilder → s3Task chain active.
        s3Task.observeForever(taskObserver)
    }

    /**
     * Call this before putting the returned Uri into croppedPhotoUri; otherwise the upload falls
     * back to a File built from the Uri's path.
     */
    fun saveCropUri(file: File): Uri {
        return Uri.fromFile(file).also {
            simpleUriFileMap.put(it, file)
        }
    }

    fun setBirthday(year: Int, month: Int, dayOfMonth: Int) {
        // Month is zero-based as in Calendar.set, so setBirthday(1990, 0, 15) means January 15,
        // 1990; the time-of-day fields keep the current time.
        birthdayCalendar.value = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
    }

    /**
     * Returns the picker index in genderOptionArray: Female gives 1, while NotSpecified or an
     * unset gender falls through to 0.
     */
    fun getCurrentGender(): Int {
        genderOptionArray.forEachIndexed { index, s ->
            if (s == gender.value) {
                return index
            }
        }
        return 0
    }

    fun setGenderByOptionIndex(index: Int) {
        // An index outside 0..2, such as -1 or 3, gives NotSpecified, which genderString shows as
        // "".
        gender.value = if (index < 0 || index >= genderOptionArray.size) {
            UserGender.NotSpecified
        } else {
            genderOptionArray[index]
        }
    }

    fun save() {
        // Does nothing until the user has loaded. Null edited fields are sent as "", and a null
        // gender is sent as NotSpecified.
        loginUser.value?.let { user ->
            val info = UserInfoResponse.newInstance(user).apply {
                userName = this@EditProfileViewModel.userName.value ?: ""
                firstName = this@EditProfileViewModel.firstName.value ?: ""
                lastName = this@EditProfileViewModel.lastName.value ?: ""
                // Formatted with the pattern "yyyy/MM/dd", so January 15, 1990 becomes
                // "1990/01/15"; a null calendar sends "".
                birthday = getBirthdayApiString(birthdayCalendar.value)
                gender = this@EditProfileViewModel.gender.value ?: UserGender.NotSpecified
                about = this@EditProfileViewModel.about.value ?: ""
                profileUrl = avatarUrl.value ?: ""
            }

            // runCatching waits inside the launch for patchUserById, which throws when the patch
            // failed, so success is posted only once the backend took the edit.
            viewModelScope.launch {
                runCatching {
                    userRepository.patchUserById(info)
                }.onSuccess {
                    // Any() carries no data; only the success status is meaningful.
                    saveSuccess.postValue(Resource.success(Any()))
                }.onFailure {
                    Timber.e(it, "patch fail")
                    saveSuccess.postValue(Resource.error<Any>(it))
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the forever observer, so later croppedPhotoUri values no longer build or start
        // uploads.
        s3Task.removeObserver(taskObserver)
    }

    private fun generateS3Builder(s3Helper: S3Helper, userId: String): ProfilePhoto {
        return s3Helper.newProfilePhotoBuilder()
            .fileName(generateImageFileName())
            .userId(userId)
    }

    private fun generateImageFileName(): String {
        // A 14-digit stamp with second resolution, taken in the device's default time zone.
        val timeStamp: String = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
        return "$timeStamp"
    }

    private fun generateTaskFromUri(
        transferUtility: TransferUtility,
        s3Builder: ProfilePhoto,
        simpleUriFileMap: SimpleArrayMap<Uri, File>,
        uri: Uri?
    ): UploadS3Task? {
        // With no cropped Uri there is nothing to upload.
        if (uri == null) return null

        val file = getFileFromCropUri(simpleUriFileMap, uri)
        val metaData = getMetaData()
        val acl = getAcl()

        return UploadS3Task.Builder().apply {
            transferUtility(transferUtility)
            bucketName(s3Builder.bucketName)
            // Uses the same builder whose buildS3Path later becomes avatarUrl, so the stored URL
            // points at this key.
            remoteKey(s3Builder.buildFormattedKey())
            localFile(file)
            metaData(metaData)
            acl(acl)
        }.build()
    }

    private fun getFileFromCropUri(simpleUriFileMap: SimpleArrayMap<Uri, File>, uri: Uri): File {
        return if (simpleUriFileMap.containsKey(uri)) {
            // saveCropUri never stores a null File, so the path fallback matters only for Uris
            // that were never registered.
            simpleUriFileMap[uri] ?: File(uri.path!!)
        } else {
            File(uri.path!!)
        }
    }

    private fun getMetaData(): ObjectMetadata {
        return ObjectMetadata().also {
            // Every upload is labelled as JPEG, whatever the file's actual content.
            it.contentType = "image/jpeg"
        }
    }

    private fun getAcl(): CannedAccessControlList {
        // Public read lets the profile URL be loaded without S3 credentials.
        return CannedAccessControlList.PublicRead
    }

    //region private calculate function
    private fun getBirthdayApiString(calendar: Calendar?): String {
        return calendar?.getFormatString("yyyy/MM/dd") ?: ""
    }

    private fun getBestCalendarString(calendar: Calendar): String {
        // Uses the locale's best pattern for a year-month-day skeleton, so the field order follows
        // the device locale.
        return calendar.getBestFormatString(skeleton = "yyyyMMdd")
    }

    private fun getSelectGenderString(context: Context, userGender: UserGender): String {
        return if (userGender == UserGender.NotSpecified) {
            ""
        } else {
            // NotSpecified maps to "" so that no gender label is shown.
            userGender.getDisplayString(context)
        }
    }
    //endregion

    fun getUserId(): String {
        // Call only after the user has loaded; otherwise the !! throws.
        return loginUser.value!!.id
    }

}
