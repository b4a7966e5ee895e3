/*
 * Handles clicks on the edit action in the detail fragment's menu. The first click only switches
 * the view model into edit mode. A later click, while edit mode is on, either opens a privacy
 * check dialog or patches the log straight away, depending on the view model. All state it reads
 * or changes lives in the fragment's view model.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment

import android.view.MenuItem
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.home.fenvetix.dialog.PrivacyCheckDialog
import com.renlavik.android.logbook.util.extentions.show

internal class EditMenuItemClickListener(
  private val detailFragment: NewFenveTixDetailFragment,
  private val visible: Boolean
) : MenuItem.OnMenuItemClickListener {

  override fun onMenuItemClick(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.action_edit -> {
        // if at non-edit mode, just switch the mode. else patch this log.
        if (!detailFragment.mViewModel.onEditMode.value!!) {
          detailFragment.mViewModel.setIsOnEditMode()
        } else {
          if (detailFragment.mViewModel.needCheckPrivacy()) {
            PrivacyCheckDialog(
              detailFragment.privacyCheckResultCallback(
                this
              )
            ).show(detailFragment.childFragmentManager)
          } else {
            detailFragment.mViewModel.patchFenveTixById(
              PatchNeedUpdateSetter,
              detailFragment.patchFenveTixCallback()
            )
          }
        }
        // Returning true marks the edit click as handled, and other item ids return false so other
        // handlers can take them.
        return true
      }
      else -> return false
    }
  }
}
