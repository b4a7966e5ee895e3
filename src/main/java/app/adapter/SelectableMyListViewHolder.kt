package app.adapter

import android.view.LayoutInflater
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListSelectableMyListBinding
import app.event.Event
import app.model.MyListItem
import java.text.DateFormat

/**
 * Row holder for a selectable list item. It binds itself and the lifecycle owner to the layout, so
 * observed data such as selection updates the row.
 */
class SelectableMyListViewHolder private constructor(
    binding: ListSelectableMyListBinding,
    owner: androidx.lifecycle.s,
    private val selection: LiveData<Event<Long>>,
    private val onClickMyList: (type: ItemEventType, item: MyListItem) -> Unit
) : RecyclerView.c0_2(binding.w) {
    /**
     * The formatters are created lazily using the default locale at first use, and each holder
     * keeps its own copy.
     */
    private val dateFormat by lazy { DateFormat.getDateInstance() }
    private val timeFormat by lazy { DateFormat.getTimeInstance() }
    private val dateTimeFormat by lazy { DateFormat.getDateTimeInstance() }

    init {
        binding.F0(owner)
        binding.setHolder(this)
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches rows itself.
     */
    constructor(
        inflater: LayoutInflater,
        parent: RecyclerView,
        owner: androidx.lifecycle.s,
        selection: LiveData<Event<Long>>,
        onClickMyList: (type: ItemEventType, item: MyListItem) -> Unit
    ) : this(
        ListSelectableMyListBinding.inflate(inflater, parent, false),
        owner,
        selection,
        onClickMyList
    )

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
