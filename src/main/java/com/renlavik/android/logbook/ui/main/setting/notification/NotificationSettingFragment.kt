/*
 * Hosts the notification settings screen. onCreateView inflates the data-binding layout and stores
 * it in an auto-cleared holder. onActivityCreated then binds the view model, hooks the toolbar's
 * back arrow to doBack and gives the view model a listener that navigates through the activity.
 * doBack hides the keyboard before the base class handles going back.
 */
package com.renlavik.android.logbook.ui.main.setting.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

import com.renlavik.android.logbook.databinding.FragmentNotificationSettingBinding
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.util.AutoClearedBinding
import com.renlavik.android.logbook.util.hideKeyboard

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import xlet.android.librares.kotlin.utils.navigation.NavListener
import xlet.android.librares.kotlin.utils.navigation.navigate

class NotificationSettingFragment : BaseFragment()
    , Injectable {

    // Dependency Injection
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access without locking. viewModelFactory must already be injected by then,
     * and the first access here is in onActivityCreated.
     */
    private val mViewModel: NotificationSettingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[NotificationSettingViewModel::class.java]
    }

    // Binding
    private val bindingHolder = AutoClearedBinding<FragmentNotificationSettingBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentNotificationSettingBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        bindingHolder._value = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The holder's value is nullable, so all of this setup is skipped if no binding is stored.
        bindingHolder._value?.apply {
            viewModel = mViewModel
            toolbar.setNavigationOnClickListener {
                doBack()
            }
            // Replaced on each onActivityCreated call, so navigation requested by the view model
            // goes through the activity this fragment is currently attached to.
            mViewModel.mainNavListener = object : NavListener {
                override fun navigate(navDirections: NavDirections, navOptions: NavOptions?) {
                    requireActivity().navigate(navDirections, navOptions)
                }
            }
        }
    }

    override fun doBack() {
       bindingHolder._value?.root?.hideKeyboard()
        super.doBack()
    }
}
