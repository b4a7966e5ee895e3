/*
 * Relays each text change to the listener held by nav, looked up on every call, and drops the
 * event when none is set.
 */
package com.renlavik.android.logbook.view;

public final class TextChangeListener implements AtmosField.TextChangedListener {
    public TextChangeListener(final AtmosNav nav) {
        this.nav = nav;
    }

    public final AtmosNav nav;

    @Override
    public final void onTextChanged(final String string) {
        final AtmosField.TextChangedListener listener = this.nav.getTextChangedListener();
        if (listener != null) {
            listener.onTextChanged(string);
        }
    }
}
