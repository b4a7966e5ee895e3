/*
 * Keeps the views of a detail layout in step with a NewFenveTixDetailViewModel. The constructor
 * collects the views from the inflated hierarchy, and setViewModel stores the model and requests a
 * rebind. Each of the model's 24 LiveData values is observed under its own local slot, and a
 * change sets that slot's bit in mDirtyFlags through onFieldChange. executeBindings then snapshots
 * and clears the flags, reads only the LiveData whose bits are set, derives texts, placeholders,
 * drawables and visibilities, and writes them to the views. Edit mode drives backgrounds, icons
 * and visibility across many views and is combined with the POI, media and notes values; the
 * toolbarChannel click reaches the model's onCancel.
 */
package com.renlavik.android.logbook.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity;
import com.renlavik.android.logbook.model.dto.response.fenvetix.GpsLocationResponse;
import com.renlavik.android.logbook.model.vo.CurrentType;
import com.renlavik.android.logbook.model.vo.PrivacyType;
import com.renlavik.android.logbook.model.vo.Visibility;
import com.renlavik.android.logbook.model.vo.WaveType;
import com.renlavik.android.logbook.model.vo.WeatherType;
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter;
import com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.NewFenveTixDetailViewModel;
import com.renlavik.android.logbook.util.datetime.DateTimeUtilsKt;
import com.renlavik.android.logbook.util.unit.UnitUtilityKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements OnClickListener.Listener so the single click stub made in the constructor can call
 * back into _internalCallbackOnClick; all dirty-flag state lives in the two long fields at the end
 * of the class.
 */
