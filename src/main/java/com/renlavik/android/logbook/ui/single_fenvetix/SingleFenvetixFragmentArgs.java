/*
 * Reads the fenveTixId argument out of a navigation Bundle, rejecting a missing key or a null
 * value, and writes it back out with toBundle. Instances come either from fromBundle or from the
 * nested Builder, which starts from a string or from an existing instance. Both paths fill the
 * same private map, which the getters, equals, hashCode and toString all read.
 */
package com.renlavik.android.logbook.ui.single_fenvetix;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed wrapper over the navigation bundle for this screen, with one required string argument,
 * fenveTixId.
 */
public class SingleFenvetixFragmentArgs implements NavArgs {
	/**
	 * Raw map keyed by argument name; the value is cast back to String on every read.
	 */
	@SuppressWarnings("unchecked")
	private final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	private SingleFenvetixFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	private SingleFenvetixFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@SuppressWarnings("unchecked")
	public static SingleFenvetixFragmentArgs fromBundle(Bundle bundle) {
		SingleFenvetixFragmentArgs __result = new SingleFenvetixFragmentArgs();
		// Set before any value is read, so that anything unparcelled from the bundle resolves
		// against this class's class loader.
		bundle.setClassLoader(SingleFenvetixFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("fenveTixId")) {
			String fenveTixId;
			fenveTixId = bundle.getString("fenveTixId");
			// A key that is present but holds null fails here rather than being stored, so an
			// instance built this way never returns null from getFenveTixId.
			if (fenveTixId == null) {
				throw new IllegalArgumentException("Argument \"fenveTixId\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("fenveTixId", fenveTixId);
		} else {
			throw new IllegalArgumentException("Required argument \"fenveTixId\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	public String getFenveTixId() {
		return (String) arguments.get("fenveTixId");
	}

	@SuppressWarnings("unchecked")
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		// Every instance built through fromBundle or the Builder carries this key, so in practice
		// the id is always written.
		if (arguments.containsKey("fenveTixId")) {
			String fenveTixId = (String) arguments.get("fenveTixId");
			__result.putString("fenveTixId", fenveTixId);
		}
		return __result;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		SingleFenvetixFragmentArgs that = (SingleFenvetixFragmentArgs) object;
		if (arguments.containsKey("fenveTixId") != that.arguments.containsKey("fenveTixId")) {
			return false;
		}
		if (getFenveTixId() != null ? !getFenveTixId().equals(that.getFenveTixId()) : that.getFenveTixId() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Follows the 31-multiplier scheme starting from 1: an id with hash h gives 31 + h, and a
		// null id gives 31.
		result = 31 * result + (getFenveTixId() != null ? getFenveTixId().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "SingleFenvetixFragmentArgs{"
				+ "fenveTixId=" + getFenveTixId()
				+ "}";
	}

	public static class Builder {
		@SuppressWarnings("unchecked")
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		public Builder(SingleFenvetixFragmentArgs original) {
			// Copies the map entries, so later setFenveTixId calls on the builder leave the
			// original instance unchanged.
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")
		public Builder(String fenveTixId) {
			if (fenveTixId == null) {
				throw new IllegalArgumentException("Argument \"fenveTixId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("fenveTixId", fenveTixId);
		}

		public SingleFenvetixFragmentArgs build() {
			// The constructor copies the map again, so the builder can still be changed after
			// build without affecting the built instance.
			SingleFenvetixFragmentArgs result = new SingleFenvetixFragmentArgs(arguments);
			return result;
		}

		public Builder setFenveTixId(String fenveTixId) {
			if (fenveTixId == null) {
				throw new IllegalArgumentException("Argument \"fenveTixId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("fenveTixId", fenveTixId);
			return this;
		}

		public String getFenveTixId() {
			return (String) arguments.get("fenveTixId");
		}
	}
}
