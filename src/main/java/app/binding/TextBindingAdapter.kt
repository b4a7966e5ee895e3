/*
 * Stateless static helpers used by bindings and custom views for text formatting, dates, image
 * loading and guarded field updates, so they may be called in any order.
 */
package app.binding

import android.Manifest
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.renlavik.android.logbook.view.AtmosMenuField
import org.joda.time.DateTime

/**
 * Text binding helpers shared by the custom views.
 */
object TextBindingAdapter {

    /**
     * Shows [text] in [view]; when a [pattern] is given the text is put into it (String.format,
     * one %s), so the value can carry its unit.
     */
    @JvmStatic
    fun bindNumberAndUnitText(view: TextView?, text: String?, pattern: String?) {
        // A null view does nothing. With no pattern the raw text is shown, and a null text clears
        // the view even when a pattern is given. For example, "12" with "%s m" shows "12 m".
        view?.text = if (text != null && pattern != null) String.format(pattern, text) else text
    }

    /** A length in seconds as hours and minutes, e.g. 5400 gives "1h30m". */
    @JvmStatic
    fun formatDuration(seconds: Int): String = "${seconds / 3600}h${seconds % 3600 / 60}m"

    /** A count as label text. */
    @JvmStatic
    fun formatLabel(value: Int): String = value.toString()

    /** The day of [startTime] (epoch seconds) at [hour]:[minute]. */
    @JvmStatic
    fun createDate(startTime: Long, hour: Int, minute: Int): DateTime =
        DateTime(startTime * 1000).withTime(hour, minute, 0, 0)

    /** The storage permission the photo pickers ask for before opening the gallery. */
    @JvmStatic
    fun getGalleryPermissions(): Array<String> = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** Loads the image at the address into the view; no address clears it. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(null)
        } else {
            // Glide.with(view) ties the request to the view's lifecycle, and into(view) replaces
            // any earlier request on the same view.
            Glide.with(view).load(url).into(view)
        }
    }

    /**
     * Writes text into a field only when it differs, so the field's own change listener does not
     * write the same value back and start another pass.
     */
    @JvmStatic
    fun setFieldText(field: AtmosMenuField, text: String?) {
        // For example, when the field already shows "5", setting "5" again is skipped; null and
        // non-null text always count as different.
        if (field.getText() != text) {
            field.setText(text)
        }
    }
}
