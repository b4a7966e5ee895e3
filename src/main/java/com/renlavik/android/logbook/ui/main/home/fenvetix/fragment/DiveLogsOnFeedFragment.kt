/*
 * Shows a vertically scrolling feed of posts from DiveLogsOnFeedViewModel, with pull-to-refresh, a
 * retry hook and navigation to a post's detail screen. onCreateView inflates the binding and
 * builds the adapter. onActivityCreated then binds the view model, attaches the list and starts
 * the observers, so the adapter exists before any LiveData pushes data into it. All observers use
 * viewLifecycleOwner, so they are tied to the view rather than the fragment.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.databinding.FragmentFenveTixOnFeedBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.FenveTixOnFeedAdapter
import com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.DiveLogsOnFeedViewModel
import com.renlavik.android.logbook.util.AutoClearedBinding
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import xlet.android.librares.kotlin.utils.navigation.navigate

@FragmentScope
class DiveLogsOnFeedFragment : BaseFragment(), Injectable {

    private var feedsAdapter: FenveTixOnFeedAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which needs viewModelFactory to be injected already; NONE skips
     * locking, so first access must come from a single thread.
     */
    private val mViewModel: DiveLogsOnFeedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(DiveLogsOnFeedViewModel::class.java)
    }

    /**
     * Holds the view binding; it is read through _value, which is nullable, hence the null-safe
     * access in onActivityCreated.
     */
    private val bindingHolder = AutoClearedBinding<FragmentFenveTixOnFeedBinding>(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentFenveTixOnFeedBinding.inflate(inflater, container, false)
            .apply {
                // Lets data-binding expressions in the layout observe LiveData while the view is
                // alive.
                lifecycleOwner = viewLifecycleOwner
            }
        bindingHolder._value = binding

        // The retry lambda asks the view model for the feeds again, and item clicks are routed to
        // onItemClickFenveTixOnFeedVH.
        feedsAdapter = FenveTixOnFeedAdapter(
            requireContext(),
            { mViewModel.retryFeeds() },
            ::onItemClickFenveTixOnFeedVH
        )

        binding.swipeRefresh.setOnRefreshListener {
            mViewModel.refreshFeeds()
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        bindingHolder._value?.also { binding ->
            mViewModel.also { viewModel -> binding.viewModel = viewModel }

            binding.back.setOnClickListener { doBack() }

            binding.fenveTixOnFeed.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = feedsAdapter
            }

            observeViewModel()

            mViewModel.feedsRefreshState
                .observe(viewLifecycleOwner, Observer {
                    // The spinner shows only while the refresh state equals LOADING; any other
                    // state, including null, hides it.
                    binding.swipeRefresh.isRefreshing = it == NetworkState.LOADING
                })
        }
    }

    private fun observeViewModel() {
        mViewModel.apply {
            this.feeds.observe(viewLifecycleOwner, Observer {
                // Each new list goes to the adapter's submitList; the safe call does nothing if
                // the adapter has not been set.
                feedsAdapter?.submitList(it)
            })
            feedsNetworkState.observe(viewLifecycleOwner, Observer {
                feedsAdapter?.run { setNetworkState(it) }
            })
        }
    }

    private fun onItemClickFenveTixOnFeedVH(@Suppress("UNUSED_PARAMETER") view: View, postId: String) {
        // Passes an empty string as the first argument and the clicked postId as the second.
        val action = DiveLogsOnFeedFragmentDirections.actionFeedToFenveTixDetail("", postId)
        requireActivity().navigate(action)
    }
}
