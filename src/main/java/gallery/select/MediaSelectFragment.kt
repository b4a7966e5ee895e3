/*
 * Shows the chosen album's media in a three-column grid and wires it to the shared view model. The
 * initial repository load is fed into albumClicks, and the albumClicks subscription swaps the
 * adapter's list. Because of this, the first load and later album taps reach the grid the same
 * way.
 */
package gallery.select

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.renlavik.android.logbook.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MediaSelectFragment: BaseFragment() {
    val viewModel: GallerySelectViewModel by sharedViewModel()
    val mediaAdapter: MediaAdapter by lazy { MediaAdapter(viewModel, MediaClickHandler(this)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_media_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.list).apply {
            context.let {
                addItemDecoration(GridItemDecoration(it))
                layoutManager = GridLayoutManager(it, 3)
            }

            adapter = mediaAdapter
            // This fills the view model's lateinit mediaAdapter; reading that field before this
            // point throws.
            viewModel.mediaAdapter = adapter as MediaAdapter
        }

        viewModel.apply {
            // Each album from getMedia is pushed into albumClicks as a side effect of map; the
            // subscriber ignores the values and only logs errors.
            repository.getMedia(config).map { albumClicks.onNext(it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, { Log.e("MediaSelectFragment", "Media load failed", it) }).also { disposables.add(it) }

            // The subject replays the last album, so a recreated view shows the album that was
            // previously selected.
            albumClicks.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The adapter takes the album's list as is and then redraws all cells.
                        mediaAdapter.media = it.mediaList
                        mediaAdapter.notifyDataSetChanged()
                    }.also { disposables.add(it) }
        }
    }
}
