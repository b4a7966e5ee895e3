/*
 * Immutable set of dive and sport filter criteria. Types, ids and time bounds are strings, depth
 * and distance bounds are nullable Ints, and the option lists and chosen items sit alongside them.
 * Every property has a default, so FiltersData() leaves every criterion unset.
 */
package filters

import app.model.PelsaLinItem
import app.model.LoadOptions
import app.model.StatusMessage

data class FiltersData(
        val diveTypes: String? = null,
        val diveTimeMin: String? = null,
        val diveTimeMax: String? = null,
        val depthMin: Int? = null,
        val depthMax: Int? = null,
        val pelsaLinIds: String? = null,
        val sportTypes: String? = null,
        val sportTimeMin: String? = null,
        val sportTimeMax: String? = null,
        val distanceMin: Int? = null,
        val distanceMax: Int? = null,
        val diveTypeList: List<StatusMessage> = emptyList(),
        val sportTypeList: List<StatusMessage> = emptyList(),
        val pelsaLinItem: List<PelsaLinItem>? = null,
        val diveTimeOptionItem: LoadOptions? = null,
        val sportTimeOptionItem: LoadOptions? = null
)
