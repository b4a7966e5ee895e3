/*
 * A Glide bitmap transformation that may trim a margin from every side and then rounds the corners
 * of what remains. equals, hashCode and the disk cache key are all built from radius and margin,
 * so results are cached per setting.
 */
package xlet.android.librares.kotlin.utils.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Rounds the bitmap's corners with [radius] pixels, [margin] pixels in from its edges (the adapter
 * uses a margin of 0: the corners sit on the bitmap's edge).
 */
class RoundedCornersTransformation(private val radius: Int, private val margin: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The trim runs only when margin is positive and fits twice into both sides. A 100×80
        // bitmap with margin 5 becomes the 90×70 region starting at (5, 5). With margin 40, the
        // check 80 > 80 fails, so the bitmap is used whole.
        val source = if (margin > 0 && toTransform.width > 2 * margin && toTransform.height > 2 * margin) {
            Bitmap.createBitmap(toTransform, margin, margin, toTransform.width - 2 * margin, toTransform.height - 2 * margin)
        } else {
            toTransform
        }
        return TransformationUtils.roundedCorners(pool, source, radius)
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation && other.radius == radius && other.margin == margin

    /**
     * For radius 8 and margin 0, this is ID.hashCode() + 8000.
     */
    override fun hashCode(): Int = ID.hashCode() + radius * 1000 + margin * 10

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // CHARSET is Glide's Key.CHARSET (UTF-8), and the digested text is ID followed by radius
        // and then margin, written as decimals.
        messageDigest.update((ID + radius + margin).toByteArray(CHARSET))
    }

    private companion object {
        const val ID = "xlet.android.librares.kotlin.utils.glide.RoundedCornersTransformation"
    }
}
