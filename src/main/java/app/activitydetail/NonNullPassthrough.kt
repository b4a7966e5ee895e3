package app.activitydetail

import androidx.arch.core.util.Function
import app.dive.entity.ActivityEntity

class NonNullPassthrough<I : Any,O> : Function<I, O?> {

    override fun apply(input: I): O? {
        // Returns the input unchanged; anything that is not an ActivityEntity throws.
        return input as ActivityEntity as O?
    }
}
