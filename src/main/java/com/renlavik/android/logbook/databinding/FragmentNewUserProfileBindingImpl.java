/*
 * Keeps the profile screen's views in step with NewUserProfileViewModel through a bitmask of dirty
 * flags. setViewModel and the five LiveData callbacks each OR one bit into mDirtyFlags and request
 * a rebind. executeBindings later takes the mask under a lock, recomputes only the values whose
 * inputs are marked, and applies them to the views guarded by the same masks. Bits 0x1 to 0x10
 * belong to hasFeeds, userInfo, profilePath, certificationString and isMOwner. Bit 0x20 marks a
 * new view model, and 0x40 marks invalidateAll. Every mask includes 0x40, so a full invalidation
 * refreshes everything.
 */
package com.renlavik.android.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.model.dto.entity.CertificationDetailEntity;
import com.renlavik.android.logbook.model.dto.entity.UserEntity;
import com.renlavik.android.logbook.model.dto.entity.UserRelation;
import com.renlavik.android.logbook.ui.main.common.UserInfoController;
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter;
import com.renlavik.android.logbook.ui.main.user_profile.NewUserProfileViewModel;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.List;

import xlet.android.librares.kotlin.utils.glide.GlideBindingAdapterKt;

public class FragmentNewUserProfileBindingImpl extends FragmentNewUserProfileBinding {

