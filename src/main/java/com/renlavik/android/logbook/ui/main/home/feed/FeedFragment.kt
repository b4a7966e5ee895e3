/*
 * Shows the home feed as a paged list with pull-to-refresh, and sends taps on feed items to
 * navigation actions, dialogs or view-model calls. onCreateView styles the collapsing toolbar,
 * builds FeedAdapter from the view model's helpers and this fragment's click handlers, and ties
 * the feeds, network-state and refresh-state LiveData to the adapter and the swipe indicator.
 * onViewCreated installs a press-back-twice-to-exit handler whose flag is kept in the view model.
 * The nested PelsaLinDialog uses the same FeedViewModel to run a text search and opens a feed for
 * the picked result.
 */
package com.renlavik.android.logbook.ui.main.home.feed

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlavik.android.logbook.AtmosApp
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentFeedBinding
import com.renlavik.android.logbook.databinding.FragmentFeedPelsaLinBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.FullScreenBaseDialogFragment
import com.renlavik.android.logbook.ui.main.home.HomeFragmentDirections
import com.renlavik.android.logbook.ui.main.home.setVisible
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.PelsaLinFeedAdapter
import com.renlavik.android.logbook.ui.main.home.fenvetix.dialog.NewSetNotesDialog
import com.renlavik.android.logbook.ui.main.home.fenvetix.dialog.ShowPhotoDialog
import com.renlavik.android.logbook.ui.main.home.feed.adapter.FeedAdapter
import com.renlavik.android.logbook.ui.main.home.feed.dialog.FeedBottomSheetFragment
import com.renlavik.android.logbook.util.extentions.show
import com.bumptech.glide.load.Transformation
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import xlet.android.librares.kotlin.utils.navigation.navigate
import xlet.android.librares.kotlin.utils.snackbar.setMessageTextColor

/**
 * viewModelFactory is field-injected, so injection must finish before mViewModel is first read in
 * onCreateView.
 */
@FragmentScope
class FeedFragment : BaseFragment(), Injectable {
    /**
     * Replaced on every onCreateView; showError reads it, so it is only valid while a view exists.
     */
    lateinit var binding: FragmentFeedBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var feedAdapter: FeedAdapter

    /**
     * Built on first access with this fragment as owner, so it outlives configuration changes and
     * is the instance the search dialog reaches through its parent. NONE means access is
     * unsynchronized and must stay on one thread.
     */
    internal val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(FeedViewModel::class.java)
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData.
        binding.lifecycleOwner = this

        binding.apply {

            // One font is loaded once and applied to both the collapsed and the expanded title.
            val typeface = ResourcesCompat.getFont(
                requireContext(),
                R.font.product_sans_bold
            )

            collapsingToolbar.apply {
                setExpandedTitleTextAppearance(R.style.ExpandedAppBar)
                setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)
                setCollapsedTitleTypeface(typeface)
                setExpandedTitleTypeface(typeface)
            }

            toolbar.apply {
                inflateMenu(R.menu.menu_search)
                // Every item of the inflated menu opens the search dialog, which is handed
                // mViewModel directly; returning true consumes the click.
                setOnMenuItemClickListener {
                    (PelsaLinDialog(mViewModel)).show(childFragmentManager, null)
                    true
                }
            }

            // The click callbacks split by argument type: itemClicked gets the FeedRelation,
            // onClicked the FenvetixEntity and onPhotoClicked a photo index. The trailing lambda
            // retries a failed load.
            feedAdapter = FeedAdapter(
                mViewModel.circleCrop as Transformation<Bitmap>,
                mViewModel.s3Helper,
                mViewModel.loginUserId,
                ::itemClicked,
                ::onClicked,
                ::onPhotoClicked
            ) { mViewModel.retry() }

