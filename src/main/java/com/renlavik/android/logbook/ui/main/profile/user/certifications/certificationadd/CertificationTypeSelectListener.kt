package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd

import com.renlavik.android.logbook.app.model.CertificationEvent
import app.model.LoadOptions

class CertificationTypeSelectListener(private val fragment: CertificationAddFragment) :
    Function1<LoadOptions, Unit> {
    override fun invoke(commandValue: LoadOptions) {
        fragment.viewModel?.let {
            (commandValue.value as? CertificationEvent)?.let { value ->
                it.selectedCertificationCode.value = value.code
                it.selectedCertificationName.value = value.name
            }
        }
    }
}
