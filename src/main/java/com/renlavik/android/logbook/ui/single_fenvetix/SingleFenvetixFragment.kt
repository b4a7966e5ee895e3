/*
 * Shows a single fenvetix entry as a one-item feed list and turns the adapter's click callbacks
 * into dialogs, view-model calls or navigation actions. onCreateView builds the binding, creates
 * the view model from the injected factory, wires the FeedAdapter to it and starts the load from
 * the navigation argument. The view model's feeds and network state flow into the adapter.
 * itemClicked and onClicked share one dispatch style keyed on the clicked view's id, and the
 * bottom-sheet menu feeds its choices back into onClicked.
 */
package com.renlavik.android.logbook.ui.single_fenvetix

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentSingleFenveTixBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.main.home.fenvetix.dialog.NewSetNotesDialog
import com.renlavik.android.logbook.ui.main.home.fenvetix.dialog.ShowPhotoDialog
import com.renlavik.android.logbook.ui.main.home.feed.adapter.FeedAdapter
import com.renlavik.android.logbook.ui.main.home.feed.dialog.FeedBottomSheetFragment
import com.renlavik.android.logbook.util.extentions.show
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import xlet.android.librares.kotlin.utils.navigation.navigate
import xlet.android.librares.kotlin.utils.snackbar.setMessageTextColor

@FragmentScope
class SingleFenvetixFragment : BaseFragment(), Injectable {

    /**
     * Assigned in onCreateView, and showError reads binding.root, so a call to showError before
     * the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSingleFenveTixBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access, which is the FeedAdapter construction in onCreateView, so
     * viewModelFactory must already be injected by then. LazyThreadSafetyMode.NONE skips locking
     * and assumes access from one thread only.
     */
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(SingleFenvetixViewModel::class.java)
    }

    private lateinit var feedAdapter: FeedAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentSingleFenveTixBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = this@SingleFenvetixFragment
            toolbar.setNavigationOnClickListener { doBack() }
        }

        // The trailing lambda forwards the adapter's retry request to mViewModel.retry(), and the
        // three method references route taps back into this fragment.
        feedAdapter = FeedAdapter(
            mViewModel.circleCrop,
            mViewModel.s3Helper,
            mViewModel.loginUserId,
            this::itemClicked,
            this::onClicked,
            this::onPhotoClicked
        ) {
            mViewModel.retry()
        }
        binding.feedList.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = feedAdapter
        }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a later onCreateView does not stack duplicates on the same LiveData.
        mViewModel.feeds.observe(viewLifecycleOwner, Observer(feedAdapter::submitList))
        mViewModel.networkState.observe(viewLifecycleOwner, Observer(feedAdapter::setNetworkState))

        // requireArguments throws if the fragment was created without a bundle; a null fenveTixId
        // leaves the list empty, since no load is started.
        val args = SingleFenvetixFragmentArgs.fromBundle(requireArguments())
        args.fenveTixId?.apply {
            mViewModel.getFeedById(this)
        }
        return binding.root
    }

    private fun onClicked(view: View, entity: FenvetixEntity) {
        when (view.id) {
            R.id.item_notes -> {
                val dialog =
                    NewSetNotesDialog(false, entity.convertDiveDatetimeInMillisSecond, entity.notes.orEmpty()) { }
                dialog.show(childFragmentManager)
            }
            R.id.item_view_more -> {
                // This goes to the same destination as feed_edit below, but with
                // setVisible(false), which feed_edit leaves at its default.
                val action = SingleFenvetixFragmentDirections.actionSingleFenvetixToNewFenveTixDetail(
                    entity.fenvetixId,
                    "",
                    ""
                ).setVisible(false)
                requireActivity().navigate(action)
            }
            // The like toggle is handled by the view model, and a failure message comes back
            // through showError as a snackbar.
            R.id.item_isLike -> mViewModel.setLikeEnable(entity, this::showError)
            // The comment button and both counters lead to the same comment screen, keyed by
            // _fenvetixId rather than fenvetixId.
            R.id.item_comment, R.id.text_likeCount, R.id.text_commentCount -> {
                val action = SingleFenvetixFragmentDirections.actionSingleFenvetixFragmentToCommentFragment(
                    entity._fenvetixId,
                    ""
                )
                requireActivity().navigate(action)
            }
            R.id.item_share -> {
                val ac = SingleFenvetixFragmentDirections.actionSingleFenvetixFragmentToSocialShareFragment(
                    entity.fenvetixId,
                    ""
                )
                requireActivity().navigate(ac)
            }
            R.id.feed_report -> {
                // The literal "fenvetix" is passed with the id as the type of item being reported.
                val action = SingleFenvetixFragmentDirections.actionSingleFenvetixToFeedback(
                    "fenvetix",
                    entity.fenvetixId
                )
                requireActivity().navigate(action)
            }
            R.id.feed_edit -> {
                val action = SingleFenvetixFragmentDirections.actionSingleFenvetixToNewFenveTixDetail(
                    entity.fenvetixId,
                    "",
                    ""
                )
                requireActivity().navigate(action)
            }
            else -> {
            }
        }
    }

    private fun onPhotoClicked(position: Int, mediaPaths: List<String>) {
        // The dialog opens at the tapped position and gets s3Helper to load the media paths.
        val dialog = ShowPhotoDialog(position, mediaPaths, mViewModel.s3Helper)
        dialog.show(childFragmentManager)
    }


    /**
     * View Item was clicked
     * @param view  View that clicked check its id.
     */
    private fun itemClicked(view: View, relation: FeedRelation) {
        when (view.id) {
            R.id.feed_menu -> {

                // Menu choices go back through onClicked, so they use the same id dispatch as
                // direct taps. A null entity is dropped without any action.
                val dialog = FeedBottomSheetFragment(mViewModel.userId, relation) { v, e -> e?.let { onClicked(v, it) } }
                dialog.show(childFragmentManager)
            }

            R.id.feed_location -> {
                // A location tap opens the same detail screen as item_view_more, also with
                // setVisible(false).
                val action = SingleFenvetixFragmentDirections.actionSingleFenvetixToNewFenveTixDetail(
                    relation.fenveTix.fenvetixId,
                    "",
                    ""
                ).setVisible(false)
                requireActivity().navigate(action)
            }
            else -> {
            }
        }
    }

    private fun showError(error: String) {
        // The snackbar is anchored to the fragment's root view and shown for LENGTH_LONG with
        // white message text.
        binding.root.let { v ->
            Snackbar.make(v, error, Snackbar.LENGTH_LONG)
                .setMessageTextColor(Color.WHITE)
                .show()
        }
    }
}
