package com.renlavik.android.logbook.view;

import androidx.databinding.InverseBindingListener;


/**
 * Data-binding adapters that accept a null field: the getter then returns null and the setters do
 * nothing.
 */
public final class AtmosBindingAdapters {
    public static final String getFieldText(final AtmosField field) {
        return field != null ? field.getText() : null;
    }

    public static final void setFieldText(final AtmosField field, final String text) {
        if (field != null) {
            field.setText(text);
        }
    }

    /**
     * The listener is stored on the field, which decides when to call it.
     */
    public static final void setFieldTextChangedListener(final AtmosField field, final AtmosField.TextChangedListener listener) {
        if (field != null) {
            field.setTextChangedListener(listener);
        }
    }

    /**
     * Lets two-way binding learn that the field's text changed so it can read it back through
     * getFieldText.
     */
    public static final void setFieldInverseBindingListener(final AtmosField field, final InverseBindingListener listener) {
        if (field != null) {
            field.setTextInverseBindingListener(listener);
        }
    }

    public static final void setFieldError(final AtmosField field, final String error) {
        if (field != null) {
            field.setError(error);
        }
    }
}
