/*
 * Declares the abstract binding for a selectable list row, which exposes a background frame, a
 * check box and name and type text views, together with one bindable
 * MultiSelectionPelsaLinListHolder. The static inflate and bind methods all resolve
 * R.layout.list_selectable_dive_site_list through ViewDataBinding, which supplies the concrete
 * subclass that implements setViewHolder.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MultiSelectionPelsaLinListHolder;

public abstract class ListSelectablePelsaLinListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgItem;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView listName;

  @NonNull
  public final TextView listType;

  @Bindable
  protected MultiSelectionPelsaLinListHolder mViewHolder;

  /**
   * The subclass passes in its count of observable slots and the four views it captured from the
   * layout, in this order.
   */
  protected ListSelectablePelsaLinListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bgItem, CheckBox checkBox, TextView listName,
      TextView listType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgItem = bgItem;
    this.checkBox = checkBox;
    this.listName = listName;
    this.listType = listType;
  }

  /**
   * The implementation stores the holder and schedules a rebind so the row views reflect it.
   */
  public abstract void setViewHolder(@Nullable MultiSelectionPelsaLinListHolder viewHolder);

  @Nullable
  public MultiSelectionPelsaLinListHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ListSelectablePelsaLinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectablePelsaLinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_selectable_dive_site_list, so callers get this binding type for that
    // layout.
    return ViewDataBinding.<ListSelectablePelsaLinListBinding>inflateInternal(inflater, R.layout.list_selectable_dive_site_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListSelectablePelsaLinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectablePelsaLinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller adds the returned root to a parent itself.
    return ViewDataBinding.<ListSelectablePelsaLinListBinding>inflateInternal(inflater, R.layout.list_selectable_dive_site_list, null, false, component);
  }

  public static ListSelectablePelsaLinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSelectablePelsaLinListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root comes from list_selectable_dive_site_list, since
    // the binding is chosen by that layout id.
    return (ListSelectablePelsaLinListBinding)bind(component, view, R.layout.list_selectable_dive_site_list);
  }
}
