package app.device

import device.protocol.Mode as DeviceType
import device.protocol.GetPersonalInfoCommand
import device.protocol.PersonalInfo
import device.protocol.UnexpectedResponseException
import timber.log.Timber
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.device.ui.parseMessage

/**
 * Sends a get-personal-info request to the device and parses the response.
 *
 * @return Parsed [PersonalInfo]
 * @throws UnexpectedResponseException Response was not a GetPersonalInfoCommand
 */
suspend fun DeviceRepository.getPersonalInfo(): PersonalInfo {
    // Get mode
    val mode = atmosManager.currentDeviceType.value ?: DeviceType.M2
    // Mode defaults to M2 when no device type is known. The same mode builds the request and
    // parses the reply.
    val getPersonalInfo = GetPersonalInfoCommand(mode)
    val responseBytes = atmosManager.sendCommand(getPersonalInfo)
    val responseCommand = parseMessage(mode, responseBytes)

    // Validate response
    if (responseCommand !is GetPersonalInfoCommand) {
        // Any other reply is logged to both Timber and Crashlytics before throwing.
        Timber.e("strange return: $responseCommand")
        FirebaseCrashlytics.getInstance().log(responseCommand.toString())
        throw UnexpectedResponseException()
    }

    // Shorts at offsets 4, 6, 8 and 10 take 2 bytes each. Floats at 12 and 16 take 4 bytes each,
    // so the read spans bytes 4 to 19 (the layout SetPersonalInfoCommand writes).
    val gender = responseCommand.readShort(4)
    val year = responseCommand.readShort(6)
    val month = responseCommand.readShort(8)
    val day = responseCommand.readShort(10)
    val height = responseCommand.readFloat(12)
    val weight = responseCommand.readFloat(16)

    return PersonalInfo(
            gender,
            year,
            month,
            day,
            height,
            weight,
    )
}
