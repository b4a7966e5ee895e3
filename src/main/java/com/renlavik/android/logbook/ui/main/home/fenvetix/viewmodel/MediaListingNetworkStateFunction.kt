/*
 * Projects any Listing onto its networkState LiveData; the element type is left open, so media and
 * other listings all fit.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

import com.renlavik.android.logbook.repository.list.Listing

internal class MediaListingNetworkStateFunction : Function<Listing<*>, LiveData<*>> {
    override fun apply(input: Listing<*>): LiveData<*> {
        return input.networkState
    }
}
