/*
 * Shows the album list and fills it from the shared view model's repository. Koin's
 * sharedViewModel gives this fragment the activity-scoped view model, so taps routed through
 * AlbumClickHandler reach the same albumClicks subject that MediaSelectFragment observes. Albums
 * are fetched on the io scheduler and applied on the main thread, because adapter data must change
 * on the UI thread.
 */
package gallery.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.renlavik.android.logbook.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AlbumSelectFragment: BaseFragment() {
    val viewModel: GallerySelectViewModel by sharedViewModel()
    /**
     * Created lazily so that the click handler can capture this fragment once it exists.
     */
    val albumAdapter: AlbumAdapter by lazy { AlbumAdapter(AlbumClickHandler(this)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_album_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val albumList = view.findViewById<RecyclerView>(R.id.listAlbum)
        albumList.layoutManager = LinearLayoutManager(albumList.context)
        albumList.addItemDecoration(LinearItemDecoration(albumList.context))
        albumList.adapter = albumAdapter

        val disposable = viewModel.repository.getAlbums(viewModel.config)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { albums ->
                    albumAdapter.albums.clear()
                    // Clearing and then adding replaces the shown albums on each emission; an
                    // empty emission leaves an empty list.
                    albumAdapter.albums.addAll(albums)
                    // The list is replaced as a whole, so the full dataset is refreshed rather
                    // than a ranged insert.
                    albumAdapter.notifyDataSetChanged()
                }

        // Kept with the fragment's other subscriptions so it can be disposed with them.
        disposables.add(disposable)
    }
}
