package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor

import androidx.lifecycle.MutableLiveData

class ValidateCountObserver(
    private val resultLiveData: MutableLiveData<Boolean>,
    private val viewModel: MyListEditorViewModel
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        // Revalidates on every count change, passed as depth to isSavable.
        resultLiveData.value = with(viewModel) { isSavable(depth = value) }
    }
}
