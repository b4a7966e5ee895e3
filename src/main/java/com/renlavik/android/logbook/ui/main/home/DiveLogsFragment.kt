/*
 * Shows the dive-log part of the home screen: a horizontal paged list of drafts and a vertical
 * paged list of feed posts, both fed from DiveLogsViewModel. onCreateView inflates the binding and
 * builds both adapters with retry callbacks into the view model. onActivityCreated then wires the
 * binding, click handlers and layout managers, and starts observing. Item clicks and the see-all
 * and trash buttons navigate through HomeFragmentDirections. The sync button asks the enclosing
 * HomeFragment to switch to the connected-device screen.
 */
package com.renlavik.android.logbook.ui.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlavik.android.logbook.databinding.FragmentFenveTixBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.feed.FeedDbView
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.FenveTixOnFeedAdapter
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.DraftFenveTixAdapter
import com.renlavik.android.logbook.util.AutoClearedBinding
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import xlet.android.librares.kotlin.utils.navigation.navigate

@FragmentScope
class DiveLogsFragment: BaseFragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access, so viewModelFactory must be injected before then.
     * LazyThreadSafetyMode.NONE skips locking, so it should only be read from the main thread.
     */
    private val mViewModel: DiveLogsViewModel by lazy(LazyThreadSafetyMode.NONE){
        ViewModelProvider(this,viewModelFactory)[DiveLogsViewModel::class.java]
    }
    /**
     * Owns the current view's binding. _value is filled in onCreateView and read back in
     * onActivityCreated.
     */
    private val bindingHolder = AutoClearedBinding<FragmentFenveTixBinding>(this)
    /**
     * Both adapters are rebuilt on every onCreateView. They are nullable and read with safe calls,
     * so emissions that arrive before creation are ignored.
     */
    private var draftsAdapter: DraftFenveTixAdapter? = null
    private var feedsAdapter: FenveTixOnFeedAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentFenveTixBinding.inflate(inflater, container, false)
        // Tying bindings to the view lifecycle stops binding expressions from updating the view
        // after it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        bindingHolder._value = binding
        draftsAdapter = DraftFenveTixAdapter(requireContext(),{ mViewModel.retryDrafts() },this::onItemClickDraftsVH)
        feedsAdapter = FenveTixOnFeedAdapter(requireContext(),{ mViewModel.retryFeeds() },this::onItemClickFenveTixOnFeedVH)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val binding = bindingHolder._value
        // If no binding is held, all wiring and observing is skipped.
        if(binding != null) {
            binding.let {
                it.viewModel = mViewModel
                it.draftSeeAll.setOnClickListener {
                    navigate(requireActivity(),HomeFragmentDirections.actionHomeToDrafts())
                }
                it.fenveTixOnFeedSeeAll.setOnClickListener {
                    navigate(requireActivity(),HomeFragmentDirections.actionHomeToDiveLogsOnFeed())
                }
                it.trash.setOnClickListener {
                    navigate(requireActivity(),HomeFragmentDirections.actionHomeToTrash())
                }
                it.syncFenvetix.setOnClickListener {
                    onClickSyncFenvetix()
                }
                // Drafts scroll sideways while feed posts scroll vertically.
                it.draftList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                it.draftList.adapter = draftsAdapter
                it.feedList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                it.feedList.adapter = feedsAdapter
            }
            // Observers are registered only after the adapters are attached, so the first lists
            // land in adapters that are already shown.
            observeViewModel()
        }
    }

    private fun observeViewModel() {
        // Each PagedList or network state is handed to the matching adapter. The network state
        // drives the adapter's loading or retry row, whose retry callback calls back into the view
        // model.
        mViewModel.drafts.observe(this, Observer<PagedList<FenvetixEntity>> {
            draftsAdapter?.submitList(it)
        })
        mViewModel.networkState.observe(this, Observer {
            draftsAdapter?.setNetworkState(it)
        })
        mViewModel.feeds.observe(this, Observer<PagedList<FeedDbView>> {
            feedsAdapter?.submitList(it)
        })
        mViewModel.feedsNetworkState.observe(this, Observer {
            feedsAdapter?.setNetworkState(it)
        })
    }

    private fun onItemClickDraftsVH(view: View, draftId: String) {
        // The unused argument is filled with an empty string. Drafts pass their id first, while
        // feed posts pass theirs second.
        val actionToFenveTixDetail = HomeFragmentDirections.actionHomeToFenveTixDetail(draftId, "")
        navigate(requireActivity(), actionToFenveTixDetail)
    }

    private fun onItemClickFenveTixOnFeedVH(view: View, postId: String) {
        val actionToFenveTixDetail = HomeFragmentDirections.actionHomeToFenveTixDetail("", postId)
        navigate(requireActivity(), actionToFenveTixDetail)
    }

    /**
     * The direct parent is checked first, then the grandparent, for a HomeFragment. If neither is
     * one, the click does nothing.
     */
    private fun onClickSyncFenvetix() {
        val parentFragment = parentFragment
        if (parentFragment is HomeFragment) {
            parentFragment.changeToConnectedDeviceFragment()
        } else {
            parentFragment?.parentFragment?.let {
                if(it is HomeFragment) {
                    it.changeToConnectedDeviceFragment()
                }
            }
        }
    }
}
