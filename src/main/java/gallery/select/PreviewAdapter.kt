/*
 * Supplies the preview list's pages: each holder wraps an ImageView built in code, and binding has
 * Glide fill it from the file at the same index of paths.
 */
package gallery.select

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File

/**
 * The full-size pages of PreviewActivity: one image a page, loaded from the local file paths in
 * [paths] (the order of the "data" extra).
 */
class PreviewAdapter(
    private val context: Context,
    private val paths: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val imageView = ImageView(context)
        imageView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FIT_CENTER keeps the whole image visible and scales it to fit inside the page.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // The holder adds nothing of its own, since onBindViewHolder reaches the image through
        // itemView.
        return object : RecyclerView.ViewHolder(imageView) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Glide's into() on a recycled view clears the request that view held before it starts
        // this one.
        Glide.with(context).load(File(paths[position])).into(holder.itemView as ImageView)
    }

    override fun getItemCount(): Int = paths.size
}
