/*
 * Builds the feed search screen by obtaining FeedSearchViewModel, subscribing the fragment's
 * observers to its events and lists, inflating the data-bound layout and giving each RecyclerView
 * its own PelsaLinAdapter. Recent searches fill recyclerSecond and search results fill
 * recyclerFirst, and item clicks go to FeedSearchSubmitForwarder and FeedSearchInputForwarder.
 * Navigation events either pop the back stack or open the result screen, and errors open an
 * ErrorDialog. The view model's refresh is called last, after observers and adapters are in place,
 * so the first results reach the lists.
 */
package com.renlavik.android.logbook.ui.main.feed.feedsearch

import app.adapter.PelsaLinAdapter
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeedSearchBinding
import com.renlavik.android.logbook.R
import app.ui.EdgeSpacingDecoration
import app.dialog.ErrorDialog
import app.ble.EventObserver
import app.model.LabelPair
import activities.support.FragmentObserver
import activities.support.FragmentUpdateObserver
import app.feedsearch.FeedSearchFragmentBase
import app.feedsearch.FeedSearchInputForwarder
import app.feedsearch.FeedSearchSubmitForwarder
import app.feedsearch.FeedSearchToResultArgs
import app.dive.data.PoiInfo

class FeedSearchFragment : FeedSearchFragmentBase() {

    /**
     * Assigned in onCreateView and null before it runs, which is why every use is null-checked.
     */
    var viewModel: FeedSearchViewModel? = null

    var binding: FeedSearchBinding? = null

    var recentAdapter: PelsaLinAdapter? = null

    var searchAdapter: PelsaLinAdapter? = null

    val onNavigateUp: EventObserver<Unit> = EventObserver {
        findNavController().navigateUp()
    }

    /**
     * The pair's email field carries the site id and its password field the site name, as set by
     * saveRecentSearch in FeedSearchViewModel. Missing values become empty strings before
     * navigating.
     */
    val onSearchArgs: EventObserver<LabelPair> = EventObserver {
        val id = it.email ?: ""
        val name = it.password ?: ""
        findNavController().navigate(FeedSearchToResultArgs(id, name))
    }

    /**
     * Skipped when the fragment has no context. The cast requires that context to be a
     * ContextWrapper.
     */
    val onError: EventObserver<Exception> = EventObserver {
        context?.let { context ->
            ErrorDialog(context as ContextWrapper, it).show()
        }
    }

    val recentObserver: androidx.lifecycle.Observer<Any?> =
            FragmentObserver(8, this)

    val searchObserver: androidx.lifecycle.Observer<Any?> =
            FragmentUpdateObserver(11, this)

    /**
     * Each list gets its own decoration instance instead of sharing one.
     */
    val recentDecoration: RecyclerView.ItemDecoration =
            EdgeSpacingDecoration(lastBottom = 12f)

    val searchDecoration: RecyclerView.ItemDecoration =
            EdgeSpacingDecoration(lastBottom = 12f)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same instance is returned across configuration changes
        // while the fragment exists.
        viewModel = ViewModelProvider(this).get(FeedSearchViewModel::class.java)

        // The local non-null copy shadows the property for the rest of the method.
        val viewModel = viewModel ?: return null

        // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and is not doubled when onCreateView runs again.
        viewModel.dismissEvent.observe(viewLifecycleOwner, onNavigateUp)
        viewModel.itemSelectedEvent.observe(viewLifecycleOwner, onSearchArgs)
        viewModel.errorEvent.observe(viewLifecycleOwner, onError)
        viewModel.recentSearches.observe(viewLifecycleOwner, recentObserver)
        viewModel.searchResults.observe(viewLifecycleOwner, searchObserver)
        viewModel.clearEvent.observe(viewLifecycleOwner, openAuthAction)
        viewModel.refreshEvent.observe(viewLifecycleOwner, stopBluetoothAction)

        // attachToParent is false because the returned root is added to the container by the
        // fragment machinery, not here.
        binding = DataBindingUtil.inflate<FeedSearchBinding>(
                inflater,
                R.layout.fragment_feed_search,
                container,
                false
        )

        val binding = binding ?: return null

        binding.setViewModel(viewModel)
        // Lets LiveData used in the layout's binding expressions update the views while the view
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.recyclerSecond.addItemDecoration(recentDecoration)
        // Seeded with the current value, which may still be null before the DAO's LiveData emits.
        // Later emissions arrive through recentObserver.
        recentAdapter = PelsaLinAdapter().also { adapter ->
            adapter.submitList(viewModel.recentSearches.value)
            adapter.onItemClick = FeedSearchSubmitForwarder(this)
            binding.recyclerSecond.adapter = adapter
        }

        binding.recyclerFirst.addItemDecoration(searchDecoration)
        searchAdapter = PelsaLinAdapter().also { adapter ->
            adapter.submitList(viewModel.searchResults.value)
            adapter.onItemClick = FeedSearchInputForwarder(this)
            binding.recyclerFirst.adapter = adapter
        }

        // Starts the first search only after every observer is registered, so its results, errors
        // and clear events are delivered.
        viewModel.refresh()

        return binding.root
    }

    /**
     * Posting this recomputes decoration offsets of the results list, and does nothing once the
     * binding is null.
     */
    class ResultsScrollRunnable(
            rv: RecyclerView,
            val f: FeedSearchFragment
    ) : Runnable {

        override fun run() {
            f.binding?.recyclerFirst?.invalidateItemDecorations()
        }
    }

    /**
     * Same as ResultsScrollRunnable, but for the recent-searches list.
     */
    class RecentScrollRunnable(
            rv: RecyclerView,
            val f: FeedSearchFragment
    ) : Runnable {

        override fun run() {
            f.binding?.recyclerSecond?.invalidateItemDecorations()
        }
    }

    companion object {

        const val defaultState = 0
    }
}
