package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor

import com.renlavik.android.logbook.R
import app.databinding.MyListEditorBinding

/**
 * Enables or disables the toolbar's [R.id.action_save] menu item.
 */
class SaveMenuEnabledObserver(private val binding: MyListEditorBinding) : (Boolean) -> Unit {

    /**
     * Called with the new save state. Updates the [R.id.action_save] item.
     */
    override fun invoke(enable: Boolean) {
        // The item is looked up on every call, so it follows the menu currently on the toolbar.
        binding.toolbar.menu.findItem(R.id.action_save).isEnabled = enable
    }
}
