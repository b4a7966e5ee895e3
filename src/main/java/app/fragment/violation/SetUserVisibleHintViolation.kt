/*
 * Violation for setting a fragment's user-visible hint; it extends the base violation directly,
 * not the state or target kind.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

public class SetUserVisibleHintViolation internal constructor(
    fragment: Fragment,
    isVisibleToUser: Boolean
) : FragmentViolation(
    fragment,
    "Attempting to set user visible hint to $isVisibleToUser for fragment $fragment"
)
