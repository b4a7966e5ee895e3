/*
 * Shows a feed of fenvetix entries for one site and lets the user pick another site from a
 * full-screen search dialog. onCreateView builds the binding, the FeedAdapter, the toolbar, the
 * list and pull-to-refresh. onActivityCreated then starts the first search from the arguments and
 * observes feeds, networkState and refreshState. Row taps go through itemClicked and onClicked to
 * navigation actions, likes, notes and photo dialogs. The nested PelsaLinDialog works on the same
 * PelsaLinFeedViewModel, so a site picked there reaches this feed through the observers set up
 * here.
 */
package com.renlavik.android.logbook.ui.main.home.feed.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlavik.android.logbook.AtmosApp
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentPelsaLinFeedBinding
import com.renlavik.android.logbook.databinding.FragmentFeedPelsaLinBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.FullScreenBaseDialogFragment
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.PelsaLinFeedAdapter
import com.renlavik.android.logbook.ui.main.home.fenvetix.dialog.NewSetNotesDialog
import com.renlavik.android.logbook.ui.main.home.fenvetix.dialog.ShowPhotoDialog
import com.renlavik.android.logbook.ui.main.home.feed.adapter.FeedAdapter
import com.renlavik.android.logbook.ui.main.home.feed.dialog.FeedBottomSheetFragment
import com.renlavik.android.logbook.ui.main.home.feed.viewmodel.PelsaLinFeedViewModel
import com.renlavik.android.logbook.util.extentions.show
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import xlet.android.librares.kotlin.utils.navigation.navigate
import xlet.android.librares.kotlin.utils.snackbar.setMessageTextColor

@FragmentScope
class PelsaLinFeedFragment : BaseFragment(), Injectable {

