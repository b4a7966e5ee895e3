/*
 * Copies each list emitted by a watched source into the given MediatorLiveData, passing empty
 * lists through unchanged.
 */
package com.renlavik.android.logbook.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveComputerEntity

internal class DiveComputerListObserver(
    private val liveData: MediatorLiveData<List<DiveComputerEntity>>
) : Observer<List<DiveComputerEntity>> {
    override fun onChanged(t: List<DiveComputerEntity>) {
        liveData.value = t
    }
}
