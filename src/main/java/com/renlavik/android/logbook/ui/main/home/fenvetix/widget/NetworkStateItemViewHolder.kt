/*
 * Renders a list footer row from a NetworkState: a progress bar while loading, a retry button
 * after failure, and any message text. create inflates the row, and bindTo sets the visibility of
 * the three views on each rebind. The retry button forwards taps to the callback given at
 * construction.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.repository.list.Status

class NetworkStateItemViewHolder(view: View, private val retryCallback: () -> Unit) : RecyclerView.ViewHolder(view) {
    private val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
    private val retry = view.findViewById<Button>(R.id.retry_button)
    private val errorMsg = view.findViewById<TextView>(R.id.error_msg)

    init {
        // Set once per holder rather than in bindTo, since the callback does not depend on the
        // bound state.
        retry.setOnClickListener(object : View.OnClickListener {
            override fun onClick(clickedView: View?) {
                retryCallback.invoke()
            }

        })
    }

    fun bindTo(networkState: NetworkState?) {
        // A null state hides all three views. For example, FAILED with a message shows retry and
        // the message, while RUNNING with no message shows only the progress bar.
        progressBar.visibility = toVisibility(networkState?.status == Status.RUNNING)
        retry.visibility = toVisibility(networkState?.status == Status.FAILED)
        errorMsg.visibility = toVisibility(networkState?.msg != null)
        errorMsg.text = networkState?.msg
    }

    companion object {
        fun create(parent: ViewGroup, retryCallback: () -> Unit): NetworkStateItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.network_state_item, parent, false)
            return NetworkStateItemViewHolder(view, retryCallback)
        }

        fun toVisibility(constraint: Boolean): Int {
            return if (constraint) {
                View.VISIBLE
            } else {
                View.GONE
            }

        }
    }

}
