/*
 * Declares the typed binding for the fragment_new_dive_log_calendar layout, with one public final
 * field per view that has an id and a bindable NewDiveLogsViewModel slot. The static inflate
 * factories build the view tree from that layout, and the bind factories wrap a tree that already
 * exists. Both kinds pass through ViewDataBinding, using either the default binding component or
 * one the caller gives. A concrete subclass fills the view fields through the protected
 * constructor and implements setViewModel, which is where view model changes become view updates.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.home.NewDiveLogsViewModel;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Abstract so that callers see only the view fields and the view model accessors, while the
 * subclass supplies the id-to-view mapping and the code that applies values. Each view field is
 * assigned exactly once, in the constructor.
 */
public abstract class FragmentNewFenveTixCalendarBinding extends ViewDataBinding {

  public final AppCompatTextView appCompatTextView2;

  public final AppCompatTextView appCompatTextView3;

  public final AppCompatTextView appCompatTextView47;

  public final AppCompatTextView appCompatTextView48;

  public final MaterialCalendarView calendarView;

  public final MotionLayout constraint;

  public final ConstraintLayout constraintLayout12;

  public final ConstraintLayout constraintLayout3;

  public final ConstraintLayout constraintLayout5;

  public final ImageButton createFenveTix;

  public final AppCompatTextView date;

  public final Group dateEmptyGroup;

  public final RecyclerView dateList;

  public final RecyclerView draftList;

  public final Group draftsEmptyGroup;

  public final AppCompatTextView edit;

  public final Guideline guideline;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final ImageButton imgDate;

  public final AppCompatButton syncFenvetix;

  /**
   * Written by the subclass's setViewModel and read back unchanged by getViewModel. It stays null
   * until a view model is set.
   */
  @Bindable
  protected NewDiveLogsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and it is passed
   * straight to ViewDataBinding. The view arguments arrive in the same order as the fields and are
   * stored one to one, so a subclass that reorders its casts would wire views to the wrong fields.
   */
  protected FragmentNewFenveTixCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView47,
      AppCompatTextView appCompatTextView48, MaterialCalendarView calendarView,
      MotionLayout constraint, ConstraintLayout constraintLayout12,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout5,
      ImageButton createFenveTix, AppCompatTextView date, Group dateEmptyGroup, RecyclerView dateList,
      RecyclerView draftList, Group draftsEmptyGroup, AppCompatTextView edit, Guideline guideline,
      Guideline guideline2, Guideline guideline3, ImageView imageView, ImageView imageView2,
      ImageButton imgDate, AppCompatButton syncFenvetix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView47 = appCompatTextView47;
    this.appCompatTextView48 = appCompatTextView48;
    this.calendarView = calendarView;
    this.constraint = constraint;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.createFenveTix = createFenveTix;
    this.date = date;
    this.dateEmptyGroup = dateEmptyGroup;
    this.dateList = dateList;
    this.draftList = draftList;
    this.draftsEmptyGroup = draftsEmptyGroup;
    this.edit = edit;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imgDate = imgDate;
    this.syncFenvetix = syncFenvetix;
  }

  /**
   * Implementations must store the value in mViewModel so that getViewModel sees it. A null
   * argument is allowed.
   */
  public abstract void setViewModel(@Nullable NewDiveLogsViewModel viewModel);

  @Nullable
  public NewDiveLogsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default component. When attachToRoot is
   * false, root is used only for layout parameters.
   */
  public static FragmentNewFenveTixCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewFenveTixCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here names the same layout, so the returned object is always bound to
    // fragment_new_dive_log_calendar.
    return ViewDataBinding.<FragmentNewFenveTixCalendarBinding>inflateInternal(inflater, R.layout.fragment_new_dive_log_calendar, root, attachToRoot, component);
  }

  public static FragmentNewFenveTixCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewFenveTixCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree is not attached anywhere and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentNewFenveTixCalendarBinding>inflateInternal(inflater, R.layout.fragment_new_dive_log_calendar, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, instead of inflating a new one.
   */
  public static FragmentNewFenveTixCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewFenveTixCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view's tree comes from fragment_new_dive_log_calendar.
    return (FragmentNewFenveTixCalendarBinding)bind(component, view, R.layout.fragment_new_dive_log_calendar);
  }
}
