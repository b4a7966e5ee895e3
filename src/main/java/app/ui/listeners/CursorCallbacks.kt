package app.ui.listeners

import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/**
 * Like ResultCallbacks, each interface method casts source to its own type. Here the one use
 * left is the pace chart's fill formatter (AllDataAdapter): the pace axis is drawn inverted, so
 * the fill runs down to the data set's largest value. (The event-store, task and camera
 * branches R8 had merged in here belong to library internals and another screen version.)
 */
class CursorCallbacks(val source: Any) : IFillFormatter {

    override fun getFillLinePosition(dataSet: ILineDataSet?, dataProvider: LineDataProvider?): Float =
        (source as LineDataSet).yMax
}
