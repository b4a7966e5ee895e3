/*
 * Lets any response that carries a user hand it out as FullUser data.
 */
package com.renlavik.android.logbook.model.dto.response.user

import com.renlavik.android.logbook.model.vo.FullUser

interface UserDataContainer {
    val userData: FullUser
}
