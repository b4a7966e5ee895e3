/*
 * Adapts a two-argument Kotlin lambda into a Java Comparator.
 */
package app.device

import java.util.Comparator

class LambdaComparator(private val transform: (Any?, Any?) -> Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return transform(o1, o2)
    }
}
