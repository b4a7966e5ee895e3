/*
 * Wraps a Kotlin function as an RxJava Consumer and a success callback. Every kind value, and
 * onSuccess, ends in the same call of action with the received item, and the result is discarded.
 */
package app.pairdevice

import gallery.select.AlbumSelectFragment
import com.renlavik.android.logbook.util.gallery.ui.GalleryEngine

class IntFunctionConsumer(
    private val kind: Int,
    private val action: (Any?) -> Any?,
) : io.reactivex.functions.Consumer<Any>,
    kb.f_2<Any> {
    override fun accept(t: Any?) { when (kind) { 0 -> `action`(t); 2 -> { AlbumSelectFragment.DEFAULT_INDEX; `action`(t) }; else -> { GalleryEngine.REQUEST_CODE; `action`(t) } } }
    override fun onSuccess(t: Any?) { `action`(t) }
}
