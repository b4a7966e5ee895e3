/*
 * Backs the signed-in user's menu screen. It exposes a greeting, the user's profile, statistics
 * and certification, and an unread notification count, plus click listeners that navigate or open
 * a support page. The logged-in user id drives everything: each new id switches the profile and
 * statistics sources, and every profile emission triggers a certification lookup. These LiveData
 * instances are shared with UserInfoController. Assign mainNavListener before clicks are handled,
 * or the navigation listeners do nothing.
 */
package com.renlavik.android.logbook.ui.main.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.dto.entity.CertificationEntity
import com.renlavik.android.logbook.model.dto.entity.UserRelation
import com.renlavik.android.logbook.model.vo.UserStatistics
import com.renlavik.android.logbook.repository.MetadataRepository
import com.renlavik.android.logbook.repository.NewUserProfileRepository
import com.renlavik.android.logbook.repository.NotificationRepository
import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.ui.main.common.UserInfoController
import com.renlavik.android.logbook.util.datetime.Greeting
import com.renlavik.android.logbook.util.datetime.getGreeting
import com.renlavik.android.logbook.util.datetime.toCalendar
import com.renlavik.android.logbook.util.livedata.Resource
import com.renlavik.android.logbook.util.rx.AmSingleObserver
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import xlet.android.librares.kotlin.utils.navigation.NavListener
import java.util.Date
import javax.inject.Inject

/**
 * View model for User menu (current after user login)
 */
class UserMenuViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val schedulerProvider: SchedulerProvider,
    userRepository: UserRepository,
    private val metadataRepository: MetadataRepository,
    private val notificationRepository: NotificationRepository,
    private val newUserProfileRepository: NewUserProfileRepository,
    s3Helper: S3Helper
) : BaseViewModel(), LifecycleObserver {
    /**
     * Main navigation listener
     */
    var mainNavListener: NavListener? = null
        set(value) {
            field = value
            // Forwards the same listener so the shared controller navigates through it too.
            userInfoController.mainNavListener = value
        }

    /**
     * Set only once in init, so the greeting reflects the time the view model was created and is
     * never refreshed here.
     */
    private val mCurrentTime = MutableLiveData<Date>()
    // Live Data
    val greeting: LiveData<String> = mCurrentTime.map { getGreetingString(context, it) }
    /**
     * Filled by init from currentUser; it holds null when the user has no certificationId or the
     * lookup fails.
     */
    val currentCertification = MediatorLiveData<CertificationEntity?>()
    private val currentUserId = userRepository.getLoginUserIdLiveData()
    /**
     * switchMap drops the previous user's source whenever the login id changes, and emitSource
     * forwards the repository LiveData unchanged.
     */
    private val mUserResource = currentUserId.switchMap {
        liveData<Resource<UserRelation>> {
            emitSource(userRepository.getUserLiveDataById(it))
        }
    }
    /**
     * Unwraps each Resource to its data, so observers see no loading or error status.
     */
    val currentUser = mUserResource.map { it.data }
    private val mUserStatisticsResource = currentUserId.switchMap {
        liveData<Resource<UserStatistics>> {
            emitSource(userRepository.getUserStatisticsLiveData(it))
        }
    }
    /**
     * Private because only the controller consumes it.
     */
    private val currentUserStatistics = mUserStatisticsResource.map { it.data }

    /**
     * Receives the same LiveData objects as this view model, so both observe identical values.
     */
    val userInfoController = UserInfoController(
        loginUserId = currentUserId,
        displayUser = currentUser,
        currentCertification = currentCertification,
        isUserMenu = true,
        s3Helper = s3Helper,
        userStatistics = currentUserStatistics,
        context = context
    )

    // --------------------
    // Init.
    // --------------------
    init {
        mCurrentTime.value = Date(System.currentTimeMillis())
        // Runs on every currentUser emission, so a profile update or a user switch starts a fresh
        // lookup.
        currentCertification.addSource(currentUser) { userRelation ->
            val certificationId = userRelation?.user?.certificationId

            when (certificationId) {
                null -> {
                    // postValue is used here for consistency with the network callbacks below.
                    currentCertification.postValue(null)
                }
                else -> {
                    newUserProfileRepository
                        .getCertificationById(userRelation?.user?.certificationId!!)
                        .subscribeOn(schedulerProvider.network())
                        .subscribe(object : AmSingleObserver<CertificationEntity>(compositeDisposable) {
                            override fun onSuccess(t: CertificationEntity) {
                                currentCertification.postValue(t)
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                // Clearing to null prevents a previous user's certification from
                                // remaining visible after a failed lookup.
                                currentCertification.postValue(null)
                            }
                        })
                }
            }
        }
    }

    // --------------------
    // region OnClick listeners
    // --------------------
    var unreadCount = MutableLiveData<Int>()
    /**
     * Listener of clicking notification icon
     */
    val onClickNotification = View.OnClickListener {
        // If no listener has been assigned yet, the click is silently ignored.
        mainNavListener?.let { navListener ->
            val navDirections = HomeFragmentDirections.actionHomeToNotification()
            navListener.navigate(navDirections)
        }
    }

    fun updateNotificationStatus() {
        // The count is read synchronously from the repository and set with setValue, so this must
        // be called on the main thread.
        unreadCount.value = notificationRepository.getUnreadCountByPref()
    }

    /**
     * Listener of clicking device icon
     */
    val onClickDevice = View.OnClickListener {
    }

    /**
     * Listener of clicking pelsalin icon
     */
    val onClickPelsaLin = View.OnClickListener {
        mainNavListener?.let { navListener ->
            val navDirections = HomeFragmentDirections.actionHomeToPelsaLin()
            navListener.navigate(navDirections)
        }
    }

    /**
     * Listener of clicking feedback icon
     */
    val onClickFeedback = View.OnClickListener {
        mainNavListener?.let { navListener ->
            val navDirections = HomeFragmentDirections.actionHomeToFeedback(null, null)
            // The feedback action is given two null arguments.
            navListener.navigate(navDirections)
        }
    }

    /**
     * Listener of clicking settings icon
     */
    val onClickSettings = View.OnClickListener {
        mainNavListener?.let { navListener ->
            val navDirections = HomeFragmentDirections.actionHomeToSetting()
            navListener.navigate(navDirections)
        }
    }

    /**
     * Listener of clicking support link
     */
    val onClickSupport = View.OnClickListener {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK is required because the injected context is the application context, not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse("https://www.fenvetix.example/support/")
        context.startActivity(intent)
    }

    // endregion

    // --------------------
    // region Private methods
    // --------------------

    override fun onCleared() {
        super.onCleared()
        // Lets the controller release whatever it holds once this view model is cleared.
        userInfoController.onCleared()
    }

    /**
     * Get greeting string to be display
     */
    private fun getGreetingString(context: Context, date: Date): String {
        // The when is exhaustive over Greeting. For example, a date whose calendar maps to
        // AFTERNOON yields lbl_menu_greeting_afternoon.
        return when (date.toCalendar().getGreeting()) {
            Greeting.MORNING -> context.getString(R.string.lbl_menu_greeting_morning)
            Greeting.AFTERNOON -> context.getString(R.string.lbl_menu_greeting_afternoon)
            Greeting.EVENING -> context.getString(R.string.lbl_menu_greeting_evening)
        }
    }
}
