/*
 * Kinds of watch memory block; inserting or moving a constant shifts the ordinals of the constants
 * after it.
 */
package device.protocol;

/**
 * Constants are declared in a fixed order, so code that relies on ordinal() depends on it.
 */
public enum DataBlockType {
    HEADER_INFO,
    RAW_LOG,
    MY_LIST,
    DAY_TRACK,
    SLEEP_TRACK,
    HEART_RATE_TRACK
}
