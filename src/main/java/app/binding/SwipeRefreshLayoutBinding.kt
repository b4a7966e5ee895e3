package app.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * DataBinding
 * Event for SwipeRefreshLayout when user pull to request a view refresh
 */
@BindingAdapter(
    "onRefresh"
)
fun bindOnRefresh(swipeLayout: SwipeRefreshLayout?, listener: SwipeRefreshLayout.OnRefreshListener?) {
    // A null listener clears any previous refresh callback.
    swipeLayout?.setOnRefreshListener(listener)
}

/**
 * DataBinding
 * Function to display and end the refreshing swipe view
 */
@BindingAdapter("refreshing")
fun bindRefreshing(view: SwipeRefreshLayout?, isRefreshing: Boolean?) {
    // A null value stops the refresh indicator.
    view?.isRefreshing = isRefreshing == true
}
