/*
 * Shows the application list for notification settings and wires it to
 * NotificationSettingViewModel. onCreateView does the wiring: it subscribes the observers below to
 * the view model's LiveData for the lifetime of the view, binds the layout to the view model, and
 * fills the RecyclerView adapter with the list value already held. The event observers then turn
 * view-model events into navigation, a system settings screen, a service start or an error dialog.
 */
package com.renlavik.android.logbook.ui.main.profile.settings.notificationsetting

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import app.adapter.ApplicationAdapter
import app.databinding.NotificationSettingBinding
import app.notificationsetting.ui.HiltInjectedFragment
import app.notificationsetting.ui.NotificationToggleHandler
import app.ble.EventObserver
import app.dialog.ErrorDialog
import activities.support.FragmentObserver
import com.renlavik.android.logbook.service.BluetoothNotificationService

class NotificationSettingFragment : HiltInjectedFragment() {
  var viewModel: NotificationSettingViewModel? = null
  private var binding: NotificationSettingBinding? = null
  var adapter: ApplicationAdapter? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // ViewModelProvider(this) scopes the view model to the fragment, so it outlives a re-created
    // view, while these observers are registered again for each new view and removed when that
    // view is destroyed.
    viewModel =
      ViewModelProvider(this).get(
        NotificationSettingViewModel::class.java,
      )
    viewModel?.backEvent?.observe(viewLifecycleOwner, navigateBackCallback)
    viewModel?.openSettingsEvent?.observe(viewLifecycleOwner, openListenerSettingsCallback)
    viewModel?.startServiceEvent?.observe(viewLifecycleOwner, startServiceCallback)
    viewModel?.errorEvent?.observe(viewLifecycleOwner, errorObserver)
    viewModel?.notifications?.observe(viewLifecycleOwner, notificationsObserver)

    binding =
      NotificationSettingBinding.inflate(inflater, container, false)
        .also {
          it.setViewModel(viewModel)
          it.lifecycleOwner = viewLifecycleOwner
        }

    val applicationAdapter = ApplicationAdapter()
    adapter = applicationAdapter

    // Seeds the adapter with the list value held right now, or an empty list if none is set yet.
    // The diff is taken against the adapter's current applications and dispatched after the new
    // list is assigned.
    val applications = viewModel?.notifications?.value ?: listOf()
    val diff =
      DiffUtil.calculateDiff(ApplicationAdapter.ApplicationDiffCallback(applicationAdapter.applications, applications))
    applicationAdapter.applications = applications
    diff.dispatchUpdatesTo(applicationAdapter)
    adapter?.onApplicationClick = NotificationToggleHandler(this)

    binding?.mList?.adapter = adapter
    val itemAnimator = DefaultItemAnimator()
    // Turning off change animations stops the cross-fade RecyclerView plays when an item is
    // redrawn in place, such as after a toggle.
    itemAnimator.supportsChangeAnimations = false
    binding?.mList?.itemAnimator = itemAnimator

    return binding?.getRoot()
  }

  /** The event carries no exception: the generic error dialog is shown. */
  private val errorObserver =
    EventObserver<Unit> {
      // The cast needs the context to be a ContextWrapper; when the fragment is detached, context
      // is null and no dialog is shown.
      context?.also { ErrorDialog(it as ContextWrapper, Exception()).show() }
    }

  private val navigateBackCallback =
    EventObserver<Unit> {
      findNavController().navigateUp()
    }

  private val openListenerSettingsCallback =
    EventObserver<Unit> {
      // Opens the system screen where notification-listener access is granted.
      val settingsIntent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
      startActivity(settingsIntent)
    }

  private val startServiceCallback =
    EventObserver<Unit> {
      context?.also {
        // Starts BluetoothNotificationService with an explicit intent carrying the action string,
        // and is skipped without a context.
        Intent(it, BluetoothNotificationService::class.java)
          .also { intent ->
            intent.action = "ACTION_START_FOREGROUND_SERVICE"
            it.startService(intent)
          }
      }
    }

  private val notificationsObserver = FragmentObserver(kind = 11, fragment = this)

  companion object {
    const val INITIAL_STATE = 0
  }
}
