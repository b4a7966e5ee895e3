/*
 * Binds a FeedDbView to a feed row and forwards taps with the clicked view and the post id of the
 * wrapped feed entity.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.databinding.VhFenveTixOnFeedBinding
import com.renlavik.android.logbook.model.dto.entity.feed.FeedDbView

class FenveTixOnFeedViewHolder(private val itemBinding: VhFenveTixOnFeedBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(feed: FeedDbView, onItemClickListener: (View, String) -> Unit) {
        itemBinding.feedDbView = feed
        itemBinding.executePendingBindings()
        // When feed.feed is null the tap is dropped and the listener is not called.
        itemView.setOnClickListener { feed.feed?.let { feedEntity -> onItemClickListener(it, feedEntity.postId) } }
    }
}
