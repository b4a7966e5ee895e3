/*
 * Renders one notification row in a RecyclerView through data binding. onBind copies the
 * notification and its payload into the binding. Three private helpers then switch on the type
 * constants from NotificationViewModel to choose the avatar path, body text and icon. Clicks on
 * the main area, the delete area and the avatar all go to one callback with the same relation, so
 * the caller tells them apart by the view it receives.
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
import com.renlavik.android.logbook.databinding.RowNotificationBinding
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.dto.entity.notification.NotificationRelation
import com.renlavik.android.logbook.model.dto.entity.notification.PayLoadEntity
import com.bumptech.glide.load.Transformation

class NotificationViewHolder(private val binding: RowNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

    /**
     * Set at the start of each onBind. getContent reads string resources from it, so calling
     * getContent before any bind would throw.
     */
    private lateinit var context: Context

    fun onBind(
            position: Int,
            notificationRelation: NotificationRelation?,
            mCircleCrop: Transformation<Bitmap>?,
            s3Helper: S3Helper,
            onItemClickListener: (View, NotificationRelation) -> Unit
    ) = with(binding) {
        context = root.context
        // With a null relation nothing below runs, so the binding variables and click listeners
        // stay as the previous bind left them.
        notificationRelation?.let {
            notification = it.notification
            payLoad = it.payLoad

            photoPath = getPhotoPath(it.notification.notificationType, s3Helper, it.payLoad)
            circleCrop = mCircleCrop
            body = getContent(position, it.notification.notificationType, it.notification.notificationBody, it.notification.locArgs)
            iconIV.setImageResource(getDisplayIcon(it.notification.notificationType))

            mainLayout.setOnClickListener { view -> onItemClickListener(view, it) }
            deleteLayout.setOnClickListener { view -> onItemClickListener(view, it) }
            avatar.setOnClickListener { view -> onItemClickListener(view, it) }

            // Recycled rows may come back swiped open, so each bind starts with the menu shut.
            swipeMenu.close(true)
        }
        // Applies the bound variables now instead of on the next frame, so a reused row does not
        // briefly show the prior item.
        executePendingBindings()
    }

    // Builds the displayed body text for the given notification type
    private fun getContent(
            position: Int,
            type: String,
            body: String?,
            locArgs: List<String>
    ): String {
        // Each social type needs an exact number of arguments. For example, a like with one locArg
        // is formatted with locArgs[0], but with zero or two locArgs it yields an empty body
        // rather than calling String.format.
        return when (type) {
            NotificationViewModel.NOTIFICATION_TYPE_SYSTEM_EVENT,
            NotificationViewModel.NOTIFICATION_TYPE_PROMOTE_EVENT -> body ?: ""

            NotificationViewModel.NOTIFICATION_TYPE_LIKE_FENVETIX -> if (locArgs.size == 1) {
                val string = context.getString(R.string.notification_body_likedivelog)
                String.format(string, locArgs[0])
            } else ""

            NotificationViewModel.NOTIFICATION_TYPE_COMMENT_FENVETIX -> if (locArgs.size == 2) {
                val string = context.getString(R.string.notification_body_commentdivelog)
                String.format(string, locArgs[0], locArgs[1])
            } else ""

            NotificationViewModel.NOTIFICATION_TYPE_CONTACT_JOIN -> if (locArgs.size == 3) {
                val string = context.getString(R.string.notification_body_contactjoin)
                String.format(string, locArgs[0], locArgs[1], locArgs[2])
            } else ""

            else -> ""
        }
    }

    /**
     * System and promote types use the badge URL as is. The three social types pass the profile
     * path through s3Helper with the arguments 96 and 96. A null payload or path becomes an empty
     * string.
     */
    private fun getPhotoPath(type: String, s3Helper: S3Helper, payLoad: PayLoadEntity?): String {
        return when (type) {
            NotificationViewModel.NOTIFICATION_TYPE_SYSTEM_EVENT,
            NotificationViewModel.NOTIFICATION_TYPE_PROMOTE_EVENT -> payLoad?.badgeImageUrl ?: ""

            NotificationViewModel.NOTIFICATION_TYPE_LIKE_FENVETIX,
            NotificationViewModel.NOTIFICATION_TYPE_COMMENT_FENVETIX,
            NotificationViewModel.NOTIFICATION_TYPE_CONTACT_JOIN
            -> s3Helper.getImageHandlerPath(payLoad?.profileImagePath ?: "", 96, 96)

            else -> ""
        }
    }

    /**
     * Every type other than likes and comments, contact joins included, gets 0, which
     * setImageResource shows as no image.
     */
    private fun getDisplayIcon(type: String): Int {
        return when (type) {
            NotificationViewModel.NOTIFICATION_TYPE_LIKE_FENVETIX -> {
                R.drawable.ic_like_active
            }
            NotificationViewModel.NOTIFICATION_TYPE_COMMENT_FENVETIX -> {
                R.drawable.ic_comment_inactive
            }
            else -> 0
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup): NotificationViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<RowNotificationBinding>(
                    inflater, R.layout.row_notification, parent, false)
            return NotificationViewHolder(binding)
        }
    }
}
