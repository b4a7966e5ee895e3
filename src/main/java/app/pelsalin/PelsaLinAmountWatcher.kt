package app.pelsalin

import android.text.Editable
import android.text.TextWatcher
import com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite.AddAppPelsaLinFragment
import constants.Const
import dateformats.RegexPatterns

/**
 * When this field changes and both fields are filled, passes this field as the first
 * and the description field as the second scaled value to the view model.
 */
class PelsaLinAmountWatcher(
    val fragment: AddAppPelsaLinFragment
) : TextWatcher {


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
        Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
        Unit

    override fun afterTextChanged(s: Editable?) {
        // Clearing the field clears isLoading, so SavePelsaLinCoroutine will not submit.
        if (s.toString().isEmpty()) {
            fragment.viewModel?.isLoading?.value = false
        } else if (s.toString().length > 0) {
            // Does nothing until the description field also has text.
            if (fragment.binding?.mDescEdit?.text.toString().length > 0) {
                if (RegexPatterns.DECIMAL_NUMBER.matcher(s.toString()).matches()) {
                    // Each value is multiplied by DIVE_SITE_CONSTANT, and toInt drops any fraction
                    // left after scaling.
                    fragment.viewModel?.setLocation(
                        (Const.DIVE_SITE_CONSTANT * s.toString().toBigDecimal()).toInt(),
                        (Const.DIVE_SITE_CONSTANT * fragment.binding?.mDescEdit?.text.toString().toBigDecimal()).toInt()
                    )
                }
            }
        }
    }
}
