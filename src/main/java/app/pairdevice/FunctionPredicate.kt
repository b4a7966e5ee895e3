package app.pairdevice

/**
 * test requires action to return a Boolean, otherwise the cast throws.
 */
class FunctionPredicate(
    private val kind: Int,
    private val action: (Any?) -> Any?,
) : wh.g<Any>,
    wh.e_2<Any> {
    override fun accept(t: Any?) { when (kind) { 1 -> `action`(t); else -> `action`(t) } }
    override fun test(t: Any?): Boolean = `action`(t) as Boolean
}
