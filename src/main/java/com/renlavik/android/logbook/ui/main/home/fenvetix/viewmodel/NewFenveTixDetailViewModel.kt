/*
 * Holds the state of a FenveTix detail screen and turns edits into a saved record. setFenveTixId
 * drives fenveTixRelation, and setFenveTix copies that relation into per-field LiveData that the
 * screen shows and the edit setters overwrite. onSave copies those fields back into
 * fenveTixResponse, which patchFenveTixById then sends. Picked photos go into _loadMedias and into
 * uriS3Map, keyed by local path; task uploads them, and onSave swaps local paths for their S3
 * paths. Query LiveData feed paged PelsaLin searches, and the chart helpers turn diveProfiles into
 * DiveEntry points and bubble texts. setFenveTixId must come before any media or S3-path call,
 * because those read _fenveTixId.value with !!.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import androidx.collection.SimpleArrayMap
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.preference.PreferenceManager
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import com.renlavik.android.logbook.AtmosApp
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.helper.PostPhoto
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenvetixResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.GpsLocationResponse
import com.renlavik.android.logbook.model.dto.response.feed.MediaResponse
import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse
import com.renlavik.android.logbook.model.vo.CurrentType
import com.renlavik.android.logbook.model.vo.PrivacyType
import com.renlavik.android.logbook.model.vo.Visibility
import com.renlavik.android.logbook.model.vo.WaveType
import com.renlavik.android.logbook.model.vo.WeatherType
import com.renlavik.android.logbook.repository.NewFenveTixRepository
import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.repository.list.Listing
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.ui.main.devices.pelsalin.getMapboxStaticMap
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.PhotoItem
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.chart.DiveEntry
import com.renlavik.android.logbook.util.datetime.getDiveDurationString
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import com.renlavik.android.logbook.util.unit.convertBarToPsi
import com.renlavik.android.logbook.util.unit.convertLbsToKG
import com.renlavik.android.logbook.util.unit.convertMeterToFeet
import com.renlavik.android.logbook.util.unit.convertPsiToBar
import com.renlavik.android.logbook.util.unit.getLengthWithUnit
import com.renlavik.android.logbook.util.unit.getTemperatureWithUnit
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.io.File
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import xlet.android.librares.kotlin.utils.cloud.amazon.storage.UploadS3Task

class NewFenveTixDetailViewModel @Inject constructor(
    internal val socialDb: SocialDb,
    @ApplicationContext internal val context: Context,
    internal val newFenveTixRepository: NewFenveTixRepository,
    internal val userRepository: UserRepository,
    internal val schedulerProvider: SchedulerProvider,
    private val transferUtility: TransferUtility,
    val s3Helper: S3Helper
) : BaseViewModel(), LifecycleObserver {

    /**
     * Glide transformation with a 12-pixel corner radius, exposed for the views to apply.
     */
    val mapTransform = RoundedCorners(12)
    /**
     * Target that onSave writes the edited fields into; when it is null, patchFenveTixById reports
     * "Can't patch" instead of sending.
     */
    internal var fenveTixResponse: FenvetixResponse? = null
    internal var fromEvent = ""

    /**
     * FenveTixID
     */
    private val _fenveTixId = MutableLiveData<String>()

    /**
     * Raw device location from the last setSelfLocation call, as "lng,lat", even when the query
     * used the entry or exit position instead.
     */
    private var lastLocation: String? = null


    /**
     * Network error message
     */
    private var _netWorkError = MutableLiveData<String>()

    /**
     * Is On Edit Mode
     */
    internal var _onEditMode = MutableLiveData(false)
    /**
     * Starts false so the !! toggle in setIsOnEditMode always has a value to invert.
     */
    val onEditMode: LiveData<Boolean> = _onEditMode

    /**
     * Device Info
     */
    private var _deviceInfo = MutableLiveData("")
    /**
     * Brand and model joined by one space, filled in by setFenveTix.
     */
    val deviceInfo: LiveData<String> = _deviceInfo

    /**
     * Device FirmwareVer
     */
    private var _firmwareVer = MutableLiveData("")
    /**
     * Firmware version with a dot after its first character, e.g. "123" becomes "1.23"; empty when
     * the record has none.
     */
    val firmwareVer: LiveData<String> = _firmwareVer


    /**
     * FenveTix
     */
    val fenveTixRelation: LiveData<FenveTixRelation?> =
        _fenveTixId.switchMap(fenveTixRelationSwitch(this))

    /**
     * Re-derived on every fenveTixRelation emission through fenveTixRelationToDateTime.
     */
    val dateTime = fenveTixRelation.map(fenveTixRelationToDateTime())

    /**
     * POI
     */
    private var _poi = MutableLiveData<PoiEntity>()
    /**
     * Changed by setFenveTix, both setPoi overloads and deletePoi (null); each change re-emits
     * diveLocations.
     */
    val poi: LiveData<PoiEntity> = _poi

    /**
     * Air in
     */
    private var _airIn = MutableLiveData<String>()
    val airIn: LiveData<String> = _airIn

    /**
     * Air out
     */
    private var _airOut = MutableLiveData<String>()
    /**
     * Same units and parsing rule as airIn.
     */
    val airOut: LiveData<String> = _airOut

    /**
     * Volume
     */
    private var _volume = MutableLiveData<String>()
    /**
     * Cylinder size text, stored as typed and used as the volume factor of SAC.
     */
    val volume: LiveData<String> = _volume

    /**
     * PO2
     */
    private var _po2 = MutableLiveData<Int>()
    val po2: LiveData<Int> = _po2

    /**
     * SAC
     */
    private var _sac = MutableLiveData<String>()
    /**
     * Text produced only by setSAC: "0" when inputs are missing or all zero, else a formatted
     * number.
     */
    val sac: LiveData<String>
        get() = _sac

    /**
     * Should Calculate SAC
     */
    fun shouldCalculateSAC(): Boolean {
        // Checks only for null, the same test as the first guard in setSAC; zero or blank values
        // still pass.
        return _airIn.value != null && _airOut.value != null && _volume.value != null
    }

    /**
     * Set SAC
     */
    private fun setSAC(context: Context) {
        // Any missing input gives "0" rather than a partial calculation.
        if (_airIn.value == null || _airOut.value == null || _volume.value == null) {
            _sac.value = "0"
            return
        }
        // The guard only applies when all three are exactly "0"; "0.0" or a single zero goes on to
        // the formula.
        if (_airIn.value == "0" && _airOut.value == "0" && _volume.value == "0") {
            _sac.value = "0"
            return
        }
        // Unit setting 0 takes the bar-based formula; any other value takes the psi-based one.
        // Both read air values that the setters keep in bar.
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(
                    "key.measurement.unit",
                    0
                ) == 0
        ) {
            // Air values are truncated to Int before subtracting. Example: volume 12, air 200 to
            // 50, avgDepth 20, duration 3000 gives 12*150/(20/10+1)/(3000/60) = 1800/3/50 = 12.0.
            val sacValue = (volume.value?.toDouble() ?: 0.0) *
                    ((_airIn.value?.toDouble()?.toInt() ?: 0) -
                            (_airOut.value?.toDouble()?.toInt() ?: 0)) /
                    ((_avgDepth.value?.toDouble() ?: 0.0) / 10.0 + 1) /
                    ((_diveDuration.value?.toDouble() ?: 0.0) / 60.0)
            // Uses the default locale, so the decimal separator may be a comma; sac is display
            // text only.
            _sac.value = String.format("%.01f", sacValue)
        } else {
            // The bar difference is turned into psi before the imperial formula.
            val pressureDelta = convertBarToPsi(
                (_airIn.value?.toDouble() ?: 0.0) -
                        (_airOut.value?.toDouble() ?: 0.0)
            )
            _volume.value?.toDouble()
            // Average depth is converted to feet, divided by 33 and increased by 1 to give the
            // depth divisor.
            val depthFactor = convertMeterToFeet(_avgDepth.value?.toDouble() ?: 0.0) / 33 + 1
            // Divides psi by minutes and by the depth factor, then scales by volume/3000.
            val sacValue = pressureDelta /
                    ((_diveDuration.value?.toDouble() ?: 0.0) / 60.0) /
                    depthFactor *
                    ((_volume.value?.toDouble() ?: 0.0) / 3000.0)
            // Imperial results keep two decimals; metric results keep one.
            _sac.value = String.format("%.02f", sacValue)
        }
    }

    /**
     * Weather Type
     */
    private var _weatherType = MutableLiveData<Int>()
    /**
     * Int codes from the record or the setters are mapped to enums by weatherTypeMapper; waves,
     * current and visibility below follow the same pattern.
     */
    val weatherType: LiveData<WeatherType> = _weatherType.map(weatherTypeMapper())

    /**
     * Wave Type
     */
    private val _wave = MutableLiveData<Int>()
    val wave: LiveData<WaveType> = _wave.map(waveMapper())

    /**
     * Current Type
     */
    private val _current = MutableLiveData<Int>()
    val current: LiveData<CurrentType> = _current.map(currentMapper())

    /**
     * Visibility Type
     */
    private val _visibility = MutableLiveData<Int>()
    val visibility: LiveData<Visibility> = _visibility.map(visibilityMapper())

    /**
     * Suit thickness
     */
    private val _suitThickness = MutableLiveData<String>()
    /**
     * Shown with one decimal, e.g. "3" becomes "3.0" (locale dependent). The text must parse as a
     * Float.
     */
    val suitThickness: LiveData<String> =
        _suitThickness.map { String.format("%.1f", _suitThickness.value?.toFloat()) }

    /**
     * Weight
     */
    private val _weight = MutableLiveData<String>()
    /**
     * Holds kilograms when set through setWeight under a non-zero unit setting.
     */
    val weight: LiveData<String> = _weight

    /**
     * Dive Duration
     */
    private val _diveDuration = MutableLiveData<Int>()

    /**
     * Water Type
     */
    private val _waterType = MutableLiveData<Int>()

    /**
     * Average Depth
     */
    private val _avgDepth = MutableLiveData<String>()

    /**
     * NoteString
     */
    private val _notes = MutableLiveData<String>()
    /**
     * Free text written back by onSave.
     */
    val notes: LiveData<String> = _notes

    /**
     * Privacy Type
     */
    private val _privacy = MutableLiveData<String>()
    /**
     * Privacy text mapped to PrivacyType; needCheckPrivacy compares it with PRIVATE.
     */
    val privacy: LiveData<PrivacyType> = _privacy.map(privacyMapper())

    /**
     * DiveLocations
     */
    val diveLocations: LiveData<List<GpsLocationResponse?>> = _poi.map {
        // Always three slots in order: POI coordinates, entry position, exit position. Any of them
        // may be null. Entry and exit are read from fenveTixRelation at the moment _poi changes.
        listOf(
            it?.let { GpsLocationResponse(it._lat, it._long) },
            fenveTixRelation.value?.fenveTix?.entryPosition,
            fenveTixRelation.value?.fenveTix?.exitPosition
        )
    }

    /**
     * Whether to hide the map view
     */
    val hideMapView = diveLocations.map(diveLocationsMapper())

    /**
     * MediaLists
     */
    internal val _loadMedias: MutableLiveData<List<MediaEntity>?> = MutableLiveData<List<MediaEntity>?>()
    /**
     * Ordered media shown and edited; onSave derives positions from this order.
     */
    val loadMedias: LiveData<List<MediaEntity>?> = _loadMedias

    /**
     * Snapshot of the sorted media list taken at the end of setFenveTix.
     */
    internal var originalMedias = emptyList<MediaEntity>()

    /**
     * Set ShowMore NoteText Value
     */
    private var _onShowMoreText = MutableLiveData<Boolean>()
    val onShowMoreText: LiveData<Boolean> = _onShowMoreText
    /**
     * Lets a view push the expanded or collapsed state of the notes text.
     */
    val onShowMoreTextListener: (Boolean) -> Unit = { _onShowMoreText.value = it }

    /**
     * Query Dive sites
     */
    val myDiveSites: LiveData<List<PelsaLinEntity>> by lazy { myDiveSitesSource(this) }

    /**
     * Search text; each new value starts a fresh repository search.
     */
    private val query = MutableLiveData<String>()

    /**
     * Lazy so the mapping is only built when a view first reads it.
     */
    val isQueryEmpty: LiveData<Boolean> by lazy { query.map { it.isEmpty() } }

    /**
     * Each query maps to a new repository result bound to viewModelScope, with an empty string as
     * the third argument.
     */
    private var pelsaLinResult = query.map {
        newFenveTixRepository.searchDiveSites(
            viewModelScope,
            it,
            ""
        )
    }

    /**
     * Paged results of the latest search, switched to whichever result pelsaLinResult last
     * produced.
     */
    var diveSites: LiveData<PagedList<PoiResponse>?> =
        pelsaLinResult.switchMap(diveSitesSwitch())

    /**
     * Loading or error state of the same search result.
     */
    var diveSitesNetworkState: LiveData<NetworkState?> =
        pelsaLinResult.switchMap(diveSitesNetworkStateSwitch())

    /**
     * Get Near PelsaLin
     */
    private var nearPelsaLinQuery = MutableLiveData<String>()

    /**
     * Fed by setSelfLocation with "lng,lat" text.
     */
    var nearPelsaLinResult: LiveData<Listing<PoiResponse>> = nearPelsaLinQuery.map {
        newFenveTixRepository.searchNearPelsaLin(
            viewModelScope,
            it
        )
    }

    /**
     * Driven by the same location query but ignores its value, so every location update reloads
     * the record list.
     */
    private var recordPelsaLinResult = nearPelsaLinQuery.map {
        newFenveTixRepository.getRecordPelsaLin(
            viewModelScope
        )
    }

    /**
     * Paged record entries from the latest recordPelsaLinResult.
     */
    var recordDiveSites: LiveData<PagedList<PoiResponse>?> =
        recordPelsaLinResult.switchMap(recordDiveSitesSwitch())

    /**
     * Paged results near the queried location.
     */
    var nearDiveSites: LiveData<PagedList<PoiResponse>?> =
        nearPelsaLinResult.switchMap(nearDiveSitesSwitch())

    /**
     * Network state of the near search.
     */
    var nearDiveSitesNetworkState: LiveData<NetworkState?> =
        nearPelsaLinResult.switchMap(nearDiveSitesNetworkStateSwitch())

    /**
     * Starts false and is never set inside the code shown here.
     */
    var _hasNearDiveSites = MutableLiveData(false)
    val hasNearDiveSites: LiveData<Boolean>
        get() = _hasNearDiveSites

    /**
     * Bubble text for dive chart
     */
    private val _entryDepth = MutableLiveData<String>()
    /**
     * Depth text for the chart bubble, set by the setScuba/setFree entry methods.
     */
    val entryDepth: LiveData<String> = _entryDepth

    private val _entryTempOrDuration = MutableLiveData<String>()
    /**
     * Temperature for scuba entries, or a duration for free-dive segments.
     */
    val entryTempOrDuration: LiveData<String> = _entryTempOrDuration

    /**
     * Keeps at most one decimal and truncates instead of rounding, e.g. 12.37 becomes "12.3" and
     * 12.99 becomes "12.9".
     */
    private val numberFormat: NumberFormat = NumberFormat.getNumberInstance().also {
        it.maximumFractionDigits = 1
        it.roundingMode = RoundingMode.DOWN
    }

    private val _entryRate = MutableLiveData<String>()
    /**
     * Vertical rate between two free-dive entries, with three decimals.
     */
    val entryRate: LiveData<String> = _entryRate

    /**
     * Lazily built from poiTypeIconSource on first read.
     */
    val poiTypeIcon: LiveData<Drawable> by lazy { poiTypeIconSource(this) }

    /**
     * Pairs a picked local Uri with the PostPhoto that defines its S3 location.
     */
    data class PostPhotoModel(val uri: Uri, val photo: PostPhoto)


    /**
     * Upload sdk Values
     */

    private val _photoUri = MutableLiveData<Uri?>()

    /**
     * Each _photoUri emission builds a new PostPhoto owned by the user of the current relation, or
     * by an empty id.
     */
    internal val pathBuilder: LiveData<PostPhoto> = _photoUri.map {
        generateS3Builder(s3Helper, fenveTixRelation.value?.user?.id ?: "")
    }

    /**
     * Filled by saveCropUri so that a cropped Uri resolves to its File when the upload is built.
     */
    private val simpleUriFileMap: SimpleArrayMap<Uri, File> = SimpleArrayMap()

    /**
     * Pending uploads keyed by local path; onSave and deleteMediaItem look entries up with that
     * same key.
     */
    internal val uriS3Map = mutableMapOf<String, PostPhotoModel>()

    /**
     * Builds an upload task for the current _photoUri; it is null when the Uri is null.
     */
    private val s3Task = pathBuilder.map {
        generateTaskFromUri(
            transferUtility,
            it,
            simpleUriFileMap,
            _photoUri.value
        )
    }
    internal val isPhotoLoading = MutableLiveData<Boolean>()

    /**
     * Observer built by createTaskObserver; it stays attached to s3Task until onCleared.
     */
    private val taskObserver = createTaskObserver(this)

    init {
        // observeForever is needed because a ViewModel has no lifecycle owner; it is paired with
        // removeObserver in onCleared.
        s3Task.observeForever(taskObserver)
    }


    /**
     * Functions
     */

    fun setFromEvent(fromEvent: String) {
        this.fromEvent = fromEvent
    }

    /**
     * Set FenveTix Id
     */
    fun setFenveTixId(fenveTixId: String) {
        // Triggers the switchMap behind fenveTixRelation, which loads the relation for this id.
        _fenveTixId.value = fenveTixId
    }

    /**
     * Set FenveTix
     */
    fun setFenveTix(fenveTixRelation: FenveTixRelation) {
        // Copies every shown field from the relation; edits made before this call are overwritten.
        // onCancel uses this to restore the loaded values.
        _poi.value = fenveTixRelation.poi
        _airIn.value = fenveTixRelation.fenveTix._airInText
        _airOut.value = fenveTixRelation.fenveTix._airOutText
        _volume.value = fenveTixRelation.fenveTix._cylinderSizeText
        _po2.value = fenveTixRelation.fenveTix._po2
        _weatherType.value = fenveTixRelation.fenveTix._weatherType
        _suitThickness.value = fenveTixRelation.fenveTix._suitThickness
        _wave.value = fenveTixRelation.fenveTix._waveType
        _weight.value = fenveTixRelation.fenveTix._weight
        _diveDuration.value = fenveTixRelation.fenveTix._diveDuration
        _avgDepth.value = fenveTixRelation.fenveTix._averageDepth
        _current.value = fenveTixRelation.fenveTix._currentType
        _visibility.value = fenveTixRelation.fenveTix._visibilityType
        _suitThickness.value = fenveTixRelation.fenveTix._suitThickness
        _notes.value = fenveTixRelation.fenveTix._notes
        _privacy.value = fenveTixRelation.fenveTix._privacy
        // Media are sorted by sortByMediaComparator so list order matches the stored order.
        _loadMedias.value = fenveTixRelation.medias.sortedWith(sortByMediaComparator())
        _waterType.value = fenveTixRelation.fenveTix._waterType
        _deviceInfo.value = fenveTixRelation.fenveTix?.run {
            "$_diveComputerBrand $_diveComputerModel"
        }
        val firmwareVer = fenveTixRelation.fenveTix._firmwareVersion ?: ""
        val fwVersionStr = StringBuilder(firmwareVer)
        if (fwVersionStr.isNotEmpty()) {
            // Inserts a dot after the first character, e.g. "105" becomes "1.05"; an empty version
            // stays empty so the insert cannot go out of range.
            fwVersionStr.insert(1, ".")
        }
        _firmwareVer.value = fwVersionStr.toString()
        // Must run after air, volume, avgDepth and duration are set, because setSAC reads all of
        // them.
        setSAC(context)
        // Taken after sorting, so it matches the list the screen starts with.
        this.originalMedias = _loadMedias.value ?: emptyList()
    }

    /**
     * Set Air In
     */
    fun setAirIn(airIn: String, context: Context) {
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(
                    "key.measurement.unit",
                    0
                ) == 0
        ) {
            _airIn.value = airIn
        } else {
            _airIn.value = String.format(Locale.US, "%f", convertPsiToBar(airIn.toDouble()))
        }
        setSAC(context)
    }

    /**
     * set air out
     */
    fun setAirOut(airOut: String, context: Context) {
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(
                    "key.measurement.unit",
                    0
                ) == 0
        ) {
            _airOut.value = airOut
        } else {
            // Same psi-to-bar storage rule as setAirIn.
            _airOut.value = String.format(Locale.US, "%f", convertPsiToBar(airOut.toDouble()))
        }
        setSAC(context)
    }

    /**
     * Set tank volume
     */
    fun setVolume(volume: String, context: Context) {
        // Stores the text unchanged under either unit setting, then recomputes SAC.
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(
                    "key.measurement.unit",
                    0
                ) == 0
        ) {
            _volume.value = volume
        } else {
            _volume.value = volume
        }
        setSAC(context)
    }

    /**
     * Set weather type
     */
    fun setWeatherType(type: Int) {
        _weatherType.value = type
    }

    /**
     * Set wave type
     */
    fun setWave(wave: Int) {
        _wave.value = wave
    }

    /**
     * Set current type
     */
    fun setCurrent(current: Int) {
        _current.value = current
    }

    /**
     * Set visibility Type
     */
    fun setVisibility(visibility: Int) {
        _visibility.value = visibility
    }

    /**
     * Suit Thickness
     */
    fun setSuitThickness(suitThickness: String) {
        _suitThickness.value = suitThickness
    }

    /**
     * Weight
     */
    fun setWeight(weight: String, context: Context) {
        // Converts pounds to kilograms under a non-zero unit setting; unlike the air setters, it
        // does not recompute SAC.
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(
                    "key.measurement.unit",
                    0
                ) == 0
        ) {
            _weight.value = weight
        } else {
            _weight.value = String.format(Locale.US, "%f", convertLbsToKG(weight.toDouble()))
        }
    }

    /**
     * Set NoteString
     */
    fun setNotes(notes: String) {
        _notes.value = notes
    }

    /**
     * Set Privacy Type
     */
    fun setPrivacy(privacy: String) {
        _privacy.value = privacy
    }

    /**
     * Set the message when network error.
     */
    fun setNetWorkErr(message: String) {
        _netWorkError.value = message
    }

    /**
     * Update Edit Mode
     */
    fun setIsOnEditMode() {
        // Needs _onEditMode to be non-null, which its initial false value provides.
        _onEditMode.value = !_onEditMode.value!!
    }

    /**
     * On save update new values
     */
    private fun onSave() {
        // Writes the current screen values back into fenveTixResponse; when that is null, nothing
        // happens.
        fenveTixResponse?.run {
            _airInText = this@NewFenveTixDetailViewModel.airIn.value
            _airOutText = this@NewFenveTixDetailViewModel.airOut.value
            _cylinderSizeText = volume.value
            _weatherType = this@NewFenveTixDetailViewModel._weatherType.value
            _waveType = _wave.value
            _currentType = _current.value
            _visibilityType = _visibility.value
            _suitThickness = this@NewFenveTixDetailViewModel._suitThickness.value
            _weight = this@NewFenveTixDetailViewModel._weight.value
            _notes = this@NewFenveTixDetailViewModel._notes.value
            _privacy = this@NewFenveTixDetailViewModel._privacy.value
            // Converts the current POI entity into the response type; null passes straight into
            // PoiResponse.newInstance.
            _poi = PoiResponse.newInstance(this@NewFenveTixDetailViewModel._poi.value)
            // Media already at an S3 path keep it. Local media take the S3 path from their
            // uriS3Map entry, so every local path must have one or the !! throws. Positions start
            // at 1.
            _medias = _loadMedias.value?.mapIndexed { index, mediaEntity ->
                val mediaUrl = if (s3Helper.checkIsPostToS3Photo(mediaEntity._mediaPath)) {
                    mediaEntity._mediaPath ?: ""
                } else {
                    val popModel = uriS3Map[mediaEntity.mediaPath!!]!!
                    popModel.photo.buildS3Path()
                }
                MediaResponse(
                    mediaEntity._mediaId,
                    mediaUrl, mediaEntity.mediaType!!,
                    index + 1
                )
            }
        }
    }

    /**
     * Upload the photos kept in uriS3Map.
     */
    internal fun task(onSuccess: () -> Unit) {
        // Builds one upload task per pending uriS3Map entry, resolving cropped files through
        // simpleUriFileMap. The list then goes to taskRunner along with onSuccess, and the
        // returned function is invoked.
        uriS3Map.map {
            generateTaskFromUri(
                transferUtility,
                it.value.photo, simpleUriFileMap,
                it.value.uri
            )
        }.toMutableList()
            .taskRunner(this, onSuccess).invoke()
    }

    /**
     * On cancel
     */
    fun onCancel() {
        // Reloads the fields from the loaded relation, which throws if none is loaded, and flips
        // edit mode back.
        setFenveTix(fenveTixRelation.value!!)
        setIsOnEditMode()
    }

    /**
     * True when there are medias and the privacy is private.
     */
    fun needCheckPrivacy(): Boolean {
        // This expects the media list to have been set by setFenveTix first.
        return _loadMedias.value!!.isNotEmpty() && privacy.value == PrivacyType.PRIVATE
    }

    /**
     * Patch the dive log
     */
    fun patchFenveTixById(onSaveSuccess: () -> Unit, onError: (String) -> Unit) {
        // onSave must run first so the patched response carries the latest edits.
        this.onSave()
        fenveTixResponse?.let { log ->
            viewModelScope.launch(block = patchFenveTixBlock(log, this, onSaveSuccess, onError))
        } ?: onError.invoke("Can't patch")
    }

    /**
     * Reload the dive sites of the login user
     */
    internal suspend fun doReloadMyDiveSites() {
        try {
            // Waits for the first login user id emission, then loads that user's PelsaLin list;
            // any exception is only logged.
            userRepository.loadMyDiveSites(userRepository.getLoginUserIdLiveData().asFlow().first())
        } catch (e: Exception) {
            Timber.e(e, "Load dive site fail")
        }
    }

    /**
     * Set the dive site search query.
     */
    fun searchPelsaLin(queryString: String) {
        // Feeds query, which restarts the paged search.
        query.value = queryString
    }

    fun getInitSearchPelsaLin(): String? {
        // Null when there is no response or it has no POI.
        return fenveTixResponse?.poiResponse?.poiName
    }

    /**
     * Set a POI picked from the user's own dive sites.
     */
    fun setPoi(poi: PoiEntity) {
        _poi.value = poi
    }

    /**
     * Delete this dive log; the dive log list refreshes afterwards.
     */
    fun deleteFenveTix() {
        // Passes PatchNeedUpdateSetter as the success callback of deleteThisFenveTix.
        deleteThisFenveTix(com.renlavik.android.logbook.ui.main.home.fenvetix.fragment.PatchNeedUpdateSetter)
    }

    /**
     * Delete one of the login user's dive sites, then reload them. Failures are only logged.
     */
    fun deletePelsaLin(pelsaLinId: String) {
        // The reload in this coroutine runs whether or not the delete succeeded.
        viewModelScope.launch {
            try {
                userRepository.deletePelsaLin(userRepository.getLoginUserIdLiveData().asFlow().first(), listOf(pelsaLinId))
            } catch (e: Exception) {
                Timber.e(e, "Delete dive site fail")
            }
            doReloadMyDiveSites()
        }
    }

    /**
     * Delete POI
     */
    fun deletePoi() {
        // Clears the POI, so the first slot of diveLocations becomes null.
        _poi.value = null
    }

    /**
     * Set POI
     */
    fun setPoi(poiResponse: PoiResponse) {
        _poi.value = PoiEntity.newInstance(poiResponse)
    }

    /**
     * Query near dive sites around the entry position,
     * else the exit position, else the given location.
     */
    fun setSelfLocation(location: Location?) {
        // A null location does nothing. Otherwise the query uses the entry position, else the exit
        // position, else the device location, always as "lng,lat"; e.g. an entry at 121.5, 25.0
        // gives "121.5,25.0".
        location?.run {
            nearPelsaLinQuery.value =
                if (fenveTixRelation.value?.fenveTix?.entryPosition != null) {
                    fenveTixRelation.value?.fenveTix?.run { "$_entryLng,$_entryLat" }
                } else {
                    if (fenveTixRelation.value?.fenveTix?.exitPosition != null) {
                        fenveTixRelation.value?.fenveTix?.run { "$_exitLng,$_exitLat" }
                    } else {
                        "$longitude,$latitude"
                    }
                }
            lastLocation = "$longitude,$latitude"
        }
    }

    /**
     * Set Media Lists
     * Add new media
     */
    fun setMedia(mediaResponse: MediaResponse) {
        // If _loadMedias is still null the list stays null and nothing is added; _fenveTixId must
        // be set.
        _loadMedias.value = _loadMedias.value?.plus(
            MediaEntity.newInstance(
                mediaResponse,
                _fenveTixId.value!!
            )
        )
    }

    /**
     * Delete Media Item From List
     */
    fun deleteMediaItem(mediaResponse: MediaEntity) {
        // Removes by equality and also drops any pending upload for the same path, so onSave will
        // not look it up.
        val media = _loadMedias.value?.toMutableList()
        media?.remove(mediaResponse)
        val url = mediaResponse._mediaPath
        if(uriS3Map.containsKey(url)) uriS3Map.remove(url)
        _loadMedias.value = media?.toList()
    }

    /**
     * Turns each profile sample into a chart point. x is raw time for free dives or time/60
     * otherwise (600 becomes 10). y is depth at the record's altitude and water rate.
     */
    fun getDiveEntry(fenveTix: FenveTixRelation): List<DiveEntry> {
        val points = mutableListOf<DiveEntry>()
        for (profile in fenveTix.diveProfiles) {
            profile.getProfileTime()
            val x = profile._profileTime?.let {
                if (fenveTix.fenveTix.isFreeDive()) it.toFloat() else it / 60f
            } ?: 0f
            var y = profile.getDepth(
                fenveTix.fenveTix._altitude?.toFloat() ?:
                0f, fenveTix.fenveTix.waterRate, context
            ).toFloat()
            // A point is flagged when, outside free-dive mode, an event with code 1 and value 0
            // has the same time as the sample.
            val event = fenveTix.events?.let { events ->
                events.firstOrNull {
                    it._eventCode == 1 &&
                        it._eventValue == 0 &&
                        !fenveTix.fenveTix.isFreeDive() &&
                        it._eventTime == profile._profileTime
                }
            }
            // Negative depths are clamped to 0, e.g. -0.4 becomes 0.
            y = if (y < 0) 0f else y
            // Bubble text uses the truncating one-decimal format on the clamped depth.
            val value = profile.getDiveDynamicString(
                fenveTix.fenveTix.isFreeDive(),
                numberFormat.format(if (y < 0) 0f else y), context
            )
            points.add(DiveEntry(x, y, value, profile._temperature?.toFloat() ?: 0f, event != null))
        }
        return points
    }

    /**
     * Initial bubble shows max depth and min temperature with unit text; either is skipped when
     * absent.
     */
    fun setScubaInFirstEntryData(context: Context) {
        fenveTixRelation.value?.run {
            fenveTix._maxDepth?.let {
                _entryDepth.value = getLengthWithUnit(numberFormat.format(it.toDouble()), context)
            }
            fenveTix._minTemperature?.let {
                _entryTempOrDuration.value =
                    getTemperatureWithUnit(numberFormat.format(it.toDouble()), context)
            }
        }
    }

    fun setScubaDynamicEntryData(diveEntry: DiveEntry, context: Context) {
        // Depth text has no unit suffix here, e.g. y of -12.36 gives "12.3".
        _entryDepth.value = numberFormat.format(diveEntry.y.toDouble().absoluteValue)
        _entryTempOrDuration.value =
            getTemperatureWithUnit(numberFormat.format(diveEntry.temperature), context)
    }

    /**
     * Gives the change between two points; start (x 10, y 5) and end (x 20, y 15) give depth "10",
     * duration from 10, and rate "1.000".
     */
    fun setFreeDynamicEntryData(startEntry: DiveEntry, endEntry: DiveEntry, context: Context) {
        val deltaDepth = startEntry.y - endEntry.y
        val deltaTime = endEntry.x - startEntry.x

        _entryDepth.value = numberFormat.format(deltaDepth.absoluteValue)
        _entryTempOrDuration.value = getDiveDurationString(deltaTime.absoluteValue.toInt(), true)
        _entryRate.value = String.format("%.03f", (deltaDepth / deltaTime).absoluteValue)
    }

    /**
     * A Uri without a path is ignored. Otherwise a photo entity with an empty id is appended at
     * position size+1, and its S3 builder is stored under the same path so that task and onSave
     * can find it.
     */
    fun setPhotoUri(uri: Uri) {
        val path = uri.path
        if (path != null) {

            _loadMedias.value = _loadMedias.value?.plus(
                MediaEntity.newInstance(
                    MediaResponse(
                        "",
                        path, "photo",
                        (_loadMedias.value?.size
                            ?: 0) + 1
                    ), _fenveTixId.value!!
                )
            )

            val userId = fenveTixRelation.value?.user?.id.orEmpty()
            // Runs after the list grew, so the file-name counter uses the new size plus one.
            val builder = generateS3Builder(s3Helper, userId)
            uriS3Map[path] = PostPhotoModel(uri, builder)
        }
    }

    /**
     * Build the S3 path of a new dive log photo
     */
    private fun generateS3Builder(helper: S3Helper, userId: String): PostPhoto {
        // File name is a timestamp plus "00" plus list size+1, e.g. size 1 gives the suffix "002"
        // and size 10 gives "0011"; the record id becomes the processId.
        return helper.newPostPhotoBuilder().fileName(generateImageFileName()
                + "00" + ((_loadMedias.value?.size ?: 0) + 1)).userId(userId).processId(
                _fenveTixId.value!!
        )
    }

    /**
     * Generate image name
     */
    private fun generateImageFileName(): String {
        // Second precision, in the device's default time zone.
        return SimpleDateFormat("yyyyMMddHHmmss").format(Date())
    }


    private fun generateTaskFromUri(
        transferUtility: TransferUtility,
        s3Builder: PostPhoto,
        simpleUriFileMap: SimpleArrayMap<Uri, File>,
        uri: Uri?
    ): UploadS3Task? {
        // No Uri means no task, which lets s3Task emit null.
        if (uri == null) return null
        val imageFile = getFileFromCropUri(simpleUriFileMap, uri)
        val metaData = getMetaData()
        val acl = getAcl()
        // Uploads the local file to the builder's bucket and formatted key, as JPEG with a
        // public-read ACL.
        return UploadS3Task.Builder().transferUtility(transferUtility).bucketName(s3Builder.bucketName).remoteKey(
                s3Builder.buildFormattedKey()
        ).localFile(imageFile)
                .metaData(metaData)
                .acl(acl)
                .build()
    }

    private fun getFileFromCropUri(
        simpleUriFileMap: SimpleArrayMap<Uri, File>,
        uri: Uri
    ): File {
        // Cropped files registered by saveCropUri win; otherwise a File is made from the Uri path.
        return when (simpleUriFileMap.containsKey(uri)) {
            true -> simpleUriFileMap.get(uri) ?: File(uri.path)
            false -> File(uri.path)
        }
    }

    private fun getMetaData(): ObjectMetadata {
        return ObjectMetadata().apply {
            contentType = "image/jpeg"
        }
    }

    private fun getAcl(): CannedAccessControlList {
        return CannedAccessControlList.PublicRead
    }

    /**
     * Registers the crop result so getFileFromCropUri returns this exact File for the returned
     * Uri.
     */
    fun saveCropUri(file: File): Uri {
        return Uri.fromFile(file).apply {
            simpleUriFileMap.put(this, file)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the observer added in init.
        s3Task.removeObserver(taskObserver)
    }

    /**
     * Delete this dive log
     */
    fun deleteThisFenveTix(onSuccess: () -> Unit) {
        // The Rx subscription is held in compositeDisposable; deleteFenveTixConsumer invokes
        // onSuccess from its result.
        compositeDisposable.add(
            newFenveTixRepository.deleteFenveTix(_fenveTixId.value!!)
                .subscribe(deleteFenveTixConsumer(onSuccess))
        )
    }

    /**
     * 当触发 drag 事件在 recycle view 中移动位置结束时， 将新的对象顺序写入 viewModel
     */
    fun setMediaMoved(currentPos: List<PhotoItem>) {
        // Items other than MediaItem are dropped, and the remaining order becomes the saved media
        // order.
        _loadMedias.value = currentPos.mapNotNull { item ->
            when (item) {
                is PhotoItem.MediaItem -> {
                    item.mediaResponse
                }
                else -> null
            }
        }
    }

    fun initSearchPelsaLin() {
        // Clears temporary data held by the application object before a new search.
        AtmosApp.instance.clearTempData()
    }

    fun updateRecord(poiResponse: PoiResponse) {
        // Passes the chosen POI to the repository's search-record update.
        newFenveTixRepository.updateSearchRecord(poiResponse)
    }

    private fun getFloorOneTenthValue(value: Float): Double {
        // Truncates toward zero at three decimals, e.g. 1.23456 gives 1.234 and -1.23456 gives
        // -1.234.
        return (value.times(1000).toInt() / 1e3)
    }

    companion object {
        @JvmStatic
        fun getStaticMap(
            pelsaLinLat: Double?, pelsaLinLng: Double?,
            diveInLat: Double?, diveInLng: Double?,
            diveOutLat: Double?, diveOutLng: Double?
        ): String {
            // @JvmStatic makes this callable as a static method from Java; all six coordinates are
            // passed to getMapboxStaticMap unchanged.
            return getMapboxStaticMap(
                pelsaLinLat, pelsaLinLng,
                diveInLat = diveInLat, diveInLng = diveInLng,
                diveOutLat = diveOutLat, diveOutLng = diveOutLng
            )
        }
    }
}
