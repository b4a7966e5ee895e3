/*
 * Adapts AtmosField.TextChangedListener to a single listener method that carries an int id, so one
 * object can receive the changes of many fields. The new text string is passed on unchanged after
 * the id.
 */
package com.renlavik.android.logbook.generated.callback;

/**
 * Forwards an AtmosField text change to the shared listener, tagged with mSourceId so one listener
 * can tell which bound field changed.
 */
public final class TextChangedListener implements com.renlavik.android.logbook.view.AtmosField.TextChangedListener {

    final Listener mListener;

    final int mSourceId;

    public TextChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }


    @Override
    public void onTextChanged(java.lang.String callbackArg_0) {
        mListener._internalCallbackOnTextChanged(mSourceId , callbackArg_0);
    }

    public interface Listener {

        void _internalCallbackOnTextChanged(int sourceId, java.lang.String callbackArg_0);
    }
}
