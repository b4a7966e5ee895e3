/*
 * Shows a user's profile: it inflates a data-bound layout, passes the userId and userName
 * navigation arguments to NewUserProfileViewModel, and wires up a statistics pager, privacy tabs,
 * a horizontal certification strip and a feed list. Data moves one way, from the view model's
 * LiveData into adapters and views, each observed with viewLifecycleOwner so updates stop when the
 * view is destroyed. Clicks come back through itemClicked, onClicked and onPhotoClicked, which
 * either navigate with NewUserProfileFragmentDirections or open dialogs on childFragmentManager.
 * The view model is created lazily, so viewModelFactory must already be injected when onCreateView
 * first reads mViewModel.
 */
package com.renlavik.android.logbook.ui.main.user_profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.asksira.loopingviewpager.LoopingViewPager
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentNewUserProfileBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.model.dto.entity.CertificationRelation
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import com.renlavik.android.logbook.model.vo.PrivacyType
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.main.home.fenvetix.dialog.NewSetNotesDialog
import com.renlavik.android.logbook.ui.main.home.fenvetix.dialog.ShowPhotoDialog
import com.renlavik.android.logbook.ui.main.home.feed.adapter.FeedAdapter
import com.renlavik.android.logbook.ui.main.home.feed.dialog.FeedBottomSheetFragment
import com.renlavik.android.logbook.util.extentions.show
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import xlet.android.librares.kotlin.utils.navigation.navigate
import xlet.android.librares.kotlin.utils.snackbar.setMessageTextColor
import javax.inject.Inject

@FragmentScope
class NewUserProfileFragment : BaseFragment(), Injectable {

    /**
     * Assigned only in onCreateView. showError and the listeners read it later, so touching it
     * before the view is inflated throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNewUserProfileBinding
    private lateinit var certificationAdapter: UserProfileCertificationAdapter
    private lateinit var feedAdapter: FeedAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access without locking. ViewModelProvider scoped to this fragment returns the
     * same instance after configuration changes, so feed and statistics state survive recreation.
     */
    private val mViewModel: NewUserProfileViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(NewUserProfileViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewUserProfileBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mViewModel

        val userId = NewUserProfileFragmentArgs.fromBundle(requireArguments()).userId
        val userName = NewUserProfileFragmentArgs.fromBundle(requireArguments()).userName
        // With no userId in the arguments, setUserInfo is never called, and userName alone is
        // ignored.
        if (userId != null) {
            mViewModel.setUserInfo(userId, userName)
        }

        //Statistics view pager
        binding.statisticsViewpager.setIndicatorPageChangeListener(object :
            LoopingViewPager.IndicatorPageChangeListener {
            override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
                //no op
            }

            // Keeps the dot indicator in step with the looping pager; the progress callback above
            // is not needed for this.
            override fun onIndicatorPageChange(newIndicatorPosition: Int) {
                binding.indicator.selection = newIndicatorPosition
            }
        })

        mViewModel.userStatistics.observe(viewLifecycleOwner, {
            // Every emission replaces the whole adapter. It reads getUserStatistics() rather than
            // the emitted value, and the indicator count is fixed at 2 whatever that list holds.
            binding.statisticsViewpager.adapter =
                StatisticsPagerAdapter(requireContext(), mViewModel.getUserStatistics(), true)
            binding.indicator.count = 2
        })

