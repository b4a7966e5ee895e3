/*
 * Passes received sleep sessions back through a shared Ref, overwriting whatever it held.
 */
package yourdevice

import kotlin.jvm.internal.Ref
import com.google.android.gms.fitness.data.Session

class SleepSessionsResultSetter(val sleepRef: Ref.ObjectRef<List<Session>>) :
    Function1<List<Session>, Unit> {
    override fun invoke(sessions: List<Session>) {
        sleepRef.element = sessions
    }
}
