package com.renlavik.android.logbook.ui.main.profile.device.yourdevice

import dateformats.DateFormats
import app.dive.entity.DeviceInfo
import model.types.WatchModel
import util.TextFormat

class YourDeviceViewModel {
    /**
     * The formatted text is thrown away; the result is false for every input.
     */
    class AlwaysFalseMapper : q.a_2<String, Boolean> {
        override fun apply(text: String): Boolean {
            TextFormat.format(text)
            return false
        }
    }

    class StatusTextMapper : q.a_2<String, Any?> {
        override fun apply(text: String): Any? {
            return TextFormat.format(text)
        }
    }

    class MessageTextMapper : q.a_2<String, Any?> {
        override fun apply(text: String): Any? {
            return TextFormat.format(text)
        }
    }

    // Inserts a dot after the first character, e.g. "12" becomes "1.2".
    class FirmwareVersionMapper : q.a_2<DeviceInfo?, String> {
        override fun apply(deviceInfo: DeviceInfo?): String {
            // A null device or an empty or one-character version is returned unchanged, e.g. "5"
            // stays "5".
            var version = deviceInfo?.firmwareVersion ?: ""
            if (version.length > 1) {
                version = "${version.substring(0, 1)}.${version.substring(1)}"
            }
            return version
        }
    }

    class ModelNameMapper : q.a_2<DeviceInfo?, String> {
        override fun apply(deviceInfo: DeviceInfo?): String {
            val productCode = deviceInfo?.productCode ?: ""
            val serialNo = deviceInfo?.hardwareSerialNo ?: ""
            // With no device both parts are empty, giving "-".
            return "$productCode-$serialNo"
        }
    }

    // The sync time is stored in seconds.
    class LastSyncTimeMapper : q.a_2<DeviceInfo?, Any?> {
        override fun apply(deviceInfo: DeviceInfo?): Any? {
            // A null device falls back to 0 seconds. For example, 90 seconds becomes 90000 ms.
            val seconds = deviceInfo?.lastSyncTime ?: 0L
            return pk.b_2(seconds * 1000L).k(DateFormats.DATE_TIME)
        }
    }

    class DeviceConnectedMapper : q.a_2<DeviceInfo?, Boolean> {
        override fun apply(deviceInfo: DeviceInfo?): Boolean {
            return deviceInfo != null
        }
    }

    class DeviceIconMapper : q.a_2<DeviceInfo?, Int> {
        override fun apply(deviceInfo: DeviceInfo?): Int {
            // With no device an empty serial number is looked up.
            val model = deviceInfo?.hardwareSerialNo ?: ""
            return WatchModel.fromSerialNo(model).displayDrawableRes
        }
    }

    class DeviceNameMapper : q.a_2<DeviceInfo?, Any?> {
        override fun apply(deviceInfo: DeviceInfo?): Any? {
            return deviceInfo?.deviceName
        }
    }

    class ParsedTextMapper : q.a_2<String, Any?> {
        override fun apply(text: String): Any? {
            return TextFormat.parse(text)
        }
    }

    class LabelTextMapper : q.a_2<String, Any?> {
        override fun apply(text: String): Any? {
            return TextFormat.format(text)
        }
    }

    class TitleTextMapper : q.a_2<String, Any?> {
        override fun apply(text: String): Any? {
            return TextFormat.format(text)
        }
    }

    class FenveTixSyncTextMapper(private val isSyncingFenveTix: Boolean) : q.a_2<String, String> {
        override fun apply(text: String): String {
            // While a dive log is syncing, the label is blanked.
            return if (isSyncingFenveTix) "" else text
        }
    }

    class GpsSyncTextSwitch(
        private val viewModel: YourDeviceViewModel,
        private val isSyncingGpsData: Boolean
    ) : q.a_2<String, Any?> {
        override fun apply(text: String): Any? {
            return w8.b_2.h(viewModel.gpsDataSyncMessage, GpsSyncTextMapper(text, isSyncingGpsData))
        }
    }

    class GpsSyncTextMapper(
        private val fallbackText: String,
        private val isSyncingGpsData: Boolean
    ) : q.a_2<String, String> {
        override fun apply(gpsText: String): String {
            // When no GPS sync is running, the passed text is shown instead of the GPS message.
            return if (!isSyncingGpsData) fallbackText else gpsText
        }
    }

    class HealthTrackSyncTextSwitch(
        private val viewModel: YourDeviceViewModel,
        private val isSyncingHealthTrack: Boolean
    ) : q.a_2<String, Any?> {
        override fun apply(text: String): Any? {
            return w8.b_2.h(viewModel.healthTrackSyncMessage, HealthTrackSyncTextMapper(text, isSyncingHealthTrack))
        }
    }

    class HealthTrackSyncTextMapper(
        private val fallbackText: String,
        private val isSyncingHealthTrack: Boolean
    ) : q.a_2<String, String> {
        override fun apply(healthText: String): String {
            // When no health track sync is running, the passed text is shown instead of the health
            // message.
            return if (!isSyncingHealthTrack) fallbackText else healthText
        }
    }
}
