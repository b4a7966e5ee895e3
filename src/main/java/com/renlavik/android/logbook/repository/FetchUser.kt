/*
 * Refreshes one user from the network into the local database. The response is fetched and parsed
 * on the network dispatcher. Then, on the database dispatcher, the user row is inserted and the
 * user's certification details are replaced.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.api.parseResponse
import com.renlavik.android.logbook.model.dto.entity.CertificationDetailEntity
import com.renlavik.android.logbook.model.dto.entity.UserEntity
import com.renlavik.android.logbook.model.dto.response.user.UserResponse
import com.renlavik.android.logbook.model.vo.FullUser

import kotlinx.coroutines.withContext

suspend fun UserRepository.fetchUser(userId: String) {
    val response: UserResponse = withContext(dispatcherProvider.net()) {
        parseResponse(userEndpoint.getUser(userId))
    }
    withContext(dispatcherProvider.database()) {
        // The cast throws if the response user is not a FullUser, and nothing has been written yet
        // at that point.
        socialDb.userDao().insert(UserEntity.newInstance(response.user as FullUser))
        // Deleting the user's existing details first makes the stored set match the response
        // instead of keeping rows the server no longer returns.
        socialDb.certificationDetailDao().deleteCertificationDetailByUserId(response.user.id)
        response.user.certificationDetails.forEach {
            socialDb.certificationDetailDao()
                .insert(CertificationDetailEntity.newInstance(response.user.id, it))
        }
    }
}
