/*
 * Shows PelsaLinEntity rows in a RecyclerView that can be narrowed by type and selected by id.
 * Callers pass the full list to modifyList, which stores it and reapplies the last filter. filter
 * builds the visible list on the disk dispatcher and passes it to submitList. The inflater exists
 * only while the adapter is attached, and lifecycleOwner must be set before any holder is created.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.Selection
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

class SelectablePelsaLinListAdapter(
  private val dispatcherProvider: DispatcherProvider,
  private val selection: LiveData<Selection<String>>,
  private val onClickMyList: (clickType: OnClickPelsaLinType, item: PelsaLinEntity) -> Unit
) :
  ListAdapter<PelsaLinEntity, MultiSelectionPelsaLinListHolder>(
    object : DiffUtil.ItemCallback<PelsaLinEntity>() {
      override fun areItemsTheSame(
        oldItem: PelsaLinEntity,
        newItem: PelsaLinEntity
      ): Boolean = oldItem.id == newItem.id

      /**
       * Always false, so each item that survives a diff is reported as changed and rebound on
       * every submission.
       */
      override fun areContentsTheSame(
        oldItem: PelsaLinEntity,
        newItem: PelsaLinEntity
      ): Boolean = false
    }
  ) {

  private var layoutInflater: LayoutInflater? = null
  // Full list from the last modifyList call; filtering always starts from this, never from the
  // shown list.
  private var unfilteredList: List<PelsaLinEntity> = emptyList()
  private var filterType: String? = null
  lateinit var lifecycleOwner: LifecycleOwner
  lateinit var tracker: SelectionTracker<String>

  suspend fun modifyList(list: List<PelsaLinEntity>, commitCallback: Runnable? = null) {
    unfilteredList = list
    filter(filterType, commitCallback)
  }

  suspend fun filter(type: String?, commitCallback: Runnable? = null) {
    val newList = withContext(dispatcherProvider.disk()) {
      filterType = type
      // A fresh list is built each time because ListAdapter ignores a resubmitted identical list
      // instance.
      return@withContext mutableListOf<PelsaLinEntity>().apply {
        addAll(
          when (type) {
            "scuba", "free", "gauge" -> {
              // For example, type "free" keeps only rows whose type equals "free"; any other
              // value, including null, shows everything.
              unfilteredList.filter { it.type == type }
            }
            else -> unfilteredList
          }
        )
      }
    }
    submitList(newList, commitCallback)
  }

  // Ids of the rows currently shown, after filtering, not of unfilteredList.
  fun getIdSet(): Set<String> {
    return mutableSetOf<String>().apply {
      for (i in 0 until itemCount) {
        getItem(i)?.also { add(it.id) }
      }
    }
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    layoutInflater = LayoutInflater.from(recyclerView.context)
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    layoutInflater = null
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectionPelsaLinListHolder {
    // Needs onAttachedToRecyclerView to have run first, or the inflater is null and this throws.
    return MultiSelectionPelsaLinListHolder(
      inflater = layoutInflater!!,
      parent = parent,
      lifecycleOwner = lifecycleOwner,
      selection = selection,
      onClickMyList = onClickMyList
    )
  }

  override fun onBindViewHolder(holder: MultiSelectionPelsaLinListHolder, position: Int) {
    val item = getItem(position)
    holder.bindData(item, position)
  }

  val itemKeyProvider: ItemKeyProvider<String> by lazy {
    object : ItemKeyProvider<String>(SCOPE_MAPPED) {
      override fun getKey(position: Int): String? {
        return getItem(position)?.id
      }

      /**
       * Linear scan; a key whose row is filtered out maps to NO_POSITION.
       */
      override fun getPosition(key: String): Int {
        for (i in 0 until itemCount) {
          if (getItem(i)?.id == key) return i
        }
        return RecyclerView.NO_POSITION
      }
    }
  }
}
