package app.auth

import android.content.Context
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.l0_2
import androidx.lifecycle.m0_2
import com.mapbox.android.telemetry.a_2
import hd.CropFileHandler
import app.api.MyListDao
import jj.CharsetHolder
import kb.Task
import kb.TaskContinuation
import kotlin.jvm.internal.Ref
import app.support.FeatureRegistry
import app.support.FeatureRegistry.FeatureKey
import org.json.JSONArray
import p8.ReportSender
import q.Function
import app.dive.data.User
import app.dive.entity.CertificationEvent
import app.dive.entity.MyList
import app.dive.entity.MyListEntry
import w.NoOpCallback
import xd.Initializer
import app.model.CertificationItem
import app.sdk.core.AppIdProvider
import app.sdk.core.SdkFlags
import java.net.URL
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

class LiveDataSwitcher() : Function<Long, Boolean>, CropFileHandler, TaskContinuation {

    constructor(context: Context, callback: a_2) : this() {
        if (com.mapbox.android.telemetry.l0_2.a(context)) {
            // This writes the shared companion value, so it changes the timeout for every caller.
            // Nothing here sets it back to 3 minutes.
            timeoutMillis = TimeUnit.MINUTES.toMillis(10L)
        }
    }

    /**
     * Collapses runs of a repeated block of frames, keeping at most 10 copies in a row. Example:
     * [a, b] repeated 12 times then c gives [a, b] 10 times then c, 21 frames.
     */
    override fun dedupeStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        val index = HashMap<StackTraceElement, Int>()
        val deduped = stackTrace.copyOf()
        var writeIndex = 0
        var repeatCount = 1
        var i = 0

        while (i < stackTrace.size) {
            val element = stackTrace[i]
            val seenIndex = index[element]
            var isDuplicate = false
            var next = i
            if (seenIndex != null) {
                // Compare previous occurrence with current occurrence to detect repeating blocks.
                val offset = i - seenIndex
                var diff = 1.toByte()
                // Checks that a full second copy of the block fits, so the comparison below stays
                // in bounds. A partial tail is not treated as a repeat.
                if (i + offset <= stackTrace.size) {
                    var j = 0
                    while (true) {
                        if (j < offset) {
                            if (stackTrace[seenIndex + j] != stackTrace[i + j]) {
                                diff = 1
                                break
                            }
                            j++
                        } else {
                            diff = 0
                            break
                        }
                    }
                }
                if (diff == 0.toByte()) {
                    isDuplicate = true
                    val count = i - seenIndex
                    // The first copy is written as ordinary frames, so at most 9 repeats are
                    // copied after it. Further repeats are skipped.
                    if (repeatCount < 10) {
                        System.arraycopy(stackTrace, i, deduped, writeIndex, count)
                        writeIndex += count
                        repeatCount++
                    }
                    // Skips past the whole matched block, whether or not it was copied.
                    next = i + count - 1
                }
            }

            if (!isDuplicate) {
                deduped[writeIndex++] = stackTrace[i]
                repeatCount = 1
            }

            // Keeps the latest position, so the next check measures from the nearest earlier
            // occurrence.
            index[element] = i
            i = next + 1
        }

