/*
 * Picks pagedList out of a feed Listing, so the switchMap behind feeds always shows the Listing
 * built for the latest privacyType.
 */
package com.renlavik.android.logbook.ui.main.user_profile

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import com.renlavik.android.logbook.repository.list.Listing

class FeedsPagedListSwitchMap : Function<Listing<FeedRelation>, LiveData<PagedList<FeedRelation>>> {
    override fun apply(listing: Listing<FeedRelation>): LiveData<PagedList<FeedRelation>> {
        return listing.pagedList
    }
}
