/*
 * Keeps a local copy of certification metadata in step with a network endpoint and answers count
 * and lookup queries from a GreenDAO store. A refresh reads the last sync time, in seconds, from
 * SharedPreferences and fetches changes since then on the network dispatcher. It then replaces
 * every row in the SocialDb certification DAO on the database dispatcher and stores the new time.
 * Count and lookup read the GreenDAO table, not SocialDb.
 */
package com.renlavik.android.logbook.repository

import android.content.SharedPreferences

import com.renlavik.android.logbook.api.endpoint.EndpointProvider
import com.renlavik.android.logbook.api.endpoint.MetadataEndpoint
import com.renlavik.android.logbook.api.parseResponse
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.database.greendao.GreenDaoProvider
import com.renlavik.android.logbook.model.database.greendao.JCertificationEntity
import com.renlavik.android.logbook.model.database.greendao.JCertificationEntityDao
import com.renlavik.android.logbook.model.dto.entity.CertificationEntity
import com.renlavik.android.logbook.model.dto.response.metadata.ListNewCertificationResponse
import com.renlavik.android.logbook.model.vo.JCertification
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.rx.EmptyDataException
import com.renlavik.android.logbook.util.rx.SchedulerProvider

import io.reactivex.Single

import java.util.Collections
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class MetadataRepository @Inject constructor(
        private val schedulerProvider: SchedulerProvider,
        internal val dispatcherProvider: DispatcherProvider,
        private val endpointProvider: EndpointProvider,
        private val greenDaoProvider: GreenDaoProvider,
        private val sharedPreferences: SharedPreferences,
        internal val socialDb: SocialDb
) {
    /**
     * Resolved through the provider on every access rather than held in a field.
     */
    private val metadataEndpoint: MetadataEndpoint
        get() = endpointProvider.metadataEndpoint

    private val jCertificationEntityDao: JCertificationEntityDao
        get() = greenDaoProvider.getJCertificationEntityDao()

    /**
     * Writes the whole list in one transaction, replacing rows whose keys already exist.
     */
    private fun insertCertificationCache(cacheList: List<JCertificationEntity>) {
        jCertificationEntityDao.insertOrReplaceInTx(Collections.unmodifiableCollection(cacheList))
    }

    internal suspend fun getCertification(timestamp: Long): ListNewCertificationResponse {
        // A negative value, such as the -1 that version returns before any sync, is sent as "0".
        val timestampParam = if (timestamp < 0L) "0" else timestamp.toString()
        return metadataEndpoint.getNewCertifications(timestampParam).parseResponse()
    }

    /**
     * Seconds since the epoch of the last completed refresh, or -1 when nothing is stored.
     */
    private var version: Long
        get() = sharedPreferences.getLong(KEY_METADATA_VERSION, -1L)
        set(value) {
            sharedPreferences.edit().run {
                putLong(KEY_METADATA_VERSION, value)
                apply()
            }
        }

    /**
     * Starts a refresh of the cached certification metadata.
     */
    val metaCacheJob: Job
        /**
         * The default getter name would be getMetaCacheJob, which clashes on the JVM with the
         * function below.
         */
        @JvmName("metaCacheJob") get() = getMetaCacheJob()

    fun getMetaCacheJob(): Job {
        // Taken before the fetch, so changes made while it runs fall into the next window:
        // 1700000000123 ms becomes 1700000000.
        val newVersion = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val oldVersion =  this.version

        // GlobalScope ties the job to no lifecycle, so only the returned Job can cancel or await
        // it.
        return GlobalScope.launch (dispatcherProvider.net())  {
            // A failed fetch is logged and ends the job, so nothing is deleted and the version is
            // kept for the next call.
            val certifications = try {
                getCertification(oldVersion)
            } catch (e: Exception) {
                Timber.e(e, "get cert fail")
                return@launch
            }?.certifications ?: emptyList()

            // An empty result leaves the stored rows untouched but still advances the version.
            if (certifications.isNotEmpty()) {
                val certList = certifications.map { CertificationEntity.newInstance(it) }
                // Joining this child means the version is stored only after the rows are replaced,
                // and a failure here cancels the parent first.
                launch(dispatcherProvider.database()) {
                    socialDb.certificationDao().deleteCertifications()
                    certList.forEach {
                        socialDb.certificationDao().insert(it)
                    }
                }.join()
            }

            // Reached only when the fetch and any replacement succeeded.
            this@MetadataRepository.version = newVersion
        }
    }

    /**
     * Get total cached certifications count
     */
    val totalCachedCertificationCount: Long
        /**
         * Renamed for the same JVM clash as metaCacheJob.
         */
        @JvmName("totalCachedCertificationCount") get() = getTotalCachedCertificationCount()

    fun getTotalCachedCertificationCount(): Long {
        // Runs the count query on the calling thread.
        return jCertificationEntityDao.queryBuilder().buildCount().count()
    }

    /**
     * get certification by id
     */
    fun getCertificationById(id: String): Single<JCertification> {
        // The load runs at subscription time on the subscribing thread, and a missing id becomes
        // an EmptyDataException because the Single cannot emit null.
        return Single.create<JCertification> {
            jCertificationEntityDao.load(id).also { emit ->
                if (emit == null) {
                    it.onError(EmptyDataException())
                } else {
                    it.onSuccess(emit)
                }
            }
        }
    }

    companion object {
        const val KEY_METADATA_VERSION = "key.metadata.timestamp"
    }
}
