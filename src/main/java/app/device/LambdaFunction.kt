package app.device

/**
 * Adapts a Kotlin lambda to the wh.f_2 interface; apply forwards its input unchanged.
 */
class LambdaFunction(private val transform: (Any?) -> sh.k_2) : wh.f_2 {
    override fun apply(input: Any?): sh.k_2 {
        return transform(input)
    }
}
