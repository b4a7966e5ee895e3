/*
 * Declares the four views of one selectable list row and the holder bound to them, and gives
 * static entry points that inflate or bind the list_selectable_my_list layout. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or the library's bind call with that same
 * layout id, so the data binding library's mapper picks the concrete subclass. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). The holder is only stored here,
 * and subclasses react to a new one in setViewHolder.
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
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MultiSelectionMyListHolder;

public abstract class ListSelectableMyListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgItem;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView listName;

  @NonNull
  public final TextView listType;

  @Bindable
  protected MultiSelectionMyListHolder mViewHolder;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The four views arrive
   * already looked up and are stored once, never reassigned.
   */
  protected ListSelectableMyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgItem, CheckBox checkBox, TextView listName, TextView listType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgItem = bgItem;
    this.checkBox = checkBox;
    this.listName = listName;
    this.listType = listType;
  }

  /**
   * ListSelectableMyListBindingImpl stores the holder, marks it dirty and schedules a rebind. With
   * null, the next pass binds empty texts, an unchecked box and no click listener.
   */
  public abstract void setViewHolder(@Nullable MultiSelectionMyListHolder viewHolder);

  @Nullable
  public MultiSelectionMyListHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ListSelectableMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_selectable_my_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListSelectableMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so with false the row is not added to root and the
    // caller adds it.
    return ViewDataBinding.<ListSelectableMyListBinding>inflateInternal(inflater, R.layout.list_selectable_my_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListSelectableMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_selectable_my_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListSelectableMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no layout params from a container.
    return ViewDataBinding.<ListSelectableMyListBinding>inflateInternal(inflater, R.layout.list_selectable_my_list, null, false, component);
  }

  @NonNull
  public static ListSelectableMyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListSelectableMyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListSelectableMyListBinding)bind(component, view, R.layout.list_selectable_my_list);
  }
}