public class FragmentNewFenveTixDetailBindingImpl extends FragmentNewFenveTixDetailBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts; mapBindings receives it together
     * with sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bound expression to their slot in the bindings array, so
     * mapBindings can find those views by id; slots 80 to 133 are filled this way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must stay unique and below the array size of 134 given to mapBindings.
        // The constructor's casts read the same indexes, so changing a number here without
        // changing the matching cast would hand a view of the wrong type to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 80);
        sViewsWithIds.put(R.id.guideline_title_top, 81);
        sViewsWithIds.put(R.id.guideline_title_start, 82);
        sViewsWithIds.put(R.id.guideline_title_end, 83);
        sViewsWithIds.put(R.id.guideline6, 84);
        sViewsWithIds.put(R.id.item_poi, 85);
        sViewsWithIds.put(R.id.appCompatImageView5, 86);
        sViewsWithIds.put(R.id.appCompatTextView41, 87);
        sViewsWithIds.put(R.id.constraintLayout, 88);
        sViewsWithIds.put(R.id.appCompatTextView6, 89);
        sViewsWithIds.put(R.id.scrollBar, 90);
        sViewsWithIds.put(R.id.linearLayout, 91);
        sViewsWithIds.put(R.id.appCompatTextView1, 92);
        sViewsWithIds.put(R.id.appCompatTextView4, 93);
        sViewsWithIds.put(R.id.appCompatTextView7, 94);
        sViewsWithIds.put(R.id.item_air_in, 95);
        sViewsWithIds.put(R.id.appCompatTextView38, 96);
        sViewsWithIds.put(R.id.item_air_out, 97);
        sViewsWithIds.put(R.id.appCompatTextView12, 98);
        sViewsWithIds.put(R.id.item_volume, 99);
        sViewsWithIds.put(R.id.appCompatTextView15, 100);
        sViewsWithIds.put(R.id.item_o2, 101);
        sViewsWithIds.put(R.id.appCompatTextViewO2, 102);
        sViewsWithIds.put(R.id.appCompatTextView61, 103);
        sViewsWithIds.put(R.id.item_sac, 104);
        sViewsWithIds.put(R.id.appCompatTextView62, 105);
        sViewsWithIds.put(R.id.linearLayout3, 106);
        sViewsWithIds.put(R.id.linearLayout4, 107);
        sViewsWithIds.put(R.id.item_weather, 108);
        sViewsWithIds.put(R.id.appCompatTextView18, 109);
        sViewsWithIds.put(R.id.appCompatTextView19, 110);
        sViewsWithIds.put(R.id.appCompatTextView22, 111);
        sViewsWithIds.put(R.id.linearLayout5, 112);
        sViewsWithIds.put(R.id.item_wave, 113);
        sViewsWithIds.put(R.id.appCompatTextView25, 114);
        sViewsWithIds.put(R.id.item_current, 115);
        sViewsWithIds.put(R.id.appCompatTextView27, 116);
        sViewsWithIds.put(R.id.item_visibility, 117);
        sViewsWithIds.put(R.id.appCompatTextView29, 118);
        sViewsWithIds.put(R.id.linearLayout6, 119);
        sViewsWithIds.put(R.id.linearLayout7, 120);
        sViewsWithIds.put(R.id.item_suit_thickness, 121);
        sViewsWithIds.put(R.id.appCompatTextView32, 122);
        sViewsWithIds.put(R.id.appCompatTextView34, 123);
        sViewsWithIds.put(R.id.item_weight, 124);
        sViewsWithIds.put(R.id.appCompatTextView35, 125);
        sViewsWithIds.put(R.id.appCompatImageView9, 126);
        sViewsWithIds.put(R.id.textView7, 127);
        sViewsWithIds.put(R.id.guideline4, 128);
        sViewsWithIds.put(R.id.guideline5, 129);
        sViewsWithIds.put(R.id.textView2, 130);
        sViewsWithIds.put(R.id.appCompatImageView6, 131);
        sViewsWithIds.put(R.id.textView5, 132);
        sViewsWithIds.put(R.id.appCompatImageView4, 133);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * The mboundViewN fields hold views the superclass does not expose; N is the view's slot in
     * the bindings array, and executeBindings sets their visibility, their background or, for
     * mboundView4, its date text.
     */
    @NonNull
    private final LinearLayout mboundView14;
    /**
     * Shown only when the dive entity reports a free dive, through freeDiveVisibility.
     */
    @NonNull
    private final ConstraintLayout mboundView15;
    /**
     * Like mboundView14 and the chart, hidden in edit mode and shown otherwise.
     */
    @NonNull
    private final ConstraintLayout mboundView24;
    /**
     * Like mboundView53 and mboundView56, visible only in edit mode.
     */
    @NonNull
    private final AppCompatImageView mboundView32;
    /**
     * This container and mboundView37, 40, 49, 57, 59, 61, 64 and 66 get the white-alpha30 rounded
     * background in edit mode and a null background otherwise.
     */
    @NonNull
    private final ConstraintLayout mboundView34;
    @NonNull
    private final ConstraintLayout mboundView37;
    /**
     * Receives the dive date through CustomBindingAdapter.setDate; a missing LiveData value
     * arrives there as 0.
     */
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final ConstraintLayout mboundView40;
    @NonNull
    private final ConstraintLayout mboundView49;
    /**
     * Container hidden only outside edit mode when there is no POI.
     */
    @NonNull
    private final ConstraintLayout mboundView5;
    @NonNull
    private final AppCompatImageView mboundView53;
    @NonNull
    private final AppCompatImageView mboundView56;
    @NonNull
    private final ConstraintLayout mboundView57;
    @NonNull
    private final ConstraintLayout mboundView59;
    @NonNull
    private final ConstraintLayout mboundView61;
    @NonNull
    private final ConstraintLayout mboundView64;
    @NonNull
    private final ConstraintLayout mboundView66;
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root and returns an array of 134 views, found by tag or by the id
     * table above, which the private constructor then hands out to fields.
     */
    public FragmentNewFenveTixDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 134 is the size of the bindings array, covering slots 0 to 133.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 134, sIncludes, sViewsWithIds));
    }
    /**
     * Fills the superclass view fields from bindings, then the private mboundView fields, clears
     * tags, sets the root tag, and last creates the click stub and marks everything dirty, so
     * mCallback1 exists before any binding pass can attach it.
     */
    private FragmentNewFenveTixDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of local observable slots, matching the ids 0 to 23 handled by
        // onFieldChange. Each cast below must match the view type found at that slot, or a
        // ClassCastException is thrown at construction.
        super(bindingComponent, root, 24
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[133]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[86]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[131]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[126]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[98]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[100]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[109]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[110]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[111]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[114]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[116]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[118]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[122]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[123]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[125]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[96]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[87]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[103]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[105]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[102]
            , (com.renlavik.android.logbook.ui.main.home.fenvetix.customview.chart.DiveLineChart) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[73]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[74]
            , (androidx.constraintlayout.widget.Group) bindings[71]
            , (androidx.constraintlayout.widget.Guideline) bindings[128]
            , (androidx.constraintlayout.widget.Guideline) bindings[129]
            , (androidx.constraintlayout.widget.Guideline) bindings[84]
            , (androidx.constraintlayout.widget.Guideline) bindings[83]
            , (androidx.constraintlayout.widget.Guideline) bindings[82]
            , (androidx.constraintlayout.widget.Guideline) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[115]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[104]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[121]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[117]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[113]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[108]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[124]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.LinearLayout) bindings[43]
            , (com.google.android.gms.maps.MapView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (com.renlavik.android.logbook.ui.main.home.fenvetix.customview.bar.ScrollBar) bindings[90]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[127]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags were needed only for mapBindings to locate bound views; clearing them frees each
        // view's tag for other code.
        this.appCompatImageView.setTag(null);
        this.appCompatImageView2.setTag(null);
        this.appCompatImageViewO2LockIcon.setTag(null);
        this.appCompatImageViewSACLockIcon.setTag(null);
        this.appCompatTextView10.setTag(null);
        this.appCompatTextView11.setTag(null);
        this.appCompatTextView13.setTag(null);
        this.appCompatTextView14.setTag(null);
        this.appCompatTextView16.setTag(null);
        this.appCompatTextView17.setTag(null);
        this.appCompatTextView2.setTag(null);
        this.appCompatTextView20.setTag(null);
        this.appCompatTextView21.setTag(null);
        this.appCompatTextView23.setTag(null);
        this.appCompatTextView24.setTag(null);
        this.appCompatTextView26.setTag(null);
        this.appCompatTextView28.setTag(null);
        this.appCompatTextView3.setTag(null);
        this.appCompatTextView30.setTag(null);
        this.appCompatTextView31.setTag(null);
        this.appCompatTextView33.setTag(null);
        this.appCompatTextView36.setTag(null);
        this.appCompatTextView37.setTag(null);
        this.appCompatTextView39.setTag(null);
        this.appCompatTextView40.setTag(null);
        this.appCompatTextView42.setTag(null);
        this.appCompatTextView44.setTag(null);
        this.appCompatTextView45.setTag(null);
        this.appCompatTextView46.setTag(null);
        this.appCompatTextView49.setTag(null);
        this.appCompatTextView5.setTag(null);
        this.appCompatTextView50.setTag(null);
        this.appCompatTextView60.setTag(null);
        this.appCompatTextView63.setTag(null);
        this.appCompatTextView64.setTag(null);
        this.appCompatTextView8.setTag(null);
        this.chart.setTag(null);
        this.deletePoi.setTag(null);
        this.pelsaLinRecycler.setTag(null);
        this.fenvetixDetailWeatherType.setTag(null);
        this.entryDepth.setTag(null);
        this.entryRate.setTag(null);
        this.entryTempature.setTag(null);
        this.group2.setTag(null);
        this.group3.setTag(null);
        this.group4.setTag(null);
        this.group5.setTag(null);
        this.itemDelete.setTag(null);
        this.itemMap.setTag(null);
        this.itemNotes.setTag(null);
        this.itemPhoto.setTag(null);
        this.itemPrivacy.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout8.setTag(null);
        this.map.setTag(null);
        // Slot 0 holds the ScrollView, which is stored only in this class.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView37 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView49 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView53 = (androidx.appcompat.widget.AppCompatImageView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView56 = (androidx.appcompat.widget.AppCompatImageView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView59 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView61 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView64 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView66 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[66];
        this.mboundView66.setTag(null);
        this.photoRecycler.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView6.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarChannel.setTag(null);
        this.toolbarTitle.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full binding pass; until it runs, the views show their layout
        // defaults.
        invalidateAll();
    }

    /**
     * Marks every binding stale through bit 26 (0x4000000) alone. Every mask tested in
     * executeBindings includes this bit, so the next pass recomputes everything, and the unit
     * labels and click listener are set only when it is present.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits pending from field changes are dropped; they
                // are covered anyway because bit 26 selects every block.
                mDirtyFlags = 0x4000000L;
                // Nothing in this class sets bits in mDirtyFlags2 beyond its initial value; it is
                // zeroed here and at the start of executeBindings.
                mDirtyFlags2 = 0L;
        }
        // Schedules executeBindings for a later pass rather than running it now.
        requestRebind();
    }

    /**
     * True while either flag word has bits left; after the constructor mDirtyFlags2 stays zero, so
     * in practice this follows mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for generic binding code: variable id 24 goes to setOnClickWave and 39 to
     * setViewModel, and any other id returns false so the caller knows this layout has no such
     * variable. An object of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setOnClickWave((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.NewFenveTixDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the listener; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setOnClickWave(@Nullable android.view.View.OnClickListener OnClickWave) {
        this.mOnClickWave = OnClickWave;
    }
    /**
     * Stores the model, sets bit 25 (0x2000000), notifies observers of variable 39 and requests a
     * rebind. Because every mask in executeBindings contains bit 25, the next pass re-reads and
     * re-registers all 24 LiveData of the new model; with a null model every slot is unregistered
     * and every value falls back to null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.NewFenveTixDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock because observer callbacks OR bits into the same word.
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change; localFieldId is the slot given to
     * updateLiveDataRegistration. Each handler sets bit n for slot n (slot 14, po2, sets 0x4000)
     * and returns true, so a rebind is scheduled; an unknown slot returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The unchecked casts rely on each slot being registered only with the LiveData of the
            // matching getter in executeBindings.
            case 0 :
                return onChangeViewModelSac((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOnShowMoreText((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEntryTempOrDuration((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVolume((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPrivacy((androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.vo.PrivacyType>) object, fieldId);
            case 5 :
                return onChangeViewModelEntryRate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPoi((androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity>) object, fieldId);
            case 7 :
                return onChangeViewModelWave((androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.vo.WaveType>) object, fieldId);
            case 8 :
                return onChangeViewModelOnEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelLoadMedias((androidx.lifecycle.LiveData<java.util.List<com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity>>) object, fieldId);
            case 10 :
                return onChangeViewModelWeatherType((androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.vo.WeatherType>) object, fieldId);
            case 11 :
                return onChangeViewModelDateTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 12 :
                return onChangeViewModelFenveTixRelation((androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation>) object, fieldId);
            case 13 :
                return onChangeViewModelAirOut((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelPo2((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelSuitThickness((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelWeight((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelCurrent((androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.vo.CurrentType>) object, fieldId);
            case 18 :
                return onChangeViewModelHideMapView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelAirIn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelEntryDepth((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelVisibility((androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.vo.Visibility>) object, fieldId);
            case 22 :
                return onChangeViewModelNotes((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelDiveLocations((androidx.lifecycle.LiveData<java.util.List<com.renlavik.android.logbook.model.dto.response.fenvetix.GpsLocationResponse>>) object, fieldId);
        }
        return false;
    }
    /**
     * All handlers share this shape: only fieldId 0, the whole-value change a LiveData reports,
     * marks the slot dirty, and any other id returns false.
     */
    private boolean onChangeViewModelSac(androidx.lifecycle.LiveData<java.lang.String> ViewModelSac, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnShowMoreText(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOnShowMoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntryTempOrDuration(androidx.lifecycle.LiveData<java.lang.String> ViewModelEntryTempOrDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVolume(androidx.lifecycle.LiveData<java.lang.String> ViewModelVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivacy(androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.vo.PrivacyType> ViewModelPrivacy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntryRate(androidx.lifecycle.LiveData<java.lang.String> ViewModelEntryRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoi(androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity> ViewModelPoi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWave(androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.vo.WaveType> ViewModelWave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is part of several combined masks, so an edit-mode change also recomputes POI,
     * photo and notes visibility.
     */
    private boolean onChangeViewModelOnEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOnEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMedias(androidx.lifecycle.LiveData<java.util.List<com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity>> ViewModelLoadMedias, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherType(androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.vo.WeatherType> ViewModelWeatherType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateTime(androidx.lifecycle.LiveData<java.lang.Long> ViewModelDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 selects the whole dive block in executeBindings: depths, temperatures, chart,
     * title and scuba-only views.
     */
    private boolean onChangeViewModelFenveTixRelation(androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation> ViewModelFenveTixRelation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirOut(androidx.lifecycle.LiveData<java.lang.String> ViewModelAirOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * executeBindings tests 0x6004000 to decide whether to rebuild the PO2 text.
     */
    private boolean onChangeViewModelPo2(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPo2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuitThickness(androidx.lifecycle.LiveData<java.lang.String> ViewModelSuitThickness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeight(androidx.lifecycle.LiveData<java.lang.String> ViewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrent(androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.vo.CurrentType> ViewModelCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideMapView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHideMapView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirIn(androidx.lifecycle.LiveData<java.lang.String> ViewModelAirIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntryDepth(androidx.lifecycle.LiveData<java.lang.String> ViewModelEntryDepth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.vo.Visibility> ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.lifecycle.LiveData<java.lang.String> ViewModelNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 uses 0x800000, the highest field bit; the view model and full invalidation use bits
     * 25 and 26.
     */
    private boolean onChangeViewModelDiveLocations(androidx.lifecycle.LiveData<java.util.List<com.renlavik.android.logbook.model.dto.response.fenvetix.GpsLocationResponse>> ViewModelDiveLocations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It reads only LiveData whose slot bit, bit 25 or bit 26 is set,
     * computes display values into locals, then writes them to views in a second phase gated by
     * the same masks, so views whose inputs did not change are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Read once so one pass works against a single model; the click handler reads mViewModel
        // separately.
        NewFenveTixDetailViewModel viewModel = mViewModel;
        // Locals keep null, 0 or false when their block is skipped; the view writes below are
        // gated by the same masks that filled their locals.
        String sacValue = null;
        int showMoreTextVisibility = 0;
        String entryTempOrDurationValue = null;
        boolean entryTempOrDurationNull = false;
        String volumeValue = null;
        boolean volumeNull = false;
        PrivacyType privacyValue = null;
        String entryRateValue = null;
        boolean entryRateNull = false;
        LiveData<PoiEntity> viewModelPoi = null;
        PoiEntity poiValue = null;
        boolean poiNull = false;
        String poiName = null;
        String poiRegion = null;
        int poiGroupVisibility = 0;
        int poiMissingVisibility = 0;
        WaveType waveValue = null;
        boolean editMode = false;
        boolean notEditMode = false;
        int editModeVisibility = 0;
        int editModeGoneVisibility = 0;
        Drawable navigationIcon = null;
        Drawable mboundView34Background = null;
        Drawable mboundView37Background = null;
        Drawable mboundView40Background = null;
        Drawable mboundView49Background = null;
        Drawable mboundView57Background = null;
        Drawable mboundView59Background = null;
        Drawable mboundView61Background = null;
        Drawable mboundView64Background = null;
        Drawable mboundView66Background = null;
        Drawable photoRecyclerBackground = null;
        Drawable textView4Background = null;
        Drawable itemNotesBackground = null;
        LiveData<List<MediaEntity>> viewModelLoadMedias = null;
        List<MediaEntity> mediasValue = null;
        boolean mediasEmpty = false;
        int emptyMediasVisibility = 0;
        WeatherType weatherTypeValue = null;
        long dateTimeValue = 0L;
        boolean freeDive = false;
        boolean freeFenveTix = false;
        String averageDepthWithUnit = null;
        String maxDepthWithUnit = null;
        String airTemperatureWithUnit = null;
        String minTemperatureWithUnit = null;
        boolean averageDepthNull = false;
        boolean maxDepthNull = false;
        boolean airTempNull = false;
        boolean minTempNull = false;
        int freeDiveVisibility = 0;
        int scubaOnlyVisibility = 0;
        int rawDiveDurationValue = 0;
        String startDatetime = null;
        String endDatetime = null;
        Drawable diveInIcon = null;
        Drawable diveOutIcon = null;
        float chartHeight = 0.0F;
        String durationOrTempLabel = null;
        String airOutWithUnit = null;
        boolean airOutNull = false;
        String po2String = null;
        boolean po2Null = false;
        String suitThicknessValue = null;
        boolean suitThicknessNull = false;
        String weightWithUnit = null;
        boolean weightNull = false;
        CurrentType currentValue = null;
        int mapVisibility = 0;
        String airInWithUnit = null;
        boolean airInNull = false;
        String entryDepthValue = null;
        boolean entryDepthNull = false;
        LiveData<String> viewModelNotes = null;
        String notesValue = null;
        Function1<Boolean, Unit> onShowMoreTextListener = null;
        int notesVisibility = 0;
        int emptyNotesVisibility = 0;
        Visibility visibilityValue = null;
        List<GpsLocationResponse> diveLocationsValue = null;

        // 0x6ffffff covers field bits 0 to 23 plus bits 25 and 26; if none is set, every read is
        // skipped.
        if ((dirtyFlags & 0x6ffffffL) != 0L) {
            // Each block tests its field bit together with 0x6000000 (bits 25 and 26), so a new
            // view model or invalidateAll refreshes it as well as a change of that LiveData.
            if ((dirtyFlags & 0x6000001L) != 0L) {
                LiveData<String> viewModelSac = viewModel != null ? viewModel.getSac() : null;
                // Registers the current LiveData under slot 0 and replaces any earlier
                // registration in that slot; null unregisters it. This is what routes later
                // changes of the value to onFieldChange.
                updateLiveDataRegistration(0, viewModelSac);
                sacValue = viewModelSac != null ? viewModelSac.getValue() : null;
            }
            long showMoreTextDirty = dirtyFlags & 0x6000002L;
            if (showMoreTextDirty != 0L) {
                LiveData<Boolean> viewModelOnShowMoreText = viewModel != null ? viewModel.getOnShowMoreText() : null;
                updateLiveDataRegistration(1, viewModelOnShowMoreText);
                // safeUnbox turns a null Boolean into false, so an unset flag gives
                // showMoreTextVisibility 8 (View.GONE) and hides textView4.
                boolean showMoreText = ViewDataBinding.safeUnbox(viewModelOnShowMoreText != null ? viewModelOnShowMoreText.getValue() : null);
                if (showMoreTextDirty != 0L) {
                    dirtyFlags |= showMoreText ? 1099511627776L : 549755813888L;
                }
                showMoreTextVisibility = showMoreText ? 0 : 8;
            }
            long entryTempOrDurationDirty = dirtyFlags & 0x6000004L;
            if (entryTempOrDurationDirty != 0L) {
                LiveData<String> viewModelEntryTempOrDuration = viewModel != null ? viewModel.getEntryTempOrDuration() : null;
                updateLiveDataRegistration(2, viewModelEntryTempOrDuration);
                entryTempOrDurationValue = viewModelEntryTempOrDuration != null ? viewModelEntryTempOrDuration.getValue() : null;
                // The null case is remembered so the text step can substitute the placeholder; the
                // value itself stays null here.
                entryTempOrDurationNull = entryTempOrDurationValue == null;
                if (entryTempOrDurationDirty != 0L) {
                    dirtyFlags |= entryTempOrDurationNull ? 4503599627370496L : 2251799813685248L;
                }
            }
            long volumeDirty = dirtyFlags & 0x6000008L;
            if (volumeDirty != 0L) {
                LiveData<String> viewModelVolume = viewModel != null ? viewModel.getVolume() : null;
                updateLiveDataRegistration(3, viewModelVolume);
                volumeValue = viewModelVolume != null ? viewModelVolume.getValue() : null;
                volumeNull = volumeValue == null;
                if (volumeDirty != 0L) {
                    dirtyFlags2 |= volumeNull ? 1024L : 512L;
                }
            }
            if ((dirtyFlags & 0x6000010L) != 0L) {
                LiveData<PrivacyType> viewModelPrivacy = viewModel != null ? viewModel.getPrivacy() : null;
                updateLiveDataRegistration(4, viewModelPrivacy);
                privacyValue = viewModelPrivacy != null ? viewModelPrivacy.getValue() : null;
            }
            long entryRateDirty = dirtyFlags & 0x6000020L;
            if (entryRateDirty != 0L) {
                LiveData<String> viewModelEntryRate = viewModel != null ? viewModel.getEntryRate() : null;
                updateLiveDataRegistration(5, viewModelEntryRate);
                entryRateValue = viewModelEntryRate != null ? viewModelEntryRate.getValue() : null;
                entryRateNull = entryRateValue == null;
                if (entryRateDirty != 0L) {
                    dirtyFlags |= entryRateNull ? 4611686018427387904L : 2305843009213693952L;
                }
            }
            long poiDirty = dirtyFlags & 0x6000040L;
            if (poiDirty != 0L) {
                // Kept in an outer local so the POI re-read later in the pass can fall back to it.
                viewModelPoi = viewModel != null ? viewModel.getPoi() : null;
                updateLiveDataRegistration(6, viewModelPoi);
                poiValue = viewModelPoi != null ? viewModelPoi.getValue() : null;
                // Both polarities are kept: poiNotNull drives group3, and poiNull drives the label
                // appCompatTextView46 and, later, the container and recycler visibility.
                boolean poiNotNull = poiValue != null;
                poiNull = poiValue == null;
                if (poiDirty != 0L) {
                    dirtyFlags |= poiNotNull ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags & 0x6000040L) != 0L) {
                    dirtyFlags2 |= poiNull ? 1152921504606846976L : 576460752303423488L;
                }
                // Without a POI, name and region stay null and appCompatTextView44 and 45 are
                // given null.
                if (poiValue != null) {
                    poiName = poiValue.get_poiName();
                    poiRegion = poiValue.get_poiRegion();
                }
                // Example: a POI present gives group3 0 (View.VISIBLE) and appCompatTextView46 8
                // (View.GONE); no POI gives the reverse.
                poiGroupVisibility = poiNotNull ? 0 : 8;
                poiMissingVisibility = poiNull ? 0 : 8;
            }
            if ((dirtyFlags & 0x6000080L) != 0L) {
                LiveData<WaveType> viewModelWave = viewModel != null ? viewModel.getWave() : null;
                updateLiveDataRegistration(7, viewModelWave);
                waveValue = viewModelWave != null ? viewModelWave.getValue() : null;
            }
            // Edit mode is read when it changes, and also when the POI (0x40), medias (0x200) or
            // notes (0x400000) change, because their visibilities below are combined with it.
            if ((dirtyFlags & 0x6400340L) != 0L) {
                LiveData<Boolean> viewModelOnEditMode = viewModel != null ? viewModel.getOnEditMode() : null;
                updateLiveDataRegistration(8, viewModelOnEditMode);
                editMode = ViewDataBinding.safeUnbox(viewModelOnEditMode != null ? viewModelOnEditMode.getValue() : null);
                // Backgrounds, the navigation icon and the plain edit-mode visibilities depend on
                // edit mode alone, so they are rebuilt only when bit 0x100 or a global bit is set.
                if ((dirtyFlags & 0x6000100L) != 0L) {
                    if (editMode) {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x1000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 0x100L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x1000000L | 0x4000000L
                                | 0x100000000L | 0x1000000000L | 0x10000000000L | 0x4000000000000L | 0x100000000000000L
                                | 288230376151711744L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x800000000000L;
                        dirtyFlags2 = dirtyFlags2 | 0x80L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x800000L | 0x2000000L
                                | 0x80000000L | 0x800000000L | 0x8000000000L | 0x2000000000000L | 0x80000000000000L
                                | 144115188075855872L;
                    }
                }
                // When the POI or edit mode changed, a bit is set from editMode here (2^56) and
                // from notEditMode further down (2^54); since one of the two is true, the POI
                // re-read after this block runs whenever this mask matched.
                if ((dirtyFlags & 0x6000140L) != 0L) {
                    dirtyFlags |= editMode ? 72057594037927936L : 36028797018963968L;
                }
                if ((dirtyFlags & 0x6000100L) != 0L) {
                    // editModeGoneVisibility is the inverse of editModeVisibility: in edit mode
                    // the chart and mboundView14 and 24 get 8 (GONE), while the delete buttons,
                    // lock icons, itemPrivacy and toolbarChannel get 0 (VISIBLE).
                    editModeGoneVisibility = editMode ? 8 : 0;
                    mboundView61Background = editMode
                            ? AppCompatResources.getDrawable(mboundView61.getContext(), R.drawable.bg_round_rectangle_12dp_corner_white_apha30) : null;
                    // Outside edit mode the toolbar shows ic_close; in edit mode navigationIcon is
                    // null, which removes the navigation icon.
                    navigationIcon = editMode ? null : AppCompatResources.getDrawable(toolbar.getContext(), R.drawable.ic_close);
                    mboundView40Background = editMode
                            ? AppCompatResources.getDrawable(mboundView40.getContext(), R.drawable.bg_round_rectangle_12dp_corner_white_apha30) : null;
                    editModeVisibility = editMode ? 0 : 8;
                    // photoRecycler, textView4 and itemNotes get a drawable in both modes,
                    // switching between the white-alpha30 and gray variants, whereas the
                    // mboundView containers get a drawable only in edit mode and lose their
                    // background otherwise.
                    photoRecyclerBackground = AppCompatResources.getDrawable(photoRecycler.getContext(),
                            editMode ? R.drawable.bg_round_rectangle_12dp_corner_white_apha30 : R.drawable.bg_round_rectangle_12dp_corner_grayb);
                    mboundView49Background = editMode
                            ? AppCompatResources.getDrawable(mboundView49.getContext(), R.drawable.bg_round_rectangle_12dp_corner_white_apha30) : null;
                    textView4Background = AppCompatResources.getDrawable(textView4.getContext(),
                            editMode ? R.drawable.bg_round_rectangle_12dp_bottom_corner_white_apha30 : R.drawable.bg_round_rectangle_12dp_bottom_corner_grayb);
                    mboundView57Background = editMode
                            ? AppCompatResources.getDrawable(mboundView57.getContext(), R.drawable.bg_round_rectangle_12dp_corner_white_apha30) : null;
                    itemNotesBackground = AppCompatResources.getDrawable(itemNotes.getContext(),
                            editMode ? R.drawable.bg_round_rectangle_12dp_corner_white_apha30 : R.drawable.bg_round_rectangle_12dp_corner_grayb);
                    mboundView66Background = editMode
                            ? AppCompatResources.getDrawable(mboundView66.getContext(), R.drawable.bg_round_rectangle_12dp_corner_white_apha30) : null;
                    mboundView64Background = editMode
                            ? AppCompatResources.getDrawable(mboundView64.getContext(), R.drawable.bg_round_rectangle_12dp_corner_white_apha30) : null;
                    mboundView37Background = editMode
                            ? AppCompatResources.getDrawable(mboundView37.getContext(), R.drawable.bg_round_rectangle_12dp_corner_white_apha30) : null;
                    mboundView34Background = editMode
                            ? AppCompatResources.getDrawable(mboundView34.getContext(), R.drawable.bg_round_rectangle_12dp_corner_white_apha30) : null;
                    mboundView59Background = editMode
                            ? AppCompatResources.getDrawable(mboundView59.getContext(), R.drawable.bg_round_rectangle_12dp_corner_white_apha30) : null;
                }
                notEditMode = !editMode;
                // notEditMode sets 2^36 here when edit mode or medias changed; that bit triggers
                // the media re-read below, which matters only outside edit mode, where photos can
                // be hidden.
                if ((dirtyFlags & 0x6000300L) != 0L) {
                    dirtyFlags |= notEditMode ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x6000140L) != 0L) {
                    dirtyFlags |= notEditMode ? 18014398509481984L : 9007199254740992L;
                }
                // Likewise bit 2^42 of the second word marks a notes re-read for the notes card,
                // again only outside edit mode.
                if ((dirtyFlags & 0x6400100L) != 0L) {
                    dirtyFlags2 |= notEditMode ? 4398046511104L : 2199023255552L;
                }
            }
            long mediasDirty = dirtyFlags & 0x6000200L;
            if (mediasDirty != 0L) {
                viewModelLoadMedias = viewModel != null ? viewModel.getLoadMedias() : null;
                updateLiveDataRegistration(9, viewModelLoadMedias);
                mediasValue = viewModelLoadMedias != null ? viewModelLoadMedias.getValue() : null;
                // A null list counts as not empty here, so group5 stays hidden until a list
                // arrives; an empty list gives mediasEmpty true and emptyMediasVisibility 0.
                mediasEmpty = mediasValue != null ? mediasValue.isEmpty() : false;
                if (mediasDirty != 0L) {
                    dirtyFlags2 |= mediasEmpty ? 17179869184L : 8589934592L;
                }
                emptyMediasVisibility = mediasEmpty ? 0 : 8;
            }
            if ((dirtyFlags & 0x6000400L) != 0L) {
                LiveData<WeatherType> viewModelWeatherType = viewModel != null ? viewModel.getWeatherType() : null;
                updateLiveDataRegistration(10, viewModelWeatherType);
                weatherTypeValue = viewModelWeatherType != null ? viewModelWeatherType.getValue() : null;
            }
            if ((dirtyFlags & 0x6000800L) != 0L) {
                LiveData<Long> viewModelDateTime = viewModel != null ? viewModel.getDateTime() : null;
                updateLiveDataRegistration(11, viewModelDateTime);
                // A missing date unboxes to 0L, and that is what CustomBindingAdapter.setDate
                // receives.
                dateTimeValue = ViewDataBinding.safeUnbox(viewModelDateTime != null ? viewModelDateTime.getValue() : null);
            }
            long fenveTixDirty = dirtyFlags & 0x6001000L;
            if (fenveTixDirty != 0L) {
                LiveData<FenveTixRelation> viewModelFenveTixRelation = viewModel != null ? viewModel.getFenveTixRelation() : null;
                updateLiveDataRegistration(12, viewModelFenveTixRelation);
                FenveTixRelation fenveTixRelationValue = viewModelFenveTixRelation != null ? viewModelFenveTixRelation.getValue() : null;
                // Without a relation or a dive entity every value below stays null or false, so
                // the dive is treated as not free and the formatters receive null.
                FenvetixEntity fenveTix = fenveTixRelationValue != null ? fenveTixRelationValue.getFenveTix() : null;
                Integer diveDuration = null;
                Integer rawDiveDuration = null;
                String averageDepth = null;
                String maxDepth = null;
                Integer timeZone = null;
                String airTemperature = null;
                Long diveDatetime = null;
                String minTemperature = null;
                if (fenveTix != null) {
                    diveDuration = fenveTix.getDiveDuration();
                    averageDepth = fenveTix.get_averageDepth();
                    timeZone = fenveTix.getTimeZone();
                    maxDepth = fenveTix.get_maxDepth();
                    // freeDive and freeFenveTix hold the same value. freeDive drives the title and
                    // mboundView15, freeFenveTix the chart icons, height, labels and scuba-only
                    // views.
                    freeDive = fenveTix.isFreeDive();
                    airTemperature = fenveTix.get_airTemperature();
                    rawDiveDuration = fenveTix.get_diveDuration();
                    diveDatetime = fenveTix.get_diveDatetimeLong();
                    minTemperature = fenveTix.get_minTemperature();
                    freeFenveTix = fenveTix.isFreeDive();
                }
                if (fenveTixDirty != 0L) {
                    dirtyFlags2 |= freeDive ? 17592186044416L : 8796093022208L;
                }
                if (fenveTixDirty != 0L) {
                    if (freeFenveTix) {
                        dirtyFlags = dirtyFlags | 0x40000000000L | 0x4000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 0x400000L | 0x40000000L | 70368744177664L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000000000L | 0x2000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 0x200000L | 0x20000000L | 35184372088832L;
                    }
                }
                // The formatters get the raw strings and the root context; only a null result
                // counts as missing and is replaced with the placeholder text later in the pass.
                averageDepthWithUnit = UnitUtilityKt.getLengthWithUnit(averageDepth, getRoot().getContext());
                maxDepthWithUnit = UnitUtilityKt.getLengthWithUnit(maxDepth, getRoot().getContext());
                freeDiveVisibility = freeDive ? 0 : 8;
                airTemperatureWithUnit = UnitUtilityKt.getTemperatureWithUnit(airTemperature, getRoot().getContext());
                // A missing raw duration becomes 0 for CustomBindingAdapter.setDuration, which
                // also receives freeFenveTix.
                rawDiveDurationValue = ViewDataBinding.safeUnbox(rawDiveDuration);
                // Start and end times are built from the dive date-time, duration and time zone
                // and passed to the chart as its dive-in and dive-out times.
                startDatetime = DateTimeUtilsKt.getStartDatetime(diveDatetime, timeZone);
                endDatetime = DateTimeUtilsKt.getEndDatetime(diveDatetime, diveDuration, timeZone);
                minTemperatureWithUnit = UnitUtilityKt.getTemperatureWithUnit(minTemperature, getRoot().getContext());
                diveOutIcon = AppCompatResources.getDrawable(chart.getContext(),
                        freeFenveTix ? R.drawable.ic_dot_dive_out_free : R.drawable.ic_dot_dive_out);
                diveInIcon = AppCompatResources.getDrawable(chart.getContext(),
                        freeFenveTix ? R.drawable.ic_dot_dive_in_free : R.drawable.ic_dot_dive_in);
                // Free dives use the freeChartHeight dimension and other dives scubaChartHeight,
                // converted to pixels by getDimension.
                chartHeight = chart.getResources().getDimension(
                        freeFenveTix ? R.dimen.freeChartHeight : R.dimen.scubaChartHeight);
                // For a free dive 8 hides appCompatTextView49, linearLayout2 and linearLayout8;
                // for any other dive they are shown.
                scubaOnlyVisibility = freeFenveTix ? 8 : 0;
                // The same label view shows the duration label for free dives and the
                // water-temperature label otherwise.
                durationOrTempLabel = appCompatTextView11.getResources().getString(
                        freeFenveTix ? R.string.lbl_fenvetix_duration : R.string.lbl_fenvetix_water_temp);
                // The null tests use the formatted strings, so the placeholder shows whenever a
                // formatter returns null.
                averageDepthNull = averageDepthWithUnit == null;
                maxDepthNull = maxDepthWithUnit == null;
                airTempNull = airTemperatureWithUnit == null;
                minTempNull = minTemperatureWithUnit == null;
                long depthFlagsDirty = dirtyFlags & 0x6001000L;
                if (depthFlagsDirty != 0L) {
                    dirtyFlags2 |= averageDepthNull ? 281474976710656L : 140737488355328L;
                }
                if (depthFlagsDirty != 0L) {
                    dirtyFlags |= maxDepthNull ? 1152921504606846976L : 576460752303423488L;
                }
                long temperatureFlagsDirty = dirtyFlags & 0x6001000L;
                if (temperatureFlagsDirty != 0L) {
                    dirtyFlags2 |= airTempNull ? 4L : 2L;
                }
                if (temperatureFlagsDirty != 0L) {
                    dirtyFlags |= minTempNull ? 4294967296L : 2147483648L;
                }
            }
            long airOutDirty = dirtyFlags & 0x6002000L;
            if (airOutDirty != 0L) {
                LiveData<String> viewModelAirOut = viewModel != null ? viewModel.getAirOut() : null;
                updateLiveDataRegistration(13, viewModelAirOut);
                // Formatting happens before the null test, so a null result from
                // getPressureWithUnit, and not only a null LiveData value, leads to the
                // placeholder.
                airOutWithUnit = UnitUtilityKt.getPressureWithUnit(viewModelAirOut != null ? viewModelAirOut.getValue() : null,
                        getRoot().getContext());
                airOutNull = airOutWithUnit == null;
                if (airOutDirty != 0L) {
                    dirtyFlags2 |= airOutNull ? 16L : 8L;
                }
            }
            long po2Dirty = dirtyFlags & 0x6004000L;
            if (po2Dirty != 0L) {
                LiveData<Integer> viewModelPo2 = viewModel != null ? viewModel.getPo2() : null;
                updateLiveDataRegistration(14, viewModelPo2);
                Integer po2Value = viewModelPo2 != null ? viewModelPo2.getValue() : null;
                // Example: a value of 21 becomes the text "21"; null stays null and later shows
                // the placeholder.
                po2String = po2Value != null ? po2Value.toString() : null;
                po2Null = po2String == null;
                if (po2Dirty != 0L) {
                    dirtyFlags2 |= po2Null ? 274877906944L : 137438953472L;
                }
            }
            long suitThicknessDirty = dirtyFlags & 0x6008000L;
            if (suitThicknessDirty != 0L) {
                LiveData<String> viewModelSuitThickness = viewModel != null ? viewModel.getSuitThickness() : null;
                updateLiveDataRegistration(15, viewModelSuitThickness);
                suitThicknessValue = viewModelSuitThickness != null ? viewModelSuitThickness.getValue() : null;
                suitThicknessNull = suitThicknessValue == null;
                if (suitThicknessDirty != 0L) {
                    dirtyFlags |= suitThicknessNull ? 288230376151711744L : 144115188075855872L;
                }
            }
            long weightDirty = dirtyFlags & 0x6010000L;
            if (weightDirty != 0L) {
                LiveData<String> viewModelWeight = viewModel != null ? viewModel.getWeight() : null;
                updateLiveDataRegistration(16, viewModelWeight);
                weightWithUnit = UnitUtilityKt.getWeightWithUnit(viewModelWeight != null ? viewModelWeight.getValue() : null,
                        getRoot().getContext());
                weightNull = weightWithUnit == null;
                if (weightDirty != 0L) {
                    dirtyFlags |= weightNull ? 70368744177664L : 35184372088832L;
                }
            }
            if ((dirtyFlags & 0x6020000L) != 0L) {
                LiveData<CurrentType> viewModelCurrent = viewModel != null ? viewModel.getCurrent() : null;
                updateLiveDataRegistration(17, viewModelCurrent);
                currentValue = viewModelCurrent != null ? viewModelCurrent.getValue() : null;
            }
            long hideMapViewDirty = dirtyFlags & 0x6040000L;
            if (hideMapViewDirty != 0L) {
                LiveData<Boolean> viewModelHideMapView = viewModel != null ? viewModel.getHideMapView() : null;
                updateLiveDataRegistration(18, viewModelHideMapView);
                // true gives mapVisibility 8 and hides itemMap; null or false keeps it visible.
                boolean hideMapView = ViewDataBinding.safeUnbox(viewModelHideMapView != null ? viewModelHideMapView.getValue() : null);
                if (hideMapViewDirty != 0L) {
                    dirtyFlags2 |= hideMapView ? 64L : 32L;
                }
                mapVisibility = hideMapView ? 8 : 0;
            }
            long airInDirty = dirtyFlags & 0x6080000L;
            if (airInDirty != 0L) {
                LiveData<String> viewModelAirIn = viewModel != null ? viewModel.getAirIn() : null;
                updateLiveDataRegistration(19, viewModelAirIn);
                airInWithUnit = UnitUtilityKt.getPressureWithUnit(viewModelAirIn != null ? viewModelAirIn.getValue() : null,
                        getRoot().getContext());
                airInNull = airInWithUnit == null;
                if (airInDirty != 0L) {
                    dirtyFlags2 |= airInNull ? 1048576L : 524288L;
                }
            }
            long entryDepthDirty = dirtyFlags & 0x6100000L;
            if (entryDepthDirty != 0L) {
                LiveData<String> viewModelEntryDepth = viewModel != null ? viewModel.getEntryDepth() : null;
                updateLiveDataRegistration(20, viewModelEntryDepth);
                entryDepthValue = viewModelEntryDepth != null ? viewModelEntryDepth.getValue() : null;
                entryDepthNull = entryDepthValue == null;
                if (entryDepthDirty != 0L) {
                    dirtyFlags |= entryDepthNull ? 274877906944L : 137438953472L;
                }
            }
            long notesDirty = dirtyFlags & 0x6400000L;
            if (notesDirty != 0L) {
                // The listener and the notes LiveData come from the same model; with no model both
                // stay null and slot 22 is unregistered.
                if (viewModel != null) {
                    onShowMoreTextListener = viewModel.getOnShowMoreTextListener();
                    viewModelNotes = viewModel.getNotes();
                }
                // Slot numbers, not the order of these blocks, link each registration to its case
                // in onFieldChange: notes use 22 even though visibility (21) is read after it.
                updateLiveDataRegistration(22, viewModelNotes);
                notesValue = viewModelNotes != null ? viewModelNotes.getValue() : null;
                // This emptiness test trims first. Example: notes of "   " trim to "", so group2
                // gets 8 and group4 gets 0; null notes count as non-empty and leave group2 shown.
                String trimmedNotes = notesValue != null ? notesValue.trim() : null;
                boolean trimmedNotesEmpty = trimmedNotes != null ? trimmedNotes.isEmpty() : false;
                if (notesDirty != 0L) {
                    if (trimmedNotesEmpty) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags2 |= 4503599627370496L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags2 |= 2251799813685248L;
                    }
                }
                notesVisibility = trimmedNotesEmpty ? 8 : 0;
                emptyNotesVisibility = trimmedNotesEmpty ? 0 : 8;
            }
            if ((dirtyFlags & 0x6200000L) != 0L) {
                LiveData<Visibility> viewModelVisibility = viewModel != null ? viewModel.getVisibility() : null;
                updateLiveDataRegistration(21, viewModelVisibility);
                visibilityValue = viewModelVisibility != null ? viewModelVisibility.getValue() : null;
            }
            if ((dirtyFlags & 0x6800000L) != 0L) {
                LiveData<List<GpsLocationResponse>> viewModelDiveLocations = viewModel != null ? viewModel.getDiveLocations() : null;
                updateLiveDataRegistration(23, viewModelDiveLocations);
                diveLocationsValue = viewModelDiveLocations != null ? viewModelDiveLocations.getValue() : null;
            }
        }
        // Missing values fall back to the default placeholder text.
        String minTemperatureText = null;
        // Each placeholder is read from the resources of the view it will fill, and only when the
        // matching data block ran.
        String maxDepthText = null;
        String airTemperatureText = null;
        String averageDepthText = null;
        if ((dirtyFlags & 0x6001000L) != 0L) {
            minTemperatureText = minTempNull ? appCompatTextView23.getResources().getString(R.string.lbl_common_default)
                    : minTemperatureWithUnit;
            maxDepthText = maxDepthNull ? appCompatTextView2.getResources().getString(R.string.lbl_common_default) : maxDepthWithUnit;
            airTemperatureText = airTempNull ? appCompatTextView20.getResources().getString(R.string.lbl_common_default)
                    : airTemperatureWithUnit;
            averageDepthText = averageDepthNull ? appCompatTextView5.getResources().getString(R.string.lbl_common_default)
                    : averageDepthWithUnit;
        }
        String entryDepthText = null;
        if ((dirtyFlags & 0x6100000L) != 0L) {
            entryDepthText = entryDepthNull ? this.entryDepth.getResources().getString(R.string.lbl_common_default) : entryDepthValue;
        }
        String weightText = null;
        if ((dirtyFlags & 0x6010000L) != 0L) {
            weightText = weightNull ? appCompatTextView36.getResources().getString(R.string.lbl_common_default) : weightWithUnit;
        }
        String entryTempOrDurationText = null;
        if ((dirtyFlags & 0x6000004L) != 0L) {
            entryTempOrDurationText = entryTempOrDurationNull
                    ? entryTempature.getResources().getString(R.string.lbl_common_default) : entryTempOrDurationValue;
        }
        String suitThicknessText = null;
        if ((dirtyFlags & 0x6008000L) != 0L) {
            suitThicknessText = suitThicknessNull
                    ? appCompatTextView33.getResources().getString(R.string.lbl_common_default) : suitThicknessValue;
        }
        // entryRateValue is reused as the final text: it becomes the placeholder when null and is
        // cleared when the rate block did not run; entryRate is written under the same mask.
        if ((dirtyFlags & 0x6000020L) != 0L) {
            if (entryRateNull) {
                entryRateValue = this.entryRate.getResources().getString(R.string.lbl_common_default);
            }
        } else {
            entryRateValue = null;
        }
        // Runs when the edit-mode step set 2^56 or 2^54, that is whenever the POI or edit mode
        // changed. Re-reading here lets an edit-mode change, which skips the POI block, still see
        // the current POI when the container and recycler visibility is worked out.
        if ((dirtyFlags & 0x140000000000000L) != 0L) {
            // With no model this falls back to the LiveData kept from the POI block, which is then
            // null as well, so slot 6 is unregistered.
            LiveData<PoiEntity> poiData = viewModel != null ? viewModel.getPoi() : viewModelPoi;
            updateLiveDataRegistration(6, poiData);
            if (poiData != null) {
                poiValue = poiData.getValue();
            }
            poiNull = poiValue == null;
            if ((dirtyFlags & 0x6000040L) != 0L) {
                dirtyFlags2 |= poiNull ? 1152921504606846976L : 576460752303423488L;
            }
        }
        // Same pattern as the entry rate: the placeholder replaces a null pressure, and the value
        // is cleared when the air-out block did not run.
        if ((dirtyFlags & 0x6002000L) != 0L) {
            if (airOutNull) {
                airOutWithUnit = appCompatTextView13.getResources().getString(R.string.lbl_common_default);
            }
        } else {
            airOutWithUnit = null;
        }
        // Runs only when notEditMode set 2^36, so photos re-check emptiness on an edit-mode change
        // even when the media slot is unchanged; a null list leaves mediasEmpty as computed
        // earlier.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            LiveData<List<MediaEntity>> mediasData = viewModel != null ? viewModel.getLoadMedias() : viewModelLoadMedias;
            updateLiveDataRegistration(9, mediasData);
            if (mediasData != null) {
                mediasValue = mediasData.getValue();
            }
            if (mediasValue != null) {
                mediasEmpty = mediasValue.isEmpty();
            }
            if ((dirtyFlags & 0x6000200L) != 0L) {
                dirtyFlags2 |= mediasEmpty ? 17179869184L : 8589934592L;
            }
        }
        String volumeText = null;
        if ((dirtyFlags & 0x6000008L) != 0L) {
            volumeText = volumeNull ? appCompatTextView16.getResources().getString(R.string.lbl_common_default) : volumeValue;
        }
        String airInText = null;
        if ((dirtyFlags & 0x6080000L) != 0L) {
            airInText = airInNull ? appCompatTextView39.getResources().getString(R.string.lbl_common_default) : airInWithUnit;
        }
        String po2Text = null;
        if ((dirtyFlags & 0x6004000L) != 0L) {
            po2Text = po2Null ? appCompatTextView60.getResources().getString(R.string.lbl_common_default) : po2String;
        }
        boolean notesEmpty = false;
        // Runs when notEditMode set bit 2^42 of the second word. This test uses the untrimmed
        // text, so "   " gives notesEmpty false and keeps itemNotes visible.
        if ((dirtyFlags2 & 0x40000000000L) != 0L) {
            LiveData<String> notesData = viewModel != null ? viewModel.getNotes() : viewModelNotes;
            updateLiveDataRegistration(22, notesData);
            if (notesData != null) {
                notesValue = notesData.getValue();
            }
            if (notesValue != null) {
                notesEmpty = notesValue.isEmpty();
            }
        }
        int photoVisibility;
        // Photos are hidden (8) only outside edit mode with an empty list. Example: not editing
        // with an empty list gives 8, and editing with the same list gives 0.
        if ((0x6000300L & dirtyFlags) != 0L && notEditMode && mediasEmpty) {
            photoVisibility = 8;
        } else {
            photoVisibility = 0;
        }
        long pelsaLinDirty = dirtyFlags & 0x6000140L;
        int pelsaLinContainerVisibility = 0;
        int pelsaLinRecyclerVisibility = 0;
        if (pelsaLinDirty != 0L) {
            // The container is hidden only when not editing and no POI exists.
            boolean hidePelsaLinContainer = notEditMode && poiNull;
            // Outside edit mode poiNull is forced to false, so the recycler is hidden whatever the
            // POI; in edit mode it shows exactly when there is no POI. Example: editing without a
            // POI gives container 0 and recycler 0, editing with a POI gives recycler 8, and not
            // editing without a POI hides both.
            if (!editMode) {
                poiNull = false;
            }
            if (pelsaLinDirty != 0L) {
                dirtyFlags |= hidePelsaLinContainer ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x6000140L) != 0L && !poiNull) {
                dirtyFlags |= 0x8000000000000000L;
            }
            pelsaLinContainerVisibility = hidePelsaLinContainer ? 8 : 0;
            pelsaLinRecyclerVisibility = poiNull ? 0 : 8;
        }
        long itemNotesDirty = dirtyFlags & 0x6400100L;
        int itemNotesVisibility = 0;
        if (itemNotesDirty != 0L) {
            // In edit mode notesEmpty is never computed and stays false, so itemNotes is shown;
            // outside edit mode empty notes hide it.
            itemNotesVisibility = (notEditMode && notesEmpty) ? 8 : 0;
        }
        // Second phase: each group of view writes uses the mask of the values it needs, so views
        // this pass did not affect are not touched.
        if ((dirtyFlags & 0x6000100L) != 0L) {
            appCompatImageView.setVisibility(editModeVisibility);
            appCompatImageView2.setVisibility(editModeVisibility);
            appCompatImageViewO2LockIcon.setVisibility(editModeVisibility);
            appCompatImageViewSACLockIcon.setVisibility(editModeVisibility);
            chart.setVisibility(editModeGoneVisibility);
            deletePoi.setVisibility(editModeVisibility);
            itemDelete.setVisibility(editModeVisibility);
            ViewBindingAdapter.setBackground(itemNotes, itemNotesBackground);
            itemPrivacy.setVisibility(editModeVisibility);
            mboundView14.setVisibility(editModeGoneVisibility);
            mboundView24.setVisibility(editModeGoneVisibility);
            mboundView32.setVisibility(editModeVisibility);
            ViewBindingAdapter.setBackground(mboundView34, mboundView34Background);
            ViewBindingAdapter.setBackground(mboundView37, mboundView37Background);
            ViewBindingAdapter.setBackground(mboundView40, mboundView40Background);
            ViewBindingAdapter.setBackground(mboundView49, mboundView49Background);
            mboundView53.setVisibility(editModeVisibility);
            mboundView56.setVisibility(editModeVisibility);
            ViewBindingAdapter.setBackground(mboundView57, mboundView57Background);
            ViewBindingAdapter.setBackground(mboundView59, mboundView59Background);
            ViewBindingAdapter.setBackground(mboundView61, mboundView61Background);
            ViewBindingAdapter.setBackground(mboundView64, mboundView64Background);
            ViewBindingAdapter.setBackground(mboundView66, mboundView66Background);
            ViewBindingAdapter.setBackground(photoRecycler, photoRecyclerBackground);
            ViewBindingAdapter.setBackground(textView4, textView4Background);
            toolbar.setNavigationIcon(navigationIcon);
            toolbarChannel.setVisibility(editModeVisibility);
        }
        // Only bit 26 enables this block, so unit labels and the toolbarChannel listener are set
        // on invalidateAll and not on setViewModel or LiveData changes; they depend only on the
        // root context.
        if ((0x4000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(appCompatTextView10, UnitUtilityKt.showMeterOrFeet(getRoot().getContext()));
            TextViewBindingAdapter.setText(appCompatTextView14, UnitUtilityKt.showBarOrPsi(getRoot().getContext()));
            TextViewBindingAdapter.setText(appCompatTextView17,
                    UnitUtilityKt.showLiterOrCubicFeet(getRoot().getContext()));
            appCompatTextView17.setText(UnitUtilityKt.showLiterOrCubicFeet(getRoot().getContext()));
            TextViewBindingAdapter.setText(appCompatTextView21,
                    UnitUtilityKt.showCelsiusOrFahrenheit(getRoot().getContext()));
            TextViewBindingAdapter.setText(appCompatTextView24,
                    UnitUtilityKt.showCelsiusOrFahrenheit(getRoot().getContext()));
            TextViewBindingAdapter.setText(appCompatTextView3, UnitUtilityKt.showMeterOrFeet(getRoot().getContext()));
            TextViewBindingAdapter.setText(appCompatTextView31, UnitUtilityKt.showMeterOrFeet(getRoot().getContext()));
            TextViewBindingAdapter.setText(appCompatTextView37, UnitUtilityKt.showKgOrLbs(getRoot().getContext()));
            TextViewBindingAdapter.setText(appCompatTextView40, UnitUtilityKt.showBarOrPsi(getRoot().getContext()));
            TextViewBindingAdapter.setText(appCompatTextView42,
                    UnitUtilityKt.showMeterSpeedOrFeetSpeed(getRoot().getContext()));
            TextViewBindingAdapter.setText(appCompatTextView49,
                    UnitUtilityKt.showCelsiusOrFahrenheit(getRoot().getContext()));
            TextViewBindingAdapter.setText(appCompatTextView50, UnitUtilityKt.showMeterOrFeet(getRoot().getContext()));
            // The rate label is the volume unit text with "/min" appended.
            TextViewBindingAdapter.setText(appCompatTextView64,
                    UnitUtilityKt.showLiterOrCubicFeet(getRoot().getContext()) + "/min");
            // With mCallback1 attached, a click reaches _internalCallbackOnClick and from there
            // the model's onCancel.
            toolbarChannel.setOnClickListener(mCallback1);
        }
        // Writes everything derived from the dive relation: labels, placeholder texts, chart
        // icons, times and height, the scuba-only views, the free-dive block and the toolbar
        // title.
        if ((dirtyFlags & 0x6001000L) != 0L) {
            TextViewBindingAdapter.setText(appCompatTextView11, durationOrTempLabel);
            TextViewBindingAdapter.setText(appCompatTextView2, maxDepthText);
            TextViewBindingAdapter.setText(appCompatTextView20, airTemperatureText);
            TextViewBindingAdapter.setText(appCompatTextView23, minTemperatureText);
            appCompatTextView49.setVisibility(scubaOnlyVisibility);
            TextViewBindingAdapter.setText(appCompatTextView5, averageDepthText);
            CustomBindingAdapter.setDuration(appCompatTextView8, rawDiveDurationValue, freeFenveTix);
            CustomBindingAdapter.setDiveLineChatHeight(chart, chartHeight);
            chart.setDiveInIcon(diveInIcon);
            chart.setDiveInTime(startDatetime);
            chart.setDiveOutIcon(diveOutIcon);
            chart.setDiveOutTime(endDatetime);
            linearLayout2.setVisibility(scubaOnlyVisibility);
            linearLayout8.setVisibility(scubaOnlyVisibility);
            mboundView15.setVisibility(freeDiveVisibility);
            CustomBindingAdapter.setDiveTitle(toolbarTitle, freeDive);
        }
        if ((dirtyFlags & 0x6002000L) != 0L) {
            TextViewBindingAdapter.setText(appCompatTextView13, airOutWithUnit);
        }
        if ((dirtyFlags & 0x6000008L) != 0L) {
            TextViewBindingAdapter.setText(appCompatTextView16, volumeText);
        }
        if ((0x6000080L & dirtyFlags) != 0L) {
            CustomBindingAdapter.setWaveType(appCompatTextView26, waveValue);
        }
        if ((0x6020000L & dirtyFlags) != 0L) {
            CustomBindingAdapter.setCurrentType(appCompatTextView28, currentValue);
        }
        if ((0x6200000L & dirtyFlags) != 0L) {
            CustomBindingAdapter.setVisibilityType(appCompatTextView30, visibilityValue);
        }
        if ((dirtyFlags & 0x6008000L) != 0L) {
            TextViewBindingAdapter.setText(appCompatTextView33, suitThicknessText);
        }
        if ((dirtyFlags & 0x6010000L) != 0L) {
            TextViewBindingAdapter.setText(appCompatTextView36, weightText);
        }
        if ((0x6080000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(appCompatTextView39, airInText);
        }
        // POI texts and visibilities, plus the deletePoi image from
        // CustomBindingAdapter.setSrcCompact with the POI, which may be null.
        if ((dirtyFlags & 0x6000040L) != 0L) {
            TextViewBindingAdapter.setText(appCompatTextView44, poiName);
            TextViewBindingAdapter.setText(appCompatTextView45, poiRegion);
            appCompatTextView46.setVisibility(poiMissingVisibility);
            CustomBindingAdapter.setSrcCompact(deletePoi, poiValue);
            group3.setVisibility(poiGroupVisibility);
        }
        if ((0x6004000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(appCompatTextView60, po2Text);
        }
        if ((0x6000001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(appCompatTextView63, sacValue);
        }
        // pelsaLinRecycler and mboundView5 take the visibilities combined from the POI and edit
        // mode.
        if ((dirtyFlags & 0x6000140L) != 0L) {
            pelsaLinRecycler.setVisibility(pelsaLinRecyclerVisibility);
            mboundView5.setVisibility(pelsaLinContainerVisibility);
        }
        if ((0x6000400L & dirtyFlags) != 0L) {
            CustomBindingAdapter.setWeatherType(fenvetixDetailWeatherType, weatherTypeValue);
        }
        if ((dirtyFlags & 0x6100000L) != 0L) {
            TextViewBindingAdapter.setText(this.entryDepth, entryDepthText);
        }
        if ((dirtyFlags & 0x6000020L) != 0L) {
            TextViewBindingAdapter.setText(this.entryRate, entryRateValue);
        }
        if ((dirtyFlags & 0x6000004L) != 0L) {
            TextViewBindingAdapter.setText(entryTempature, entryTempOrDurationText);
        }
        // group2 and group4 follow the trimmed test, and textView3 gets the raw notes text with
        // the model's show-more listener.
        if ((0x6400000L & dirtyFlags) != 0L) {
            group2.setVisibility(notesVisibility);
            group4.setVisibility(emptyNotesVisibility);
            CustomBindingAdapter.setMaxLinesTextAndListener(textView3, notesValue, onShowMoreTextListener);
        }
        if ((dirtyFlags & 0x6000200L) != 0L) {
            group5.setVisibility(emptyMediasVisibility);
        }
        if ((0x6040000L & dirtyFlags) != 0L) {
            itemMap.setVisibility(mapVisibility);
        }
        // Gated by itemNotesDirty (notes or edit mode), so itemNotes is refreshed on an edit-mode
        // change even if the notes are unchanged.
        if (itemNotesDirty != 0L) {
            itemNotes.setVisibility(itemNotesVisibility);
        }
        // itemPhoto and photoRecycler share one visibility.
        if ((0x6000300L & dirtyFlags) != 0L) {
            itemPhoto.setVisibility(photoVisibility);
            photoRecycler.setVisibility(photoVisibility);
        }
        if ((0x6800000L & dirtyFlags) != 0L) {
            // Markers are refreshed from the current list, which is null when there is no model or
            // no value.
            CustomBindingAdapter.setMapMark(map, diveLocationsValue);
        }
        if ((0x6000800L & dirtyFlags) != 0L) {
            CustomBindingAdapter.setDate(mboundView4, dateTimeValue);
        }
        // textView4's visibility follows onShowMoreText; its background was chosen in the
        // edit-mode block.
        if ((0x6000002L & dirtyFlags) != 0L) {
            textView4.setVisibility(showMoreTextVisibility);
        }
        if ((dirtyFlags & 0x6000010L) != 0L) {
            CustomBindingAdapter.setPrivacyType(textView6, privacyValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time, so a later setViewModel takes effect. sourceId and the
        // view are ignored because mCallback1 is the only stub, and with no model the click does
        // nothing.
        com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.NewFenveTixDetailViewModel viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.onCancel();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Two 64-bit words of dirty bits. In mDirtyFlags, bit n marks LiveData slot n for slots 0 to
     * 23, bit 25 a new view model and bit 26 a full invalidation; higher bits are set only on the
     * local copy inside executeBindings. Both start with every bit set, but the constructor's
     * invalidateAll overwrites them before any pass.
     */
    private  long mDirtyFlags2 = 0xffffffffffffffffL;
}
