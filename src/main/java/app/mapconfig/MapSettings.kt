/*
 * Holds map display settings as an immutable Parcelable value made through AutoValue's generated
 * builder. builder() presets the colours and a limit of 10, and callers then set the remaining
 * fields. build(viewMode) writes the builder's collected label strings and extras into the value
 * along with the view mode. The setters for labels, extras and viewMode are internal, so code
 * outside the module goes through that overload.
 */
package app.mapconfig

import android.graphics.Color
import android.os.Parcelable
import com.google.auto.value.AutoValue
import com.mapbox.geojson.Point

@AutoValue
abstract class MapSettings : Parcelable {

    abstract val location: Point?
    abstract val title: String?
    abstract val limit: Int
    abstract val style: String?
    abstract val name: String?
    abstract val height: Int?
    abstract val labels: String?
    abstract val extras: List<String>
    abstract val viewMode: Int?
    abstract val backgroundColor: Int
    abstract val toolbarColor: Int
    abstract val statusbarColor: Int
    abstract val caption: String?
    abstract val source: String?

    companion object {

        @JvmStatic
        fun builder(): Builder {
            // The defaults are a transparent background, a white toolbar, a black status bar and a
            // limit of 10. Callers may override any of them before building.
            return AutoValue_MapSettings
                .Builder()
                .setBackgroundColor(Color.TRANSPARENT)
                .setToolbarColor(Color.WHITE)
                .setStatusbarColor(Color.BLACK)
                .setLimit(10)
        }
    }

    @AutoValue.Builder
    abstract class Builder {

        /**
         * Callers fill these before calling build(viewMode). stringValues becomes the comma-joined
         * labels and extraValues becomes the extras list.
         */
        val stringValues = ArrayList<String>()
        val extraValues = ArrayList<String>()

        abstract fun setLocation(location: Point?): Builder
        abstract fun setTitle(title: String?): Builder
        abstract fun setLimit(limit: Int): Builder
        abstract fun setStyle(style: String?): Builder
        abstract fun setName(name: String?): Builder
        abstract fun setHeight(height: Int?): Builder
        abstract fun setCaption(caption: String?): Builder
        abstract fun setSource(source: String?): Builder
        internal abstract fun setLabels(labels: String?): Builder
        internal abstract fun setExtras(extras: List<String>): Builder
        internal abstract fun setViewMode(viewMode: Int?): Builder
        abstract fun setBackgroundColor(backgroundColor: Int): Builder
        abstract fun setToolbarColor(toolbarColor: Int): Builder
        abstract fun setStatusbarColor(statusbarColor: Int): Builder

        abstract fun build(): MapSettings

        /**
         * The abstract build() alone leaves extras unset. Because extras is non-null, the
         * generated builder rejects that, so this overload is the normal way to finish.
         */
        fun build(viewMode: Int): MapSettings {
            if (stringValues.isNotEmpty()) {
                // For example, ["a", "b"] becomes "a,b". When stringValues is empty, setLabels is
                // skipped and labels keeps any earlier value.
                setLabels(stringValues.joinToString(","))
            }
            // Extras are always set, even when empty, so the final build() never lacks that
            // required value.
            setExtras(extraValues)
            setViewMode(viewMode)

            return build()
        }
    }
}
