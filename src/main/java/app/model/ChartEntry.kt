package app.model

import app.dive.entity.ActivityEntity
import model.types.ChartDataType

/**
 * One chart of the all-data screen: which data type it plots and the activity it reads it from.
 */
data class ChartEntry(
    val dataType: ChartDataType,
    val activity: ActivityEntity?
)
