/*
 * Turns album items into list rows, each showing a cover loaded by Glide, a display name and a
 * media count, and passes row taps to the callback it was given. Callers fill the public albums
 * list and then notify the adapter themselves.
 */
package gallery.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.AlbumItem
import com.renlavik.android.logbook.R
import com.bumptech.glide.Glide

class AlbumAdapter(
    val onAlbumClick: (AlbumItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled only by the album stream in AlbumSelectFragment, each load replacing what is
     * shown.
     */
    val albums = arrayListOf<AlbumItem>()

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AlbumViewHolder.
        val holder = viewHolder as AlbumViewHolder

        val album = albums[position]

        Glide.with(holder.itemView).load(album.coverImagePath).into(holder.albumCover)
        // The all-media album's internal name is shown as a generic label.
        holder.albumName.text = if (album.name == "ALL_MEDIA_ALBUM_NAME") "album" else album.name
        holder.mediaCount.text = album.mediaList.size.toString()

        // The listener is set again on every bind, so a recycled row reports the album it
        // currently shows.
        holder.itemView.setOnClickListener {
            onAlbumClick(album)
        }
    }

    override fun getItemCount(): Int = albums.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_album, parent, false)
        return AlbumViewHolder(view)
    }
}
