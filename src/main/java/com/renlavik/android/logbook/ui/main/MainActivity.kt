/*
 * Hosts the app's main navigation screen and turns one-shot events from MainViewModel and the
 * device notification stream into UI work. That work covers moving between the four tab
 * destinations, running permission prompts, starting the Bluetooth notification service, reacting
 * to parsed device messages, writing health data to Google Fit and opening screens named by
 * push-notification extras. onCreate builds the view model and binding first, and onResume then
 * attaches the observers and the destination listener through them. Permission flows keep their
 * follow-up in a mutable callback field, set before any request is launched. The Google Fit path
 * stores a summary in pendingSignInResult before the consent screen and reads it back in
 * onActivityResult.
 */
package com.renlavik.android.logbook.ui.main

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import android.provider.Settings
import android.text.TextUtils
import android.view.animation.DecelerateInterpolator
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.gps.BaseActivity
import app.ui.listeners.ActivityCommentAction
import app.ui.listeners.BrineNixAction
import app.ui.listeners.UserAction
import com.renlavik.android.logbook.R
import app.databinding.ActivityMainBinding
import com.renlavik.android.logbook.service.BluetoothNotificationService
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import dagger.hilt.android.AndroidEntryPoint
import app.device.AtmosManager
import app.device.DeviceRepository
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import app.ble.EventObserver
import app.ble.Event as EventObserverValue
import app.model.HealthSummary
import kotlinx.coroutines.launch
import app.device.ui.parseMessage
import device.protocol.PayloadCommand
import device.protocol.SyncStartCommand
import device.protocol.RequestTidalDataCommand
import app.gps.OnGattNotifyCoroutine
import android.location.LocationListener
import android.view.View
import app.ui.listeners.CurrentLocationRequest
import app.api.AuthRepository
import app.api.Environment
import app.api.NotificationsService
import javax.inject.Inject

