/*
 * Keeps the views of the user-profile layout in step with a UserProfileViewModel. The constructor
 * maps the inflated hierarchy into a 28-slot array, hands those views to the superclass, clears
 * their tags and marks everything dirty. Setting the view model, or a change in any of eight
 * observed LiveData sources, sets one bit in mDirtyFlags and leads to a rebind. executeBindings
 * then takes and clears the flags, re-reads only the sources whose bits are set, moves their
 * LiveData observers to slots 0–7, and pushes text, visibility, click listeners and the avatar
 * image to the views. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavik.android.logbook.R;

/**
 * Concrete binding behind FragmentUserProfileBinding: the superclass holds the public view fields,
 * and this class adds the dirty-flag bookkeeping and the value-to-view logic.
 */
public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots 12–27 in the bindings
     * array. Slots 0–11 hold the expression-bound views that the constructor reads and whose tags
     * it clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.nested_scroll_view, 14);
        sViewsWithIds.put(R.id.guideline_header_top, 15);
        sViewsWithIds.put(R.id.guideline_header_start, 16);
        sViewsWithIds.put(R.id.guideline_header_end, 17);
        sViewsWithIds.put(R.id.bg_user_info, 18);
        sViewsWithIds.put(R.id.dataV, 19);
        sViewsWithIds.put(R.id.tv_max_depth_label, 20);
        sViewsWithIds.put(R.id.tv_dive_time_label, 21);
        sViewsWithIds.put(R.id.tv_dive_count_label, 22);
        sViewsWithIds.put(R.id.divider1, 23);
        sViewsWithIds.put(R.id.space_header_bottom, 24);
        sViewsWithIds.put(R.id.space_about_bottom, 25);
        sViewsWithIds.put(R.id.tv_cert_title, 26);
        sViewsWithIds.put(R.id.recycler_view_cert, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Plain View from slot 11 whose visibility follows aboutVisible together with the two about
     * text views.
     */
    @NonNull
    private final android.view.View mboundView11;

    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, one slot for each index 0–27 used by the tagged
        // views and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of LiveData slots this binding observes, matching cases
        // 0–7 in onFieldChange. The casts must follow the superclass constructor's parameter
        // order; a slot with the wrong view type fails here with a ClassCastException.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[18]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[25]
            , (android.widget.Space) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // These views were located during mapBindings by their tags; clearing the tags leaves them
        // null for the rest of the app.
        this.avatar.setTag(null);
        this.btnFollow.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.seeYourProfile.setTag(null);
        this.tvAboutTitle.setTag(null);
        this.tvAboutValue.setTag(null);
        this.tvCertification.setTag(null);
        this.tvDiveCountValue.setTag(null);
        this.tvDiveTimeValue.setTag(null);
        this.tvMaxDepthValue.setTag(null);
        this.tvUserName.setTag(null);
        // Marks the root view so a later lookup of the binding from this root finds this instance.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass fills every view, not only
        // those with changed sources.
        invalidateAll();
    }

    /**
     * Replaces the flags with just 0x200. Every mask tested in executeBindings contains 0x200 (for
     * example 0x301, 0x302, 0x3fc), so this one bit forces every source to be re-read and every
     * view to be updated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set. There are no child bindings, so the flags alone decide
     * the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the view model's, letting callers that set variables by
     * id see that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 is the generated id of the viewModel variable
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.profile.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * After storing the model it sets 0x100. That bit is in every mask of executeBindings, so the
     * next pass re-reads each source from the new model and moves every LiveData observer off the
     * old model's instances.
     */
    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.profile.UserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that the viewModel property changed before the rebind is
        // requested.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings; each
     * slot n sets dirty bit 1 << n (slot 5 sets 0x20). A true return tells the base class that a
     * rebind is needed; unknown slots return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserRelation((androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.dto.entity.UserRelation>) object, fieldId);
            case 1 :
                return onChangeViewModelAboutVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfoControllerProfilePath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserInfoControllerCertificationString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserInfoControllerMaxDepth((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserInfoControllerIsLoginUser((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelUserInfoControllerDiveCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUserInfoControllerDiveTime2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData's whole value, counts as a change; any other id is
     * ignored and reported as no change.
     */
    private boolean onChangeViewModelUserRelation(androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.dto.entity.UserRelation> ViewModelUserRelation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAboutVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAboutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoControllerProfilePath(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserInfoControllerProfilePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoControllerCertificationString(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserInfoControllerCertificationString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoControllerMaxDepth(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserInfoControllerMaxDepth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only source held as a MediatorLiveData; its handling is the same as the plain LiveData
     * sources, with bit 0x20.
     */
    private boolean onChangeViewModelUserInfoControllerIsLoginUser(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelUserInfoControllerIsLoginUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoControllerDiveCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserInfoControllerDiveCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoControllerDiveTime2(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserInfoControllerDiveTime2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives while views are being
     * updated sets a new bit and triggers another pass instead of being lost. All reads happen
     * before any view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserRelationUserAbout = null;
        java.lang.String viewModelUserRelationUserUserName = null;
        androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.dto.entity.UserRelation> viewModelUserRelation = null;
        com.renlavik.android.logbook.model.dto.entity.UserRelation viewModelUserRelationGetValue = null;
        com.renlavik.android.logbook.model.dto.entity.UserEntity viewModelUserRelationUser = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAboutVisible = null;
        boolean viewModelAboutVisibleGetValue = false;
        int viewModelAboutVisibleGetValueViewVISIBLEViewGONE = 0;
        com.renlavik.android.logbook.ui.main.profile.UserProfileViewModel viewModel = mViewModel;
        com.renlavik.android.logbook.ui.main.common.UserInfoController viewModelUserInfoController = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserInfoControllerProfilePath = null;
        java.lang.String viewModelUserInfoControllerProfilePathGetValue = null;
        com.bumptech.glide.load.resource.bitmap.CircleCrop viewModelUserInfoControllerCircleCrop = null;
        android.view.View.OnClickListener viewModelUserInfoControllerOnClickSeeProfile = null;
        android.view.View.OnClickListener viewModelUserInfoControllerOnClickAvatar = null;
        android.view.View.OnClickListener viewModelUserInfoControllerOnClickFollow = null;
        boolean viewModelUserInfoControllerIsUserMenu = false;
        int viewModelUserInfoControllerIsUserMenuViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserInfoControllerCertificationString = null;
        java.lang.String viewModelUserInfoControllerCertificationStringGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserInfoControllerMaxDepth = null;
        java.lang.String viewModelUserInfoControllerMaxDepthGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelUserInfoControllerIsLoginUser = null;
        boolean viewModelUserInfoControllerIsLoginUserGetValue = false;
        int viewModelUserInfoControllerIsLoginUserGetValueViewVISIBLEViewGONE = 0;
        int viewModelUserInfoControllerIsLoginUserGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserInfoControllerDiveCount = null;
        java.lang.String viewModelUserInfoControllerDiveCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserInfoControllerDiveTime2 = null;
        java.lang.String viewModelUserInfoControllerDiveTime2GetValue = null;

        // 0x3ff covers every source bit from 0x1 (userRelation) to 0x200 (invalidateAll); the
        // higher bits are only ever set on the local copy below.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is the userRelation bit plus the view-model and full-rebind bits. A null at
            // any step of viewModel, LiveData, value or user leaves about and userName null, and
            // those nulls are then written to the text views.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userRelation
                        viewModelUserRelation = viewModel.getUserRelation();
                    }
                    // Called even when the LiveData is null so that an observer left on a previous
                    // model's LiveData is removed from slot 0.
                    updateLiveDataRegistration(0, viewModelUserRelation);

                    if (viewModelUserRelation != null) {
                        // read viewModel.userRelation.getValue()
                        viewModelUserRelationGetValue = viewModelUserRelation.getValue();
                    }
                    if (viewModelUserRelationGetValue != null) {
                        // read viewModel.userRelation.getValue().getUser()
                        viewModelUserRelationUser = viewModelUserRelationGetValue.getUser();
                    }
                    if (viewModelUserRelationUser != null) {
                        // read viewModel.userRelation.user.about
                        viewModelUserRelationUserAbout = viewModelUserRelationUser.getAbout();
                        // read viewModel.userRelation.user.userName
                        viewModelUserRelationUserUserName = viewModelUserRelationUser.getUserName();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.aboutVisible
                        viewModelAboutVisible = viewModel.getAboutVisible();
                    }
                    updateLiveDataRegistration(1, viewModelAboutVisible);

                    // read viewModel.aboutVisible.getValue()
                    viewModelAboutVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAboutVisible != null ? viewModelAboutVisible.getValue() : null);

                    if ((dirtyFlags & 0x302L) != 0) {
                        if(viewModelAboutVisibleGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read viewModel.aboutVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelAboutVisibleGetValueViewVISIBLEViewGONE = ((viewModelAboutVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x3fc covers bits 0x4 to 0x80 plus 0x100 and 0x200, every source that hangs off
            // userInfoController. The controller itself is not observed, so it is read once here
            // and shared by the nested blocks.
            if ((dirtyFlags & 0x3fcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userInfoController
                        viewModelUserInfoController = viewModel.getUserInfoController();
                    }

                // profilePath and circleCrop are read together because the avatar load needs both.
                // The crop is only refreshed when this mask matches.
                if ((dirtyFlags & 0x304L) != 0) {
                        if (viewModelUserInfoController != null) {
                            // read viewModel.userInfoController.profilePath
                            viewModelUserInfoControllerProfilePath = viewModelUserInfoController.getProfilePath();
                            // read viewModel.userInfoController.circleCrop
                            viewModelUserInfoControllerCircleCrop = viewModelUserInfoController.getCircleCrop();
                        }
                        updateLiveDataRegistration(2, viewModelUserInfoControllerProfilePath);

                        if (viewModelUserInfoControllerProfilePath != null) {
                            // read viewModel.userInfoController.profilePath.getValue()
                            viewModelUserInfoControllerProfilePathGetValue = viewModelUserInfoControllerProfilePath.getValue();
                        }
                }
                // Listeners and isUserMenu are plain values, not LiveData, so they are refreshed
                // only when the view model is set or invalidateAll runs; changing them inside the
                // controller later does not reach the views.
                if ((dirtyFlags & 0x300L) != 0) {
                        if (viewModelUserInfoController != null) {
                            // read viewModel.userInfoController.onClickSeeProfile
                            viewModelUserInfoControllerOnClickSeeProfile = viewModelUserInfoController.getOnClickSeeProfile();
                            // read viewModel.userInfoController.isUserMenu
                            viewModelUserInfoControllerIsUserMenu = viewModelUserInfoController.isUserMenu();
                            // read viewModel.userInfoController.onClickAvatar
                            viewModelUserInfoControllerOnClickAvatar = viewModelUserInfoController.getOnClickAvatar();
                            // read viewModel.userInfoController.onClickFollow
                            viewModelUserInfoControllerOnClickFollow = viewModelUserInfoController.getOnClickFollow();
                        }

                    if ((dirtyFlags & 0x300L) != 0) {
                        if(viewModelUserInfoControllerIsUserMenu) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read viewModel.userInfoController.isUserMenu ? View.GONE : View.VISIBLE
                    viewModelUserInfoControllerIsUserMenuViewGONEViewVISIBLE = ((viewModelUserInfoControllerIsUserMenu) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        if (viewModelUserInfoController != null) {
                            // read viewModel.userInfoController.certificationString
                            viewModelUserInfoControllerCertificationString = viewModelUserInfoController.getCertificationString();
                        }
                        updateLiveDataRegistration(3, viewModelUserInfoControllerCertificationString);

                        if (viewModelUserInfoControllerCertificationString != null) {
                            // read viewModel.userInfoController.certificationString.getValue()
                            viewModelUserInfoControllerCertificationStringGetValue = viewModelUserInfoControllerCertificationString.getValue();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        if (viewModelUserInfoController != null) {
                            // read viewModel.userInfoController.maxDepth
                            viewModelUserInfoControllerMaxDepth = viewModelUserInfoController.getMaxDepth();
                        }
                        updateLiveDataRegistration(4, viewModelUserInfoControllerMaxDepth);

                        if (viewModelUserInfoControllerMaxDepth != null) {
                            // read viewModel.userInfoController.maxDepth.getValue()
                            viewModelUserInfoControllerMaxDepthGetValue = viewModelUserInfoControllerMaxDepth.getValue();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        if (viewModelUserInfoController != null) {
                            // read viewModel.userInfoController.isLoginUser
                            viewModelUserInfoControllerIsLoginUser = viewModelUserInfoController.isLoginUser();
                        }
                        // A null or false isLoginUser gives follow button VISIBLE and
                        // see-your-profile GONE; true gives the reverse, so exactly one of the two
                        // is shown.
                        updateLiveDataRegistration(5, viewModelUserInfoControllerIsLoginUser);

                        // read viewModel.userInfoController.isLoginUser.getValue()
                        viewModelUserInfoControllerIsLoginUserGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserInfoControllerIsLoginUser != null ? viewModelUserInfoControllerIsLoginUser.getValue() : null);

                    if ((dirtyFlags & 0x320L) != 0) {
                        if(viewModelUserInfoControllerIsLoginUserGetValue) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read viewModel.userInfoController.isLoginUser.getValue() ? View.VISIBLE : View.GONE
                    viewModelUserInfoControllerIsLoginUserGetValueViewVISIBLEViewGONE = ((viewModelUserInfoControllerIsLoginUserGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.userInfoController.isLoginUser.getValue() ? View.GONE : View.VISIBLE
                    viewModelUserInfoControllerIsLoginUserGetValueViewGONEViewVISIBLE = ((viewModelUserInfoControllerIsLoginUserGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        if (viewModelUserInfoController != null) {
                            // read viewModel.userInfoController.diveCount
                            viewModelUserInfoControllerDiveCount = viewModelUserInfoController.getDiveCount();
                        }
                        updateLiveDataRegistration(6, viewModelUserInfoControllerDiveCount);

                        if (viewModelUserInfoControllerDiveCount != null) {
                            // read viewModel.userInfoController.diveCount.getValue()
                            viewModelUserInfoControllerDiveCountGetValue = viewModelUserInfoControllerDiveCount.getValue();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        if (viewModelUserInfoController != null) {
                            // read viewModel.userInfoController.diveTime2
                            viewModelUserInfoControllerDiveTime2 = viewModelUserInfoController.getDiveTime2();
                        }
                        updateLiveDataRegistration(7, viewModelUserInfoControllerDiveTime2);

                        if (viewModelUserInfoControllerDiveTime2 != null) {
                            // read viewModel.userInfoController.diveTime2.getValue()
                            viewModelUserInfoControllerDiveTime2GetValue = viewModelUserInfoControllerDiveTime2.getValue();
                        }
                }
            }
        }
        // View updates use the same masks as the reads above, so each view is touched only when
        // one of its sources is dirty and the values used are the ones just read.
        if ((dirtyFlags & 0x300L) != 0) {

                this.avatar.setOnClickListener(viewModelUserInfoControllerOnClickAvatar);
                this.btnFollow.setOnClickListener(viewModelUserInfoControllerOnClickFollow);
                this.seeYourProfile.setOnClickListener(viewModelUserInfoControllerOnClickSeeProfile);
                this.tvUserName.setVisibility(viewModelUserInfoControllerIsUserMenuViewGONEViewVISIBLE);
        }
            if ((dirtyFlags & 0x304L) != 0) {

                // Passes the profile path and crop to the image-loading adapter, with
                // img_profileempty_medium as the drawable for the avatar. A null path or null crop
                // is passed through unchanged.
                xlet.android.librares.kotlin.utils.glide.GlideBindingAdapterKt.setRemoteImageToView(this.avatar, viewModelUserInfoControllerProfilePathGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.img_profileempty_medium), viewModelUserInfoControllerCircleCrop, false, (com.bumptech.glide.TransitionOptions) null);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                this.btnFollow.setVisibility(viewModelUserInfoControllerIsLoginUserGetValueViewGONEViewVISIBLE);
                this.seeYourProfile.setVisibility(viewModelUserInfoControllerIsLoginUserGetValueViewVISIBLEViewGONE);
            }
            // The about section's divider view, title and value share one visibility, so they
            // always appear or vanish together.
            if ((dirtyFlags & 0x302L) != 0) {

                this.mboundView11.setVisibility(viewModelAboutVisibleGetValueViewVISIBLEViewGONE);
                this.tvAboutTitle.setVisibility(viewModelAboutVisibleGetValueViewVISIBLEViewGONE);
                this.tvAboutValue.setVisibility(viewModelAboutVisibleGetValueViewVISIBLEViewGONE);
            }
        // Name and about text both come from the same user object, so they are written together.
        if ((dirtyFlags & 0x301L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAboutValue, viewModelUserRelationUserAbout);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserRelationUserUserName);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertification, viewModelUserInfoControllerCertificationStringGetValue);
        }
            if ((dirtyFlags & 0x340L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiveCountValue, viewModelUserInfoControllerDiveCountGetValue);
            }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiveTimeValue, viewModelUserInfoControllerDiveTime2GetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxDepthValue, viewModelUserInfoControllerMaxDepthGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
