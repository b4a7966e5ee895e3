package filters

import app.model.PelsaLinItem
import app.model.LoadOptions
import app.model.StatusMessage

/**
 * Every field is optional: null filter values and empty type lists mean no constraint. The string
 * fields keep the wire form, while the list and option fields hold the selections they came from.
 */
data class FiltersData(
        val dive_types: String? = null,
        val dive_time_min: String? = null,
        val dive_time_max: String? = null,
        val depth_min: Int? = null,
        val depth_max: Int? = null,
        val pelsalin_ids: String? = null,
        val sport_types: String? = null,
        val sport_time_min: String? = null,
        val sport_time_max: String? = null,
        val distance_min: Int? = null,
        val distance_max: Int? = null,
        val diveTypeList: List<StatusMessage> = emptyList(),
        val sportTypeList: List<StatusMessage> = emptyList(),
        val pelsaLinItem: List<PelsaLinItem>? = null,
        val diveTimeOptionItem: LoadOptions? = null,
        val sportTimeOptionItem: LoadOptions? = null
)
