/*
 * Declares the binding for the connected-device screen: a toolbar, a list, an empty-state group
 * with logo, hint and pairing button, two progress bars and a mask view. Alongside the views it
 * holds three bindable variables: a view model, a list adapter and a sync click listener. Their
 * getters return the stored fields, but their setters are abstract, so a subclass decides how a
 * new value reaches the views. Every inflate and bind overload targets fragment_connected_device,
 * and those without a component use DataBindingUtil's default.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceAdapter;
import com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentConnectedDeviceBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MaterialButton btnStartPairing;
    @NonNull
    public final Group groupEmpty;
    @NonNull
    public final ImageView ivEmptyLogo;
    /**
     * The bindable fields are protected so an implementing subclass can assign them in its
     * setters. Each is null until its setter is called.
     */
    @Bindable
    protected ConnectedDeviceAdapter mAdapter;
    @Bindable
    protected View.OnClickListener mOnClickSync;
    @Bindable
    protected ConnectedDeviceViewModel mViewModel;
    @NonNull
    public final RecyclerView listRoot;
    @NonNull
    public final View mask;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvEmptyDeviceHint;

    /**
     * Assigns only the view fields. The three bindable variables start null and are filled later
     * through the abstract setters.
     */
    protected FragmentConnectedDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, MaterialButton btnStartPairing, Group groupEmpty, ImageView ivEmptyLogo, RecyclerView listRoot, View mask, ProgressBar progressBar, ProgressBar progressBar2, Toolbar toolbar, TextView tvEmptyDeviceHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnStartPairing = btnStartPairing;
        this.groupEmpty = groupEmpty;
        this.ivEmptyLogo = ivEmptyLogo;
        this.listRoot = listRoot;
        this.mask = mask;
        this.progressBar = progressBar;
        this.progressBar2 = progressBar2;
        this.toolbar = toolbar;
        this.tvEmptyDeviceHint = tvEmptyDeviceHint;
    }

    /**
     * Returns the last stored value without triggering any binding, and null before setViewModel
     * has been called.
     */
    public ConnectedDeviceViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * An implementation must store the value in mViewModel, or getViewModel will not reflect it;
     * the same holds for the adapter and listener setters below.
     */
    public abstract void setViewModel(@Nullable ConnectedDeviceViewModel ConnectedDeviceViewModel);

    public ConnectedDeviceAdapter getAdapter() {
        return this.mAdapter;
    }

    public abstract void setAdapter(@Nullable ConnectedDeviceAdapter ConnectedDeviceAdapter);

    public View.OnClickListener getOnClickSync() {
        return this.mOnClickSync;
    }

    /**
     * The annotation allows null, so an implementation must accept clearing the listener.
     */
    public abstract void setOnClickSync(@Nullable View.OnClickListener OnClickSync);

    @NonNull
    public static FragmentConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot follow the usual LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentConnectedDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connected_device, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the root view gets no layout parameters from a container until
        // the caller adds it.
        return (FragmentConnectedDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connected_device, null, false, component);
    }

    public static FragmentConnectedDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConnectedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated fragment_connected_device view and casts the base result to
        // this type.
        return (FragmentConnectedDeviceBinding) bind(component, view, R.layout.fragment_connected_device);
    }
}
