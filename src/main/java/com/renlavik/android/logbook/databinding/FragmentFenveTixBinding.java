/*
 * Declares the typed binding for R.layout.fragment_dive_log. It exposes final references to the
 * layout's buttons, text links, draft and feed lists with their containers and titles, the
 * empty-state container, the title bar and the guidelines, plus a bindable DiveLogsViewModel. The
 * constructor only stores the views it is given, and setViewModel is abstract so a subclass
 * decides what the view model updates. The static inflate and bind methods pass the layout id to
 * the data binding library, using the default component or one the caller supplies.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.home.DiveLogsViewModel;

public abstract class FragmentFenveTixBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton createFenveTix;

  @NonNull
  public final AppCompatTextView fenveTixOnFeedSeeAll;

  @NonNull
  public final LinearLayout diveLogsEmpty;

  @NonNull
  public final LinearLayout draftContainer;

  @NonNull
  public final RecyclerView draftList;

  @NonNull
  public final AppCompatTextView draftSeeAll;

  @NonNull
  public final RelativeLayout draftTitle;

  @NonNull
  public final LinearLayout feedContainer;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final RelativeLayout feedTitle;

  @NonNull
  public final Guideline guidelineFenvetixEnd;

  @NonNull
  public final Guideline guidelineFenvetixStart;

  @NonNull
  public final Guideline guidelineTitleEnd;

  @NonNull
  public final Guideline guidelineTitleStart;

  @NonNull
  public final Guideline guidelineTitleTop;

  @NonNull
  public final AppCompatButton syncFenvetix;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView trash;

  /**
   * Protected so that a subclass's setViewModel can store the view model here. It is null until a
   * view model is set.
   */
  @Bindable
  protected DiveLogsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots a subclass tracks. The eighteen view
   * arguments must arrive in exactly this order because each one is assigned to the field of the
   * same name.
   */
  protected FragmentFenveTixBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageButton createFenveTix, AppCompatTextView fenveTixOnFeedSeeAll,
                                   LinearLayout diveLogsEmpty, LinearLayout draftContainer,
                                   RecyclerView draftList, AppCompatTextView draftSeeAll,
                                   RelativeLayout draftTitle, LinearLayout feedContainer,
                                   RecyclerView feedList, RelativeLayout feedTitle,
                                   Guideline guidelineFenvetixEnd, Guideline guidelineFenvetixStart,
                                   Guideline guidelineTitleEnd, Guideline guidelineTitleStart,
                                   Guideline guidelineTitleTop, AppCompatButton syncFenvetix,
                                   ConstraintLayout titleBar, AppCompatTextView trash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createFenveTix = createFenveTix;
    this.fenveTixOnFeedSeeAll = fenveTixOnFeedSeeAll;
    this.diveLogsEmpty = diveLogsEmpty;
    this.draftContainer = draftContainer;
    this.draftList = draftList;
    this.draftSeeAll = draftSeeAll;
    this.draftTitle = draftTitle;
    this.feedContainer = feedContainer;
    this.feedList = feedList;
    this.feedTitle = feedTitle;
    this.guidelineFenvetixEnd = guidelineFenvetixEnd;
    this.guidelineFenvetixStart = guidelineFenvetixStart;
    this.guidelineTitleEnd = guidelineTitleEnd;
    this.guidelineTitleStart = guidelineTitleStart;
    this.guidelineTitleTop = guidelineTitleTop;
    this.syncFenvetix = syncFenvetix;
    this.titleBar = titleBar;
    this.trash = trash;
  }

  /**
   * The implementation is expected to store the view model in mViewModel so that getViewModel
   * returns it.
   */
  public abstract void setViewModel(@Nullable DiveLogsViewModel viewModel);

  /**
   * Returns the last view model that was stored, or null if none was set.
   */
  @Nullable
  public DiveLogsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFenveTixBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component forward to the four-argument form with DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentFenveTixBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_dive_log and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFenveTixBinding>inflateInternal(inflater, R.layout.fragment_dive_log, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFenveTixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentFenveTixBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the view is inflated without a parent.
    return ViewDataBinding.<FragmentFenveTixBinding>inflateInternal(inflater, R.layout.fragment_dive_log, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentFenveTixBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentFenveTixBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_dive_log layout for the cast to this type to hold.
    return (FragmentFenveTixBinding)bind(bindingComponent, view, R.layout.fragment_dive_log);
  }
}
