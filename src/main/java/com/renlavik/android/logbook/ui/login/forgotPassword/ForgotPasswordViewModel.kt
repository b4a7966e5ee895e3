/*
 * Drives the forgot-password screen. The typed account is checked as an email, and doClickNext
 * copies it into a trigger whose change starts the repository call. Loading, success and error
 * arrive as Resource values on forgotPasswordApiStatus and are posted from the network thread.
 */
package com.renlavik.android.logbook.ui.login.forgotPassword

import android.text.TextUtils
import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.livedata.Resource
import com.renlavik.android.logbook.util.rx.AmSingleObserver
import com.renlavik.android.logbook.util.rx.SchedulerProvider

import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(
    internal val userRepository: UserRepository,
    internal val schedulerProvider: SchedulerProvider
) : BaseViewModel() {
    val mSendForgotPassword = MutableLiveData<String>()

    val account = MutableLiveData<String>()

    val forgotPasswordApiStatus = MediatorLiveData<Resource<Any>>()
    /**
     * Recomputed on each account change; for example, an empty string gives false.
     */
    val isAccountValid: LiveData<Boolean> = account.map {
        Patterns.EMAIL_ADDRESS.matcher(it).matches()
    }!!

    init {
        // The mediator runs this source only while forgotPasswordApiStatus has an active observer.
        forgotPasswordApiStatus.addSource(mSendForgotPassword) { email ->
            if (TextUtils.isEmpty(email)) return@addSource
            forgotPasswordApiStatus.postValue(Resource.loading(null))
            userRepository.forgotPassword(email)
                .subscribeOn(schedulerProvider.network())
                .subscribe(object : AmSingleObserver<Any>(compositeDisposable) {
                    override fun onSuccess(t: Any) {
                        forgotPasswordApiStatus.postValue(Resource.success(null))
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Clearing the trigger lets the same address be sent again, since
                        // doClickNext ignores a value equal to the last one sent.
                        mSendForgotPassword.postValue("")
                        forgotPasswordApiStatus.postValue(Resource.error(e))
                    }
                })
        }
    }

    //call api
    fun doClickNext() {
        if (account.value == null) return
        // An unchanged address is not resent, so a repeated tap after success or while a request
        // runs does nothing.
        if (account.value == mSendForgotPassword.value) return
        mSendForgotPassword.value = account.value
    }

    fun updateAccount(value: String) {
        this.account.value = value
    }
}
