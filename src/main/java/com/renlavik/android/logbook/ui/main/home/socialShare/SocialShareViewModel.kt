/*
 * Backs a share screen for one logged dive: setting an id starts a repository fetch whose result
 * is written to the database, while observers get the database's joined record for the same key.
 * Screen state such as the point of interest, dark mode and photo visibility is kept in separate
 * LiveData fields set by the screen. getDiveEntry turns a loaded record's depth profile into chart
 * points.
 */
package com.renlavik.android.logbook.ui.main.home.socialShare

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenvetixResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.fenvetix.SingleFenveTixWrapperResponse
import com.renlavik.android.logbook.repository.NewFenveTixRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.chart.DiveEntry
import java.math.RoundingMode
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.launch

class SocialShareViewModel @Inject constructor(
    private val socialDb: SocialDb,
    @ApplicationContext private val context: Context,
    private val repository: NewFenveTixRepository,
    val s3Helper: S3Helper
) : BaseViewModel(), LifecycleObserver {

    private val _fenveTixId = MutableLiveData<String>()
    private val _poi = MutableLiveData<PoiEntity>()

    /**
     * Each new id launches a fetch in viewModelScope and at once returns the database query for
     * that key. The fetched data reaches observers only through insertDetailToDB, not as a direct
     * emission.
     */
    val fenveTixRelation: LiveData<FenveTixRelation> = _fenveTixId.switchMap {
        viewModelScope.launch {
            // The key is fromEvent plus the id. setFromEvent must therefore run before
            // setFenveTixId, or the lookup uses the old prefix.
            when (val result = repository.getFenveTixById("$fromEvent$it")) {
                is ResultWrapper.Success -> {
                    // The response must be a non-null SingleFenveTixWrapperResponse, or this line
                    // throws inside the coroutine.
                    fenveTixResponse = (result.value.response!! as SingleFenveTixWrapperResponse).divelogs
                    fenveTixResponse?.let { response ->
                        repository.insertDetailToDB(fromEvent, response)
                    }
                }

                is ResultWrapper.GenericError -> {
                }
            }
        }

        socialDb.newFenveTixDao().getFenveTixJoinById("$fromEvent$it")
    }

    /**
     * Holds the last fetched log, assigned only by the fetch coroutine above.
     */
    private var fenveTixResponse: FenvetixResponse? = null

    val poi: LiveData<PoiEntity>
        get() = _poi

    /**
     * Dark mode starts on, while photos start hidden.
     */
    private var _onDarkMode = MutableLiveData(true)
    val onDarkMode: LiveData<Boolean>
        get() = _onDarkMode

    private var _displayPhotos = MutableLiveData(false)

    val displayPhotos: LiveData<Boolean>
        get() = _displayPhotos

    fun setFenveTixId(fenveTixId: String) {
        _fenveTixId.value = fenveTixId
    }

    /**
     * Only the point of interest is taken from the relation.
     */
    fun setFenveTix(fenveTixRelation: FenveTixRelation) {
        _poi.value = fenveTixRelation.poi
    }

    fun setDarkMode(isDarkMode: Boolean) {
        _onDarkMode.value = isDarkMode
    }

    fun displayPhotos(displayPhotos: Boolean) {
        _displayPhotos.value = displayPhotos
    }


    /**
     * Keeps at most one decimal and truncates, so 12.37 formats as 12.3, with a locale-dependent
     * separator.
     */
    private val numberFormat = NumberFormat.getNumberInstance().apply {
        maximumFractionDigits = 1
        roundingMode = RoundingMode.DOWN
    }

    fun getDiveEntry(fenveTix: FenveTixRelation) = fenveTix.diveProfiles.map { entity ->
        entity.profileTime
        // A missing time maps to 0. Free dives use the raw value, while other dives are divided by
        // 60, so 90 becomes 1.5.
        val profileTime = entity._profileTime?.let { time ->
            time.run {
                if (fenveTix.fenveTix.isFreeDive) {
                    this.toFloat()
                } else {
                    this / 60f
                }
            }
        } ?: 0f

        // A missing altitude counts as 0. A negative depth is clamped to 0 for both the plotted y
        // and the displayed text.
        val depth = entity.getDepth(fenveTix.fenveTix._altitude?.toFloat() ?: 0f, fenveTix.fenveTix.waterRate, context).toFloat()

        // A point is a deco event only for non-free dives with an event of code 1 and value 0 at
        // exactly this sample's time.
        DiveEntry(
            x = profileTime,
            y = if (depth < 0) 0f else depth,
            displayInfo = entity.getDiveDynamicString(
                fenveTix.fenveTix.isFreeDive,
                numberFormat.format(if (depth < 0) 0f else depth),
                context
            ),
            temperature = entity._temperature?.toFloat() ?: 0f,
            isDecoEvent = fenveTix.events?.find { eventEntity -> eventEntity._eventCode == 1 && eventEntity._eventValue == 0 && !fenveTix.fenveTix.isFreeDive && eventEntity._eventTime == entity._profileTime } != null
        )
    }

    /**
     * Defaults to empty, so without setFromEvent the lookup key is the bare id.
     */
    private var fromEvent: String = ""

    /**
     * This only changes the prefix and does not rerun the lookup, so it takes effect on the next
     * setFenveTixId.
     */
    fun setFromEvent(fromEvent: String) {
        this.fromEvent = fromEvent
    }


}
