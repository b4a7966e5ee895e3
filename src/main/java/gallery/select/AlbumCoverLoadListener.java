package gallery.select;

import android.graphics.drawable.Drawable;

/**
 * Image load listener for a thumbnail: shows the image once it has loaded
 * and the placeholder when loading fails.
 */
public final class AlbumCoverLoadListener implements t7.e_2<Drawable> {
    public final ThumbnailViewHolder viewHolder;

    @Override
    public final void a(Object loaded) {
        Drawable drawable = (Drawable) loaded;
        ThumbnailViewHolder viewHolder = this.viewHolder;
        // 8 is View.GONE and 0 is View.VISIBLE. The two views swap, so only one of them shows at a
        // time.
        viewHolder.placeholderView.setVisibility(8);
        viewHolder.imageView.setVisibility(0);
    }

    @Override
    public final void b() {
        ThumbnailViewHolder viewHolder = this.viewHolder;
        viewHolder.placeholderView.setVisibility(0);
        viewHolder.imageView.setVisibility(8);
    }

    public AlbumCoverLoadListener(ThumbnailViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
