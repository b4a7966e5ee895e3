package com.renlavik.android.logbook.ui.main.user_profile

import androidx.lifecycle.Observer
import com.renlavik.android.logbook.model.dto.entity.UserRelation

internal class CurrentCertificationObserver(val model: NewUserProfileViewModel)
    : Observer<UserRelation?> {

    /**
     * Uses postValue, so clears and results may arrive after this call returns. Earlier lookups
     * are not cancelled, so a slower old result could overwrite a newer one.
     */
    override fun onChanged(relation: UserRelation?) {

        // Clear old record if current user has no certification id.
        if (relation?.user?.certificationId == null) {
            model.currentCertification.postValue(null)
            return
        }

        // Query certification entity by using certification id.
        model.newUserProfileRepository
            .getCertificationById(relation.user!!.certificationId)
            .subscribeOn(model.schedulerProvider.network())
            .subscribe(CertificationSingleObserver(this, model.compositeDisposable))
    }
}
