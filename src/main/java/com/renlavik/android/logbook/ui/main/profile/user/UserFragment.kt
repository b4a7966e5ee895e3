/*
 * Shows a user profile screen: it creates a UserViewModel, binds it to the UserBinding layout, and
 * turns the view model's LiveData into navigation, option sheets, error dialogs and list updates.
 * onCreateView first subscribes every observer, then inflates the binding, fills each adapter with
 * the value the view model already holds, and finally launches the four loads. After that,
 * observers keep the adapters current. Reaching the end of the activity list requests another feed
 * page. A bio change runs a one-shot layout listener that animates hiding or showing the about and
 * certification sections.
 */
package com.renlavik.android.logbook.ui.main.profile.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.viewpager.widget.ViewPager
import app.adapter.ActivityFeedAdapter
import app.adapter.AlphaIndicatorAdapter
import app.adapter.CertificationAdapter
import app.adapter.StatisticsPagerAdapter
import com.renlavik.android.logbook.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.UserBinding
import app.ui.EdgeSpacingDecoration
import app.dialog.ErrorDialog
import javax.inject.Inject
import app.model.StatusMessage
import app.model.FeedEvent
import app.model.TitleSubtitle
import app.model.LoadOptions
import android.content.ContextWrapper
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import kotlinx.coroutines.launch
import app.model.PhotosArgs
import app.profile.user.UserStatisticsState
import app.profile.user.UserFragmentArgs
import app.device.ui.ImagePicker
import app.profile.user.BaseUserFragment
import app.profile.user.UserActivityClickHandler
import app.profile.user.UserClipboardHandler
import app.profile.user.UserPhotoClickHandler
import app.api.AuthRepository
import app.api.Environment
import app.api.ResourceProvider
import app.ble.EventObserver
import app.ble.FixedDurationScroller

@AndroidEntryPoint
class UserFragment : BaseUserFragment() {

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var languageRepository: ResourceProvider

    /**
     * Assigned in onCreateView and reached only through safe calls, so any use before that does
     * nothing.
     */
    var viewModel: UserViewModel? = null
    var binding: UserBinding? = null

    private var pagerAdapter: StatisticsPagerAdapter? = null
    private var indicatorAdapter: AlphaIndicatorAdapter? = null

    private var certificationAdapter: CertificationAdapter? = null
    var activityAdapter: ActivityFeedAdapter? = null

    /**
     * Each navigation observer below turns the event payload into a generated directions action
     * and navigates with it.
     */
    private val navigateUp = EventObserver<Unit> { findNavController().navigateUp() }
    private val navigateToEditUser =
        EventObserver<Unit> { findNavController().navigate(UserFragmentDirections.actionUserFragmentToUserEditFragment()) }

    private val navigateToCertifications = EventObserver<String> { userId ->
        val action = UserFragmentDirections.actionToCertifications(userId)
        findNavController().navigate(action)
    }

    private val navigateToCertification = EventObserver<String> { certificationId ->
        val action = UserFragmentDirections.actionToCertificationDetail(certificationId)
        findNavController().navigate(action)
    }

    private val navigateToActivityDetail = EventObserver<String> { activityId ->
        val action = UserFragmentDirections.actionToActivityDetail(activityId)
        findNavController().navigate(action)
    }

    private val navigateToPhotos = EventObserver<PhotosArgs> { args ->
        val action = UserFragmentDirections.actionToActivityPhoto(photos = args.photos, currentPhoto = args.position)
        findNavController().navigate(action)
    }

    /**
     * The pair's title becomes the feedback object type and its description becomes the object id.
     */
    private val navigateToFeedback = EventObserver<TitleSubtitle> { args ->
        val action = UserFragmentDirections.actionToFeedback(objectType = args.title, objectId = args.description)
        findNavController().navigate(action)
    }

    private val navigateToActivityEdit = EventObserver<String> { activityId ->
        val action = UserFragmentDirections.actionToActivityEdit(activityId)
        findNavController().navigate(action)
    }

    private val navigateToActivityShare = EventObserver<String> { activityId ->
        val action = UserFragmentDirections.actionToActivityShare(activityId)
        findNavController().navigate(action)
    }

    private val navigateToActivityComment = EventObserver<String> { activityId ->
        val action = UserFragmentDirections.actionToActivityComment(activityId)
        findNavController().navigate(action)
    }

    /**
     * Pages the activity feed once the list can no longer scroll down.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // onScrolled fires many times during one scroll. The flag checks below stop a new
            // request while feedsLoading is true or once hasNextPage is not true. A null value
            // counts as "not loading" but also as "no next page".
            if (!recyclerView.canScrollVertically(1)) {
                viewModel?.let {
                    if (it.feedsLoading.value != true && it.hasNextPage.value == true) {
                        // Passes false, whereas the first load in onCreateView passes true.
                        lifecycleScope.launch { it.getFeedsUsers(false) }
                    }
                }
            }
        }
    }

    /**
     * The three sheet observers and showError skip their dialog when the fragment has no context,
     * as when it is detached.
     */
    private val showPrivacyItems = EventObserver<List<LoadOptions>> { itemList -> context?.let { context ->
        ImagePicker.showOptions(context, getString(R.string.lbl_privacy_title), itemList, ActivityTypeHandler(
            this
        )) } }
    private val showActivityItems = EventObserver<List<StatusMessage>> { itemList -> context?.let { context -> ImagePicker.showList(context, getString(R.string.lbl_common_activities), itemList, ActivityListHandler(
        this
    )) } }
    private val showFeedItems = EventObserver<List<FeedEvent>> { itemList -> context?.let { context -> ImagePicker.showActionSheet(context, getString(R.string.lbl_common_feed), itemList, FeedActionHandler(
        this
    )) } }

