/*
 * Binds the social-share screen's views to a SocialShareViewModel and to a few variables set by
 * the fragment, tracking what changed in a bitmask. Setters and LiveData observers OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the mask, then reads
 * the view model's onDarkMode, fenveTixRelation and displayPhotos LiveData. From them it works out
 * colours, drawables, texts and visibility, and writes only the views whose input bits are set.
 * The dark-mode value styles the two theme buttons, the detail texts and the logo tint, while the
 * relation fills in dive type, duration, max depth and place.
 */
package com.renlavik.android.logbook.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity;
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter;
import com.renlavik.android.logbook.ui.main.home.socialShare.SocialShareViewModel;
import com.renlavik.android.logbook.util.unit.UnitUtilityKt;

/**
 * Dirty bits: 0x1, 0x2 and 0x4 mark a change in the onDarkMode, fenveTixRelation and displayPhotos
 * LiveData. 0x8 and 0x20 mark a new dark or light click listener, 0x80 a new view model, and 0x100
 * a full invalidation. Every update mask in executeBindings includes 0x100, so a full invalidation
 * rewrites every bound view.
 */
public class FragmentSocialShareBindingImpl extends FragmentSocialShareBinding  {

    /**
     * There are no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have ids but no binding expression, mapped to slots 14 through 23 of the
     * bindings array. Slots 0 through 13 are the views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.toolbar_title, 15);
        sViewsWithIds.put(R.id.title_bar, 16);
        sViewsWithIds.put(R.id.photo_container, 17);
        sViewsWithIds.put(R.id.photo, 18);
        sViewsWithIds.put(R.id.lc_chart_dive_info, 19);
        sViewsWithIds.put(R.id.info_container, 20);
        sViewsWithIds.put(R.id.appCompatTextView42, 21);
        sViewsWithIds.put(R.id.device_details, 22);
        sViewsWithIds.put(R.id.progressBarV, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSocialShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 24 covers slots 0 to 23, which is every index used in sViewsWithIds
        // and in the casts of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSocialShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 is the number of observed LiveData slots and matches indexes 0, 1 and 2
        // used with updateLiveDataRegistration and onFieldChange. The casts must follow the base
        // class constructor's parameter order.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (com.github.mikephil.charting.charts.LineChart) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags once mapBindings has located these views, so the views keep no
        // binding tags of their own.
        this.appCompatTextView43.setTag(null);
        this.appCompatTextView44.setTag(null);
        this.appCompatTextView45.setTag(null);
        this.appCompatTextView46.setTag(null);
        this.appCompatTextView47.setTag(null);
        this.appCompatTextView48.setTag(null);
        this.appCompatTextView49.setTag(null);
        this.appCompatTextView50.setTag(null);
        this.appCompatTextView51.setTag(null);
        this.appCompatTextView52.setTag(null);
        this.appCompatTextView53.setTag(null);
        this.appCompatTextView54.setTag(null);
        this.icLogo.setTag(null);
        // Slot 0 is the layout's root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so this binding can be looked up from the root view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get values even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of ORing into it. 0x100 alone is enough, because every
                // mask tested in executeBindings contains it.
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use, so a bit set on another thread is
        // seen. Any nonzero bit counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids here match the ones the setters below pass to notifyPropertyChanged. An unknown
        // id changes nothing and returns false, so the caller can tell the variable is not part of
        // this layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setOnClickDark((android.view.View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setOnDarkMode((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setOnClickLight((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setDisplayPhotos((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.home.socialShare.SocialShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickDark(@Nullable android.view.View.OnClickListener OnClickDark) {
        this.mOnClickDark = OnClickDark;
        synchronized(this) {
            // Bit 0x8 makes the next pass rebind only the dark button's click listener.
            // notifyPropertyChanged tells listeners registered on this binding about the new
            // value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnDarkMode(@Nullable java.lang.Boolean OnDarkMode) {
        // Stores the value only: unlike the listener setters, it sets no dirty bit and requests no
        // rebind.
        this.mOnDarkMode = OnDarkMode;
    }
    @Override
    public void setOnClickLight(@Nullable android.view.View.OnClickListener OnClickLight) {
        this.mOnClickLight = OnClickLight;
        synchronized(this) {
            // Bit 0x20 makes the next pass rebind only the light button's click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setDisplayPhotos(@Nullable java.lang.Boolean DisplayPhotos) {
        // Stores the value only, with no dirty bit and no rebind request.
        this.mDisplayPhotos = DisplayPhotos;
    }
    @Override
    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.home.socialShare.SocialShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of the masks for all three LiveData blocks, so the next pass reads and
            // registers every LiveData again from the new view model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that was given to updateLiveDataRegistration. Returning
        // true asks the base class to schedule a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnDarkMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFenveTixRelation((androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayPhotos((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnDarkMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOnDarkMode, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData observer reports. Any other id is
        // ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFenveTixRelation(androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation> ViewModelFenveTixRelation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayPhotos(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and clears it under the lock. A change that arrives while this pass runs
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so that a setter running during the pass cannot mix old
        // and new values.
        android.view.View.OnClickListener onClickDark = mOnClickDark;
        android.view.View.OnClickListener onClickLight = mOnClickLight;
        SocialShareViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelOnDarkMode = null;
        Boolean viewModelOnDarkModeGetValue = null;
        boolean safeUnboxViewModelOnDarkMode = false;
        Drawable appCompatTextView43Background = null;
        Drawable appCompatTextView44Background = null;
        int appCompatTextView43TextColor = 0;
        int appCompatTextView44TextColor = 0;
        int appCompatTextView46TextColor = 0;
        int appCompatTextView47TextColor = 0;
        int appCompatTextView48TextColor = 0;
        int appCompatTextView49TextColor = 0;
        int appCompatTextView50TextColor = 0;
        int appCompatTextView51TextColor = 0;
        int appCompatTextView52TextColor = 0;
        int appCompatTextView53TextColor = 0;
        int appCompatTextView54TextColor = 0;
        int icLogoTint = 0;
        LiveData<FenveTixRelation> viewModelFenveTixRelation = null;
        FenveTixRelation viewModelFenveTixRelationValue = null;
        FenvetixEntity viewModelFenveTixRelationValueFenveTix = null;
        PoiEntity viewModelFenveTixRelationValuePoi = null;
        Integer fenveTixDiveDuration = null;
        int safeUnboxFenveTixDiveDuration = 0;
        boolean fenveTixIsFreeDive = false;
        String fenveTixMaxDepth = null;
        String fenveTixDiveTypeCapitalize = null;
        String poiCountryCode = null;
        String poiPoiName = null;
        String maxDepthWithUnit = null;
        boolean maxDepthWithUnitIsNull = false;
        String maxDepthText = null;
        LiveData<Boolean> viewModelDisplayPhotos = null;
        Boolean viewModelDisplayPhotosGetValue = null;
        boolean safeUnboxViewModelDisplayPhotos = false;
        int safeUnboxViewModelDisplayPhotosViewVISIBLEViewGONE = 0;

        // Runs when the onDarkMode LiveData changed (0x1), the view model was replaced (0x80) or
        // everything was invalidated (0x100).
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onDarkMode
                    viewModelOnDarkMode = viewModel.getOnDarkMode();
                }
                // Registering null when there is no view model removes the observer from whatever
                // LiveData slot 0 held before.
                updateLiveDataRegistration(0, viewModelOnDarkMode);

                if (viewModelOnDarkMode != null) {
                    // read viewModel.onDarkMode.getValue()
                    viewModelOnDarkModeGetValue = viewModelOnDarkMode.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onDarkMode.getValue())
                safeUnboxViewModelOnDarkMode = ViewDataBinding.safeUnbox(viewModelOnDarkModeGetValue);
            // This inner check repeats the outer one. The extra bits only record, in the local
            // mask, which branch of the dark-mode condition was taken.
            if((dirtyFlags & 0x181L) != 0) {
                if(safeUnboxViewModelOnDarkMode) {
                        dirtyFlags |= 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x1000000L
                                | 0x4000000L | 0x10000000L | 0x40000000L | 0x100000000L | 0x400000000L | 0x1000000000L
                                | 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x800000L
                                | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L | 0x200000000L | 0x800000000L
                                | 0x8000000000L;
                }
            }

            // Example: an onDarkMode value of null or false unboxes to false. The dark button then
            // gets the gray rounded background with rock-gray text, and the light button gets its
            // selected background with black text. True gives the dark button its selected
            // background and white text, and the light button a gray background with rock-gray
            // text.
            appCompatTextView43Background = ((safeUnboxViewModelOnDarkMode) ? (AppCompatResources.getDrawable(this.appCompatTextView43.getContext(), R.drawable.bg_share_dark_selected)) : (AppCompatResources.getDrawable(this.appCompatTextView43.getContext(), R.drawable.bg_round_rectangle_12dp_corner_grayd)));
            appCompatTextView43TextColor = ((safeUnboxViewModelOnDarkMode) ? (getColorFromResource(this.appCompatTextView43, R.color.white)) : (getColorFromResource(this.appCompatTextView43, R.color.atmos_rock_gray_C)));
            appCompatTextView44Background = ((safeUnboxViewModelOnDarkMode) ? (AppCompatResources.getDrawable(this.appCompatTextView44.getContext(), R.drawable.bg_round_rectangle_12dp_corner_graye)) : (AppCompatResources.getDrawable(this.appCompatTextView44.getContext(), R.drawable.bg_share_light_selected)));
            appCompatTextView44TextColor = ((safeUnboxViewModelOnDarkMode) ? (getColorFromResource(this.appCompatTextView44, R.color.atmos_rock_gray_C)) : (getColorFromResource(this.appCompatTextView44, R.color.atmos_black)));
            // Text views 46 to 54 and the logo tint turn white in dark mode and gray_33 otherwise.
            appCompatTextView46TextColor = ((safeUnboxViewModelOnDarkMode) ? (getColorFromResource(this.appCompatTextView46, R.color.white)) : (getColorFromResource(this.appCompatTextView46, R.color.gray_33)));
            appCompatTextView47TextColor = ((safeUnboxViewModelOnDarkMode) ? (getColorFromResource(this.appCompatTextView47, R.color.white)) : (getColorFromResource(this.appCompatTextView47, R.color.gray_33)));
            appCompatTextView48TextColor = ((safeUnboxViewModelOnDarkMode) ? (getColorFromResource(this.appCompatTextView48, R.color.white)) : (getColorFromResource(this.appCompatTextView48, R.color.gray_33)));
            appCompatTextView49TextColor = ((safeUnboxViewModelOnDarkMode) ? (getColorFromResource(this.appCompatTextView49, R.color.white)) : (getColorFromResource(this.appCompatTextView49, R.color.gray_33)));
            appCompatTextView50TextColor = ((safeUnboxViewModelOnDarkMode) ? (getColorFromResource(this.appCompatTextView50, R.color.white)) : (getColorFromResource(this.appCompatTextView50, R.color.gray_33)));
            appCompatTextView51TextColor = ((safeUnboxViewModelOnDarkMode) ? (getColorFromResource(this.appCompatTextView51, R.color.white)) : (getColorFromResource(this.appCompatTextView51, R.color.gray_33)));
            appCompatTextView52TextColor = ((safeUnboxViewModelOnDarkMode) ? (getColorFromResource(this.appCompatTextView52, R.color.white)) : (getColorFromResource(this.appCompatTextView52, R.color.gray_33)));
            appCompatTextView53TextColor = ((safeUnboxViewModelOnDarkMode) ? (getColorFromResource(this.appCompatTextView53, R.color.white)) : (getColorFromResource(this.appCompatTextView53, R.color.gray_33)));
            appCompatTextView54TextColor = ((safeUnboxViewModelOnDarkMode) ? (getColorFromResource(this.appCompatTextView54, R.color.white)) : (getColorFromResource(this.appCompatTextView54, R.color.gray_33)));
            icLogoTint = ((safeUnboxViewModelOnDarkMode) ? (getColorFromResource(this.icLogo, R.color.white)) : (getColorFromResource(this.icLogo, R.color.gray_33)));
        }
        // Runs when the relation LiveData changed, the view model was replaced or everything was
        // invalidated. It registers the observer in slot 1.
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fenveTixRelation
                    viewModelFenveTixRelation = viewModel.getFenveTixRelation();
                }
                updateLiveDataRegistration(1, viewModelFenveTixRelation);

                if (viewModelFenveTixRelation != null) {
                    // read viewModel.fenveTixRelation.getValue()
                    viewModelFenveTixRelationValue = viewModelFenveTixRelation.getValue();
                }

                // Each nested value is read only when its parent is non-null. A missing relation,
                // dive or place leaves the strings null, the duration null and the free-dive flag
                // false.
                if (viewModelFenveTixRelationValue != null) {
                    // read viewModel.fenveTixRelation.getValue().fenveTix
                    viewModelFenveTixRelationValueFenveTix = viewModelFenveTixRelationValue.getFenveTix();
                    // read viewModel.fenveTixRelation.getValue().poi
                    viewModelFenveTixRelationValuePoi = viewModelFenveTixRelationValue.getPoi();
                }

                if (viewModelFenveTixRelationValueFenveTix != null) {
                    fenveTixDiveDuration = viewModelFenveTixRelationValueFenveTix.get_diveDuration();
                    fenveTixIsFreeDive = viewModelFenveTixRelationValueFenveTix.isFreeDive();
                    fenveTixMaxDepth = viewModelFenveTixRelationValueFenveTix.get_maxDepth();
                    fenveTixDiveTypeCapitalize = viewModelFenveTixRelationValueFenveTix.getDiveTypeCapitalize();
                }

                // Country code and place name stay null when the relation carries no place.
                if (viewModelFenveTixRelationValuePoi != null) {
                    poiCountryCode = viewModelFenveTixRelationValuePoi.getCountryCode();
                    poiPoiName = viewModelFenveTixRelationValuePoi.getPoiName();
                }

                // A null duration unboxes to 0.
                safeUnboxFenveTixDiveDuration = ViewDataBinding.safeUnbox(fenveTixDiveDuration);
                // The unit text is built with the root view's context. A null result here is what
                // later selects the default label.
                maxDepthWithUnit = UnitUtilityKt.getLengthWithUnit(fenveTixMaxDepth, getRoot().getContext());
                maxDepthWithUnitIsNull = (maxDepthWithUnit) == (null);
            if((dirtyFlags & 0x182L) != 0) {
                if(maxDepthWithUnitIsNull) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // Runs when displayPhotos changed, the view model was replaced or everything was
        // invalidated. It registers the observer in slot 2.
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.displayPhotos
                    viewModelDisplayPhotos = viewModel.getDisplayPhotos();
                }
                updateLiveDataRegistration(2, viewModelDisplayPhotos);

                if (viewModelDisplayPhotos != null) {
                    // read viewModel.displayPhotos.getValue()
                    viewModelDisplayPhotosGetValue = viewModelDisplayPhotos.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayPhotos.getValue())
                safeUnboxViewModelDisplayPhotos = ViewDataBinding.safeUnbox(viewModelDisplayPhotosGetValue);
            if((dirtyFlags & 0x184L) != 0) {
                if(safeUnboxViewModelDisplayPhotos) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayPhotos.getValue()) ? View.VISIBLE : View.GONE
            safeUnboxViewModelDisplayPhotosViewVISIBLEViewGONE = ((safeUnboxViewModelDisplayPhotos) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The default label is looked up through the max-depth view's own resources. Like the
        // other values, this text is worked out before any view is written.
        if ((dirtyFlags & 0x182L) != 0) {

                // fall back to the default label when no max depth is available
                maxDepthText = ((maxDepthWithUnitIsNull) ? (this.appCompatTextView51.getResources().getString(R.string.lbl_common_default)) : (maxDepthWithUnit));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // ViewBindingAdapter.setBackground applies the drawable in the way that suits the
            // device's API level.
            ViewBindingAdapter.setBackground(this.appCompatTextView43, appCompatTextView43Background);
            this.appCompatTextView43.setTextColor(appCompatTextView43TextColor);
            ViewBindingAdapter.setBackground(this.appCompatTextView44, appCompatTextView44Background);
            this.appCompatTextView44.setTextColor(appCompatTextView44TextColor);
            this.appCompatTextView46.setTextColor(appCompatTextView46TextColor);
            this.appCompatTextView47.setTextColor(appCompatTextView47TextColor);
            this.appCompatTextView48.setTextColor(appCompatTextView48TextColor);
            this.appCompatTextView49.setTextColor(appCompatTextView49TextColor);
            this.appCompatTextView50.setTextColor(appCompatTextView50TextColor);
            this.appCompatTextView51.setTextColor(appCompatTextView51TextColor);
            this.appCompatTextView52.setTextColor(appCompatTextView52TextColor);
            this.appCompatTextView53.setTextColor(appCompatTextView53TextColor);
            this.appCompatTextView54.setTextColor(appCompatTextView54TextColor);
            // setImageTintList exists only from API 21, so on older devices the logo keeps its
            // untinted image.
            if(getBuildSdkInt() >= 21) {

                this.icLogo.setImageTintList(Converters.convertColorToColorStateList(icLogoTint));
            }
        }
        // The listeners are rebound only on their own bit or on a full invalidation. Replacing the
        // view model does not touch them.
        if ((dirtyFlags & 0x108L) != 0) {

            this.appCompatTextView43.setOnClickListener(onClickDark);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.appCompatTextView44.setOnClickListener(onClickLight);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Example: a displayPhotos value of null or false gives GONE, so the view takes up no
            // layout space, and true gives VISIBLE.
            this.appCompatTextView45.setVisibility(safeUnboxViewModelDisplayPhotosViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.appCompatTextView47, fenveTixDiveTypeCapitalize);
            // The custom adapter receives the duration and the free-dive flag together. With no
            // dive data it gets 0 and false.
            CustomBindingAdapter.setDuration(this.appCompatTextView49, safeUnboxFenveTixDiveDuration, fenveTixIsFreeDive);
            TextViewBindingAdapter.setText(this.appCompatTextView51, maxDepthText);
            TextViewBindingAdapter.setText(this.appCompatTextView52, poiPoiName);
            TextViewBindingAdapter.setText(this.appCompatTextView53, poiCountryCode);
        }
        // Only a full invalidation sets 0x100. The unit label is therefore written on the first
        // pass and after invalidateAll, but not when the view model or its LiveData change.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setText(this.appCompatTextView54, UnitUtilityKt.showMeterOrFeet(getRoot().getContext()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
