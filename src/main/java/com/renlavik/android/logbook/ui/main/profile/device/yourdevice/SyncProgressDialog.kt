/*
 * Binds the inflated progress layout to the shared progress LiveData when its ViewStub inflates.
 */
package com.renlavik.android.logbook.ui.main.profile.device.yourdevice

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.databinding.ProgressBarBinding

/**
 * Firmware update sheet of the device screen: the progress layout (useProgressLayout) shows the
 * (done, total) pair it is given. The sheet has no buttons; the screen dismisses it when the update
 * ends. bindingHolder holds the progress binding once the layout is inflated, so later progress
 * values can be pushed into it.
 */
class SyncProgressDialog(private val progress: MutableLiveData<Pair<Int, Int>>) : YourDeviceFragmentBase() {

    val bindingHolder = MutableLiveData<ProgressBarBinding?>()

    override fun onInflate(stub: ViewStub?, inflated: View?) {
        // Returns without touching bindingHolder when nothing was inflated or the bind fails, so
        // bindingHolder stays null.
        val binding = inflated?.let { DataBindingUtil.bind<ProgressBarBinding>(it) } ?: return
        // Without a lifecycle owner the binding would not observe progress, so later (done, total)
        // values would not reach the view.
        binding.lifecycleOwner = this
        binding.setProgress(progress)
        bindingHolder.value = binding
    }
}
