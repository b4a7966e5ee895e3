package com.renlavik.android.logbook.ui.main.profile.device.mylist

// Applies a text query to the list adapter.
suspend fun updateTextQuery(
  fragment: MyListFragment,
  query: String,
) {
  // Filters only listAdapter; filterAdapter keeps its current filter.
  fragment.listAdapter.filter(query = query)
  return Unit
}
