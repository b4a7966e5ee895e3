/*
 * Turns a user info response into the local user relation by delegating to
 * UserInfoResponse.convertToUserEntity.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.model.dto.entity.UserRelation
import com.renlavik.android.logbook.model.dto.response.user.UserInfoResponse

/**
 * Builds the local copy of a user edit, written before the server confirms it.
 */
object UserModifier {
    fun modifyUser(user: UserInfoResponse): UserRelation = UserInfoResponse.convertToUserEntity(user)
}
