/*
 * Maps the clicked list row to the view model's list type and drops focus from both text inputs.
 */
package app.ui.mylisteditor

import android.view.View
import android.widget.AdapterView
import com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorFragment
import app.databinding.MyListEditorBinding

class MyListItemClickListener(
    val binding: MyListEditorBinding,
    val fragment: MyListEditorFragment
) : AdapterView.OnItemClickListener {
  override fun onItemClick(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
    // Rows 0, 1 and 2 store types 1, 2 and 3; any other position clears the type to null.
    fragment.viewModel.type.value = when (position) {
      0 -> {
        1.toByte()
      }
      1 -> {
        2.toByte()
      }
      2 -> {
        3.toByte()
      }
      else -> { null }
    }

    binding.titleInput.clearFocus()
    binding.descriptionInput.clearFocus()
  }
}
