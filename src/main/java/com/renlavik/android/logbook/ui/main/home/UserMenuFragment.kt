/*
 * Binds UserMenuViewModel to the menu layout and lends the view model this fragment as its
 * NavListener while the view exists. A click handled in the view model therefore ends in a
 * navigate call on the hosting activity. The listener is dropped before the view goes, so the view
 * model, which outlives the view, holds no fragment whose view is gone.
 */
package com.renlavik.android.logbook.ui.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.renlavik.android.logbook.databinding.FragmentUserMenuBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import javax.inject.Inject
import xlet.android.librares.kotlin.utils.navigation.NavListener
import xlet.android.librares.kotlin.utils.navigation.navigate

/**
 * The home's user menu page: greeting, the user's card and statistics, and the menu rows
 * (notifications with the unread count, dive sites, feedback, settings, support). The view model's
 * clicks navigate through this fragment while its view exists.
 */
@FragmentScope
class UserMenuFragment : BaseFragment(), Injectable, NavListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val mViewModel: UserMenuViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[UserMenuViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentUserMenuBinding.inflate(inflater, container, false)
        // LiveData bound in the layout then updates the views and stops when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mViewModel
        // Set here and cleared in onDestroyView, so navigation requests only land while a view
        // exists.
        mViewModel.mainNavListener = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The unread count is read again each time the menu shows.
        mViewModel.updateNotificationStatus()
    }

    override fun onDestroyView() {
        mViewModel.mainNavListener = null
        super.onDestroyView()
    }

    override fun navigate(navDirections: NavDirections, navOptions: NavOptions?) {
        // Runs on the hosting activity. requireActivity throws if the fragment is no longer
        // attached.
        requireActivity().navigate(navDirections, navOptions)
    }
}
