/*
 * Shows the measurement unit screen bound to MeasurementUnitViewModel. onCreateView inflates the
 * binding and stores it in bindingHolder. onActivityCreated then wires the view model, the toolbar
 * back button and an activity-level navigation listener onto that stored binding. Going back hides
 * the soft keyboard before deferring to BaseFragment.
 */
package com.renlavik.android.logbook.ui.main.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

import com.renlavik.android.logbook.databinding.FragmentSettingsMeasurementBinding
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.util.AutoClearedBinding
import com.renlavik.android.logbook.util.hideKeyboard

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import xlet.android.librares.kotlin.utils.navigation.NavListener
import xlet.android.librares.kotlin.utils.navigation.navigate

class MeasurementUnitFragment : BaseFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first read, which happens in onActivityCreated, so viewModelFactory must already be
     * injected by then; NONE skips locking because access stays on the main thread.
     */
    private val mViewModel: MeasurementUnitViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)
            .get(MeasurementUnitViewModel::class.java)
    }

    private val bindingHolder = AutoClearedBinding<FragmentSettingsMeasurementBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentSettingsMeasurementBinding.inflate(inflater, container, false)
        // Uses the view's lifecycle so LiveData bound in the layout stops updating once the view
        // is destroyed, even while the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        this.bindingHolder._value = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindingHolder._value?.also { binding ->
            binding.viewModel = mViewModel
            binding.toolbar.setNavigationOnClickListener {
                doBack()
            }
            // Navigation requested by the view model goes through the host activity rather than
            // through this fragment's own controller.
            mViewModel.mainNavListener = object : NavListener {
                override fun navigate(navDirections: NavDirections, navOptions: NavOptions?) {
                    requireActivity().navigate(navDirections, navOptions)
                }
            }
        }
    }

    override fun doBack() {
        bindingHolder._value?.root?.also {
            it.hideKeyboard()
        }
        super.doBack()
    }
}
