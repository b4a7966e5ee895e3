package app.binding

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.renlavik.android.logbook.view.AtmosButton
import com.github.mikephil.charting.charts.BarChart

@BindingAdapter(value = ["onClick"], requireAll = true)
fun bindOnClick(view: FrameLayout, unit: () -> Unit) =
    view.setOnClickListener { unit() }

@BindingAdapter("src")
fun setButtonBackground(view: AtmosButton?, background: Int?) {
    if (background != null) {
        view?.setBackgroundResource(background)
    }
}

@BindingAdapter("layout_constraintHorizontal_bias")
fun setLayoutBias(view: TextView?, bias: Float?) = with(
    view?.layoutParams as? ConstraintLayout.LayoutParams
) {
    // A null bias resets to 0, pinning the view to the start side.
    this?.horizontalBias = bias ?: 0f
    // The params are reassigned so the layout sees the change; a view not in a ConstraintLayout
    // gets null here.
    view?.layoutParams = this
}

/**
 * DataBinding
 * Sets the visibility of views if the boolean equals true
 */
@BindingAdapter("visibility")
fun setVisibleWhenTrue(view: View?, show: Boolean?) {
    view?.visibility = if (show == true) View.VISIBLE else View.GONE
}

/**
 * DataBinding
 * If string is blank or null it hides the view
 */
@BindingAdapter("showWhenNotBlank")
fun hideIfBlank(view: View?, text: String?) {
    view?.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

/**
 * DataBinding
 * If list is null or empty it hides the view
 */
@BindingAdapter("visibilityGone")
fun hideIfEmpty(view: View?, any: List<Any?>?) {
    view?.visibility = if (any.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * DataBinding
 * If data feed is empty or null then displays the please wait view as we
 * are still waiting for data to be returned.
 */
@BindingAdapter("showIfNotEmpty")
fun showIfNotEmpty(view: ViewGroup?, feed: List<Any?>?) {
    // This is the reverse of hideIfEmpty: the view shows while the feed is null or empty and hides
    // once it has items.
    view?.visibility = if (feed.isNullOrEmpty()) View.VISIBLE else View.GONE
}

/**
 * DataBinding
 * Shows the layout only when the boolean equals false
 */
@BindingAdapter("showWhenFalse")
fun showWhenFalse(view: FrameLayout?, show: Boolean?) {
    // Null counts as not false, so the layout stays hidden until the value is explicitly false.
    view?.visibility = if (show == false) View.VISIBLE else View.GONE
}

/**
 * DataBinding
 * Shows the chart when true, otherwise makes it invisible
 */
@BindingAdapter("visible")
fun setChartVisible(graph: BarChart?, show: Boolean?) {
    // INVISIBLE keeps the chart's space in the layout, unlike GONE used by the other adapters.
    graph?.visibility = if (show == true) View.VISIBLE else View.INVISIBLE
}
