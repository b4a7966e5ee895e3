package app.device.ui

// A Comparator that delegates to a lambda.
class FunctionComparator(
    private val function: (Any?, Any?) -> Int
) : Comparator<Any?> {

    /**
     * Any value the lambda returns is passed through unchanged, so its sign alone decides the
     * ordering.
     */
    override fun compare(first: Any?,  second: Any?): Int {
        return function(first, second)
    }
}
