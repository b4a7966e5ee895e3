package yourdevice

import androidx.lifecycle.viewModelScope
import api.response.FirmwareInfo
import api.response.UpdateSource
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel
import kotlinx.coroutines.launch
import java.io.File

/**
 * Maneja los archivos de firmware descargados una vez completado el proceso de RxJava.
 *
 * Esta clase es invocada cuando ya se cuenta con la lista de archivos
 * correspondientes al firmware que se necesita instalar. Luego, lanza una coroutine para realizar
 * la grabación real del firmware utilizando `updateFirmwareCoroutine`.
 *
 * @property viewModel referencia al ViewModel para acceder a los scopes y estados compartidos
 * @property updateSource fuente de datos que contiene información sobre la versión del firmware
 *
 * @see updateFirmwareCoroutine
 */
class FirmwareListHandler(
    private val viewModel: YourDeviceViewModel,
    private val updateSource: UpdateSource
) : (List<Pair<FirmwareInfo, File>>) -> Unit {

    /**
     * Returns at once and runs the install in viewModelScope, so it stops when that scope is
     * cancelled. Errors are handled inside updateFirmwareCoroutine.
     */
    override fun invoke(files: List<Pair<FirmwareInfo, File>>) {
        viewModel.viewModelScope.launch {
            viewModel.updateFirmwareCoroutine(files, updateSource)
        }
    }
}
