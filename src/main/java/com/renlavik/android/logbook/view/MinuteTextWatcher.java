/*
 * Watches the minute input of an AtmosMenuFieldEditText. Empty text reports an empty string to the
 * owner's listener. Otherwise the watcher parses the text, caps values above 59 by rewriting the
 * input to "59", and reports the input's current text through onTextEntered.
 */
package com.renlavik.android.logbook.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public final class MinuteTextWatcher implements TextWatcher {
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
                listener.onTextEntered("");
            }

            return;
        }

        // Text that is not a decimal int, or that overflows int, makes parseInt throw
        // NumberFormatException.
        final int entered = Integer.parseInt(value);

        // For example, "75" becomes "59", while 59 and lower, including negatives, stay as typed.
        if (entered > 59) {
            final TextView minuteInput = this.editText.minuteInput;

            if (minuteInput != null) {
                minuteInput.setText("59");
            }
        }

        final AtmosMenuFieldEditText.TextChangedListener listener = this.editText.getTextChangedListener();

        if (listener != null) {
            final EditText minuteInput = this.editText.minuteInput;

            // Reports the field's text after any capping, such as "59" for "75". A null
            // minuteInput yields the string "null".
            listener.onTextEntered(String.valueOf(minuteInput != null ? minuteInput.getText() : null));
        }
    }

    @Override
    public final void afterTextChanged(final Editable s) {
    }

    public MinuteTextWatcher(final AtmosMenuFieldEditText editText) {
        this.editText = editText;
    }
}
