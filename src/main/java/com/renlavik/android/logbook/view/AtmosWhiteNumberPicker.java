/*
 * NumberPicker whose context is wrapped in a ContextThemeWrapper using the AtmosWhiteNumberPicker
 * style, so its themed attributes resolve from that style.
 */
package com.renlavik.android.logbook.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.renlavik.android.logbook.R;

import android.view.ContextThemeWrapper;

public final class AtmosWhiteNumberPicker extends NumberPicker {
    public AtmosWhiteNumberPicker(final Context context, final AttributeSet attrs) {
        super(new ContextThemeWrapper(context, R.style.AtmosWhiteNumberPicker), attrs);
    }
}
