/*
 * Wires the user menu screen's views to a UserMenuViewModel and keeps them in step with its
 * LiveData. The constructor locates every view in a 47-slot array, passes most of them to the
 * parent binding by position, and queues a full bind. setViewModel and the nine LiveData handlers
 * reached through onFieldChange each set a bit in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the values whose bits
 * are set, and re-subscribes to the LiveData it read. It then pushes text, visibility, click
 * listeners and the avatar image to the views.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

/**
 * The parent class holds the public view fields and mViewModel. This class adds the two views it
 * keeps privately and all of the change tracking.
 */
public class FragmentUserMenuBindingImpl extends FragmentUserMenuBinding {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that is only looked up by id to its slot in the bindings array, slots 19
     * through 46. Slots 0 to 18 hold the root and the views this class updates, and mapBindings
     * finds those without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBarLayout, 19);
        sViewsWithIds.put(R.id.guideline_greeting_top, 20);
        sViewsWithIds.put(R.id.guideline_header_top, 21);
        sViewsWithIds.put(R.id.guideline_header_start, 22);
        sViewsWithIds.put(R.id.guideline_header_end, 23);
        sViewsWithIds.put(R.id.dataV, 24);
        sViewsWithIds.put(R.id.tv_max_depth_label, 25);
        sViewsWithIds.put(R.id.tv_dive_time_label, 26);
        sViewsWithIds.put(R.id.tv_dive_count_label, 27);
        sViewsWithIds.put(R.id.divider1, 28);
        sViewsWithIds.put(R.id.space_header_bottom, 29);
        sViewsWithIds.put(R.id.toolbar, 30);
        sViewsWithIds.put(R.id.nested_scroll_view, 31);
        sViewsWithIds.put(R.id.guideline_item_start, 32);
        sViewsWithIds.put(R.id.guideline_item_end, 33);
        sViewsWithIds.put(R.id.iv_notification, 34);
        sViewsWithIds.put(R.id.tv_notification, 35);
        sViewsWithIds.put(R.id.iv_device, 36);
        sViewsWithIds.put(R.id.tv_device, 37);
        sViewsWithIds.put(R.id.group_device, 38);
        sViewsWithIds.put(R.id.iv_pelsalin, 39);
        sViewsWithIds.put(R.id.tv_pelsalin, 40);
        sViewsWithIds.put(R.id.iv_feedback, 41);
        sViewsWithIds.put(R.id.tv_feedback, 42);
        sViewsWithIds.put(R.id.iv_support, 43);
        sViewsWithIds.put(R.id.tv_support, 44);
        sViewsWithIds.put(R.id.iv_settings, 45);
        sViewsWithIds.put(R.id.tv_settings, 46);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Kept here rather than in the parent. Its visibility follows unreadCount together with
     * tvUnreadCount.
     */
    @NonNull
    private final android.view.View unreadContainer;

    /**
     * mapBindings walks the inflated tree from root and fills a 47-entry array, one slot per view,
     * using sViewsWithIds for the id-only views. The private constructor then unpacks that array.
     */
    public FragmentUserMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentUserMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields this binding tracks, matching local field ids 0 to
        // 8 in onFieldChange. The casts that follow pass array slots in the parent's parameter
        // order, so each slot number must stay paired with its view type; for example, slot 19 is
        // the AppBarLayout registered in sViewsWithIds.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[43]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Space) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
        );
        // Each view that receives values has its tag cleared after mapBindings has used it to find
        // the view, so the view's own tag starts out null.
        this.avatar.setTag(null);
        this.btnFollow.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.itemDevice.setTag(null);
        this.itemPelsalin.setTag(null);
        this.itemFeedback.setTag(null);
        this.itemNotification.setTag(null);
        this.itemSettings.setTag(null);
        this.itemSupport.setTag(null);
        // The root is slot 0 and is not passed to the parent.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unreadContainer = (android.view.View) bindings[12];
        this.unreadContainer.setTag(null);
        this.seeYourProfile.setTag(null);
        this.tvCertification.setTag(null);
        this.tvDiveCountValue.setTag(null);
        this.tvDiveTimeValue.setTag(null);
        this.tvGreeting.setTag(null);
        this.tvMaxDepthValue.setTag(null);
        this.tvUnreadCount.setTag(null);
        this.tvUserName.setTag(null);
        // Ties this binding to the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Queues the first full bind; without it, no view would show view-model data until some
        // source changed.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x400 rather than OR-ing it in. Every mask tested in
     * executeBindings includes that bit, so the next pass re-reads and re-applies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reads the bits under the same lock the writers use. It returns true after any setter call or
     * LiveData change, until executeBindings clears the bits.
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
     * 55 is the only variable id accepted, and it is routed to setViewModel. Any other id returns
     * false, which tells the caller the layout has no such variable. A non-null value of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.home.UserMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x200 so that every block keyed to the view model runs
     * on the next pass: listeners, the unreadCount, currentUser and greeting LiveData, and each
     * userInfoController field are re-read and re-subscribed. Passing null clears them all.
     * notifyPropertyChanged tells observers of the bindable property, and requestRebind schedules
     * executeBindings rather than running it now.
     */
    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.home.UserMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings, so the ids here and there must agree; for
     * example, greeting registers as 7 and lands in onChangeViewModelGreeting. Unknown ids return
     * false and request nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnreadCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentUser((androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.dto.entity.UserRelation>) object, fieldId);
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
                return onChangeViewModelGreeting((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUserInfoControllerDiveTime2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed. Only then is bit 0x1 set and true returned so that
     * a rebind follows. The eight handlers below follow the same pattern, each with its own bit
     * from 0x2 up to 0x100.
     */
    private boolean onChangeViewModelUnreadCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUnreadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentUser(androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.dto.entity.UserRelation> ViewModelCurrentUser, int fieldId) {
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
     * Bit 0x20 drives the visibility of both btnFollow and seeYourProfile.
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
    private boolean onChangeViewModelGreeting(androidx.lifecycle.LiveData<java.lang.String> ViewModelGreeting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds tvDiveTimeValue only.
     */
    private boolean onChangeViewModelUserInfoControllerDiveTime2(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserInfoControllerDiveTime2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass. The pending bits are copied and zeroed inside the lock, so a change that
     * arrives while views are being updated sets fresh bits and triggers another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. When the view model or an intermediate value is
        // null, the local keeps that default and is written to its view as is: text becomes empty,
        // listeners are removed, and visibility falls to the defaults computed below.
        java.lang.String viewModelCurrentUserUserUserName = null;
        java.lang.String viewModelUserInfoControllerProfilePathGetValue = null;
        int viewModelUnreadCountVisibility = 0;
        boolean viewModelUnreadCountIsZero = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelUserInfoControllerIsLoginUser = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGreeting = null;
        boolean viewModelUserInfoControllerIsLoginUserGetValueSafeUnbox = false;
        int viewModelSeeProfileVisibility = 0;
        java.lang.String viewModelUserInfoControllerDiveCountGetValue = null;
        android.view.View.OnClickListener viewModelOnClickFollow = null;
        boolean viewModelUserInfoControllerIsUserMenu = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUnreadCount = null;
        android.view.View.OnClickListener viewModelOnClickSupport = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserInfoControllerCertificationString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserInfoControllerMaxDepth = null;
        java.lang.String viewModelUserInfoControllerMaxDepthGetValue = null;
        java.lang.Integer viewModelUnreadCountGetValue = null;
        com.bumptech.glide.load.resource.bitmap.CircleCrop viewModelUserInfoControllerCircleCrop = null;
        int viewModelFollowVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserInfoControllerDiveTime2 = null;
        java.lang.String viewModelUserInfoControllerDiveTime2GetValue = null;
        androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.dto.entity.UserRelation> viewModelCurrentUser = null;
        android.view.View.OnClickListener viewModelOnClickSettings = null;
        java.lang.String viewModelGreetingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserInfoControllerProfilePath = null;
        java.lang.String viewModelUserInfoControllerCertificationStringGetValue = null;
        android.view.View.OnClickListener viewModelOnClickPelsaLin = null;
        java.lang.Boolean viewModelUserInfoControllerIsLoginUserGetValue = null;
        android.view.View.OnClickListener viewModelOnClickAvatar = null;
        android.view.View.OnClickListener viewModelOnClickSeeProfile = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserInfoControllerDiveCount = null;
        com.renlavik.android.logbook.model.dto.entity.UserRelation viewModelCurrentUserValue = null;
        com.renlavik.android.logbook.model.dto.entity.UserEntity currentUserUserGetValue = null;
        int viewModelUserNameVisibility = 0;
        // Read once so that the whole pass works against a single view model.
        com.renlavik.android.logbook.ui.main.home.UserMenuViewModel viewModel = mViewModel;
        java.lang.String viewModelUnreadCountString = null;
        com.renlavik.android.logbook.ui.main.common.UserInfoController viewModelUserInfoController = null;
        android.view.View.OnClickListener viewModelOnClickNotification = null;
        android.view.View.OnClickListener viewModelOnClickFeedback = null;
        android.view.View.OnClickListener viewModelOnClickDevice = null;

        // 0x7ff covers bits 0 through 10, every source this class tracks; with none of them set,
        // there is nothing to read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x600 means the view model changed or a full invalidate is pending. The click
            // listeners are plain getters rather than LiveData, so they are refreshed only then.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClickSupport
                    viewModelOnClickSupport = viewModel.getOnClickSupport();
                    // read viewModel.onClickPelsaLin
                    viewModelOnClickPelsaLin = viewModel.getOnClickPelsaLin();
                    // read viewModel.onClickDevice
                    viewModelOnClickDevice = viewModel.getOnClickDevice();
                    // read viewModel.onClickNotification
                    viewModelOnClickNotification = viewModel.getOnClickNotification();
                    // read viewModel.onClickFeedback
                    viewModelOnClickFeedback = viewModel.getOnClickFeedback();
                    // read viewModel.onClickSettings
                    viewModelOnClickSettings = viewModel.getOnClickSettings();
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {


                if (viewModel != null) {
                    // read viewModel.unreadCount
                    viewModelUnreadCount = viewModel.getUnreadCount();
                }
                // Registering even when the value is null drops the observer on a LiveData that an
                // earlier view model exposed. A non-null value is observed as local field 0.
                updateLiveDataRegistration(0, viewModelUnreadCount);


                if (viewModelUnreadCount != null) {
                    // read viewModel.unreadCount.getValue()
                    viewModelUnreadCountGetValue = viewModelUnreadCount.getValue();
                }


                if (viewModelUnreadCountGetValue != null) {
                    // read viewModel.unreadCount.getValue().toString()
                    viewModelUnreadCountString = viewModelUnreadCountGetValue.toString();
                }
                // safeUnbox turns a null Integer into 0, so both null and 0 hide the count. For
                // example, a value of 3 gives text "3" and VISIBLE, while null gives null text and
                // GONE.
                viewModelUnreadCountIsZero = ViewDataBinding.safeUnbox(viewModelUnreadCountGetValue) == 0;
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelUnreadCountIsZero) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                viewModelUnreadCountVisibility = viewModelUnreadCountIsZero ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x602L) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentUser
                    viewModelCurrentUser = viewModel.getCurrentUser();
                }
                updateLiveDataRegistration(1, viewModelCurrentUser);


                if (viewModelCurrentUser != null) {
                    // read viewModel.currentUser.getValue()
                    viewModelCurrentUserValue = viewModelCurrentUser.getValue();
                }


                // Each step of currentUser.getValue().user.userName is null-checked. Any null link
                // leaves userName null, and the toolbar title and tvUserName then both receive
                // null.
                if (viewModelCurrentUserValue != null) {
                    // read viewModel.currentUser.getValue().user
                    currentUserUserGetValue = viewModelCurrentUserValue.getUser();
                }


                if (currentUserUserGetValue != null) {
                    // read viewModel.currentUser.getValue().user.userName
                    viewModelCurrentUserUserUserName = currentUserUserGetValue.getUserName();
                }
            }
            // 0x77c combines the bits of every userInfoController LiveData (0x4 through 0x40, and
            // 0x100) with 0x600. The controller is therefore fetched whenever any of those values
            // or the view model changed.
            if ((dirtyFlags & 0x77cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.userInfoController
                    viewModelUserInfoController = viewModel.getUserInfoController();
                }


                if ((dirtyFlags & 0x604L) != 0) {


                    // circleCrop is read only alongside profilePath, so it is refreshed only when
                    // the 0x604 bits are set.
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

                // isUserMenu and the avatar, follow and see-profile listeners are plain values,
                // re-read only under 0x600. isUserMenu true hides tvUserName; false shows it.
                if ((dirtyFlags & 0x600L) != 0) {


                    if (viewModelUserInfoController != null) {
                        // read viewModel.userInfoController.onClickSeeProfile
                        viewModelOnClickSeeProfile = viewModelUserInfoController.getOnClickSeeProfile();
                        // read viewModel.userInfoController.isUserMenu
                        viewModelUserInfoControllerIsUserMenu = viewModelUserInfoController.isUserMenu();
                        // read viewModel.userInfoController.onClickAvatar
                        viewModelOnClickAvatar = viewModelUserInfoController.getOnClickAvatar();
                        // read viewModel.userInfoController.onClickFollow
                        viewModelOnClickFollow = viewModelUserInfoController.getOnClickFollow();
                    }
                    if((dirtyFlags & 0x600L) != 0) {
                        if(viewModelUserInfoControllerIsUserMenu) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    viewModelUserNameVisibility = viewModelUserInfoControllerIsUserMenu ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                if ((dirtyFlags & 0x608L) != 0) {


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
                if ((dirtyFlags & 0x610L) != 0) {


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

                if ((dirtyFlags & 0x620L) != 0) {


                    if (viewModelUserInfoController != null) {
                        // read viewModel.userInfoController.isLoginUser
                        viewModelUserInfoControllerIsLoginUser = viewModelUserInfoController.isLoginUser();
                    }
                    updateLiveDataRegistration(5, viewModelUserInfoControllerIsLoginUser);


                    if (viewModelUserInfoControllerIsLoginUser != null) {
                        // read viewModel.userInfoController.isLoginUser.getValue()
                        viewModelUserInfoControllerIsLoginUserGetValue = viewModelUserInfoControllerIsLoginUser.getValue();
                    }
                    // A null isLoginUser unboxes to false. True shows seeYourProfile and hides
                    // btnFollow; false or null does the reverse, so exactly one of the two is
                    // visible after this block runs.
                    viewModelUserInfoControllerIsLoginUserGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelUserInfoControllerIsLoginUserGetValue);
                    if((dirtyFlags & 0x620L) != 0) {
                        if(viewModelUserInfoControllerIsLoginUserGetValueSafeUnbox) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    viewModelSeeProfileVisibility = viewModelUserInfoControllerIsLoginUserGetValueSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewModelFollowVisibility = viewModelUserInfoControllerIsLoginUserGetValueSafeUnbox ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                if ((dirtyFlags & 0x640L) != 0) {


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

                if ((dirtyFlags & 0x700L) != 0) {


                    if (viewModelUserInfoController != null) {
                        // read viewModel.userInfoController.diveTime2
                        viewModelUserInfoControllerDiveTime2 = viewModelUserInfoController.getDiveTime2();
                    }
                    // diveTime2 registers as local field 8 even though it is read before greeting,
                    // which is field 7. The ids are fixed slots and do not follow the order of
                    // reads.
                    updateLiveDataRegistration(8, viewModelUserInfoControllerDiveTime2);


                    if (viewModelUserInfoControllerDiveTime2 != null) {
                        // read viewModel.userInfoController.diveTime2.getValue()
                        viewModelUserInfoControllerDiveTime2GetValue = viewModelUserInfoControllerDiveTime2.getValue();
                    }
                }
            }
            // greeting hangs directly off the view model, outside the userInfoController block, so
            // it is read even when the controller is null.
            if ((dirtyFlags & 0x680L) != 0) {


                if (viewModel != null) {
                    // read viewModel.greeting
                    viewModelGreeting = viewModel.getGreeting();
                }
                updateLiveDataRegistration(7, viewModelGreeting);


                if (viewModelGreeting != null) {
                    // read viewModel.greeting.getValue()
                    viewModelGreetingGetValue = viewModelGreeting.getValue();
                }
            }
        }
        // Each apply block below tests the same mask as the block that read its value, so a view
        // is written only from a value computed in this pass. A null listener removes any previous
        // one.
        if ((dirtyFlags & 0x600L) != 0) {

            this.avatar.setOnClickListener(viewModelOnClickAvatar);
            this.btnFollow.setOnClickListener(viewModelOnClickFollow);
            this.itemDevice.setOnClickListener(viewModelOnClickDevice);
            this.itemPelsalin.setOnClickListener(viewModelOnClickPelsaLin);
            this.itemFeedback.setOnClickListener(viewModelOnClickFeedback);
            this.itemNotification.setOnClickListener(viewModelOnClickNotification);
            this.itemSettings.setOnClickListener(viewModelOnClickSettings);
            this.itemSupport.setOnClickListener(viewModelOnClickSupport);
            this.seeYourProfile.setOnClickListener(viewModelOnClickSeeProfile);
            this.tvUserName.setVisibility(viewModelUserNameVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The avatar reads profilePath and redraws only when flag 0x4 or the view model
            // changes.
            xlet.android.librares.kotlin.utils.glide.GlideBindingAdapterKt.setRemoteImageToView(this.avatar, viewModelUserInfoControllerProfilePathGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.img_profileempty_medium), viewModelUserInfoControllerCircleCrop, false, (com.bumptech.glide.TransitionOptions) null);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Applied together, so btnFollow and seeYourProfile switch in the same pass.
            this.btnFollow.setVisibility(viewModelFollowVisibility);
            this.seeYourProfile.setVisibility(viewModelSeeProfileVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // tvUserName and the collapsing toolbar title both read currentUser.user.userName.
            this.collapsingToolbar.setTitle(viewModelCurrentUserUserUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelCurrentUserUserUserName);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The container and the count text share one visibility value, so both hide when the
            // count is 0 or null.
            this.unreadContainer.setVisibility(viewModelUnreadCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnreadCount, viewModelUnreadCountString);
            this.tvUnreadCount.setVisibility(viewModelUnreadCountVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertification, viewModelUserInfoControllerCertificationStringGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiveCountValue, viewModelUserInfoControllerDiveCountGetValue);
        }
        // Runs on bit 0x100 or a view-model change, the same condition under which diveTime2 was
        // read.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiveTimeValue, viewModelUserInfoControllerDiveTime2GetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGreeting, viewModelGreetingGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxDepthValue, viewModelUserInfoControllerMaxDepthGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unreadCount
        flag 1 (0x2L): viewModel.currentUser
        flag 2 (0x4L): viewModel.userInfoController.profilePath
        flag 3 (0x8L): viewModel.userInfoController.certificationString
        flag 4 (0x10L): viewModel.userInfoController.maxDepth
        flag 5 (0x20L): viewModel.userInfoController.isLoginUser
        flag 6 (0x40L): viewModel.userInfoController.diveCount
        flag 7 (0x80L): viewModel.greeting
        flag 8 (0x100L): viewModel.userInfoController.diveTime2
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.userInfoController.isLoginUser is false
        flag 12 (0x1000L): viewModel.userInfoController.isLoginUser is true
        flag 13 (0x2000L): viewModel.userInfoController.isLoginUser is false
        flag 14 (0x4000L): viewModel.userInfoController.isLoginUser is true
        flag 15 (0x8000L): viewModel.unreadCount is not 0
        flag 16 (0x10000L): viewModel.unreadCount is 0
        flag 17 (0x20000L): viewModel.userInfoController.isUserMenu is false
        flag 18 (0x40000L): viewModel.userInfoController.isUserMenu is true
    flag mapping end*/
}
