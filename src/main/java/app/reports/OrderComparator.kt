/*
 * Compares elements in one of two ways chosen by mode.
 */
package app.reports

import java.io.File

class OrderComparator(val mode: Int): Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when(mode){
            // Mode 0 casts both to p8.b_2 and delegates to a; every other mode needs File
            // arguments.
            0 -> ((o1 as p8.b_2) as (p8.b_2)).a(o2 as p8.b_2)
            // Files by name, descending
            else -> compareValues(
                ((o2 as File) as File).name,
                ((o1 as File) as File).name
            )
        }
    }
}
