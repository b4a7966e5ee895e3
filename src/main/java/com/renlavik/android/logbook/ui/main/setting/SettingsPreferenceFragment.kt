/*
 * Builds the settings screen from the pref_settings preference resource and wires each
 * preference's click to an action. Most clicks are forwarded to the listener held by a
 * SettingsViewModel shared with a parent fragment. The licenses entry opens the licenses screen
 * itself, and log-out goes to the activity-scoped MainParentViewModel. Both view models are
 * created lazily on first read, so viewModelFactory must already be injected when
 * onCreatePreferences runs.
 */
package com.renlavik.android.logbook.ui.main.setting

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.main.MainParentViewModel
import com.renlavik.android.logbook.util.findPreference
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import kotlin.LazyThreadSafetyMode
import xlet.android.librares.kotlin.utils.navigation.getNonNavHostParentFragment
import javax.inject.Inject

@FragmentScope
class SettingsPreferenceFragment : PreferenceFragmentCompat(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Keyed to the fragment returned by getNonNavHostParentFragment, so this fragment and that
     * owner get the same SettingsViewModel instance; the !! throws if the call returns null. NONE
     * skips locking, which holds only while a single thread reads the property.
     */
    private val mParentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(getNonNavHostParentFragment()!!, viewModelFactory)
                .get(SettingsViewModel::class.java)
    }

    private val mMainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to the host activity, so log-out acts on the view model instance the activity
        // shares.
        ViewModelProvider(requireActivity(), viewModelFactory)
                .get(MainParentViewModel::class.java)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_settings, rootKey)

        (findPreference(R.string.title_notification) as Preference).setOnPreferenceClickListener {
            // listener is nullable, so with no listener set the click is still consumed by
            // returning true, but nothing happens.
            mParentViewModel.listener?.clickNotificationSetting()
            true
        }

        (findPreference(R.string.lbl_setting_about) as Preference).summary = mParentViewModel.version

        (findPreference(R.string.lbl_setting_measurement) as Preference).setOnPreferenceClickListener {
            mParentViewModel.listener?.clickMeasurementUnit()
            true
        }

        (findPreference(R.string.lbl_setting_change_password) as Preference).setOnPreferenceClickListener {
            mParentViewModel.listener?.clickChangePassword()
            true
        }

        (findPreference(R.string.lbl_setting_about) as Preference).setOnPreferenceClickListener { true }

        (findPreference(R.string.lbl_setting_oss_licenses) as Preference).setOnPreferenceClickListener {
            // Opens the Play Services open-source licenses screen directly, without going through
            // either view model.
            startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
            true
        }

        (findPreference(R.string.btn_setting_log_out) as Preference).setOnPreferenceClickListener {
            // Log-out goes to the activity-level view model, not to the settings listener.
            mMainViewModel.doLogOut()
            true
        }
    }

}
