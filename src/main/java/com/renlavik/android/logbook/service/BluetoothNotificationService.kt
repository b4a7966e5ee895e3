/*
 * Forwards posted status-bar notifications and ringing incoming calls to the last used BLE device
 * as Intents with action OTHER_NOTIFICATIONS, whose extras carry string fields plus an int
 * category and message id. onNotificationPosted checks the notifications setting and atmosManager
 * readiness, then on a background coroutine applies a stored per-package enable flag, maps the
 * category to a type and builds the Bundle. Both the notification path and the call path resolve
 * the device by MAC address, try one connect when statusLive isn't true, update the connection
 * notification, and drop the message if it is still not connected. onStartCommand starts or stops
 * foreground state and registers the call-state listener once. onCreate registers the ACL
 * broadcast receiver, and onDestroy unregisters it and cancels the shared job, which ends any
 * in-flight sends.
 */
package com.renlavik.android.logbook.service

import android.Manifest
import android.app.Notification
import android.app.Service
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import app.receiver2.HiltNotificationListenerService
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.provider.ContactsContract
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import app.ble.sendMessage
import com.renlavik.android.logbook.AtmosApplication
import com.renlavik.android.logbook.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.api.ActivityRepository
import app.api.DiveMetricSearchDao
import app.api.Environment
import dagger.hilt.android.AndroidEntryPoint
import app.dive.entity.PackageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.device.AtmosManager
import app.device.BleNotifier
import app.device.DeviceRepository
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import app.ble.missionLabel

/**
 * 알림 메시지를 처리하는 클래스
 */
@AndroidEntryPoint
class BluetoothNotificationService : HiltNotificationListenerService() {

    /**
     * Supplies the notifications toggle and lastBleDevice, the MAC address used to pick the target
     * device.
     */
    @Inject
    lateinit var environment: Environment
    /**
     * isReadyLive gates posted notifications, and this instance is handed to sendMessage for them.
     */
    @Inject
    lateinit var atmosManager: AtmosManager
    /**
     * Supplies the device list, statusLive, isConnectingLive and connect, which both send paths
     * use.
     */
    @Inject
    lateinit var deviceRepository: DeviceRepository
    /**
     * The showConnecting, showConnected and showDisconnected results are also passed to
     * startForeground as the foreground notification.
     */
    @Inject
    lateinit var notificationHelper: BleNotifier
    /**
     * Only its io() dispatcher is used, as the context for serviceScope.
     */
    @Inject
    lateinit var dispatcherProvider: ActivityRepository
    /**
     * Holds one PackageState per package name; it is queried and inserted only inside serviceScope
     * coroutines.
     */
    @Inject
    lateinit var notificationApplicationDao: DiveMetricSearchDao

    /**
     * SupervisorJob keeps one failed launch from cancelling the other sends; cancelling it in
     * onDestroy stops them all.
     */
    private val job = SupervisorJob()
    /**
     * Lazy, so dispatcherProvider is first read on the first launch, after field injection, rather
     * than at construction while the lateinit is still unset.
     */
    private val serviceScope: CoroutineScope by lazy { CoroutineScope(dispatcherProvider.io() + job) }

    /**
     * Post-incremented once per built Bundle, so the first forwarded notification gets id 0 and
     * the next gets 1; type 0 notifications also consume an id even though they are dropped.
     */
    private var notificationMessageId = 0
    /**
     * Call messages count from 10000, so the first ring gets id 10000, in a separate range from
     * the notification counter.
     */
    private var phoneMessageId = 10000

    /**
     * Non-null only after the call-state listener has been registered, which stops onStartCommand
     * from registering it twice.
     */
    private var mTelephonyManager: TelephonyManager? = null

    private val phoneStateListener = PhoneState()
    private val bleStateReceiver = BLEStateBroadcastReceiver()

    /**
     * Must use applicationContext, because the receiver was registered on that context in
     * onCreate.
     */
    override fun onDestroy() {
        job.cancel()
        applicationContext.unregisterReceiver(bleStateReceiver)
        super.onDestroy()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)

        Timber.d("NOTIFICATION_ISSUE get Notification : $sbn")
        Timber.d("StatusBarNotification: $sbn")
        Timber.d("Notification: ${sbn?.notification}")
        Timber.d("Extra: ${sbn?.notification?.extras}")

        // Nothing is forwarded, and no coroutine is started, unless notifications are enabled.
        if (!environment.isNotificationsEnabled()) return

        // When the readiness value is false, the notification is dropped before any coroutine or
        // DAO work.
        if (!atmosManager.isReadyLive.value!!) return

