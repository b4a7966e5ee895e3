/*
 * Static data-binding adapters for AtmosMenuField. Each adapter does nothing when the field is
 * null. getMenuFieldText and setMenuFieldText form the two-way text binding, with the inverse
 * listener telling binding when to read back.
 */
package com.renlavik.android.logbook.view;

import androidx.databinding.InverseBindingListener;


public final class BindingAdapters {
    public static final void setMenuFieldRightText(AtmosMenuField field, String text) {
        if (field != null) {
            field.setRightText(text);
        }
        // postInvalidate, which may be called from any thread, queues a redraw so the new right
        // text appears.
        if (field != null) {
            field.postInvalidate();
        }
    }

    public static final void setMenuFieldTextChangedListener(AtmosMenuField field, AtmosField.TextChangedListener listener) {
        if (field != null) {
            field.setTextChangedListener(listener);
        }
    }

    public static final void setMenuFieldInverseBindingListener(AtmosMenuField field, InverseBindingListener listener) {
        if (field != null) {
            field.setTextInverseBindingListener(listener);
        }
    }

    public static final String getMenuFieldText(AtmosMenuField field) {
        if (field != null) {
            return field.getText();
        }
        return null;
    }

    public static final void setMenuFieldText(AtmosMenuField field, String text) {
        if (field != null) {
            field.setText(text);
        }
    }
}
