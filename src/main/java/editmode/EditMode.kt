/*
 * Only BULK exists, so every EditMode value is BULK.
 */
package editmode

/**
 * How an edit screen saves: BULK applies the same fields to every selected activity.
 */
enum class EditMode {
    BULK
}
