package com.renlavik.android.logbook.ui.auth.welcome

import androidx.lifecycle.MutableLiveData
import network.bodyOrNull
import app.ui.listeners.BaseViewModel
import app.api.AuthRepository
import app.api.ResourceProvider
import app.api.UserApi
import app.api.UserDao
import app.ble.Event
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dive.entity.User
import app.auth.mapToSettings
import app.model.LanguageOption
import app.model.TaglineItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.facebook.AccessToken
import kotlinx.coroutines.launch
import org.json.JSONObject

class WelcomeViewModel(
    val userDao: UserDao,
    val usersService: UserApi,
    val authRepository: AuthRepository,
    val languageRepository: ResourceProvider
) : BaseViewModel() {

    val registerResult = MutableLiveData<Event<Unit>>()
    val resetPasswordResult = MutableLiveData<Event<Unit>>()
    val socialLoginResult = MutableLiveData<Event<Unit>>()
    val logoutResult = MutableLiveData<Event<Unit>>()
    val errorEvent = MutableLiveData<Event<Exception>>()
    val loading = MutableLiveData<Boolean>()
    val languageOptions = MutableLiveData<List<LanguageOption>>()

    // The welcome screen's tagline pages, set by WelcomeFragment from string resources
    val taglines = MutableLiveData<List<TaglineItem>>()
    // Shows the Facebook button
    val isLoaded = MutableLiveData(true)
    // The welcome buttons: create account, log in, Facebook
    val signupEvent = MutableLiveData<Event<Unit>>()
    val loginEvent = MutableLiveData<Event<Unit>>()
    val facebookLoginEvent = MutableLiveData<Event<Unit>>()
    // A finished social login opens the main screen
    val mainEvent: LiveData<Event<Unit>> get() = socialLoginResult
    val resourceProvider: ResourceProvider get() = languageRepository

    /**
     * The Graph API profile (fields id and email) of the Facebook user; the expiry is sent in
     * seconds with the Facebook access token. Without an email no login is attempted.
     */
    fun onFacebookProfileLoaded(jsonObject: JSONObject?) {
        val email = jsonObject?.optString("email") ?: ""
        val socialId = jsonObject?.optString("id") ?: ""
        val expiry = (AccessToken.getCurrentAccessToken()?.expires?.time ?: 0L) / 1000
        viewModelScope.launch { facebookLogin(email, socialId, AccessToken.getCurrentAccessToken()?.token ?: "", expiry) }
    }

    suspend fun facebookLogin(email: String, socialId: String, firstName: String, expiry: Long) {
        try {
            // An empty email returns without a request, and the finally block still sets loading
            // to false.
            if (email.isEmpty()) {
                return
            }
            // setValue must run on the main thread, so this suspend function has to be called from
            // a main-thread coroutine.
            loading.value = true
            usersService.postSocialLogin(email, "facebook", socialId, firstName, expiry)
                .bodyOrNull(true).let { loginData ->
                    with(authRepository) {
                        setAccessToken(loginData?.token ?: "")
                        setUserId(loginData?.user?.userId ?: "")
                        setEmail(email)
                        with(FirebaseCrashlytics.getInstance()) {
                            setUserId(loginData?.user?.userId ?: "")
                            log("email: $email")
                            // The token itself is a secret and is never written to the log
                            log("token: ${if (loginData?.token.isNullOrEmpty()) "" else "***"}")
                        }
                    }

                    // A refused login throws (errorEvent); a success without a payload saves User.EMPTY.
                    userDao.saveUser(loginData?.user?.mapToSettings() ?: User.EMPTY)
                    socialLoginResult.value = Event(Unit)
                }
        } catch (err: Exception) {
            // Any exception from the request or the saves is posted once through errorEvent;
            // loading is cleared either way.
            errorEvent.value = Event(err)
        } finally {
            loading.value = false
        }
    }
}
