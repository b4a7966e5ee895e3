/*
 * Turns the three bound values into view state for a draft row. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * and refreshes only the views tied to them. Bit 0x1 stands for the entity, 0x2 for the POI, 0x4
 * for the visibility flag and 0x8 for a full refresh set by invalidateAll; every branch mask
 * includes 0x8, so a full refresh touches every view. The setters, invalidateAll,
 * hasPendingBindings and executeBindings touch the flag field only inside synchronized(this).
 */
package com.renlavik.android.logbook.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity;
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter;
import com.renlavik.android.logbook.util.unit.UnitUtilityKt;

public class RowDraftFenveTixBindingImpl extends RowDraftFenveTixBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views listed here are found by id rather than by binding tag; they take slots 11 to 13 of
    // the bindings array, after the tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.photosV, 11);
    sViewsWithIds.put(R.id.appCompatTextView7, 12);
    sViewsWithIds.put(R.id.appCompatTextView5, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public RowDraftFenveTixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 14-slot array with every view the
    // binding holds; slot 0 holds the outer ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private RowDraftFenveTixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields, which matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[8]
        , (CheckBox) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[7]
        , (LinearLayout) bindings[11]
        , (AppCompatImageView) bindings[6]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[3]
        );
    // Tags are cleared only on views that were located by tag; the three views found through
    // sViewsWithIds are left alone.
    this.appCompatTextView.setTag(null);
    this.appCompatTextView4.setTag(null);
    this.appCompatTextView8.setTag(null);
    this.checkBox.setTag(null);
    this.constraintLayout5.setTag(null);
    this.diveType.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.photos.setTag(null);
    this.privacy.setTag(null);
    this.textView.setTag(null);
    this.tvTime.setTag(null);
    // Links the root view to this binding so that a later lookup on the same view returns it.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view, including the label
    // that depends on no bound value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses plain assignment rather than OR, because the full-refresh bit alone already selects
      // every branch in executeBindings.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including a full refresh, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids are the same ones each setter passes to notifyPropertyChanged. An unknown id returns
    // false so the caller knows the layout has no such variable, and a value of the wrong type
    // fails the cast.
    if (9 == variableId) {
      setFenveTixEntity((FenvetixEntity) variable);
    }
    else if (46 == variableId) {
      setPoiEntity((PoiEntity) variable);
    }
    else if (56 == variableId) {
      setVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFenveTixEntity(@Nullable FenvetixEntity FenveTixEntity) {
    this.mFenveTixEntity = FenveTixEntity;
    // The bit is set before the rebind is requested, so the scheduled pass already sees this
    // change.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setPoiEntity(@Nullable PoiEntity PoiEntity) {
    this.mPoiEntity = PoiEntity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  @Override
  public void setVisible(@Nullable Boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter that runs during binding sets its bit
    // again and gets a later pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each bound value is read into a local once, so every view in this pass uses the same
    // snapshot.
    FenvetixEntity fenveTixEntity = mFenveTixEntity;
    PoiEntity poiEntity = mPoiEntity;
    Boolean visible = mVisible;
    Integer fenveTixEntityMediaCount = null;
    Integer fenveTixEntityDiveDuration = null;
    String fenveTixEntityMaxDepth = null;
    boolean fenveTixEntityIsFreeDive = false;
    Integer fenveTixEntityTimeZone = null;
    String fenveTixEntityDiveType = null;
    Long fenveTixEntityDiveDatetimeLong = null;
    Integer fenveTixEntityRawDiveDuration = null;
    String diveTextLength = null;
    String photosText = null;
    int diveDurationValue = 0;
    int timeZoneValue = 0;
    long diveDatetimeValue = 0;
    int rawDiveDurationValue = 0;
    Drawable cardBackground = null;
    String poiEntityPoiName = null;
    int visibleFenveTixCheckBox = 0;

    // Mask 0x9 covers a new entity or a full refresh. With a null entity the locals keep their
    // defaults, so the photo count becomes "0" and the card gets the blue background.
    if ((dirtyFlags & 0x9L) != 0) {
      if (fenveTixEntity != null) {
        fenveTixEntityMediaCount = fenveTixEntity.getMediaCount();
        fenveTixEntityDiveDuration = fenveTixEntity.getDiveDuration();
        fenveTixEntityMaxDepth = fenveTixEntity.getMaxDepth();
        fenveTixEntityIsFreeDive = fenveTixEntity.isFreeDive();
        fenveTixEntityTimeZone = fenveTixEntity.getTimeZone();
        fenveTixEntityDiveType = fenveTixEntity.getDiveType();
        fenveTixEntityDiveDatetimeLong = fenveTixEntity.get_diveDatetimeLong();
        fenveTixEntityRawDiveDuration = fenveTixEntity.get_diveDuration();
      }
      if(fenveTixEntityIsFreeDive) {
        dirtyFlags |= 0x20L;
      }
      else {
        dirtyFlags |= 0x10L;
      }

      // safeUnbox turns a null Integer or Long from the entity into 0 instead of throwing.
      int mediaCountValue = ViewDataBinding.safeUnbox(fenveTixEntityMediaCount);
      diveDurationValue = ViewDataBinding.safeUnbox(fenveTixEntityDiveDuration);
      diveTextLength = UnitUtilityKt.getLengthWithUnit(fenveTixEntityMaxDepth, getRoot().getContext());
      // free dives get the green card, other dives the blue one
      cardBackground = ((fenveTixEntityIsFreeDive) ? (AppCompatResources.getDrawable(constraintLayout5.getContext(), R.drawable.bg_round_rectangle_12dp_corner_green)) : (AppCompatResources.getDrawable(constraintLayout5.getContext(), R.drawable.bg_round_rectangle_12dp_corner_blue)));
      timeZoneValue = ViewDataBinding.safeUnbox(fenveTixEntityTimeZone);
      diveDatetimeValue = ViewDataBinding.safeUnbox(fenveTixEntityDiveDatetimeLong);
      rawDiveDurationValue = ViewDataBinding.safeUnbox(fenveTixEntityRawDiveDuration);
      photosText = String.valueOf(mediaCountValue);
    }
    // Only the POI name depends on 0x2: after setPoiEntity alone the flags are 0x2, and this is
    // the only text that changes.
    if ((dirtyFlags & 0xaL) != 0) {
      if (poiEntity != null) {
        // read poiEntity.poiName
        poiEntityPoiName = poiEntity.get_poiName();
      }
    }
    // A null flag unboxes to false, which hides the checkbox with GONE so it takes no space.
    if ((dirtyFlags & 0xcL) != 0) {
      // read safeUnbox(visible)
      boolean visibleValue = ViewDataBinding.safeUnbox(visible);
      if(visibleValue) {
          dirtyFlags |= 0x80L;
      }
      else {
          dirtyFlags |= 0x40L;
      }

      visibleFenveTixCheckBox = ((visibleValue) ? (View.VISIBLE) : (View.GONE));
    }

    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.appCompatTextView, poiEntityPoiName);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.appCompatTextView4, diveTextLength);
      // Uses the raw duration field together with the free-dive flag, while the time range below
      // uses the other duration getter.
      CustomBindingAdapter.setDurationHM(this.appCompatTextView8, rawDiveDurationValue, fenveTixEntityIsFreeDive);
      ViewBindingAdapter.setBackground(this.constraintLayout5, cardBackground);
      TextViewBindingAdapter.setText(this.diveType, fenveTixEntityDiveType);
      TextViewBindingAdapter.setText(this.photos, photosText);
      // Receives the whole entity rather than one field, so the adapter picks the icon from it.
      CustomBindingAdapter.setPrivacySrcCompact(this.privacy, fenveTixEntity);
      CustomBindingAdapter.setRangeTime(this.tvTime, diveDatetimeValue, diveDurationValue, timeZoneValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.checkBox.setVisibility(visibleFenveTixCheckBox);
    }
    // Only a full refresh rewrites this label, because it is computed from the context alone and
    // not from any bound value.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setText(this.textView, UnitUtilityKt.showMeterOrFeet(getRoot().getContext()));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