    /**
     * Null because this layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and slots 14 to 33 are filled by id
        // lookup. Slots 0 to 13 hold the views that receive bound values and are located through
        // their layout tags, which is why the constructor clears those tags. mapBindings is sized
        // to 34, so a new id needs slot 34 and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.vContainer, 15);
        sViewsWithIds.put(R.id.app_bar, 16);
        sViewsWithIds.put(R.id.collapsingToolbar, 17);
        sViewsWithIds.put(R.id.statisticsInfoV, 18);
        sViewsWithIds.put(R.id.statisticsDividerV, 19);
        sViewsWithIds.put(R.id.indicator, 20);
        sViewsWithIds.put(R.id.aboutDividerV, 21);
        sViewsWithIds.put(R.id.aboutTitleTV, 22);
        sViewsWithIds.put(R.id.certificationsDividerV, 23);
        sViewsWithIds.put(R.id.certificationsTitleTV, 24);
        sViewsWithIds.put(R.id.seeAllTV, 25);
        sViewsWithIds.put(R.id.certificationsRecycler, 26);
        sViewsWithIds.put(R.id.logsDividerV, 27);
        sViewsWithIds.put(R.id.logsTitleTV, 28);
        sViewsWithIds.put(R.id.allTab, 29);
        sViewsWithIds.put(R.id.publicTab, 30);
        sViewsWithIds.put(R.id.privateTab, 31);
        sViewsWithIds.put(R.id.imageView2, 32);
        sViewsWithIds.put(R.id.appCompatTextView48, 33);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Receives the same user name as nameTV, from the same userInfo block.
     */
    @NonNull
    private final TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentNewUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once through mapBindings and gets back a 34-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentNewUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots that onFieldChange handles (0 to 4). Each bindings
        // index must match the slot recorded for that view; otherwise a cast throws
        // ClassCastException or the wrong view lands in a field.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[29]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[32]
            , (com.rd.PageIndicatorView) bindings[20]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.renlavik.android.logbook.ui.main.home.feed.customview.ExpandableTextView) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[31]
            , (com.google.android.material.tabs.TabItem) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.asksira.loopingviewpager.LoopingViewPager) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Clears the mapping tags on the views this class writes to, once they have been found.
        this.aboutV.setTag(null);
        this.avaterIV.setTag(null);
        this.certificationTV.setTag(null);
        this.certificationsV.setTag(null);
        this.dividerV.setTag(null);
        this.feedList.setTag(null);
        this.logsV.setTag(null);
        // Slot 0 is the layout's root RelativeLayout, which has no field in the parent class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameTV.setTag(null);
        this.notes.setTag(null);
        this.statisticsViewpager.setTag(null);
        this.tabLayout.setTag(null);
        this.vNoResultData.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it
        // instead of mapping the tree again.
        setRootTag(root);
        // Runs last so that every field is assigned before the first pass, which updates all views
        // and makes the one-time setIndicatorSmart call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits instead of OR-ing them, which loses nothing because
                // every mask in executeBindings contains 0x40 and every block runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending, including 0x40 alone right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 55 is routed to setViewModel. Any other id leaves the binding untouched and
        // returns false.
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.user_profile.NewUserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.user_profile.NewUserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in masks 0x61, 0x62, 0x60, 0x70 and 0x6c, so a new model reruns every
            // block that reads it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // hasFeeds, 1 userInfo, 2 profilePath, 3 certificationString, 4 isMOwner. A true result
        // makes the base class request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasFeeds((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.dto.entity.UserRelation>) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfoControllerProfilePath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserInfoControllerCertificationString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsMOwner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasFeeds(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasFeeds, int fieldId) {
        // A LiveData reports its changes with fieldId 0. Only that id sets bit 0x1, and any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.LiveData<com.renlavik.android.logbook.model.dto.entity.UserRelation> ViewModelUserInfo, int fieldId) {
        // Bit 0x2 reruns the userInfo block, which recomputes the name, the about text and both
        // section visibilities together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoControllerProfilePath(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserInfoControllerProfilePath, int fieldId) {
        // Bit 0x4 only reloads the avatar, through masks 0x6c and 0x64.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoControllerCertificationString(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserInfoControllerCertificationString, int fieldId) {
        // Bit 0x8 only updates certificationTV, through masks 0x6c and 0x68.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMOwner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMOwner, int fieldId) {
        // Bit 0x10 lies in mask 0x70 only, so an isMOwner change refreshes tabLayout but not
        // dividerV or logsV, whose mask 0x60 lacks it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Changes that arrive during this pass then
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewUserProfileViewModel viewModel = mViewModel;
        String viewModelUserInfoUserAbout = null;
        String viewModelUserInfoUserUserName = null;
        String viewModelUserInfoControllerProfilePathGetValue = null;
        String viewModelUserInfoControllerCertificationStringGetValue = null;
        CircleCrop viewModelUserInfoControllerCircleCrop = null;
        int feedListVisibility = 0;
        int vNoResultDataVisibility = 0;
        int aboutVVisibility = 0;
        int certificationsVVisibility = 0;
        int dividerVVisibility = 0;
        int logsVVisibility = 0;
        int tabLayoutVisibility = 0;

        // 0x7f covers all seven tracked bits. If none of them is set, no view model data is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Runs for hasFeeds (0x1), a new model (0x20) or a full invalidation (0x40). For
            // example, if only userInfo changed the flags are 0x2, and 0x2 & 0x61 is 0, so this
            // block and the matching update of feedList and vNoResultData are both skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> viewModelHasFeeds = null;
                if (viewModel != null) {
                    // read viewModel.hasFeeds
                    viewModelHasFeeds = viewModel.getHasFeeds();
                }
                // Registering even a null LiveData drops the observer on whatever slot 0 held
                // before. A replaced model's old feed flag then no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelHasFeeds);

                // read safeUnbox(viewModel.hasFeeds.getValue())
                boolean viewModelHasFeedsGetValue = ViewDataBinding.safeUnbox(viewModelHasFeeds != null ? viewModelHasFeeds.getValue() : null);

                if (viewModelHasFeedsGetValue) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                }

                // feeds present: show the list, hide the empty placeholder
                feedListVisibility = viewModelHasFeedsGetValue ? View.VISIBLE : View.GONE;
                vNoResultDataVisibility = viewModelHasFeedsGetValue ? View.GONE : View.VISIBLE;
            }
            // Runs on 0x2, 0x20 or 0x40. A null at any step of the chain from userInfo to its
            // value to the user or certification list leaves the later values null, and the size
            // and length checks below treat null as empty.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<UserRelation> viewModelUserInfo = null;
                UserRelation viewModelUserInfoValue = null;
                UserEntity viewModelUserInfoUser = null;
                List<CertificationDetailEntity> viewModelUserInfoCertificationDetails = null;

                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo();
                }
                updateLiveDataRegistration(1, viewModelUserInfo);

                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfoValue = viewModelUserInfo.getValue();
                }

                if (viewModelUserInfoValue != null) {
                    // read viewModel.userInfo.getValue().getUser()
                    viewModelUserInfoUser = viewModelUserInfoValue.getUser();
                    // read viewModel.userInfo.getValue().getCertificationDetails()
                    viewModelUserInfoCertificationDetails = viewModelUserInfoValue.getCertificationDetails();
                }

                if (viewModelUserInfoUser != null) {
                    // read viewModel.userInfo.getValue().getUser().getAbout()
                    viewModelUserInfoUserAbout = viewModelUserInfoUser.getAbout();
                    // read viewModel.userInfo.getValue().getUser().getUserName()
                    viewModelUserInfoUserUserName = viewModelUserInfoUser.getUserName();
                }

                // For example, an about text "Pilot" (length 5) with null certificationDetails
                // gives a size of 0, so certificationsV is GONE and aboutV is VISIBLE. A missing
                // user hides both sections.
                int viewModelUserInfoCertificationDetailsSize = viewModelUserInfoCertificationDetails != null ? viewModelUserInfoCertificationDetails.size() : 0;
                int viewModelUserInfoUserAboutLength = viewModelUserInfoUserAbout != null ? viewModelUserInfoUserAbout.length() : 0;
                boolean certificationDetailsEmpty = viewModelUserInfoCertificationDetailsSize == 0;
                boolean aboutEmpty = viewModelUserInfoUserAboutLength == 0;

                if (certificationDetailsEmpty) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
                if (aboutEmpty) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }

                certificationsVVisibility = certificationDetailsEmpty ? View.GONE : View.VISIBLE;
                aboutVVisibility = aboutEmpty ? View.GONE : View.VISIBLE;
            }
            // safeIsOwner() is a plain call with no LiveData registered for it, so this block
            // reruns only on 0x20 or 0x40.
            if ((dirtyFlags & 0x60L) != 0) {
                boolean viewModelSafeIsOwner = false;

                if (viewModel != null) {
                    // read viewModel.safeIsOwner()
                    viewModelSafeIsOwner = viewModel.safeIsOwner();
                }
                if (viewModelSafeIsOwner) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                }

                // read viewModel.safeIsOwner() ? View.GONE : View.VISIBLE
                dividerVVisibility = viewModelSafeIsOwner ? View.GONE : View.VISIBLE;
                // read viewModel.safeIsOwner() ? View.VISIBLE : View.GONE
                logsVVisibility = viewModelSafeIsOwner ? View.VISIBLE : View.GONE;
            }
            // Adds isMOwner's bit 0x10 to the model and invalidation bits. Registering slot 4
            // keeps tabLayout following that MutableLiveData.
            if ((dirtyFlags & 0x70L) != 0) {
                MutableLiveData<Boolean> viewModelIsMOwner = null;

                if (viewModel != null) {
                    // read viewModel.isMOwner()
                    viewModelIsMOwner = viewModel.isMOwner();
                }
                updateLiveDataRegistration(4, viewModelIsMOwner);

                // read safeUnbox(viewModel.isMOwner().getValue())
                boolean viewModelIsMOwnerGetValue = ViewDataBinding.safeUnbox(viewModelIsMOwner != null ? viewModelIsMOwner.getValue() : null);

                if (viewModelIsMOwnerGetValue) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }

                // read safeUnbox(viewModel.isMOwner().getValue()) ? View.VISIBLE : View.GONE
                tabLayoutVisibility = viewModelIsMOwnerGetValue ? View.VISIBLE : View.GONE;
            }
            // 0x6c is 0x40 | 0x20 | 0x8 | 0x4. The controller is fetched when either of its
            // LiveData objects changed or the model was replaced, and the inner masks then narrow
            // the work to the part that changed.
            if ((dirtyFlags & 0x6cL) != 0) {
                UserInfoController viewModelUserInfoController = null;

                if (viewModel != null) {
                    // read viewModel.userInfoController
                    viewModelUserInfoController = viewModel.getUserInfoController();
                }

                if ((dirtyFlags & 0x64L) != 0) {
                    LiveData<String> viewModelUserInfoControllerProfilePath = null;

                    if (viewModelUserInfoController != null) {
                        // read viewModel.userInfoController.profilePath
                        viewModelUserInfoControllerProfilePath = viewModelUserInfoController.getProfilePath();
                        // read viewModel.userInfoController.circleCrop
                        viewModelUserInfoControllerCircleCrop = viewModelUserInfoController.getCircleCrop();
                    }
                    // Slot 2 follows the current controller's profilePath. A null controller drops
                    // any earlier observer.
                    updateLiveDataRegistration(2, viewModelUserInfoControllerProfilePath);

                    if (viewModelUserInfoControllerProfilePath != null) {
                        // read viewModel.userInfoController.profilePath.getValue()
                        viewModelUserInfoControllerProfilePathGetValue = viewModelUserInfoControllerProfilePath.getValue();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    LiveData<String> viewModelUserInfoControllerCertificationString = null;

                    if (viewModelUserInfoController != null) {
                        // read viewModel.userInfoController.certificationString
                        viewModelUserInfoControllerCertificationString = viewModelUserInfoController.getCertificationString();
                    }
                    // Slot 3 follows the current controller's certificationString in the same way.
                    updateLiveDataRegistration(3, viewModelUserInfoControllerCertificationString);

                    if (viewModelUserInfoControllerCertificationString != null) {
                        // read viewModel.userInfoController.certificationString.getValue()
                        viewModelUserInfoControllerCertificationStringGetValue = viewModelUserInfoControllerCertificationString.getValue();
                    }
                }
            }
        }
        // Each apply block uses the same mask as the block that computed its values, so a view is
        // never set from a default that was not recomputed.
        if ((dirtyFlags & 0x62L) != 0) {
            this.aboutV.setVisibility(aboutVVisibility);
            this.certificationsV.setVisibility(certificationsVVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelUserInfoUserUserName);
            TextViewBindingAdapter.setText(this.nameTV, viewModelUserInfoUserUserName);
            // The about text goes through the ExpandableTextView adapter rather than a plain
            // setText, and it is null when the user is missing.
            CustomBindingAdapter.setExpandContent(this.notes, viewModelUserInfoUserAbout);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Passes the Glide adapter the profile path, the img_profileempty_medium drawable
            // resolved from the avatar's context, and the controller's crop. The path and the crop
            // are null when the controller or the LiveData value is missing.
            GlideBindingAdapterKt.setRemoteImageToView(this.avaterIV, viewModelUserInfoControllerProfilePathGetValue, AppCompatResources.getDrawable(avaterIV.getContext(), R.drawable.img_profileempty_medium), viewModelUserInfoControllerCircleCrop, false, (TransitionOptions) null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.certificationTV, viewModelUserInfoControllerCertificationStringGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.dividerV.setVisibility(dividerVVisibility);
            this.logsV.setVisibility(logsVVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.feedList.setVisibility(feedListVisibility);
            this.vNoResultData.setVisibility(vNoResultDataVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only invalidateAll sets 0x40. The constructor calls it, so the smart indicator is
            // switched on during the first pass and on any later full invalidation, and never on
            // ordinary updates.
            this.statisticsViewpager.setIndicatorSmart(true);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // tabLayout depends only on isMOwner, while the logs section follows safeIsOwner in
            // the 0x60 block.
            this.tabLayout.setVisibility(tabLayoutVisibility);
        }
    }
}
