/*
 * Copies a UserInfoController's values into the layout_user_info views. setController and the
 * seven LiveData change callbacks each OR a bit into mDirtyFlags; the base class then schedules a
 * rebind when a callback returns true. executeBindings takes and clears the flags under the lock.
 * It re-reads only the controller properties whose own bit, or the controller bit or the
 * invalidate-all bit, is set, and it re-registers each LiveData under its local field id so that
 * later changes return through onFieldChange. Finally it writes the text, the avatar, the
 * listeners and the visibility. Bits 0x100 to 0x2000 are set only on the local copy, to record
 * which side of a condition was taken.
 */
package com.renlavik.android.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.bumptech.glide.TransitionOptions;

import xlet.android.librares.kotlin.utils.glide.GlideBindingAdapterKt;

/**
 * Dirty bits: 0x1 through 0x20 and 0x4000 are the seven observed LiveData fields, 0x40 is the
 * controller and 0x80 is invalidate-all, so 0x40ff covers them all.
 */
public class LayoutUserInfoBindingImpl extends LayoutUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings fills the 18 slots without an id lookup table and without
        // included layouts.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These two frames and two plain views are held only so that the constructor can clear their
     * tags.
     */
    @NonNull
    private final android.widget.FrameLayout unnamedFrame4;
    @NonNull
    private final android.widget.FrameLayout unnamedFrame6;
    @NonNull
    private final android.view.View unnamedView15;
    @NonNull
    private final android.view.View unnamedView17;

    /**
     * The layout is bound from an array of root views, and the base class receives roots[0]. 18 is
     * the size of the bindings array that mapBindings fills.
     */
    public LayoutUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices follow the layout's binding tags. For example, slot 0 is the guideline, 1 is
     * the avatar and 2 is the user name, while slots 4, 6, 15 and 17 are the unnamed views kept
     * only in this class.
     */
    private LayoutUserInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 7 local fields match LiveData registration ids 0 to 6 used in executeBindings.
        super(bindingComponent, roots[0], 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag of every mapped view once mapping is done.
        this.avatarImage.setTag(null);
        this.btnFollow.setTag(null);
        this.btnPersonalProfile.setTag(null);
        this.guidelineAnalyticEnd.setTag(null);
        this.unnamedFrame4 = (android.widget.FrameLayout) bindings[4];
        this.unnamedFrame4.setTag(null);
        this.unnamedFrame6 = (android.widget.FrameLayout) bindings[6];
        this.unnamedFrame6.setTag(null);
        this.unnamedView15 = (android.view.View) bindings[15];
        this.unnamedView15.setTag(null);
        this.unnamedView17 = (android.view.View) bindings[17];
        this.unnamedView17.setTag(null);
        this.spaceAnalyticsTop.setTag(null);
        this.spaceHeaderBottom.setTag(null);
        this.tvCertification.setTag(null);
        this.tvDiveCountLabel.setTag(null);
        this.tvDiveCountValue.setTag(null);
        this.tvDiveTimeLabel.setTag(null);
        this.tvDiveTimeValue.setTag(null);
        this.tvMaxDepthLabel.setTag(null);
        this.tvMaxDepthValue.setTag(null);
        this.tvUserName.setTag(null);
        // Attaches this binding to every root view, so a lookup from any of them finds it.
        setRootTag(roots);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 on its own makes every block in executeBindings run, because each mask
                // includes it. For example, 0xc2 is 0x80 | 0x40 | 0x2.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "controller" variable
        if (4 == variableId) {
            // Unchecked cast: passing an object of another type for id 4 throws
            // ClassCastException.
            setController((com.renlavik.android.logbook.ui.main.common.UserInfoController) variable);
        }
        else {
            // Any other id is rejected, and the caller sees false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.renlavik.android.logbook.ui.main.common.UserInfoController Controller) {
        // The field is written before the bit is set, so a rebind that picks up 0x40 reads the new
        // controller.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies property id 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        // A controller change re-reads every property, since each block mask in executeBindings
        // includes 0x40.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration ids 0 to 6 passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeControllerIsLoginUser((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeControllerProfilePath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeControllerDiveCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeControllerCertificationString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeControllerMaxDepth((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeControllerDiveTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeControllerUserNameString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind follows.
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, marks the binding dirty.
     * Returning true lets the base class schedule a rebind, and the other callbacks below follow
     * the same rule.
     */
    private boolean onChangeControllerIsLoginUser(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ControllerIsLoginUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 re-reads isLoginUser and refreshes the follow button's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerProfilePath(androidx.lifecycle.LiveData<java.lang.String> ControllerProfilePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reloads the avatar image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerDiveCount(androidx.lifecycle.LiveData<java.lang.String> ControllerDiveCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 refreshes the dive count text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerCertificationString(androidx.lifecycle.LiveData<java.lang.String> ControllerCertificationString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 refreshes the certification text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerMaxDepth(androidx.lifecycle.LiveData<java.lang.String> ControllerMaxDepth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 refreshes the max depth text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerDiveTime(androidx.lifecycle.LiveData<java.lang.String> ControllerDiveTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 refreshes the dive time text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerUserNameString(androidx.lifecycle.LiveData<java.lang.String> ControllerUserNameString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4000 refreshes the user name text.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets a fresh bit and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, and the views receive that value when the
        // controller or a LiveData is null.
        java.lang.String controllerProfilePathGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> controllerIsLoginUser = null;
        java.lang.Boolean controllerIsLoginUserGetValue = null;
        int controllerIsLoginUserViewINVISIBLEViewVISIBLE = 0;
        com.bumptech.glide.load.resource.bitmap.CircleCrop controllerCircleCrop = null;
        android.view.View.OnClickListener controllerOnClickFollow = null;
        java.lang.String controllerDiveCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> controllerProfilePath = null;
        java.lang.String controllerCertificationStringGetValue = null;
        java.lang.String controllerMaxDepthGetValue = null;
        // The controller is read once, so the whole pass uses one controller even if setController
        // runs in the meantime.
        com.renlavik.android.logbook.ui.main.common.UserInfoController controller = mController;
        boolean androidxDatabindingViewDataBindingSafeUnboxControllerIsLoginUserGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> controllerDiveCount = null;
        androidx.lifecycle.LiveData<java.lang.String> controllerCertificationString = null;
        androidx.lifecycle.LiveData<java.lang.String> controllerMaxDepth = null;
        int controllerIsUserMenuView8View0 = 0;
        int controllerIsUserMenuViewVISIBLEViewINVISIBLE = 0;
        boolean controllerIsUserMenu = false;
        android.view.View.OnClickListener controllerOnClickProfile = null;
        java.lang.String controllerDiveTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> controllerDiveTime = null;
        androidx.lifecycle.LiveData<java.lang.String> controllerUserNameString = null;
        java.lang.String controllerUserNameStringGetValue = null;

        // Controller properties are read only if a LiveData, controller or invalidate-all bit is
        // set.
        if ((dirtyFlags & 0x40ffL) != 0) {


            // The profile path feeds the avatar, so it is refreshed
            // under 0xc2.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // circleCrop shares this block with the profile path because both go to the
                    // avatar image call. A change to 0x2 alone therefore also re-reads circleCrop.
                    if (controller != null) {
                        // read controller.circleCrop
                        controllerCircleCrop = controller.getCircleCrop();
                        // read controller.profilePath
                        controllerProfilePath = controller.getProfilePath();
                    }

                    // Keeps field 1 observing the controller's current profilePath, so a later
                    // change arrives as onFieldChange with localFieldId 1.
                    updateLiveDataRegistration(1, controllerProfilePath);


                    if (controllerProfilePath != null) {
                        // read controller.profilePath.getValue()
                        controllerProfilePathGetValue = controllerProfilePath.getValue();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (controller != null) {
                        // read controller.isLoginUser
                        controllerIsLoginUser = controller.isLoginUser();
                    }

                    // Field 0 observes isLoginUser and matches case 0 in onFieldChange.
                    updateLiveDataRegistration(0, controllerIsLoginUser);


                    // A missing value stays null, and safeUnbox turns null into false. A null flag
                    // therefore gives View.VISIBLE, exactly as false does.
                    if (controllerIsLoginUser != null) {
                        // read controller.isLoginUser.getValue()
                        controllerIsLoginUserGetValue = controllerIsLoginUser.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(controller.isLoginUser.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxControllerIsLoginUserGetValue = androidx.databinding.ViewDataBinding.safeUnbox(controllerIsLoginUserGetValue);
                // On the local flags only, 0x200 records a true login flag and 0x100 records a
                // false one.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxControllerIsLoginUserGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(controller.isLoginUser.getValue()) ? View.INVISIBLE : View.VISIBLE
                    controllerIsLoginUserViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxControllerIsLoginUserGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (controller != null) {
                        // read controller.diveCount
                        controllerDiveCount = controller.getDiveCount();
                    }

                    // Field 2 observes diveCount; fields 3, 4, 5 and 6 below are registered the
                    // same way for certification, max depth, dive time and user name.
                    updateLiveDataRegistration(2, controllerDiveCount);


                    if (controllerDiveCount != null) {
                        // read controller.diveCount.getValue()
                        controllerDiveCountGetValue = controllerDiveCount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (controller != null) {
                        // read controller.certificationString
                        controllerCertificationString = controller.getCertificationString();
                    }

                    updateLiveDataRegistration(3, controllerCertificationString);


                    if (controllerCertificationString != null) {
                        // read controller.certificationString.getValue()
                        controllerCertificationStringGetValue = controllerCertificationString.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (controller != null) {
                        // read controller.maxDepth
                        controllerMaxDepth = controller.getMaxDepth();
                    }

                    updateLiveDataRegistration(4, controllerMaxDepth);


                    if (controllerMaxDepth != null) {
                        // read controller.maxDepth.getValue()
                        controllerMaxDepthGetValue = controllerMaxDepth.getValue();
                    }
            }
            // 0xc0 is only the controller and invalidate-all bits. isUserMenu and the two click
            // listeners are plain values, not LiveData, so no bit of their own re-reads them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (controller != null) {
                        // read controller.isUserMenu
                        controllerIsUserMenu = controller.isUserMenu();
                        // read controller.onClickProfile
                        controllerOnClickProfile = controller.getOnClickProfile();
                        // read controller.onClickFollow
                        controllerOnClickFollow = controller.getOnClickFollow();
                    }
                // On the local flags only, this records the isUserMenu outcome: 0x800 and 0x2000
                // for true, 0x400 and 0x1000 for false.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(controllerIsUserMenu) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read controller.isUserMenu ? View.VISIBLE : View.INVISIBLE
                    controllerIsUserMenuViewVISIBLEViewINVISIBLE = ((controllerIsUserMenu) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read controller.isUserMenu ? 8 : 0
                    controllerIsUserMenuView8View0 = ((controllerIsUserMenu) ? (8) : (0));
            }
            // 0xe0 is the dive time bit 0x20 plus the controller and invalidate-all bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (controller != null) {
                        // read controller.diveTime
                        controllerDiveTime = controller.getDiveTime();
                    }

                    updateLiveDataRegistration(5, controllerDiveTime);


                    if (controllerDiveTime != null) {
                        // read controller.diveTime.getValue()
                        controllerDiveTimeGetValue = controllerDiveTime.getValue();
                    }
            }
            // 0x4000 is the user name's own bit, above the branch bits 0x100 to 0x2000.
            if ((dirtyFlags & 0x40c0L) != 0) {

                    if (controller != null) {
                        // read controller.userNameString
                        controllerUserNameString = controller.getUserNameString();
                    }

                    updateLiveDataRegistration(6, controllerUserNameString);


                    if (controllerUserNameString != null) {
                        // read controller.userNameString.getValue()
                        controllerUserNameStringGetValue = controllerUserNameString.getValue();
                    }
            }
        }
        // The avatar gets the profile path, the empty-profile drawable from resources and
        // circleCrop. A null controller sends a null path and a null crop.
        if ((dirtyFlags & 0xc2L) != 0) {

            GlideBindingAdapterKt.setRemoteImageToView(this.avatarImage, controllerProfilePathGetValue,
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.img_profileempty_medium),
                    controllerCircleCrop, false, (TransitionOptions) null);
        }
        // 0x40c0 covers a user name change plus the controller and invalidate-all bits.
        if ((dirtyFlags & 0x40c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, controllerUserNameStringGetValue);
        }
        // These listeners and visibilities change only when the controller is set again or
        // everything is invalidated. With isUserMenu true, the profile button is visible and the
        // user name gets 8 (View.GONE). With false, the profile button is invisible and the name
        // is shown.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnFollow.setOnClickListener(controllerOnClickFollow);
            this.btnPersonalProfile.setOnClickListener(controllerOnClickProfile);
            this.btnPersonalProfile.setVisibility(controllerIsUserMenuViewVISIBLEViewINVISIBLE);
            this.tvUserName.setVisibility(controllerIsUserMenuView8View0);
        }
        // A logged-in user gets an invisible follow button; a false or null flag leaves it
        // visible.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.btnFollow.setVisibility(controllerIsLoginUserViewINVISIBLEViewVISIBLE);
        }
        // Each text view below is rewritten only when its own LiveData bit (0x8, 0x4, 0x20 or
        // 0x10) or a bit of 0xc0 is set.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertification, controllerCertificationStringGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiveCountValue, controllerDiveCountGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiveTimeValue, controllerDiveTimeGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxDepthValue, controllerMaxDepthGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
