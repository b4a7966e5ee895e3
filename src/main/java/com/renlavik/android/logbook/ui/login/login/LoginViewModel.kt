/*
 * Holds the login form state and runs the login request. Text updates feed account and password,
 * and their mapped validity flags combine into isLoginButtonEnable. doClickNext copies the
 * credentials into mSendLogin, which loginStatus watches: it posts loading, calls
 * userRepository.login and then tokenManager.getLoginTask, and posts success or error. The mapped
 * and mediated values only update while something observes them.
 */
package com.renlavik.android.logbook.ui.login.login

import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.renlavik.android.logbook.manager.TokenManager
import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.livedata.Resource
import com.renlavik.android.logbook.util.livedata.Status
import com.renlavik.android.logbook.util.rx.AmCompletableObserver
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import com.renlavik.android.logbook.util.text.AccountUtils
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val tokenManager: TokenManager,
    private val userRepository: UserRepository,
    private val schedulerProvider: SchedulerProvider,
) : BaseViewModel() {

    /**
     * Holds the last credentials submitted. doClickNext skips a click whose pair equals it, and
     * the error path resets it to empty strings.
     */
    val mSendLogin = MutableLiveData<Pair<String, String>>()

    val account = MutableLiveData<String>()

    val password = MutableLiveData<String>()

    val isAccountValid: LiveData<Boolean> =
        account.map {
            Patterns.EMAIL_ADDRESS.matcher(it).matches()
        }

    val isPassWordValid: LiveData<Boolean> =
        password.map {
            AccountUtils.isPasswordValid(it)
        }

    val isLoginButtonEnable: MediatorLiveData<Boolean> = MediatorLiveData()

    val loginStatus = MediatorLiveData<Resource<Any>>()

    val isLoginLoading: LiveData<Boolean> = loginStatus.map {
        it?.status == Status.LOADING

    }

    fun updateAccount(value: String) {
        account.value = value
    }

    fun updatePassword(value: String) {
        password.value = value
    }

    fun doClickNext() {
        if (account.value == null || password.value == null) {
            return
        }
        if (account.value == mSendLogin.value?.first
            && password.value == mSendLogin.value?.second
        ) {
            return
        }
        mSendLogin.value = account.value!! to password.value!!
    }

    init {
        isLoginButtonEnable.addSource(isAccountValid) {
            // Elvis binds tighter than &&, so a password flag not yet computed counts as false.
            isLoginButtonEnable.value = it && isPassWordValid.value ?: false
        }
        isLoginButtonEnable.addSource(isPassWordValid) {
            isLoginButtonEnable.value = isAccountValid.value ?: false && it
        }

        loginStatus.addSource(mSendLogin) {
            // Skips the empty pair posted on error, so resetting mSendLogin starts no request.
            if (TextUtils.isEmpty(it.first) || TextUtils.isEmpty(it.second)) {
                return@addSource
            }
            // Posted before the request starts so that isLoginLoading turns true.
            loginStatus.postValue(Resource.loading(null))

            userRepository.login(it.first, it.second)
                .subscribeOn(schedulerProvider.network())
                .flatMapCompletable { loginData ->
                    tokenManager.getLoginTask(loginData, loginData)
                }
                .subscribe(object : AmCompletableObserver(compositeDisposable) {
                    // postValue is used because these callbacks may run off the main thread, since
                    // no observeOn is applied.
                    override fun onComplete() {
                        loginStatus.postValue(Resource.success(null))
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Clear the last request so the same credentials can be sent again
                        mSendLogin.postValue("" to "")
                        loginStatus.postValue(Resource.error(e))
                    }
                })
        }
    }
}
