package app.gps

import app.logging.Logger
import com.google.android.gms.fitness.data.DataSet

class StepDataSetAddedCallback(private val dataSet: DataSet) : Function1<Void?, Unit> {

    /**
     * Logs the data point count on success; the argument is unused.
     */
    override fun invoke(p1: Void?) = Logger.log("Step dataSet(${dataSet.dataPoints.size}) added successfully")
}
