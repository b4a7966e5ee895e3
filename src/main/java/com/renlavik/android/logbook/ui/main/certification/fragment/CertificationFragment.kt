/*
 * Shows a list of certifications and lets the user open, add or delete them. onCreateView binds
 * the layout to a CertificationViewModel, passes the optional userId argument to it, then builds a
 * CertificationAdapter whose three click callbacks route back into this fragment. Toolbar actions
 * and the channel button change edit mode through the view model and hand the result to the
 * adapter. LiveData observers update menu visibility and the list contents. Navigation uses
 * generated directions that carry the current user id.
 */
package com.renlavik.android.logbook.ui.main.certification.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentCertificationBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.model.dto.entity.CertificationRelation
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.main.certification.CertificationAdapter
import com.renlavik.android.logbook.ui.main.certification.dialog.CertificationDeleteDialog
import com.renlavik.android.logbook.ui.main.certification.viewmodel.CertificationViewModel
import com.renlavik.android.logbook.util.extentions.show
import com.renlavik.android.logbook.util.livedata.Resource
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import xlet.android.librares.kotlin.utils.navigation.navigate
import xlet.android.librares.kotlin.utils.snackbar.setMessageTextColor

@FragmentScope
class CertificationFragment : BaseFragment(), Injectable {

    /* ViewModel */
    private val viewModel: CertificationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)
            .get(CertificationViewModel::class.java)
    }

    /**
     * Filled by field injection; the lazy viewModel above depends on it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /* Binding */
    lateinit var binding: FragmentCertificationBinding

    /**
     * Assigned in onCreateView before any click callback can reach it.
     */
    private lateinit var certificationAdapter: CertificationAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding to viewLifecycleOwner stops data-bound LiveData updates once the view is
        // destroyed, even if the fragment itself survives.
        binding = FragmentCertificationBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CertificationFragment.viewModel
        }

        val args: CertificationFragmentArgs =
            CertificationFragmentArgs.fromBundle(requireArguments())
        // A null userId skips setUserInfo; when present it is set before the adapter reads
        // isOwnerUser() below.
        args.userId?.run {
            viewModel.setUserInfo(this)
        }

        // Setup Adapter
        certificationAdapter = CertificationAdapter(
            viewModel.isOwnerUser(),
            { view, certificationRelation ->
                itemClicked(view, certificationRelation)
            },
            { view, certificationRelation ->
                itemDeleteClicked(view, certificationRelation)
            },
            { view ->
                itemAddClicked(view)
            }
        )
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = certificationAdapter
        }

        // Setup Toolbar
        binding.toolbar.setNavigationOnClickListener { doBack() }
        // Returns true for every item, so each menu click counts as consumed.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_add -> {
                    // Passes the current user id and an empty string as the second argument, the
                    // same call itemAddClicked makes.
                    requireActivity()
                        .navigate(
                            directions = CertificationFragmentDirections
                                .actionCertificationFragmentToCertificationEdit(
                                    viewModel.currentUserId(),
                                    ""
                                )
                        )
                }
                R.id.action_edit -> {
                    // Requires onEditMode to already hold a value; edit mode is entered only when
                    // it is not already on.
                    if (viewModel.onEditMode.value!!.not()) {
                        certificationAdapter.isEditMode(
                            viewModel.setIsOnEditMode()
                        )
                    }
                }
            }
            true
        }

        // This and the isOwner observer write the same two menu items, so whichever emits last
        // decides; for example, isOwner true followed by onEditMode true leaves both hidden.
        viewModel.onEditMode.observe(viewLifecycleOwner, Observer {
            binding.toolbar.menu.findItem(R.id.action_add).isVisible = !it
            binding.toolbar.menu.findItem(R.id.action_edit).isVisible = !it
        })

        viewModel.isOwner.observe(viewLifecycleOwner, Observer {
            binding.toolbar.menu.findItem(R.id.action_add).isVisible = it
            binding.toolbar.menu.findItem(R.id.action_edit).isVisible = it
        })

        // ToolbarChannel
        binding.toolbarChannel.setOnClickListener {
            // Unlike the menu action, this hands whatever setIsOnEditMode returns to the adapter
            // without first checking the current mode.
            certificationAdapter.isEditMode(
                viewModel.setIsOnEditMode()
            )
        }

        viewModel.certificationDetails.observe(
            viewLifecycleOwner,
            Observer<Resource<List<CertificationRelation>>> {
                // Null data becomes an empty list, so the adapter is cleared rather than left with
                // old rows.
                certificationAdapter.updateDataToList(it.data ?: listOf())
            }
        )

        return binding.root
    }

    private fun itemClicked(view: View, certificationRelation: CertificationRelation) {
        // Clicks made in edit mode or by a non-owner do nothing.
        if (viewModel.onEditMode().not()) { // Not EditMode
            if (viewModel.isOwnerUser()) {
                val certificationId =
                    certificationRelation.certificationDetail.certificationId
                requireActivity().navigate(
                    directions = CertificationFragmentDirections
                        .actionCertificationFragmentToCertificationCard(
                            viewModel.currentUserId(),
                            certificationId
                        )
                )
            }
        }
    }

    private fun itemDeleteClicked(view: View, certificationRelation: CertificationRelation) {
        // Deletion runs only from the dialog callback; the dialog is attached to
        // childFragmentManager so it is tied to this fragment.
        CertificationDeleteDialog {
            viewModel.delete(certificationRelation)
        }.show(childFragmentManager)
    }

    private fun itemAddClicked(view: View) {
        requireActivity()
            .navigate(
                directions = CertificationFragmentDirections
                    .actionCertificationFragmentToCertificationEdit(
                        viewModel.currentUserId(),
                        ""
                    )
            )
    }

    /**
     * Shows the message for a long duration in white text, anchored to the binding root.
     */
    private fun showError(error: String) {
        Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG)
            .setMessageTextColor(Color.WHITE)
            .show()
    }
}
