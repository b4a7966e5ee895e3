/*
 * Watches the hour input of an AtmosMenuFieldEditText. Empty text reports an empty string to the
 * owner's listener. Otherwise the watcher parses the text, caps values above 24 by rewriting the
 * input to "24", and reports the input's current text through onTextCleared.
 */
package com.renlavik.android.logbook.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public final class HourTextWatcher implements TextWatcher {
    public final AtmosMenuFieldEditText editText;

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        final String value = String.valueOf(s);

        // Handles the cleared field early, because parsing an empty string would throw.
        if (value.length() == 0) {
            final AtmosMenuFieldEditText.TextChangedListener listener = this.editText.getTextChangedListener();

            if (listener != null) {
                listener.onTextCleared("");
            }

            return;
        }

        // Text that is not a decimal int, or that overflows int, makes parseInt throw
        // NumberFormatException.
        final int entered = Integer.parseInt(value);

        // For example, typing "37" rewrites the field to "24", while "24" and lower, including
        // negatives, are kept.
        if (entered > 24) {
            final TextView hourInput = this.editText.hourInput;

            if (hourInput != null) {
                hourInput.setText("24");
            }
        }

        final AtmosMenuFieldEditText.TextChangedListener listener = this.editText.getTextChangedListener();

        if (listener != null) {
            final EditText hourInput = this.editText.hourInput;

            // Reads the field again rather than the parsed value, so a capped entry is reported as
            // "24". A null hourInput yields the string "null".
            listener.onTextCleared(String.valueOf(hourInput != null ? hourInput.getText() : null));
        }
    }

    @Override
    public final void afterTextChanged(final Editable s) {
    }

    public HourTextWatcher(final AtmosMenuFieldEditText editText) {
        this.editText = editText;
    }
}