            feedList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = feedAdapter
            }

            // The spinner is not cleared here; the refreshState observer below does that.
            swipeRefresh.setOnRefreshListener { mViewModel.refresh() }
        }

        // Bound to viewLifecycleOwner so each recreated view adds fresh observers and the old ones
        // go with the old view.
        mViewModel.feeds.observe(viewLifecycleOwner) {
            feedAdapter.submitList(it)
        }

        mViewModel.networkState.observe(viewLifecycleOwner) {
            feedAdapter?.setNetworkState(it)
        }

        mViewModel.refreshState.observe(viewLifecycleOwner) {
            // Only LOADING shows the spinner; every other state, errors included, hides it.
            binding.swipeRefresh.isRefreshing = it == NetworkState.LOADING
        }

        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enabled from the start and tied to the view lifecycle, so it takes every back press
        // while the feed view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mViewModel.apply {
                    // Trace: the first press sets the flag and shows the toast; a second press
                    // within 2000 ms ends the process; once 2000 ms pass the flag resets and the
                    // next press only shows the toast again.
                    if (doubleBackToExitPressedOnce) {
                        System.exit(0)
                        return
                    }
                    doubleBackToExitPressedOnce = true
                    Toast.makeText(
                        context,
                        R.string.msg_common_exit_confirm,
                        Toast.LENGTH_LONG
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                    // Handler() binds to the calling thread's looper, which here is the main one.
                    Handler().postDelayed({
                        doubleBackToExitPressedOnce = false
                    }, 2000)
                }
            }
        })
    }

    /**
     * Dispatches on the tapped view's id, and ids not listed do nothing. Username, location and
     * view-more open the detail screen with setVisible(false), edit opens it without that call,
     * and a like goes through the view model with failures shown by showError.
     */
    private fun onClicked(view: View, fenveTix: FenvetixEntity) {
        when (view.id) {
            R.id.feed_username -> {
                requireActivity().navigate(
                    HomeFragmentDirections.actionHomeToNewFenveTixDetail(
                        fenveTix.fenvetixId, "", ""
                    ).setVisible(false)
                )
            }
            R.id.feed_location -> requireActivity().navigate(
                HomeFragmentDirections.actionHomeToNewFenveTixDetail(
                    fenveTix.fenvetixId, "", ""
                ).setVisible(false)
            )
            R.id.feed_report -> {
                requireActivity().navigate(
                    HomeFragmentDirections.actionHomeToFeedback(
                        "fenvetix",
                        fenveTix.fenvetixId
                    )
                )
            }
            R.id.feed_edit -> requireActivity().navigate(
                HomeFragmentDirections.actionHomeToNewFenveTixDetail(
                    fenveTix.fenvetixId, "", ""
                )
            )
            R.id.item_isLike -> mViewModel.setLikeEnable(fenveTix, ::showError)
            R.id.item_comment -> requireActivity().navigate(
                HomeFragmentDirections.actionHomeFragmentToCommentFragment(
                    fenveTix._fenvetixId,
                    ""
                )
            )
            R.id.item_share -> requireActivity().navigate(
                HomeFragmentDirections.actionHomeFragmentToSocialShareFragment(
                    fenveTix.fenvetixId, ""
                )
            )
            R.id.item_view_more -> requireActivity().navigate(
                HomeFragmentDirections.actionHomeToNewFenveTixDetail(
                    fenveTix.fenvetixId, "", ""
                ).setVisible(false)
            )
            // Tapping either count opens the same comment screen as the comment button.
            R.id.text_likeCount, R.id.text_commentCount -> requireActivity().navigate(
                HomeFragmentDirections.actionHomeFragmentToCommentFragment(
                    fenveTix._fenvetixId,
                    ""
                )
            )
            R.id.item_notes -> {
                // Opened with pelsaLinEdit = false; the empty trailing lambda means nothing is
                // done with the dialog's result here.
                NewSetNotesDialog(
                    onEditMode = false,
                    dateTime = fenveTix.convertDiveDatetimeInMillisSecond,
                    notes = fenveTix.notes.orEmpty()
                ) {}.show(childFragmentManager)
            }
        }
    }

    /**
     * position picks the starting photo in mediaPaths; the dialog gets the same s3Helper the
     * adapter uses.
     */
    private fun onPhotoClicked(position: Int, mediaPaths: List<String>) {
        ShowPhotoDialog(
            position, mediaPaths,
            mViewModel.s3Helper
        ).show(childFragmentManager)
    }

    /**
     * A tap on the avatar does nothing when the relation has no user.
     */
    private fun itemClicked(view: View, feedRelation: FeedRelation) {
        when (view.id) {
            R.id.avatar -> {
                feedRelation.user?.let {
                    requireActivity().navigate(
                        HomeFragmentDirections.actionHomeFragmentToNewUserProfileFragment(
                            it.id, it.userName
                        )
                    )
                }
            }
            // The sheet's callback reaches onClicked only for a non-null entity, so menu choices
            // use the same routes as the inline buttons.
            R.id.feed_menu -> {
                FeedBottomSheetFragment(
                    mViewModel.userId,
                    feedRelation,
                    { v, e -> e?.let { onClicked(v, it) } }
                ).show(childFragmentManager)
            }
        }
    }

    /**
     * Anchored on binding.root; passed to setLikeEnable as its error callback.
     */
    private fun showError(error: String) {
        Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG)
            .setMessageTextColor(Color.WHITE).show()
    }

    /**
     * viewModel defaults to null so the framework can create the dialog through a no-argument
     * constructor.
     */
    class PelsaLinDialog(viewModel: FeedViewModel? = null) : FullScreenBaseDialogFragment() {
        // One the framework makes anew (after a rotation or a restore) takes the feed screen's.
        private val mViewModel by lazy(LazyThreadSafetyMode.NONE) { viewModel ?: (requireParentFragment() as FeedFragment).mViewModel }
        lateinit var binding: FragmentFeedPelsaLinBinding

        private lateinit var adapter: PelsaLinFeedAdapter

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            binding = FragmentFeedPelsaLinBinding.inflate(inflater, container, false)
            binding.lifecycleOwner = this
            // A tap anywhere on the search view expands it into its editable state.
            binding.searchPelsaLin.setOnClickListener {
                binding.searchPelsaLin.onActionViewExpanded()
            }
            binding.cancel.setOnClickListener { dismiss() }
            return binding.root
        }

        /**
         * Observation starts after onCreateView, so binding is set when the observers and
         * listeners are attached.
         */
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            observeViewModel()
        }

        private fun observeViewModel() {

            // Read for its side effect; the value itself is not used
            mViewModel.getInitSearchPelsaLin()

            mViewModel.diveSites.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }

            mViewModel.diveSitesNetworkState.observe(viewLifecycleOwner) {
                adapter.setNetworkState(it)
                if (it == NetworkState.LOADED) {
                    // Trace: query "ab" loads with tempSearchDataSize 0, so the no-result panel
                    // shows and the list hides; with results, or with an empty query, the list
                    // shows. States other than LOADED leave visibility as it was.
                    if (AtmosApp.instance.tempSearchDataSize == 0 && binding.searchPelsaLin.query.isNotEmpty()) {
                        binding.vNoResultData.visibility = View.VISIBLE
                        binding.recycler.visibility = View.GONE
                    } else {
                        binding.vNoResultData.visibility = View.GONE
                        binding.recycler.visibility = View.VISIBLE
                    }
                }
            }

            binding.searchPelsaLin.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit handling to SearchView's default.
                override fun onQueryTextSubmit(query: String?): Boolean = false

                override fun onQueryTextChange(newText: String?): Boolean {
                    if (newText == null)
                        return true

                    // Trace: a null text is consumed with no action; "a" neither searches nor
                    // changes visibility; "ab" searches; clearing the text searches with the empty
                    // string and shows the list again.
                    if (newText.length >= 2) {
                        mViewModel.searchPelsaLin(newText)
                    } else if (newText.isEmpty()) {
                        mViewModel.searchPelsaLin(newText)
                        binding.vNoResultData.visibility = View.GONE
                        binding.recycler.visibility = View.VISIBLE
                    }
                    return true
                }
            })

            // A picked result is first passed to updateRecord, then opens its feed by poi id, with
            // a null name sent as an empty string.
            adapter = PelsaLinFeedAdapter {
                mViewModel.updateRecord(it)
                requireActivity().navigate(
                    (HomeFragmentDirections.actionHomeFragmentToPelsaLinFeedFragment
                        (it._poiId, it._poiName.orEmpty()))
                )
            }
            binding.recycler.adapter = adapter
        }

    }
}
