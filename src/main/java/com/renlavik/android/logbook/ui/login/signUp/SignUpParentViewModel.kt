/*
 * Collects the sign-up fields from the step screens and turns a complete set into one submission.
 * The submission runs the sign-up request, then logs in with its result. doSignUp stores a
 * snapshot in mSendSignUp, and the observer set up in init reacts to it. That observer posts
 * loading and then success or error to signUpStatus, and isSignUpLoading follows the loading
 * state. signUpState drives the step progress and the title.
 */
package com.renlavik.android.logbook.ui.login.signUp

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.manager.TokenManager
import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.livedata.Resource
import com.renlavik.android.logbook.util.livedata.Status
import com.renlavik.android.logbook.util.rx.AmCompletableObserver
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import javax.inject.Inject

class SignUpParentViewModel @Inject constructor(
        @ApplicationContext private val context: Context,
        private val tokenManager: TokenManager,
        private val userRepository: UserRepository,
        private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {

    companion object {
        /**
         * This is three with the present entries, the same as the largest value signUpProgress can
         * take.
         */
        val MAX_PROGRESS: Int = SignUpState.values().size.toInt()
    }

    val mSendSignUp = MutableLiveData<SignUpData>()

    fun doSignUp() {
        // A field that was never set makes the call do nothing, while empty strings pass here and
        // are rejected later by isDataValid.
        if (userName.value == null || email.value == null || password.value == null) {
            return
        }

        val signUpData = SignUpData(userName.value!!, email.value!!, password.value!!)
        // Data classes compare by value, so resubmitting the same three strings while they are
        // still the current value starts no second request.
        if (signUpData == mSendSignUp.value) return

        mSendSignUp.value = signUpData
    }

    enum class SignUpState { UserName, Account, Finish }

    data class SignUpData(val userName: String, val email: String, val password: String) {
        fun isDataValid(): Boolean {
            return !TextUtils.isEmpty(userName)
                    && !TextUtils.isEmpty(email)
                    && !TextUtils.isEmpty(password)
        }
    }

    val signUpState = MutableLiveData<SignUpState>()
    /**
     * One-based step number, where UserName gives 1, Account gives 2 and Finish gives 3.
     */
    val signUpProgress: LiveData<Int> = signUpState.map { it.ordinal + 1 }

    val title = MediatorLiveData<String>()

    /**
     * Reads userName only when signUpState changes, so the Account greeting uses whatever name was
     * held at that moment.
     */
    private fun getTitle(context: Context, signUpState: SignUpState, userName: String?): String {

        return when (signUpState) {
            SignUpState.UserName -> context.getString(R.string.title_signup_username)
            SignUpState.Account -> context.getString(R.string.title_signup_greeting_username, userName)
            SignUpState.Finish,
            null -> ""
        }

    }

    val isNextEnable = MutableLiveData<Boolean>()
    val userName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    val signUpStatus = MediatorLiveData<Resource<Any>>()
    val isSignUpLoading: LiveData<Boolean> = signUpStatus.map { it?.status == Status.LOADING }

    init {

        // title has no source other than signUpState, so a later change to userName does not
        // update it.
        title.addSource(signUpState) {
            title.value = getTitle(context, it, userName.value)
        }

        signUpStatus.addSource(mSendSignUp) { param ->

            param.run {
                // The empty SignUpData posted after an error also arrives here and stops at this
                // check, so no request is made for it.
                if (!isDataValid()) {
                    return@addSource
                }

                // postValue is used here and in the callbacks below, because they may run off the
                // main thread.
                signUpStatus.postValue(Resource.loading(null))

                userRepository.signUp(userName, email, password)
                        .subscribeOn(schedulerProvider.network())
                        .flatMapCompletable { tokenManager.getLoginTask(it, it) }
                        .subscribe(object : AmCompletableObserver(compositeDisposable) {
                            override fun onComplete() {
                                signUpStatus.postValue(Resource.success(null))
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                // Reset so that the same data can be submitted again
                                mSendSignUp.postValue(SignUpData("", "", ""))
                                signUpStatus.postValue(Resource.error(e))
                            }
                        })
            }
        }
    }

}
