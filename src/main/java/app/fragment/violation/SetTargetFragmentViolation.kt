package app.fragment.violation

import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.profile.device.mappicker.MapPickerFragment

/**
 * Violation for setting a target fragment; the message always reports request code 9527.
 */
public class SetTargetFragmentViolation internal constructor(
    fragment: MapPickerFragment,
    targetFragment: AtmosFragment
) : FragmentTargetViolation(
    fragment,
    "Attempting to set target fragment $targetFragment with request code 9527 for fragment $fragment"
)