        // tab 0: all dive logs, tab 1: public, tab 2: private
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Each tab reloads the feed with its own privacy filter string. Tab 0 passes an
                // empty filter, the same call made at the end of onCreateView.
                when (tab.position) {
                    0 -> mViewModel.getFeed("")

                    1 -> mViewModel.getFeed(PrivacyType.PUBLIC.serverValue)

                    2 -> mViewModel.getFeed(PrivacyType.PRIVATE.serverValue)

                }
            }

            // Leaving or reselecting a tab does not reload the feed; only a newly selected tab
            // does.
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        // safeIsOwner() is read once, when the adapter is built, so a later change in isMOwner
        // does not reach this adapter.
        certificationAdapter = UserProfileCertificationAdapter(mViewModel.safeIsOwner()) { view, item ->
            itemClicked(view, item)
        }
        binding.certificationsRecycler.let {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.adapter = certificationAdapter
        }


        // The callbacks, in order, handle feed menu and location taps, actions on a dive log,
        // photo taps at a position, and a retry after a failed load.
        feedAdapter = FeedAdapter(
            mViewModel.circleCrop, mViewModel.s3Helper, mViewModel.getLoginUserId(),
            { view, item -> itemClicked(view, item) },
            { view, item -> onClicked(view, item) },
            { position, mediaPaths -> onPhotoClicked(position, mediaPaths) },
            { mViewModel.retry() })

        binding.feedList.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = feedAdapter
        }

        binding.seeAllTV.setOnClickListener {
            requireActivity().navigate(NewUserProfileFragmentDirections.actionNewUserProfileFragmentToCertification(mViewModel.safeUserId()))
        }

        binding.toolbar.apply {
            setNavigationOnClickListener { doBack() }

            // Looked up once so that the isMOwner observer below can show or hide it. It is shown
            // only when the viewed profile belongs to the logged-in user.
            val editProfileItem = menu.findItem(R.id.action_setting)

            // Every toolbar menu item opens the edit-profile screen, because the listener does not
            // check which item was tapped.
            setOnMenuItemClickListener {
                requireActivity().navigate(
                    NewUserProfileFragmentDirections.actionNewUserProfileFragmentToEditProfile()
                )
                true
            }

            mViewModel.isMOwner.observe(viewLifecycleOwner, { isOwner ->
                editProfileItem.isVisible = isOwner
            })
        }

        mViewModel.feeds.observe(
            viewLifecycleOwner,
            { feedAdapter.submitList(it) })

        mViewModel.networkState.observe(
            viewLifecycleOwner,
            { feedAdapter.setNetworkState(it) })

        // observer for certification details
        mViewModel.certificationDetails.observe(
            viewLifecycleOwner,
            {
                // A null data payload becomes an empty list, so the strip is cleared rather than
                // left showing old certifications.
                certificationAdapter.updateDataToList(
                    it.data ?: emptyList()
                )
            })

        // Starts the unfiltered load that matches the tab selected at start, since adding the tab
        // listener does not by itself call onTabSelected.
        mViewModel.getFeed("")
        return binding.root
    }

    private fun onClicked(view: View, item: FenvetixEntity) {
        // Actions on the feed are keyed by the id from getRealFenveTixId, not by the local
        // _fenvetixId.
        val realFenveTixId = mViewModel.getRealFenveTixId(item._fenvetixId)
        // Tapping the like count and tapping a comment control both open the comment screen with
        // the same id and fromPage.
        when (view.id) {
            R.id.item_share -> {
                requireActivity().navigate(
                    NewUserProfileFragmentDirections.actionNewUserProfileFragmentToSocialShareFragment(
                        realFenveTixId,
                        mViewModel.fromPage
                    )
                )
            }
            R.id.text_likeCount -> {
                requireActivity().navigate(
                    NewUserProfileFragmentDirections.actionNewUserProfileFragmentToCommentFragment(
                        realFenveTixId,
                        mViewModel.fromPage
                    )
                )
            }
            R.id.item_comment, R.id.text_commentCount -> {
                requireActivity().navigate(
                    NewUserProfileFragmentDirections.actionNewUserProfileFragmentToCommentFragment(
                        realFenveTixId,
                        mViewModel.fromPage
                    )
                )
            }
            R.id.item_isLike -> {
                // The like toggle stays on this screen, and any error string from the view model
                // is shown as a snackbar.
                mViewModel.setLikeEnable(item) { error ->
                    showError(error)
                }
            }
            R.id.item_notes -> {
                // Opens the notes dialog with the dive time in milliseconds. Null notes become an
                // empty string, and the dialog's result callback does nothing.
                NewSetNotesDialog(
                    false,
                    item.convertDiveDatetimeInMillisSecond,
                    item.notes.orEmpty()
                ) { }.show(childFragmentManager)
            }
            R.id.feed_edit -> {
                requireActivity().navigate(
                    NewUserProfileFragmentDirections.actionNewUserProfileFragmentToNewFenveTixDetail(
                        realFenveTixId,
                        "",
                        mViewModel.fromPage
                    )
                )
            }
            // The report screen receives a fixed type string along with the resolved id.
            R.id.feed_report -> {
                requireActivity().navigate(
                    NewUserProfileFragmentDirections.actionNewUserProfileFragmentToFeedback(
                        "fenvetix",
                        realFenveTixId
                    )
                )
            }
            // Location and view-more open the same detail screen as edit, but with
            // setVisible(false) applied to the arguments first.
            R.id.feed_location -> {
                requireActivity().navigate(
                    NewUserProfileFragmentDirections.actionNewUserProfileFragmentToNewFenveTixDetail(
                        realFenveTixId,
                        "",
                        mViewModel.fromPage
                    ).apply { setVisible(false) }
                )
            }
            R.id.item_view_more -> {
                requireActivity().navigate(
                    NewUserProfileFragmentDirections.actionNewUserProfileFragmentToNewFenveTixDetail(
                        realFenveTixId,
                        "",
                        mViewModel.fromPage
                    ).apply { setVisible(false) }
                )
            }
        }
    }

    private fun itemClicked(view: View, item: CertificationRelation) {

        // A null value, seen before isMOwner has emitted, counts as not the owner and falls
        // through to the certification list.
        if (mViewModel.isMOwner.value == true) {
            val certificationId = item.certificationDetail.certificationId
            val action =
                NewUserProfileFragmentDirections.actionNewUserProfileFragmentToCertificationCard(
                    mViewModel.safeUserId(),
                    certificationId
                )
            requireActivity().navigate(action)
        } else {
            //not the logged-in user's own profile
            requireActivity().navigate(
                NewUserProfileFragmentDirections.actionNewUserProfileFragmentToCertification(
                    mViewModel.safeUserId()
                )
            )
        }

    }

    private fun onPhotoClicked(position: Int, mediaPaths: List<String>) {
        // The dialog opens at the tapped index of mediaPaths and loads the images with the view
        // model's s3Helper.
        ShowPhotoDialog(position, mediaPaths, mViewModel.s3Helper).apply { show(childFragmentManager) }
    }

    private fun itemClicked(view: View, item: FeedRelation) {
        when (view.id) {
            R.id.feed_menu -> {
                // A missing login id becomes an empty string. Actions picked in the sheet are
                // passed to onClicked, so they go through the same real-id lookup as taps on the
                // dive log itself.
                FeedBottomSheetFragment(mViewModel.getLoginUserId() ?: "", item) { view, item ->
                    onClicked(view, item!!)
                }.apply { show(childFragmentManager) }
            }
            R.id.feed_location -> {
                // Unlike the dive log handler, this uses the raw fenvetixId and an empty fromPage.
                requireActivity().navigate(
                    NewUserProfileFragmentDirections.actionNewUserProfileFragmentToNewFenveTixDetail(
                        item.fenveTix.fenvetixId, "", ""
                    ).apply { setVisible(false) }
                )
            }
        }
    }

    private fun showError(error: String) {
        // LENGTH_LONG with white message text. It is attached to binding.root, so it must only be
        // called while the view exists.
        Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).setMessageTextColor(Color.WHITE).show()
    }

}
