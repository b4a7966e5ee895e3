package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor

import androidx.lifecycle.MutableLiveData

class ValidateOrderObserver(
    private val resultLiveData: MutableLiveData<Boolean>,
    private val viewModel: MyListEditorViewModel
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        // Revalidates on every order change, passed as duration to isSavable.
        resultLiveData.value = with(viewModel) { isSavable(duration = value) }
    }
}
