/*
 * Keeps certification data in step between the remote endpoints, the local database and
 * SharedPreferences. The first getCertification pulls certifications newer than a saved version
 * string, stores them, records a new version and then streams the user's certification details
 * from the database. The other read methods run one DAO query on the database dispatcher and emit
 * a single Resource.success or Resource.error through a liveData builder. Local writes and the
 * existence check are queued on one background thread, each inside a database transaction.
 * Server-side changes are suspend calls wrapped in safeApiCall and leave the database untouched.
 */
package com.renlavik.android.logbook.repository

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.paging.PagedList
import com.renlavik.android.logbook.api.endpoint.EndpointProvider
import com.renlavik.android.logbook.api.endpoint.MetadataEndpoint
import com.renlavik.android.logbook.api.endpoint.UserEndpoint
import com.renlavik.android.logbook.api.parseResponse
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.CertificationDetailEntity
import com.renlavik.android.logbook.model.dto.entity.CertificationEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.model.dto.response.fenvetix.safeApiCall
import com.renlavik.android.logbook.model.dto.response.user.CertificationDetailResponse
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.livedata.Resource
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

class CertificationRepository @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    internal val dispatcherProvider: DispatcherProvider,
    private val endpointProvider: EndpointProvider,
    internal val socialDb: SocialDb,
    internal val sharedPreferences: SharedPreferences
) {
    companion object {
        private const val DEFAULT_NETWORK_PAGE_SIZE = 15

        private const val DEFAULT_LOAD_PAGE_SIZE = 30

        /**
         * Preference key holding the version sent to getNewCertifications; it stores epoch seconds
         * of the last sync that returned a list, and reads as "0" when absent.
         */
        const val KEY_CERTIFICATION_VERSION = "key.certification.version"
    }



    private val userEndPoint: UserEndpoint
        get() = endpointProvider.userEndpoint

    internal val metadataEndPoint: MetadataEndpoint
        get() = endpointProvider.metadataEndpoint

    private var netWorkPagedList: LiveData<PagedList<FenveTixRelation?>>? = null

    private var dbPagedList: LiveData<PagedList<FenveTixRelation?>>? = null

    /**
     * Read once when the repository is built, so a later change to this preference is not
     * reflected here.
     */
    val loginUserId: String? = sharedPreferences.getString("key.current.user.id", "")

    private val liveDataMerger = MediatorLiveData<PagedList<FenveTixRelation>>()

    /**
     * One thread means queued deletes, updates and checks run one at a time in submission order,
     * e.g. a delete queued before an update from the same thread is applied first.
     */
    private val ioExecutor: Executor = Executors.newSingleThreadExecutor()

    /**
     * @param isFirstFive: true get the first five CertificationDetail, false get ALL CertificationDetail
     * */
    fun getCertification(
        userId: String,
        isFirstFive: Boolean
    ) = liveData {
        // Loading goes out first so observers can show progress while the network sync runs.
        emit(Resource.loading(null))
        try {
            coroutineScope {
                // The elvis covers a null return, so the request always carries a version string.
                val version = sharedPreferences.getString(KEY_CERTIFICATION_VERSION, "0") ?: "0"
                val response = withContext(dispatcherProvider.net()) {
                    metadataEndPoint.getNewCertifications(version = version).parseResponse()
                }

                //insert to database
                response.certifications?.let {
                    withContext(dispatcherProvider.database()) {
                        for (certification in it) {
                            socialDb.certificationDao()
                                .insert(CertificationEntity.newInstance(certification))
                        }
                    }

                    //save latest version
                    val latestVersion =
                        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString()

                    sharedPreferences.edit()
                        .putString(KEY_CERTIFICATION_VERSION, latestVersion)
                        .apply()
                }

            }
        } catch (e: Throwable) {
            //handle error
            Timber.e("fetch fail")
        }

        // The local read starts only after the sync block finishes, so newly inserted
        // certifications are visible; emitSource forwards its single value as this LiveData's next
        // value.
        val data = liveData {
            try {
                emit(withContext(dispatcherProvider.database()) {
                    // Picks the query by flag: the first-five variant when true, the full list
                    // when false.
                    if (isFirstFive) {
                        Resource.success(socialDb.certificationDao().getCertificationDetailsFirstFive(userId))
                    } else {
                        Resource.success(socialDb.certificationDao().getCertificationDetails(userId))
                    }
                })
            } catch (e: Exception) {
                emit(Resource.error(e))
            }
        }

        emitSource(data)
    }

    /**
     * Each read method below emits exactly one value; it does not re-emit when the table later
     * changes.
     */
    fun getCertificationDetails(
        userId: String
    ) = liveData {
        try {
            emit(withContext(dispatcherProvider.database()) {
                Resource.success(socialDb.certificationDao().getCertificationDetails(userId))
            })
        } catch (e: Exception) {
            emit(Resource.error(e))
        }
    }

    fun getCertification(
        userId: String,
        certificationId: String
    ) = liveData {
        try {
            emit(withContext(dispatcherProvider.database()) {
                Resource.success(
                    socialDb.certificationDao().getCertificationDetail(
                        userId,
                        certificationId
                    )
                )
            })
        } catch (e: Exception) {
            emit(Resource.error(e))
        }
    }

    fun getAllCertificationOrganizationRank() = liveData {
        try {
            emit(withContext(dispatcherProvider.database()) {
                Resource.success(socialDb.certificationDao().getCertificationOrderByOrganizationRank())
            })
        } catch (e: Exception) {
            emit(Resource.error(e))
        }
    }

    fun getCertificationOrderByCertificationRank(text: String) = liveData {
        try {
            emit(withContext(dispatcherProvider.database()) {
                Resource.success(
                    socialDb.certificationDao()
                        .getCertificationOrderByCertificationRank(text)
                )
            })
        } catch (e: Exception) {
            emit(Resource.error(e))
        }
    }

    fun getCertificationOrderByDisplayOrder(text: String) = liveData {
        try {
            emit(withContext(dispatcherProvider.database()) {
                Resource.success(
                    socialDb.certificationDao()
                        .getCertificationOrderByDisplayOrder(text)
                )
            })
        } catch (e: Exception) {
            emit(Resource.error(e))
        }
    }

    /**
     * Removes the entry on the server only; the local row is removed separately through
     * deleteCertificationDetailInDb.
     */
    suspend fun deleteCertification(userId: String, certificationId: String) =
        safeApiCall {
            userEndPoint.deleteCertifications(
                userId,
                certificationId
            )
        }

    /**
     * Returns at once; the row is deleted later on ioExecutor, after any work queued before it.
     */
    fun deleteCertificationDetailInDb(userId: String, cId: String) {
        ioExecutor.execute {
            socialDb.runInTransaction {
                socialDb.certificationDao().deleteCertificationDetail(userId, cId)
            }
        }
    }

    fun updateCertificationDetailInDb(
        userId: String,
        dataList: List<CertificationDetailResponse>
    ) {
        ioExecutor.execute {
            // Delete and inserts share one transaction, so they commit together and no reader sees
            // the user's list emptied mid-update.
            socialDb.runInTransaction {
                //cleanup
                socialDb.certificationDao().deleteCertificationDetail(userId)

                //insert list
                for (certificationDetailResponse in dataList) {
                    socialDb.certificationDetailDao().insert(
                        CertificationDetailEntity.newInstance(
                            userId,
                            certificationDetailResponse
                        )
                    )
                }
            }
        }
    }

    /**
     * The callback runs on the executor thread, not the caller's, with true when a detail row
     * exists for this user and certification id; without a callback the query still runs.
     */
    fun hasCertification(userId: String, certificationId: String, onSuccess: ((Boolean) -> Unit)? = null) {
        ioExecutor.execute {
            socialDb.runInTransaction {
                socialDb.certificationDao().getCertificationDetail(userId, certificationId)?.let {
                    onSuccess?.invoke(true)
                } ?: run {
                    onSuccess?.invoke(false)
                }
            }
        }
    }

    /**
     * Sends the certification id and both image paths to the server as given; nothing is written
     * locally.
     */
    suspend fun addCertification(
        cId: String,
        frontPath: String,
        backPath: String
    ) = safeApiCall {
        userEndPoint.addCertificationDetail(
            cId,
            frontPath,
            backPath
        )
    }

    private fun syncCertificationFromServer() {
    }

    /**
     * Patches the detail on the server only; callers refresh the database themselves, e.g. via
     * updateCertificationDetailInDb.
     */
    suspend fun updateCertification(userId: String, certificationDetailResponse: CertificationDetailResponse) =
        safeApiCall {
            userEndPoint.patchCertificationDetail(
                userId,
                certificationDetailResponse
            )
        }
}
