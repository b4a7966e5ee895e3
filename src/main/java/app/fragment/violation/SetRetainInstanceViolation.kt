/*
 * Violation raised when a fragment's retain-instance setting is written, grouped as a state
 * violation.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

public class SetRetainInstanceViolation internal constructor(fragment: Fragment) :
    FragmentStateViolation(fragment, "Attempting to set retain instance for fragment $fragment")
