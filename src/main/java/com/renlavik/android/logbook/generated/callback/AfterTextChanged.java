/*
 * Adapts the data binding AfterTextChanged interface to a single listener method that carries an
 * int id, so one object can receive the events of many fields. The constructor fixes both the
 * listener and the id, and each event passes that id along with the Editable unchanged.
 */
package com.renlavik.android.logbook.generated.callback;

/**
 * Forwards an EditText's after-text-changed event to the shared listener, tagged with mSourceId so
 * one listener can tell which bound field changed.
 */
public final class AfterTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {

    final Listener mListener;

    final int mSourceId;

    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }


    @Override
    public void afterTextChanged(android.text.Editable callbackArg_0) {
        mListener._internalCallbackAfterTextChanged(mSourceId , callbackArg_0);
    }

    public interface Listener {

        void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0);
    }
}
