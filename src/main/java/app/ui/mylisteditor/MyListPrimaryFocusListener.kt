/*
 * On losing focus, validates both text inputs as decimals, scales them by PelsaLin.microFactor
 * into the view model's depth and duration, and requests a map preview from the raw numbers.
 */
package app.ui.mylisteditor

import android.view.View
import com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorFragment
import com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorViewModel
import app.databinding.MyListEditorBinding
import dateformats.RegexPatterns
import app.dive.entity.PelsaLin
import java.math.BigDecimal

class MyListPrimaryFocusListener(
    val binding: MyListEditorBinding,
    val fragment: MyListEditorFragment
) : View.OnFocusChangeListener {
  override fun onFocusChange(v: View?, hasFocus: Boolean) {
    if (!hasFocus) {
      val depth = binding.titleInput
      depth.clearFocus()
      val description = binding.descriptionInput
      // Empty or non-matching text in either field leaves the view model unchanged.
      if (description.text.toString() != "" && depth.text.toString() != "" &&
        RegexPatterns.DECIMAL_NUMBER
          .matcher(description.text.toString())
          .matches() &&
        RegexPatterns.DECIMAL_NUMBER
          .matcher(depth.text.toString())
          .matches()
      ) {
        // toInt drops any fraction of the product and keeps only the low 32 bits if it exceeds the
        // Int range.
        val lvDepth = BigDecimal(depth.text.toString())
          .multiply(PelsaLin.microFactor)
          .toInt()
        val lvDuration = BigDecimal(description.text.toString())
          .multiply(PelsaLin.microFactor)
          .toInt()
        // A value that scales to zero, such as an input too small to reach one whole unit, stores
        // nothing and shows no preview.
        if (lvDepth != 0 && lvDuration != 0) {
          fragment.viewModel.depth.value = lvDepth
          fragment.viewModel.duration.value = lvDuration
          MyListEditorViewModel.showMapPreview(
              fragment.viewModel.mapboxAccessToken,
              depth.text.toString().toDouble(),
              description.text.toString().toDouble()
          )
        }
      }
    }
  }
}
