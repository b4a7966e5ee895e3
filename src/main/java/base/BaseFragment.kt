/*
 * The container outlives views; each view's subscriptions end with that view.
 */
package base

import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the plain (not injected) fragments: holds the Rx subscriptions they start, cleared with
 * the view.
 */
abstract class BaseFragment : Fragment() {
    val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // clear() disposes the subscriptions but keeps the container usable for the next view,
        // which dispose() would not.
        disposables.clear()
        super.onDestroyView()
    }
}
