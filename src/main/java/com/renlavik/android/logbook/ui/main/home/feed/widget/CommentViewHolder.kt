/*
 * Binds one comment row in a RecyclerView list. create inflates the row_comment layout through
 * data binding, and onBind fills that binding with the comment, its user, a sized profile image
 * path and the crop transformation. Taps on the menu view and on the image view are passed to
 * lambdas supplied by the caller.
 */
package com.renlavik.android.logbook.ui.main.home.feed.widget

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.RowCommentBinding
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.dto.entity.UserEntity
import com.renlavik.android.logbook.model.dto.entity.feed.CommentRelation
import com.renlavik.android.logbook.model.dto.entity.feed.NewCommentEntity
import com.bumptech.glide.load.Transformation

class CommentViewHolder(
        private val binding: RowCommentBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(
            comment: CommentRelation?,
            mCircleCrop: Transformation<Bitmap>?,
            s3Helper: S3Helper,
            onLongClickListener: (NewCommentEntity) -> Unit,
            onCommentItemClickListener: (UserEntity?) -> Unit
    ) {
        // A null comment sets no variables or listeners, so the row keeps its earlier values and
        // listeners, but pending bindings still run.
        comment?.let {
            binding.comment = comment.comment
            binding.user = comment.user
            // Profile image is requested at 96x96
            binding.profilePath = s3Helper.getImageHandlerPath(comment.user?.profileUrl ?: "", 96, 96)
            binding.circleCrop = mCircleCrop
            // A plain click on the menu, not a long press, calls onLongClickListener with the
            // comment entity.
            binding.commentMenu.setOnClickListener {
                onLongClickListener.invoke(comment.comment)
            }
            binding.appCompatImageView.setOnClickListener {
                onCommentItemClickListener.invoke(comment.user)
            }
        }
        // Applies the bindings at once, so the row shows the new data before RecyclerView measures
        // or draws it.
        binding.executePendingBindings()
    }

    companion object {

        fun create(
                parent: ViewGroup
        ): CommentViewHolder {
            // Uses attachToRoot false because RecyclerView adds the row view itself.
            val binding = DataBindingUtil.inflate<RowCommentBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_comment,
                    parent,
                    false
            )
            return CommentViewHolder(binding)
        }

    }
}
