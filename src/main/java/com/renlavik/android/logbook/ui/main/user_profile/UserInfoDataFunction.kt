/*
 * Unwraps a user Resource for map, so userInfo carries only its data, and null when a Resource
 * holds no data.
 */
package com.renlavik.android.logbook.ui.main.user_profile

import androidx.arch.core.util.Function
import com.renlavik.android.logbook.model.dto.entity.UserRelation
import com.renlavik.android.logbook.util.livedata.Resource

internal object UserInfoDataFunction : Function<Resource<UserRelation>, UserRelation> {
    override fun apply(resource: Resource<UserRelation>): UserRelation? {
        return resource.data
    }
}
