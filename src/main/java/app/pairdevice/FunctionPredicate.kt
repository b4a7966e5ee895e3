/*
 * Lets one Kotlin function serve as an RxJava Consumer and Predicate. accept ignores the
 * function's result, while test reads it as the filter decision.
 */
package app.pairdevice

class FunctionPredicate(
    private val kind: Int,
    private val action: (Any?) -> Any?,
) : io.reactivex.functions.Predicate<Any>,
    io.reactivex.functions.Consumer<Any> {
    override fun accept(t: Any?) { when (kind) { 1 -> `action`(t); else -> `action`(t) } }
    /**
     * action must return a Boolean here, or the cast throws.
     */
    override fun test(t: Any): Boolean = `action`(t) as Boolean
}
