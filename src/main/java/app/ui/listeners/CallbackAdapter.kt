/*
 * Routes several unrelated callback interfaces through one object: a numeric id and an untyped
 * source are fixed at construction, and each interface method casts source to the type it needs.
 * Only onActivityResult looks at id: 0 hands a permission map to a LocaleAwareActivity, and any
 * other id treats the result as a crop result for a RenriRexBindingBase. The other methods ignore
 * id, so the caller must pair each source with the interface it will be called through, or the
 * cast throws.
 */
package app.ui.listeners

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.SearchView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.File
import java.util.concurrent.CountDownLatch

@Suppress("UNCHECKED_CAST")
class CallbackAdapter : ActivityResultCallback<Any?>, wh.b_2<Any?, Any?, Pair<Any, Any>>, g9.c_2, SearchView.l_2,
    y9.b_2.a_2<Any?>, Continuation<Any?, Any?> {

    val id: Int
    val source: Any?

    constructor(id: Int, source: Any?) {
        this.id = id
        this.source = source
    }

    override fun apply(t1: Any?, t2: Any?): Pair<Any, Any> {
        // source must be a two-argument function; apply just passes both arguments to it and
        // returns its pair.
        val transform = source as (Any?, Any?) -> Pair<Any, Any>
        return transform(t1, t2)
    }

    override fun onActivityResult(result: Any?) {
        when (id) {
            0 -> {
                val activity = source as LocaleAwareActivity
                activity.permissionCallback(result as Map<String, Boolean>)
            }
            else -> {
                val binding = source as RenriRexBindingBase
                val activityResult = result as ActivityResult
                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        // The output location is read from the result intent's extra; a missing
                        // intent, extra or path skips the callback without any error.
                        val outputUri = activityResult.data?.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
                        val path = outputUri?.path
                        if (path != null) {
                            binding.onImageCropped(File(path))
                        }
                    }
                    // Result codes other than OK and CANCELED make no call at all.
                    Activity.RESULT_CANCELED -> {
                        binding.onCancelled()
                    }
                }
            }
        }
    }

    override fun a(): Any? {
        return (source as x9.d_2).h()
    }

    override fun then(task: Task<Any?>): Any? {
        val latch = source as CountDownLatch
        // The latch is counted down whatever the task's outcome, because the task itself is never
        // inspected.
        latch.countDown()
        return null
    }

    override fun e(dataSet: j9.e_2?, dataProvider: i9.d_2?): Float {
        val secondDataSet = source as f9.l_2
        return secondDataSet.p
    }
}
