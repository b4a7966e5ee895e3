package app.ui.listeners

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import kotlin.jvm.internal.Ref

/**
 * 单次定位监听器
 */
class OnceLocationListener(val invokedFlag: Ref.BooleanRef, // 已执行标志
    val listener: LocationListener, // 定位监听器
    val locationManager: LocationManager
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        // Forwards only the first fix; the updates stop after it, and a later one from another
        // provider is dropped while the shared flag stays set.
        locationManager.removeUpdates(this)
        if (!invokedFlag.element)
        // 未执行
        {
            // Set before forwarding so a re-entrant update from the callback is ignored.
            invokedFlag.element = true // 已执行
            listener.onLocationChanged(location) // 回调定位
        }
    }
}
