/*
 * Lets one tap callback serve both the row and its chip.
 */
package app.adapter

/**
 * What a tap on a dive-site list row asks for: CLICK_ITEM for the row itself, CLICK_ACTION for
 * its add/update chip.
 */
enum class ItemEventType {
    CLICK_ITEM,
    CLICK_ACTION
}
