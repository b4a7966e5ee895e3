/*
 * Fetches a user's statistics from the network, stores them in the database, then feeds the
 * caller's LiveData scope from the database. Loading is emitted first; a network or insert failure
 * is only logged, so the database read still runs and can serve previously stored data.
 */
package com.renlavik.android.logbook.repository

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import com.renlavik.android.logbook.api.parseResponse
import com.renlavik.android.logbook.model.dto.entity.UserStatisticsEntity
import com.renlavik.android.logbook.model.dto.response.user.UserStatisticsResponse
import com.renlavik.android.logbook.model.vo.UserStatistics
import com.renlavik.android.logbook.util.livedata.Resource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun UserRepository.fetchUserStatistics(userId: String, scope: LiveDataScope<Resource<UserStatistics>>) {
    scope.emit(Resource.loading(null))
    try {
        coroutineScope {
            val response: UserStatisticsResponse = withContext(dispatcherProvider.net()) {
                userEndpoint.getUserStatistics(userId).parseResponse()
            }
            withContext(dispatcherProvider.database()) {
                socialDb.userStatisticsDao().insert(UserStatisticsEntity.newInstance(response))
            }
        }
    } catch (error: Throwable) {
        Timber.e(error, "fetch fail")
    }

    val data = liveData<Resource<UserStatistics>> {
        try {
            emit(withContext(dispatcherProvider.database()) {
                // A null or mismatched row makes this cast throw, and the catch below turns that
                // into an error resource.
                Resource.success(socialDb.userStatisticsDao().getUserStatistics(userId) as UserStatistics)
            })
        } catch (exception: Exception) {
            emit(Resource.error(exception))
            Timber.e(exception, "fetch fail")
        }
    }
    // After the loading value, the caller's LiveData relays whatever this database read emits.
    scope.emitSource(data)
}
