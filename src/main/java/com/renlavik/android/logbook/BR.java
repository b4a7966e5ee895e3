/*
 * Holds the data-binding field id constants that bindings use to report changes.
 */
package com.renlavik.android.logbook;

/**
 * The app's data-binding field ids, as the data-binding compiler writes them for the module.
 * {@code _all} (0) is the id that marks every field of a binding as changed.
 */
public class BR {
  public static final int _all = 0;
}
