/*
 * Backs the list of a user's certifications, tracks whether the viewer owns that list, and holds
 * an edit-mode flag. setUserInfo stores the user id, compares it with the logged-in id, and writes
 * count, which starts a repository load that emits through certificationDetails. delete calls the
 * repository's remote delete in viewModelScope. On success it saves the returned list to the local
 * database and writes count again to reload. Edit mode starts false and changes only through
 * setIsOnEditMode.
 */
package com.renlavik.android.logbook.ui.main.certification.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.CertificationRelation
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.user.UserResponse
import com.renlavik.android.logbook.repository.CertificationRepository
import com.renlavik.android.logbook.repository.NewUserProfileRepository
import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.livedata.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class CertificationViewModel
@Inject constructor(
    private val socialDb: SocialDb,
    @ApplicationContext private val context: Context,
    val userRepository: UserRepository,
    private val newUserProfileRepository: NewUserProfileRepository,
    private val certificationRepository: CertificationRepository,
    val s3Helper: S3Helper

) : BaseViewModel(), LifecycleObserver {
        val userId = MutableLiveData<String>()
    var isOwner = MutableLiveData<Boolean>()
    private val _onEditMode = MutableLiveData<Boolean>(false)
    val onEditMode: LiveData<Boolean> = _onEditMode
    // Every new value triggers a reload of the certification details
    private var count = MutableLiveData<Int>()
    // The count value itself is ignored; userId is read when count changes, so setUserInfo must
    // set userId before count.
    private val _certificationDetails: LiveData<Resource<List<CertificationRelation>>> =
        count.switchMap {
            liveData {
                emitSource(
                    certificationRepository.getCertification(
                        userId.value ?: "",
                        false
                    )
                )
            }
        }
    val certificationDetails: LiveData<Resource<List<CertificationRelation>>> = _certificationDetails

    fun setUserInfo(userId: String) {
        this.userId.value = userId
        // Ownership is decided once, here; getLoginUserId turns a missing login id into an empty
        // string.
        isOwner.value = userId == getLoginUserId()
        // Any value works as the trigger; this first write starts the initial load.
        count.value = -1
    }

    fun delete(certificationRelation: CertificationRelation) {
        viewModelScope.launch {

            val certificationId = certificationRelation.certificationDetail.certificationId

            val rxResponse = certificationRepository.deleteCertification(
                userId.value ?: "",
                certificationId
            )

            val response = rxResponse

            when (response) {
                is ResultWrapper.Success -> {
                    // The database is written before count changes, so the reload starts after the
                    // new list has been saved.
                    certificationRepository.updateCertificationDetailInDb(
                        userId.value ?: "",
                        (response.value.response!! as UserResponse).user.certificationDetails
                    )
                    // The new list's size is used as the trigger: deleting one of three
                    // certifications writes 2 and starts a reload.
                    count.value =
                        (response.value.response as UserResponse).user.certificationDetails.size
                }
                is ResultWrapper.GenericError -> {
                    // On failure nothing is reloaded and the shown list stays as it was.
                    Log.e("WEST", "sentContent: ${response.message}")
                }
            }

        }
    }

    private fun getLoginUserId() = newUserProfileRepository.getLoginUserId().orEmpty()

    // Same result as isOwnerValue; false until setUserInfo has run.
    fun isOwnerUser(): Boolean = isOwnerValue()

    fun isOwnerValue():Boolean {
        return isOwner.value ?: false
    }

    // Flips the flag and returns the new state, so false becomes true and true is returned. The !!
    // holds because the flag starts false and is never set to null.
    fun setIsOnEditMode():Boolean {
        _onEditMode.value = !_onEditMode.value!!

        return _onEditMode.value!!
    }

    // Reads the flag without changing it.
    fun onEditMode(): Boolean{
        return _onEditMode.value!!
    }

    fun currentUserId(): String {
        return userId.value ?: ""
    }
}