    /**
     * The dialog takes a ContextWrapper, so the fragment context is cast to one.
     */
    private val showError = EventObserver<Exception> { exception -> context?.let { context -> ErrorDialog(context as ContextWrapper, exception).show() } }

    private val certificationsObserver = Observer<Any?> { }

    private val certificationTypesObserver = Observer<List<app.model.CertificationItem>?> { certifications ->
        certificationAdapter?.submitList(certifications)
    }

    /**
     * Each bio emission registers a fresh LayoutChangeListener and then forces a layout pass so
     * that listener runs. The listener removes itself on its first call, so these listeners do not
     * pile up.
     */
    private val bioObserver = Observer<String?> {
        (binding?.root as? ConstraintLayout)?.let { layout ->
            layout.addOnLayoutChangeListener(LayoutChangeListener(layout, this))
            layout.requestLayout()
        }
    }

    /**
     * Replaces the pager's whole data set and redraws every page.
     */
    private val statisticsObserver = Observer<UserStatisticsState?> { statistics ->
        pagerAdapter?.data = statistics
        pagerAdapter?.notifyDataSetChanged()
    }

    /**
     * Spacing for the horizontal gear list: 4 on each side of an item, with 16 outside the first
     * and last items.
     */
    private val gridDecoration = EdgeSpacingDecoration(left = 4F, right = 4F, firstLeft = 16F, lastRight = 16F)
    /**
     * Spacing for the vertical activity list: 4 above and below each item, no extra top on the
     * first item and 8 under the last.
     */
    private val listDecoration = EdgeSpacingDecoration(top = 4F, bottom = 4F, firstTop = 0F, lastBottom = 8F)

    private val feedActivitiesObserver = Observer<List<app.dive.entity.ActivityEntity>?> { activities ->
        activityAdapter?.submitList(activities)
    }

    val refreshObserver = Observer<Any?> { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, and its observers are tied to the view
        // lifecycle so they stop when the view is destroyed.
        viewModel = ViewModelProvider(this)[UserViewModel::class.java]
        viewModel?.navigateUpEvent?.observe(viewLifecycleOwner, navigateUp)
        viewModel?.editUserEvent?.observe(viewLifecycleOwner, navigateToEditUser)
        viewModel?.certificationsEvent?.observe(viewLifecycleOwner, navigateToCertifications)
        viewModel?.certificationDetailEvent?.observe(viewLifecycleOwner, navigateToCertification)
        viewModel?.feedbackEvent?.observe(viewLifecycleOwner, navigateToFeedback)
        viewModel?.activityEditEvent?.observe(viewLifecycleOwner, navigateToActivityEdit)
        viewModel?.photosEvent?.observe(viewLifecycleOwner, navigateToPhotos)
        viewModel?.activityDetailEvent?.observe(viewLifecycleOwner, navigateToActivityDetail)
        viewModel?.activityShareEvent?.observe(viewLifecycleOwner, navigateToActivityShare)
        viewModel?.activityCommentEvent?.observe(viewLifecycleOwner, navigateToActivityComment)
        viewModel?.privacyOptionsEvent?.observe(viewLifecycleOwner, showPrivacyItems)
        viewModel?.activityTypeOptionsEvent?.observe(viewLifecycleOwner, showActivityItems)
        viewModel?.feedActionsEvent?.observe(viewLifecycleOwner, showFeedItems)
        viewModel?.errorEvent?.observe(viewLifecycleOwner, showError)
        viewModel?.user?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.certifications?.observe(viewLifecycleOwner, certificationsObserver)
        viewModel?.userStatistics?.observe(viewLifecycleOwner, statisticsObserver)
        viewModel?.userCertificationTypes?.observe(viewLifecycleOwner, certificationTypesObserver)
        viewModel?.bio?.observe(viewLifecycleOwner, bioObserver)
        viewModel?.feedActivities?.observe(viewLifecycleOwner, feedActivitiesObserver)
        viewModel?.logoutEvent?.observe(viewLifecycleOwner, openAuthAction)
        viewModel?.refreshEvent?.observe(viewLifecycleOwner, stopBluetoothAction)
        binding = UserBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets the layout's binding expressions follow the view
        // model's LiveData.
        binding?.setViewModel(viewModel)
        binding?.lifecycleOwner = viewLifecycleOwner

        arguments?.let {
            val safeArgs =
                UserFragmentArgs.fromBundle(it)
            // The user id from the navigation arguments is stored before the loads launched at the
            // end of this method.
            viewModel?.userIdSource?.value = safeArgs.userId
        }
        // No item animator, so indicator updates during paging appear without animation.
        binding?.statsList?.itemAnimator = null

        // The indicator is given exactly two items. pageChangeListener drives their alpha between
        // the two values passed here.
        indicatorAdapter = AlphaIndicatorAdapter(1f, 0.4f, R.layout.item_user_statistics_indicator)
        indicatorAdapter?.setItemCount(2)
        binding?.statsList?.adapter = indicatorAdapter

        pagerAdapter = StatisticsPagerAdapter()
        // Filled with the current value so the pager has data before the first observer delivery.
        // The same applies to the certification and activity adapters below.
        pagerAdapter?.data = viewModel?.userStatistics?.value
        pagerAdapter?.notifyDataSetChanged()
        binding?.pager?.adapter = pagerAdapter
        binding?.pager?.addOnPageChangeListener(pageChangeListener)

        FixedDurationScroller.ViewPagerScrollerInstaller.install(binding?.pager)

        certificationAdapter = CertificationAdapter()
        certificationAdapter?.submitList(viewModel?.userCertificationTypes?.value)
        certificationAdapter?.onCertificationClick = UserClipboardHandler(this)
        binding?.gearList?.adapter = certificationAdapter
        binding?.gearList?.addItemDecoration(gridDecoration)
        // Changed items rebind in place without a cross-fade, while added and removed items still
        // animate.
        binding?.gearList?.itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
        binding?.activitiesList?.itemAnimator = null
        binding?.activitiesList?.addItemDecoration(listDecoration)
        binding?.activitiesList?.addOnScrollListener(scrollListener)

        activityAdapter = ActivityFeedAdapter(environment, authRepository, languageRepository)
        activityAdapter?.submitList(viewModel?.feedActivities?.value)
        activityAdapter?.onItemClick = UserActivityClickHandler(this)
        activityAdapter?.onPageSelected = UserPhotoClickHandler(this)
        binding?.activitiesList?.adapter = activityAdapter
        viewModel?.let {
            // Each load runs in its own coroutine, so none waits for another. They live in the
            // fragment's lifecycleScope, not the view's, so they are cancelled only when the
            // fragment itself is destroyed.
            lifecycleScope.launch { it.getUsers() }
            lifecycleScope.launch { it.getFeedsUsers(true) }
            lifecycleScope.launch { it.getUsersStatistics() }
            lifecycleScope.launch { it.getCertifications() }
        }
        return binding?.root
    }

