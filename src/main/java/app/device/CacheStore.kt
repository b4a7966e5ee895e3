/*
 * Implements Environment from two sources: app resources read through the Context for fixed
 * settings, and a SharedPreferences file for values that change at runtime. Most stored values
 * have a getter and a setter on one key, and several also have a live-value getter built from the
 * same key plus a supplier object that reads it back through the public prefs field. Writes go
 * through the androidx edit helper, which applies in the background. Three callback slots let
 * other components register handlers that clearSession, clearCache and setKeepScreenOn later fire;
 * a call made before registration does nothing.
 */
package app.device

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.api.Environment
import app.ble.PreferenceLiveData
import com.renlavik.android.logbook.R

class CacheStore(
    private val context: Context,
    val prefs: SharedPreferences
) : Environment {

    /**
     * Registered by setTheme and fired with false by clearCache; while null, clearCache has no
     * effect.
     */
    private var disabledCallback: ((Boolean) -> Unit)? = null

    /**
     * Registered by setKeepScreenOnSetter; setKeepScreenOn forwards its flag here and is a no-op
     * until one is set.
     */
    private var keepScreenOnCallback: ((Boolean) -> Unit)? = null

    /**
     * Registered by setUnitPreference and fired with true by clearSession.
     */
    private var enabledCallback: ((Boolean) -> Unit)? = null

    /**
     * Each call builds a new live value over "notification.unread.count", which setUnreadCount
     * writes.
     */
    override fun getUnreadCountFlow(): PreferenceLiveData<Int> {
        return PreferenceLiveData(prefs, "notification.unread.count",
            UnreadCountSupplier(this)
        )
    }

    override fun getSelectedTideIdFlow(): PreferenceLiveData<Long> {
        return PreferenceLiveData(prefs,
            "selected.tide.id", SelectedTideIdSupplier(this)
        )
    }

    /**
     * The default of true matches isNotificationsEnabled and AllowNotificationSupplier, so an
     * unset key reads as enabled everywhere.
     */
    override fun getNotificationsEnabledFlow(): PreferenceLiveData<Boolean> {
        return PreferenceLiveData(prefs,
            "allow.notification",AllowNotificationSupplier(
                this
            )
        )
    }

    override fun getLastBleDeviceFlow(): PreferenceLiveData<String?> {
        return PreferenceLiveData(prefs, "last.ble.device", LastBleDeviceSupplier(this))
    }

    override fun getMeasurementUnitFlow(): PreferenceLiveData<Int> {
        return PreferenceLiveData(prefs, "measurement.unit", MeasurementUnitSupplier(this))
    }

    /**
     * The values from here through isTimberDebugEnabled come from app resources rather than
     * preferences and have no setters.
     */
    override fun getCertificationPhotoBucket(): String {
        return context.getString(R.string.aws_certification_photo_bucket)
    }

    override fun getProfilePhotoBucket(): String {
        return context.getString(R.string.aws_profile_photo_bucket)
    }

    override fun getBaseUrl(): String {
        return context.getString(R.string.api_host)
    }

    override fun getPostPhotoBucket(): String {
        return context.getString(R.string.aws_post_photo_bucket)
    }

    override fun getWeatherApiKey(): String {
        return context.getString(R.string.weather_api_key)
    }

    override fun getAwsRegionName(): String {
        return context.getString(R.string.aws_region_name)
    }

    override fun getS3PhotoDomain(): String {
        return context.getString(R.string.aws_s3_photo_domain)
    }

    override fun getUbxToken(): String {
        return context.getString(R.string.ubx_token)
    }

    override fun getIdentityPoolId(): String {
        return context.getString(R.string.aws_pool_id)
    }

    override fun getMapboxAccessToken(): String {
        return context.getString(R.string.mapbox_access_token)
    }

    override fun isHttpLoggingEnabled(): Boolean {
        return context.resources.getBoolean(R.bool.http_logging_enabled)
    }

    override fun isTimberDebugEnabled(): Boolean {
        return context.resources.getBoolean(R.bool.timber_debug_enabled)
    }

    /**
     * Shares "measurement.unit" with getMeasurementUnitFlow and setMeasurementUnit. Returns 0 when unset.
     */
    override fun getMeasurementUnit(): Int {
        return prefs.getInt("measurement.unit", 0)
    }

    override fun getLastSyncTime(): Long {
        // Shares the "notification.read.time" key with setLastSyncTime and returns 0 when unset.
        return prefs.getLong("notification.read.time", 0)
    }

    override fun getFirebaseToken(): String {
        return prefs.getString("firebase.token", "") ?: ""
    }

    /**
     * A missing or null address becomes an empty string here, while the live value from
     * getLastBleDeviceFlow is typed as nullable.
     */
    override fun getLastBleDevice(): String {
        return prefs.getString("last.ble.device", "") ?: ""
    }

    /**
     * A missing, empty or blank stored value all read as "0"; for example "  " returns "0" while
     * "12" returns "12".
     */
    override fun getCertificationsClientVersion(): String {
        val string = prefs.getString("certifications.client.version", "0")

        return if (string.isNullOrBlank()) "0" else string
    }

    override fun isNotificationsEnabled(): Boolean {
        return prefs.getBoolean("allow.notification", true)
    }

    /**
     * Returns -1 when unset, the same default SelectedTideIdSupplier uses.
     */
    override fun getSelectedTideId(): Long {
        return prefs.getLong("selected.tide.id", -1)
    }

    override fun setUnitPreference(callback: ((Boolean) -> Unit)?) {
        enabledCallback = callback
    }

    override fun setCertificationsClientVersion(clientVersion: String) {
        prefs.edit { putString("certifications.client.version", clientVersion) }
    }

    /**
     * Removes no stored preferences itself; it only fires the setUnitPreference callback with
     * true.
     */
    override fun clearSession() {
        enabledCallback?.invoke(true)
    }

    override fun setUnreadCount(count: Int) {
        prefs.edit { putInt("notification.unread.count", count) }
    }

    /**
     * A null token removes the key, after which getFirebaseToken returns an empty string.
     */
    override fun setFirebaseToken(token: String?) {
        prefs.edit { putString("firebase.token", token) }
    }

    override fun setLastSyncTime(value: Long) {
        prefs.edit { putLong("notification.read.time", value) }
    }

    /**
     * A null address removes the key, after which getLastBleDevice returns an empty string.
     */
    override fun setLastBleDevice(address: String?) {
        prefs.edit { putString("last.ble.device", address) }
    }

    override fun setMeasurementUnit(unit: Int) {
        prefs.edit { putInt("measurement.unit", unit) }
    }

    override fun setTheme(e: ((Boolean) -> Unit)?) {
        disabledCallback = e
    }

    /**
     * Removes no stored preferences itself; it only fires the setTheme callback with false.
     */
    override fun clearCache() {
        disabledCallback?.invoke(false)
    }

    override fun setNotificationsEnabled(enable: Boolean) {
        prefs.edit { putBoolean("allow.notification", enable) }
    }

    override fun setSelectedTideId(value: Long) {
        prefs.edit { putLong("selected.tide.id", value) }
    }

    override fun setKeepScreenOn(keepScreenOn: Boolean) {
        keepScreenOnCallback?.invoke(keepScreenOn)
    }

    override fun setKeepScreenOnSetter(setter: ((Boolean) -> Unit)?) {
        keepScreenOnCallback = setter
    }
}
