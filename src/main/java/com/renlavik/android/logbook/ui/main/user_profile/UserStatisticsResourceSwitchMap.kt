/*
 * For each new userId value, switchMap moves to a fresh liveData block that forwards the
 * repository's statistics Resource. getUserStatistics later formats these statistics into display
 * rows.
 */
package com.renlavik.android.logbook.ui.main.user_profile

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.renlavik.android.logbook.model.vo.UserStatistics
import com.renlavik.android.logbook.util.livedata.Resource

class UserStatisticsResourceSwitchMap(private val model: NewUserProfileViewModel)
    : Function<String, LiveData<Resource<UserStatistics>>> {

    override fun apply(input: String): LiveData<Resource<UserStatistics>> = liveData {
        emitSource(model.userRepository.getUserStatisticsLiveData(input))
    }
}
