/*
 * Wraps a Kotlin function as an RxJava Consumer and a success callback. Both accept and onSuccess
 * end by passing the item to action and ignoring what it returns.
 */
package app.pairdevice

import com.renlavik.android.logbook.util.gallery.ui.GalleryEngine

class FunctionSuccessConsumer(
    private val kind: Int,
    private val action: (Any?) -> Any?,
) : io.reactivex.functions.Consumer<Any>,
    kb.f_2<Any> {
    override fun accept(t: Any?) { when (kind) { 0 -> `action`(t); 1 -> `action`(t); else -> { GalleryEngine.REQUEST_CODE; `action`(t) } } }
    override fun onSuccess(t: Any?) { `action`(t) }
}
