/*
 * Applies a choice from the certification list. If the option wraps a CertificationEntity, its id
 * and name go into the view model together so the code and label stay in step. Any other value, or
 * a missing view model, is ignored.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd

import app.dive.entity.CertificationEntity
import app.model.LoadOptions

class CertificationTypeSelectListener(private val fragment: CertificationAddFragment) :
    Function1<LoadOptions, Unit> {
    override fun invoke(commandValue: LoadOptions) {
        fragment.viewModel?.let {
            (commandValue.value as? CertificationEntity)?.let { value ->
                it.selectedCertificationCode.value = value.certificationId
                it.selectedCertificationName.value = value.certificationName
            }
        }
    }
}
