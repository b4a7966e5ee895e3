package com.renlavik.android.logbook.ui.main.profile.user.useredit

import crop.UCropBuilder

internal object UCropOptionsSetup : (UCropBuilder) -> Unit {
    override fun invoke(uCropBuilder: UCropBuilder) {
        // Fixes the crop frame to a 1:1 aspect ratio, giving a square image.
        uCropBuilder.bundle.apply {
            putFloat("com.yalantis.ucrop.AspectRatioX", 1.0f)
            putFloat("com.yalantis.ucrop.AspectRatioY", 1.0f)
        }
    }
}
