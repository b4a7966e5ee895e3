/*
 * Recomputes whether the form is savable each time the name changes, passing the new name to
 * isSavable.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor

import androidx.lifecycle.MutableLiveData

class ValidateNameObserver(
    private val resultLiveData: MutableLiveData<Boolean>,
    private val viewModel: MyListEditorViewModel
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        resultLiveData.value = with(viewModel) { isSavable(name = value) }
    }
}
