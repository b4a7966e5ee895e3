package yourdevice

import kotlin.jvm.internal.Ref

class SleepSessionsResultSetter(val sleepRef: Ref.ObjectRef<List<va.f_2>>) :
    Function1<List<va.f_2>, Unit> {
    override fun invoke(p1: List<va.f_2>) {
        // Replaces the list held by the shared ref, so any earlier result is dropped.
        sleepRef.element = p1
    }
}
