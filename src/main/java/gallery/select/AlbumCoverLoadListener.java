package gallery.select;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Image load listener for a thumbnail: shows the image once it has loaded
 * and the placeholder when loading fails.
 */
public final class AlbumCoverLoadListener implements RequestListener<Drawable> {
    public final SelectableOption viewHolder;

    @Override
    public final boolean onResourceReady(Drawable loaded, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        SelectableOption viewHolder = this.viewHolder;
        // The two views swap, so only one of them shows at a time.
        viewHolder.getProgress().setVisibility(View.GONE);
        viewHolder.getThumbnail().setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        SelectableOption viewHolder = this.viewHolder;
        viewHolder.getProgress().setVisibility(View.VISIBLE);
        viewHolder.getThumbnail().setVisibility(View.GONE);
        return false;
    }

    public AlbumCoverLoadListener(SelectableOption viewHolder) {
        this.viewHolder = viewHolder;
    }
}