        // The DAO queries, connect and send run here, off the listener callback.
        serviceScope.launch {

            // 보낼 수 있는 알림인지 확인합니다. 처음 보는 패키지는 허용 상태로 저장합니다.
            var enable = false
            // Package name 없으면 보내지 않습니다.
            if (sbn != null && !sbn.packageName.isNullOrEmpty()) {
                Timber.d("package name: ${sbn.packageName}")

                // A package in this fixed list is never forwarded and never stored, because enable
                // stays false; for example "com.android.settings" gives true, which skips the DAO
                // block below.
                val defaultPackageName = when (sbn.packageName) {

                    "com.samsung.android.app.cocktailbarservice" -> true // 엣지 스크린 서비스
                    "com.renlavik.android.logbook" -> true // 아톰스 패키지
                    "com.samsung.android.incallui" -> true // 삼성 전화 수신
                    "com.android.providers.downloads" -> true // 다운로드
                    "com.android.vending" -> true // 스토어
                    "android" -> true // 기본
                    "com.google.android.music" -> true // 음악
                    "com.renlavik.android.logbook.dev" -> true // 아톰스 개발버전
                    "com.google.android.apps.maps" -> true // 구글 지도
                    "com.android.settings" -> true // 설정
                    "com.android.systemui" -> true // 시스템UI
                    "com.android.providers.contacts" -> true // 연락처
                    "com.google.android.GoogleCamera" -> true // 카메라
                    else -> false
                }

                val extras = sbn.notification?.extras

                // 제목과 내용이 모두 비어 있으면 보내지 않습니다.
                if (!defaultPackageName && extras != null &&
                    !(extras.getCharSequence(Notification.EXTRA_TITLE).isNullOrBlank() &&
                            extras.getCharSequence(Notification.EXTRA_TEXT).isNullOrBlank())
                ) {
                    val pName = sbn.packageName ?: ""
                    // An unseen package is stored as enabled and forwarded at once. Later
                    // notifications follow the stored flag, and a null active counts as disabled.
                    val application = notificationApplicationDao.getByPackageName(pName)
                    enable = if (application != null) {
                        application.active == true
                    } else {
                        notificationApplicationDao.insert(PackageState(pName, true))
                        true
                    }
                }
            }

            // enable is still false for a null sbn, an empty package name, a listed package, null
            // extras, a blank title and text, or a stored disabled flag.
            if (!enable) return@launch

            val notification = sbn?.notification
            Timber.d("Notification Category : ${notification?.category}")

            // category가 null 이면 type 3 으로 보냅니다.
            val key = notification?.category ?: ""

            // category 에 따른 타입 분류
            // "progress", "sys", "service" -> 0 (보내지 않음)
            // "call" -> 1,
            // "missed_call" -> 2
            // 그 외 -> 3
            val type = when (key) {
                // Type 0 is still given a Bundle and a message id, and is dropped only after the
                // Bundle is logged.
                Notification.CATEGORY_PROGRESS,
                Notification.CATEGORY_SYSTEM,
                Notification.CATEGORY_SERVICE -> 0
                Notification.CATEGORY_CALL -> 1
                Notification.CATEGORY_MISSED_CALL -> 2
                else -> 3
            }

            val extra = sbn?.notification?.extras ?: return@launch
            val packageName = sbn.packageName ?: ""
            // A missing title becomes an empty string rather than null.
            var title = extra.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: ""

            // Stays "Message" when the package label can't be resolved.
            var subtitle = "Message"
            val pm: PackageManager = AtmosApplication.instance.packageManager

            try {
                // A package not visible to this app throws NameNotFoundException, which is
                // swallowed so the default subtitle is kept.
                val applicationInfo = pm.getApplicationInfo(packageName, 0)
                subtitle = pm.getApplicationLabel(applicationInfo).toString()
            } catch (ignore: PackageManager.NameNotFoundException) {

            }

            // bigText, text, tickerText 순서로 메시지를 찾습니다.
            val msg = sbn.notification?.extras?.let { extras ->
                if (!extras.getCharSequence(Notification.EXTRA_BIG_TEXT).isNullOrBlank())
                    // With big text "Long body" and text "Short", the message is "Long body"; when
                    // both are blank, tickerText is used, and an empty string is used if that is
                    // blank too.
                    extras.getCharSequence(Notification.EXTRA_BIG_TEXT)!!.toString()
                else if (extras.getCharSequence(Notification.EXTRA_TEXT).isNullOrBlank()) {
                    if (!sbn.notification?.tickerText.isNullOrBlank()) sbn.notification?.tickerText.toString() else ""
                } else
                    extras.getCharSequence(Notification.EXTRA_TEXT)!!.toString()
            } ?: ""

            // Get notification post time
            val sdf = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US)
            // postTime is in epoch milliseconds and is formatted in the default time zone as 15
            // characters: eight date digits, a literal T and six time digits.
            val time = sdf.format(Date(sbn.postTime))

            val bonusBundle = Bundle()

