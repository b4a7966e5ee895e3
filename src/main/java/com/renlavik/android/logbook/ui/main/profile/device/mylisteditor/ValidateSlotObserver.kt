package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor

import androidx.lifecycle.MutableLiveData

class ValidateSlotObserver(
    private val resultLiveData: MutableLiveData<Boolean>,
    private val viewModel: MyListEditorViewModel
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        // Revalidates on every slot change; a null slot is passed through to isSubmittable.
        resultLiveData.value = with(viewModel) { isSubmittable(value) }
    }
}
