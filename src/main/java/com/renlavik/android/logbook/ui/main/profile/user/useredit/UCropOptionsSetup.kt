/*
 * Configures a UCrop request with a fixed 1:1 aspect ratio, so the cropped image comes out square.
 */
package com.renlavik.android.logbook.ui.main.profile.user.useredit

import com.yalantis.ucrop.UCrop

internal object UCropOptionsSetup : (UCrop) -> Unit {
    override fun invoke(uCrop: UCrop) {
        uCrop.withAspectRatio(1.0f, 1.0f)
    }
}
