/*
 * Reads a user from the database on the database dispatcher. It emits a success Resource, or an
 * error Resource if the read or cast throws an Exception.
 */
package com.renlavik.android.logbook.repository

import androidx.lifecycle.LiveDataScope

import com.renlavik.android.logbook.model.dto.entity.UserRelation
import com.renlavik.android.logbook.util.livedata.Resource

import kotlinx.coroutines.withContext

internal suspend fun LiveDataScope<Resource<UserRelation>>.loadUserRelation(
    repository: UserRepository,
    userId: String,
) {
    try {
        emit(
            withContext(repository.dispatcherProvider.database()) {
                // A null result or another type makes the cast throw, which the catch below turns
                // into an error.
                Resource.success(repository.socialDb.userDao().getUserById(userId) as UserRelation)
            }
        )
    } catch (t: Exception) {
        this.emit(Resource.error(t))
    }
}
