package app.gps

/**
 * Forwards values from consumer and success callbacks to [callback]; [kind] tells the call sites apart.
 */
class GalleryCallbackAdapter(
        val kind: Int,
        val callback: (Any?) -> Unit,
) : kb.f_2, wh.e_2 {
    /**
     * All kinds forward the value unchanged; kind only tells call sites apart.
     */
    override fun accept(value: Any?) {
        when (kind) {
            1 -> callback(value)
            2 -> callback(value)
            3 -> callback(value)
            else -> callback(value)
        }
    }

    override fun onSuccess(t: Any?) = callback(t)
}
