package app.disposables

import containers.DisposableContainer
import errors.AggregateException
import kotlin.jvm.internal.i_2
import util.ExceptionWrapper
import util.ProbingHashSet

/**
 * A disposable container that can hold onto multiple other disposables.
 *
 * Adding, removing and disposing are synchronized on this instance.
 */
class CompositeDisposable : DisposableContainer, Disposable {

    @JvmField
    var resources: ProbingHashSet<Disposable>? = null

    @Volatile
    @JvmField
    var disposed: Boolean = false

    /**
     * The disposed flag is checked again under the lock because dispose() may run between the two
     * checks. Once disposed, the argument is disposed at once and false is returned.
     */
    override fun add(disposable: Disposable): Boolean {
        if (!disposed) {
            synchronized(this) {
                if (!disposed) {

                    var set: ProbingHashSet<Disposable>? = resources
                    // The set is created only when the first disposable is added.
                    if (set == null) {
                        set = ProbingHashSet()
                        resources = set
                    }

                    set.add(disposable)

                    return true
                }
            }
        }
        disposable.dispose()
        return false
    }


    /**
     * Takes the disposable out without disposing it. Returns false if it was absent or the
     * container is disposed.
     */
    override fun remove(disposable: Disposable): Boolean {
        if (disposable == null) {
            throw NullPointerException("disposables is null")
        }
        if (disposed) {
            return false
        }
        synchronized(this) {
            if (disposed) {
                return false
            }

            val set = resources

            if (set != null) {
                // open-addressing lookup; the slot is removed from the set when found
                val keys = set.keys
                val mask = set.mask
                // The hash is scrambled and masked the same way the set places keys, so the probe
                // starts at the same slot.
                val hash = disposable.hashCode() * -1640531527
                var index = (hash xor (hash ushr 16)) and mask
                var current = keys[index]
                if (current != null) {
                    var found = current == disposable
                    while (!found) {
                        // Linear probing: the next slot wraps around through the mask. An empty
                        // slot ends the search.
                        index = (index + 1) and mask
                        current = keys[index]
                        if (current == null) {
                            break
                        }
                        found = current == disposable
                    }
                    if (found) {
                        set.removeEntry(index, mask, keys)
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * Removes and disposes the given disposable if it is currently in the
     * set. If it is not, its dispose() will not be called.
     *
     * @param disposable the disposable
     * @return true if the operation was successful
     */
    override fun removeAndDispose(disposable: Disposable): Boolean {
        if (remove(disposable)) {
            disposable.dispose()
            return true
        }
        return false
    }

    /**
     * Dispose all disposables contained inside but leaves the state open for more disposables.
     */
    fun clear() {
        if (disposed) {
            return
        }

        // The set is swapped out under the lock and disposed outside it, so dispose callbacks
        // never run while the lock is held.
        var set: ProbingHashSet<Disposable>?
        synchronized(this) {
            if (disposed) {
                return
            }
            set = resources
            resources = null
        }

        dispose(set)
    }

    override fun dispose() {
        if (disposed) {
            return
        }

        var set: ProbingHashSet<Disposable>?
        synchronized(this) {
            if (disposed) {
                return
            }

            // Set under the lock so that any later add() sees it and disposes its argument.
            this.disposed = true

            set = this.resources
            resources = null
        }

        dispose(set)
    }

    override val isDisposed: Boolean
        get() = disposed

    companion object {

        /**
         * Disposes every disposable in the set and rethrows the collected failures
         * once all of them were tried.
         *
         * @param set the set to iterate over
         */
        @JvmStatic
        fun dispose(set: ProbingHashSet<Disposable>?) {
            if (set == null) {
                return
            }

            var exceptions: MutableList<Throwable>? = null

            // The keys array holds empty null slots, and the type check skips them.
            for (o in set.keys) {
                if (o is Disposable) {
                    try {
                        o.dispose()
                    } catch (ex: Throwable) {
                        i_2.v(ex)
                        if (exceptions == null) {
                            exceptions = ArrayList<Throwable>()
                        }
                        exceptions.add(ex)
                    }

                }
            }
            // Every member is tried before anything is thrown. A single failure is rethrown
            // wrapped, and several are thrown together.
            if (exceptions != null) {
                if (exceptions.size == 1) {
                    throw ExceptionWrapper.wrap(exceptions[0])
                }
                throw AggregateException(exceptions)
            }
        }
    }
}
