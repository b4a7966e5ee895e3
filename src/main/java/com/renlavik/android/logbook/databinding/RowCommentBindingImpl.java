/*
 * Binds one comment row from four variables: user, circleCrop, profilePath and comment. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and writes only the views whose inputs
 * changed. The user's name fills appCompatTextView, and the profile path plus crop transformation
 * load the avatar into appCompatImageView, with an empty-profile drawable as placeholder. The
 * comment's content and creation time fill commentText and dateText, and setVariable routes
 * numeric variable ids to the same setters.
 */
package com.renlavik.android.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public class RowCommentBindingImpl extends RowCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no expressions get fixed slots 5 and 6 in the array mapBindings
    // fills, and the private constructor reads them back at exactly those indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout8, 5);
    sViewsWithIds.put(R.id.comment_menu, 6);
  }
  // views
  @NonNull
  private final AppCompatTextView commentText;
  @NonNull
  private final AppCompatTextView dateText;

  public RowCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns seven views, with slot 0 as the root item layout; the private
    // constructor casts each slot to its widget type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RowCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.ImageButton) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.appCompatImageView.setTag(null);
    this.appCompatTextView.setTag(null);
    this.itemComment.setTag(null);
    this.commentText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.commentText.setTag(null);
    this.dateText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.dateText.setTag(null);
    setRootTag(root);
    // Marks all bindings dirty, so the first executeBindings fills every view even if no setter is
    // ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the bit the flag table labels null, and every mask tested in executeBindings
        // (0x11, 0x18, 0x16) contains it, so this one bit forces all three groups of view updates.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // variable ids: 53 = user, 3 = circleCrop, 49 = profilePath, 4 = comment
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (53 == variableId) {
      setUser((com.renlavik.android.logbook.model.dto.entity.UserEntity) variable);
    }
    else if (3 == variableId) {
      setCircleCrop((com.bumptech.glide.load.Transformation<android.graphics.Bitmap>) variable);
    }
    else if (49 == variableId) {
      setProfilePath((java.lang.String) variable);
    }
    else if (4 == variableId) {
      setComment((com.renlavik.android.logbook.model.dto.entity.feed.NewCommentEntity) variable);
    }
    else {
      // Ids this layout does not declare leave all state untouched and return false, so the caller
      // can tell the variable was not accepted.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable com.renlavik.android.logbook.model.dto.entity.UserEntity User) {
    this.mUser = User;
    synchronized(this) {
      // Setters only mark work; the views change when the scheduled rebind runs executeBindings,
      // so several setters called together are handled by later passes rather than each writing
      // views directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  @Override
  public void setCircleCrop(@Nullable com.bumptech.glide.load.Transformation<android.graphics.Bitmap> CircleCrop) {
    this.mCircleCrop = CircleCrop;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setProfilePath(@Nullable java.lang.String ProfilePath) {
    this.mProfilePath = ProfilePath;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setComment(@Nullable com.renlavik.android.logbook.model.dto.entity.feed.NewCommentEntity Comment) {
    this.mComment = Comment;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags inside the lock means a setter that runs during this pass
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.renlavik.android.logbook.model.dto.entity.UserEntity user = mUser;
    com.bumptech.glide.load.Transformation<android.graphics.Bitmap> circleCrop = mCircleCrop;
    java.lang.String profilePath = mProfilePath;
    com.renlavik.android.logbook.model.dto.entity.feed.NewCommentEntity comment = mComment;
    java.lang.String userUserName = null;
    java.lang.Float commentCreateDatetime = null;
    java.lang.String commentContent = null;

    if ((dirtyFlags & 0x11L) != 0) {
            // read user.userName
      userUserName = (user != null) ? user.getUserName() : null;
    }


    // A null comment leaves both content and timestamp null, and they are still written to the
    // views below, so a reused row does not keep the previous comment's text.
    if ((dirtyFlags & 0x18L) != 0) {

        if (comment != null) {
          // read comment.createDatetime
          commentCreateDatetime = comment.getCreateDatetime();
          // read comment.content
          commentContent = comment.getContent();
        }
    }
    // 0x16 combines circleCrop (0x2), profilePath (0x4) and the full-refresh bit (0x10), so
    // changing either image input reloads the avatar, while user or comment changes do not.
    if ((dirtyFlags & 0x16L) != 0) {
      xlet.android.librares.kotlin.utils.glide.GlideBindingAdapterKt.setRemoteImageToView(this.appCompatImageView, profilePath, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.appCompatImageView.getContext(), R.drawable.img_profileempty_medium), circleCrop, false, null);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, userUserName);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, commentContent);
      // The date adapter gets the creation time as a boxed Float, possibly null, with null for its
      // other two arguments.
      com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter.setFeedDate(this.dateText, null, commentCreateDatetime, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): circleCrop
      flag 2 (0x4L): profilePath
      flag 3 (0x8L): comment
      flag 4 (0x10L): null
    flag mapping end*/
}
