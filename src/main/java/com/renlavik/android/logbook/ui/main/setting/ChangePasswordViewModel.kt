/*
 * Validates a change-password form and submits it. Three MutableLiveData fields hold the old
 * password and the new password entered twice. Every change to any of them recomputes
 * dataCheckStatus from all three through getStatusCode. save then sends the old and new passwords
 * through userRepository and reports the outcome as a success or error Resource in apiStatus.
 */
package com.renlavik.android.logbook.ui.main.setting

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.livedata.Resource
import com.renlavik.android.logbook.util.text.AccountUtils

import javax.inject.Inject

class ChangePasswordViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {

    companion object {
        const val EMPTY = -1
        const val NEW_PSWD_NOT_EQUAL = -2
        const val NEW_PSWD_RULE_NOT_FIT = -3
        const val DATA_VALID = 0

        // The old password is accepted but not validated here
        private fun getStatusCode(old: String?, new: String?, newAgain: String?): Int {
            // Checks run in a fixed order and the first failure wins: new = "" gives EMPTY even if
            // newAgain differs, and a new password rejected by AccountUtils.isPasswordValid gives
            // NEW_PSWD_RULE_NOT_FIT before it is ever compared with newAgain.
            if (new.isNullOrEmpty()) {
                return EMPTY
            }
            if (!AccountUtils.isPasswordValid(new)) {
                return NEW_PSWD_RULE_NOT_FIT
            }
            // A null newAgain against a non-empty new counts as not equal.
            if (new != newAgain) {
                return NEW_PSWD_NOT_EQUAL
            }
            return DATA_VALID
        }
    }

    val oldPassword: MutableLiveData<String> = MutableLiveData()
    val newPassword: MutableLiveData<String> = MutableLiveData()
    val newAgainPassword: MutableLiveData<String> = MutableLiveData()
    val dataCheckStatus: MediatorLiveData<Int> = MediatorLiveData()
    val apiStatus: MutableLiveData<Resource<Any>> = MutableLiveData()


    init {
        // Starts at EMPTY so the form reads as incomplete before any field has a value.
        dataCheckStatus.value = EMPTY
        dataCheckStatus.addSource(oldPassword) {
            dataCheckStatus.value = getStatusCode(it, newPassword.value, newAgainPassword.value)
        }
        dataCheckStatus.addSource(newPassword) {
            dataCheckStatus.value = getStatusCode(oldPassword.value, it, newAgainPassword.value)
        }
        dataCheckStatus.addSource(newAgainPassword) {
            dataCheckStatus.value = getStatusCode(oldPassword.value, newPassword.value, it)
        }
    }


    /**
     * newPassword is read with a non-null assertion, so call this only once dataCheckStatus is
     * DATA_VALID, which requires a non-empty new password; a missing old password is sent as an
     * empty string, and postValue lets the result callbacks run on any thread.
     */
    fun save() {
        compositeDisposable.add(
            userRepository.changePassword(
                oldPassword.value.orEmpty(),
                newPassword.value!!
            ).subscribe(
                { result ->
                    apiStatus.postValue(Resource.success(result))
                },
                { throwable ->
                    apiStatus.postValue(Resource.error(throwable))
                }
            )
        )
    }
}
