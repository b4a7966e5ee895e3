package app.pairdevice

/**
 * Both kind branches call action identically.
 */
class FunctionAction(
    private val kind: Int,
    private val action: (Any?) -> Any?,
) : wh.e_2<Any> {
    override fun accept(t: Any?) { when (kind) { 0 -> `action`(t); else -> `action`(t) } }
}
