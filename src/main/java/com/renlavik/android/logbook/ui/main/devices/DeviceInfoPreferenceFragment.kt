/*
 * Shows a dive computer's details as preference summaries and marks the firmware row when newer
 * firmware is available. The view model is scoped to the nearest parent fragment that is not a nav
 * host, so this screen and that parent share one device state. onCreatePreferences inflates the
 * preference screen before any observer looks rows up by key. Device updates rewrite four
 * summaries, and the new-version flag toggles an icon and a click handler on the firmware row.
 */
package com.renlavik.android.logbook.ui.main.devices

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.util.datetime.getBestFormatString
import com.renlavik.android.logbook.util.datetime.toCalendar
import com.renlavik.android.logbook.util.findPreference
import xlet.android.librares.kotlin.utils.navigation.getNonNavHostParentFragment
import java.util.Date
import javax.inject.Inject

class DeviceInfoPreferenceFragment : PreferenceFragmentCompat(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access without locking, so it needs viewModelFactory injected first and a
     * non-nav-host parent fragment, or the !! throws.
     */
    private val mViewModel: DeviceInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(getNonNavHostParentFragment()!!, viewModelFactory)
            .get(DeviceInfoViewModel::class.java)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_device, rootKey)

        mViewModel.diveComputer.observe(this) { device ->
            (findPreference(R.string.lbl_device_firmware_version) as Preference).apply {
                summary = device.firmwareVersion
            }
            (findPreference(R.string.lbl_device_serial_no) as Preference).apply {
                // Model and serial are joined with a hyphen, so model "X1" and serial "123" show
                // as "X1-123".
                summary = "${device.model}-${device.serialNumber}"
            }
            (findPreference(R.string.lbl_device_name) as Preference).apply {
                summary = device.displayName
            }
            // A missing registration time is shown as the epoch
            val registrationTime = device.registrationTime ?: 0L
            (findPreference(R.string.lbl_device_register_date) as Preference).apply {
                // The skeleton asks for year, abbreviated month and day, and the helper arranges
                // them for the current locale.
                summary = Date(registrationTime)
                    .toCalendar()
                    .getBestFormatString(skeleton = "yyyyMMMdd")
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel.hasNewVersion.observe(viewLifecycleOwner) { hasNewVersion ->
            val showWarning = hasNewVersion == true && mViewModel.isTargetReady()
            val visibility = if (showWarning) View.VISIBLE else View.GONE
            // The firmware row must be declared as a NewVersionPreference in the XML, or this cast
            // throws.
            val ota = findPreference(R.string.lbl_device_firmware_version) as NewVersionPreference
            ota.setNewIconVisible(visibility)
            // Without a warning the listener is cleared, so tapping the firmware row does nothing.
            ota.onPreferenceClickListener = if (showWarning) {
                Preference.OnPreferenceClickListener {
                    mViewModel.showOtaDialog()
                    true
                }
            } else {
                null
            }
        }
    }
}
