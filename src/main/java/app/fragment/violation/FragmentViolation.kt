package app.fragment.violation

import androidx.fragment.app.Fragment

/**
 * Base class for violations reported about a [Fragment].
 */
public abstract class FragmentViolation internal constructor(
    public val fragment: Fragment,
    message: String?
) : RuntimeException(message)
