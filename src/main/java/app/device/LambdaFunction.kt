package app.device

/**
 * Adapts a Kotlin lambda to the RxJava Function interface; apply forwards its input unchanged.
 */
class LambdaFunction(private val transform: (Any) -> io.reactivex.SingleSource<*>) : io.reactivex.functions.Function<Any, io.reactivex.SingleSource<*>> {
    override fun apply(input: Any): io.reactivex.SingleSource<*> {
        return transform(input)
    }
}
