package app.fragment.violation

import androidx.fragment.app.Fragment

/** Represents a Fragment state-related Violation. */
public abstract class FragmentStateViolation internal constructor(
    fragment: Fragment,
    message: String?
) : FragmentViolation(fragment, message)
