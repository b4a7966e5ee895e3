/*
 * Violation raised when a fragment's retain-instance setting is read, grouped as a state
 * violation.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

public class GetRetainInstanceViolation internal constructor(fragment: Fragment) :
    FragmentStateViolation(fragment, "Attempting to get retain instance for fragment $fragment")
