/*
 * Backs the notification screen. It republishes one repository Listing as paged-list, network and
 * refresh LiveData, and on creation asks the repository to mark all notifications read. A deletion
 * goes to the server first, then to the local database, then triggers a listing refresh. The
 * last-read time is kept separately in SharedPreferences.
 */
package com.renlavik.android.logbook.ui.main.setting.notification

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.dto.entity.notification.NotificationRelation
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.repository.NotificationRepository
import com.renlavik.android.logbook.repository.list.Listing
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.rx.AmSingleObserver
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import kotlinx.coroutines.launch
import javax.inject.Inject

class NotificationViewModel @Inject constructor(
        private val schedulerProvider: SchedulerProvider,
        private val notificationRepository: NotificationRepository,
        private val sharedPreferences: SharedPreferences,
        val s3Helper: S3Helper
) : BaseViewModel() {

    /**
     * A single instance, public like s3Helper, so rows can share it.
     */
    val circleCrop = CircleCrop()

    /**
     * Although lazy, this is read by the initializers just below, so the repository call runs
     * during construction, before the init block.
     */
    private val notificationResult: Listing<NotificationRelation> by lazy {
        notificationRepository.getNotificationList(5)
    }

    val notifications: LiveData<PagedList<NotificationRelation>> = notificationResult.pagedList
    val networkState: LiveData<NetworkState> = notificationResult.networkState
    val refreshState: LiveData<NetworkState> = notificationResult.refreshState

    /**
     * There is no observeOn, so the callbacks run on the network scheduler. The success result is
     * ignored.
     */
    init {
        notificationRepository.readAllNotification()
                .subscribeOn(schedulerProvider.network())
                .subscribe(object : AmSingleObserver<Any?>(compositeDisposable) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onSuccess(t: Any) {
                    }
                })
    }

    fun refresh() {
        notificationResult.refresh.invoke()
    }

    fun retry() {
        notificationResult.retry.invoke()
    }

    /**
     * Stores whole seconds, so 1,700,000,123,456 ms becomes 1,700,000,123 before toFloat.
     */
    fun updateLastReadDatetimeInPref() {
        sharedPreferences.edit()
                .putFloat(KEY_NOTIFICATION_LAST_READ_DATETIME, (System.currentTimeMillis() / 1000).toFloat())
                .apply()
    }

    fun getLastReadCreateDatetimeFromPref(): Float {
        // Returns 0 when no time has been stored yet.
        return sharedPreferences.getFloat(KEY_NOTIFICATION_LAST_READ_DATETIME, 0F)
    }

    fun deleteNotification(notificationId: String) {
        viewModelScope.launch {
            // The local row is removed and the list refreshed only after the server succeeds. A
            // GenericError is only logged, and other result types do nothing.
            when (val result = notificationRepository.deleteNotification(notificationId)) {
                is ResultWrapper.Success -> {
                    notificationRepository.deleteNotificationInDb(notificationId)
                    refresh()
                }
                is ResultWrapper.GenericError -> {
                    Log.e("WEST", "sentContent: ${result.message}")
                }
            }
        }
    }

    companion object {
        /**
         * Types are matched by exact string equality, so any other value falls into the else
         * branches of the row helpers.
         */
        const val NOTIFICATION_TYPE_SYSTEM_EVENT = "SystemEvent"
        const val NOTIFICATION_TYPE_PROMOTE_EVENT = "PromoteEvent"
        const val NOTIFICATION_TYPE_LIKE_FENVETIX = "LikeFenvetix"
        const val NOTIFICATION_TYPE_COMMENT_FENVETIX = "CommentFenvetix"
        const val NOTIFICATION_TYPE_CONTACT_JOIN = "ContactJoin"

        private const val KEY_NOTIFICATION_LAST_READ_DATETIME =
                "key.notification.last.read.datetime"
    }
}
