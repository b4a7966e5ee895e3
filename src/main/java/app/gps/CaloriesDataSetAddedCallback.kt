/*
 * Logs a success message carrying the calories data set's point count when invoked.
 */
package app.gps

import app.logging.Logger
import com.google.android.gms.fitness.data.DataSet

class CaloriesDataSetAddedCallback(private val dataSet: DataSet) : Function1<Void?, Unit> {

    override fun invoke(p1: Void?) =

        Logger.log("Calories dataset(${dataSet.dataPoints.size}) added successfully")
}
