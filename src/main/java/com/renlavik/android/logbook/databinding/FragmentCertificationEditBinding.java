/*
 * Declares the view references and the viewModel variable for the fragment_certification_edit
 * layout, and provides the static entry points that create or look up a binding for it. inflate
 * inflates the layout and returns its binding, while bind wraps a view that is already inflated. A
 * concrete subclass supplies setViewModel. Each view field is final and set once in the
 * constructor.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.certification.viewmodel.CertificationEditViewModel;

public abstract class FragmentCertificationEditBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addBack;

  @NonNull
  public final ImageView addBackIV;

  @NonNull
  public final RelativeLayout addFront;

  @NonNull
  public final ImageView addFrontIV;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final RelativeLayout certificationContainer;

  @NonNull
  public final ImageView certificationIV;

  @NonNull
  public final AppCompatTextView certificationTV;

  @NonNull
  public final AppCompatTextView certificationTitle;

  @NonNull
  public final AppCompatTextView certificationsTV;

  @NonNull
  public final RelativeLayout front;

  @NonNull
  public final ImageView frontIV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarChannel;

  @NonNull
  public final RelativeLayout trainingDetailsContainer;

  @NonNull
  public final ImageView trainingDetailsIV;

  @NonNull
  public final AppCompatTextView trainingDetailsTV;

  @NonNull
  public final AppCompatTextView trainingDetailsTitle;

  @NonNull
  public final ImageView trashBackIV;

  @NonNull
  public final ImageView trashFrontIV;

  /**
   * getViewModel returns this field unchanged, so it stays null until setViewModel supplies a view
   * model.
   */
  @Bindable
  protected CertificationEditViewModel mViewModel;

  protected FragmentCertificationEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addBack, ImageView addBackIV, RelativeLayout addFront,
      ImageView addFrontIV, RelativeLayout back, ImageView backIV,
      RelativeLayout certificationContainer, ImageView certificationIV,
      AppCompatTextView certificationTV, AppCompatTextView certificationTitle,
      AppCompatTextView certificationsTV, RelativeLayout front, ImageView frontIV, Toolbar toolbar,
      TextView toolbarChannel, RelativeLayout trainingDetailsContainer, ImageView trainingDetailsIV,
      AppCompatTextView trainingDetailsTV, AppCompatTextView trainingDetailsTitle,
      ImageView trashBackIV, ImageView trashFrontIV) {
    // _localFieldCount is the number of observable fields the subclass watches, and the base class
    // sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order. A subclass must pass each view in its matching
    // position, because views of the same type would otherwise be swapped without any error.
    this.addBack = addBack;
    this.addBackIV = addBackIV;
    this.addFront = addFront;
    this.addFrontIV = addFrontIV;
    this.back = back;
    this.backIV = backIV;
    this.certificationContainer = certificationContainer;
    this.certificationIV = certificationIV;
    this.certificationTV = certificationTV;
    this.certificationTitle = certificationTitle;
    this.certificationsTV = certificationsTV;
    this.front = front;
    this.frontIV = frontIV;
    this.toolbar = toolbar;
    this.toolbarChannel = toolbarChannel;
    this.trainingDetailsContainer = trainingDetailsContainer;
    this.trainingDetailsIV = trainingDetailsIV;
    this.trainingDetailsTV = trainingDetailsTV;
    this.trainingDetailsTitle = trainingDetailsTitle;
    this.trashBackIV = trashBackIV;
    this.trashFrontIV = trashFrontIV;
  }

  public abstract void setViewModel(@Nullable CertificationEditViewModel viewModel);

  @Nullable
  public CertificationEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCertificationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCertificationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root only
    // supplies layout parameters for the inflated view.
    return ViewDataBinding.<FragmentCertificationEditBinding>inflateInternal(inflater, R.layout.fragment_certification_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCertificationEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCertificationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means layout attributes on the root view that depend on
    // a parent are not resolved.
    return ViewDataBinding.<FragmentCertificationEditBinding>inflateInternal(inflater, R.layout.fragment_certification_edit, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_certification_edit, because the result is cast to this
   * binding type.
   */
  public static FragmentCertificationEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertificationEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding type to create for the view.
    return (FragmentCertificationEditBinding)bind(component, view, R.layout.fragment_certification_edit);
  }
}
