/*
 * Declares the typed view fields and bindable variables for the fragment_dive_log_detail layout,
 * and leaves the setters to a concrete subclass. The static inflate and bind methods obtain the
 * binding through ViewDataBinding; because this class is abstract, what they return is always a
 * subclass instance. The constructor stores each view reference once. Callers set nine click
 * listeners and a FenvetixDetailViewModel through the abstract setters and read them back through
 * getters that return the protected fields directly.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.FenvetixDetailViewModel;

/**
 * Suppresses warnings about wider-than-needed access and members that are never read, since the
 * fields and methods exist for callers and subclasses.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class FragmentFenveTixDetailBinding extends ViewDataBinding {

    // Each @Bindable field holds the current value of one layout variable. It starts as null, and
    // the getters here only read it, so a value appears only after the subclass setter stores one.
    @Bindable
    protected android.view.View.OnClickListener mOnClickAirIn;
    @Bindable
    protected android.view.View.OnClickListener mOnClickAirOut;
    @Bindable
    protected android.view.View.OnClickListener mOnClickCurrent;
    @Bindable
    protected android.view.View.OnClickListener mOnClickDeletePoi;
    @Bindable
    protected android.view.View.OnClickListener mOnClickSearchPoi;
    @Bindable
    protected android.view.View.OnClickListener mOnClickVisibility;
    @Bindable
    protected android.view.View.OnClickListener mOnClickVolume;
    @Bindable
    protected android.view.View.OnClickListener mOnClickWave;
    @Bindable
    protected android.view.View.OnClickListener mOnClickWeather;
    // The view model variable, typed to FenvetixDetailViewModel; like the listeners it is null
    // until setViewModel stores a value.
    @Bindable
    protected FenvetixDetailViewModel mViewModel;

    // View references are final and assigned once in the constructor; @NonNull holds as long as
    // the layout still contains a view for each field.
    @NonNull
    public final android.widget.ImageButton deletePoi;
    @NonNull
    public final android.widget.LinearLayout fenvetixDetailAirIn;
    @NonNull
    public final android.widget.LinearLayout fenvetixDetailAirOut;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fenvetixDetailCurrent;
    @NonNull
    public final com.renlavik.android.logbook.util.widgets.chart.DepthChartView fenvetixDetailDepthChart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fenvetixDetailEntryTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fenvetixDetailExitTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fenvetixDetailSpotPoiStaticMap;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fenvetixDetailVisibility;
    @NonNull
    public final android.widget.LinearLayout fenvetixDetailVolume;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fenvetixDetailWave;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fenvetixDetailWeatherType;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTitleEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTitleStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTitleTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    // _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
    // subclass uses. The view arguments must be passed in this exact order, because each one is
    // assigned to the field of the same name.
    protected FragmentFenveTixDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton deletePoi
        , android.widget.LinearLayout fenvetixDetailAirIn
        , android.widget.LinearLayout fenvetixDetailAirOut
        , androidx.appcompat.widget.AppCompatTextView fenvetixDetailCurrent
        , com.renlavik.android.logbook.util.widgets.chart.DepthChartView fenvetixDetailDepthChart
        , androidx.appcompat.widget.AppCompatTextView fenvetixDetailEntryTime
        , androidx.appcompat.widget.AppCompatTextView fenvetixDetailExitTime
        , androidx.appcompat.widget.AppCompatImageView fenvetixDetailSpotPoiStaticMap
        , androidx.appcompat.widget.AppCompatTextView fenvetixDetailVisibility
        , android.widget.LinearLayout fenvetixDetailVolume
        , androidx.appcompat.widget.AppCompatTextView fenvetixDetailWave
        , androidx.appcompat.widget.AppCompatImageView fenvetixDetailWeatherType
        , androidx.constraintlayout.widget.Guideline guidelineTitleEnd
        , androidx.constraintlayout.widget.Guideline guidelineTitleStart
        , androidx.constraintlayout.widget.Guideline guidelineTitleTop
        , androidx.constraintlayout.widget.ConstraintLayout titleBar
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deletePoi = deletePoi;
        this.fenvetixDetailAirIn = fenvetixDetailAirIn;
        this.fenvetixDetailAirOut = fenvetixDetailAirOut;
        this.fenvetixDetailCurrent = fenvetixDetailCurrent;
        this.fenvetixDetailDepthChart = fenvetixDetailDepthChart;
        this.fenvetixDetailEntryTime = fenvetixDetailEntryTime;
        this.fenvetixDetailExitTime = fenvetixDetailExitTime;
        this.fenvetixDetailSpotPoiStaticMap = fenvetixDetailSpotPoiStaticMap;
        this.fenvetixDetailVisibility = fenvetixDetailVisibility;
        this.fenvetixDetailVolume = fenvetixDetailVolume;
        this.fenvetixDetailWave = fenvetixDetailWave;
        this.fenvetixDetailWeatherType = fenvetixDetailWeatherType;
        this.guidelineTitleEnd = guidelineTitleEnd;
        this.guidelineTitleStart = guidelineTitleStart;
        this.guidelineTitleTop = guidelineTitleTop;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
    }

    // Implemented by the subclass; getOnClickAirIn below returns the protected field directly, so
    // it shows only what was stored there, or null.
    public abstract void setOnClickAirIn(@Nullable android.view.View.OnClickListener OnClickAirIn);

    @Nullable
    public android.view.View.OnClickListener getOnClickAirIn() {
        return mOnClickAirIn;
    }

    public abstract void setOnClickAirOut(@Nullable android.view.View.OnClickListener OnClickAirOut);

    @Nullable
    public android.view.View.OnClickListener getOnClickAirOut() {
        return mOnClickAirOut;
    }

    // Same setter and getter pairing as the air listeners; nothing here supplies a default.
    public abstract void setOnClickCurrent(@Nullable android.view.View.OnClickListener OnClickCurrent);

    @Nullable
    public android.view.View.OnClickListener getOnClickCurrent() {
        return mOnClickCurrent;
    }

    // Null is accepted here, as the annotation marks, and the getter then returns null.
    public abstract void setOnClickDeletePoi(@Nullable android.view.View.OnClickListener OnClickDeletePoi);

    @Nullable
    public android.view.View.OnClickListener getOnClickDeletePoi() {
        return mOnClickDeletePoi;
    }

    public abstract void setOnClickSearchPoi(@Nullable android.view.View.OnClickListener OnClickSearchPoi);

    @Nullable
    public android.view.View.OnClickListener getOnClickSearchPoi() {
        return mOnClickSearchPoi;
    }

    public abstract void setOnClickVisibility(@Nullable android.view.View.OnClickListener OnClickVisibility);

    @Nullable
    public android.view.View.OnClickListener getOnClickVisibility() {
        return mOnClickVisibility;
    }

    public abstract void setOnClickVolume(@Nullable android.view.View.OnClickListener OnClickVolume);

    @Nullable
    public android.view.View.OnClickListener getOnClickVolume() {
        return mOnClickVolume;
    }

    public abstract void setOnClickWave(@Nullable android.view.View.OnClickListener OnClickWave);

    @Nullable
    public android.view.View.OnClickListener getOnClickWave() {
        return mOnClickWave;
    }

    public abstract void setOnClickWeather(@Nullable android.view.View.OnClickListener OnClickWeather);

    @Nullable
    public android.view.View.OnClickListener getOnClickWeather() {
        return mOnClickWeather;
    }

    // The getter returns mViewModel as stored, so it can be null before the first call.
    public abstract void setViewModel(@Nullable FenvetixDetailViewModel ViewModel);

    @Nullable
    public FenvetixDetailViewModel getViewModel() {
        return mViewModel;
    }

    // Uses the default binding component and the given parent; attachToRoot decides whether the
    // inflated view is added to root.
    @NonNull
    public static FragmentFenveTixDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // The layout id is fixed to fragment_dive_log_detail, whose name differs from the class name,
    // so every inflate and bind method here must change together if the layout is renamed.
    @NonNull
    @Deprecated
    public static FragmentFenveTixDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentFenveTixDetailBinding>inflateInternal(inflater, R.layout.fragment_dive_log_detail, root, attachToRoot, component);
    }
    // Passes no parent and does not attach, so the root's layout parameters are not resolved
    // against any container.
    @NonNull
    public static FragmentFenveTixDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFenveTixDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, matching the parameterless-parent
        // overload above.
        return androidx.databinding.ViewDataBinding.<FragmentFenveTixDetailBinding>inflateInternal(inflater, R.layout.fragment_dive_log_detail, null, false, component);
    }
    // Binds an already inflated view instead of inflating a new one, using the default component.
    @NonNull
    public static FragmentFenveTixDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFenveTixDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the binding found for this view and layout id is of this type.
        return (FragmentFenveTixDetailBinding)bind(component, view, R.layout.fragment_dive_log_detail);
    }
}
