/*
 * Routes a feed event by its type string: "camera.roll" asks for gallery permissions with a
 * DocumentPickListener, and "take.photo" asks for camera permission with a PictureUriHandler; both
 * handlers get this fragment and request key.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd

import app.binding.TextBindingAdapter
import app.model.FeedEvent

class PhotoSourceHandler(
    private val fragment: CertificationAddFragment,
    private val requestKey: String
) : (FeedEvent) -> Unit {

    override fun invoke(feedEvent: FeedEvent) {
        // Any other event type is ignored.
        when (feedEvent.type) {
            "camera.roll" -> {
                fragment.requestGalleryAccess(
                    TextBindingAdapter.getGalleryPermissions(),
                    DocumentPickListener(fragment, requestKey)
                )
            }
            "take.photo" -> {
                fragment.requestCameraPermission(PictureUriHandler(fragment, requestKey))
            }
        }
    }
}
