/*
 * Data-binding adapters that load an image into an ImageView with Glide, from a URL string or a
 * Uri, and fall back to a default drawable when the source is missing. The two general adapters
 * share updateRequestBuilder, which attaches placeholder, error and transformation options. It
 * then hands off to updateTransition, which chooses between the default cross-fade, a caller-given
 * transition or none. A third adapter builds its own options to center-crop and round the corners
 * before cross-fading. Because requireAll is false, every attribute is optional.
 */
package xlet.android.librares.kotlin.utils.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.renlavik.android.logbook.util.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import xlet.android.librares.kotlin.utils.glide.RoundedCornersTransformation

/**
 * With requireAll false, data binding passes false for an unset transitionOverride and null for
 * the other unset attributes.
 */
@BindingAdapter(
        value = ["imageUrl", "defaultResId", "bitmapTransform", "transitionOverride", "transitionOptions"],
        requireAll = false
)
fun setRemoteImageToView(
        imageView: ImageView,
        imageUrl: String?,
        defaultDrawable: Drawable?,
        bitmapTransformation: Transformation<Bitmap>?,
        transitionOverride: Boolean, // Set to true to skip the default cross-fade.
        transitionOptions: TransitionOptions<DrawableTransitionOptions, Drawable>? // Non-null replaces the default cross-fade
) {
    val builder = Glide.with(imageView.context).asDrawable()
    when {
        // An empty URL is treated like a null one. The default drawable is set directly, with no
        // Glide request, and a null default clears the image.
        imageUrl.isNullOrEmpty() -> imageView.setImageDrawable(defaultDrawable)
        else -> {
            // Passing transitionOptions forces the override flag to true, so updateTransition
            // applies those options instead of the cross-fade. For example, override false with
            // options set becomes true.
            updateRequestBuilder(
                    builder = builder.load(GlideUrl(imageUrl)),
                    defaultDrawable = defaultDrawable,
                    bitmapTransformation = bitmapTransformation,
                    transitionOverride = transitionOverride || null != transitionOptions,
                    transitionOptions = transitionOptions
            ).into(imageView)
        }
    }
}

@BindingAdapter(
        value = ["imageUri", "defaultResId", "bitmapTransform", "transitionOverride", "transitionOptions"],
        requireAll = false
)
fun setLocalUriToView(
        imageView: ImageView,
        imageUri: Uri?,
        defaultDrawable: Drawable?,
        bitmapTransformation: Transformation<Bitmap>?,
        transitionOverride: Boolean, // Set to true to skip the default cross-fade.
        transitionOptions: TransitionOptions<DrawableTransitionOptions, Drawable>? // Non-null replaces the default cross-fade
) {
    val builder = Glide.with(imageView.context).asDrawable()
    when {
        // Only null is checked here; any non-null Uri goes to Glide as it is.
        null == imageUri -> imageView.setImageDrawable(defaultDrawable)
        else -> {
            updateRequestBuilder(
                    builder = builder.load(imageUri),
                    defaultDrawable = defaultDrawable,
                    bitmapTransformation = bitmapTransformation,
                    transitionOverride = transitionOverride || null != transitionOptions,
                    transitionOptions = transitionOptions
            ).into(imageView)
        }
    }
}

/**
 * Options are applied in two steps. The placeholder/error pair goes on directly when a default
 * drawable exists, while requestOptions collects the same pair plus any transformation and is
 * applied at the end. With a default and a transform, the builder gets placeholder+error, then
 * placeholder+error+transform. With only a transform, it gets bitmapTransform alone.
 */
fun updateRequestBuilder(
        builder: RequestBuilder<Drawable>,
        defaultDrawable: Drawable?,
        bitmapTransformation: Transformation<Bitmap>?,
        transitionOverride: Boolean,
        transitionOptions: TransitionOptions<DrawableTransitionOptions, Drawable>?
): RequestBuilder<Drawable> {
    var requestOptions: RequestOptions? = null

    var b = builder

    defaultDrawable?.let {
        // Set default image if no data present.
        requestOptions = RequestOptions.placeholderOf(defaultDrawable).error(defaultDrawable)
        b = b.apply(
                RequestOptions.placeholderOf(defaultDrawable) // Set default image while loading url.
                        .error(defaultDrawable) // Set default image for loading error.
        )
    }

    bitmapTransformation?.let {
        // Adds the transform to the options made for the default drawable, or starts new options
        // from the transform alone when there is no default.
        requestOptions = requestOptions?.transform(it)
                ?: run { RequestOptions.bitmapTransform(it) }
    }

    requestOptions?.let {
        b = b.apply(it)
    }

    return updateTransition(b, transitionOverride, transitionOptions)
}

/**
 * There are three cases. Override false adds withCrossFade(). Override true with options adds
 * those options. Override true with null options adds no transition here.
 */
fun updateTransition(
        builder: RequestBuilder<Drawable>,
        transitionOverride: Boolean,
        transitionOptions: TransitionOptions<DrawableTransitionOptions, Drawable>?
): RequestBuilder<Drawable> {
    var b = builder
    if (!transitionOverride) {
        // Set default crossFade animation.
        b = b.transition(withCrossFade())
    } else if (transitionOptions != null) {
        b = b.transition(transitionOptions)
    }

    return b
}

@BindingAdapter(
        value = ["imageUrl", "roundedCornerAndCenterCrop", "cornerRadius", "defaultResId"],
        requireAll = false
)
fun setLocalUriToViewWithRoundedCornerAndCenterCrop(
        imageView: ImageView,
        imageUrl: String?,
        roundedCornerAndCenterCrop: Boolean?,
        cornerRadius: Int?,
        defaultDrawable: Drawable?
) {
    val builder = Glide.with(imageView.context).asDrawable()
    when {
        // Only a null URL skips Glide; an empty string is still passed to load().
        null == imageUrl -> imageView.setImageDrawable(defaultDrawable)
        else -> {
            var requestOptions: RequestOptions? = null

            var b = builder.load(imageUrl)

            defaultDrawable?.let {
                // Set default image if no data present.
                requestOptions = RequestOptions.placeholderOf(defaultDrawable).error(defaultDrawable)
                b = b.apply(
                        RequestOptions.placeholderOf(defaultDrawable) // Set default image while loading url.
                                .error(defaultDrawable) // Set default image for loading error.
                )
            }

            // A null or false flag leaves the image untransformed. An unset cornerRadius defaults
            // to 12, which is converted with dpToPx. CenterCrop runs before
            // RoundedCornersTransformation, so the rounding applies to the cropped bitmap.
            if (roundedCornerAndCenterCrop == true) {
                val dp = imageView.context.dpToPx(cornerRadius ?: 12)
                requestOptions = requestOptions?.transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(dp, 0)))
                        ?: RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(dp, 0)))
            }

            requestOptions?.let {
                b = b.apply(it)
            }

            // This adapter has no transition attributes, so it always cross-fades.
            b.transition(withCrossFade()).into(imageView)
        }
    }
}
