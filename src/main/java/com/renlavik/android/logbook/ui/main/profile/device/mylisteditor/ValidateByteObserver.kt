package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor

import androidx.lifecycle.MutableLiveData

class ValidateByteObserver(
    private val resultLiveData: MutableLiveData<Boolean>,
    private val viewModel: MyListEditorViewModel
) : (Byte?) -> Unit {
    override fun invoke(value: Byte?) {
        // Revalidates on every byte change, passed as type to isSavable.
        resultLiveData.value = with(viewModel) { isSavable(type = value) }
    }
}
