/*
 * This fragment shows the user profile and drives it from a fragment-scoped ProfileViewModel.
 * onCreateView subscribes one observer per view model stream, then inflates and binds the layout
 * and asks for a refresh. One-shot event streams lead to navigation destinations, an external
 * support page, an error dialog or another refresh. The three values that change the layout
 * (userCertifications, registeredDevices, currentDevice) all feed onLayoutReady. onStart also runs
 * that observer once after the next layout pass. viewModel and binding are public, nullable vars,
 * so layout listeners outside the class can read them; both stay null until onCreateView.
 */
package com.renlavik.android.logbook.ui.main.profile

import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import com.renlavik.android.logbook.R
import app.ble.EventObserver
import app.databinding.ProfileBinding
import app.dialog.ErrorDialog
import app.gps.EntityObserver
import app.ui.observers.ActionProfileFragmentToFeedbackFragment
import app.ui.observers.ActionProfileFragmentToUserFragment
import app.ui.observers.ChangeObserver
import app.ui.observers.HiltProfileFragment
import activities.support.FragmentObserver
import androidx.navigation.fragment.findNavController

class ProfileFragment : HiltProfileFragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    var viewModel: ProfileViewModel? = null
    var binding: ProfileBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModelProvider(this) scopes the view model to the fragment, so it survives view
        // recreation. Observers are bound to viewLifecycleOwner, so those from an earlier view are
        // dropped when that view is destroyed and are added again here.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        // The String carried by this event becomes the argument of the user-screen direction in
        // onNameClick.
        viewModel?.snackbarMessage?.observe(viewLifecycleOwner, onNameClick)
        viewModel?.deviceErrorEvent?.observe(viewLifecycleOwner, onYourDeviceClick)
        viewModel?.deviceListEvent?.observe(viewLifecycleOwner, onAllDevicesClick)
        viewModel?.emptyDeviceListEvent?.observe(viewLifecycleOwner, onPairDeviceClick)
        viewModel?.openAccountEvent?.observe(viewLifecycleOwner, onNotificationClick)
        viewModel?.openEditEvent?.observe(viewLifecycleOwner, onPelsaLinClick)
        viewModel?.openUsersEvent?.observe(viewLifecycleOwner, onSupportClick)
        viewModel?.openCertificationsEvent?.observe(viewLifecycleOwner, onCertificationClick)
        viewModel?.openNotificationsEvent?.observe(viewLifecycleOwner, onSettingsClick)
        viewModel?.exceptionEvent?.observe(viewLifecycleOwner, onErrorClick)
        viewModel?.currentUser?.observe(viewLifecycleOwner, onDeviceStatusChanged)
        viewModel?.certifications?.observe(viewLifecycleOwner, onDeviceListChanged)
        // The three layout-affecting values share one observer, so a change to any of them reruns
        // the same layout update.
        viewModel?.userCertifications?.observe(viewLifecycleOwner, onLayoutReady)
        viewModel?.registeredDevices?.observe(viewLifecycleOwner, onLayoutReady)
        viewModel?.currentDevice?.observe(viewLifecycleOwner, onLayoutReady)
        viewModel?.logoutEvent?.observe(viewLifecycleOwner, onLogoutEvent)
        viewModel?.reloadEvent?.observe(viewLifecycleOwner, onReloadEvent)
        binding = ProfileBinding.inflate(inflater, container, false)
        binding?.bindViewModel(viewModel)
        // Setting the lifecycle owner lets binding expressions observe the view model's LiveData.
        binding?.lifecycleOwner = viewLifecycleOwner
        // The refresh runs after every observer is registered. With viewLifecycleOwner, LiveData
        // delivers values only once the view's lifecycle is started.
        viewModel?.refresh()
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Passing Unit to onLayoutReady after the root's next layout sets the rows once the views
        // have sizes, even if no observed value changes.
        binding?.rootLayout?.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener is removed before the handler runs, so layout passes caused by
                    // the handler do not call it again.
                    v.removeOnLayoutChangeListener(this)
                    onLayoutReady.onChanged(Unit)
                }
            }
        )
    }

    private val onNameClick = EventObserver<String> {
        val direction = ActionProfileFragmentToUserFragment(it)
        findNavController().navigate(direction)
    }

    private val onYourDeviceClick = EventObserver<Unit> {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_profileFragment_to_yourDeviceFragment))
    }

    private val onAllDevicesClick = EventObserver<Unit> {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_profileFragment_to_allDeviceFragment))
    }

    private val onPairDeviceClick = EventObserver<Unit> {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_profileFragment_to_pairDeviceFragment))
    }

    private val onNotificationClick = EventObserver<Unit> {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_profileFragment_to_notificationFragment))
    }

    private val onPelsaLinClick = EventObserver<Unit> {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_profileFragment_to_myPelsaLinFragment))
    }

    /**
     * The support page opens as a view intent in a new task, outside this app's navigation graph.
     */
    private val onSupportClick = EventObserver<Unit> {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse("https://www.vendor.example/support/")
        startActivity(intent)
    }

    private val onDeviceStatusChanged = EntityObserver(2)

    private val onCertificationClick = EventObserver<Unit> {
        val direction = ActionProfileFragmentToFeedbackFragment()
        findNavController().navigate(direction)
    }

    private val onSettingsClick = EventObserver<Unit> {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_profileFragment_to_settingsFragment))
    }
    private val onDeviceListChanged = ChangeObserver(0)
    /**
     * The dialog is shown only while the fragment has a context, which is passed as a
     * ContextWrapper.
     */
    private val onErrorClick = EventObserver<Exception> { exception ->
        context?.let { context ->
            ErrorDialog(context as ContextWrapper, exception).show()
        }
    }
    private val onLayoutReady = FragmentObserver(9, this)

    /**
     * Logout handling reuses openAuthAction as its observer.
     */
    private val onLogoutEvent = openAuthAction

    /**
     * This repeats the refresh from onCreateView on demand while the view is alive.
     */
    private val onReloadEvent = EventObserver<Unit> {
        viewModel?.refresh()
    }

    /**
     * One-shot layout listener: after the next layout pass of the profile's root layout it removes
     * itself and re-runs the profile layout handler (FragmentObserver kind 9).
     */
    class RootLayoutChangeListener(
        private val layout: View,
        private val fragment: ProfileFragment
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            v.removeOnLayoutChangeListener(this)
            // This uses a new FragmentObserver built with the same arguments as onLayoutReady, not
            // that instance, and the layout constructor argument is not read here.
            FragmentObserver(9, fragment).onChanged(Unit)
        }
    }
}
