/*
 * RecyclerView holder that wraps a data-binding object, can tie it to a lifecycle, and puts itself
 * into the layout's variables.
 */
package com.renlavik.android.logbook.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

open class DataBoundViewHolder<T : ViewDataBinding> constructor(
    lifecycleOwner: LifecycleOwner? = null,
    val binding: T) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Without a lifecycle owner, LiveData expressions in the layout are not observed.
        lifecycleOwner?.let {
            binding.lifecycleOwner = it
        }
        // data-binding variable id that receives this holder
        binding.setVariable(54, this)
    }
}
