/*
 * Adapts SwipeRefreshLayout's refresh callback to a single listener method that carries an int id.
 * The refresh event has no arguments, so only the id is passed on.
 */
package com.renlavik.android.logbook.generated.callback;

/**
 * Forwards a swipe-to-refresh to the shared listener, tagged with mSourceId so one listener can tell
 * which bound layout was pulled.
 */
public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

    final Listener mListener;

    final int mSourceId;

    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }


    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface Listener {

        void _internalCallbackOnRefresh(int sourceId);
    }
}
