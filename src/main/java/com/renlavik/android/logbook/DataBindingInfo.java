/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.renlavik.android.logbook;

public class DataBindingInfo {
}
