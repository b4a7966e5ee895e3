/*
 * Violation for assigning a target fragment; the message names both fragments and always shows
 * request code 9527.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

public class SetTargetFragmentViolation internal constructor(
    fragment: Fragment,
    targetFragment: Fragment
) : FragmentTargetViolation(
    fragment,
    "Attempting to set target fragment $targetFragment with request code 9527 for fragment $fragment"
)
