/*
 * Another id-plus-source multiplexer: each implemented callback casts source to its own expected
 * type, and only a() branches on id. apply fills a map that the caller supplies from cursor rows.
 * then turns a finished task into a Boolean after trying to delete the file it names.
 * onActivityResult and onChange forward to the binding or field held in source, so source must
 * match whichever interface is invoked.
 */
package app.ui.listeners

import android.database.Cursor
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.InverseBindingListener
import com.renlavik.android.logbook.view.AtmosMenuField
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.File
import java.util.HashSet

@Suppress("UNCHECKED_CAST")
class MultiCallback : ActivityResultCallback<Any?>, InverseBindingListener, x8.r_2.c_2, y9.b_2.a_2<Any?>,
    x9.r_2.a_2<Any?, Any?>, rd.a_2.a_3<Any?>, Continuation<Any?, Any?> {

    val id: Int
    val source: Any?

    constructor(id: Int, source: Any?) {
        this.id = id
        this.source = source
    }

    override fun a(): Any? {
        return when (id) {
            // id 3 returns the result of source's e(); every other id walks the list from
            // model.b.v(), passes each element with 1 to model.c.a, and returns null.
            3 -> (source as x9.c_2).e()
            else -> {
                val model = source as w9.l_2
                for (segment in model.b.v() as List<q9.s>) {
                    model.c.a(segment, 1)
                }
                null
            }
        }
    }

    override fun apply(t: Any?): Any? {
        val cursors = source as MutableMap<Long, MutableSet<x9.r_2.b_2>>
        val cursor = t as Cursor
        // Reads from the cursor's current position to its end and does not close it. Column 0 is
        // the key, and columns 1 and 2 build the entry. Example: rows (5,a,b), (5,c,d), (7,e,f)
        // give 5 mapped to {(a,b),(c,d)} and 7 mapped to {(e,f)}.
        while (cursor.moveToNext()) {
            val key = cursor.getLong(0)
            var entries = cursors[key]
            // The first row for a key creates its set, so later rows with the same key add to that
            // set.
            if (entries == null) {
                entries = HashSet()
                cursors[key] = entries
            }
            entries.add(x9.r_2.b_2(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    override fun onActivityResult(result: Any?) {
        val binding = source as RenriRexBindingBase
        binding.onPermissionResult(result as Boolean)
    }

    override fun onChange() {
        val field = source as AtmosMenuField
        field.inverseBindingListener?.onChange()
    }

    override fun f(container: rd.b_2<Any?>) {
        // Debug lines are written only when the tag is loggable at level 3, the DEBUG level; the
        // warning below is written unconditionally.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "AnalyticsConnector now available.", null)
        }
        val connector = container.get() as rc.a_2
        connector.c()
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
        }
        connector.c()
        Log.w(
            "FirebaseCrashlytics",
            "Could not register Firebase Analytics listener; a listener is already registered.",
            null
        )
    }

    override fun then(task: Task<Any?>): Any? {
        val type: Boolean
        if (task.isSuccessful) {
            val reportTask = task.result as xc.a0_2
            val logger = kotlin.jvm.internal.a0_2.H0
            logger.q("Crashlytics report successfully enqueued to DataTransport: ${reportTask.c()}")
            val finishedReportDir: File = reportTask.b()
            // A failed delete is only logged: the task still counts as enqueued and yields true.
            if (finishedReportDir.delete()) {
                logger.q("Deleted report file: ${finishedReportDir.path}")
            } else {
                logger.Q("Crashlytics could not delete report file: ${finishedReportDir.path}", null)
            }
            type = true
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
            type = false
        }
        return type
    }
}
