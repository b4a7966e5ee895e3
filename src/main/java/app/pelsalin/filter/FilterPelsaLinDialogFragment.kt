/*
 * Builds a dive-site picker dialog around a FilterPelsaLinViewModel taken from the host activity,
 * so a pick is visible to anything else holding that activity's instance. onCreate fetches the
 * view model, onCreateView inflates and binds the layout, and onViewCreated wires three lists to
 * PelsaLinAdapters that share onPick, feeds typed text into the view model and subscribes to its
 * LiveData for the view's lifetime. Every list tap goes through onPick, which reports the site and
 * closes the dialog. The binding lives only between onCreateView and onDestroyView; the view model
 * and the two field adapters live as long as the fragment.
 */
package app.pelsalin.filter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.SwitchingObserver
import app.adapter.PelsaLinAdapter
import app.databinding.FilterPelsaLinBinding
import app.dive.data.PoiInfo
import app.gps.ChangeObserver
import app.model.PelsaLinItem
import app.ui.listeners2.SwitchClickListener
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activityFilters.filterPelsaLin.FilterPelsaLinViewModel

/**
 * Picks a dive site for a log: tab 0 searches dive sites by name (recent picks shown while nothing
 * is typed), tab 1 lists the user's own dive sites. A picked site is saved as a recent search and
 * sent out through the activity-scoped view model's pelsaLinSelectedEvent; the dialog then closes.
 */
class FilterPelsaLinDialogFragment : HiltFilterPelsaLinDialogFragment() {

    /**
     * Null until onCreate sets it; onCreateView binds it, so it must be set first.
     */
    var viewModel: FilterPelsaLinViewModel? = null

    var binding: FilterPelsaLinBinding? = null

    /** The user's own dive sites (tab 1). */
    val siteAdapter = PelsaLinAdapter()

    /** Search results (tab 0). */
    private val searchAdapter = PelsaLinAdapter()

    /** Recent picks. */
    var regionAdapter: PelsaLinAdapter? = null

    /** Tags of chosen sites; this dialog picks one site, so it shows none. */
    var tagAdapter: ListAdapter<PelsaLinItem, *>? = null

    /**
     * All three adapters share this lambda, so a tap in any list has the same effect; dismiss runs
     * after the view model is told, so the selection is reported before the dialog goes away.
     */
    private val onPick: (PoiInfo) -> Unit = { site ->
        viewModel?.onPelsaLinSelected(site)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which happens after onCreate; theme 0
        // keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0)
        // Scoped to the activity rather than the dialog, so the instance outlives dismissal and is
        // shared with the activity's other users of this class.
        viewModel = ViewModelProvider(requireActivity()).get(FilterPelsaLinViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FilterPelsaLinBinding>(
            inflater, R.layout.view_filters_dive_site_dialog, container, false
        )
        // Lets layout expressions observe LiveData and stop with the view rather than with the
        // fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Local copies shadow the fields, so the listeners below keep their own non-null
        // references even after onDestroyView clears the binding field.
        val binding = binding ?: return
        val viewModel = viewModel ?: return

        // siteAdapter feeds resultList and searchAdapter feeds selectedList; both are fields and
        // are reused when the view is recreated, while the recent-list adapter is rebuilt every
        // time.
        siteAdapter.onItemClick = onPick
        binding.resultList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultList.adapter = siteAdapter

        searchAdapter.onItemClick = onPick
        binding.selectedList.layoutManager = LinearLayoutManager(requireContext())
        binding.selectedList.adapter = searchAdapter

        regionAdapter = PelsaLinAdapter().also {
            it.onItemClick = onPick
            binding.recentList.layoutManager = LinearLayoutManager(requireContext())
            binding.recentList.adapter = it
        }

        binding.clearIcon.setOnClickListener(SwitchClickListener(2, this))
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // searchName is written before refresh because a later tab change refreshes with
            // searchName.value and must see the latest text; a null Editable sends null to both.
            override fun afterTextChanged(s: Editable?) {
                viewModel.searchName.value = s?.toString()
                viewModel.refresh(s?.toString())
            }
        })

        // Observing with viewLifecycleOwner stops these observers with the view, so a recreated
        // view does not stack duplicates.
        viewModel.searchResults.observe(viewLifecycleOwner) { searchAdapter.submitList(it) }
        viewModel.pelsaLinItems.observe(viewLifecycleOwner, ChangeObserver(1, this))
        viewModel.recentSites.observe(viewLifecycleOwner, SwitchingObserver(3, this))
        viewModel.searchRegion.observe(viewLifecycleOwner, LiveDataObserver(0, this))
        // A tab change (written back by the binding) reloads the page of that tab.
        viewModel.pageState.observe(viewLifecycleOwner) { viewModel.refresh(viewModel.searchName.value) }
    }

    override fun onDestroyView() {
        // Dropping the binding releases the destroyed view tree, which the dialog fragment object
        // would otherwise keep holding.
        binding = null
        super.onDestroyView()
    }

    /**
     * Shows the first result once the new list is drawn.
     */
    fun doOnScrollToTopRunnable(view: View) {
        (view as? RecyclerView)?.scrollToPosition(0)
    }

    /**
     * Scrolls the recent picks back to the top again once the new items are laid out.
     */
    class ScrollToTopRunnableSecond(
        private val view: View,
        private val fragment: FilterPelsaLinDialogFragment
    ) : Runnable {
        /**
         * Reads the binding when it runs, so a run after onDestroyView does nothing, as does a
         * layout manager that is not linear; offset 0 puts the first item's top at the list's top
         * edge.
         */
        override fun run() {
            (fragment.binding?.recentList?.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(0, 0)
        }
    }
}
