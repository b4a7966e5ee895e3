package com.renlavik.android.logbook.ui.main.profile.device.mylist

import app.adapter.ItemEventType
import kotlin.jvm.internal.Lambda
import app.model.MyListItem

// Passes item clicks to the selection tracker.
class SelectionClickLambda(
  private val `fragment`: MyListFragment,
) : Lambda<Unit>(2), Function2<ItemEventType, MyListItem, Unit> {
  override fun invoke(action: ItemEventType, item: MyListItem) {
    when (action) {
      // The click reaches the tracker only when the item is not selected yet.
      ItemEventType.CLICK_ITEM -> if (!fragment.selectionTracker.isSelected(item.myList.id))
          fragment.selectionTracker.select(item.myList.id)

      else -> {
      }
    }
  }
}
