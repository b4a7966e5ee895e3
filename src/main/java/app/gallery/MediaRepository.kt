/*
 * Declares the gallery's media source: a scan as a Completable, the album list as a
 * BehaviorSubject and the all-media album read directly. getMedia wraps that read so it runs only
 * on subscription.
 */
package app.gallery

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.subjects.BehaviorSubject

/**
 * The phone's media (MediaStore) grouped into albums, as the gallery picker reads it.
 */
interface MediaRepository {
    fun scanCompletable(filter: SelectionConfig?): Completable

    fun getAlbums(filter: SelectionConfig?): BehaviorSubject<List<AlbumItem>>

    fun getAllMediaAlbum(filter: SelectionConfig?): AlbumItem?

    /**
     * The album of all media, read when subscribed; empty when the phone holds no media.
     */
    fun getMedia(filter: SelectionConfig?): Maybe<AlbumItem> = Maybe.fromCallable { getAllMediaAlbum(filter) }
}
