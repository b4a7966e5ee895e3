package app.device

import android.content.Context

/**
 * Holds the application Context for the files the device code keeps in the app's cache (firmware
 * images and the like); the component builds one per app and hands it to DeviceRepository.
 */
class CacheFileUtils(val context: Context)
