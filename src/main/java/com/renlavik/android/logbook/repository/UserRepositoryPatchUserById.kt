/*
 * Sends a user's edited info to the server on the network dispatcher, then stores the returned
 * user as a UserEntity on the database dispatcher, so the returned Job ends only after that
 * insert.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.api.parseResponse
import com.renlavik.android.logbook.model.dto.entity.UserEntity
import com.renlavik.android.logbook.model.dto.response.user.UserInfoResponse
import com.renlavik.android.logbook.model.dto.response.user.UserResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun UserRepository.patchUserById(scope: CoroutineScope, user: UserInfoResponse): Job =
    scope.launch(dispatcherProvider.net()) {
        // The user's id picks the record to patch, and the same object is sent as the body.
        val response = userEndpoint.patchUser(user.id, user).parseResponse<UserResponse>()
        // join makes the outer block wait here until the insert on the database dispatcher has
        // finished.
        launch(dispatcherProvider.database()) {
            socialDb.userDao().insert(UserEntity.newInstance(response.userData))
        }.join()
    }
