/*
 * Full-screen dialog fragment that lists comments for the activity id passed in its arguments.
 * onCreateView creates the view model, subscribes one observer per view-model stream, inflates the
 * binding, passes the id to the view model and calls refresh. From then on the view model drives
 * the screen through those observers: it navigates to user, feedback or share screens, shows an
 * action sheet or error dialog, dismisses itself, returns to login, or stops a Bluetooth
 * notification service. New comment lists reach the adapter through DiffUtil, and scrolling to the
 * bottom asks the view model for more.
 */
package com.renlavik.android.logbook.ui.main.activities.activitycomment

import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CommentAdapter
import app.api.ResourceProvider
import app.ble.Event
import app.ble.EventObserver
import activitycomment.ActionActivityCommentFragmentToActivityShareFragment
import activitycomment.ActionActivityCommentFragmentToFeedbackFragment
import activitycomment.ActionActivityCommentFragmentToUserFragment
import activitycomment.ActivityCommentFragmentArgs
import activitycomment.ActivityCommentFragmentBase
import activitycomment.ActivityCommentTextObserver
import activitycomment.ReportAbuseAction
import api.dto.CommentItem.Comment
import app.databinding.ActivityCommentBinding
import app.device.ui.ImagePicker
import app.dialog.ErrorDialog
import app.model.FeedEvent
import app.model.TitleSubtitle
import app.ui.EdgeSpacingDecoration
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.service.BluetoothNotificationService
import com.renlavik.android.logbook.ui.auth.AuthActivity
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class ActivityCommentFragment : ActivityCommentFragmentBase() {
  /**
   * Binding, adapter and view model stay null until onCreateView runs, so every later use goes
   * through safe calls or the adapter's non-null assertions.
   */
  var binding: ActivityCommentBinding? = null
  var adapter: CommentAdapter? = null
  var viewModel: ActivityCommentViewModel? = null

  /**
   * Stretches the base dialog's window to fill the screen, removes decor padding and clears the
   * window background so only the inflated layout is visible.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).apply {
      window?.let {
        val params = it.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.CENTER
        it.attributes = params
        it.decorView?.setPadding(0, 0, 0, 0)
        it.setBackgroundDrawable(null)
        it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    viewModel = ViewModelProvider(this)[ActivityCommentViewModel::class.java]
    // Every observer is tied to viewLifecycleOwner, so events stop being delivered once the view
    // is destroyed.
    viewModel?.errorMessageEvent?.observe(viewLifecycleOwner, userClickEvent)
    viewModel?.fenvetixEvent?.observe(viewLifecycleOwner, objectClickEvent)
    viewModel?.toastEvent?.observe(viewLifecycleOwner, activityClickEvent)
    viewModel?.finishEvent?.observe(viewLifecycleOwner, focusEvent)
    viewModel?.divelogsResult?.observe(viewLifecycleOwner,showActionsEvent)
    viewModel?.errorEvent?.observe(viewLifecycleOwner, errorEvent)
    viewModel?.refreshEvent?.observe(viewLifecycleOwner, refreshEvent)
    viewModel?.comments?.observe(viewLifecycleOwner, loadingObserver)
    viewModel?.logoutEvent?.observe(viewLifecycleOwner, loginEvent)
    viewModel?.commentPostedEvent?.observe(viewLifecycleOwner, stopServiceEvent)
    binding = ActivityCommentBinding.inflate(inflater, container, false).apply {
      bindViewModel(this@ActivityCommentFragment.viewModel)
      lifecycleOwner = viewLifecycleOwner
    }
    val defaultArgs = arguments
    if (defaultArgs != null) {
      val args = ActivityCommentFragmentArgs.fromBundle(defaultArgs)
      // The id is stored before refresh() at the end of this method, so the first load already has
      // it.
      viewModel?.activityIdInput?.value = args.activityId

    }
    // With no item animator, DiffUtil updates are applied without change animations.
    binding?.recyclerView?.itemAnimator = null
    binding?.recyclerView?.addItemDecoration(itemDecoration)
    binding?.recyclerView?.addOnScrollListener(scrollListener)
    // languageRepository is lateinit and must be assigned before this point; otherwise reading it
    // throws.
    adapter = CommentAdapter(languageRepository!!)
    // The diff compares the adapter's current list with whatever the view model already holds, so
    // a list cached before the view was recreated shows at once.
    val result = DiffUtil.calculateDiff(CommentAdapter.DiffCallback(adapter!!.comments, viewModel?.comments?.value))
    (adapter as CommentAdapter).comments = viewModel?.comments?.value
    result.dispatchUpdatesTo(adapter!!)
    adapter!!.onCommentClick = ActivityCommentTextObserver(this)
    adapter!!.onMoreClick = ReportAbuseAction(this)
    binding?.recyclerView?.adapter = adapter
    viewModel?.refresh()
    return binding?.root
  }

  private val userClickEvent = EventObserver<String> { id ->
    val direction = ActionActivityCommentFragmentToUserFragment(id)
    findNavController().navigate(direction)
  }
  private val objectClickEvent = EventObserver<TitleSubtitle> { ts ->
    val direction = ActionActivityCommentFragmentToFeedbackFragment(ts.title ?: "", ts.description ?: "")
    findNavController().navigate(direction)
  }
  private val activityClickEvent = EventObserver<String> { id ->
    val direction = ActionActivityCommentFragmentToActivityShareFragment(id)
    findNavController().navigate(direction)
  }
  private val focusEvent =
    EventObserver<Unit> { binding?.field1?.requestFocus() }
  private val showActionsEvent = EventObserver<List<FeedEvent>> {divelogs ->
    context?.let {
      // The context is cast to FragmentContextWrapper, so this only works when the fragment's
      // context is that wrapper.
      ImagePicker.showActionSheet(it as FragmentContextWrapper, getString(R.string.btn_activity_comment), divelogs) { pair ->
        val logbookId = pair.type
        // An entry with null data closes the sheet without doing anything.
        val title = pair.data ?: return@showActionSheet
        // Only the "report.abuse" entry is acted on. It re-enters this fragment through
        // fenvetixEvent, so objectClickEvent opens the feedback screen with title "comment" and
        // the picked text as its description.
        if (logbookId == "report.abuse") {
          viewModel?.fenvetixEvent?.postValue(Event(TitleSubtitle("comment", title)))
        }
      }
    }
  }

  lateinit var languageRepository: ResourceProvider
  private val errorEvent = EventObserver<Exception> { e ->
    context?.let { ErrorDialog(it as ContextWrapper, e).show() }
  }

  private val refreshEvent = EventObserver<Unit> {
    // A refresh event closes the whole dialog rather than reloading the list.
    dismiss()
  }

  private val loadingObserver = Observer<List<Comment>?> { comments ->
    adapter?.let {
      // The diff is computed against the old list before it is replaced, so dispatchUpdatesTo gets
      // correct positions.
      val result = DiffUtil.calculateDiff(CommentAdapter.DiffCallback(it.comments, comments))
      it.comments = comments
      result.dispatchUpdatesTo(it)
    }
    // Posting defers the runnable until after this layout pass, so the decoration offsets are
    // recomputed for the new last item.
    binding?.recyclerView?.let { it.post(ScrollToEndRunnable(it, this)) }
  }
  private val itemDecoration = EdgeSpacingDecoration(lastBottom = 62f)
  private val scrollListener = object : RecyclerView.OnScrollListener() {
    // onScrolled fires on every scroll step; loadMoreComments asks only when a next page is due.
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      // Reached the bottom of the list: request the next page of comments
      if (recyclerView.canScrollVertically(1).not()) viewModel?.loadMoreComments()
    }
  }
  private val loginEvent = EventObserver<Unit> {
    context?.let {
      val intent = Intent(it, AuthActivity::class.java)
      // NEW_TASK with CLEAR_TASK drops the current task, so Back does not return to this screen
      // after logout.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
      startActivity(intent)
    }
  }
  private val stopServiceEvent = EventObserver<Unit> {
    context?.let{
      // The service receives only an action string; what it stops depends on how it handles that
      // action.
      val intent = Intent(context, BluetoothNotificationService::class.java).apply {
        action = "ACTION_STOP_FOREGROUND_SERVICE"
      }
      it.startService(intent)
    }
  }
  companion object {
    const val defaultIndex = 0
  }
  /**
   * Reaches the list through the fragment's binding rather than the constructor argument, so it
   * does nothing if the binding is null when it runs.
   */
  class ScrollToEndRunnable(recyclerView: RecyclerView, private val fragment: ActivityCommentFragment) :
    Runnable {
    override fun run() {
      fragment.binding?.recyclerView?.invalidateItemDecorations()
    }
  }
}
