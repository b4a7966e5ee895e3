/*
 * Runs one of five jobs, picked by the integer task code, after casting the two untyped params to
 * the types that job needs. A param of the wrong type throws ClassCastException only when run
 * executes. Code 0 stamps and clears view tags, 1 sends an install activity request and records a
 * ping time, 2 and 3 pass event data on, and 4 unwinds a timed-out request in a BleManagerHandler.
 * Jobs 1 to 3 first return when s8.a_2.b reports true, and they pass any Throwable to s8.a_2.a.
 */
package app.background

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.View
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.p1_2
import no.nordicsemi.android.ble.u1_2
import no.nordicsemi.android.ble.v1_2
import no.nordicsemi.android.ble.z1_2
import org.json.JSONException
import org.json.JSONObject
import z7.y_2

class TaskRunnable(val param1: Any?, val task: Int, val param2: Any?) : Runnable {
    override fun run() {
        // Any code other than 0 to 4 only casts param1 to z1_2 and does nothing else.
        when (task) {
            TASK_UPDATE_VIEW_TAGS -> updateViewTags(param1, param2)
            TASK_PUBLISH_INSTALL -> publishInstall(param1 as Context, param2 as String)
            TASK_PERSIST_EVENTS -> persistEvents(param1 as a8.a_2?, param2 as a8.s?)
            TASK_SEND_CUSTOM_EVENT -> sendCustomEvent(param1 as String?, param2 as a8.d_2?)
            TASK_REQUEST_TIMEOUT -> handleRequestTimeout(param1 as v1_2, param2 as BluetoothDevice?)
            else -> param1 as z1_2
        }
    }

    /**
     * Each view gets the current System.nanoTime() under tag key p, and then its tag under key q
     * is set to null. Either step is skipped when its key is -1. Because stamping comes first, p
     * equal to q leaves the tag null.
     */
    private fun updateViewTags(transition: Any?, views: Any?) {
        val viewTransition = transition as androidx.constraintlayout.motion.widget.c_2
        val targets = views as Array<View>
        if (viewTransition.p != -1) {
            for (view in targets) {
                view.setTag(viewTransition.p, System.nanoTime())
            }
        }
        if (viewTransition.q != -1) {
            for (view in targets) {
                view.setTag(viewTransition.q, null)
            }
        }
    }

    private fun publishInstall(context: Context, applicationId: String) {
        val sdk = z7.w_2.a
        if (s8.a_2.b(sdk)) return
        try {
            try {
                val identifiers = n8.a_2.a_3.a(context)
                val preferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                // The ping time is kept per application id, for example under "123ping" for id
                // "123". A missing key reads as 0, the only value that lets the request be sent.
                val pingKey = applicationId + "ping"
                val lastPing = preferences.getLong(pingKey, 0L)
                val params: JSONObject
                try {
                    params = h8.f_2.a(
                        h8.f_2.a_2.MOBILE_INSTALL_EVENT,
                        identifiers,
                        hf.c_2.C(context),
                        z7.w_2.f(context),
                        context
                    )
                } catch (e: JSONException) {
                    // A JSONException while building the parameters is rethrown wrapped in z7.p_2,
                    // with the cause attached.
                    throw z7.p_2("An error occurred while publishing install.", e)
                }
                val graphPath = String.format("%s/activities", applicationId)
                val request = y_2.c_2.h(null, graphPath, params, null)
                // The request is only sent when no ping was recorded yet
                if (lastPing == 0L && request.c().c == null) {
                    // The time is stored only when request.c() gives a result whose c is null. Any
                    // other result leaves the key at 0, so a later run sends again.
                    val editor = preferences.edit()
                    editor.putLong(pingKey, System.currentTimeMillis())
                    editor.apply()
                }
            } catch (e: Exception) {
                // A failed install ping is dropped
            }
        } catch (e: Throwable) {
            // Throwables that are not Exceptions get past the inner catch and reach here.
            s8.a_2.a(sdk, e)
        }
    }

    /**
     * Passes both arguments, null or not, to a8.h_2.a, and reports any Throwable under a8.g.
     */
    private fun persistEvents(accessTokenAppId: a8.a_2?, appEvents: a8.s?) {
        if (s8.a_2.b(a8.g::class.java)) return
        try {
            a8.h_2.a(accessTokenAppId, appEvents)
        } catch (e: Throwable) {
            s8.a_2.a(a8.g::class.java, e)
        }
    }

    private fun sendCustomEvent(applicationId: String?, event: a8.d_2?) {
        if (s8.a_2.b(j8.a_2::class.java)) return
        try {
            val events = a0.w_2.s(event)
            // A second check against j8.c_2 can skip just the send. A Throwable from the send is
            // reported under j8.c_2, so it never reaches the outer catch.
            if (!s8.a_2.b(j8.c_2::class.java)) {
                try {
                    j8.c_2.a.b(j8.c_2.a_2.CUSTOM_APP_EVENTS, applicationId, events)
                } catch (e: Throwable) {
                    s8.a_2.a(j8.c_2::class.java, e)
                }
            }
        } catch (e: Throwable) {
            s8.a_2.a(j8.a_2::class.java, e)
        }
    }

    private fun handleRequestTimeout(request: v1_2, device: BluetoothDevice?) {
        // p is cleared before the n check, so it ends up null even when the method returns early.
        request.p = null
        if (request.n) return
        val handler = request.a as BleManagerHandler
        if (request is u1_2) {
            request.h(device)
        } else {
            handler.T(5, no.nordicsemi.android.ble.w_2(12))
        }
        // The code -5 goes out in a fixed order: to handler.C if it is a v1_2, then to handler.H
        // if set, then to the request itself. H is set to null after its call.
        val current = handler.C
        if (current is v1_2) {
            current.e(device, -5)
        }
        val pending = handler.H
        if (pending != null) {
            pending.e(device, -5)
            handler.H = null
        }
        request.e(device, -5)
        // The follow-up depends on the request type d. CONNECT clears handler.B before K(),
        // DISCONNECT calls E(), and any other type calls U with true when handler.C is null or has
        // n set.
        val type = request.d
        if (type == p1_2.b_2.CONNECT) {
            handler.B = null
            handler.K()
        } else if (type == p1_2.b_2.DISCONNECT) {
            handler.E()
        } else {
            val active = handler.C
            handler.U(active == null || active.n)
        }
    }

    /**
     * These codes are private, so callers outside this class pass the raw numbers 0 to 4.
     */
    companion object {
        private const val TASK_UPDATE_VIEW_TAGS = 0
        private const val TASK_PUBLISH_INSTALL = 1
        private const val TASK_PERSIST_EVENTS = 2
        private const val TASK_SEND_CUSTOM_EVENT = 3
        private const val TASK_REQUEST_TIMEOUT = 4
    }
}
