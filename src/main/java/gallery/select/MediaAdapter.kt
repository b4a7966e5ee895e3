/*
 * Binds media thumbnails into grid cells and sets each cell's check icon from the view model's
 * current selection. Taps go to the callback it was given. Each bind shows the progress indicator
 * and hides the check icon before Glide starts the load, and AlbumCoverLoadListener receives that
 * load's result for the holder. Callers replace the media list and then notify.
 */
package gallery.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.Media
import com.renlavik.android.logbook.R
import com.bumptech.glide.Glide

class MediaAdapter(
    private val viewModel: GallerySelectViewModel,
    private val onMediaClick: (Media) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var media: List<Media> = arrayListOf()

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val media = media[position]
        // The cast holds because onCreateViewHolder only creates SelectableOption.
        val holder = viewHolder as SelectableOption

        with(holder) {
            progress.visibility = View.VISIBLE
            checkIcon.visibility = View.GONE

            Glide
                .with(holder.itemRoot)
                .load(media.path)
                .listener(AlbumCoverLoadListener(holder))
                .into(thumbnail)

            checkIcon.setImageResource(
                if (this.viewModel.selectedMedia.value!!.contains(media)) R.drawable.ic_check_green
                else R.drawable.ic_check
            )
        }

        // The listener is set again on each bind, so a recycled cell reports the media it now
        // shows.
        holder.itemView.setOnClickListener {
            onMediaClick(media)
        }
    }

    override fun getItemCount(): Int = media.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_media, parent, false)
        return SelectableOption(viewModel, view)
    }
}