            bonusBundle.putString("IDEN", packageName)  // package name
            bonusBundle.putString("TITLE", title)
            bonusBundle.putString("SUBTITLE", subtitle)
            bonusBundle.putString("MESSAGE", msg)
            bonusBundle.putString("TIME", time)
            bonusBundle.putInt("CATEGORY", type)
            // The id is taken here even if the send is later dropped for lack of a device or
            // connection.
            bonusBundle.putInt("MESSAGE_ID", notificationMessageId++)

            Timber.i("Send notification : $bonusBundle")

            // type 0 은 보내지 않습니다.
            if (type == 0) return@launch

            // The Intent is not broadcast; it is handed straight to sendMessage.
            val messageIntent = Intent(OTHER_NOTIFICATIONS)
            messageIntent.putExtras(bonusBundle)

            // Send Intent to Notification Receiver
            try {
                // A null or blank address ends the coroutine without showing any status
                // notification.
                val btAddress: String = environment.lastBleDevice?.takeIf { token -> token.isNotBlank() }
                    ?: return@launch

                // Find BT Device
                val device = deviceRepository
                    .getDevices()
                    .firstOrNull { it.macAddress == btAddress }
                    ?: return@launch

                // This label is used only in the status notifications.
                val name = device.btName.missionLabel()

                // 연결되어 있지 않으면 연결을 시도합니다.
                if (deviceRepository.statusLive.value != true) {
                    notificationHelper.showConnecting(name)
                    deviceRepository.connect(null)
                }

                // statusLive is read again after connect(null). If it still isn't true, this
                // message is dropped, not queued.
                if (deviceRepository.statusLive.value != true) {
                    notificationHelper.showDisconnected(name)
                    return@launch
                }

                // The connected notification is refreshed on every successful send.
                notificationHelper.showConnected(name)
                Timber.d("Send Posted Notification: ${messageIntent.extras}")
                sendMessage(atmosManager, messageIntent)

            } catch (e: Exception) {
                // Any exception from lookup, connect or sending is recorded and logged, and the
                // coroutine then ends normally.
                FirebaseCrashlytics.getInstance().recordException(e)
                Timber.e(e, "Notification Posted Exception")
            }
        }// end of launch

    }// end of fun

    /**
     * Removals are only logged and never forwarded to the device.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)

        Timber.i("notification removed")
    }

    /**
     * A null intent, as in a sticky restart, maps to an empty action that matches neither branch,
     * but the listener registration below still runs.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        when (intent?.action ?: "") {
            "ACTION_STOP_FOREGROUND_SERVICE" -> {
                // true removes the foreground notification as well as leaving foreground state.
                stopForeground(true)
                stopSelf()
            }

            "ACTION_START_FOREGROUND_SERVICE" -> {
                if (environment.isNotificationsEnabled()) {
                    val btAddress = environment.lastBleDevice

                    if (!btAddress.isNullOrBlank()) {
                        // Find BT Device
                        val device = deviceRepository
                            .getDevices()
                            .firstOrNull { it.macAddress == btAddress }

                        if (device != null) {
                            val name = device.btName.missionLabel()

                            // Id 99 is the foreground notification. It shows connected when
                            // statusLive is true, connecting when isConnectingLive is true, and
                            // disconnected otherwise. It is skipped when notifications are disabled
                            // or no device matches.
                            startForeground(
                                99, when (deviceRepository.statusLive.value) {
                                    true -> notificationHelper.showConnected(name)
                                    else -> when (deviceRepository.isConnectingLive.value) {
                                        true -> notificationHelper.showConnecting(name)
                                        else -> notificationHelper.showDisconnected(name)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }

        // Phone State Listener (한 번만 등록합니다)
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
            checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED &&
            mTelephonyManager == null
        ) {

            // If the cast gives null, listen is skipped and the field stays null, so the next
            // start command tries again.
            mTelephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            mTelephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        }

        // START_STICKY asks the system to recreate the service after it is killed, redelivering a
        // null intent.
        return Service.START_STICKY
    }

    /**
     * Defers to NotificationListenerService, whose binder the system needs to bind this listener.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    override fun onCreate() {

        // Receives only ACL connect and disconnect events.
        val broadcastFilters = IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED).apply {
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        }

        applicationContext.registerReceiver(bleStateReceiver, broadcastFilters)

        super.onCreate()
    }


    /**
     * Phone State Listener
     */
    inner class PhoneState : PhoneStateListener() {

        /**
         * phoneNumber may be null or empty, and both cases are handled below.
         */
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {

            // Only CALL_STATE_RINGING with notifications enabled produces a message. Every other state just
            // reaches super.
            if (environment.isNotificationsEnabled()) {
                when (state) {
                    TelephonyManager.CALL_STATE_RINGING -> {
                        // Each ring starts its own coroutine on serviceScope, so it is cancelled
                        // by onDestroy like the notification sends.
                        serviceScope.launch {

                            // 연락처 권한이 있으면 연락처 이름을, 없으면 전화번호를 보냅니다.
                            var callerDisplayName = ""

                            // With contacts permission, MESSAGE is the matched display name, or
                            // empty when nothing matches; the raw number is used as MESSAGE only
                            // when the permission is missing.
                            if (this@BluetoothNotificationService.checkSelfPermission(
                                    Manifest.permission.READ_CONTACTS
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                if (!phoneNumber.isNullOrEmpty()) {
                                    val lookupUri = Uri.withAppendedPath(
                                        ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                                        Uri.encode(phoneNumber)
                                    )

                                    val mPhoneNumberProjection =
                                        arrayOf(ContactsContract.Data._ID, ContactsContract.PhoneLookup.DISPLAY_NAME)

                                    // query may return null, and that case is skipped; a non-null
                                    // cursor is closed whether or not a row was found.
                                    val cur = AtmosApplication.instance.contentResolver
                                        .query(lookupUri, mPhoneNumberProjection, null, null, null)

                                    if (cur != null) {
                                        if (cur.moveToFirst()) {
                                            val nameIdx = cur.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)

                                            if (nameIdx > 0) {
                                                callerDisplayName = cur.getString(nameIdx)
                                            }
                                        }
                                        cur.close()
                                    }
                                }
                            } else if (phoneNumber != null) {
                                callerDisplayName = phoneNumber
                            }

                            // The subtitle comes from a string resource, not from a package label
                            // as in the notification path.
                            val subtitle = this@BluetoothNotificationService.getString(R.string.lbl_device_notification_phone)
                            val sdf = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US)
                            val currentDate = sdf.format(Date())

                            val bonusBundle = Bundle()

                            // IDEN is a fixed package string, whichever app is actually ringing.
                            bonusBundle.putString("IDEN", "com.google.android.dialer")  // package name
                            bonusBundle.putString("TITLE", phoneNumber)
                            bonusBundle.putString("SUBTITLE", subtitle)
                            bonusBundle.putString("MESSAGE", callerDisplayName)
                            bonusBundle.putString("TIME", currentDate)
                            // Category 1 is the same value the posted path gives CATEGORY_CALL.
                            bonusBundle.putInt("CATEGORY", 1)
                            bonusBundle.putInt("MESSAGE_ID", phoneMessageId++)

                            Timber.i("Get Phone : $bonusBundle")

                            val messageIntent = Intent(OTHER_NOTIFICATIONS).also { intent -> intent.putExtras(bonusBundle) }

                            // Reads atmosManager from the application instance rather than from
                            // the injected field, and stops if it is null.
                            val internalAtmosManager = AtmosApplication.instance?.atmosManager ?: return@launch

                            // Stops before any connect attempt when no device is set, unlike the
                            // posted path, which checks isReadyLive instead.
                            if (internalAtmosManager.deviceLive.value == null) return@launch

                            // Send Intent to Notification Receiver
                            try {
                                // From here on, the device lookup, the single connect attempt and
                                // the drop-if-disconnected rule match the posted-notification
                                // path.
                                val btAddress: String = environment.lastBleDevice?.takeIf { token -> token.isNotBlank() }
                                    ?: return@launch

                                // Find BT Device
                                val device = deviceRepository
                                    .getDevices()
                                    .firstOrNull { it.macAddress == btAddress }
                                    ?: return@launch

                                val name = device.btName.missionLabel()

                                // 연결되어 있지 않으면 연결을 시도합니다.
                                if (deviceRepository.statusLive.value != true) {
                                    notificationHelper.showConnecting(name)
                                    deviceRepository.connect(null)
                                }

                                if (deviceRepository.statusLive.value != true) {
                                    notificationHelper.showDisconnected(name)
                                    return@launch
                                }

                                notificationHelper.showConnected(name)
                                Timber.d("Send Phone State Message : ${messageIntent.extras}")
                                sendMessage(internalAtmosManager, messageIntent)

                            } catch (e: Exception) {
                                // Errors are recorded and logged only; the call message is not
                                // retried.
                                FirebaseCrashlytics.getInstance().recordException(e)
                                Timber.e(e, "PhoneState Exception : $e")
                            }
                        }
                    }
                }
            }
            // Called for every state, whether notifications are enabled or not.
            super.onCallStateChanged(state, phoneNumber)
        }
    }

    /**
     * OTHER_NOTIFICATIONS is the action on both the notification Intents and the call Intents.
     */
    companion object {
        /**
         * Send notification Intent to Bluetooth Notification Receiver
         */
        const val OTHER_NOTIFICATIONS = "com.renlavik.android.logbook.NOTIFICATION_LISTENER"
    }

}
