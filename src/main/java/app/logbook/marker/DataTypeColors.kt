package app.logbook.marker

import android.graphics.Color
import model.types.DataType2

/** The line colour of each data type's chart, as the markers tint their titles with it. */
internal val DataType2.color: Int
    get() = when (this) {
        DataType2.HR -> Color.parseColor("#FC5954")
        DataType2.FREE_DIVE, DataType2.ALTITUDE -> Color.parseColor("#28B578")
        DataType2.CADENCE, DataType2.STROKES -> Color.parseColor("#F5A623")
        else -> Color.parseColor("#458BC3")
    }
