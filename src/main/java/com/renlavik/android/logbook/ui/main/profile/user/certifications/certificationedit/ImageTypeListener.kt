/*
 * Routes a FeedEvent to a picker flow for one imageType. A "camera.roll" event asks for gallery
 * access with a DocumentUriCopier, and a "take.photo" event asks for camera permission with a
 * PictureUriHandler. Both carry the fragment and imageType onward, and any other event type is
 * ignored.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit

import app.binding.TextBindingAdapter
import app.model.FeedEvent

internal class ImageTypeListener(
    private val fragment: CertificationEditFragment,
    private val imageType: String,
) : (FeedEvent) -> Unit {

    override fun invoke(event: FeedEvent) {
        when (event.type) {
            "camera.roll" -> fragment.requestGalleryAccess(
                TextBindingAdapter.getGalleryPermissions(),
                DocumentUriCopier(fragment, imageType)
            )
            "take.photo" -> fragment.requestCameraPermission(
                PictureUriHandler(fragment, imageType)
            )
        }
    }
}
