/*
 * Picks refreshState out of a feed Listing, so refreshState in the view model follows whichever
 * Listing the latest privacyType produced.
 */
package com.renlavik.android.logbook.ui.main.user_profile

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import com.renlavik.android.logbook.repository.list.Listing
import com.renlavik.android.logbook.repository.list.NetworkState

class FeedsRefreshStateSwitchMap : Function<Listing<FeedRelation>, LiveData<NetworkState>> {
    override fun apply(listing: Listing<FeedRelation>): LiveData<NetworkState> {
        return listing.refreshState
    }
}
