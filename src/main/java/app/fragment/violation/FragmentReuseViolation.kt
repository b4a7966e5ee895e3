package app.fragment.violation

import androidx.fragment.app.Fragment

/**
 * Violation for reusing a [Fragment] that already had a previous ID.
 */
public class FragmentReuseViolation internal constructor(
    fragment: Fragment,
    previousFragmentId: String
) :
    FragmentViolation(
        fragment,
        "Attempting to reuse fragment $fragment with previous ID $previousFragmentId"
    )
