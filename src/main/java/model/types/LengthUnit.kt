/*
 * An enum with no data; metric lengths have no constant of their own here.
 */
package model.types

/**
 * The imperial unit a length of an activity is shown in: feet for depths and heights, yards for
 * pool swims, miles for road distances.
 */
enum class LengthUnit {
    FEET,
    YARD,
    MILE
}
