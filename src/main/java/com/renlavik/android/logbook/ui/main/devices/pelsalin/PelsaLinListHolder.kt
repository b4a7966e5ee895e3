/*
 * Shows one entity as a list row through data binding. The holder hands itself and the adapter's
 * lifecycle owner to the inflated binding, so the layout reads its data and onClickItem LiveData.
 * Each bindData call replaces both values, and the listener reports CLICK_ITEM with the entity
 * bound at that moment, not one from an earlier use of the recycled row.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.ListPelsaLinListBinding
import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity

class PelsaLinListHolder private constructor(
  _binding: ListPelsaLinListBinding,
  _lifecycleOwner: LifecycleOwner?,
  private val _onClickMyList: (OnClickPelsaLinType, PelsaLinEntity) -> Unit
) :
  RecyclerView.ViewHolder(_binding.root) {

  companion object {
    /**
     * Any type other than "free" or "gauge", null included, gets the scuba icon; throws if the
     * drawable cannot be loaded.
     */
    @JvmStatic
    fun getTypeIcon(context: Context, entity: PelsaLinEntity?): Drawable = ContextCompat.getDrawable(
      context,
      when (entity?.type) {
        "free" -> R.drawable.ic_32_divespot_free
        "gauge" -> R.drawable.ic_32_divespot_gauge
        else -> R.drawable.ic_32_divespot_scuba
      }
    )!!
  }

  constructor(
    inflater: LayoutInflater,
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner?,
    onClickMyList: (OnClickPelsaLinType, PelsaLinEntity) -> Unit
  ) : this(
    _binding = ListPelsaLinListBinding.inflate(inflater, parent, false),
    _lifecycleOwner = lifecycleOwner,
    _onClickMyList = onClickMyList
  )

  val data by lazy { MutableLiveData<PelsaLinEntity>() }
  val onClickItem by lazy { MutableLiveData<View.OnClickListener>() }

  init {
    // Without an owner the binding does not observe the LiveData, so later value changes would not
    // reach the row.
    _binding.lifecycleOwner = _lifecycleOwner
    _binding.viewHolder = this
  }

  fun bindData(pelsaLin: PelsaLinEntity) {
    this.data.value = pelsaLin
    this.onClickItem.value = View.OnClickListener { _onClickMyList(OnClickPelsaLinType.CLICK_ITEM, pelsaLin) }
  }

}
