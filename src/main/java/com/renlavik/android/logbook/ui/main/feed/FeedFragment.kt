/*
 * Shows a scrolling feed whose data and actions come from a fragment-scoped FeedViewModel.
 * onCreateView gets the ViewModel, registers one observer per ViewModel event against the view
 * lifecycle, inflates the data binding, sets up the RecyclerView with spacing, a paging scroll
 * listener and an ActivityFeedAdapter, then refreshes if the adapter is empty. Most observers turn
 * an event payload into a navigation action. The others open a picker list, an action sheet or an
 * error dialog. The three lateinit dependencies must be assigned before onCreateView, because it
 * reads them to build the adapter and call setTheme.
 */
package com.renlavik.android.logbook.ui.main.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import app.api.AuthRepository
import app.api.Environment
import app.api.ResourceProvider
import app.databinding.FeedBinding
import app.device.ui.ImagePicker
import app.feed.ActionFeedToActivityPhoto
import app.feed.FeedActivityActionHandler
import app.feed.FeedPhotoSelectionHandler
import app.feed.FeedScrollToTopHandler
import app.feed.FeedFragmentBase
import app.feed.ActionFeedToActivityComment
import app.feed.ActionFeedToActivityDetail
import app.feed.ActionFeedToActivityEdit
import app.feed.ActionFeedToActivityShare
import app.feed.ActionFeedToNormeLia
import app.feed.ActionFeedToFeedback
import app.feed.ActionFeedToUser
import app.model.FeedEvent
import app.model.PhotosArgs
import app.model.StatusMessage
import app.model.TitleSubtitle
import app.dive.entity.ActivityEntity
import app.dialog.ErrorDialog
import ui.observer.DispatchObserver
import app.ui.EdgeSpacingDecoration
import app.ble.EventObserver
import app.adapter.ActivityFeedAdapter
import androidx.navigation.ActionOnlyNavDirections
import android.content.ContextWrapper
import androidx.navigation.fragment.findNavController

