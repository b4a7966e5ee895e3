package app.pelsalin

import android.text.Editable
import android.text.TextWatcher
import com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite.AddAppPelsaLinFragment
import app.dive.entity.PelsaLin
import dateformats.RegexPatterns

/**
 * When this field changes and both fields are filled, passes the name field as the first
 * and this field as the second scaled value to the view model.
 */
class PelsaLinFieldWatcher(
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
            // Does nothing until the name field also has text.
            if (fragment.binding?.mNameEdit?.text.toString().length > 0) {
                if (RegexPatterns.DECIMAL_NUMBER.matcher(s.toString()).matches() &&
                    RegexPatterns.DECIMAL_NUMBER.matcher(fragment.binding?.mNameEdit?.text.toString()).matches()
                ) {
                    // The name field goes first and this field second, each scaled and truncated
                    // by toInt.
                    fragment.viewModel?.setLocation(
                        (PelsaLin.microFactor * fragment.binding?.mNameEdit?.text.toString()
                            .toBigDecimal()).toInt(),
                        (PelsaLin.microFactor * s.toString().toBigDecimal()).toInt()
                    )
                }
            }
        }
    }
}
