/*
 * Wires DraftsViewModel to a vertical DraftFenveTixAdapter. The view model's paged drafts go to
 * submitList, its network state drives the adapter's state row, and its refresh state drives the
 * swipe spinner. The adapter is rebuilt in onCreateView and every observer is tied to the view
 * lifecycle, so each new view is wired afresh while the fragment-scoped view model stays the same
 * across views.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.databinding.FragmentDraftsBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.DraftFenveTixAdapter
import com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.DraftsViewModel
import com.renlavik.android.logbook.util.AutoClearedBinding
import javax.inject.Inject
import xlet.android.librares.kotlin.utils.navigation.navigate

/**
 * All draft dive logs (the home's "see all" of its draft strip), paged, with pull to refresh; a
 * tap opens the draft's detail.
 */
@FragmentScope
class DraftsFragment : BaseFragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first use from the injected factory, so it must not be read before injection; NONE
     * skips locking, so it must be read from one thread.
     */
    private val mViewModel: DraftsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[DraftsViewModel::class.java]
    }
    private val bindingHolder = AutoClearedBinding<FragmentDraftsBinding>(this)
    private var draftsAdapter: DraftFenveTixAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentDraftsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        bindingHolder._value = binding
        // A new adapter for each view, attached to the list in onViewCreated; its error row's
        // retry button goes to mViewModel.retry().
        draftsAdapter = DraftFenveTixAdapter(requireContext(), { mViewModel.retry() }, ::onItemClickDraftsVH)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns without wiring anything if the holder has no binding.
        val binding = bindingHolder._value ?: return
        binding.viewModel = mViewModel
        binding.back.setOnClickListener { doBack() }
        binding.swipeRefresh.setOnRefreshListener { mViewModel.refresh() }
        binding.draftList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.draftList.adapter = draftsAdapter

        mViewModel.drafts.observe(viewLifecycleOwner) { draftsAdapter?.submitList(it) }
        mViewModel.networkState.observe(viewLifecycleOwner) { draftsAdapter?.setNetworkState(it) }
        mViewModel.refreshState.observe(viewLifecycleOwner) {
            // Only LOADING shows the spinner; any other state, null included, hides it.
            binding.swipeRefresh.isRefreshing = it == NetworkState.LOADING
        }
    }

    private fun onItemClickDraftsVH(@Suppress("UNUSED_PARAMETER") view: View, draftId: String) {
        // A draft opens by its draft id; the post id stays empty.
        requireActivity().navigate(DraftsFragmentDirections.actionDraftToFenveTixDetail(draftId, ""))
    }
}
