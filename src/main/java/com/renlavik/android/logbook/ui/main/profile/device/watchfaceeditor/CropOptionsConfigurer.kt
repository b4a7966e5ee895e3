/*
 * Stateless crop setup that forces a square 1:1 crop and caps the result at 240 by 240 pixels.
 */
package com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor

import com.yalantis.ucrop.UCrop

object CropOptionsConfigurer : (UCrop) -> Unit {

    override fun invoke(options: UCrop) {
        options.withAspectRatio(1.0f, 1.0f)
        options.withMaxResultSize(240, 240)
    }
}
