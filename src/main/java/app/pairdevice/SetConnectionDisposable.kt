/*
 * Disposes the subscription model.scanDisposable holds, then stores the received Disposable there,
 * so the field tracks only the newest one.
 */
package app.pairdevice

import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceViewModel
import io.reactivex.disposables.Disposable

internal class SetConnectionDisposable(
    private val model: PairDeviceViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val disposable = value as Disposable
        model.scanDisposable?.dispose()
        model.scanDisposable = disposable
    }
}
