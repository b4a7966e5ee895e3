/*
 * Turns an adapter event for one list item into either a move to the editor screen or a view-model
 * call, and ignores every other event type.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylist

import app.adapter.ItemEventType
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.mylist.ui.MyListToEditorAction
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.model.MyListItem

// Handles item events from the displayed list adapter.
class ActionHandlerLambda(
  private val `fragment`: MyListFragment,
) : Lambda<Unit>(2), Function2<ItemEventType, MyListItem, Unit> {
  override fun invoke(action: ItemEventType, item: MyListItem) {
    when (action) {
      // The editor gets the list id and its name, with a null name passed on as an empty string.
      ItemEventType.CLICK_ITEM -> fragment.findNavController().navigate(MyListToEditorAction(item.myList.id,
          item.myList.name.orEmpty()))

      ItemEventType.CLICK_ACTION -> {
        fragment.lifecycleScope.launch {
          fragment.viewModel.doClickMyList(item)
        }
      }

      else -> Unit
    }
  }
}
