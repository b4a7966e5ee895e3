/*
 * Projects any Listing onto its pagedList LiveData, giving the paged items of the Listing passed
 * in.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

import com.renlavik.android.logbook.repository.list.Listing

internal class PelsaLinListingPagedListFunction : Function<Listing<*>, LiveData<*>> {
    override fun apply(input: Listing<*>): LiveData<*> {
        return input.pagedList
    }

}
