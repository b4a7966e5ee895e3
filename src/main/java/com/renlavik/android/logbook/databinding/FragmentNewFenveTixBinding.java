/*
 * Exposes each view of fragment_new_dive_log that has an ID as a typed field, along with the view
 * model variable. It also provides static factories that either inflate that layout or attach to a
 * view that has already been inflated. The constructor only stores views that the subclass has
 * already located; it does no lookup of its own. setViewModel is left abstract because the
 * subclass does the change tracking and rebinding. Each inflate or bind overload that takes no
 * component argument forwards to its deprecated twin with DataBindingUtil's default component, so
 * every path ends in the same library call.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
 * Base binding for fragment_new_dive_log. It holds a final reference to each view with an ID, and
 * the viewModel variable that FragmentNewFenveTixBindingImpl observes. Every field is non-null once
 * construction finishes.
 */
public abstract class FragmentNewFenveTixBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, from the object the subclass
   * passes for it, and is never reassigned afterwards.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView47;

  @NonNull
  public final AppCompatTextView appCompatTextView48;

  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * Declared as MotionLayout despite its name, so callers get the motion API without casting.
   */
  @NonNull
  public final MotionLayout constraint;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageButton createFenveTix;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final Group dateEmptyGroup;

  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final RecyclerView draftList;

  @NonNull
  public final Group draftsEmptyGroup;

  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageButton imgDate;

  /**
   * The subclass sets this layout's visibility from showProgress and its click listener from
   * onClickProgress.
   */
  @NonNull
  public final RelativeLayout progressBarV;

  @NonNull
  public final AppCompatButton syncFenvetix;

  /**
   * Holds the model last given to setViewModel and is null until then. The subclass reads it once
   * per rebind, and getViewModel returns it.
   */
  @Bindable
  protected NewDiveLogsViewModel mViewModel;

  /**
   * The view arguments come in the same order as the fields and are stored unchanged.
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 6.
   */
  protected FragmentNewFenveTixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,
      AppCompatTextView appCompatTextView47, AppCompatTextView appCompatTextView48,
      MaterialCalendarView calendarView, MotionLayout constraint,
      ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout5, ImageButton createFenveTix, AppCompatTextView date,
      Group dateEmptyGroup, RecyclerView dateList, RecyclerView draftList, Group draftsEmptyGroup,
      AppCompatTextView edit, Guideline guideline, Guideline guideline2, Guideline guideline3,
      ImageView imageView, ImageView imageView2, ImageButton imgDate, RelativeLayout progressBarV,
      AppCompatButton syncFenvetix) {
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
    this.progressBarV = progressBarV;
    this.syncFenvetix = syncFenvetix;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted: the
   * next pass clears the click listeners and recomputes every view from default values.
   */
  public abstract void setViewModel(@Nullable NewDiveLogsViewModel viewModel);

  @Nullable
  public NewDiveLogsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewFenveTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component. root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewFenveTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_new_dive_log and returns the binding the library creates for its root. The
    // result is typed through the type parameter, so there is no cast check here.
    return ViewDataBinding.<FragmentNewFenveTixBinding>inflateInternal(inflater, R.layout.fragment_new_dive_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewFenveTixBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewFenveTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<FragmentNewFenveTixBinding>inflateInternal(inflater, R.layout.fragment_new_dive_log, null, false, component);
  }

  public static FragmentNewFenveTixBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_new_dive_log, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewFenveTixBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the returned binding to
    // this type.
    return (FragmentNewFenveTixBinding)bind(component, view, R.layout.fragment_new_dive_log);
  }
}
