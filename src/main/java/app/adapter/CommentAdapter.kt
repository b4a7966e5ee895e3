/*
 * Binds a nullable list of Comment objects into item_activity_comment rows, each showing a
 * circular avatar, a user name, the content and a relative creation time. The owner assigns
 * comments and the two callbacks, then reports the change itself, either with a notify call or by
 * dispatching a DiffCallback result over the old and new lists, because assigning the property
 * alone redraws nothing. Taps are only forwarded: the avatar button passes the bound Comment to
 * onCommentClick and the more button passes it to onMoreClick.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.ResourceProvider
import api.dto.CommentItem.Comment
import app.datetime.formatTimestamp
import app.datetime.toTimestamp
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

/**
 * The relative comment times come from app.datetime.formatTimestamp; languageRepository is not read.
 */
class CommentAdapter(private val languageRepository: ResourceProvider) : RecyclerView.Adapter<CommentAdapter.ViewHolder>() {
    /**
     * Null and empty both give zero rows; the list is read by position on every bind, so replacing
     * it without notifying leaves rows showing stale data.
     */
    var comments: List<Comment>? = null
    var onCommentClick: ((Comment) -> Unit)? = null
    var onMoreClick: ((Comment) -> Unit)? = null

    override fun getItemCount(): Int = comments?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_activity_comment, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull yields null for a position past the end, and every field below then falls back
        // to null text instead of throwing.
        val comment = comments?.getOrNull(position)

        holder.avatar?.let { avatar ->
            val requestOptions = RequestOptions().transform(CenterCrop(), CircleCrop())
            Glide.with(avatar)
                .load(comment?.user?.profileImagePath)
                .apply(requestOptions)
                .placeholder(R.drawable.ic_profile_image_placeholder)
                .into(avatar)
        }

        // Listeners are set again on every bind, so a recycled row reports the comment now at its
        // position; with no comment the tap does nothing.
        holder.avatarButton?.setOnClickListener { comment?.let { onCommentClick?.invoke(it) } }


        holder.userName?.text = comment?.user?.userName
        holder.content?.text = comment?.content
        // The creation time is shown relative to now; a missing one sets the text to null and
        // clears the old value on a recycled row.
        holder.time?.text = comment?.createDatetime?.let { formatTimestamp(it.toTimestamp()) }

        holder.moreButton?.setOnClickListener { comment?.let { onMoreClick?.invoke(it) } }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView? = view.findViewById(R.id.iv_profile_image)
        val avatarButton: AtmosButton? = view.findViewById(R.id.btn_profile_image)
        val userName: TextView? = view.findViewById(R.id.tv_user_name)
        val content: TextView? = view.findViewById(R.id.tv_content)
        val time: TextView? = view.findViewById(R.id.tv_time)
        val moreButton: AtmosButton? = view.findViewById(R.id.btn_more)
    }

    /**
     * areItemsTheSame answers true for any pair, so only areContentsTheSame, comparing id, text,
     * user fields and creation time, decides which rows DiffUtil rebinds.
     */
    class DiffCallback(private val oldItems: List<Comment>?, private val newItems: List<Comment>?) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return true
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldItem = oldItems?.getOrNull(oldItemPosition)
            val newItem = newItems?.getOrNull(newItemPosition)
            return oldItem != null && newItem != null &&
                    oldItem.commentId == newItem.commentId && oldItem.content == newItem.content &&
                    oldItem.user?.userName == newItem.user?.userName &&
                    oldItem.user?.profileImagePath == newItem.user?.profileImagePath &&
                    oldItem.user?.userId == newItem.user?.userId &&
                    oldItem.createDatetime == newItem.createDatetime
        }

        override fun getOldListSize(): Int = oldItems?.size ?: 0

        override fun getNewListSize(): Int = newItems?.size ?: 0
    }
}
