/*
 * Routes callbacks from several unrelated interfaces into one class. Each override casts the
 * stored target to the type it needs, so an instance works only through the interface that matches
 * its target. Any other override throws ClassCastException at its cast. The type value is read
 * only by c().
 */
package app.ui.listeners

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.database.Cursor
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.renlavik.android.logbook.ui.main.MainActivity
import java.util.Objects
import kotlinx.coroutines.launch
import no.nordicsemi.android.ble.BleManagerHandler

class CallbackDispatcher(private val type: Int, private val target: Any)
    : ActivityResultCallback<Uri?>,
    kb.d_2<Any?>,
    x9.r_2.a_2<Cursor, Any?>,
    wc.a_2,
    kb.a_2<Any?, Any?>,
    BleManagerHandler.e_2 {

    override fun a(handler: a0.e_2) {
        val proxy = target as tc.a_2
        // Under the proxy's lock, the check of proxy.b and the queueing cannot interleave with
        // other code that locks the same object.
        synchronized(proxy) {
            // While the source is still a wc.b_2 the handler is also queued
            if (proxy.b is wc.b_2) {
                proxy.c.add(handler)
            }
            proxy.b.a(handler)
        }
    }

    override fun apply(cursor: Cursor): Any? {
        val store = target as x9.r_2
        // Reads column 0 as an int and column 1 as a string for each row; an empty cursor makes no
        // calls.
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val source = cursor.getString(1)
            store.a(count, u9.c_2.a_2.MESSAGE_TOO_OLD, source)
        }
        return null
    }

    override fun c(): String {
        // Type 6 casts target to a characteristic; any other type casts it to a descriptor.
        return when (type) {
            TYPE_SET_NOTIFICATION -> "gatt.setCharacteristicNotification(" + (target as BluetoothGattCharacteristic).uuid + ", false)"
            else -> "descriptor.setValue(" + (target as BluetoothGattDescriptor).uuid + ")"
        }
    }

    override fun onActivityResult(result: Uri?) {
        val fragment = target as RenriRexBindingBase
        if (result != null) {
            fragment.syncScubadiveLog.invoke(result)
        }
    }

    override fun d(task: kb.i_2<Any?>) {
        val activity = target as MainActivity
        if (!task.l()) {
            ul.a_2.b("FCM get token failed: " + task.g())
        } else {
            val token = (task.h() as sd.i_2?)?.a()
            ul.a_2.a("FCM token: $token")
            // This is read before the assignment below, so updateFcmToken receives the previous
            // value. The environment is written only when the token changed.
            val savedToken = activity.environment.fcmToken
            if (token != null && savedToken != token) {
                activity.environment.fcmToken = token
            }
            // updateFcmToken still runs when the token is unchanged, and it runs within the
            // activity's lifecycle scope.
            if (token != null) {
                activity.lifecycleScope.launch {
                    activity.updateFcmToken(token, savedToken)
                }
            }
        }
    }

    override fun g(task: kb.i_2<Any?>): Any? {
        val source = target as kb.j_2<Any?>
        if (task.l()) {
            source.c(task.h())
        } else {
            val exception = task.g()
            // A failed task with a null exception throws NullPointerException here, before
            // source.b is reached.
            Objects.requireNonNull(exception)
            source.b(exception)
        }
        return null
    }

    companion object {
        const val TYPE_SET_NOTIFICATION = 6
    }

}
