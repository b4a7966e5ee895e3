/*
 * Looks up the cover image, album name and media count views of an album list item once, when the
 * holder is created, so binding code can reuse them.
 */
package gallery.select;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.R;

/**
 * RecyclerView holder for album cover items.
 */
public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    /**
     * Hides the superclass itemView field of the same name; both refer to the view passed in.
     */
    public final View itemView;
    public final ImageView albumCover;
    public final TextView albumName;
    public final TextView mediaCount;

    public AlbumViewHolder(View view) {
        super(view);
        this.itemView = view;
        // findViewById returns null if the inflated layout lacks this id.
        this.albumCover = view.findViewById(R.id.imageView);
        this.albumName = view.findViewById(R.id.textAlbumName);
        this.mediaCount = view.findViewById(R.id.textMediaCount);
    }
}
