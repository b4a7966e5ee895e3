/*
 * Copies dive computer entities from a watched source into a MediatorLiveData; null emissions are
 * skipped, so the mediator keeps its last non-null value.
 */
package com.renlavik.android.logbook.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveComputerEntity
import com.renlavik.android.logbook.model.vo.DiveComputer

internal class DiveComputerTargetObserver(
    private val liveData: MediatorLiveData<DiveComputer>
) : Observer<DiveComputerEntity?> {
    override fun onChanged(t: DiveComputerEntity?) {
        t?.let {
            liveData.value = t
        }
    }
}
