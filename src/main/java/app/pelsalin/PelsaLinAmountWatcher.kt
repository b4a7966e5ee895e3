package app.pelsalin

import android.text.Editable
import android.text.TextWatcher
import com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite.AddAppPelsaLinFragment
import app.dive.entity.PelsaLin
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
                if (RegexPatterns.DECIMAL_NUMBER.matcher(s.toString()).matches() &&
                    RegexPatterns.DECIMAL_NUMBER.matcher(fragment.binding?.mDescEdit?.text.toString()).matches()) {
                    // Each value is multiplied by PelsaLin.microFactor, and toInt drops any fraction
                    // left after scaling.
                    fragment.viewModel?.setLocation(
                        (PelsaLin.microFactor * s.toString().toBigDecimal()).toInt(),
                        (PelsaLin.microFactor * fragment.binding?.mDescEdit?.text.toString().toBigDecimal()).toInt()
                    )
                }
            }
        }
    }
}
