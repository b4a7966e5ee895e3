package com.renlavik.android.logbook.util.rx

/**
 * Signals that a source found no data where a Single must emit one value.
 */
class EmptyDataException : Exception("No data")
