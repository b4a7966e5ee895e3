/*
 * Keeps the date row's views in step with three inputs: a POI entity, a visibility flag and a dive
 * entity. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the lock, derives display values only for the
 * groups whose bits are set, and then writes them to the views. The POI name fills one text view,
 * and the visible flag shows or hides the checkbox and tvSelect together. The dive entity drives
 * depth, duration, background, dive type, photo count, privacy icon, date and time range, and the
 * full-refresh bit from invalidateAll also writes the unit label.
 */
package com.renlavik.android.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public class RowDateItemBindingImpl extends RowDateItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-only views get slots 13 to 17. The root uses slot 0 and the bound views use slots 1 to
    // 12, so mapBindings needs an array of 18.
    sViewsWithIds.put(R.id.constraintLayout2, 13);
    sViewsWithIds.put(R.id.constrain_item, 14);
    sViewsWithIds.put(R.id.photosV, 15);
    sViewsWithIds.put(R.id.appCompatTextView7, 16);
    sViewsWithIds.put(R.id.appCompatTextView5, 17);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public RowDateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private RowDateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot indices here must match the ones mapBindings assigned; for example
    // constraintLayout2 is read from slot 13, as registered in the static block.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.CheckBox) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.appCompatTextView.setTag(null);
    this.appCompatTextView4.setTag(null);
    this.appCompatTextView8.setTag(null);
    this.checkBox.setTag(null);
    this.constraintLayout5.setTag(null);
    this.diveType.setTag(null);
    // The root layout is kept in a private field, not the base class, because only this class
    // writes to it, here by clearing its tag.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.photos.setTag(null);
    this.privacy.setTag(null);
    this.textView.setTag(null);
    this.tvDate.setTag(null);
    this.tvSelect.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // The first pass matters especially for textView, whose unit label depends only on the
    // full-refresh bit set here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask executeBindings tests (0x9, 0xa, 0xc and 0x8 alone), so this
        // one bit refreshes all views; it is also the only bit that rewrites the meter-or-feet
        // label.
        mDirtyFlags = 0x8L;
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

  // variable ids: 46 = poiEntity, 56 = visible, 9 = fenveTixEntity
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (46 == variableId) {
      setPoiEntity((com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity) variable);
    }
    else if (56 == variableId) {
      setVisible((java.lang.Boolean) variable);
    }
    else if (9 == variableId) {
      setFenveTixEntity((com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity) variable);
    }
    else {
      // Ids this layout does not declare change nothing and return false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPoiEntity(@Nullable com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity PoiEntity) {
    this.mPoiEntity = PoiEntity;
    synchronized(this) {
      // Bit 0x1 combined with 0x8 gives the 0x9 mask that alone controls the POI name view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  @Override
  public void setVisible(@Nullable java.lang.Boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
      // Bit 0x2 feeds the 0xa mask, so changing visibility touches only the checkbox and tvSelect.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }
  @Override
  public void setFenveTixEntity(@Nullable com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity FenveTixEntity) {
    this.mFenveTixEntity = FenveTixEntity;
    synchronized(this) {
      // Bit 0x4 feeds the 0xc mask, so one new dive entity rewrites all eight dive-related views
      // together.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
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
      // Copying and clearing the flags inside the lock means a setter that runs mid-pass sets
      // fresh bits and schedules another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity poiEntity = mPoiEntity;
    java.lang.Boolean visible = mVisible;
    com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity fenveTixEntity = mFenveTixEntity;
    java.lang.String poiEntityPoiName = null;
    boolean visibleBoolean = false;
    int visibleViewVISIBLEViewGONE = 0;
    java.lang.Long fenveTixEntityDiveDatetimeLong = null;
    java.lang.Integer fenveTixEntityMediaCount = null;
    java.lang.Integer fenveTixEntityDiveDuration = null;
    java.lang.Integer fenveTixEntityRawDiveDuration = null;
    java.lang.String fenveTixEntityDiveType = null;
    java.lang.String fenveTixEntityMaxDepth = null;
    java.lang.Integer fenveTixEntityTimeZone = null;
    long fenveTixEntityDiveDatetimeInMillisSecond = 0;
    boolean fenveTixEntityIsFreeDive = false;
    int fenveTixEntityTimeZoneInt = 0;
    long fenveTixEntityDiveDatetimeLongValue = 0;
    int fenveTixEntityRawDiveDurationInt = 0;
    int fenveTixEntityDiveDurationInt = 0;
    java.lang.String fenveTixEntityMaxDepthWithUnit = null;
    int fenveTixEntityMediaCountInt = 0;
    java.lang.String fenveTixEntityMediaCountText = null;
    android.graphics.drawable.Drawable background = null;

    // A null POI entity gives a null name, which is still written so a reused row loses the old
    // place name.
    if ((dirtyFlags & 0x9L) != 0) {
            // read poiEntity.poiName
      poiEntityPoiName = (poiEntity != null) ? poiEntity.get_poiName() : null;
    }
    // safeUnbox turns a null Boolean into false, so a missing flag hides the views with GONE,
    // which also frees their space, rather than INVISIBLE.
    if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
      visibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visible);
      if ((dirtyFlags & 0xaL) != 0) {
        if (visibleBoolean) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
            // read visible ? View.VISIBLE : View.GONE
      visibleViewVISIBLEViewGONE = (visibleBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0xcL) != 0) {


      if((dirtyFlags & 0xcL) != 0) {
        // With a null entity every read is skipped. The boxed values stay null and unbox to 0
        // below, isFreeDive stays false so the blue background is picked, and the photo text
        // becomes "0" via String.valueOf(0).
        if(fenveTixEntity != null) {
          // read fenveTixEntity.timeZone
          fenveTixEntityTimeZone = fenveTixEntity.getTimeZone();
          // read fenveTixEntity._diveDatetimeLong
          fenveTixEntityDiveDatetimeLong = fenveTixEntity.get_diveDatetimeLong();
          // read fenveTixEntity._diveDuration
          fenveTixEntityRawDiveDuration = fenveTixEntity.get_diveDuration();
          // read fenveTixEntity.mediaCount
          fenveTixEntityMediaCount = fenveTixEntity.getMediaCount();
          // read fenveTixEntity.diveDuration
          fenveTixEntityDiveDuration = fenveTixEntity.getDiveDuration();
          // read fenveTixEntity.maxDepth
          fenveTixEntityMaxDepth = fenveTixEntity.getMaxDepth();
          // read fenveTixEntity.isFreeDive
          fenveTixEntityIsFreeDive = fenveTixEntity.isFreeDive();
          // read fenveTixEntity.diveType
          fenveTixEntityDiveType = fenveTixEntity.getDiveType();
          // read fenveTixEntity.diveDatetimeInMillisSecond
          fenveTixEntityDiveDatetimeInMillisSecond = fenveTixEntity.getDiveDatetimeInMillisSecond();
        }
      }


      if ((dirtyFlags & 0xcL) != 0) {
        if (fenveTixEntityIsFreeDive) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
        // read androidx.databinding.ViewDataBinding.safeUnbox(fenveTixEntity.timeZone)
        fenveTixEntityTimeZoneInt = androidx.databinding.ViewDataBinding.safeUnbox(fenveTixEntityTimeZone);
        // read androidx.databinding.ViewDataBinding.safeUnbox(fenveTixEntity._diveDatetimeLong)
        fenveTixEntityDiveDatetimeLongValue = androidx.databinding.ViewDataBinding.safeUnbox(fenveTixEntityDiveDatetimeLong);
        // read androidx.databinding.ViewDataBinding.safeUnbox(fenveTixEntity._diveDuration)
        fenveTixEntityRawDiveDurationInt = androidx.databinding.ViewDataBinding.safeUnbox(fenveTixEntityRawDiveDuration);
        // read androidx.databinding.ViewDataBinding.safeUnbox(fenveTixEntity.mediaCount)
        fenveTixEntityMediaCountInt = androidx.databinding.ViewDataBinding.safeUnbox(fenveTixEntityMediaCount);
        // read androidx.databinding.ViewDataBinding.safeUnbox(fenveTixEntity.diveDuration)
        fenveTixEntityDiveDurationInt = androidx.databinding.ViewDataBinding.safeUnbox(fenveTixEntityDiveDuration);
        // read com.renlavik.android.logbook.util.unit.UnitUtilityKt.getLengthWithUnit(fenveTixEntity.maxDepth, getRoot().getContext())
        fenveTixEntityMaxDepthWithUnit = com.renlavik.android.logbook.util.unit.UnitUtilityKt.getLengthWithUnit(fenveTixEntityMaxDepth, getRoot().getContext());
        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(constraintLayout5.getContext(), fenveTixEntity.isFreeDive ? R.drawable.bg_round_rectangle_12dp_corner_green : R.drawable.bg_round_rectangle_12dp_corner_blue)
        background = androidx.appcompat.content.res.AppCompatResources.getDrawable(constraintLayout5.getContext(), fenveTixEntityIsFreeDive ? R.drawable.bg_round_rectangle_12dp_corner_green : R.drawable.bg_round_rectangle_12dp_corner_blue);
        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(fenveTixEntity.mediaCount))
        fenveTixEntityMediaCountText = String.valueOf(fenveTixEntityMediaCountInt);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, poiEntityPoiName);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView4, fenveTixEntityMaxDepthWithUnit);
      // The duration view gets the raw _diveDuration value plus the free-dive flag, while the time
      // range below uses the separate diveDuration getter; the two can differ.
      com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter.setDurationHM(this.appCompatTextView8, fenveTixEntityRawDiveDurationInt, fenveTixEntityIsFreeDive);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constraintLayout5, background);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diveType, fenveTixEntityDiveType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photos, fenveTixEntityMediaCountText);
      // The privacy adapter receives the whole entity, which may be null, and not a derived value.
      com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter.setPrivacySrcCompact(this.privacy, fenveTixEntity);
      // The date comes from getDiveDatetimeInMillisSecond, while tvTime's range is built from
      // _diveDatetimeLong with the duration and time zone offset.
      com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter.setDate(this.tvDate, fenveTixEntityDiveDatetimeInMillisSecond);
      com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter.setRangeTime(this.tvTime, fenveTixEntityDiveDatetimeLongValue, fenveTixEntityDiveDurationInt, fenveTixEntityTimeZoneInt);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Both views share one computed value, so they always appear or disappear together.
      this.checkBox.setVisibility(visibleViewVISIBLEViewGONE);
      this.tvSelect.setVisibility(visibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Only the full-refresh bit reaches this line, so a later change to the unit preference
      // shows here only after invalidateAll or a new binding.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, com.renlavik.android.logbook.util.unit.UnitUtilityKt.showMeterOrFeet(getRoot().getContext()));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): poiEntity
      flag 1 (0x2L): visible
      flag 2 (0x4L): fenveTixEntity
      flag 3 (0x8L): null
      flag 4 (0x10L): visible ? View.VISIBLE : View.GONE
      flag 5 (0x20L): visible ? View.VISIBLE : View.GONE
      flag 6 (0x40L): fenveTixEntity.isFreeDive ? R.drawable.bg_round_rectangle_12dp_corner_green : R.drawable.bg_round_rectangle_12dp_corner_blue
      flag 7 (0x80L): fenveTixEntity.isFreeDive ? R.drawable.bg_round_rectangle_12dp_corner_green : R.drawable.bg_round_rectangle_12dp_corner_blue
    flag mapping end*/
}
