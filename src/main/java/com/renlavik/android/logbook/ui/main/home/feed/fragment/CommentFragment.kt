/*
 * Connects CommentViewModel to the comments screen. onCreate gives the view model the event prefix
 * and starts its search for the dive log. The list, paging and refresh observers are attached only
 * once commentsReady turns true. Rows report taps back here through the adapter's callbacks.
 * Handlers reach views through bindingHolder, whose value can be null, so each checks it before
 * use.
 */
package com.renlavik.android.logbook.ui.main.home.feed.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentCommentBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.model.dto.entity.UserEntity
import com.renlavik.android.logbook.model.dto.entity.feed.NewCommentEntity
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.main.home.feed.adapter.CommentAdapter
import com.renlavik.android.logbook.ui.main.home.feed.dialog.CommentBottomSheetFragment
import com.renlavik.android.logbook.ui.main.home.feed.dialog.DeleteCommentBottomSheetFragment
import com.renlavik.android.logbook.ui.main.home.feed.dialog.EditCommentDialog
import com.renlavik.android.logbook.ui.main.home.feed.viewmodel.CommentViewModel
import com.renlavik.android.logbook.util.AutoClearedBinding
import javax.inject.Inject
import xlet.android.librares.kotlin.utils.navigation.navigate

/**
 * The comments of one dive log (CommentFragmentArgs: its id and the event prefix): the log's
 * header, the paged comments, and a box to send a new one. A comment's menu edits or deletes the
 * user's own comment, or reports one; a commenter's avatar opens their profile.
 */
@FragmentScope
class CommentFragment : BaseFragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val mViewModel: CommentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[CommentViewModel::class.java]
    }
    private val bindingHolder = AutoClearedBinding<FragmentCommentBinding>(this)
    private var commentAdapter: CommentAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, so the search runs once per fragment, not again when the view is
        // rebuilt. fromEvent is set before the search starts.
        val args = CommentFragmentArgs.fromBundle(requireArguments())
        mViewModel.fromEvent = args.fromEvent
        mViewModel.searchFenveTixWithId(args.fenveTixId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentCommentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        bindingHolder._value = binding
        // A new adapter is made for each view. The last lambda retries a failed page load through
        // the view model.
        commentAdapter = CommentAdapter(
            mViewModel.circleCrop,
            mViewModel.s3Helper,
            ::onCommentMenu,
            ::onCommenterClicked
        ) { mViewModel.retry() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no binding, nothing is wired.
        val binding = bindingHolder._value ?: return
        binding.toolbar.setNavigationOnClickListener { doBack() }
        binding.commentList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.commentList.adapter = commentAdapter
        // showError is the callback the view model gets for reporting a failed like.
        binding.itemIsLike.setOnClickListener { mViewModel.setLikeEnable(::showError) }
        binding.sendContent.setOnClickListener {
            val content = binding.content.text?.toString().orEmpty()
            // An empty or blank comment is not sent.
            if (content.isNotBlank()) {
                // The text is sent as typed, surrounding whitespace included. The box is cleared
                // only when something was sent.
                mViewModel.sentContent(content)
                binding.content.text = null
            }
        }
        // The view model's listing and current user exist only once its search has run.
        mViewModel.commentsReady.observe(viewLifecycleOwner) { ready ->
            if (ready) {
                binding.viewModel = mViewModel
                binding.swipeRefresh.setOnRefreshListener { mViewModel.refresh() }
                mViewModel.comments.observe(viewLifecycleOwner) { commentAdapter?.submitList(it) }
                mViewModel.networkState.observe(viewLifecycleOwner) { commentAdapter?.setNetworkState(it) }
                mViewModel.refreshState.observe(viewLifecycleOwner) {
                    // Only LOADING shows the spinner; every other state stops it.
                    binding.swipeRefresh.isRefreshing = it == NetworkState.LOADING
                }
            }
        }
    }

    private fun onCommentMenu(comment: NewCommentEntity) {
        // Edit and delete show only on the user's own comments.
        CommentBottomSheetFragment(comment._userId == mViewModel.getUserId(), comment) { view, selected ->
            when (view.id) {
                // The dialog returns the comment id and its new text, and both go to the view
                // model.
                R.id.comment_edit -> EditCommentDialog(selected) { commentId, content ->
                    mViewModel.editContent(commentId, content)
                }.show(childFragmentManager, "")
                R.id.comment_delete -> DeleteCommentBottomSheetFragment(selected) { commentId ->
                    mViewModel.deleteComment(commentId)
                }.show(childFragmentManager, "")
                // The type "comment" and the comment's id become the feedbackObjectType and
                // feedbackObjectId that FeedbackFragment sends.
                R.id.comment_report -> requireActivity().navigate(
                    CommentFragmentDirections.actionCommentFragmentToFeedbackFragment("comment", selected._commentId)
                )
            }
        }.show(childFragmentManager, "")
    }

    private fun onCommenterClicked(user: UserEntity?) {
        // A row without a user opens nothing.
        user ?: return
        requireActivity().navigate(
            CommentFragmentDirections.actionCommentFragmentToNewUserProfileFragment(user.id, user.userName)
        )
    }

    private fun showError(error: String) {
        // Does nothing once the binding is gone.
        bindingHolder._value?.root?.let {
            Snackbar.make(it, error, Snackbar.LENGTH_LONG).setTextColor(Color.WHITE).show()
        }
    }
}
