/*
 * Holds the state shared by the album and media fragments: the selection config, the current
 * selection, and subjects for media and album taps. The repository is injected lazily through
 * Koin.
 */
package gallery.select

import androidx.lifecycle.ViewModel
import app.gallery.AlbumItem
import app.gallery.Media
import app.gallery.MediaRepository
import app.gallery.SelectionConfig
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GallerySelectViewModel: ViewModel(), KoinComponent {
    var config: SelectionConfig? = null

    var selectedMedia: BehaviorSubject<List<Media>> = BehaviorSubject.createDefault(arrayListOf())
    val mediaClicks = PublishSubject.create<Media>()
    /**
     * As a BehaviorSubject, it hands the last album picked to each new subscriber.
     */
    val albumClicks = BehaviorSubject.create<AlbumItem>()

    lateinit var mediaAdapter: MediaAdapter
    val repository: MediaRepository by inject()
}
