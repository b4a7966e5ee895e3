/*
 * Violation raised when a fragment's target fragment is read, grouped as a target violation.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

public class GetTargetFragmentViolation internal constructor(fragment: Fragment) :
    FragmentTargetViolation(
        fragment,
        "Attempting to get target fragment from fragment $fragment"
    )
