/*
 * Runs one of five small jobs picked by taskKind. Each job casts firstArg and secondArg to the
 * types it needs, so a caller must pair each kind with matching arguments or run throws
 * ClassCastException. Kinds 2 and 3 first ask CrashGuard whether their class is disabled, and they
 * hand any throwable to it instead of letting it escape. The other kinds let failures propagate.
 * Any other kind binds a value provider into a deferred holder a single time.
 */
package app.fragment.violation

import android.app.job.JobParameters
import android.os.Bundle
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import deferred.Deferred
import deferred.ValueProvider
import indexing.ViewTreeSender
import login.LoginStatusReporter
import providers.DeferredProvider
import safety.CrashGuard
import sdk.Request
import sdk.SdkSettings
import sdk.SessionToken
import util.Hashing

/** Runs one of several small tasks, chosen by [taskKind], on its two arguments. */
public class TaskRunnable internal constructor(
    public val firstArg: Any,
    public val taskKind: Int,
    public val secondArg: Any
) : Runnable {

    override fun run() {
        when (taskKind) {
            // Only firstArg is used; it must implement Request.CompletionCallback, whose
            // onComplete is called.
            1 -> {
                ((firstArg as Request.Callback) as Request.CompletionCallback).onComplete()
            }
            2 -> {
                val tree: String = firstArg as String
                val sender: ViewTreeSender = secondArg as ViewTreeSender
                if (!CrashGuard.isDisabled(ViewTreeSender::class.java)) {
                    try {
                        val bytes: ByteArray = tree.toByteArray(Charsets.UTF_8)
                        val hash: String? = Hashing.digest("MD5", bytes)
                        val token: SessionToken? = SessionToken.Store.current()
                        // A null digest leaves hashMissing true, so the tree is still sent, with a
                        // null hash, rather than skipped.
                        val hashMissing: Boolean
                        if (hash == null) {
                            hashMissing = true
                        } else {
                            hashMissing = false
                        }
                        // Only send the tree when its hash differs from the last one sent
                        if (hashMissing || hash != sender.lastHash) {
                            sender.send(ViewTreeSender.Requests.create(tree, token, SdkSettings.applicationId()), hash)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(ViewTreeSender::class.java, e)
                    }
                }
            }
            3 -> {
                val analytics: LoginStatusReporter = firstArg as LoginStatusReporter
                val bundle: Bundle = secondArg as Bundle
                if (!CrashGuard.isDisabled(LoginStatusReporter::class.java)) {
                    try {
                        // Logs the bundle under a fixed heartbeat event name through the
                        // reporter's logger.
                        analytics.logger.logEvent(bundle, "fb_mobile_login_heartbeat")
                    } catch (e: Throwable) {
                        CrashGuard.handle(LoginStatusReporter::class.java, e)
                    }
                }
            }
            4 -> {
                val jobService: JobInfoSchedulerService = firstArg as JobInfoSchedulerService
                val params: JobParameters = secondArg as JobParameters
                // Passing false tells the job scheduler not to reschedule this job.
                jobService.jobFinished(params, false)
            }
            else -> {
                // Every kind not matched above, zero and negatives included, lands here; a second
                // call finds the delegate no longer UNSET and throws IllegalStateException.
                val completer: DeferredProvider = firstArg as DeferredProvider
                val provider: ValueProvider = secondArg as ValueProvider
                if (completer.delegate !== DeferredProvider.UNSET) {
                    throw java.lang.IllegalStateException("provide() can be called only once.");
                } else {
                    var pendingInitializer: Deferred.Initializer<ValueProvider?>?
                    synchronized(completer) {
                        // The initializer is read and cleared under the completer's lock together
                        // with setting the delegate. It is then invoked outside the lock with the
                        // new provider.
                        pendingInitializer = completer.initializer
                        completer.initializer = null
                        completer.delegate = provider
                    }
                    pendingInitializer!!.accept(provider)
                }
            }
        }
    }
}
