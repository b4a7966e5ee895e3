/*
 * Shows one user's profile. onCreate passes the userId from the navigation arguments to a view
 * model that is built on first use through the injected factory. onCreateView inflates the binding
 * and keeps it in an auto-clearing holder. onActivityCreated then wires the view model, back
 * navigation and an edit menu into that binding.
 */
package com.renlavik.android.logbook.ui.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentUserProfileBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.util.AutoClearedBinding

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import xlet.android.librares.kotlin.utils.navigation.navigate

@FragmentScope
class UserProfileFragment : BaseFragment(), Injectable {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val mViewModel: UserProfileViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(UserProfileViewModel::class.java)
    }

    private val bindingHolder = AutoClearedBinding<FragmentUserProfileBinding>(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.setUserId(UserProfileFragmentArgs.fromBundle(requireArguments()).userId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentUserProfileBinding.inflate(inflater, container, false).run {
            // Layout observers follow the view's lifecycle rather than the fragment's, so they
            // stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            bindingHolder._value = this
            root
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Skips all wiring when no binding is held, for example after the holder has cleared it.
        bindingHolder._value?.run {
            viewModel = mViewModel
            toolbar.setNavigationOnClickListener { doBack() }
            toolbar.inflateMenu(R.menu.menu_user_profile_edit)
            toolbar.setOnMenuItemClickListener {
                // Any menu item click opens the edit screen and is reported as handled.
                requireActivity().navigate(UserProfileFragmentDirections.actionEdit())
                true
            }
        }
    }
}
