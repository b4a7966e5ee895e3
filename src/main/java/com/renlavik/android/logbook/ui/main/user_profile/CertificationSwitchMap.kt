/*
 * Supplies the certification list for a switchMap on userInfo. The incoming relation is ignored:
 * each userInfo change asks the repository for certifications of the view model's current userId,
 * using safeUserId as a non-null read.
 */
package com.renlavik.android.logbook.ui.main.user_profile

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.renlavik.android.logbook.model.dto.entity.CertificationRelation
import com.renlavik.android.logbook.model.dto.entity.UserRelation
import com.renlavik.android.logbook.util.livedata.Resource

class CertificationSwitchMap(private val model: NewUserProfileViewModel)
    : Function<UserRelation, LiveData<Resource<List<CertificationRelation>>>> {

    override fun apply(relation: UserRelation?): LiveData<Resource<List<CertificationRelation>>> = liveData {
        emitSource(model.certificationRepository.getCertification(model.safeUserId(), true))
    }
}
