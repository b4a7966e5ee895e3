/*
 * Hosts a feed screen. onCreateView obtains BrineNixViewModel, subscribes a navigation or dialog
 * observer to each of its event LiveData, binds the layout, seeds the list adapter and refreshes
 * when the list starts empty. Data leaves the view model as Event values and comes back as
 * navigation actions. The action sheet raised by itemListObserver sends choices through
 * BrineNixActionListener, which posts further events to the same view model. The observers are
 * property initializers, so they exist before onCreateView subscribes them, and each subscription
 * is tied to viewLifecycleOwner.
 */
package com.renlavik.android.logbook.ui.main.feed.brinenix

import app.device.ui.ImagePicker
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renlavik.android.logbook.R
import app.api.AuthRepository
import app.api.Environment
import app.api.ResourceProvider
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.FragmentBrineNixBinding
import app.dialog.ErrorDialog
import app.ble.EventObserver
import app.adapter.ActivityFeedAdapter
import brinenix.ActionToActivityDetailFragment
import brinenix.ActivityItemClickHandler
import brinenix.ActionToActivityCommentFragment
import brinenix.ActionToActivityShareFragment
import brinenix.ActionToActivityEditFragment
import brinenix.BrineNixFragmentArgs
import brinenix.BrineNixFragmentBase
import brinenix.PhotosClickHandler
import brinenix.ActionToActivityPhotoFragment
import brinenix.ActionToFeedbackFragment
import brinenix.ActionToUserFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.model.FeedEvent
import app.model.PhotosArgs
import app.model.TitleSubtitle
import activities.support.FragmentUpdateObserver

class BrineNixFragment : BrineNixFragmentBase() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var languageRepository: ResourceProvider

    var viewModel: BrineNixViewModel? = null

    var binding: FragmentBrineNixBinding? = null

    var adapter: ActivityFeedAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModelProvider(this) scopes the view model to the fragment, so it and its LiveData
        // outlive view recreation while the observers below are reattached for each new view.
        viewModel = ViewModelProvider(this).get(BrineNixViewModel::class.java)
        viewModel?.finishEvent?.observe(viewLifecycleOwner, backObserver)
        viewModel?.messageEvent?.observe(viewLifecycleOwner, userIdObserver)
        viewModel?.feedItemEvent?.observe(viewLifecycleOwner, objectObserver)
        viewModel?.shareEvent?.observe(viewLifecycleOwner, editObserver)
        viewModel?.commentEvent?.observe(viewLifecycleOwner, photosObserver)
        viewModel?.photoEvent?.observe(viewLifecycleOwner, deleteObserver)
        viewModel?.noteEvent?.observe(viewLifecycleOwner, activityActionObserver)
        viewModel?.activityTypeEvent?.observe(viewLifecycleOwner, activityIdObserver)
        viewModel?.feedItems?.observe(viewLifecycleOwner, itemListObserver)
        viewModel?.errorEvent?.observe(viewLifecycleOwner, exceptionObserver)
        viewModel?.feedPagingData?.observe(viewLifecycleOwner, reloadObserver)
        viewModel?.logoutEvent?.observe(viewLifecycleOwner, openAuthAction)
        viewModel?.stopBluetoothEvent?.observe(viewLifecycleOwner, stopBluetoothAction)
        binding = FragmentBrineNixBinding.inflate(inflater, container, false)
        binding?.setViewModel(viewModel)
        binding?.lifecycleOwner = viewLifecycleOwner
        // When arguments are present, the activityId argument becomes the view model's queryText
        // before the list is populated.
        arguments?.apply {
            val args = BrineNixFragmentArgs.fromBundle(this)
            viewModel?.queryText?.value = args.activityId
        }
        // With no item animator, list changes are applied without RecyclerView's default add,
        // remove and change animations.
        binding?.singleList?.itemAnimator = null
        val feedAdapter = ActivityFeedAdapter(environment, authRepository, languageRepository)
        adapter = feedAdapter
        // Seeds the adapter with the paging data the view model already holds, so a rebuilt view
        // shows the earlier items. The value is null if nothing has loaded yet.
        feedAdapter.submitList(viewModel?.feedPagingData?.value)
        // Item clicks and photo page selections go to handlers that hold this fragment.
        adapter?.onItemClick = ActivityItemClickHandler(this)
        adapter?.onPageSelected = PhotosClickHandler(this)
        binding?.singleList?.adapter = adapter
        // check for initial data
        if ((adapter?.itemCount ?: 0) == 0) {
            // The refresh runs in viewModelScope, so it keeps running if the view is torn down and
            // ends only when the view model is cleared.
            viewModel?.let { model -> model.viewModelScope.launch { model.refresh() } }
        }
        return binding?.root
    }

    private val backObserver = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    private val userIdObserver = EventObserver<String> { userId ->
        findNavController().navigate(ActionToUserFragment(userId))
    }

    private val objectObserver = EventObserver<TitleSubtitle> { args ->
        findNavController().navigate(ActionToFeedbackFragment(args.title, args.description))
    }

    private val activityIdObserver = EventObserver<String> { activityId ->
        findNavController().navigate(ActionToActivityCommentFragment(activityId))
    }

    private val photosObserver = EventObserver<PhotosArgs> { args ->
        findNavController().navigate(ActionToActivityPhotoFragment(args.position, args.photos))
    }

    private val deleteObserver = EventObserver<String> { activityId ->
        findNavController().navigate(ActionToActivityShareFragment(activityId))
    }

    private val activityActionObserver = EventObserver<String> { activityId ->
        findNavController().navigate(ActionToActivityDetailFragment(activityId))
    }

    private val editObserver = EventObserver<String> { activityId ->
        findNavController().navigate(ActionToActivityEditFragment(activityId))
    }

    /**
     * Shows an action sheet, titled with the common feed label, that lists the received items and
     * reports the choice to BrineNixActionListener. Nothing is shown while context is null. The
     * cast requires the context to be a Hilt FragmentContextWrapper.
     */
    private val itemListObserver = EventObserver<List<FeedEvent>> { itemList ->
        val context = context
        if (context != null) {
            val title = getString(R.string.lbl_common_feed)
            ImagePicker.showActionSheet(
                context as ViewComponentManager.FragmentContextWrapper,
                title,
                itemList,
                BrineNixActionListener(this)
            )
        }
    }

    /**
     * Shows an ErrorDialog for each delivered exception, and is skipped when the fragment has no
     * context.
     */
    private val exceptionObserver = EventObserver<Exception> { exception ->
        val context = context
        if (context != null) {
            ErrorDialog(context as ContextWrapper, exception).show()
        }
    }

    private val reloadObserver = FragmentUpdateObserver(12, this)
}
