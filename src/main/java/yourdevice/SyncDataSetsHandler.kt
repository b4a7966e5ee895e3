/*
 * Writes calories and steps data sets into their two shared Refs, replacing previous lists;
 * argument order decides which Ref gets which.
 */
package yourdevice

import com.google.android.gms.fitness.data.DataSet
import kotlin.jvm.internal.Ref

class SyncDataSetsHandler(
    val caloriesRef: Ref.ObjectRef<List<DataSet>>,
    val stepsRef: Ref.ObjectRef<List<DataSet>>
) :
    Function2<List<DataSet>, List<DataSet>, Unit> {
    override fun invoke(calories: List<DataSet>, steps: List<DataSet>) {
        caloriesRef.element = calories
        stepsRef.element = steps
    }
}
