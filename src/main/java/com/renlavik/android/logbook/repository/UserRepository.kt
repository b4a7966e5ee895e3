/*
 * Moves user and dive-site data between the network endpoints and the Room database, and hands it
 * out as RxJava streams, LiveData and suspend functions. Both endpoints are getters, so every call
 * reads the current endpoint from the provider. The two LiveData builders keep one order. They
 * read the database and emit loading with its current value, then call the API and write a
 * successful result back. They then re-emit the database source as success, or emit an error
 * carrying the cached value and stop. The dive-site methods parse a response, turn its entries
 * into entities and write them to the database.
 */
package com.renlavik.android.logbook.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import androidx.room.withTransaction

import com.renlavik.android.logbook.api.AnyResponseRxMapFunc
import com.renlavik.android.logbook.api.AnyRxMapFunc
import com.renlavik.android.logbook.api.AnyRxMapWithCodeSuccessFunc
import com.renlavik.android.logbook.api.RxMapFunc
import com.renlavik.android.logbook.api.parseResponse
import com.renlavik.android.logbook.api.endpoint.EndpointProvider
import com.renlavik.android.logbook.api.endpoint.TokenlessEndpoint
import com.renlavik.android.logbook.api.endpoint.UserEndpoint
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.UserRelation
import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListEntity
import com.renlavik.android.logbook.model.dto.response.fenvetix.PelsaLinResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.DiveSitesResponse
import com.renlavik.android.logbook.model.dto.response.user.SocialUserWithTokenResponse
import com.renlavik.android.logbook.model.dto.response.user.UserInfoResponse
import com.renlavik.android.logbook.model.dto.response.user.UserWithTokenResponse
import com.renlavik.android.logbook.model.vo.User
import com.renlavik.android.logbook.model.vo.UserStatistics
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.livedata.Resource
import com.renlavik.android.logbook.util.livedata.Status
import com.renlavik.android.logbook.util.rx.SchedulerProvider

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@Singleton
class UserRepository @Inject constructor(
    internal val schedulerProvider: SchedulerProvider,
    internal val dispatcherProvider: DispatcherProvider,
    internal val endpointProvider: EndpointProvider,
    internal val socialDb: SocialDb
) {

    /**
     * A getter, not a stored field, so each use reads whatever user endpoint the provider holds at
     * that moment.
     */
    internal val userEndpoint: UserEndpoint get() = endpointProvider.userEndpoint
    private val tokenlessEndpoint: TokenlessEndpoint get() = endpointProvider.tokenlessEndpoint

    /**
     * Get login user id.
     */
    private val loginUserId: Observable<String> get() = endpointProvider.userIdSubject

    /**
     * Get LiveData with login user id.
     */
    /**
     * The login user id as LiveData.
     */
    val loginUserIdLiveData: LiveData<String>
        @JvmName("loginUserIdLiveData") get() = getLoginUserIdLiveData()

    /**
     * The login user, from the database, following the login user id.
     */
    val loginUser: Flowable<User>
        @JvmName("loginUser") get() = getLoginUser()

    /**
     * The stored dive sites, newest first.
     */
    val myDiveSites: LiveData<List<PelsaLinEntity>>
        @JvmName("myDiveSites") get() = getMyDiveSites()

    fun getLoginUserIdLiveData(): LiveData<String> {
        // LATEST keeps only the newest id if the consumer falls behind. The stream is subscribed
        // on the io scheduler and delivered on the ui scheduler before it becomes LiveData.
        return loginUserId
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .toLiveData()
    }

    /**
     * Get a login user.
     */
    fun getLoginUser(): Flowable<User> {
        // flatMap turns each emitted id into that user's Room stream. No scheduler is set here, so
        // threading is left to the subscriber.
        return loginUserId
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { userId ->
                socialDb.userDao().getUserByIdFlowable(userId)
            }
    }

    /**
     * Get a user's info.
     */
    suspend fun getUserLiveDataById(
        userId: String
    ): LiveData<Resource<UserRelation>> = liveData {
        // dbData is used twice: its current value goes into the loading and error states, and the
        // same source is later mapped to success.
        val dbData = dbQuery {
            socialDb.userRelationDao().getUserById(userId)
        }

        // The value can be null if the query has not delivered yet, so the loading state may carry
        // no data.
        emit(Resource.loading(dbData.value))

        val results = apiCall {
            userEndpoint.getUserById(userId)
        }

        val resultData = results.mapSuspend(dispatchScope(dispatcherProvider)) { response ->
            UserInfoResponse.convertToUserEntity(response)
        }

        // Only a SUCCESS result is written. A success with null data skips the write but still
        // reaches emitSource.
        if (resultData.status == Status.SUCCESS) {
            resultData.data?.run {
                dbQuery {
                    socialDb.userRelationDao().refreshUserRelation(
                        this,
                        log = "UserRepository.refreshUser===>"
                    )
                }
            }
        } else {
            // Any other status ends the builder here with the last cached value, and emitSource is
            // never reached. A missing message becomes an empty string.
            emit(Resource.error(resultData.message ?: "", dbData.value))
            return@liveData
        }

        // From here on observers follow the database source, so rows written to the table reach
        // them as success.
        emitSource(dbData.map {
            Resource.success(it)
        })
    }

    /**
     * Update an user.
     */
    suspend fun patchUserById(user: UserInfoResponse): Job = coroutineScope {
        // coroutineScope waits for this child before returning, so the caller gets an already
        // finished Job. An exception thrown inside propagates out of patchUserById.
        launch(dispatcherProvider.getComputation()) {
            // The local copy is stored before the network call, so database observers see the
            // change at once. This method never reverts that write if the call fails.
            val fakeResponse = UserModifier.modifyUser(user)
            dbQuery { socialDb.userRelationDao().refreshUserRelation(fakeResponse) }

            val id = fakeResponse.id
            // The converted response is not stored. Only a recorded exception is rethrown.
            apiCall {
                userEndpoint.patchUserById(id, user)
            }.mapSuspend(dispatchScope(dispatcherProvider)) { response ->
                UserInfoResponse.convertToUserEntity(response)
            }.exception?.let { throw it }
        }
    }

    fun changePassword(oldPassword: String, newPassword: String): Single<Any> {
        return userEndpoint.changePassword("change", oldPassword, newPassword)
            .subscribeOn(schedulerProvider.network())
            .map(AnyRxMapWithCodeSuccessFunc())
    }

    fun feedback(type: String, content: String, feedbackObjectType: String?, feedbackObjectId: String?): Single<Any> {
        return userEndpoint.feedback(type, content, feedbackObjectType, feedbackObjectId)
            .subscribeOn(schedulerProvider.network())
            .map(AnyRxMapFunc())
    }

    /**
     * Logs a user in.
     * @param account a String for account value
     * @param password a String for password value
     * @return Returns the user with its token or throws an unexpected error.
     */
    fun login(account: String, password: String): Single<UserWithTokenResponse> {
        // Unlike changePassword and feedback, login sets no subscribeOn, so the subscriber decides
        // the thread.
        return tokenlessEndpoint.login(account, password)
            .map(RxMapFunc())
    }

    fun socialLogin(email: String, socialId: String, token: String, expire: Long)
            : Single<SocialUserWithTokenResponse> {
        // The provider name is fixed, so every social login sent here is reported as that
        // provider.
        return tokenlessEndpoint.socialLogin(email,
            "facebook", socialId,
            token, expire)
            .map(RxMapFunc())
    }

    fun signUp(userName: String, account: String, password: String): Single<UserWithTokenResponse> {
        return tokenlessEndpoint.signUp(userName, account, password, "log")
            .map(RxMapFunc())
    }

    fun forgotPassword(account: String): Single<Any> {
        return tokenlessEndpoint.forgotPassword(account)
            .map(AnyResponseRxMapFunc())
    }

    /**
     * Get the user's statistics by id.
     */
    suspend fun getUserStatisticsLiveData(
        userId: String
    ): LiveData<Resource<UserStatistics>> = liveData {
        // Follows the same loading, refresh, error and success order as getUserLiveDataById, but
        // stores through userDao.
        val dbData = dbQuery {
            socialDb.userDao().getUserStatisticsById(userId)
        }
        emit(Resource.loading(dbData.value))

        val results = apiCall {
            userEndpoint.statistics(userId)
        }

        // buildUserStatistics gets userId as well as the response, so the stored statistics are
        // keyed to the requested id.
        val resultData = results.mapSuspend(dispatchScope(dispatcherProvider)) { response ->
            UserStatistics.buildUserStatistics(userId, response)
        }

        if (resultData.status == Status.SUCCESS) {
            resultData.data?.run {
                dbQuery {
                    socialDb.userDao().refreshUser(this)
                }
            }
        } else {
            emit(Resource.error(resultData.message ?: "", dbData.value))
            return@liveData
        }

        emitSource(dbData.map {
            Resource.success(it)
        })
    }

    fun getMyDiveSites(): LiveData<List<PelsaLinEntity>> =
        socialDb.pelsaLinDao().getAllDiveSitesLiveData()

    suspend fun getTargetPelsaLin(id: String): PelsaLinEntity? =
        socialDb.pelsaLinDao().getPelsaLinById(id)

    /**
     * Reset dive sites list.
     */
    suspend fun loadMyDiveSites(userId: String) {
        // The request finishes before the transaction opens, so the database is not held while the
        // network call runs.
        val response: DiveSitesResponse = parseResponse(userEndpoint.getDiveSites(userId))
        // A null divesites list gives null here; the table is then still cleared and nothing is
        // inserted.
        val list = response.divesites?.map { PelsaLinEntity.newEntity(it) }

        // The delete and the insert share one transaction, so readers do not see the emptied table
        // between the two steps.
        socialDb.withTransaction {
            socialDb.pelsaLinDao().deleteAllDiveSites()
            list?.run {
                socialDb.pelsaLinDao().newDiveSites(this)
            }
        }
    }

    suspend fun addPelsaLin(payload: MyListEntity) {
        val response: DiveSitesResponse = parseResponse(
            userEndpoint.addPelsaLin(
                payload._name ?: "", MyListEntity.getStringType(payload) ?: "", MyListEntity.getStringGps(payload)
            )
        )
        // The !! throws NullPointerException if the response carries no divesites.
        val responseData = response.divesites!!

        // The response holds a list, and first picks the entry that customEquals matches to the
        // payload. It throws NoSuchElementException if nothing matches.
        val site = responseData.first {
            PelsaLinEntity.customEquals(it, payload)
        }

        val entity = PelsaLinEntity.newEntity(site)

        socialDb.withTransaction {
            socialDb.pelsaLinDao().newPelsaLin(entity)
        }
    }

    suspend fun updatePelsaLin(userId: String, data: MyListEntity) {
        // _pelsaLinId must be non-null, or !! throws before any request is sent.
        val response: DiveSitesResponse = parseResponse(
            userEndpoint.patchPelsaLin(userId, data._pelsaLinId!!, PelsaLinResponse.newUpdateBody(data))
        )
        val responseData = response.divesites!!

        // The returned list is matched on id, and first throws if the edited site is absent.
        val site = responseData.first {
            it._pelsalinId == data._pelsaLinId
        }

        val entity = PelsaLinEntity.newEntity(site)

        socialDb.withTransaction {
            socialDb.pelsaLinDao().updatePelsaLin(entity)
        }
    }

    suspend fun deletePelsaLin(userId: String, ids: List<String>) {
        // The ids go out as one comma-joined string, so [a, b] is sent as "a,b". The parsed
        // response is not used afterwards.
        val response: DiveSitesResponse = parseResponse(
            userEndpoint.deleteDiveSites(userId, ids.joinToString(","))
        )

        // Local rows are removed only after the request returns. This is a single DAO call, so no
        // transaction wraps it.
        socialDb.pelsaLinDao().deleteTargetDiveSites(ids)
    }

}
