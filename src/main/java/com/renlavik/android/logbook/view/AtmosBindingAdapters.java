/*
 * Static adapters that forward bound values to AtmosField and AtmosNav. Each one checks the view
 * for null first. The drawable setter turns a nullable resource id into a themed Drawable.
 */
package com.renlavik.android.logbook.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.InverseBindingListener;


/**
 * Data-binding adapters of the Atmos views (fields and the nav bar) that accept a null view: the
 * getter then returns null and the setters do nothing.
 */
public final class AtmosBindingAdapters {
    /**
     * Counterpart of setFieldText: data binding reads the current text here, after the listener
     * set by setFieldInverseBindingListener signals a change.
     */
    public static final String getFieldText(final AtmosField field) {
        return field != null ? field.getText() : null;
    }

    public static final void setFieldText(final AtmosField field, final String text) {
        if (field != null) {
            field.setText(text);
        }
    }

    public static final void setFieldTextChangedListener(final AtmosField field, final AtmosField.TextChangedListener listener) {
        if (field != null) {
            field.setTextChangedListener(listener);
        }
    }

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

    public static final void setNavRight1Drawable(final AtmosNav nav, final Drawable drawable) {
        if (nav != null) {
            nav.setRight1drawable(drawable);
        }
    }

    /**
     * Resolves the resource id through ResourcesCompat.getDrawable with the view's resources and
     * its context theme. A null id, resources or theme clears the right-2 icon instead of keeping
     * the old one.
     */
    public static final void setNavRight2DrawableRes(final AtmosNav nav, final Integer drawable) {
        try {
            final Resources resources = nav != null ? nav.getResources() : null;
            final Context context = nav != null ? nav.getContext() : null;
            final Resources.Theme theme = context != null ? context.getTheme() : null;

            if (resources != null && drawable != null && theme != null) {
                // For example, a valid id gives its themed Drawable, and a null id falls through
                // to setRight2drawable(null).
                nav.setRight2drawable(ResourcesCompat.getDrawable(
                        resources,
                        drawable,
                        theme
                ));
            } else if (nav != null) {
                nav.setRight2drawable(null);
            }
        } catch (Exception ignore) {
            if (nav != null) {
                nav.setRight2drawable(null);
            }
        }
    }

    public static final void setNavOnLeft1ClickListener(final AtmosNav nav, final View.OnClickListener listener) {
        if (nav != null) {
            nav.setOnLeft1ClickListener(listener);
        }
    }

    public static final void setNavOnRight1ClickListener(final AtmosNav nav, final View.OnClickListener listener) {
        if (nav != null) {
            nav.setOnRight1ClickListener(listener);
        }
    }

    public static final void setNavOnRight2ClickListener(final AtmosNav nav, final View.OnClickListener listener) {
        if (nav != null) {
            nav.setOnRight2ClickListener(listener);
        }
    }

    /**
     * The Boolean is passed through as is, so a null value reaches the nav unchanged.
     */
    public static final void setNavRight1Loading(final AtmosNav nav, final Boolean isLoading) {
        if (nav != null) {
            nav.setRight1Loading(isLoading);
        }
    }

    public static final void setNavRight2Loading(final AtmosNav nav, final Boolean isLoading) {
        if (nav != null) {
            nav.setRight2Loading(isLoading);
        }
    }
}