        val copy = deduped.copyOfRange(0, writeIndex)
        // When nothing was dropped, the input array itself is returned rather than the copy.
        return if (writeIndex < stackTrace.size) copy else stackTrace
    }

    override fun then(task: Task): Any {
        // The field is read, but its value is not used.
        Initializer.instance
        // Always returns -1, whatever the task holds.
        return -1
    }

    /**
     * True for zero and for negative values.
     */
    override fun apply(p0: Long): Boolean = p0 <= 0L

    companion object {
        @JvmField
        var debugEnabled: Boolean = false

        @JvmField
        var timeoutMillis: Long = TimeUnit.MINUTES.toMillis(3L)

        @JvmField
        val removedTaskError = NoOpCallback(10, "REMOVED_TASK")

        @JvmField
        val closedEmptyError = NoOpCallback(10, "CLOSED_EMPTY")

        @JvmField
        val instance = LiveDataSwitcher()

        @JvmStatic
        fun reportFeaturesFromStack(throwable: Throwable?) {
            // Does nothing unless debugging is enabled.
            if (!debugEnabled || throwable == null) {
                return
            }

            val featureSet = HashSet<String>()
            for (stackTraceElement in throwable.stackTrace) {
                val className = stackTraceElement.className
                // The table is filled only once, when it is still empty. The lock keeps two
                // callers from filling it at the same time.
                val features = synchronized(FeatureRegistry) {
                    val mapping = FeatureRegistry.featureMapping
                    if (mapping.isEmpty()) {
                        mapping[FeatureKey.AAM] = arrayOf("com.facebook.appevents.aam.")
                        mapping[FeatureKey.CodelessEvents] = arrayOf("com.facebook.appevents.codeless.")
                        mapping[FeatureKey.ErrorReport] = arrayOf("com.facebook.internal.instrument.errorreport.")
                        mapping[FeatureKey.AnrReport] = arrayOf("com.facebook.internal.instrument.anrreport.")
                        mapping[FeatureKey.PrivacyProtection] = arrayOf("com.facebook.appevents.ml.")
                        mapping[FeatureKey.SuggestedEvents] = arrayOf("com.facebook.appevents.suggestedevents.")
                        mapping[FeatureKey.RestrictiveDataFiltering] =
                            arrayOf("com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager")
                        mapping[FeatureKey.IntelligentIntegrity] =
                            arrayOf("com.facebook.appevents.integrity.IntegrityManager")
                        mapping[FeatureKey.EventDeactivation] = arrayOf("com.facebook.appevents.eventdeactivation.")
                        mapping[FeatureKey.OnDeviceEventProcessing] =
                            arrayOf("com.facebook.appevents.ondeviceprocessing.")
                        mapping[FeatureKey.IapLogging] = arrayOf("com.facebook.appevents.iap.")
                        mapping[FeatureKey.Monitoring] = arrayOf("com.facebook.internal.logging.monitor")
                    }
                    mapping
                }
                var bestKey = FeatureKey.Unknown
                // The first feature with a prefix that matches the frame's class wins, and the
                // frame counts toward only that one feature.
                for (entry in features.entries) {
                    val featureKey = entry.key
                    val prefixes = entry.value
                    var matched = false
                    for (prefix in prefixes) {
                        if (className.startsWith(prefix)) {
                            matched = true
                            break
                        }
                    }
                    if (matched) {
                        bestKey = featureKey
                        break
                    }
                }

                if (bestKey !== FeatureKey.Unknown) {
                    val sdkVersion = "13.0.0"
                    val prefs = SdkFlags.context()
                        .getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", Context.MODE_PRIVATE)
                    // apply() writes in the background, so a read made right after this may not
                    // see the value yet.
                    prefs.edit().putString(bestKey.toKey(), sdkVersion).apply()
                    featureSet.add(bestKey.toString())
                }
            }

            // Sends one report holding each matched feature once, and only if at least one frame
            // matched.
            if (AppIdProvider.isAutoLogEnabled() && featureSet.isNotEmpty()) {
                val json = JSONArray(featureSet)
                ReportSender(json).send()
            }
        }

        @JvmStatic
        fun buildItemList(
            user: MyList,
            accessMode: Int,
            showHeaderFooter: Boolean,
            showTitleOnly: Boolean,
            certEvents: List<CertificationEvent>?,
            maxCount: Int? = null,
            showHeader: Boolean? = null,
            showFooter: Boolean? = null
        ): ArrayList<CertificationItem> {
            val certDetails = user.certificationDetails ?: emptyList()
            val result = ArrayList<CertificationItem>()

            // header
            if (showHeader == true) {
                // A null or false showHeader adds no header. Modes other than 0 and 1 add no
                // header either.
                if (accessMode == 1) result.add(CertificationItem(3))
                if (accessMode == 0) result.add(CertificationItem(2))
            }

            // normal items
            val mapped = certDetails.map { detail ->
                val id = detail.certificationId.orEmpty()
                // If several events share an id, the first one is used. Details with no matching
                // event are still listed, with the event fields set to null.
                val cert = certEvents?.firstOrNull { it?.certificationId == id }
                CertificationItem(
                    accessMode,
                    showHeaderFooter,
                    showTitleOnly,
                    certificationId = cert?.certificationId,
                    certificationName = detail.certificationName,
                    rank = detail.rank,
                    certificationTitle = cert?.certificationName,
                    organization = cert?.organizationName,
                    organizationLogoUrl = cert?.backgroundColor,
                    organizationBannerUrl = cert?.certificationColor,
                    languageFlagUrl = cert?.organizationColor
                )
            }

            val filtered = if (maxCount != null) {
                // Keeps the first maxCount items. A maxCount of zero or less keeps none.
                mapped.filterIndexed { index, _ -> index < maxCount }
            } else {
                mapped
            }

            result.addAll(filtered)

            // footer
            if (showFooter == true) {
                // The footer is controlled by showFooter alone. It does not depend on
                // showHeaderFooter.
                if (accessMode == 1) result.add(CertificationItem(3))
                if (accessMode == 0) result.add(CertificationItem(2))
            }

            return result
        }

        @JvmStatic
        fun resolveTitle(user: MyList, certEvents: List<CertificationEvent>?): String {
            val certId = user.certificationId.orEmpty()
            val cert = certEvents?.firstOrNull { it?.certificationId == certId }
            // Gives an empty string when no event matches or the list is null. A missing
            // organization leaves a leading space, as in " Title".
            return if (cert != null) {
                val org = cert.organizationName.orEmpty()
                val title = cert.certificationName.orEmpty()
                "$org $title"
            } else {
                ""
            }
        }

        @JvmStatic
        fun parsePublicKey(key: String): PublicKey {
            // Strips the PEM armour and line breaks so that only the Base64 body of the X.509
            // SubjectPublicKeyInfo is left.
            val sanitized = key
                .replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")

            // Throws IllegalArgumentException on bad Base64. generatePublic throws
            // InvalidKeySpecException if the bytes are not an RSA key.
            val decoded = Base64.decode(sanitized, Base64.DEFAULT)
            val spec = X509EncodedKeySpec(decoded)
            val wrapper = KeyFactory.getInstance("RSA")

            return wrapper.generatePublic(spec)
        }

        @JvmStatic
        fun fetchKeyById(kid: String): String? {
            val url =
                URL("https", "www." + SdkFlags.domain, "/.well-known/oauth/openid/keys/")

            val executor = SdkFlags.executor()

            val lock = ReentrantLock()
            val condition = lock.newCondition()
            val result = Ref.ObjectRef<String>()

            // Fetch keys asynchronously and wait up to five seconds for the response.
            executor.execute(CertificationInfoObserver(url, result, kid, lock, condition))

            // This blocks the calling thread for up to 5 seconds.
            lock.lock()
            try {
                condition.await(5000L, TimeUnit.MILLISECONDS)
            } finally {
                lock.unlock()
            }
            // Null if no key was stored by the time the wait ended.
            return result.element
        }

        @JvmStatic
        suspend fun insertOrUpdate(insert: MyListDao, entity: MyListEntry) {
            // An insert result of -1 means no row was added, so the existing entry is synced
            // instead.
            if (insert.insert(entity) != -1L) return
            insert.sync(entity)

        }


        @JvmStatic
        fun transformLiveData(
            source: LiveData<Any?>,
            transform: Function<Any?, Any?>
        ): MediatorLiveData<Any?> {
            // As a MediatorLiveData, the result only observes the source while it has active
            // observers of its own.
            val result = MediatorLiveData<Any?>()
            result.addSource(source, l0_2(transform, result))
            return result

        }

        @JvmStatic
        fun transformLiveDataSafe(
            source: LiveData<Any?>,
            transform: Function<Any?, Any?>
        ): MediatorLiveData<Any?> {
            val result = MediatorLiveData<Any?>()
            result.addSource(source, m0_2(transform, result))
            return result
        }


        /**
         * Builds a User from this MyList, replacing the given fields when they are not null.
         */
        @JvmStatic
        fun MyList.copyWithOverrides(
            userName: String? = null,
            profileImagePath: String? = null,
            firstName: String? = null,
            lastName: String? = null,
            gender: Int? = null,
            birthday: String? = null,
            address: String? = null,
            height: String? = null,
            weight: String? = null,
            about: String? = null,
        ): User = User(
            userId = this.userId,
            userName = userName ?: this.userName,
            status = this.status,
            role = this.role,
            profileImagePath = profileImagePath ?: this.profileImagePath,
            firstName = firstName ?: this.firstName,
            lastName = lastName ?: this.lastName,
            gender = gender ?: this.gender,
            birthday = birthday ?: this.birthday,
            identity = this.identity,
            countryCode = this.countryCode,
            city = this.city,
            zip = this.zip,
            address = address ?: this.address,
            emailVerified = this.emailVerified,
            height = height ?: this.height,
            weight = weight ?: this.weight,
            about = about ?: this.about,
            certifications = this.certifications,
            certificationId = this.certificationId,
            certificationDetails = this.certificationDetails
        )

        /**
         * Verifies a signature using a provided public key and the original message.
         */
        @JvmStatic
        fun verifySignature(publicKey: PublicKey, originalData: String, signatureStr: String): Boolean {
            // Any failure, such as a wrong key type, bad Base64 or a malformed signature, is
            // reported as false rather than thrown.
            return try {
                val rsaSig = Signature.getInstance("SHA256withRSA").apply {
                    initVerify(publicKey)
                    update(originalData.toByteArray(CharsetHolder.charset))
                }
                // The signature is decoded with the URL-safe Base64 alphabet, while the key above
                // uses the standard one.
                val sigBytes = Base64.decode(signatureStr, Base64.URL_SAFE)
                rsaSig.verify(sigBytes)
            } catch (e: Exception) {
                false
            }
        }
    }
}
