/*
 * Turns a displayed user's LiveData sources (relation, login id, current certification,
 * statistics) into display-ready LiveData strings and a flag. It also supplies click listeners
 * that navigate from the home screen. Each derived value is a map over one source, except the
 * login-owner flag, which merges two. Navigation goes through mainNavListener, which the owner
 * must assign for clicks to take effect and which onCleared drops. The context is used only when
 * formatting depth values and units.
 */
package com.renlavik.android.logbook.ui.main.common

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.map
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.dto.entity.CertificationEntity
import com.renlavik.android.logbook.model.dto.entity.UserRelation
import com.renlavik.android.logbook.model.vo.UserStatistics
import com.renlavik.android.logbook.ui.main.home.HomeFragmentDirections
import com.renlavik.android.logbook.util.datetime.getDiveDurationString
import com.renlavik.android.logbook.util.unit.getLengthWithUnit
import com.renlavik.android.logbook.util.unit.showMeterOrFeet
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import xlet.android.librares.kotlin.utils.navigation.NavListener

class UserInfoController(
    private val loginUserId: LiveData<out String?>,
    private val displayUser: LiveData<out UserRelation?>,
    currentCertification: LiveData<out CertificationEntity?>,
    val isUserMenu: Boolean = false,
    private val s3Helper: S3Helper,
    userStatistics: LiveData<out UserStatistics?>,
    context: Context
) : LayoutController {

    /**
     * Null until the owner assigns it. Every listener calls it with a safe call, so clicks made
     * before assignment or after onCleared navigate nowhere.
     */
    var mainNavListener: NavListener? = null
    // Glide CircleCrop Transform
    val circleCrop = CircleCrop()

    /**
     * A null certification maps to an empty string. Otherwise the organization and certification
     * names are joined by one space.
     */
    val certificationString: LiveData<String> = currentCertification.map { certification -> getCertificationNameString(certification) }

    val userNameString: LiveData<String> = displayUser.map { user: UserRelation? ->
        user?.user?.userName ?: ""
    }

    /**
     * With no user loaded, an empty URL is still passed on. The helper is always asked for a 96 by
     * 96 variant.
     */
    val profilePath = displayUser.map { user ->
        val profileImageUrl = user?.user?.profileUrl.orEmpty()
        s3Helper.getImageHandlerPath(profileImageUrl, width = 96, height = 96)
    }

    /**
     * Recomputed whenever either source emits, pairing the new value with the other source's
     * current value, so it stays false until both are present.
     */
    val isLoginUser = MediatorLiveData<Boolean>().apply {
        addSource(loginUserId) {
            value = isAccountOwner(displayUser.value, it)
        }
        addSource(displayUser) {
            value = isAccountOwner(it, loginUserId.value)
        }
    }

    /**
     * Null statistics give "0" plus the unit suffix. Otherwise the converted depth and the suffix
     * are concatenated by the "%s%s" pattern.
     */
    val maxDepth = userStatistics.map { statistics ->
        if (statistics == null) {
            "0${showMeterOrFeet(context)}"
        } else {
            String.format(
                "%s%s",
                getLengthWithUnit(statistics.maxDepth, context),
                showMeterOrFeet(context)
            )
        }
    }
    /**
     * Null statistics show "0". A null diveTime is passed on as 0, after conversion to Int.
     */
    val diveTime = userStatistics.map {
        if (it == null) {
            "0"
        } else {
            getDiveDurationString(it.diveTime?.toInt() ?: 0, isFreeDive = false)
        }
    }
    /**
     * Same as diveTime, but leaves isFreeDive at the helper's default value.
     */
    val diveTime2 = userStatistics.map {
        if (it == null) {
            "0"
        } else {
            getDiveDurationString(it.diveTime?.toInt() ?: 0)
        }
    }

    /**
     * Null statistics and a null count both show "0"; free below follows the same rule.
     */
    val scuba = userStatistics.map {
        if (it == null) {
            "0"
        } else {
            (it.scubaSummaryCount ?: 0).toString()
        }
    }

    val free = userStatistics.map {
        if (it == null) {
            "0"
        } else {
            (it.freediveModeCount ?: 0).toString()
        }
    }

    /**
     * Unlike scuba and free, fenvetixCount is not null-defaulted, so a null count shows as "null".
     */
    val diveCount = userStatistics.map {
        if (it == null) {
            "0"
        } else {
            "${it.fenvetixCount}"
        }
    }

    val onClickProfile = View.OnClickListener {
        mainNavListener?.navigate(HomeFragmentDirections.actionHomeToEditProfile())
    }

    val onClickFollow = View.OnClickListener {

    }

    /**
     * Reads the user at click time. With no user loaded, it navigates with an empty id and name.
     */
    val onClickAvatar = View.OnClickListener {
        val userId = displayUser.value?.user?.id.orEmpty()
        val userName = displayUser.value?.user?.userName.orEmpty()
        mainNavListener?.navigate(
            HomeFragmentDirections.actionHomeFragmentToNewUserProfileFragment(
                userId,
                userName
            )
        )
    }

    /**
     * Performs the same navigation as onClickAvatar.
     */
    val onClickSeeProfile = View.OnClickListener {
        val userId = displayUser.value?.user?.id.orEmpty()
        val userName = displayUser.value?.user?.userName.orEmpty()
        mainNavListener?.navigate(
            HomeFragmentDirections.actionHomeFragmentToNewUserProfileFragment(
                userId,
                userName
            )
        )
    }

    /**
     * Drops the listener reference so that later clicks do not navigate.
     */
    override fun onCleared() {
        // Cleanup
        mainNavListener = null
    }

    /**
     *  ======================================================================================================================
     *  Private Method
     *  ======================================================================================================================
     */
    private fun getCertificationNameString(certificationEntity: CertificationEntity?): String {
        // The inner return exits the function directly, so the elvis fallback applies only when
        // the entity is null.
        return certificationEntity?.let {
            return "${certificationEntity._organizationName} " +
                    certificationEntity._certificationName
        } ?: ""
    }

    /**
     * For example, a login id "a1" and a relation whose user id is "a1" give true. A null on
     * either side gives false.
     */
    private fun isAccountOwner(userRelation: UserRelation?, ownerUserId: String?): Boolean {
        return if (userRelation == null || ownerUserId == null) {
            false
        } else {
            userRelation.user.id == ownerUserId
        }

    }
}
