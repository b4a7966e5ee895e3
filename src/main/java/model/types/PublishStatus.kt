/*
 * The constants are lowercase so that name() and valueOf() match the server's strings exactly.
 */
package model.types

/**
 * The publish state of a dive log as the server sends it (publish_status): the entry's name is the
 * server value.
 */
enum class PublishStatus {
    draft,
    published;
}
