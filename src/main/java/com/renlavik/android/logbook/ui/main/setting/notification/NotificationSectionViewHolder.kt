/*
 * Binds one notification row in a RecyclerView. onBind fills the row's data-binding variables
 * (notification, payload, photo path, body text, divider flag and section label), sets the icon
 * and hooks up click listeners. The body text, photo path and icon are all picked by the
 * notification's type string. The context field is set at the start of onBind, and the text
 * helpers read it, so they only work after onBind has started. create inflates the row layout and
 * wraps it in a holder.
 */
package com.renlavik.android.logbook.ui.main.setting.notification

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.RowNotificationSectionBinding
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.dto.entity.notification.NotificationRelation
import com.renlavik.android.logbook.model.dto.entity.notification.PayLoadEntity
import com.bumptech.glide.load.Transformation

class NotificationSectionViewHolder(private val binding: RowNotificationSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on every bind from the row's own view; getContent and getSessionContent read it, so
     * calling them before onBind would throw UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    fun onBind(
        viewType: Int,
        position: Int,
        notificationRelation: NotificationRelation?,
        mCircleCrop: Transformation<Bitmap>?,
        s3Helper: S3Helper,
        onItemClickListener: (view: View, data: NotificationRelation) -> Unit
    ) {

        context = binding.root.context

        // With a null relation no variables are reassigned, so a recycled holder keeps the
        // previous item's values; only the pending-binding flush below still runs.
        notificationRelation?.let {
            binding.also { binding ->
                binding.notification = it.notification
                binding.payLoad = it.payLoad
                binding.photoPath = getPhotoPath(it.notification.notificationType, s3Helper, it.payLoad)

                binding.circleCrop = mCircleCrop

                binding.body = getContent(
                    position,
                    it.notification.notificationType,
                    it.notification.notificationBody,
                    it.notification.locArgs
                )
                binding.iconIV.setImageResource(getDisplayIcon(it.notification.notificationType))
                // Only viewType 1001 shows the divider; getSessionContent gives 1001 and 1004 the
                // "earlier" label, 1003 the "new" label and any other viewType an empty string.
                binding.displayDivider = (viewType == 1001)

                binding.session = getSessionContent(viewType)

                binding.apply {
                    // All three views call the same callback with the same relation, so the
                    // receiver tells them apart only by the view argument.
                    mainLayout.setOnClickListener { view -> onItemClickListener(view, it) }
                    deleteLayout.setOnClickListener { view -> onItemClickListener(view, it) }
                    avatar.setOnClickListener { view -> onItemClickListener(view, it) }
                }
                // Closes the swipe menu on each bind so a reused row does not keep the open state
                // of the item it showed before.
                binding.swipeMenu.close(true)
            }
        }
        // Applies the variables set above at once rather than on the next frame, so the row's
        // views show the new values right after binding.
        binding.executePendingBindings()
    }

    private fun getContent(
        position: Int,
        type: String,
        body: String?,
        locArgs: List<String>
    ): String {
        // Each formatted type needs an exact argument count. For example, "CommentFenvetix" with
        // two locArgs fills both slots of its template, while one or three args give "" instead of
        // indexing past the list.
        return when (type) {
            "SystemEvent", "PromoteEvent" -> {
                body ?: ""
            }
            "LikeFenvetix" -> {
                if (locArgs.size == 1) {
                    String.format(context.getString(R.string.notification_body_likedivelog), locArgs[0])
                } else ""
            }
            "CommentFenvetix" -> {
                if (locArgs.size == 2) {
                    String.format(
                        context.getString(R.string.notification_body_commentdivelog),
                        locArgs[0],
                        locArgs[1]
                    )
                } else ""
            }
            "ContactJoin" -> {
                if (locArgs.size == 3) {
                    String.format(
                        context.getString(R.string.notification_body_contactjoin),
                        locArgs[0],
                        locArgs[1],
                        locArgs[2]
                    )
                } else ""
            }
            else -> ""
        }
    }

    /**
     * System and promote events use the badge URL unchanged. The three user-event types send the
     * profile path, or "" when absent, through getImageHandlerPath with a size of 96 by 96.
     */
    private fun getPhotoPath(type: String, s3Helper: S3Helper, payLoad: PayLoadEntity?): String {
        return when (type) {
            "SystemEvent", "PromoteEvent" -> {
                payLoad?.badgeImageUrl ?: ""
            }
            "LikeFenvetix", "CommentFenvetix", "ContactJoin" -> {
                val originPath = payLoad?.profileImagePath ?: ""
                s3Helper.getImageHandlerPath(
                    originPath,
                    96,
                    96
                )
            }
            else -> ""
        }
    }

    /**
     * Only the like and comment types get a drawable; all other types pass resource id 0.
     */
    private fun getDisplayIcon(type: String): Int {
        return when (type) {
            "LikeFenvetix" -> R.drawable.ic_like_active
            "CommentFenvetix" -> R.drawable.ic_comment_inactive
            else -> 0
        }
    }

    private fun getSessionContent(viewType: Int): String {
        return when (viewType) {
            1001, 1004 -> {
                context.getString(R.string.lbl_notification_earlier)
            }
            1003 -> {
                context.getString(R.string.lbl_notification_new)
            }
            else -> ""
        }
    }

    companion object {
        fun create(parent: ViewGroup): NotificationSectionViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val binding: RowNotificationSectionBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_notification_section,
                parent,
                false
            )
            return NotificationSectionViewHolder(binding)
        }
    }
}
