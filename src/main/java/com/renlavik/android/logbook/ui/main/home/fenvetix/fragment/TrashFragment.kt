/*
 * Shows trashed drafts in a vertical list from TrashViewModel, with a close button and navigation
 * to a draft's detail screen. onCreateView inflates the binding and creates an adapter with an
 * empty list. onActivityCreated binds the view model, attaches the list and starts observing. The
 * view model signals changes through a boolean flag, which the fragment reads and then resets
 * after copying mViewModel.drafts into the adapter.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.databinding.FragmentTrashBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.DraftFenveTixVerticalAdapter
import com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.TrashViewModel
import com.renlavik.android.logbook.util.AutoClearedBinding
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import xlet.android.librares.kotlin.utils.navigation.navigate

@FragmentScope
class TrashFragment : BaseFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Same lazy pattern as the feed screen: viewModelFactory must be injected before first use,
     * and NONE means no locking.
     */
    private val mViewModel: TrashViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(TrashViewModel::class.java)
    }

    private var draftsAdapter: DraftFenveTixVerticalAdapter? = null

    private val bindingHolder = AutoClearedBinding<FragmentTrashBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentTrashBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
            }
        bindingHolder._value = binding

        // Starts empty; rows appear only once the change flag observed below turns true.
        draftsAdapter = DraftFenveTixVerticalAdapter(requireContext(), mutableListOf(), ::onItemClickDraftsVH)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        bindingHolder._value?.also { binding ->
            mViewModel.also { viewModel -> binding.viewModel = viewModel }

            binding.close.setOnClickListener { doBack() }

            binding.draftList.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = draftsAdapter
            }

            observeViewModel()
        }
    }

    private fun observeViewModel() {
        // This observer is bound to the fragment's own lifecycle, not viewLifecycleOwner.
        mViewModel.draftsHasChangedObservable.observe(this, Observer { draftsHasChangedObservable ->
            if (draftsHasChangedObservable) {
                draftsAdapter?.run {
                    setDraftDiveLogs(mViewModel.drafts)
                }
                // Resetting to false marks the change as consumed: the observer fires again with
                // false and ignores it, so drafts are copied once per true value.
                mViewModel.draftsHasChangedObservable.value = false
            }
        })
    }

    private fun onItemClickDraftsVH(@Suppress("UNUSED_PARAMETER") view: View, draftId: String) {
        // Here draftId is the first argument and the second is empty, the reverse of the order
        // used in the feed screen's navigation call.
        val action = DraftsFragmentDirections.actionDraftToFenveTixDetail(draftId, "")
        requireActivity().navigate(action)
    }
}
