/*
 * Keeps a full list of entities, narrows it by exact type and name substring on the disk
 * dispatcher, and submits the result to ListAdapter for diffing. Stored filter values let a later
 * modifyList reapply the last filter to new data. Attaching to a RecyclerView captures the
 * inflater and lifecycle owner that each new PelsaLinListHolder receives.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider

import kotlinx.coroutines.withContext

class PelsaLinListAdapter constructor(
  private val dispatcherProvider: DispatcherProvider,
  private val onClickMyList: (OnClickPelsaLinType, PelsaLinEntity) -> Unit
) :
  ListAdapter<PelsaLinEntity, PelsaLinListHolder>(PelsaLinEntity.diffItemCallback) {

  /** Edit and delete actions for a row, set by the older detail screen's constructor. */
  var editCallback: ((PelsaLinEntity) -> Unit)? = null
  var deletePelsaLinCallback: ((PelsaLinEntity) -> Unit)? = null

  /** The older detail screen's form: a click picks the site; edit and delete are kept for the row actions. */
  constructor(
    clickCallback: (PelsaLinEntity) -> Unit,
    editCallback: (PelsaLinEntity) -> Unit,
    deletePelsaLinCallback: (PelsaLinEntity) -> Unit
  ) : this(object : DispatcherProvider {
    // Own dispatchers for this form: Main for main and IO for the rest, so filtering runs on IO.
    override fun main() = kotlinx.coroutines.Dispatchers.Main
    override fun database() = kotlinx.coroutines.Dispatchers.IO
    override fun net() = kotlinx.coroutines.Dispatchers.IO
    override fun disk() = kotlinx.coroutines.Dispatchers.IO
  }, { _, item -> clickCallback(item) }) {
    this.editCallback = editCallback
    this.deletePelsaLinCallback = deletePelsaLinCallback
  }

  /**
   * Cleared on detach; the owner is null when the view tree has none.
   */
  private var lifecycleOwner: LifecycleOwner? = null
  private var layoutInflater: LayoutInflater? = null

  /** Full list before the type and name filters are applied */
  private var unfilteredList: List<PelsaLinEntity> = listOf()
  private var filterType: String? = null
  private var filterName: String? = null

  suspend fun modifyList(list: List<PelsaLinEntity>) {
    this.unfilteredList = list
    filter()
  }

  /**
   * Defaults reuse the stored filters. Example: type "free" with name "Reef" keeps only entries
   * whose type equals "free" and whose name contains "Reef", case-sensitively, and entries with a
   * null name drop out. A null type, or a null or empty name, leaves that criterion off.
   */
  suspend fun filter(type: String? = filterType, name: String? = filterName) {
    submitList(withContext(dispatcherProvider.disk()) {
      filterType = type
      filterName = name
      val filter: MutableList<PelsaLinEntity> = mutableListOf()
      if (type == null && name.isNullOrEmpty()) {
        filter.addAll(unfilteredList)
      } else {
        filter.addAll(
          unfilteredList
            .filter { type == null || it.type == type }
            .filter { name.isNullOrEmpty() || (it.name?.contains(name) == true) })
      }
      // A new list on each call, since submitList ignores the instance it already holds.
      filter
    })
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    lifecycleOwner = recyclerView.findViewTreeLifecycleOwner()
    layoutInflater = LayoutInflater.from(recyclerView.context)
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    lifecycleOwner = null
    layoutInflater = null
  }

  /**
   * Requires the adapter to be attached; otherwise layoutInflater is null and this throws.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PelsaLinListHolder = PelsaLinListHolder(
    inflater = layoutInflater!!,
    parent = parent,
    lifecycleOwner = lifecycleOwner,
    onClickMyList = onClickMyList
  )

  override fun onBindViewHolder(holder: PelsaLinListHolder, position: Int) {
    val data = getItem(position)
    holder.bindData(data)
  }

}
