/*
 * Unwraps a statistics Resource for map, so userStatistics carries only its data, and null while
 * it holds none.
 */
package com.renlavik.android.logbook.ui.main.user_profile

import androidx.arch.core.util.Function
import com.renlavik.android.logbook.model.vo.UserStatistics
import com.renlavik.android.logbook.util.livedata.Resource

internal object UserStatisticsDataFunction : Function<Resource<UserStatistics>, UserStatistics> {
    override fun apply(resource: Resource<UserStatistics>): UserStatistics? {
        return resource.data
    }
}
