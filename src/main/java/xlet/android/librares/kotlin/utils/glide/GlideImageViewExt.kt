/*
 * Extension forms that pass the receiver as the first argument to the same-named top-level glide
 * adapter functions and add no logic of their own. Through the @JvmName annotations, Java callers
 * see them under the loadX names rather than the Kotlin names. The two-argument local-URI form
 * passes null for both cornerRadius and defaultDrawable, so the adapter's handling of a null
 * radius sets the corner size.
 */
package xlet.android.librares.kotlin.utils.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/* Receiver forms of the glide binding adapters, as the older view holders call them. */

@JvmName("loadLocalUriWithRoundedCornerAndCenterCrop")
fun ImageView.setLocalUriToViewWithRoundedCornerAndCenterCrop(
    imageUrl: String?,
    roundedCornerAndCenterCrop: Boolean?,
    cornerRadius: Int?,
    defaultDrawable: Drawable?
) = setLocalUriToViewWithRoundedCornerAndCenterCrop(this, imageUrl, roundedCornerAndCenterCrop, cornerRadius, defaultDrawable)

/** Rounded (default radius) and center-cropped when isRound, with no default drawable. */
@JvmName("loadLocalUriRounded")
fun ImageView.setLocalUriToViewWithRoundedCornerAndCenterCrop(imageUrl: String?, isRound: Boolean) =
    setLocalUriToViewWithRoundedCornerAndCenterCrop(this, imageUrl, isRound, null, null)

/**
 * transitionOverride and transitionOptions pass through untouched, and the adapter decides their
 * effect.
 */
@JvmName("loadRemoteImage")
fun ImageView.setRemoteImageToView(
    imageUrl: String?,
    defaultDrawable: Drawable?,
    bitmapTransformation: Transformation<Bitmap>?,
    transitionOverride: Boolean,
    transitionOptions: TransitionOptions<DrawableTransitionOptions, Drawable>?
) = setRemoteImageToView(this, imageUrl, defaultDrawable, bitmapTransformation, transitionOverride, transitionOptions)
