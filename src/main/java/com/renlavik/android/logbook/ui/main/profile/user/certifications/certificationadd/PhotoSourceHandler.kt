package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd

import permission.galleryPermissions
import app.model.FeedEvent

class PhotoSourceHandler(
    private val fragment: CertificationAddFragment,
    private val requestKey: String
) : (FeedEvent) -> Unit {

    override fun invoke(feedEvent: FeedEvent) {
        // Only the "camera.roll" and "take.photo" event types start an action; any other type is
        // ignored without error.
        when (feedEvent.type) {
            "camera.roll" -> {
                // The gallery is reached only through a permission request, so nothing opens until
                // the user grants gallery access.
                fragment.requestPermission(
                    galleryPermissions,
                    PelsaLinArgs(fragment, requestKey)
                )
            }
            "take.photo" -> {
                fragment.takePhoto(PictureUriHandler(fragment, requestKey))
            }
        }
    }
}
