/*
 * Shared implementation of several listener and parser interfaces, with the int mode choosing the
 * behaviour of onToggle and apply. When toggled on, mode 0 queues an app-id settings callback and
 * starts an asynchronous settings load. Mode 1 enables and starts the Tracker. Any other mode
 * starts the PerformanceMonitor once and schedules the performance sampler. For apply, mode 3
 * turns cursor rows into item records, and other modes only advance the cursor. test,
 * getMinSdkString and parseJson behave the same in every mode.
 */
package app.sdk.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.appid.AppIdCollector;
import app.appid.AppIdSettingsCallback;
import app.device.DeviceRepository;
import app.transport.event.Encoding;
import app.errors.ErrorReporter;
import app.functions.ConfigLoader;
import app.inject.ScopeKind;
import app.items.ItemRecord;
import app.items.ItemStore;
import app.itemtype.ItemType;
import app.performance.PerformanceMonitor;
import app.performance.PerformanceSampler;
import app.report.BinaryImage;
import app.report.ReportEncoding;
import app.reportjson.ReportJsonTransform;
import app.storage.ProfileRepository;
import app.support.CrashReporter;
import app.support.SettingsManager;
import app.tracking.Tracker;

public final class TaskDispatcher implements CrashReporter.Listener, ProfileRepository.Listener, DeviceRepository.Listener, ReportJsonTransform.JsonObjectParser, ConfigLoader {

	/**
	 * onToggle tests for 0, 1 and anything else, while apply tests only for 3 against anything
	 * else.
	 */
	public final int mode;

	public TaskDispatcher(int i) {
		mode = i;
	}

	@Override
	public final void onToggle(boolean z) {
		// Every branch acts only when z is true, so a false toggle does nothing.
		switch (mode) {
			case 0:
				if (z) {
					if (!ErrorReporter.isDisabled(AppIdCollector.class)) {
						try {
							AppIdSettingsCallback callback = new AppIdSettingsCallback();
							SettingsManager.pendingCallbacks.add(callback);
							SettingsManager.loadSettingsAsync();
						} catch (Throwable th) {
							ErrorReporter.handleThrowable(AppIdCollector.class, th);
						}
					}
				}
				break;

			case 1:
				if (z) {
					Tracker instance = Tracker.INSTANCE;
					if (!ErrorReporter.isDisabled(Tracker.class)) {
						try {
							Tracker.enabled.set(true);
							Tracker.start();
						} catch (Throwable th) {
							ErrorReporter.handleThrowable(Tracker.class, th);
						}
					}
					return;
				}
				break;

			default:
				if (z) {
					// Locking on the class together with getAndSet(true) means only the first
					// successful toggle starts monitoring, and later toggles find running already
					// set.
					synchronized (PerformanceMonitor.class) {
						if (!ErrorReporter.isDisabled(PerformanceMonitor.class)) {
							try {
								if (!PerformanceMonitor.running.getAndSet(true)) {
									// The check depends on AutoEventSetup being enabled, but the
									// sampler is scheduled either way.
									if (AutoEventSetup.isEnabled()) {
										PerformanceMonitor.check();
									}
									if (!ErrorReporter.isDisabled(PerformanceSampler.class)) {
										try {
											// Sampling starts with no delay and repeats every 500
											// milliseconds at a fixed rate.
											PerformanceSampler.executor.scheduleAtFixedRate(PerformanceSampler.task, 0, 500, TimeUnit.MILLISECONDS);
										} catch (Throwable th2) {
											ErrorReporter.handleThrowable(PerformanceSampler.class, th2);
										}
									}
								}
							} catch (Throwable th3) {
								ErrorReporter.handleThrowable(PerformanceMonitor.class, th3);
							}
						}
					}
				}
				break;
		}
	}

	@Override
	public boolean test(Object _kind) {
		// Returns true for every kind except NONE, including a null argument, and throws
		// ClassCastException for a non-Kind object.
		return ((ScopeKind.Kind)_kind) != ScopeKind.Kind.NONE;
	}

	@Override
	public String getMinSdkString(Context _context) {
		ApplicationInfo appinfo = _context.getApplicationInfo();

		// minSdkVersion is read only on API 24 (N) and above. Below that, or with no
		// ApplicationInfo, the result is an empty string. For example, minSdk 21 on API 26 gives
		// "21".
		return (appinfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? String.valueOf(appinfo.minSdkVersion) : "";
	}
	@Override
	public final Object parseJson(JsonReader _jsonReader) throws IOException {
		// Reads a single JSON object. Unknown keys are skipped and absent keys leave the builder's
		// fields unset.
		BinaryImage.Builder builder = new BinaryImage.Builder();
		_jsonReader.beginObject();
		while (_jsonReader.hasNext()) {
			String key = _jsonReader.nextName();
			switch (key) {
				case "name": {
					String name = _jsonReader.nextString();
					if (name == null) {
						throw new NullPointerException("Null name");
					}
					builder.name = name;
					continue;
				}
				case "size":
					builder.size = _jsonReader.nextLong();
					continue;
				case "uuid": {
					// Flag 2 is Base64.NO_WRAP, and the decoded bytes are turned into text with
					// ReportEncoding.CHARSET.
					byte[] bytes = Base64.decode(_jsonReader.nextString(), 2);
					builder.uuid = new String(bytes, ReportEncoding.CHARSET);
					continue;
				}
				case "baseAddress":
					builder.baseAddress = _jsonReader.nextLong();
					continue;
				default:
					_jsonReader.skipValue();
					continue;
			}
		}
		_jsonReader.endObject();
		return builder.build();
	}

	@Override
	public final Object apply(Object _o) {
		switch(mode) {
			case 3:
				// Walks from the cursor's current position to its end. Column 1 is read as the
				// name, column 2 as the type value and column 3 as a Base64 payload, while column
				// 0 is not read.
				Cursor cursor = (Cursor)_o;
				Encoding act = ProfileRepository.ENCODING;

				ArrayList list = new ArrayList<>();
				while(cursor.moveToNext()) {
					ItemRecord.ItemBuilder itemBuilder = ItemStore.builder();
					itemBuilder.setName(cursor.getString(1));
					itemBuilder.setType(ItemType.fromValue(cursor.getInt(2)));

					String text = cursor.getString(3);
					// A null column gives a null payload rather than an empty array, and flag 0 is
					// Base64.DEFAULT.
					itemBuilder.payload = text == null ? null : Base64.decode(text, 0);
					list.add(itemBuilder.build());
				}
				return list;
			default:
				// Advances a single row, so an empty cursor returns false.
				boolean next = ((Cursor) _o).moveToNext();
				return next;
		}
	}
}
