/*
 * Keeps the state of one certification card: the user and certification ids, a LiveData that loads
 * that certification from the repository, and an editable relation from which the card's image
 * paths are read. Calling init stores both ids, and the userId write starts a repository load that
 * reads both ids. initCertificationDetail fills certificationRelation with loaded data or a blank
 * placeholder. getMediaPaths reads that relation, so it must be called after
 * initCertificationDetail.
 */
package com.renlavik.android.logbook.ui.main.certification.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.CertificationDetailEntity
import com.renlavik.android.logbook.model.dto.entity.CertificationEntity
import com.renlavik.android.logbook.model.dto.entity.CertificationRelation
import com.renlavik.android.logbook.repository.CertificationRepository
import com.renlavik.android.logbook.repository.NewUserProfileRepository
import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.livedata.Resource
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import javax.inject.Inject

class CertificationCardViewModel @Inject constructor(
    private val socialDb: SocialDb,
    private val schedulerProvider: SchedulerProvider,
    @ApplicationContext private val context: Context,
    val userRepository: UserRepository,
    private val newUserProfileRepository: NewUserProfileRepository,
    private val certificationRepository: CertificationRepository,
    private val transferUtility: TransferUtility,
    val s3Helper: S3Helper
) : BaseViewModel(), LifecycleObserver {

    val userId = MutableLiveData<String>()
    val certificationId = MutableLiveData<String>()
    /**
     * Only a userId write reloads; changing certificationId alone does not. Each reload builds a
     * new liveData block that forwards the repository's LiveData, and a missing id is passed as an
     * empty string.
     */
    val _certificationRelation: LiveData<Resource<CertificationRelation>> =
        userId.switchMap {
            liveData {
                emitSource(
                    certificationRepository.getCertification(
                        userId.value ?: "",
                        certificationId.value ?: ""
                    )
                )
            }
        }

    /**
     * Separate from the loaded LiveData above; it changes only when initCertificationDetail is
     * called.
     */
    var certificationRelation = MutableLiveData<CertificationRelation>()

    /**
     * Order matters: certificationId is set first, so the reload that userId triggers queries
     * with the new id even if something is observing.
     */
    fun init(userId: String, certificationId: String) {
        this.certificationId.value = certificationId
        this.userId.value = userId
    }


    fun initCertificationDetail(data: CertificationRelation?) {

        // With null input, a placeholder is built from zeros, empty strings and the current user
        // id, so the relation is never left null after this call.
        certificationRelation.value = data
            ?: CertificationRelation(
                CertificationDetailEntity(
                    0,
                    userId.value ?: "",
                    "",
                    "",
                    ""
                ),
                CertificationEntity(
                    "", "", "", "",
                    "", 0, 0, 0,
                    "", "", ""
                )
            )
    }

    fun currentUserId() : String {
        return userId.value ?: ""
    }

    fun currentCertificationId() : String {
        return certificationId.value ?: ""
    }

    /**
     * Throws if initCertificationDetail has not run, because certificationRelation starts empty.
     * Paths keep front-then-back order and empty ones are skipped, so front "a.jpg" with an empty
     * back gives ["a.jpg"].
     */
    fun getMediaPaths(): List<String> {
            val frontPath = certificationRelation.value!!.certificationDetail.frontPath
            val backPath = certificationRelation.value!!.certificationDetail.backPath
            val mediaPaths = arrayListOf<String>()

            if (frontPath.isNotEmpty()) {
                mediaPaths.add(frontPath)
            }
            if (backPath.isNotEmpty()) {
                mediaPaths.add(backPath)
            }
        return mediaPaths
    }

}
