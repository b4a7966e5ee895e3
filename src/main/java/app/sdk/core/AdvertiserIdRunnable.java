/*
 * Refreshes the auto event setup flag from the server for the current application. It runs only if
 * AutoEventSetup's auto-init setting is on and the fetched settings for the application id enable
 * auto event setup. In that case it reads the device's advertiser id and requests the "app" node
 * with the advertiser_id and fields parameters. The returned auto_event_setup_enabled value is
 * saved, stamped with requestTime, through AutoEventSetup's settings and store.
 * AutoEventSetup.inProgress is cleared when the try block completes, and any throwable goes to
 * ErrorReporter.
 */
package app.sdk.core;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

import app.errors.ErrorReporter;
import app.support.AdvertiserIdProvider;
import app.support.FetchedSettings;
import app.support.SettingsManager;

public final class AdvertiserIdRunnable implements Runnable {
	/**
	 * Saved as lastTimestamp of the stored setting once a response arrives.
	 */
	public final long requestTime;

	public AdvertiserIdRunnable(long loadTime) {
		requestTime = loadTime;
	}

	@Override
	public void run() {
		// If ErrorReporter has disabled AutoEventSetup, nothing runs and inProgress is left
		// untouched.
		if (!ErrorReporter.isDisabled(AutoEventSetup.class)) {
			try {
				if (AutoEventSetup.autoInitSetting.getValue()) {
					FetchedSettings fetchedSettings = SettingsManager.getFetchedSettings(AppIdProvider.getApplicationId(), false);
					if (fetchedSettings != null && fetchedSettings.autoEventSetupEnabled) {
						Context applicationContext = AppIdProvider.getApplicationContext();

						AdvertiserIdProvider advertiserIdProvider = AdvertiserIdProvider.DEFAULT;
						AdvertiserIdProvider advertiserIdProvider2 = AdvertiserIdProvider.Factory.create(applicationContext);
						// A missing provider or a null id yields null, which skips the request
						// entirely.
						String advertiserID = (advertiserIdProvider2 == null || advertiserIdProvider2.getAdvertiserId() == null) ? null : advertiserIdProvider2.getAdvertiserId();

						if (advertiserID != null) {
							Bundle parameters = new Bundle();
							parameters.putString("advertiser_id", advertiserID);
							parameters.putString("fields", "auto_event_setup_enabled");
							ApiRequest mEvent = ApiRequest.Factory.newRequest(null, "app", null);
							mEvent.parameters = parameters;
							JSONObject jSONObject = mEvent.execute().jsonObject;
							if (jSONObject != null) {
								AutoEventSetup.Settings setting = AutoEventSetup.autoEventSetting;
								// A missing key or a non-boolean value is read as false.
								setting.value = jSONObject.optBoolean("auto_event_setup_enabled", false);
								setting.lastTimestamp = this.requestTime;
								AutoEventSetup.store.save(setting);
							}
						}
					}
				}
				AutoEventSetup.inProgress.set(false);
			} catch (Throwable th) {
				ErrorReporter.handleThrowable(AutoEventSetup.class, th);
			}
		}
	}
}
