/*
 * Builds the notification settings screen: a switch that turns notifications on or off, and an
 * item that opens the system's notification listener access settings. The switch starts from the
 * value the view model has stored. Each toggle goes to the view model, which saves it and starts
 * or stops the notification service.
 */
package com.renlavik.android.logbook.ui.main.setting.notification_setting

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.renlavik.android.logbook.databinding.FragmentNotificationSettingBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

@FragmentScope
class NotificationSettingFragment : BaseFragment(), Injectable {

    lateinit var binding: FragmentNotificationSettingBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access with no locking, so it must only be read on the main thread, after
     * injection has set viewModelFactory.
     */
    private val mViewModel: NotificationSettingViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory
        )[NotificationSettingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNotificationSettingBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout follow the view's lifecycle, not the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener { doBack() }
        // The stored state is set before the listener is attached, so filling in the initial value
        // does not call notificationEnabled or send a start request to the service.
        binding.enableNotification.isChecked = mViewModel.isNotificationEnable()
        binding.enableNotification.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.notificationEnabled(isChecked)
        }
        binding.notificationAccess.setOnClickListener {
            // FLAG_ACTIVITY_NEW_TASK opens the system settings screen in its own task.
            startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return binding.root
    }
}
