/*
 * Shows a paged list of feed items for a search that the navigation arguments start, and turns the
 * view model's events into screen changes. onCreateView creates the view model first. It then
 * subscribes every event stream to the view lifecycle, inflates the data-bound layout, writes the
 * arguments into the view model and attaches the adapter. Only after all that does it call
 * refresh(), so the first load sees the seeded keyword and query. The scroll listener asks the
 * view model for the next page whenever the list can no longer scroll down.
 */
package com.renlavik.android.logbook.ui.main.feed.normelia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import normelia.nav.ActionNormeLiaFragmentToActivityCommentFragment
import normelia.nav.ActionNormeLiaFragmentToActivityDetailFragment
import normelia.nav.ActionNormeLiaFragmentToActivityEditFragment
import normelia.nav.ActionNormeLiaFragmentToActivityPhotoFragment
import normelia.nav.ActionNormeLiaFragmentToActivityShareFragment
import normelia.nav.ActionNormeLiaFragmentToFeedbackFragment
import normelia.nav.ActionNormeLiaFragmentToUserFragment
import normelia.nav.ActivityItemActionHandler
import normelia.nav.Hilt_NormeLiaFragment
import normelia.nav.PhotoClickHandler
import app.adapter.ActivityFeedAdapter
import app.api.AuthRepository
import app.api.Environment
import app.api.ResourceProvider
import app.ble.EventObserver
import app.databinding.NormeLiaBinding
import app.device.ui.ImagePicker
import app.pelsalin.filter.LiveDataObserver
import app.model.FeedEvent
import app.model.PhotosArgs
import app.model.StatusMessage
import app.model.TitleSubtitle
import app.ui.EdgeSpacingDecoration
import app.dialog.ErrorDialog
import android.content.ContextWrapper
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

class NormeLiaFragment: Hilt_NormeLiaFragment() {

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var languageRepository: ResourceProvider

    /**
     * These stay null until onCreateView runs, so every use goes through a safe call.
     */
    var viewModel : NormeLiaViewModel? = null
    var binding: NormeLiaBinding? = null
    var feedAdapter : ActivityFeedAdapter?  = null

    private val navigateUpObserver = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    private val scrollToTopObserver = EventObserver<Unit>{
        binding?.recyclerView?.scrollToPosition(0)
    }
    /**
     * Takes the string from toastMessageEvent and passes it as the argument to the user screen.
     */
    private val toastObserver = EventObserver<String> {
        findNavController().navigate(ActionNormeLiaFragmentToUserFragment(it))
    }

    private val userObserver = EventObserver<TitleSubtitle> {
        findNavController().navigate(ActionNormeLiaFragmentToFeedbackFragment(it.title, it.description))
    }

    /**
     * Passes the photo list and the index that the viewer should open at.
     */
    private val photosObserver = EventObserver<PhotosArgs> {
        findNavController().navigate(ActionNormeLiaFragmentToActivityPhotoFragment(it.photos, it.position))
    }

    private val activityObserver = EventObserver<String> {
        findNavController().navigate(ActionNormeLiaFragmentToActivityEditFragment(it))
    }

    private val noteObserver = EventObserver<String> {
        findNavController().navigate(ActionNormeLiaFragmentToActivityShareFragment(it))
    }

    private val commentObserver = EventObserver<String> {
        findNavController().navigate(ActionNormeLiaFragmentToActivityCommentFragment(it))
    }

    private val activityDetailObserver = EventObserver<String> {
        findNavController().navigate(ActionNormeLiaFragmentToActivityDetailFragment(it))
    }

    /**
     * When the fragment is detached, context is null and the list sheet is not shown, so the event
     * is dropped.
     */
    private val userListObserver = EventObserver<List<StatusMessage>> {
        context?.let { ctx ->
            ImagePicker.showList(ctx,
                getString(R.string.lbl_common_activities), it,
                NormeLiaListHandler(this))
        }
    }

    private val activityListObserver = EventObserver<List<FeedEvent>> {
        context?.let { ctx ->
            ImagePicker.showActionSheet(ctx, getString(R.string.lbl_common_feed), it, NormeLiaActionListener(this))
        }
    }

