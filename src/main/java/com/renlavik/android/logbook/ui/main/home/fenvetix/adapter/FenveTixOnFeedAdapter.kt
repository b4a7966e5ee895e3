/*
 * Plugs the feed rows into NetworkStatePagedListAdapter. The base class decides which position is
 * the state row and hands every loaded FeedDbView here to bind into a FenveTixOnFeedViewHolder.
 * FEED_COMPARATOR lets the paged list diff by post id, and the retry callback goes straight up to
 * the error row's button.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.databinding.VhFenveTixOnFeedBinding
import com.renlavik.android.logbook.model.dto.entity.feed.FeedDbView
import com.renlavik.android.logbook.ui.main.home.fenvetix.widget.FenveTixOnFeedViewHolder

/**
 * The user's dive logs posted on the feed (paged), with the network state row; a tap reports the
 * post id.
 */
class FenveTixOnFeedAdapter(
    private val context: Context,
    retryCallback: () -> Unit,
    private val onItemClickListener: (View, String) -> Unit
) : NetworkStatePagedListAdapter<FeedDbView>(retryCallback, FEED_COMPARATOR) {

    override fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        FenveTixOnFeedViewHolder(VhFenveTixOnFeedBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * The cast holds because onCreateItemViewHolder is the only place item rows are made; the
     * state row never reaches this method.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, item: FeedDbView) {
        (holder as FenveTixOnFeedViewHolder).bind(item, onItemClickListener)
    }

    companion object {
        val FEED_COMPARATOR = object : DiffUtil.ItemCallback<FeedDbView>() {
            // Two views whose feed is null both give a null post id, so they count as the same
            // item.
            override fun areItemsTheSame(oldItem: FeedDbView, newItem: FeedDbView): Boolean =
                oldItem.feed?.postId == newItem.feed?.postId

            // The view is rebuilt from Room on every change, so its rows are compared one by one.
            override fun areContentsTheSame(oldItem: FeedDbView, newItem: FeedDbView): Boolean =
                oldItem.feed == newItem.feed && oldItem.fenvetix == newItem.fenvetix &&
                    oldItem.medias == newItem.medias && oldItem.comments == newItem.comments
        }
    }
}
