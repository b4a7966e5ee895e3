package app.fragment.violation

import androidx.fragment.app.Fragment

/** Represents a Fragment target-related Violation. */
public abstract class FragmentTargetViolation internal constructor(
    fragment: Fragment,
    message: String?
) : FragmentViolation(fragment, message)
