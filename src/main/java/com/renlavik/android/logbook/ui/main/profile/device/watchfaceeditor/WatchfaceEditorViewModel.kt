/*
 * Backs a screen that edits one watch face on a connected device. LiveData fields derived from
 * watchfaceType drive the title, icons and which options are visible, while suspend functions send
 * commands over Bluetooth. Each command function connects if the link is not GATT-ready and stops
 * if it still is not. It then pauses auto sync, builds a command for the device mode and writes
 * it, and in finally clears its progress flag and resumes auto sync. Exceptions are recorded to
 * Crashlytics and posted to errorMessage rather than rethrown. The photo path turns an image file
 * into a 240x240, one-byte-per-pixel buffer behind a 16-byte header and uploads it.
 */
package com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Environment
import app.api.ResourceProvider
import app.ui.listeners.BaseViewModel
import com.renlavik.android.logbook.R
import app.device.DeviceRepository
import app.device.getInUseWatchface
import app.watchface.editor.WatchfaceUploadProgressHandler
import app.watchface.editor.sendWithDeviceInfo
import app.device.WriteUploadCustomWatchface
import app.ble.Event
import kotlinx.coroutines.withContext
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import model.types.WatchfaceType
import device.protocol.BaseCommand
import device.protocol.ConnectionState
import device.protocol.Mode as DeviceType
import device.protocol.SetCustomWatchfaceDetailCommand
import device.protocol.SetInUseWatchfaceCommand
import device.protocol.SetResetWatchfaceCommand
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Every suspend function here assigns LiveData.value directly, which LiveData only allows on the
 * main thread, so callers must launch them there; only the blocking device reads and uploads are
 * moved to the IO dispatcher with withContext.
 */
