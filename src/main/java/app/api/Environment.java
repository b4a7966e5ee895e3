/*
 * Declares the app's settings surface: fixed keys and endpoints (base URL, photo buckets, identity
 * pool, region, map and weather tokens), debug switches, values that have plain getters and
 * setters, and PreferenceLiveData streams that callers can observe. Some values, such as the
 * measurement unit, have both a getter and a flow. setTheme, setUnitPreference and
 * setKeepScreenOnSetter take a Boolean-to-Unit function rather than a value.
 */
package app.api;

import app.ble.PreferenceLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Environment {

    void clearCache();

    void clearSession();

    String getPostPhotoBucket();

    String getIdentityPoolId();

    String getS3PhotoDomain();

    String getCertificationPhotoBucket();

    String getFirebaseToken();

    String getProfilePhotoBucket();

    long getSelectedTideId();

    PreferenceLiveData<String> getLastBleDeviceFlow();

    String getCertificationsClientVersion();

    long getLastSyncTime();

    int getMeasurementUnit();

    String getBaseUrl();

    String getUbxToken();

    String getMapboxAccessToken();

    String getWeatherApiKey();

    /**
     * This flow is a raw PreferenceLiveData, unlike getLastBleDeviceFlow, so observers must cast
     * each value they receive.
     */
    PreferenceLiveData getSelectedTideIdFlow();

    PreferenceLiveData getNotificationsEnabledFlow();

    PreferenceLiveData getUnreadCountFlow();

    String getLastBleDevice();

    PreferenceLiveData getMeasurementUnitFlow();

    String getAwsRegionName();

    boolean isTimberDebugEnabled();

    boolean isHttpLoggingEnabled();

    boolean isNotificationsEnabled();

    /**
     * Of the string setters, setFirebaseToken and setLastBleDevice accept null; setCertificationsClientVersion does not.
     */
    void setCertificationsClientVersion(String s);

    /**
     * The unread count has a setter and a flow but no plain getter here.
     */
    void setUnreadCount(int s);

    void setLastBleDevice(String s);

    void setSelectedTideId(long s);

    void setKeepScreenOn(boolean s);

    void setMeasurementUnit(int s);

    void setLastSyncTime(long s);

    void setNotificationsEnabled(boolean s);

    void setFirebaseToken(String s);

    void setTheme(Function1<Boolean, Unit> callback);

    void setUnitPreference(Function1<Boolean, Unit> callback);

    void setKeepScreenOnSetter(Function1<Boolean, Unit> setter);
}
