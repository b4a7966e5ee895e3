package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor

import androidx.lifecycle.MutableLiveData

class ValidateTypeObserver(
    private val resultLiveData: MutableLiveData<Boolean>,
    private val viewModel: MyListEditorViewModel
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        // Revalidates on every type change; submitting needs no type, so the current depth and
        // duration are checked.
        resultLiveData.value = with(viewModel) { isSubmittable() }
    }
}
