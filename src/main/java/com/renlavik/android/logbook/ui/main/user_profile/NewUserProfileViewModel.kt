/*
 * Holds a user profile screen's state, driven by the userId that setUserInfo sets. Switch maps on
 * userId load the user twice and the statistics once. The currentUser stream feeds a mediator that
 * looks up the current certification, and each userInfo change reloads the certification list.
 * Feeds are a separate chain: getFeed sets privacyType, which maps to a paged Listing whose list
 * and load states are exposed through switch maps. getUserStatistics formats the latest statistics
 * into two display rows.
 */
package com.renlavik.android.logbook.ui.main.user_profile

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.CertificationEntity
import com.renlavik.android.logbook.model.dto.entity.CertificationRelation
import com.renlavik.android.logbook.model.dto.entity.UserRelation
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.feed.LikeWrapperResponse
import com.renlavik.android.logbook.model.vo.UserStatistics
import com.renlavik.android.logbook.repository.CertificationRepository
import com.renlavik.android.logbook.repository.MetadataRepository
import com.renlavik.android.logbook.repository.NewUserProfileRepository
import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.ui.main.common.UserInfoController
import com.renlavik.android.logbook.util.datetime.getDiveDurationString
import com.renlavik.android.logbook.util.livedata.Resource
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import com.renlavik.android.logbook.util.unit.getLengthWithUnit
import com.renlavik.android.logbook.util.unit.showCelsiusOrFahrenheit
import com.renlavik.android.logbook.util.unit.showMeterOrFeet
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import javax.inject.Inject
import kotlinx.coroutines.launch

