/*
 * Adapts a Kotlin function to an RxJava Consumer: accept hands each item to action for any kind
 * and drops the result.
 */
package app.pairdevice

class FunctionAction(
    private val kind: Int,
    private val action: (Any?) -> Any?,
) : io.reactivex.functions.Consumer<Any> {
    override fun accept(t: Any?) { when (kind) { 0 -> `action`(t); else -> `action`(t) } }
}
