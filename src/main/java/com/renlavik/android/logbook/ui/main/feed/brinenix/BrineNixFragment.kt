package com.renlavik.android.logbook.ui.main.feed.brinenix

import actionsheet.ActionSheet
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
import core.Environment
import app.api.ResourceProvider
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.FragmentBrineNixBinding
import dialog.ErrorDialog
import app.ble.EventObserver
import app.adapter.ActivityFeedAdapter
import brinenix.ActivityActionDirections
import brinenix.ActivityItemClickHandler
import brinenix.CommentDirections
import brinenix.DeleteDirections
import brinenix.EditDirections
import brinenix.BrineNixFragmentArgs
import brinenix.BrineNixFragmentBase
import brinenix.PhotosClickHandler
import brinenix.PhotosDirections
import brinenix.ReportDirections
import brinenix.UserProfileDirections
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

    private var binding: FragmentBrineNixBinding? = null

    private var adapter: ActivityFeedAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The ViewModel is scoped to this fragment, so it survives view recreation and its feed
        // data is reused below.
        viewModel = ViewModelProvider(this).get(BrineNixViewModel::class.java)
        // Observers use viewLifecycleOwner, so they detach when the view is destroyed while the
        // fragment lives on.
        viewModel?.finishEvent?.observe(viewLifecycleOwner, backObserver)
        viewModel?.messageEvent?.observe(viewLifecycleOwner, userIdObserver)
        viewModel?.feedItemEvent?.observe(viewLifecycleOwner, objectObserver)
        viewModel?.shareEvent?.observe(viewLifecycleOwner, activityIdObserver)
        viewModel?.commentEvent?.observe(viewLifecycleOwner, photosObserver)
        viewModel?.photoEvent?.observe(viewLifecycleOwner, deleteObserver)
        viewModel?.noteEvent?.observe(viewLifecycleOwner, activityActionObserver)
        viewModel?.activityTypeEvent?.observe(viewLifecycleOwner, editObserver)
        viewModel?.feedItems?.observe(viewLifecycleOwner, itemListObserver)
        viewModel?.errorEvent?.observe(viewLifecycleOwner, exceptionObserver)
        viewModel?.feedPagingData?.observe(viewLifecycleOwner, reloadObserver)
        viewModel?.logoutEvent?.observe(viewLifecycleOwner, logoutObserver)
        viewModel?.loginEvent?.observe(viewLifecycleOwner, loginObserver)
        binding = FragmentBrineNixBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
        // Without arguments queryText stays unset; with arguments, fromBundle throws if its
        // required keys are missing.
        arguments?.apply {
            val args = BrineNixFragmentArgs.fromBundle(this)
            viewModel?.queryText?.value = args.activityId
        }
        // Item animations are turned off for this list.
        binding?.recyclerView?.itemAnimator = null
        val feedAdapter = ActivityFeedAdapter(environment, authRepository, languageRepository)
        adapter = feedAdapter
        // Submitting the cached paging data first lets a recreated view show items immediately
        // instead of reloading.
        feedAdapter.submitList(viewModel?.feedPagingData?.value)
        adapter?.onItemClick = ActivityItemClickHandler(this)
        adapter?.onPageSelected = PhotosClickHandler(this)
        binding?.recyclerView?.adapter = adapter
        // check for initial data
        if ((adapter?.itemCount ?: 0) == 0) {
            // Launched in viewModelScope so the load outlives this view and is cancelled only when
            // the ViewModel is cleared.
            viewModel?.let { model -> model.viewModelScope.launch { model.refresh() } }
        }
        return binding?.root
    }

    private val backObserver = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    private val userIdObserver = EventObserver<String> { userId ->
        findNavController().navigate(UserProfileDirections(userId))
    }

    private val objectObserver = EventObserver<TitleSubtitle> { args ->
        findNavController().navigate(ReportDirections(args.title, args.subtitle))
    }

    private val activityIdObserver = EventObserver<String> { activityId ->
        findNavController().navigate(CommentDirections(activityId))
    }

    private val photosObserver = EventObserver<PhotosArgs> { args ->
        findNavController().navigate(PhotosDirections(args.position, args.photos))
    }

    private val deleteObserver = EventObserver<String> { activityId ->
        findNavController().navigate(DeleteDirections(activityId))
    }

    private val activityActionObserver = EventObserver<String> { activityId ->
        findNavController().navigate(ActivityActionDirections(activityId))
    }

    private val editObserver = EventObserver<String> { activityId ->
        findNavController().navigate(EditDirections(activityId))
    }

    private val itemListObserver = EventObserver<List<FeedEvent>> { itemList ->
        val context = context
        // The context is read once and checked, because an event can arrive after the fragment is
        // detached.
        if (context != null) {
            val title = getString(R.string.lbl_common_feed)
            // The cast throws ClassCastException if the context is not a Hilt
            // FragmentContextWrapper.
            ActionSheet.show(
                context as ViewComponentManager.FragmentContextWrapper,
                title,
                itemList,
                BrineNixActionListener(this)
            )
        }
    }

    private val exceptionObserver = EventObserver<Exception> { exception ->
        val context = context
        if (context != null) {
            // The cast throws ClassCastException if the context is not a ContextWrapper.
            ErrorDialog(context as ContextWrapper, exception).show()
        }
    }

    private val reloadObserver = FragmentUpdateObserver(12, this)
}