    /**
     * Scrolls the gear list back to its first item. It reads the fragment's current binding, so it
     * does nothing when the view is gone.
     */
    class GearListRunnable(view: RecyclerView, private val fragment: UserFragment) : Runnable { override fun run() { fragment.binding?.gearList?.scrollToPosition(0) } }

    /**
     * Recomputes which profile sections are visible from the current view model values, animating
     * the change.
     */
    inner class LayoutChangeListener(private val layout: ConstraintLayout, private val fragment: UserFragment) :
        View.OnLayoutChangeListener {

        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removed first, so this runs only once per registration. The applyTo below triggers
            // another layout pass that would otherwise call it again.
            view.removeOnLayoutChangeListener(this)
            // The delayed transition must start before the constraint change. It captures the
            // current bounds so that ChangeBounds animates the move over 400 ms, slowing toward
            // the end.
            TransitionSet()
                .addTransition(ChangeBounds())
                .setDuration(400L)
                .setInterpolator(DecelerateInterpolator())
                .let { TransitionManager.beginDelayedTransition(layout, it) }

            ConstraintSet().apply {
                // Cloning copies the layout's existing constraints, so only the visibilities set
                // below change.
                clone(layout)

                fragment.viewModel?.bio?.value.apply {
                    // A bio of null, "" or "  " hides both about views. Any other text shows them.
                    if (this.isNullOrBlank()) {
                        setVisibility(R.id.tv_about_title, View.GONE)
                        setVisibility(R.id.tv_about_content, View.GONE)
                    } else {
                        setVisibility(R.id.tv_about_title, View.VISIBLE)
                        setVisibility(R.id.tv_about_content, View.VISIBLE)
                    }
                }

                fragment.viewModel?.userCertificationTypes?.value.apply {
                    // A null or empty certification list hides the title, the see-all button and
                    // the list together.
                    if (this.isNullOrEmpty()) {
                        setVisibility(R.id.tv_certifications_title, View.GONE)
                        setVisibility(R.id.btn_see_all_certifications, View.GONE)
                        setVisibility(R.id.rv_certification, View.GONE)
                    } else {
                        setVisibility(R.id.tv_certifications_title, View.VISIBLE)
                        setVisibility(R.id.btn_see_all_certifications, View.VISIBLE)
                        setVisibility(R.id.rv_certification, View.VISIBLE)
                    }
                }
            }.applyTo(layout)
        }
    }

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // While swiping, position is the left page and positionOffset the fraction moved.
            // Halfway from page 0 to page 1 gives position 0 and offset 0.5.
            indicatorAdapter?.updateAlphas(positionOffset, position)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
