/*
 * Runs the Facebook sign-in on the welcome screen and supplies the slide texts. The Facebook
 * callback fetches the user's id and email through a Graph request and posts them into
 * mSendFbLogin. The mediator observing that source sends them to the repository's social login and
 * then the token manager. loginStatus carries loading, success or error, and isLoginLoading
 * mirrors its loading state.
 */
package com.renlavik.android.logbook.ui.login.welcome

import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.manager.TokenManager
import com.renlavik.android.logbook.model.dto.response.user.SocialUserWithTokenResponse
import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.livedata.Resource
import com.renlavik.android.logbook.util.livedata.Status
import com.renlavik.android.logbook.util.rx.AmCompletableObserver
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import javax.inject.Inject

class WelcomeViewModel @Inject constructor(
        private val tokenManager: TokenManager,
        private val userRepository: UserRepository,
        private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {
    /**
     * expire is in seconds. An empty socialId marks a value that the login source ignores.
     */
    data class FbLoginData(val email: String, val socialId: String, val accessToke: String, val expire: Long)
    private val mSendFbLogin = MutableLiveData<FbLoginData>()
    /**
     * Fed only by mSendFbLogin. Values are posted from background threads and reach observers on
     * the main thread.
     */
    val loginStatus = MediatorLiveData<Resource<Any>>()

    /**
     * True only while the latest resource is LOADING; a null value maps to false.
     */
    val isLoginLoading: LiveData<Boolean> = loginStatus.map {
        it?.status == Status.LOADING
    }

    val fbCallbackManager: CallbackManager = CallbackManager.Factory.create()!!

    val fbLoginCallback: FacebookCallback<LoginResult> = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult?) {
            val accessToken = AccessToken.getCurrentAccessToken()
            // With no current token, the callback logs out and returns, so no Graph request is
            // made.
            if (accessToken == null) {
                LoginManager.getInstance().logOut()
                return
            }

            // Asks the Graph /me call for just the id and email fields.
            val parameters = Bundle().apply {
                putString("fields", "id,email")
            }

            GraphRequest(AccessToken.getCurrentAccessToken(),
                    "/me", parameters, null, GraphRequest.Callback
            {
                response ->
                if (response?.jsonObject != null) {
                    val accessToken = AccessToken.getCurrentAccessToken().token
                    // Date.time is in milliseconds, so dividing by 1000 gives seconds:
                    // 1,700,000,123,456 ms becomes 1,700,000,123.
                    val expire = AccessToken.getCurrentAccessToken().expires.time / 1000
                    // optString yields an empty string for a missing field, so a user without an
                    // email gets no login attempt below.
                    val email = response.jsonObject.optString("email")
                    val id = response.jsonObject.optString("id")

                    if (email.isNotEmpty()) {
                        val data = FbLoginData(email, id, accessToken, expire)
                        mSendFbLogin.postValue(data)
                    }
                }
                // This runs whether or not data was posted, so the Facebook session is cleared
                // after every attempt; the cancel and error paths do the same.
                LoginManager.getInstance().logOut()
            }).executeAsync()
        }

        override fun onCancel() {
            LoginManager.getInstance().logOut()
        }

        override fun onError(error: FacebookException?) {
            LoginManager.getInstance().logOut()
        }
    }

    /**
     * Four slides in display order, each pairing a title and a content string id.
     */
    val welcomeData: List<WelcomeData> = listOf(WelcomeData(R.string.lbl_welcome_tagline_title_1,
            R.string.lbl_welcome_tagline_content_1),
            WelcomeData(R.string.lbl_welcome_tagline_title_2, R.string.lbl_welcome_tagline_content_2),
            WelcomeData(R.string.lbl_welcome_tagline_title_3, R.string.lbl_welcome_tagline_content_3),
            WelcomeData(R.string.lbl_welcome_tagline_title_4, R.string.lbl_welcome_tagline_content_4))

    /**
     * Permissions for the Facebook login; email supplies the field read from the Graph response.
     */
    val readPermission = listOf("email", "public_profile")

    init {
        loginStatus.addSource(mSendFbLogin) {
            // An empty socialId is skipped, including the reset value posted on failure, so such a
            // value never starts a login.
            if (TextUtils.isEmpty(it.socialId)) {
                return@addSource
            }

            // Posted before the request so that isLoginLoading turns true.
            loginStatus.postValue(Resource.loading(null))
            // Runs on the network scheduler and passes the response to tokenManager as both
            // arguments. It completes only after that login task finishes, and the observer is
            // tied to compositeDisposable.
            userRepository.socialLogin(it.email, it.socialId, it.accessToke, it.expire)
                    .subscribeOn(schedulerProvider.network())
                    .flatMapCompletable { response: SocialUserWithTokenResponse ->
                        tokenManager.getLoginTask(response, response)
                    }.subscribe(object: AmCompletableObserver(compositeDisposable) {
                        override fun onComplete() {
                            loginStatus.postValue(Resource.success(null))
                        }

                        override fun onError(error: Throwable) {
                            super.onError(error)
                            // Replaces the stored value with an empty socialId, so the source no
                            // longer holds the last credentials.
                            mSendFbLogin.postValue(FbLoginData("", "", "", -1))
                            loginStatus.postValue(Resource.error(error))
                        }
                    })
        }
    }
}
