/*
 * Relays each text change to the listener held by menuField. The listener is looked up on every
 * call, so replacing it later takes effect. The event is dropped when none is set.
 */
package com.renlavik.android.logbook.view;

public final class MenuFieldTextListener implements AtmosField.TextChangedListener {
    public final AtmosMenuField menuField;

    public MenuFieldTextListener(final AtmosMenuField menuField) {
        this.menuField = menuField;
    }

    @Override
    public final void onTextChanged(final String string) {
        final AtmosField.TextChangedListener listener = this.menuField.getTextChangedListener();
        if (listener != null) {
            listener.onTextChanged(string);
        }
    }
}
