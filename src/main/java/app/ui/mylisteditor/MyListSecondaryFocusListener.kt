/*
 * Same handling as the primary listener but clearing focus from descriptionInput: when it loses
 * focus, valid decimal text in both inputs is scaled into the view model's depth and duration and
 * a map preview is requested.
 */
package app.ui.mylisteditor

import android.view.View
import com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorFragment
import com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorViewModel
import app.databinding.MyListEditorBinding
import dateformats.RegexPatterns
import app.dive.entity.PelsaLin
import java.math.BigDecimal

class MyListSecondaryFocusListener(
    val binding: MyListEditorBinding,
    val fragment: MyListEditorFragment
) : View.OnFocusChangeListener {
  override fun onFocusChange(v: View?, hasFocus: Boolean) {
    if (!hasFocus) {
      val description = binding.descriptionInput
      description.clearFocus()
      // Checked first so an empty descriptionInput skips reading titleInput; titleInput must then
      // also be non-empty and both must match DECIMAL_NUMBER.
      if (description.text.toString() != "") {
        val depth = binding.titleInput
        if (depth.text.toString() != "" &&
          RegexPatterns.DECIMAL_NUMBER
            .matcher(description.text.toString())
            .matches() &&
          RegexPatterns.DECIMAL_NUMBER
            .matcher(depth.text.toString())
            .matches()
        ) {
          // titleInput becomes depth and descriptionInput becomes duration, each multiplied by
          // PelsaLin.microFactor with any fractional part discarded by toInt.
          val lvDepth = BigDecimal(depth.text.toString())
            .multiply(PelsaLin.microFactor)
            .toInt()
          val lvDuration = BigDecimal(description.text.toString())
            .multiply(PelsaLin.microFactor)
            .toInt()
          if (lvDepth != 0 && lvDuration != 0) {
            fragment.viewModel.depth.value = lvDepth
            fragment.viewModel.duration.value = lvDuration
            // The preview gets unscaled doubles parsed again from the text, not the stored Int
            // values.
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
}
