/*
 * Bundles several callback implementations in one class; only c depends on the constructor kind,
 * the other methods ignore it. b reports the target SDK version, apply reads transport contexts
 * from a database, a parses a JSON object into zc.q_2, and accept and onFailure pass values on or
 * print them. For kind 1, c builds a kind 3 instance, whose own c takes the else branch.
 */
package yourdevice

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.JsonReader
import org.json.JSONArray
import java.io.File
import java.io.IOException

class ReportTaskAdapter(val kind: Int) :
    kb.e_2, n8.m_2.a_2, x9.r_2.a_2<Any?, Any?>, zd.f_2.a_2, ad.a_2.a_3<Any>, io.reactivex.functions.Consumer<Any?> {
    override fun b(context: Context): String {
        // Empty string when applicationInfo is null.
        return context.applicationInfo?.targetSdkVersion?.toString() ?: ""
    }

    override fun apply(o: Any?): Any? {
        val sqLiteDatabase = o as SQLiteDatabase
        // Joins with events so only contexts that have at least one event come back, each once via
        // distinct.
        val rawQuery = sqLiteDatabase.rawQuery(
            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
            arrayOf<String>())
        return x9.r_2.A(rawQuery, z7.u_2(3)) as List<*>
    }

    override fun accept(o: Any?) {
        val value = o as ug.f_2
        mg.l_2.c(4, null, "%s", value)
    }

    override fun c(enabled: Boolean) {
        when (kind) {
            // Nothing happens unless enabled and z7.o0_2.b() both hold.
            1 -> if (enabled && z7.o0_2.b()) {
                n8.m_2.a(l3.w_2(3), n8.m_2.b_2.CrashReport)
                n8.m_2.a(
                    ReportTaskAdapter(3),
                    n8.m_2.b_2.ErrorReport
                )
                n8.m_2.a(z7.u_2(2), n8.m_2.b_2.AnrReport)
            }

            // Runs only when enabled and s8.a_2.b is false for e8.a_2; any Throwable from the two
            // steps goes to s8.a_2.a.
            2 -> if (enabled && !s8.a_2.b(e8.a_2::class.java)) try {
                e8.a_2.b = true
                e8.a_2.a.a()
            } catch (th: Throwable) {
                s8.a_2.a(e8.a_2::class.java, th)
            }

            else -> {

                // Covers every kind other than 1 and 2, including the kind 3 instance made above.
                if (enabled && z7.o0_2.b() && !n8.f0_2.z()) {
                    val errorReportsList: MutableList<t8.a_2> = mutableListOf()
                    val reportDir = ak.m_2.l()
                    val errorReportFiles: Array<File> =
                        if (reportDir == null) arrayOf() else reportDir.listFiles(t8.d_2())
                    errorReportFiles.map { t8.a_2(it) }.filter {
                        it.b != null && it.c != null
                    }.toCollection(errorReportsList)
                    ri.i_2.W(errorReportsList, t8.b_2())
                    val errorReportsArray = JSONArray()
                    // Only the first 1000 entries enter the array; with 1500 files the array holds
                    // 1000 while t8.c_2 still receives all 1500.
                    for (i in errorReportsList.indices) {
                        if (i < 1000) {
                            errorReportsArray.put(errorReportsList[i])
                        }
                    }
                    ak.m_2.t("error_reports", errorReportsArray, t8.c_2(errorReportsList))
                }

            }
        }
    }

    @Throws(IOException::class)
    override fun a(reader: JsonReader): Any {
        reader.beginObject()
        var name: String? = null
        var importance: Int? = null
        var frames: zc.b0_2<Any?>? = null
        // Unknown keys are skipped; a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "frames" -> {
                    val list = ArrayList<Any?>()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        list.add(ad.a_2.a(reader))
                    }
                    reader.endArray()
                    frames = zc.b0_2(list)
                }
                "name" -> {
                    name = reader.nextString()
                    if (name == null) {
                        throw NullPointerException("Null name")
                    }
                }
                "importance" -> importance = reader.nextInt()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Collects every missing field before throwing, e.g. only name present gives "Missing
        // required properties: importance frames".
        var missing = if (name == null) " name" else ""
        if (importance == null) {
            missing += " importance"
        }
        if (frames == null) {
            missing += " frames"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return zc.q_2(name, importance!!, frames)
    }

    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
    }
}
