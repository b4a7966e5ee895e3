package app.gps

/**
 * Forwards values from consumer and success callbacks to [callback]; [kind] tells the call sites apart.
 */
class LambdaConsumer(
        val kind: Int,
        val callback: (Any?) -> Unit,
) : kb.f_2, wh.e_2 {
    /**
     * Every branch forwards the value unchanged, so kind never changes what reaches callback.
     */
    override fun accept(value: Any?) {
        when (kind) {
            1 -> callback(value)
            3 -> callback(value)
            else -> callback(value)
        }
    }

    /**
     * Both branches pass t through unchanged to callback.
     */
    override fun onSuccess(t: Any?) {
        when (kind) {
            0 -> callback(t)
            else -> callback(t)
        }
    }
}