    /**
     * Replaced on every onCreateView, so it always points at the current view hierarchy.
     */
    lateinit var binding: FragmentPelsaLinFeedBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * NONE skips locking, so the first read must happen on the main thread. It must also come
     * after viewModelFactory is set, or the lateinit read throws. Scoping to this fragment keeps
     * the same view model across view recreation, and hasPoi relies on that.
     */
    private val mViewModel: PelsaLinFeedViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(PelsaLinFeedViewModel::class.java)
    }

    private lateinit var feedAdapter: FeedAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPelsaLinFeedBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout observe LiveData from viewModel.
        binding.lifecycleOwner = this

        binding.viewModel = mViewModel

        val collapsingToolbar = binding.collapsingToolbar

        with(collapsingToolbar) {
            val typeFace = ResourcesCompat.getFont(requireContext(), R.font.product_sans_bold)
            setExpandedTitleTextAppearance(R.style.ExpandedAppBar)
            setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)
            setCollapsedTitleTypeface(typeFace)
            setExpandedTitleTypeface(typeFace)
        }

        // A new adapter is made for each view. Its callbacks are this fragment's handlers, and the
        // last one re-runs a failed load through retry.
        feedAdapter = FeedAdapter(
            mViewModel.circleCrop,
            mViewModel.s3Helper,
            mViewModel.loginUserId,
            ::itemClicked,
            ::onClicked,
            ::onPhotoClicked,
            { mViewModel.retry() }
        )

        with(binding.toolbar) {
            setNavigationOnClickListener { doBack() }
            inflateMenu(R.menu.menu_search)
            // The listener ignores which item was tapped, so any menu item opens the site dialog.
            // Returning true marks the tap as handled.
            setOnMenuItemClickListener {
                PelsaLinDialog(mViewModel).show(childFragmentManager, null)
                return@setOnMenuItemClickListener true
            }
        }

        with(binding.feedList) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = feedAdapter
        }

        // Only starts the refresh. The spinner is turned off by the refreshState observer once the
        // state leaves LOADING.
        binding.swipeRefresh.setOnRefreshListener {
            mViewModel.refresh()
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments no site is searched, and the feed stays empty until one is picked from
        // the dialog.
        // A view made again (back from a comment screen, a rotation) keeps the site already
        // searched, the one picked in the dialog included.
        arguments?.takeIf { !mViewModel.hasPoi }?.let {
            val poiId = PelsaLinFeedFragmentArgs.fromBundle(it).poiId
            val poiName = PelsaLinFeedFragmentArgs.fromBundle(it).poiName
            mViewModel.searchPelsaLinFeedWithId(poiId, poiName)
        }

        // On each network state change the adapter gets the state and the count is recalculated,
        // even if the list itself has not changed.
        mViewModel.networkState.observe(viewLifecycleOwner, Observer {
            feedAdapter.setNetworkState(it)
            mViewModel.updateFeedCount()
        })

        mViewModel.feeds.observe(viewLifecycleOwner, Observer {
            feedAdapter.submitList(it)
        })

        mViewModel.refreshState.observe(viewLifecycleOwner, Observer {
            // The spinner stays on only for LOADING. LOADED, failures and any other state all hide
            // it.
            binding.swipeRefresh.isRefreshing = it == NetworkState.LOADING
        })
    }

    /**
     * Reached directly from the adapter and also from the bottom sheet at feed_menu. View ids with
     * no branch here are ignored.
     */
    private fun onClicked(view: View, fenveTix: FenvetixEntity) {
        // Every action below uses the id from getRealFenveTixId rather than the entity's raw id.
        val fenveTixId = mViewModel.getRealFenveTixId(fenveTix._fenvetixId)
        when (view.id) {
            R.id.feed_edit -> {
                val action = PelsaLinFeedFragmentDirections
                    .actionPelsaLinFeedFragmentToNewFenveTixDetail(fenveTixId, "", mViewModel.fromPage)
                requireActivity().navigate(action)
            }
            R.id.feed_report -> {
                val action = PelsaLinFeedFragmentDirections
                    .actionPelsaLinFeedFragmentToFeedback("fenvetix", fenveTixId)
                requireActivity().navigate(action)
            }
            R.id.item_comment -> {
                val action = PelsaLinFeedFragmentDirections
                    .actionPelsaLinFeedFragmentToCommentFragment(fenveTixId, mViewModel.fromPage)
                requireActivity().navigate(action)
            }
            // Any failure message from the like toggle comes back through showError as a snackbar.
            R.id.item_isLike -> mViewModel.setLikeEnable(fenveTix, ::showError)
            R.id.item_notes -> {
                // Opened with a no-op callback, so nothing here reacts when the dialog closes.
                // Null notes are shown as an empty string.
                NewSetNotesDialog(
                    false,
                    fenveTix.convertDiveDatetimeInMillisSecond,
                    fenveTix.notes ?: "",
                    {}
                ).show(childFragmentManager)
            }
            R.id.item_share -> {
                val action = PelsaLinFeedFragmentDirections
                    .actionPelsaLinFeedFragmentToSocialShareFragment(fenveTixId, mViewModel.fromPage)
                requireActivity().navigate(action)
            }
            R.id.item_view_more -> {
                val action = PelsaLinFeedFragmentDirections
                    .actionPelsaLinFeedFragmentToNewFenveTixDetail(fenveTixId, "", mViewModel.fromPage)
                    .setVisible(false)
                requireActivity().navigate(action)
            }
            // The comment count, the like count and item_comment all open the same comment screen
            // with the same arguments.
            R.id.text_commentCount -> {
                val action = PelsaLinFeedFragmentDirections
                    .actionPelsaLinFeedFragmentToCommentFragment(fenveTixId, mViewModel.fromPage)
                requireActivity().navigate(action)
            }
            R.id.text_likeCount -> {
                val action = PelsaLinFeedFragmentDirections
                    .actionPelsaLinFeedFragmentToCommentFragment(fenveTixId, mViewModel.fromPage)
                requireActivity().navigate(action)
            }
        }
    }

    private fun onPhotoClicked(position: Int, mediaPaths: List<String>) {
        // position is the photo to open first among mediaPaths.
        ShowPhotoDialog(position, mediaPaths, mViewModel.s3Helper).show(childFragmentManager)
    }

    private fun itemClicked(view: View, feedRelation: FeedRelation) {
        when (view.id) {
            R.id.avatar -> {
                // An entry with no user does nothing when its avatar is tapped.
                feedRelation.user?.let {
                    requireActivity().navigate(
                        PelsaLinFeedFragmentDirections.actionPelsaLinFeedFragmentToNewUserProfileFragment(
                            it.id, it.userName))
                }
            }
            R.id.feed_menu -> {
                // The sheet may hand back a null entity. In that case the tap is dropped instead
                // of reaching onClicked.
                FeedBottomSheetFragment(mViewModel.userId, feedRelation) { v, e -> e?.let { onClicked(v, it) } }
                    .show(childFragmentManager)
            }
        }
    }

    private fun showError(error: String) {
        // Anchored to the feed's root view, with the message text forced to white.
        Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG)
            .setMessageTextColor(Color.WHITE)
            .show()
    }

    /**
     * Lists sites and filters them as the user types. Picking one starts the parent feed's search
     * on the shared view model, records the pick and closes the dialog.
     */
    class PelsaLinDialog(viewModel: PelsaLinFeedViewModel? = null) : FullScreenBaseDialogFragment() {
        // One the framework makes anew (after a rotation or a restore) takes the site feed's.
        private val mViewModel by lazy(LazyThreadSafetyMode.NONE) { viewModel ?: (requireParentFragment() as PelsaLinFeedFragment).mViewModel }
        lateinit var binding: FragmentFeedPelsaLinBinding
        private lateinit var adapter: PelsaLinFeedAdapter

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            binding = FragmentFeedPelsaLinBinding.inflate(inflater, container, false)
            binding.lifecycleOwner = this

            with(binding) {
                searchPelsaLin.setOnClickListener {
                    // A tap anywhere on the search view expands it, not just on its icon.
                    binding.searchPelsaLin.onActionViewExpanded()
                }

                cancel.setOnClickListener { dismiss() }
            }

            return binding.root
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            observeViewModel()
        }

        private fun observeViewModel() {
            // Called each time the dialog's activity is created, before the query listener is
            // attached.
            mViewModel.getInitSearchPelsaLin()

            binding.searchPelsaLin.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null text consumes the event without touching the list.
                    if (newText == null) {
                        return true
                    }
                    // One-character queries are not searched
                    if (newText.isNotEmpty() && newText.length < 2) {
                        if (newText.isEmpty()) {
                            mViewModel.searchPelsaLin(newText)
                            binding.vNoResultData.visibility = View.GONE
                            binding.recycler.visibility = View.VISIBLE
                        }
                    } else {
                        // Reached by an empty query and by any query of two or more characters.
                        // For example, "a" is skipped, while "ab" and "" are searched.
                        mViewModel.searchPelsaLin(newText)
                    }
                    return true
                }

                override fun onQueryTextSubmit(newText: String?): Boolean {
                    // Returning false leaves submit to SearchView's default handling; searching
                    // already happens as the text changes.
                    return false
                }
            })

            // The order matters: the feed search is started on the shared view model before the
            // dialog is dismissed, so the parent's observers pick up the new site.
            adapter = PelsaLinFeedAdapter {
                mViewModel.searchPelsaLinFeedWithId(it._poiId, it._poiName)
                mViewModel.updateRecord(it)
                dismiss()
            }
            binding.recycler.adapter = adapter

            // Bound to the dialog's view lifecycle, so it stops when the dialog's view is
            // destroyed while the parent's observers keep running.
            mViewModel.diveSites.observe(viewLifecycleOwner, Observer {
                adapter.submitList(it)
            })

            mViewModel.diveSitesNetworkState.observe(viewLifecycleOwner, Observer {
                adapter.setNetworkState(it)

                // Visibility changes only on LOADED; loading and failure states leave the current
                // views as they are.
                if (it == NetworkState.LOADED) {
                    // With a query of "ab" and tempSearchDataSize 0, the no-result view replaces
                    // the list. With an empty query, the list stays visible even when there are no
                    // results.
                    if (AtmosApp.instance.tempSearchDataSize == 0 && binding.searchPelsaLin.query.isNotEmpty()) {
                        binding.vNoResultData.visibility = View.VISIBLE
                        binding.recycler.visibility = View.GONE
                    } else {
                        binding.vNoResultData.visibility = View.GONE
                        binding.recycler.visibility = View.VISIBLE
                    }
                }
            })
        }
    }
}
