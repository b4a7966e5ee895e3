/*
 * Backs a detail screen for one dive log. The log is loaded from the local database either as a
 * draft by id or as a post by id, and both sources feed one MediatorLiveData. Every display field
 * (date, conditions, depths, air, volume, place) is a MediatorLiveData derived from that log or
 * from the post, so setting a new id refreshes all of them. The option arrays map picker indexes
 * to condition values. The set* methods update both the shown value and the in-memory log, and
 * save() copies those edits onto a freshly fetched copy, patches it through the repository, stores
 * the reply and reports through saveSuccess.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveProfileEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.feed.FeedDbView
import com.renlavik.android.logbook.model.vo.CurrentType
import com.renlavik.android.logbook.model.vo.Visibility
import com.renlavik.android.logbook.model.vo.WaveType
import com.renlavik.android.logbook.model.vo.WeatherType
import com.renlavik.android.logbook.repository.FenveTixRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.datetime.getDiveDurationString
import com.renlavik.android.logbook.util.datetime.getFormatString
import com.renlavik.android.logbook.util.livedata.Resource
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * The application context is a plain constructor parameter, so it is reachable only from
 * initializers and the init block, where observers use it to read the not-selected label.
 */
class FenvetixDetailViewModel @Inject constructor(
    internal val socialDb: SocialDb,
    @ApplicationContext context: Context,
    internal val fenveTixRepository: FenveTixRepository,
    private val schedulerProvider: SchedulerProvider
) : BaseViewModel(), LifecycleObserver {
    /**
     * Each value set here starts a new draft query in fenvetixTransformations and drops the
     * previous one.
     */
    private val draftId = MutableLiveData<String>()

    /**
     * Each value set here starts a new post query in feed, which drives both the log and the place
     * fields.
     */
    private val postId = MutableLiveData<String>()

    /**
     * Array order defines the picker indexes, and index 0 must stay NotSelected because the get*
     * lookups fall back to 0. The same holds for the three arrays below.
     */
    val weatherTypeArray = arrayOf(
        WeatherType.NotSelected,
        WeatherType.Sunny,
        WeatherType.Cloudy,
        WeatherType.Rainy,
        WeatherType.Snow
    )

    val waveTypeArray = arrayOf(
        WaveType.NotSelected,
        WaveType.NoWave,
        WaveType.Small,
        WaveType.Medium,
        WaveType.High
    )

    val currentTypeArray = arrayOf(
        CurrentType.NotSelected,
        CurrentType.NoCurrent,
        CurrentType.Small,
        CurrentType.Medium,
        CurrentType.Strong
    )

    val visibilityArray = arrayOf(
        Visibility.NotSelected,
        Visibility.Clear,
        Visibility.Soso,
        Visibility.Bad
    )

    /**
     * This is the single log that every display field observes. The set* methods change its object
     * in place, which changes the data without making it emit again.
     */
    val fenvetix by lazy { MediatorLiveData<FenvetixEntity>() }

    /**
     * Emits nothing until setDraftId is called, because switchMap only queries once draftId has a
     * value.
     */
    private val fenvetixTransformations: LiveData<FenvetixEntity> = draftId.switchMap {
        socialDb.fenvetixDao().getFenveTix(it)
    }

    /**
     * Emits nothing until setPostId is called; the post is read by the log source and by the four
     * place fields.
     */
    private val feed: LiveData<FeedDbView> = postId.switchMap {
        socialDb.feedDao().getPost(it)
    }

    /**
     * When fenvetix changes, the profile query switches to the new fenvetixId and the old query is
     * dropped.
     */
    val profileList: LiveData<List<DiveProfileEntity>> = fenvetix.switchMap { fenvetix ->
        socialDb.diveProfileDao().getDiveProfileList(fenvetix.fenvetixId)
    }

    /**
     * True only while the current post carries at least one poi entry.
     */
    val hasPoiInfo by lazy { MediatorLiveData<Boolean>() }
    val poiName by lazy { MediatorLiveData<String>() }
    val poiRegionCountry by lazy { MediatorLiveData<String>() }

    val poiStaticMapUri by lazy { MediatorLiveData<String>() }

    val fenvetixDate by lazy { MediatorLiveData<String>() }
    val weatherType by lazy { MediatorLiveData<WeatherType>() }
    val airTemp by lazy { MediatorLiveData<String>() }
    val waterTemp by lazy { MediatorLiveData<String>() }
    val wave by lazy { MediatorLiveData<WaveType>() }
    val current by lazy { MediatorLiveData<CurrentType>() }

    val visibility by lazy { MediatorLiveData<Visibility>() }

    val maxDepth by lazy { MediatorLiveData<String>() }
    val avgDepth by lazy { MediatorLiveData<String>() }
    val diveTime by lazy { MediatorLiveData<String>() }
    val airIn by lazy { MediatorLiveData<String>() }
    val airOut by lazy { MediatorLiveData<String>() }
    val volume by lazy { MediatorLiveData<String>() }

    /**
     * postValue is used for these results because they arrive inside repository subscriptions, and
     * this code does not choose their thread.
     */
    val saveSuccess = MutableLiveData<Resource<Any>>()

    init {
        // fenvetix has two sources: a draft read by draftId and a post read by postId. Whichever
        // emits last wins. Null emissions are ignored, so the last shown log stays in place.
        fenvetix.addSource(fenvetixTransformations) { emittedFenvetix ->
            emittedFenvetix?.let { fenveTix ->
                fenvetix.value = fenveTix
            }
        }

        // Takes index 0 of the post's fenvetix list, so a post is expected to carry at least one
        // log.
        fenvetix.addSource(feed) { emittedFeed ->
            emittedFeed?.let { feed ->
                fenvetix.value = feed.fenvetix[0]
            }
        }

        poiName.addSource(feed) { emittedFeed ->
            emittedFeed?.let { feed ->
                if (!feed.poi.isNullOrEmpty()) {
                    // Only the first poi entry is shown, and the place fields keep their old text
                    // when a later post has no poi.
                    poiName.value = feed.poi[0]._poiName
                }
            }
        }

        poiRegionCountry.addSource(feed) { emittedFeed ->
            emittedFeed?.let { feed ->
                if (!feed.poi.isNullOrEmpty()) {
                    val regionAndCountry = feed.poi[0]._poiRegion + feed.poi[0]._countryCode
                    poiRegionCountry.value = regionAndCountry
                }
            }
        }

        poiStaticMapUri.addSource(feed) { emittedFeed ->
            emittedFeed?.let { feed ->
                if (!feed.poi.isNullOrEmpty()) {
                    // Locale.US keeps a decimal point in each %f, so the commas between
                    // coordinates stay unambiguous. Latitude and longitude each appear twice: once
                    // as the map center and once as the marker.
                    val imageUrl = String.format(
                        Locale.US,
                        "https://maps.googleapis.com/maps/api/staticmap?center=%f,%f&size=640x320&markers=color:red|%f,%f&zoom=14&key=YOUR_API_KEY",
                        feed.poi[0].lat,
                        feed.poi[0].long,
                        feed.poi[0].lat,
                        feed.poi[0].long
                    )
                    poiStaticMapUri.value = imageUrl
                }
            }
        }

        // Set before the source is added so the flag reads false until a post emits. A null post
        // resets it to false.
        hasPoiInfo.value = false
        hasPoiInfo.addSource(feed) { emittedFeed ->
            emittedFeed?.let { hasPoiInfo.value = !it.poi.isNullOrEmpty() } ?: let { hasPoiInfo.value = false }
        }

        // A null log falls back to 0 millis, the epoch. That instant is formatted as a date in the
        // device time zone instead of the not-selected label.
        fenvetixDate.addSource(fenvetix) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it?.diveDatetimeInMillisSecond ?: 0
            fenvetixDate.value = calendar.getFormatString("yyyy/MM/dd")
        }

        weatherType.addSource(fenvetix) {
            // Like wave, current and visibility below, a null log shows NotSelected rather than
            // the not-selected string.
            weatherType.value = it?.weatherTypeEnum ?: WeatherType.NotSelected
        }

        airTemp.addSource(fenvetix) { fenvetix ->
            fenvetix?.let {
                // The temperature unit follows the number with no space, unlike the depth and
                // pressure strings, which put a space before the unit.
                airTemp.value = "${fenvetix.airTemperature}${fenvetix.unitsEnum.temperature}"
            } ?: let {
                airTemp.value = context.getString(R.string.lbl_common_not_selected)
            }
        }

        waterTemp.addSource(fenvetix) { fenvetix ->
            fenvetix?.let {
                // Water temperature is shown from minTemperature.
                waterTemp.value = "${fenvetix.minTemperature}${fenvetix.unitsEnum.temperature}"
            } ?: let {
                waterTemp.value = context.getString(R.string.lbl_common_not_selected)
            }
        }

        wave.addSource(fenvetix) {
            wave.value = it?.waveTypeEnum ?: WaveType.NotSelected
        }

        current.addSource(fenvetix) {
            current.value = it?.currentTypeEnum ?: CurrentType.NotSelected
        }

        visibility.addSource(fenvetix) {
            visibility.value = it?.visibilityTypeEnum ?: Visibility.NotSelected
        }

        maxDepth.addSource(fenvetix) { fenvetix ->
            fenvetix?.let {
                // Both depth strings take their unit from unitsEnum.getLenth(), so a log's unit
                // setting decides how the stored number reads.
                maxDepth.value = "${fenvetix.maxDepth} ${fenvetix.unitsEnum.getLenth()}"
            } ?: let {
                maxDepth.value = context.getString(R.string.lbl_common_not_selected)
            }
        }

        avgDepth.addSource(fenvetix) { fenvetix ->
            fenvetix?.let {
                avgDepth.value = "${fenvetix.averageDepth} ${fenvetix.unitsEnum.getLenth()}"
            } ?: let {
                avgDepth.value = context.getString(R.string.lbl_common_not_selected)
            }
        }

        diveTime.addSource(fenvetix) { fenvetix ->
            fenvetix?.let {
                val type = it._diveType
                // A missing duration counts as 0; isFreeDive then decides how
                // getDiveDurationString formats it.
                val duration = it._diveDuration ?: 0
                diveTime.value = getDiveDurationString(duration, it.isFreeDive)
            } ?: let {
                diveTime.value = context.getString(R.string.lbl_common_not_selected)
            }
        }

        airIn.addSource(fenvetix) { fenvetix ->
            fenvetix?.let {
                airIn.value = "${it.airIn} ${it.unitsEnum.pressure}"
            } ?: let {
                airIn.value = context.getString(R.string.lbl_common_not_selected)
            }
        }

        airOut.addSource(fenvetix) { fenvetix ->
            fenvetix?.let {
                airOut.value = "${fenvetix.airOut} ${fenvetix.unitsEnum.pressure}"
            } ?: let {
                airOut.value = context.getString(R.string.lbl_common_not_selected)
            }
        }

        volume.addSource(fenvetix) { fenvetix ->
            fenvetix?.let {
                // Volume is always labelled in litres, whatever the log's unit setting.
                volume.value = "${it.cylinderSize} L"
            } ?: let {
                volume.value = context.getString(R.string.lbl_common_not_selected)
            }
        }
    }

    /**
     * Call this or setPostId, not both, since whichever source emits last replaces the shown log.
     */
    fun setDraftId(draftId: String) {
        this.draftId.value = draftId
    }

    fun setPostId(postId: String) {
        this.postId.value = postId
    }

    val onClickMore = (View.OnClickListener {
    })

    /**
     * Sends only weather, wave, current, visibility, air in, air out and cylinder size: these
     * fields are copied from the in-memory fenvetix onto a freshly fetched copy, so other fields on
     * that copy keep their fetched values. Throws if fenvetix has not emitted yet, because of the
     * non-null assertion on its id.
     */
    fun save() {
        // The flow runs fetch, then copy the edited fields, then patch, then store, with each
        // nested subscription starting only after the previous call succeeds. Only the outer
        // subscription is added to compositeDisposable.
        compositeDisposable.add(
            fenveTixRepository.getFenvetixById(fenvetix.value!!._fenvetixId)
                .subscribe({ result ->
                    result.divelogs._weatherType = fenvetix.value?._weatherType
                    result.divelogs._waveType = fenvetix.value?._waveType
                    result.divelogs._currentType = fenvetix.value?._currentType
                    result.divelogs._visibilityType = fenvetix.value?._visibilityType
                    result.divelogs._airIn = fenvetix.value?._airIn
                    result.divelogs._airOut = fenvetix.value?._airOut
                    result.divelogs._cylinderSize = fenvetix.value?._cylinderSize
                    // The patch reply, not the local copy, is written to the DAO, so the stored
                    // row matches what the repository returned.
                    fenveTixRepository.patchFenvetix(result.divelogs)
                        .subscribe({
                            socialDb.fenvetixDao().update(FenvetixEntity.newInstance(it.divelogs))
                            saveSuccess.postValue(Resource.success(Any()))
                        }, {
                            saveSuccess.postValue(Resource.error(it))
                        })
                }, {
                    // A failed fetch reports through the same error path as a failed patch, so
                    // observers cannot tell the two apart.
                    saveSuccess.postValue(Resource.error(it))
                })
        )
    }

    /**
     * Returns the option index whose serverValue matches the shown weather. If nothing matches, it
     * returns 0, the NotSelected entry. The other get*Type methods follow the same rule.
     */
    // Property forms of the getCurrent* option lookups below, as the detail dialogs read them.
    @get:JvmName("currentWeatherTypeValue")
    val currentWeatherType: Int get() = getCurrentWeatherType()
    @get:JvmName("currentWaveTypeValue")
    val currentWaveType: Int get() = getCurrentWaveType()
    @get:JvmName("currentCurrentTypeValue")
    val currentCurrentType: Int get() = getCurrentCurrentType()
    @get:JvmName("currentVisibilityValue")
    val currentVisibility: Int get() = getCurrentVisibility()

    /**
     * The return inside forEachIndexed leaves the whole function, since the lambda is inlined.
     * Entries are compared by serverValue, not by identity.
     */
    fun getCurrentWeatherType(): Int {
        weatherTypeArray.forEachIndexed { index, weatherType ->
            if (weatherType.serverValue == this.weatherType.value?.serverValue) {
                return index
            }
        }
        return 0
    }

    /**
     * An index outside the array falls back to NotSelected. The serverValue is written onto the
     * loaded fenvetix, and that write is skipped if no log has loaded, so save() has nothing new to
     * send. The other set*ByOptionIndex methods follow the same rule.
     */
    fun setWeatherTypeByOptionIndex(index: Int) {
        weatherType.value = if (index >= 0 && index < weatherTypeArray.size) weatherTypeArray[index] else WeatherType.NotSelected
        // The write changes the loaded object in place, so fenvetix does not emit again and the
        // other derived fields are not recomputed.
        fenvetix.value?._weatherType = weatherType.value?.serverValue
    }

    fun getCurrentWaveType(): Int {
        waveTypeArray.forEachIndexed { index, waveType ->
            if (waveType.serverValue == this.wave.value?.serverValue) {
                return index
            }
        }
        return 0
    }

    fun setWaveTypeByOptionIndex(index: Int) {
        wave.value = if (index >= 0 && index < waveTypeArray.size) waveTypeArray[index] else WaveType.NotSelected
        fenvetix.value?._waveType = wave.value?.serverValue
    }

    fun getCurrentCurrentType(): Int {
        currentTypeArray.forEachIndexed { index, current ->
            if (current.serverValue == this.current.value?.serverValue) {
                return index
            }
        }
        return 0
    }

    fun setCurrentTypeByOptionIndex(index: Int) {
        current.value = if (index >= 0 && index < currentTypeArray.size) currentTypeArray[index] else CurrentType.NotSelected
        fenvetix.value?._currentType = current.value?.serverValue
    }

    fun getCurrentVisibility(): Int {
        visibilityArray.forEachIndexed { index, visibility ->
            if (visibility.serverValue == this.visibility.value?.serverValue) {
                return index
            }
        }
        return 0
    }

    fun setVisibilityByOptionIndex(index: Int) {
        visibility.value = if (index >= 0 && index < visibilityArray.size) visibilityArray[index] else Visibility.NotSelected
        fenvetix.value?._visibilityType = visibility.value?.serverValue
    }

    fun setAirIn(value: Int) {
        // With no loaded fenvetix, the unit prints as the text "null" and the value is not kept.
        airIn.value = "$value ${fenvetix.value?.unitsEnum?.pressure}"
        fenvetix.value?._airIn = value
    }

    fun setAirOut(value: Int) {
        airOut.value = "$value ${fenvetix.value?.unitsEnum?.pressure}"
        // Shows the value even when no log is loaded, although only a loaded log keeps it for
        // save().
        fenvetix.value?._airOut = value
    }

    fun setVolume(value: Int) {
        // Unlike the air strings, this text does not depend on a loaded log, since the unit is
        // fixed.
        volume.value = "$value L"
        fenvetix.value?._cylinderSize = value
    }
}
