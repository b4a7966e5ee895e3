package app.ui.listeners

import androidx.activity.result.ActivityResultCallback

/**
 * One adapter for several callback interfaces; each method casts source to the type it expects, so
 * only the interface matching source's real type may be called. (The crash-report branches R8 had
 * merged in here belong to the Facebook SDK's instrumentation, which is not in the build.)
 */
class ResultCallbacks(val source: Any) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(grantedMap: Map<String, Boolean>) {
        val host = source as RenriRexBindingBase
        host.permissionsResultCallback.invoke(grantedMap)
    }
}
