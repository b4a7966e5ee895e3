/*
 * Feeds a user LiveData. It emits loading, tries a network refresh through fetchUser, then hands
 * observers to a LiveData that reads the stored user relation.
 */
package com.renlavik.android.logbook.repository

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData

import com.renlavik.android.logbook.model.dto.entity.UserRelation
import com.renlavik.android.logbook.util.livedata.Resource

import kotlinx.coroutines.coroutineScope

import timber.log.Timber

internal suspend fun LiveDataScope<Resource<UserRelation>>.loadUserLiveData(repository: UserRepository, userId: String) {
    emit(Resource.loading(null))
    // A failed network refresh is only logged; the cached user is still served below.
    try {
        // coroutineScope makes any failure inside the refresh rethrow here, where the catch
        // handles it.
        coroutineScope {
            repository.fetchUser(userId)
        }
    } catch (t: Throwable) {
        Timber.e(t, "fetch fail")
    }
    // emitSource switches observers to the inner LiveData, whose value arrives once
    // loadUserRelation emits.
    emitSource(
        liveData {
            loadUserRelation(repository, userId)
        }
    )
}
