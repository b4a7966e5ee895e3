/*
 * Forwards each incoming SMS to the connected watch over Bluetooth, unless notifications are
 * turned off in preferences. onReceive checks the setting and the intent action, then does all
 * remaining work in a coroutine. There, each PDU becomes an SmsMessage, and its sender, body and
 * timestamp are packed into a Bundle. The Bundle is handed to the shared AtmosManager, first as an
 * info command and then as data.
 */
package com.renlavik.android.logbook.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.SmsMessage

import androidx.preference.PreferenceManager

import com.renlavik.android.logbook.AtmosApp
import com.renlavik.android.logbook.util.bluetooth.command.BleCommand
import com.renlavik.android.logbook.util.bluetooth.command.SendMsgData
import com.renlavik.android.logbook.util.bluetooth.command.SendMsgInfo
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import com.renlavik.android.logbook.util.bluetooth.manager.ConnectionState

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class SmsReceiver : BroadcastReceiver() {

    /**
     * Message id for SendMsgInfo, starting at 20000 and increasing by one for each forwarded
     * message on this instance.
     */
    private var mMessageID = 20000

    override fun onReceive(context: Context?, intent: Intent?) {
        // The setting counts as enabled when it has never been set.
        if (!PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("key.notification.enable", true)) {
            return
        }

        if (intent != null && intent.action == "android.provider.Telephony.SMS_RECEIVED") {
            // Runs in GlobalScope, so onReceive returns at once and the work is not tied to the
            // receiver's lifetime.
            GlobalScope.launch {
                val bundle = intent.extras
                var message: SmsMessage

                // Missing extras throw here; a missing "pdus" entry ends the work with nothing
                // sent.
                if (null == bundle!!.get("pdus")) {
                    return@launch
                }

                val pdusObj = bundle.get("pdus") as Array<Any>

                // Each PDU is forwarded on its own, so an SMS spread over several PDUs reaches the
                // watch as several messages.
                for (aPdusObj in pdusObj) {
                    message = SmsMessage.createFromPdu(aPdusObj as ByteArray)
                    val title = message.getDisplayOriginatingAddress()

                    val contentText = message.getMessageBody()

                    // Local time with four-digit year down to seconds, with a literal T between
                    // date and time.
                    val dtf = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US)
                    val pushTime = dtf.format(Date())

                    val bun = Bundle()
                    bun.putString(NOTIFICATION_IDEN, "android.provider.Telephony.SMS_RECEIVED")
                    bun.putString(NOTIFICATION_TITLE, title)

                    bun.putString(NOTIFICATION_SUBTITLE, "SMS") // SMS

                    bun.putString(NOTIFICATION_MESSAGE, contentText)
                    bun.putString(NOTIFICATION_TIME, pushTime)
                    bun.putInt(NOTIFICATION_CATEGORY, 2)
                    Timber.i("Get SMS : $bun")

                    // This intent is never broadcast; it only carries the Bundle into sendToWatch.
                    val listenerIntent = Intent(NOTIFICATION_LISTENER)
                    listenerIntent.putExtras(bun)
                    val manager: AtmosManager = AtmosApp.instance.atmosManager
                    val device = manager.currentDevice.value
                    // With no current device, the whole coroutine ends and any remaining PDUs are
                    // dropped.
                    if (device == null) {
                        return@launch
                    }

                    try {
                        // When disconnected, lazyConnect is called with the stored device's
                        // address, and the writes follow without waiting.
                        if (manager.connectionState.value == ConnectionState.DISCONNECTED) {
                            val dereg = manager.currentDevice.value
                            manager.lazyConnect(dereg!!.address)
                        }

                        // Post-increment: the first message uses id 20000 and the next uses 20001.
                        val sendMsgInfoCommand: BleCommand = SendMsgInfo.newSendMsgInfoCommand(1, 2, mMessageID++)
                        manager.lowPriorityWriteAndNotify(sendMsgInfoCommand)
                        SendMsgData.sendToWatch(manager, listenerIntent)
                    } catch (c: Exception) {
                        Timber.e(c,"PhoneState Exception")
                        return@launch
                    }


                }

            }
        }
    }

}