class NewUserProfileViewModel @Inject constructor(
    private val socialDb: SocialDb,
    @ApplicationContext private val context: Context,
    val userRepository: UserRepository,
    internal val schedulerProvider: SchedulerProvider,
    private val metadataRepository: MetadataRepository,
    internal val newUserProfileRepository: NewUserProfileRepository,
    internal val certificationRepository: CertificationRepository,
    val s3Helper: S3Helper,
) : BaseViewModel(), LifecycleObserver {

    val circleCrop = CircleCrop()

    /**
     * Root of every user chain below. It is set by setUserInfo, and getFeed, feedsResult and
     * safeUserId read its current value directly instead of observing it.
     */
    val userId = MutableLiveData<String>()

    var userName = MutableLiveData<String>()

    var isMOwner = MutableLiveData<Boolean>()

    /**
     * Starts as true; the init block below hands this same instance to the repository, which can
     * then write to it.
     */
    var _hasFeeds = MutableLiveData<Boolean>(true)
    val hasFeeds : LiveData<Boolean> = _hasFeeds

    init {
        // Kotlin runs initializers and init blocks in declaration order, so _hasFeeds already
        // exists here.
        newUserProfileRepository.setData(_hasFeeds)
    }

    /** User info */
    private val userResource = userId.switchMap(UserResourceSwitchMap(this))
    /**
     * Becomes null whenever a user Resource has no data; certificationDetails reloads on each
     * emission.
     */
    val userInfo = userResource.map(UserInfoDataFunction)

    /** User statistics */
    private val mUserStatisticsResource = userId.switchMap(UserStatisticsResourceSwitchMap(this))
    private val _userStatistics = mUserStatisticsResource.map(UserStatisticsDataFunction)
    val userStatistics: LiveData<UserStatistics> = _userStatistics

    /** Current user info */
    private val mUserResource = userId.switchMap(MUserResourceSwitchMap(this))
    /**
     * A second, independent user stream built from the same repository call, kept apart from
     * userInfo so it can drive the certification mediator.
     */
    val currentUser: LiveData<UserRelation> = mUserResource.map(CurrentUserDataFunction)

    /** Current certification */
    val currentCertification = MediatorLiveData<CertificationEntity>()

    init {
        // Each currentUser emission runs CurrentCertificationObserver, which either posts null or
        // starts an Rx lookup whose result is posted into currentCertification. This line must
        // come after currentUser's declaration.
        currentCertification.addSource(currentUser, CurrentCertificationObserver(this))
    }

    /** User info controller */
    var userInfoController: UserInfoController = UserInfoController(
        userId,
        userInfo,
        currentCertification,
        false,
        s3Helper,
        userStatistics,
        context
    )

    /** Feeds */
    var privacyType = MutableLiveData<String>()

    /**
     * Does nothing until a userId is set. Otherwise each call sets privacyType, which builds a new
     * Listing even when the value repeats.
     */
    fun getFeed(privacyType: String) {
        if (userId.value.isNullOrEmpty()) return
        this.privacyType.value = privacyType
    }

    /**
     * Each privacy value builds a Listing for the userId read at that moment. Because userId is
     * not observed here, changing the user alone does not rebuild the feed until getFeed is called
     * again.
     */
    private var feedsResult = privacyType.map { privacy ->
        // Safe userId string.
        var id = userId.value ?: ""
        newUserProfileRepository.getFeedList(id, viewModelScope, 5, privacy)
    }
    /**
     * feeds, networkState and refreshState all follow the latest Listing, so none of them emits
     * before the first privacyType is set.
     */
    var feeds = feedsResult.switchMap(FeedsPagedListSwitchMap())
    val networkState = feedsResult.switchMap(FeedsNetworkStateSwitchMap())
    val refreshState = feedsResult.switchMap(FeedsRefreshStateSwitchMap())

    /** Certification list */
    val certificationDetails: LiveData<Resource<List<CertificationRelation>>>
            = userInfo.switchMap(CertificationSwitchMap(this))


    /**
     * Setting userId first restarts every userId chain; isMOwner is then true only when the id
     * equals getLoginUserId.
     */
    fun setUserInfo(userId: String, userName: String) {
        this.userId.value = userId
        this.userName.value = userName
        this.isMOwner.value = userId == getLoginUserId()
    }

    /**
     * Renamed on the JVM because the userStatistics property already generates a getter named
     * getUserStatistics.
     */
    @JvmName("getUserStatisticsList")
    fun getUserStatistics(): List<StatisticsData> {
        // Returns no rows until statistics have loaded.
        if(userStatistics.value == null) return emptyList()
        val _data = userStatistics.value ?: return emptyList()
        val lblMaxDepth = context.resources.getString(R.string.lbl_fenvetix_max_depth)
        val diveMaxDepth = "${_data.maxDepth.getLengthWithUnit(context)}${context.showMeterOrFeet()}"
        val lblMinTemperature = context.resources.getString(R.string.lbl_common_min_temperature)
        // A null minTemperature leaves only the unit text from showCelsiusOrFahrenheit.
        val minTemperature = "${_data.minTemperature ?: ""}${context.showCelsiusOrFahrenheit()}"
        if (minTemperature.isNotEmpty()) {
            context.showCelsiusOrFahrenheit()
        }

        val lblDiveTime = context.resources.getString(R.string.lbl_fenvetix_dive_duration)
        // A null diveTime is formatted as a duration of 0.
        val lblDiveTimeValue = (_data.diveTime?.toInt() ?: 0).getDiveDurationString()
        val lblTotalDives = context.resources.getString(R.string.lbl_profile_total_dives)
        val totalDive = "${_data.fenvetixCount ?: 0}"
        val lblDiveTimeSCUBA = context.resources.getString(R.string.lbl_common_dive_type_scuba)
        val diveTimeSCUBA = "${_data.scubaSummaryCount ?: 0}"
        val lblFreeDive = context.resources.getString(R.string.lbl_common_dive_type_free_dive)
        val freeDive = "${_data.freediveModeCount ?: 0}"

        // The first row is the overall summary; the fifth and tenth arguments are blank strings.
        val data = ArrayList<StatisticsData>()
        data.add(
            StatisticsData(
                lblMaxDepth,
                diveMaxDepth,
                lblMinTemperature,
                minTemperature,
                "",
                lblDiveTime,
                lblDiveTimeValue,
                lblTotalDives,
                totalDive,
                "",
                lblDiveTimeSCUBA,
                diveTimeSCUBA,
                lblFreeDive,
                freeDive,
            )
        )

        // The second row repeats depth, temperature and time for SCUBA and free diving separately.
        val lblScubaMaxDepth = context.resources.getString(R.string.lbl_fenvetix_scuba_max_depth)
        val scubaMaxDepth = "${_data.scubaMaxDepth.getLengthWithUnit(context)}${context.showMeterOrFeet()}"
        val lblScubaMinTemperature = context.resources.getString(R.string.lbl_fenvetix_scuba_min_temp)
        val scubaMinTemperature = "${_data.scubaMinTemperature ?: ""}${context.showCelsiusOrFahrenheit()}"
        if (scubaMinTemperature.isNotEmpty()) { context.showCelsiusOrFahrenheit() }
        val lblScubaDiveTime = context.resources.getString(R.string.lbl_fenvetix_scuba_time)
        val lblScubaDiveTimeValue = (_data.scubaDiveTime?.toInt() ?: 0).getDiveDurationString()
        val lblFreeMaxDepth = context.resources.getString(R.string.lbl_fenvetix_free_max_depth)
        val freeMaxDepth =  "${_data.freeMaxDepth.getLengthWithUnit(context)}${context.showMeterOrFeet()}"
        val lblMinFreeTemperature = context.resources.getString(R.string.lbl_fenvetix_free_min_temp)
        val MinFreeTemperature = "${_data.freeMinTemperature ?: ""}${context.showCelsiusOrFahrenheit()}"
        if (MinFreeTemperature.isNotEmpty()) { context.showCelsiusOrFahrenheit() }
        val lblDiveTimeFree = context.resources.getString(R.string.lbl_fenvetix_freedive_time)
        val free_lblDiveTimeValue = (_data.freeDiveTime?.toInt() ?: 0).getDiveDurationString()
        data.add(
            StatisticsData(
                lblScubaMaxDepth,
                scubaMaxDepth,
                lblScubaMinTemperature,
                scubaMinTemperature,
                "",
                lblScubaDiveTime,
                lblScubaDiveTimeValue,
                lblFreeMaxDepth,
                freeMaxDepth,
                "",
                lblMinFreeTemperature,
                MinFreeTemperature,
                lblDiveTimeFree,
                free_lblDiveTimeValue,
            )
        )
        return data
    }

    /**
     * Requires an existing Listing: getFeed must have set privacyType while a userId was present,
     * and feedsResult only holds a value while one of its switch maps is observed.
     */
    fun refresh() { feedsResult.value!!.refresh.invoke() }

    /**
     * Has the same precondition as refresh.
     */
    fun retry() { feedsResult.value!!.retry.invoke() }

    /**
     * Make an 'like' operation to a dive log.
     * @param onError: Callback. If the result is error, the [onError] will be called with error message.
     */
    fun setLikeEnable(fenveTix: FenvetixEntity, onError: (String) -> Unit) {
        viewModelScope.launch {
            val result = newUserProfileRepository.setLikeEnable(fenveTix)
            // On Success the response is cast to LikeWrapperResponse and passed to updateFenveTix;
            // on GenericError its message goes to onError.
            when (result) {
                is ResultWrapper.Success ->
                    newUserProfileRepository.updateFenveTix(
                        result.value.response as LikeWrapperResponse
                    )
                is ResultWrapper.GenericError -> {
                    onError(result.message!!)
                }
            }
        }
    }

    fun getLoginUserId() = newUserProfileRepository.getLoginUserId() ?: ""

    // Strips the page segment from a dive log id.
    fun getRealFenveTixId(fenveTixId: String) = fenveTixId.replace("UserProfile", "")

    /**
     * Non-null read that is false until setUserInfo has run.
     */
    fun safeIsOwner() = isMOwner.value ?: false

    /**
     * Non-null read used by CertificationSwitchMap.
     */
    fun safeUserId() = userId.value ?: ""

    /**
     * Must match the segment that getRealFenveTixId removes.
     */
    val fromPage get() = "UserProfile"
}
