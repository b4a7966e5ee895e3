package app.activitydetail

import androidx.arch.core.util.Function
import app.dive.entity.Activity2

class NonNullPassthrough<I : Any,O> : Function<I, O?> {

    override fun apply(input: I): O? {
        // Returns the input unchanged; anything that is not an Activity2 throws.
        return input as Activity2 as O?
    }
}
