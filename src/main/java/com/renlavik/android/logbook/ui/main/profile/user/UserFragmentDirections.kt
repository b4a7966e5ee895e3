/*
 * Static factories for every navigation action that leaves the user page, each returning
 * NavDirections. The private constructor leaves the companion as the only entry point. Every
 * factory except the edit one hands its arguments to an action class from app.profile.user, which
 * carries them. The factories hold no state and check none of their inputs.
 */
package com.renlavik.android.logbook.ui.main.profile.user

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.profile.user.ActionUserFragmentToActivityCommentFragment
import app.profile.user.ActionUserFragmentToActivityDetailFragment
import app.profile.user.ActionUserFragmentToActivityEditFragment
import app.profile.user.ActionUserFragmentToActivityPhotoFragment
import app.profile.user.ActionUserFragmentToActivityShareFragment
import app.profile.user.ActionUserFragmentToCertificationDetailFragment
import app.profile.user.ActionUserFragmentToCertificationsFragment
import app.profile.user.ActionUserFragmentToFeedbackFragment
import com.renlavik.android.logbook.R

/**
 * The navigation actions that leave the user page, each built from the action class that carries
 * its arguments.
 */
class UserFragmentDirections private constructor() {
    companion object {
        /**
         * This action takes no arguments, so ActionOnlyNavDirections needs only the action id and
         * supplies an empty argument bundle.
         */
        fun actionUserFragmentToUserEditFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userFragment_to_userEditFragment)

        fun actionToCertifications(userId: String): NavDirections =
            ActionUserFragmentToCertificationsFragment(userId)

        fun actionToCertificationDetail(certificationId: String): NavDirections =
            ActionUserFragmentToCertificationDetailFragment(certificationId)

        fun actionToActivityDetail(activityId: String): NavDirections =
            ActionUserFragmentToActivityDetailFragment(activityId)

        /**
         * Passes the photo array and the starting index along together, unchanged.
         */
        fun actionToActivityPhoto(photos: Array<String>, currentPhoto: Int): NavDirections =
            ActionUserFragmentToActivityPhotoFragment(photos, currentPhoto)

        /**
         * The feedback target is named by the objectType and objectId pair, passed on as given.
         */
        fun actionToFeedback(objectType: String, objectId: String): NavDirections =
            ActionUserFragmentToFeedbackFragment(objectType, objectId)

        fun actionToActivityEdit(activityId: String): NavDirections =
            ActionUserFragmentToActivityEditFragment(activityId)

        fun actionToActivityShare(activityId: String): NavDirections =
            ActionUserFragmentToActivityShareFragment(activityId)

        fun actionToActivityComment(activityId: String): NavDirections =
            ActionUserFragmentToActivityCommentFragment(activityId)
    }
}
