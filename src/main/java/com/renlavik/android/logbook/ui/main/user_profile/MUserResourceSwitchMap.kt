/*
 * For each new userId value, switchMap moves to a fresh liveData block that forwards the
 * repository's user Resource for that id. This one backs currentUser and the certification lookup.
 */
package com.renlavik.android.logbook.ui.main.user_profile

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.renlavik.android.logbook.model.dto.entity.UserRelation
import com.renlavik.android.logbook.util.livedata.Resource

class MUserResourceSwitchMap(private val model: NewUserProfileViewModel)
    : Function<String, LiveData<Resource<UserRelation>>> {

    override fun apply(input: String): LiveData<Resource<UserRelation>> = liveData {
        emitSource(model.userRepository.getUserLiveDataById(input))
    }
}
