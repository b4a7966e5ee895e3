/*
 * Generated base of the comment screen's binding. The constructor stores one final field per view
 * that has an id. The inflate and bind factories create a binding for the layout or attach one to
 * it. The bound view model sits in mViewModel for the concrete binding to use.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renlavik.android.logbook.R;

/**
 * Binding of the comment screen (fragment_comment): the commented dive log's header, the comment list and the input row; its variable is the CommentViewModel.
 */
public abstract class FragmentCommentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView7;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView14;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView53;

  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView commentList;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout7;

  @NonNull
  public final android.widget.EditText content;

  @NonNull
  public final android.widget.ImageButton imageButton;

  @NonNull
  public final android.widget.ImageButton imageButton2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemIsLike;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemNotes;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView sendContent;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textCommentLocation;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Null until setViewModel stores a model; getViewModel just returns this field.
   */
  @Bindable
  protected com.renlavik.android.logbook.ui.main.home.feed.viewmodel.CommentViewModel mViewModel;

  /**
   * The views arrive in alphabetical order of their ids and must stay aligned with the arguments
   * the concrete binding passes. _localFieldCount tells the base class how many observable fields
   * to track.
   */
  protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView appCompatImageView7, androidx.appcompat.widget.AppCompatTextView appCompatTextView14, androidx.appcompat.widget.AppCompatTextView appCompatTextView2, androidx.appcompat.widget.AppCompatTextView appCompatTextView53, android.widget.ImageView avatar, androidx.recyclerview.widget.RecyclerView commentList, androidx.constraintlayout.widget.ConstraintLayout constraintLayout7, android.widget.EditText content, android.widget.ImageButton imageButton, android.widget.ImageButton imageButton2, androidx.constraintlayout.widget.ConstraintLayout itemIsLike, androidx.constraintlayout.widget.ConstraintLayout itemNotes, androidx.core.widget.NestedScrollView scrollView, androidx.appcompat.widget.AppCompatImageView sendContent, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.appcompat.widget.AppCompatTextView textCommentLocation, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView53 = appCompatTextView53;
    this.avatar = avatar;
    this.commentList = commentList;
    this.constraintLayout7 = constraintLayout7;
    this.content = content;
    this.imageButton = imageButton;
    this.imageButton2 = imageButton2;
    this.itemIsLike = itemIsLike;
    this.itemNotes = itemNotes;
    this.scrollView = scrollView;
    this.sendContent = sendContent;
    this.swipeRefresh = swipeRefresh;
    this.textCommentLocation = textCommentLocation;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and when the views refresh.
   */
  public abstract void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.home.feed.viewmodel.CommentViewModel viewModel);

  @Nullable
  public com.renlavik.android.logbook.ui.main.home.feed.viewmodel.CommentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component. With a root and attachToRoot false, the root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component. It inflates
   * R.layout.fragment_comment and wraps the result in this binding.
   */
  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not applied until the view is added
   * to a parent.
   */
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
  }

  /**
   * For a view already inflated from fragment_comment; uses the default component.
   */
  public static FragmentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_comment, the id the base lookup is keyed by.
    return (FragmentCommentBinding) bind(component, view, R.layout.fragment_comment);
  }
}
