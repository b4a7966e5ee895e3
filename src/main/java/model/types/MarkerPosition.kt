/*
 * A two-way choice with no data; callers decide where to draw by the constant.
 */
package model.types

/** Where a chart marker is drawn relative to the highlighted point: above it or below it. */
enum class MarkerPosition {
    UPPER,
    LOWER
}