class WatchfaceEditorViewModel(
    private val environment: Environment,
    private val deviceRepository: DeviceRepository,
    val languageRepository: ResourceProvider
) : BaseViewModel() {
    val navigateBack: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * Carries the name of the action to run once Bluetooth is ready (BLUETOOTH_CALLBACK_...).
     */
    val bluetoothCallback: MutableLiveData<Event<String>> = MutableLiveData()
    val photoLabelMessage: MutableLiveData<Event<String>> = MutableLiveData()
    val permissionRequest: MutableLiveData<Event<Unit>> = MutableLiveData()
    // A tap on the preview opens the image picker as well.
    val previewClickEvent: MutableLiveData<Event<Unit>> get() = permissionRequest
    val resetImage: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * Each suspend function catches any Exception, records it to Crashlytics and posts it here
     * wrapped in Event, so failures surface through this field and never reach the caller.
     */
    val errorMessage: MutableLiveData<Event<Exception>> = MutableLiveData()
    // read live from the link, as My List reads it (connectedLive is stale while unobserved)
    val isConnected: LiveData<Boolean> = object : LiveData<Boolean>() {
        // Nothing is ever posted to this LiveData, so observers get no updates. The value is
        // recomputed on each read, and it is true only when the connection state is GATT_READY,
        // which is why the functions below read .value directly before and after connect.
        override fun getValue() = deviceRepository.atmosManager.connectionStateLive.value == ConnectionState.GATT_READY
    }
    val isBusy: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Stays -1 until getInUseWatchface stores the device's answer, so isCurrent is false for every
     * real type until then.
     */
    val selectedType: MutableLiveData<Int> = MutableLiveData(-1)
    val watchfaceType: MutableLiveData<Int> = MutableLiveData(-1)
    val title: LiveData<String> = watchfaceType.map { languageRepository.getString(WatchfaceType.fromValue(it).displayStringRes) }
    /**
     * switchMap re-subscribes to selectedType whenever watchfaceType changes. For example,
     * watchfaceType 3 with selectedType 3 gives true, and selectedType -1 gives false.
     */
    val isCurrent: LiveData<Boolean> = watchfaceType.switchMap { type ->  selectedType.map { type == it }}
    val firstIcon: LiveData<Int> = watchfaceType.map { WatchfaceType.fromValue(it).backgroundDrawableRes }
    val secondIcon: LiveData<Int> = watchfaceType.map { WatchfaceType.fromValue(it).frontDrawableRes }
    val batteryIcon: LiveData<Int> = watchfaceType.map { WatchfaceType.fromValue(it).batteryDrawableRes }
    val diveModeIcon: LiveData<Int> = watchfaceType.map { WatchfaceType.fromValue(it).diveModeDrawableRes }
    /**
     * The hint shows if the face allows either the dive-mode or the battery option to be set.
     */
    val hintVisible = watchfaceType.map {
        val watchface = WatchfaceType.fromValue(it)
        watchface.diveModeSettable || watchface.batterySettable
    }
    val imageOptionsVisible = watchfaceType.map {
        val watchface = WatchfaceType.fromValue(it)
        watchface.backgroundSettable
    }
    val batteryOptionVisible = watchfaceType.map {
        val watchface = WatchfaceType.fromValue(it)
        watchface.batterySettable
    }
    val diveModeOptionVisible = watchfaceType.map {
        val watchface = WatchfaceType.fromValue(it)
        watchface.diveModeSettable
    }

    val isDiveModeUpdating: MutableLiveData<Boolean> = MutableLiveData(false)
    val isPhotoUploading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * A null upload flag counts as not uploading, so the option stays enabled unless
     * isPhotoUploading is exactly true.
     */
    val imageOptionEnabled: LiveData<Boolean> = isPhotoUploading.map { it != true }
    val defaultPhotoLabel = languageRepository.getString(R.string.lbl_watch_face_select_photo)
    /**
     * convertImageDocumentToWatchface resets this to the default label both when it starts and in
     * its finally block.
     */
    val imageOptionText: MutableLiveData<String> = MutableLiveData(defaultPhotoLabel)

    val isWatchfaceUploading: MutableLiveData<Boolean> = MutableLiveData(false)

    val diveModeVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    val batteryVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    suspend fun getInUseWatchface() {
        try {
            if (isConnected.value != true) {
                deviceRepository.connect(null)
            }
            // This re-checks after connect. Unlike the apply and send functions, this one throws,
            // so a failed connection reaches errorMessage.
            if (isConnected.value != true) {
                throw Exception(languageRepository.getString(R.string.msg_keep_your_device_connected))
            }

            isBusy.value = true
            deviceRepository.pauseAutoSync()
            // Only the device read runs on the IO dispatcher. The result comes back on the
            // caller's thread, so the following LiveData assignment stays on the main thread.
            val response = withContext(deviceRepository.dispatchers.io()) {
                deviceRepository.getInUseWatchface()
            }
            // isCurrent compares watchfaceType against this value.
            selectedType.value = response.watchfaceType

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            errorMessage.value = Event(e)
        } finally {
            isBusy.value = false
            deviceRepository.resumeAutoSync()
        }
    }

    suspend fun setbattVisibility() {
        try {
            if (isConnected.value != true) {
                deviceRepository.connect(null)
            }
            if (isConnected.value != true) return

            environment.setKeepScreenOn(true)

            isWatchfaceUploading.value = true
            deviceRepository.pauseAutoSync()

            // When the device type is not known yet, the command is built for M1. An unset
            // watchfaceType is sent as 0.
            val mode = deviceRepository.deviceTypeLive.value ?: DeviceType.M1
            val type = watchfaceType.value ?: 0
            // Visibility flags are sent as integers. For example, dive mode shown and battery
            // hidden gives diveMode 1 and battery 0.
            val diveMode = if (diveModeVisible.value == true) 1 else 0
            val battery = if (batteryVisible.value == true) 1 else 0

            val command = SetCustomWatchfaceDetailCommand(mode)
            // The detail command carries the face type at byte offset 4, the dive flag at 8 and
            // the battery flag at 12.
            command.writeInt(4, type)
            command.writeInt(8, diveMode)
            command.writeInt(12, battery)

            deviceRepository.writeOnlyCommand(command)

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            errorMessage.value = Event(e)
        } finally {
            environment.setKeepScreenOn(false)
            isWatchfaceUploading.value = false
            deviceRepository.resumeAutoSync()
        }
    }


    fun appendCallback(callbackName: String) {
        bluetoothCallback.value = Event(callbackName)
    }

    // The detail command carries both the dive-mode and the battery flag.
    suspend fun setDiveVisibility() = setbattVisibility()

    /**
     * Writes SetInUseWatchfaceCommand with the raw watchfaceType value. selectedType is not
     * changed here, so isCurrent only reflects the change after getInUseWatchface runs again.
     */
    suspend fun setAsCurrent() {
        try {

            if (isConnected.value != true) {
                deviceRepository.connect(null)
            }

            if (isConnected.value != true) return

            // This operation reports its progress through isDiveModeUpdating.
            isDiveModeUpdating.value = true
            deviceRepository.pauseAutoSync()

            val mode = deviceRepository.deviceTypeLive.value ?: DeviceType.M1
            val type = watchfaceType.value ?: 0

            val command = SetInUseWatchfaceCommand(mode)
            command.writeInt(4, type)

            deviceRepository.writeOnlyCommand(command)

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            errorMessage.value = Event(e)
        } finally {
            isDiveModeUpdating.value = false
            deviceRepository.resumeAutoSync()
        }
    }

    suspend fun removeWatchface() {
        try {
            if (isConnected.value != true) {
                deviceRepository.connect(null)
            }
            if (isConnected.value != true) return

            environment.setKeepScreenOn(true)

            isWatchfaceUploading.value = true
            deviceRepository.pauseAutoSync()

            val mode = deviceRepository.deviceTypeLive.value ?: DeviceType.M1
            val watchfaceModel = WatchfaceType.fromValue(watchfaceType.value)
            // Unlike setAsCurrent and setbattVisibility, which send the raw watchfaceType, reset
            // sends the face's customWatchfaceType.
            val type = watchfaceModel.customWatchfaceType

            val command = SetResetWatchfaceCommand(mode)
            command.writeInt(4, type)

            deviceRepository.writeOnlyCommand(command)

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            errorMessage.value = Event(e)
        } finally {
            environment.setKeepScreenOn(false)
            isWatchfaceUploading.value = false
            deviceRepository.resumeAutoSync()
            // Fired from finally, so the view is told to reset its image after success, failure or
            // the early return when not connected.
            resetImage.value = Event(Unit)
        }
    }

    /**
     * Decodes the file, scales it to 240x240 and packs each pixel into one byte. It prepends a
     * 16-byte header and uploads the result to the slot given by the face's customWatchfaceType.
     */
    suspend fun convertImageDocumentToWatchface(file: File) {
        try {
            if (isConnected.value != true) {
                deviceRepository.connect(null)
            }
            if (isConnected.value != true) return

            environment.setKeepScreenOn(true)

            isPhotoUploading.value = true
            imageOptionText.value = defaultPhotoLabel

            deviceRepository.pauseAutoSync()
            val width = 240
            val height = 240

            // The filter flag asks for smoothed scaling. The result has exactly the requested
            // size, whatever the source aspect ratio.
            val bitmap: Bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(file.path), width, height, true)
            val pixelBuffer = ByteArray(width * height)

            for (row in 0 until height) {
                for (col in 0 until width) {
                    // Pixels are stored in row-major order. Since width equals height, row *
                    // height + col is the same as row * width + col; for example, row 1, col 5
                    // gives index 245.
                    var index = row * height + col
                    // pixels outside the bitmap are filled with 0xFF
                    if (col >= bitmap.width || row >= bitmap.height) {
                        pixelBuffer[index] = 0xFF.toByte()
                        continue
                    }
                    // two bits per colour channel
                    var pixel = bitmap.getPixel(col, row)
                    // Each channel is reduced to 0..3 by dividing by 64, then placed with red at
                    // bits 4-5, green at bits 2-3 and blue at bits 0-1. For example, (200, 100,
                    // 30) gives 3<<4 | 1<<2 | 0 = 0x34.
                    var h = Color.red(pixel) / 64
                    h = h shl 4
                    var s = Color.green(pixel) / 64
                    s = s shl 2
                    var v = Color.blue(pixel) / 64
                    v = v shl 0

                    val color = (h or s or v).toByte()
                    pixelBuffer[index] = color
                }
            }

            //header
            val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            // The header's second field is the current time in epoch seconds plus 90 days
            // (7,776,000 seconds).
            val today90 = now + TimeUnit.DAYS.toSeconds(90) // 90 days

            var checksum = 0
            // Bytes are summed as unsigned 0..255. The maximum of 57,600 × 255 = 14,688,000 fits
            // in an Int.
            for (pixel in pixelBuffer) checksum += pixel.toUByte().toInt()

            val header = ByteArray(16)
            val tag = -1437270014

            // Header layout: tag at offset 0, the time value at 4, pixel count (57,600) at 8 and
            // checksum at 12, each written by BaseCommand.ByteOps.
            BaseCommand.ByteOps.writeInt(0, tag, header)
            BaseCommand.ByteOps.writeInt(4, today90.toInt(), header)
            BaseCommand.ByteOps.writeInt(8, pixelBuffer.size, header)
            BaseCommand.ByteOps.writeInt(12, checksum, header)

            // The upload buffer is the header followed by the pixels, 16 + 57,600 = 57,616 bytes
            // in total.
            val uploadBuffer = ByteArray(16 + pixelBuffer.size)
            for (i in uploadBuffer.indices) {
                uploadBuffer[i] = if (i < header.size) header[i] else if (i < uploadBuffer.size) pixelBuffer[i - header.size] else 0
            }

            val type = WatchfaceType.fromValue(watchfaceType.value).customWatchfaceType

            val progressHandler = WatchfaceUploadProgressHandler(this)

            withContext(deviceRepository.dispatchers.io()) {
                // Invoking the upload with the IO scope returns a job, and join suspends here
                // until the whole transfer finishes, so the finally block runs only afterwards.
                WriteUploadCustomWatchface(deviceRepository, uploadBuffer, progressHandler, type)(this).join()
            }

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            errorMessage.value = Event(e)
        } finally {
            environment.setKeepScreenOn(false)
            isPhotoUploading.value = false
            imageOptionText.value = defaultPhotoLabel
            deviceRepository.resumeAutoSync()
            // This runs in finally, so device info is sent with the "watchface" tag whether the
            // upload succeeded, failed or returned early.
            deviceRepository.sendWithDeviceInfo("watchface")
        }
    }
}
