/*
 * Holds the profile screen state for one user, chosen by calling setUserId. Setting the id drives
 * two switchMap chains that query the user repository for the relation and the statistics, then
 * unwrap each Resource to its data. Each new relation starts a network fetch of its certification,
 * which is posted into userCertification. The login id, relation, certification and statistics are
 * then handed together to one UserInfoController. Nothing loads until setUserId is called.
 */
package com.renlavik.android.logbook.ui.main.profile

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.dto.entity.CertificationEntity
import com.renlavik.android.logbook.model.dto.entity.UserRelation
import com.renlavik.android.logbook.model.vo.UserStatistics
import com.renlavik.android.logbook.repository.MetadataRepository
import com.renlavik.android.logbook.repository.NewUserProfileRepository
import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.ui.main.common.UserInfoController
import com.renlavik.android.logbook.util.livedata.Resource
import com.renlavik.android.logbook.util.rx.AmSingleObserver
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import javax.inject.Inject

class UserProfileViewModel @Inject constructor(
        private val schedulerProvider: SchedulerProvider,
        userRepository: UserRepository,
        private val metadataRepository: MetadataRepository,
        private val newUserProfileRepository: NewUserProfileRepository,
        s3Helper: S3Helper,
        @ApplicationContext private val context: Context) : BaseViewModel() {

    val userCertification: MediatorLiveData<CertificationEntity?> = MediatorLiveData()

    private val loginUserId: LiveData<String> = userRepository.getLoginUserIdLiveData()
    private val userIdLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * switchMap drops the previous user's source when the id changes, so only the latest id's
     * repository data is forwarded through emitSource.
     */
    private val userResource: LiveData<Resource<UserRelation>> = userIdLiveData.switchMap {
        liveData {
            emitSource(userRepository.getUserLiveDataById(it))
        }
    }
    /**
     * The data can be null while a Resource is not yet loaded.
     */
    val userRelation: LiveData<UserRelation?> = userResource.map { it.data }

    private val userStatisticsResource: LiveData<Resource<UserStatistics>> = userIdLiveData.switchMap {
        liveData {
            emitSource(userRepository.getUserStatisticsLiveData(it))
        }
    }
    private val currentUserStatistics = userStatisticsResource.map { it.data }

    val aboutVisible: LiveData<Boolean> = userRelation.map {
        // Shows the about section only when the about text is non-empty.
        it!!.user.about.isNotEmpty()
    }

    val userInfoController = UserInfoController(loginUserId,
            userRelation,
            userCertification,
            false,
            s3Helper = s3Helper,
            userStatistics = currentUserStatistics,
            context = context)

    init {
        // Each emission of userRelation starts a new certification request; this source is active
        // only while userCertification has observers.
        userCertification.addSource(userRelation) {
            newUserProfileRepository.getCertificationById(it!!.user.certificationId)
                    .subscribeOn(schedulerProvider.network())
                    .subscribe(object : AmSingleObserver<CertificationEntity>(compositeDisposable) {
                        override fun onSuccess(t: CertificationEntity) {
                            // postValue is used because the result arrives off the main thread.
                            userCertification.postValue(t)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            // Posting null clears any certification shown for an earlier user.
                            userCertification.postValue(null)
                        }
                    })
        }
    }

    /**
     * This uses setValue, so it must be called on the main thread.
     */
    fun setUserId(userId: String) {
        userIdLiveData.value = userId
    }

}