class FeedFragment : FeedFragmentBase() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; onCreateView
     * uses it for the adapter and for setTheme.
     */
    lateinit var environment: Environment

    /**
     * Like environment, both repositories must be set before onCreateView hands them to
     * ActivityFeedAdapter.
     */
    lateinit var authRepository: AuthRepository
    lateinit var languageRepository: ResourceProvider

    var viewModel: FeedViewModel? = null
    var binding: FeedBinding? = null
    var adapter: ActivityFeedAdapter? = null

    /**
     * Each navigation observer below turns one ViewModel event into one destination; which event
     * feeds which observer is decided by the observe calls in onCreateView.
     */
    private val searchClickObserver = EventObserver<Unit> {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_feedFragment_to_feedSearchFragment))
    }

    private val openFeedItemObserver = EventObserver<String> {
        val action = ActionFeedToUser(it)
        findNavController().navigate(action)
    }

    /**
     * The payload's title is passed as the feedback type and its description as the uuid.
     */
    private val openObjectObserver = EventObserver<TitleSubtitle> { args ->
        val type = args.title
        val uuid = args.description
        val action = ActionFeedToFeedback(type, uuid)
        findNavController().navigate(action)
    }

    /**
     * Hooked to shareEvent, this opens the edit destination for the received activity id.
     */
    private val openActivityDetailObserver = EventObserver<String> { activityId ->
        val action = ActionFeedToActivityEdit(activityId)
        findNavController().navigate(action)
    }

    private val openPhotosObserver = EventObserver<PhotosArgs> { args ->
        val photos = args.photos
        val action = ActionFeedToActivityPhoto(args.position, photos)
        findNavController().navigate(action)
    }

    private val openActivityEditObserver = EventObserver<String> { activityId ->
        val action = ActionFeedToActivityComment(activityId)
        findNavController().navigate(action)
    }

    private val openActivityReplyObserver = EventObserver<String> { activityId ->
        val action = ActionFeedToActivityShare(activityId)
        findNavController().navigate(action)
    }

    /**
     * When the activity has no poi, empty strings are passed for both the id and the title.
     */
    private val navigateToActivityObserver = EventObserver<ActivityEntity> { activityEntity ->
        val poiId = activityEntity.poi?.poiId ?: ""
        val poiTitle = activityEntity.poi?.poiName ?: ""
        val action = ActionFeedToNormeLia(poiId, poiTitle)
        findNavController().navigate(action)
    }

    private val openActivityObserver = EventObserver<String> { activityId ->
        val action = ActionFeedToActivityDetail(activityId)
        findNavController().navigate(action)
    }

    /**
     * context is null while the fragment is detached, and in that case the list is dropped without
     * showing anything.
     */
    private val itemsListObserver = EventObserver<List<StatusMessage>> { itemList ->
        context?.let {
            ImagePicker.showList(
                it,
                getString(R.string.lbl_common_activities),
                itemList,
                FeedActivityListHandler(this@FeedFragment)
            )
        }
    }

    private val feedListObserver = EventObserver<List<FeedEvent>> { itemList ->
        context?.let {
            ImagePicker.showActionSheet(
                it,
                getString(R.string.lbl_common_feed),
                itemList,
                FeedEventHandler(this@FeedFragment)
            )
        }
    }

    /**
     * The context is cast to ContextWrapper for ErrorDialog, so a context of any other type would
     * throw ClassCastException.
     */
    private val errorObserver = EventObserver<Exception> { exception ->
        context?.let {
            ErrorDialog(it as ContextWrapper, exception).show()
        }
    }

    private val retryAction = DispatchObserver(4, this)

    private val loadMoreScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // A null loading state counts as idle, but a null hasMore state blocks paging. For
            // example, with loading null and hasMore true, reaching the bottom calls loadMore,
            // while hasMore null does nothing. Repeated onScrolled calls stop issuing requests
            // only once loadingState becomes true.
            if (viewModel?.loadingState?.value != true && viewModel?.hasMoreState?.value == true
                && !recyclerView.canScrollVertically(1)
            ) {
                viewModel?.loadMore()
            }
        }
    }

    private val spacingDecoration = EdgeSpacingDecoration(
        left = 4f,
        top = 4f,
        firstTop = 0f,
        lastBottom = 8f
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModelProvider(this) scopes the ViewModel to the fragment, so the same instance
        // returns when only the view is recreated.
        viewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        // Using viewLifecycleOwner removes these observers when the view is destroyed, so the next
        // onCreateView can register them again without duplicates.
        viewModel?.let {
            it.stopBluetoothEvent?.observe(viewLifecycleOwner, stopBluetoothAction)
            it.nameEvent?.observe(viewLifecycleOwner, openFeedItemObserver)
            it.activityEvent?.observe(viewLifecycleOwner, openObjectObserver)
            it.shareEvent?.observe(viewLifecycleOwner, openActivityDetailObserver)
            it.likeEvent?.observe(viewLifecycleOwner, openPhotosObserver)
            it.commentEvent?.observe(viewLifecycleOwner, openActivityEditObserver)
            it.pointEvent?.observe(viewLifecycleOwner, openActivityReplyObserver)
            it.settingsEvent?.observe(viewLifecycleOwner, navigateToActivityObserver)
            it.notesEvent?.observe(viewLifecycleOwner, openActivityObserver)
            it.activitiesList?.observe(viewLifecycleOwner, itemsListObserver)
            it.fieldsList?.observe(viewLifecycleOwner, feedListObserver)
            it.exceptionEvent?.observe(viewLifecycleOwner, errorObserver)
            it.typeFilterLiveData?.observe(viewLifecycleOwner, retryAction)
            it.unauthorizedEvent?.observe(viewLifecycleOwner, openAuthAction)
            it.navigateEvent?.observe(viewLifecycleOwner, searchClickObserver)
        }
        binding = FeedBinding.inflate(inflater, container, false)
        binding?.setViewModel(viewModel)
        // The lifecycle owner lets LiveData used in the binding layout update the views while they
        // are alive.
        binding?.lifecycleOwner = viewLifecycleOwner
        // With no item animator, changed rows are redrawn in place without change animations.
        binding?.feedList?.itemAnimator = null
        binding?.feedList?.addItemDecoration(spacingDecoration)
        binding?.feedList?.addOnScrollListener(loadMoreScrollListener)
        val adapter =
            ActivityFeedAdapter(
                environment,
                authRepository,
                languageRepository
            )
        this.adapter = adapter
        // The new adapter is seeded with the value the ViewModel already holds, so a recreated
        // view shows earlier items at once.
        adapter.submitList(viewModel?.typeFilterLiveData?.value)
        adapter.onItemClick = FeedActivityActionHandler(this)
        adapter.onPageSelected = FeedPhotoSelectionHandler(this)
        binding?.feedList?.adapter = adapter
        // A refresh is requested only when the seeded adapter reports no items, which avoids
        // reloading data the ViewModel already has.
        if (adapter.itemCount == 0) {
            viewModel?.refresh()
        }
        environment.setTheme(FeedScrollToTopHandler(this))
        return binding?.root
    }

    companion object {
        const val INITIAL_COUNT = 0
    }
}
