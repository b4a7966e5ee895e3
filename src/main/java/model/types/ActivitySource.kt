/*
 * A marker enum with no data; callers branch on the constant itself.
 */
package model.types

/** Where a static map of an activity is shown; it decides the image size. */
enum class ActivitySource {
    ACTIVITY_DETAIL,
    FEED,
    SHARE
}
