/*
 * Hands received heart-rate data sets back through a shared Ref, replacing any earlier list.
 */
package yourdevice

import com.google.android.gms.fitness.data.DataSet
import kotlin.jvm.internal.Ref

class HeartrateResultSetter(val heartrateRef: Ref.ObjectRef<List<DataSet>>) :
    Function1<List<DataSet>, Unit> {
    override fun invoke(dataSets: List<DataSet>) {
        heartrateRef.element = dataSets
    }
}