/**
 * Deprecation warnings are suppressed for the whole class, which covers the onActivityResult
 * override and the untyped Bundle.get read of notification extras.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class MainActivity : BaseActivity() {

    /**
     * Supplies isNotificationsEnabled, which decides whether the notification-listener check runs,
     * and setTheme, whose callback recreates this activity.
     */
    @Inject lateinit var environment: Environment
    /**
     * Its notificationData stream carries the raw device message bytes that locationDataCallback
     * parses.
     */
    @Inject lateinit var atmosManager: AtmosManager
    /**
     * Read in onCreate to tag crash reports with the user id and an email log line.
     */
    @Inject lateinit var authRepository: AuthRepository
    @Inject lateinit var deviceRepository: DeviceRepository
    @Inject lateinit var preferencesStore: NotificationsService

    /**
     * Created in onCreate. It is nullable, so every use goes through a safe call, and those calls
     * do nothing before it exists.
     */
    var viewModel: MainViewModel? = null
    private var binding: ActivityMainBinding? = null
    /**
     * Health summary held between asking for Google Fit access and the sign-in result.
     * onActivityResult does nothing while it is null, and a newer request overwrites it.
     */
    private var pendingSignInResult: HealthSummary? = null
    /**
     * Follow-up for the activity recognition prompt. It is replaced each time
     * activityPermissionCheck runs, so only the latest request's follow-up sees the result, and by
     * default it does nothing.
     */
    private var activityRecognitionCallback: (Boolean) -> Unit = {}

    /**
     * Registered in a field initializer so it exists before the activity is started, as the
     * Activity Result API requires. The grant result is forwarded to whatever
     * activityRecognitionCallback holds when the result arrives.
     */
    val activityRecognitionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean -> activityRecognitionCallback(isGranted) }

    /**
     * Each of the four navigation observers runs the fixed action from the main activity to its
     * tab fragment. If the binding is not set yet, nothing navigates.
     */
    private val summaryNavigation = EventObserver<Unit> {
        val direction = ActionOnlyNavDirections(R.id.action_mainActivity_to_summaryFragment)
        binding?.navHostContainer?.let { Navigation.findNavController(it).navigate(direction) }
    }

    private val feedNavigation = EventObserver<Unit> {
        val direction = ActionOnlyNavDirections(R.id.action_mainActivity_to_feedFragment)
        binding?.navHostContainer?.let { Navigation.findNavController(it).navigate(direction) }
    }

    private val activitiesNavigation = EventObserver<Unit> {
        val direction = ActionOnlyNavDirections(R.id.action_mainActivity_to_activitiesFragment)
        binding?.navHostContainer?.let { Navigation.findNavController(it).navigate(direction) }
    }

    private val profileNavigation = EventObserver<Unit> {
        val direction = ActionOnlyNavDirections(R.id.action_mainActivity_to_profileFragment)
        binding?.navHostContainer?.let { Navigation.findNavController(it).navigate(direction) }
    }

    // Asks for notification listener access when required, then starts the Bluetooth notification service.
    private val notificationListenerCheck = EventObserver<Unit> {
        // When notification forwarding is off in Environment, the listener check is skipped and
        // the service starts right away.
        if (environment.isNotificationsEnabled()) {
            val ownPackage = packageName
            // The secure setting lists enabled listener components as flattened names joined by
            // colons, as in "pkg.one/.ListenerA:pkg.two/.ListenerB". Only an entry whose package
            // equals this app's package counts.
            val flat = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
            var isEnabled = false
            if (!TextUtils.isEmpty(flat)) {
                // dropLastWhile removes empty pieces left by a trailing colon. unflattenFromString
                // gives null for a malformed entry, and the null check skips that entry.
                val names = flat.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (name in names) {
                    val componentName = ComponentName.unflattenFromString(name)
                    if (componentName != null && TextUtils.equals(ownPackage, componentName.packageName)) {
                        isEnabled = true
                        break
                    }
                }
            }
            // Without access, the dialog offers the listener settings screen and the observer
            // returns. The service is then not started and phone state is not requested until a
            // later sideEffectEvent finds access granted.
            if (!isEnabled) {
                AlertDialog.Builder(this, R.style.NotificationDialog)
                    .setTitle(R.string.lbl_enable_notification_listener)
                    .setMessage(R.string.lbl_notification_service_reminder)
                    .setPositiveButton(R.string.btn_common_yes) { _, _ ->
                        startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
                    }
                    .setNegativeButton(R.string.btn_common_no) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
                return@EventObserver
            }
        }
        // Reached only when access is present or the check is off. Every event that gets here
        // sends the start intent again.
        val intent = Intent(applicationContext, BluetoothNotificationService::class.java)
        intent.action = "ACTION_START_FOREGROUND_SERVICE"
        startService(intent)
        // Phone-state access is asked for only after the service start and only when it is not
        // already held. Its result callback is empty, so nothing here waits for it.
        if (checkSelfPermission("android.permission.READ_PHONE_STATE") != 0) {
            phoneStatePermissionLauncher.launch("android.permission.READ_PHONE_STATE")
        }
    }

    /**
     * The event's String is passed unchanged to onLocationReceived, so the view model can tell
     * which request a fix answers. For example, "LOCATION_CALLBACK_GET_WEATHER" comes from
     * locationDataCallback.
     */
    private val locationPermissionCheck = EventObserver<String> { callback ->
        val providers = arrayOf("gps", "network")
        val onLocation: (Location?) -> Unit = { location -> viewModel?.onLocationReceived(callback, location) }
        val requestLocation = { requestCurrentLocation(providers, onLocation) }
        val isGranted = {
            checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
        }
        val shouldShowRationale = { shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") }
        // Set before any prompt, so whichever path reaches the system prompt, a later grant runs
        // the location request. A denial leaves the callback doing nothing.
        permissionCallback = { _ -> if (isGranted()) requestLocation() }
        // There are three cases: a held grant asks for a location at once, a past denial shows a
        // confirm dialog first, and otherwise the system prompt opens directly. Both fine and
        // coarse access are requested, but only fine access counts as granted.
        if (isGranted()) {
            requestLocation()
        } else if (shouldShowRationale()) {
            val reminderDialog = ConfirmDialog(this)
            reminderDialog.setTitleText(getString(R.string.lbl_common_reminder))
            reminderDialog.setContent(getString(R.string.msg_common_location_permission))
            reminderDialog.setLeftText(getString(R.string.btn_common_cancel))
            // Cancel only closes the dialog, so no location is fetched until the next
            // requestLocationEvent.
            reminderDialog.leftClickListener = View.OnClickListener { reminderDialog.dismiss() }
            reminderDialog.setRightText(getString(R.string.btn_common_ok))
            reminderDialog.rightClickListener = View.OnClickListener {
                permissionLauncher.launch(
                    arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                )
                reminderDialog.dismiss()
            }
            reminderDialog.show()
        } else {
            permissionLauncher.launch(
                arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            )
        }
    }

    /**
     * Opens an ErrorDialog for each exception event delivered to this observer.
     */
    private val errorHandler = EventObserver<Exception> { exception ->
        ErrorDialog(this, exception).show()
    }

    /**
     * Runs on each destination change once it is registered in onResume. The work is posted to the
     * root layout so the constraint change runs on a later turn of the main thread, not inside the
     * navigation call.
     */
    private val navDestinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        val layout = binding?.root as? ConstraintLayout ?: return@OnDestinationChangedListener
        // The destination label decides the tab bar: a non-blank label shows the tabs, while a
        // missing or blank one hides them.
        layout.post(TabsTransitionRunnable(layout, destination.label?.toString()))
    }

    private val syncObserver = Observer<Any?> { }

    /**
     * Parses each device message for the current device type. Bytes that arrive before the view
     * model or a device type exists are dropped.
     */
    private val locationDataCallback = EventObserver<ByteArray> { byteArray ->
        val model = viewModel ?: return@EventObserver
        val currentDevice = model.deviceManager.currentDeviceType.value ?: return@EventObserver
        // A parse failure is recorded to Crashlytics and treated as an unknown message, so the
        // observer keeps handling later packets.
        val parsed = try {
            parseMessage(currentDevice, byteArray)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
        // Only three message kinds act. PayloadCommand raises a weather-tagged location request
        // that locationPermissionCheck picks up. SyncStartCommand syncs only when the device
        // manager reports readyForWrite. RequestTidalDataCommand starts OnGattNotifyCoroutine.
        // Anything else, including null, is ignored.
        if (parsed is PayloadCommand) {
            model.requestLocationEvent.value = EventObserverValue("LOCATION_CALLBACK_GET_WEATHER")
        } else if (parsed is SyncStartCommand && model.deviceManager.readyForWrite) {
            // Runs in viewModelScope, so the sync outlives this observer's removal in onPause and
            // is cancelled only when the view model is cleared.
            model.viewModelScope.launch { model.syncDevice() }
        } else if (parsed is RequestTidalDataCommand) {
            // The watch (or the tides screen after a choice) asks for the tides of the chosen place.
            model.viewModelScope.launch { OnGattNotifyCoroutine(model) }
        }
    }

    /**
     * Shows each non-null error message as a short toast, using its toString.
     */
    private val errorObserver = Observer<Any?> { message -> message?.let { Toast.makeText(this, it.toString(), Toast.LENGTH_SHORT).show() } }

    // Requests activity recognition before asking for Google Fit access.
    private val activityPermissionCheck = EventObserver<HealthSummary> { summary ->
        val onGranted = {
            pendingSignInResult = summary
            GoogleSignIn.requestPermissions(
                this,
                3001,
                GoogleSignIn.getAccountForExtension(this, fitnessOptions),
                fitnessOptions
            )
        }
        // Below Android Q, activity recognition needs no runtime grant, so the check passes and
        // Google Fit access is asked for at once.
        val isGranted = {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                checkSelfPermission("android.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED
        }
        val shouldShowRationale = { shouldShowRequestPermissionRationale("android.permission.ACTIVITY_RECOGNITION") }
        // Same pattern as locationPermissionCheck: the stored callback re-checks the grant when
        // the result arrives and continues only when it is held.
        activityRecognitionCallback = { _ -> if (isGranted()) onGranted() }
        // onGranted stores the summary before opening the consent flow, because onActivityResult
        // reads it back under request code 3001.
        if (isGranted()) {
            onGranted()
        } else if (shouldShowRationale()) {
            val reminderDialog = ConfirmDialog(this)
            reminderDialog.setTitleText(getString(R.string.lbl_common_reminder))
            reminderDialog.setContent(getString(R.string.msg_common_activity_permission))
            reminderDialog.setLeftText(getString(R.string.btn_common_cancel))
            reminderDialog.leftClickListener = View.OnClickListener { reminderDialog.dismiss() }
            reminderDialog.setRightText(getString(R.string.btn_common_ok))
            reminderDialog.rightClickListener = View.OnClickListener {
                activityRecognitionLauncher.launch("android.permission.ACTIVITY_RECOGNITION")
                reminderDialog.dismiss()
            }
            reminderDialog.show()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Reached only on Q and newer, because below Q isGranted is already true. Without a
            // rationale, the system prompt opens directly.
            activityRecognitionLauncher.launch("android.permission.ACTIVITY_RECOGNITION")
        }
    }

    /**
     * Built once on first use and then reused, so the same four data types serve both the access
     * request and the account lookup in onActivityResult.
     */
    private val fitnessOptions: FitnessOptions by lazy {
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED)
            .addDataType(DataType.TYPE_HEART_RATE_BPM)
            .addDataType(DataType.TYPE_SLEEP_SEGMENT)
            .build()
    }

    /**
     * The result is ignored, so nothing in this class depends on the answer.
     */
    private val phoneStatePermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before the binding gets it, and the observers attached in
        // onResume read it.
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this
        // Back finishes the activity, unless a callback registered later on the same dispatcher
        // handles the press first.
        onBackPressedDispatcher.addCallback {
            finish()
        }

        // The lookup is asynchronous. Only a successful result reaches the view model, and a
        // failure is dropped.
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                viewModel?.updateInstallationId(task.result)
            }
        }

        FirebaseCrashlytics.getInstance().setUserId(authRepository.userId)
        FirebaseCrashlytics.getInstance().log("email: " + authRepository.getEmail())

        // The theme callback recreates the activity, which runs onCreate again and repeats every
        // step here.
        environment.setTheme { recreate() }
        viewModel?.let { model ->
            model.viewModelScope.launch { model.loadUserProfile() }
            // Setting the event now means notificationListenerCheck runs once onResume attaches
            // it, because LiveData hands its latest value to a newly added observer.
            model.sideEffectEvent.value = EventObserverValue(Unit)
        }
    }

    override fun onPause() {
        super.onPause()
        // The observers are removed by instance. This works because each one is a single field
        // object, while a freshly built lambda would not match.
        viewModel?.navigateToSummary?.removeObserver(summaryNavigation)
        viewModel?.navigateToFeed?.removeObserver(feedNavigation)
        viewModel?.navigateToActivities?.removeObserver(activitiesNavigation)
        viewModel?.navigateToProfile?.removeObserver(profileNavigation)
        viewModel?.sideEffectEvent?.removeObserver(notificationListenerCheck)
        viewModel?.requestLocationEvent?.removeObserver(locationPermissionCheck)
        viewModel?.errorEvent?.removeObserver(errorHandler)
        viewModel?.syncEvent?.removeObserver(syncObserver)
        atmosManager.notificationData.removeObserver(locationDataCallback)
    }

    override fun onResume() {
        super.onResume()
        // The observers attach with this activity as owner. A value set while the activity was
        // paused is delivered now, because LiveData replays its latest value to a new observer.
        viewModel?.navigateToSummary?.observe(this, summaryNavigation)
        viewModel?.navigateToFeed?.observe(this, feedNavigation)
        viewModel?.navigateToActivities?.observe(this, activitiesNavigation)
        viewModel?.navigateToProfile?.observe(this, profileNavigation)
        viewModel?.sideEffectEvent?.observe(this, notificationListenerCheck)
        viewModel?.requestLocationEvent?.observe(this, locationPermissionCheck)
        viewModel?.errorEvent?.observe(this, errorHandler)
        viewModel?.syncEvent?.observe(this, syncObserver)
        viewModel?.errorMessage?.observe(this, errorObserver)
        viewModel?.requestFitnessEvent?.observe(this, activityPermissionCheck)
        atmosManager.notificationData.observe(this, locationDataCallback)
        // When the back stack is not empty, addOnDestinationChangedListener calls the listener at
        // once with the current destination, so the tab bar matches it after a resume.
        binding?.navHostContainer?.let {
            Navigation.findNavController(it).addOnDestinationChangedListener(navDestinationListener)
        }
        // A tapped push notification starts this activity anew (CLEAR_TOP, standard launch mode);
        // the nav host has its controller by now. The handled flag keeps a later resume from repeating it.
        handleNotificationIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result for request code 3001, the code passed to
        // GoogleSignIn.requestPermissions in activityPermissionCheck, is handled. A missing
        // stashed summary ends here without writing anything.
        if (resultCode == Activity.RESULT_OK && requestCode == 3001) {
            // With no stored summary, the request ends here and nothing is written.
            val summary = pendingSignInResult ?: return
            val account = GoogleSignIn.getAccountForExtension(this, fitnessOptions)
            // The history client uses the account tied to fitnessOptions. filterIsInstance keeps
            // only DataSet items from each summary list, so other entries are dropped before
            // insertFitnessData.
            val fitnessClient = Fitness.getHistoryClient(this, account)
            Fitness.getSessionsClient(this, account)
            viewModel?.insertFitnessData(
                fitnessClient,
                summary.dayTracks.filterIsInstance<DataSet>(),
                summary.dayTrackSamples.filterIsInstance<DataSet>(),
                summary.heartRateTracks.filterIsInstance<DataSet>()
            )
        }
    }

    /**
     * Asks the given providers for one location (CurrentLocationRequest) and hands the first fix to
     * [onLocation].
     */
    private fun requestCurrentLocation(providers: Array<String>, onLocation: (Location?) -> Unit) {
        // The request object is built and invoked at once. This method keeps no reference to it,
        // and the listener only forwards each location to onLocation.
        CurrentLocationRequest(this, providers, LocationListener { location -> onLocation(location) })()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent delivered to the running activity goes through the same handler, so a tap
        // while the screen is open also navigates.
        handleNotificationIntent(intent)
    }

    /**
     * Maps the notification_type inside the KEY_NOTIFICATION_DATA map to a nav direction built
     * from one id field. An unknown type or a blank id returns without navigating, and any
     * exception, such as a failed cast, is caught and dropped.
     */
    private fun handleNotificationIntent(intent: Intent?) {
        try {
            if ((intent == null || !intent.hasExtra("KEY_NOTIFICATION_DATA_HANDLED")) && intent != null && intent.hasExtra("KEY_NOTIFICATION_DATA")) {
                // Marked before parsing, so a later call with the same intent does nothing, even
                // if this attempt ends without navigating.
                intent.putExtra("KEY_NOTIFICATION_DATA_HANDLED", true)
                val data = intent.extras?.get("KEY_NOTIFICATION_DATA") as? HashMap<*, *>
                // Missing keys fall back to empty strings, which the blank checks below reject. A
                // non-String value throws ClassCastException, which the catch at the end absorbs.
                val notificationType = (data?.get("notification_type") ?: "") as String
                val postId = (data?.get("post_id") ?: "") as String
                val userId = (data?.get("user_id") ?: "") as String
                val fenvetixId = (data?.get("fenvetix_id") ?: "") as String
                val activityId = (data?.get("activity_id") ?: "") as String
                var destination: NavDirections
                // Each type reads one id field. For example, "UserComment" with post_id "42" opens
                // ActivityCommentAction("42"), while "UserComment" without a post_id returns here.
                when (notificationType) {
                    "ContactJoin" -> {
                        destination = UserAction(userId)
                        if (userId.isBlank()) {
                            return
                        }
                    }

                    "LikePost" -> {
                        destination = BrineNixAction(postId)
                        if (postId.isBlank()) {
                            return
                        }
                    }

                    "UserComment" -> {
                        destination = ActivityCommentAction(postId)
                        if (postId.isBlank()) {
                            return
                        }
                    }

                    "PostComplete" -> {
                        destination = BrineNixAction(postId)
                        if (postId.isBlank()) {
                            return
                        }
                    }

                    "LikeFenvetix" -> {
                        // Fenvetix and activity ids open the same post and comment screens as post
                        // ids.
                        destination = BrineNixAction(fenvetixId)
                        if (fenvetixId.isBlank()) {
                            return
                        }
                    }

                    "CommentFenvetix" -> {
                        destination = ActivityCommentAction(fenvetixId)
                        if (fenvetixId.isBlank()) {
                            return
                        }
                    }

                    "CommentReply" -> {
                        destination = ActivityCommentAction(postId)
                        if (postId.isBlank()) {
                            return
                        }
                    }

                    "UserFollow" -> {
                        destination = UserAction(userId)
                        if (userId.isBlank()) {
                            return
                        }
                    }

                    "LikeActivity" -> {
                        destination = BrineNixAction(activityId)
                        if (activityId.isBlank()) {
                            return
                        }
                    }

                    "CommentActivity" -> {
                        destination = ActivityCommentAction(activityId)
                        if (activityId.isBlank()) {
                            return
                        }
                    }

                    else -> return
                }
                // The nav host view is needed to find the controller. Without it, the intent stays
                // marked handled but nothing opens.
                val view = binding?.navHostContainer ?: return
                // NavController throws IllegalArgumentException when the action is unknown from
                // the current destination, and the catch below swallows it.
                Navigation.findNavController(view).navigate(destination)
            }
        } catch (ignored: Exception) {
        }
    }

    // Shows the bottom tabs when a label is given and hides them otherwise.
    private class TabsTransitionRunnable(layout: ConstraintLayout, s: String?) : Runnable {
        private val layout: ConstraintLayout
        private val s: String?
        override fun run() {
            // A 400 ms ChangeBounds with deceleration animates the tabs appearing or leaving.
            // beginDelayedTransition must come before applyTo so it can record the starting
            // layout.
            val transition = TransitionSet()
            transition.addTransition(ChangeBounds())
            transition.setDuration(400L)
            transition.setInterpolator(DecelerateInterpolator())
            TransitionManager.beginDelayedTransition(layout, transition)
            val set = ConstraintSet()
            // clone copies the layout's current constraints, so only the five visibility values
            // below change.
            set.clone(layout)
            if (!s.isNullOrBlank()) {
                // The same value goes to the four tab buttons and the border, so they always
                // change together.
                set.setVisibility(R.id.btn_summary, 0)
                set.setVisibility(R.id.btn_feed, 0)
                set.setVisibility(R.id.btn_activities, 0)
                set.setVisibility(R.id.btn_profile, 0)
                set.setVisibility(R.id.view_tabs_border, 0)
            } else {
                set.setVisibility(R.id.btn_summary, 8)
                set.setVisibility(R.id.btn_feed, 8)
                set.setVisibility(R.id.btn_activities, 8)
                set.setVisibility(R.id.btn_profile, 8)
                set.setVisibility(R.id.view_tabs_border, 8)
            }
            set.applyTo(layout)
        }

        init {
            // Both fields are set once here from the constructor arguments and read only in run.
            this.layout = layout
            this.s = s
        }
    }
}