    private val errorObserver = EventObserver<Exception> { exception ->
        context?.let { ErrorDialog(it as ContextWrapper, exception).show() }
    }

    private val forbiddenObserver = LiveDataObserver(6, this)

    /**
     * There is no right inset, so only the left, top and bottom edges get spacing.
     */
    private val edgeSpacingDecoration = EdgeSpacingDecoration(left = 4f, top = 4f, bottom = 8f)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModelProvider(this) ties the view model to the fragment, not to its view, so its
        // state survives view recreation. Each observer below uses viewLifecycleOwner, so it is
        // removed with the view and is not registered twice when the view is rebuilt.
        viewModel = ViewModelProvider(this).get(NormeLiaViewModel::class.java)

        viewModel?.apply {
            // The title (scrollToTopEvent) scrolls to the top; the nav's left button (reloadEvent)
            // navigates up.
            scrollToTopEvent.observe(viewLifecycleOwner, scrollToTopObserver)
            reloadEvent.observe(viewLifecycleOwner, navigateUpObserver)
            // The streams are routed as follows: commentEvent opens the edit screen, activityEvent
            // opens the photo viewer, urlEvent opens the detail screen and textEvent opens the
            // comment screen.
            toastMessageEvent.observe(viewLifecycleOwner, toastObserver)
            userEvent.observe(viewLifecycleOwner, userObserver)
            commentEvent.observe(viewLifecycleOwner, activityObserver)
            activityEvent.observe(viewLifecycleOwner, photosObserver)
            noteEvent.observe(viewLifecycleOwner, noteObserver)
            urlEvent.observe(viewLifecycleOwner, activityDetailObserver)
            textEvent.observe(viewLifecycleOwner, commentObserver)
            userListEvent.observe(viewLifecycleOwner, userListObserver)
            activityListEvent.observe(viewLifecycleOwner, activityListObserver)
            errorEvent.observe(viewLifecycleOwner, errorObserver)
            // The search result list is watched by forbiddenObserver, not by an observer that
            // updates the adapter.
            searchResults.observe(viewLifecycleOwner, forbiddenObserver)
            forbiddenEvent.observe(viewLifecycleOwner, openAuthAction)
            refreshEvent.observe(
                viewLifecycleOwner,
                stopBluetoothAction
            )
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed_search_result, container, false)
        binding?.setViewModel(viewModel)
        // The layout's LiveData expressions only update once a lifecycle owner is set.
        binding?.lifecycleOwner = viewLifecycleOwner
        // With no arguments, the keyword and query keep whatever the view model already holds.
        arguments?.let {
            val navArgs = NormeLiaFragmentArgs.fromBundle(it)
            // poiId becomes the search keyword and poiName the pending query. Both are set before
            // refresh() at the end of this method.
            viewModel?.searchKeyword?.value = navArgs.poiId
            viewModel?.pendingQuery?.value = navArgs.poiName
        }
        // Removing the item animator turns off change animations when the list is updated.
        binding?.recyclerView?.itemAnimator = null
        binding?.recyclerView?.addOnScrollListener(scrollListener)
        binding?.recyclerView?.addItemDecoration(edgeSpacingDecoration)

        feedAdapter = ActivityFeedAdapter(environment, authRepository, languageRepository)
        // The adapter starts from whatever results the view model already has, so a recreated view
        // shows the earlier page at once.
        feedAdapter?.submitList(viewModel?.searchResults?.value)
        feedAdapter?.onItemClick = ActivityItemActionHandler(this)
        feedAdapter?.onPageSelected = PhotoClickHandler(this)
        binding?.recyclerView?.adapter = feedAdapter
        viewModel?.refresh()

        return binding?.root
    }

    private val scrollListener = object: RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(1) is false once the list cannot move further down. isSearching
            // being null counts as not searching, but a null hasNextPage blocks the load.
            if(recyclerView.canScrollVertically(1).not() && viewModel?.isSearching?.value != true) { // We have reached the bottom of the list
                if(viewModel?.hasNextPage?.value == true) {
                    // The load runs in viewModelScope, so it keeps going if the view is destroyed
                    // in the middle of it.
                    viewModel?.let { vm -> vm.viewModelScope.launch { normelia.nav.loadMoreCoroutine(vm) } }
                }
            }
        }
    }
}
