package com.renlavik.android.logbook.util.permission

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.Uri.fromParts
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import android.provider.Settings
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

const val READ_EXTERNAL_STORAGE_PERMISSION_REQUEST = 2

/**
 * App-op name reported on API 30+, where all-files access replaces the runtime read permission.
 */
const val MANAGE_EXTERNAL_STORAGE_PERMISSION = "android:manage_external_storage"

const val MANAGE_EXTERNAL_STORAGE_PERMISSION_REQUEST = 1000

/**
 * Shown when the queried storage concept does not exist on the running API level.
 */
const val NOT_APPLICABLE = "N/A"

/**
 * Returns the name of the storage permission depending on the API level.
 */
fun getStoragePermissionName(): String {
  return if (SDK_INT >= Build.VERSION_CODES.R) MANAGE_EXTERNAL_STORAGE_PERMISSION else READ_EXTERNAL_STORAGE
}

/**
 * Opens the appropriate Settings page depending on the API level for the user to change the permissions.
 */
fun openPermissionSettings(activity: FragmentActivity) {
  // From API 30 the per-app details page cannot grant all-files access, so the dedicated access
  // page opens instead.
  if (SDK_INT >= Build.VERSION_CODES.R) {
    requestStoragePermissionApi30(activity)
  } else {
    val uri = fromParts("package", activity.packageName, null)
    activity.startActivity(Intent(ACTION_APPLICATION_DETAILS_SETTINGS, uri))
  }
}

/**
 * Gets the value of the boolean [Environment.isExternalStorageLegacy].
 * On an API level below 29, there is no such concept and [NOT_APPLICABLE] is returned.
 */
fun getLegacyStorageStatus(): String {
  return if (SDK_INT >= Build.VERSION_CODES.Q) Environment.isExternalStorageLegacy().toString() else NOT_APPLICABLE
}

/**
 * Gets the status of storage permissions depending on the API level.
 */
fun getPermissionStatus(activity: FragmentActivity): String {
  // Both branches return "true" or "false" for display.
  return if (SDK_INT >= Build.VERSION_CODES.R) checkStoragePermissionApi30().toString() else checkStoragePermissionApi19(activity).toString()
}

/**
 * Checks the storage permissions depending on the API level.
 *
 * @return True if permission is granted, false otherwise
 */
fun checkStoragePermission(activity: FragmentActivity): Boolean {
  return if (SDK_INT >= Build.VERSION_CODES.R) checkStoragePermissionApi30() else checkStoragePermissionApi19(activity)
}

/**
 * Requests the storage permission, depending on the API level.
 *
 * On an API level of 30+ it brings up the 'All Files' Access page.
 */
fun requestStoragePermission(activity: FragmentActivity) {
  if (SDK_INT >= Build.VERSION_CODES.R) {
    requestStoragePermissionApi30(activity)
  } else {
    requestStoragePermissionApi19(activity)
  }
}

/**
 * Checks the storage permission on API 30+.
 */
@RequiresApi(Build.VERSION_CODES.R)
fun checkStoragePermissionApi30(): Boolean {
  return Environment.isExternalStorageManager()
}

/**
 * Opens a Settings Activity for the user to grant all file access.
 */
@RequiresApi(Build.VERSION_CODES.R)
fun requestStoragePermissionApi30(activity: FragmentActivity) {
  // Some devices have no activity for the per-package access screen; the fallback opens the
  // general list, where the user has to find the app.
  try {
    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    // For example, a package "a.b" gives the URI "package:a.b".
    intent.data = Uri.parse(String.format("package:${activity.packageName}"))
    // The result reuses the read request code, so the caller handles both paths with one code.
    activity.startActivityForResult(intent, READ_EXTERNAL_STORAGE_PERMISSION_REQUEST)
  } catch (e: Exception) {
    val intent = Intent()
    intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
    activity.startActivityForResult(intent, READ_EXTERNAL_STORAGE_PERMISSION_REQUEST)
  }
}

/**
 * Checks the storage permission on API 19-29.
 */
fun checkStoragePermissionApi19(activity: FragmentActivity): Boolean {
  // Checks WRITE_EXTERNAL_STORAGE, even though getStoragePermissionName reports
  // READ_EXTERNAL_STORAGE below API 30.
  return ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
}

/**
 * Requests the storage permission on API 19-29.
 */
fun requestStoragePermissionApi19(activity: FragmentActivity) {
  ActivityCompat.requestPermissions(activity, arrayOf(WRITE_EXTERNAL_STORAGE), READ_EXTERNAL_STORAGE_PERMISSION_REQUEST)
}
