/*
 * Handles a load result: when its value is a CertificationEntity, fills the fragment's view model
 * with that entity's organizationName as the name, no image and the select-button text as the
 * status; any other value does nothing.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd

import com.renlavik.android.logbook.R
import app.dive.entity.CertificationEntity
import app.model.LoadOptions

class MediaSelectionHandler(
    private val fragment: CertificationAddFragment
) : (LoadOptions) -> Unit {

    override fun invoke(loadOptions: LoadOptions) {
        // Nothing happens while the fragment has no view model.
        fragment.viewModel?.let { viewModel ->
            when (val loadOptionsValue = loadOptions.value) {
                is CertificationEntity -> {
                    viewModel.certificationName.postValue(loadOptionsValue.organizationName)
                    viewModel.certificationImage.postValue(null)
                    viewModel.certificationStatus.postValue(
                        viewModel.resources.getString(R.string.btn_common_select)
                    )
                }
            }
        }
    }
}
