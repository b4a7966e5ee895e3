/*
 * Shows the settings list and turns its entry clicks into navigation. After the view is inflated
 * and its binding stored, onActivityCreated hooks the toolbar back button to doBack and gives
 * SettingsViewModel a SettingsActionListener. Each method of that listener moves this fragment's
 * NavController along a generated action to the notification, change-password or measurement-unit
 * screen.
 */
package com.renlavik.android.logbook.ui.main.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.renlavik.android.logbook.databinding.FragmentSettingsBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.util.AutoClearedBinding

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

@FragmentScope
class SettingsFragment : BaseFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access in onActivityCreated, after viewModelFactory has been
     * injected.
     */
    private val mViewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)
            .get(SettingsViewModel::class.java)
    }

    private val bindingHolder = AutoClearedBinding<FragmentSettingsBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Ties the layout's bindings to the view lifecycle rather than to the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        this.bindingHolder._value = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If no binding was stored, none of the wiring below happens and the clicks lead nowhere.
        bindingHolder._value?.also { binding ->
            binding.toolbar.setNavigationOnClickListener {
                doBack()
            }
            // Reassigned each time onActivityCreated runs, so the view model calls back into the
            // latest view of this fragment.
            mViewModel.listener = object : SettingsActionListener {
                override fun clickNotificationSetting() {
                    findNavController().navigate(SettingsFragmentDirections.actionNotificationSetting())
                }

                override fun clickChangePassword() {
                    findNavController().navigate(SettingsFragmentDirections.actionChangePassword())
                }

                override fun clickMeasurementUnit() {
                    findNavController().navigate(SettingsFragmentDirections.actionMeasurementUnit())
                }
            }
        }
    }
}
