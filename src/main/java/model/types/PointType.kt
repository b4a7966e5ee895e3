/*
 * Carries no data; the click handler branches on the constant to decide what each tap does.
 */
package model.types

/**
 * Which part of a feed row was tapped; ActivityFeedAdapter hands it to onItemClick together with
 * the row's activity.
 */
enum class PointType {
    PROFILE_IMAGE,
    USER_NAME,
    POINT,
    MORE_OPTIONS,
    ACTIVITY_TYPE,
    NOTES,
    LIKE,
    COMMENT,
    SHARE
}
