/*
 * Binds the comment screen's layout to a CommentViewModel by copying its dive-log relation,
 * current user and profile path into the views. Each of the three LiveData sources and the view
 * model owns one bit in mDirtyFlags (1, 2, 4 and 8), and a full invalidation sets bit 16. Setting
 * the view model, or a change in an observed LiveData, sets a bit and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock, re-reads only the sources
 * selected by those bits, and writes the results into the matching views.
 */
package com.renlavik.android.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.model.dto.entity.UserEntity;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity;
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter;
import com.renlavik.android.logbook.ui.main.home.feed.viewmodel.CommentViewModel;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import xlet.android.librares.kotlin.utils.glide.GlideBindingAdapterKt;

public class FragmentCommentBindingImpl extends FragmentCommentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView4;
    /**
     * Bits of pending work: 1 relation LiveData, 2 current-user LiveData, 4 profile-path LiveData,
     * 8 view model, 16 full rebind. Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the ids of views with no binding expression to slots 7 through 18 of the array
        // built by mapBindings. Slots 0 to 6 hold the root and the six bound views.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.item_notes, 10);
        sViewsWithIds.put(R.id.item_isLike, 11);
        sViewsWithIds.put(R.id.appCompatTextView14, 12);
        sViewsWithIds.put(R.id.imageButton2, 13);
        sViewsWithIds.put(R.id.appCompatTextView53, 14);
        sViewsWithIds.put(R.id.comment_list, 15);
        sViewsWithIds.put(R.id.constraintLayout7, 16);
        sViewsWithIds.put(R.id.content, 17);
        sViewsWithIds.put(R.id.send_content, 18);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after construction until the first executeBindings has cleared the bits.
            return this.mDirtyFlags != 0;
        }
    }

    public FragmentCommentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 19-slot view array from the inflated tree, one slot for each index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one for each LiveData slot registered in
        // executeBindings. The casts pass each array slot to the base class's view fields by
        // index.
        super(bindingComponent, root, 3, (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[14], (ImageView) bindings[1], (RecyclerView) bindings[15], (ConstraintLayout) bindings[16], (EditText) bindings[17], (ImageButton) bindings[5], (ImageButton) bindings[13], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[10], (NestedScrollView) bindings[9], (AppCompatImageView) bindings[18], (SwipeRefreshLayout) bindings[8], (AppCompatTextView) bindings[3], (Toolbar) bindings[7]);
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these bound views.
        this.appCompatImageView7.setTag(null);
        this.appCompatTextView2.setTag(null);
        this.avatar.setTag(null);
        this.imageButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textCommentLocation.setTag(null);
        // setRootTag lets a later bind() on the root view find this binding.
        setRootTag(root);
        // invalidateAll overwrites the -1 above with bit 16 alone and requests the first rebind,
        // so every bound view receives an initial value.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 55 is accepted, the same id that setViewModel notifies. Any other id
        // returns false, which tells the caller the variable is not part of this layout.
        if (55 != variableId) {
            return false;
        }
        setViewModel((CommentViewModel) variable);
        return true;
    }

    @Override // com.renlavik.android.logbook.databinding.FragmentCommentBinding
    public void setViewModel(@Nullable CommentViewModel ViewModel) {
        // The field is written before bit 8 is set, so the next executeBindings reads the new view
        // model. Bit 8 is in every mask there, so all three LiveData registrations are redone
        // against it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the relation, 1 for
        // the current user, 2 for the profile path. Any other slot reports no change.
        if (localFieldId == 0) {
            return onChangeViewModelFenveTixRelation((LiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            if (localFieldId != 2) {
                return false;
            }
            return onChangeViewModelProfilePath((LiveData) object, fieldId);
        }
        return onChangeViewModelCurrentUser((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelFenveTixRelation(LiveData<FenveTixRelation> LiveData, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData's value; any other id returns false
        // and leaves the flags untouched. The two handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelCurrentUser(LiveData<UserEntity> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelProfilePath(LiveData<String> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock means a change that arrives while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CommentViewModel viewModel = this.mViewModel;
        // Each local stays null unless its block runs. A view is written only under the same mask
        // that computed its value, so a skipped null never reaches a view.
        PoiEntity poi = null;
        String userName = null;
        FenvetixEntity fenveTix = null;
        String diveTypeCapitalize = null;
        String notes = null;
        String profileUrl = null;
        String profilePathValue = null;
        CircleCrop circleCrop = null;
        // 0x1f matches any of the five bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // dive log relation changed or view model replaced
            if ((dirtyFlags & 0x19L) != 0) {
                // Mask 0x19 is bits 1, 8 and 16: the relation changed, the view model was
                // replaced, or a full rebind was requested.
                LiveData<FenveTixRelation> fenveTixRelation = viewModel != null ? viewModel.getFenveTixRelation() : null;
                // Re-registering slot 0 moves observation to the current view model's LiveData, so
                // later emissions arrive in onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, fenveTixRelation);
                // Until the LiveData holds a value, relation is null, so user name, notes, dive
                // type and poi stay null and their views receive nulls.
                FenveTixRelation relation = fenveTixRelation != null ? fenveTixRelation.getValue() : null;
                UserEntity user = null;
                if (relation != null) {
                    user = relation.getUser();
                    fenveTix = relation.getFenveTix();
                    poi = relation.getPoi();
                }
                userName = user != null ? user.getUserName() : null;
                if (fenveTix != null) {
                    diveTypeCapitalize = fenveTix.getDiveTypeCapitalize();
                    notes = fenveTix.getNotes();
                }
            }
            // current user changed or view model replaced
            if ((dirtyFlags & 0x1aL) != 0) {
                // Mask 0x1a is bits 2, 8 and 16.
                LiveData<UserEntity> currentUser = viewModel != null ? viewModel.getCurrentUser() : null;
                updateLiveDataRegistration(1, currentUser);
                UserEntity currentUserValue = currentUser != null ? currentUser.getValue() : null;
                profileUrl = currentUserValue != null ? currentUserValue.getProfileUrl() : null;
            }
            // profile path changed or view model replaced
            if ((dirtyFlags & 0x1cL) != 0) {
                // Mask 0x1c is bits 4, 8 and 16.
                LiveData<String> profilePath = viewModel != null ? viewModel.getProfilePath() : null;
                updateLiveDataRegistration(2, profilePath);
                profilePathValue = profilePath != null ? profilePath.getValue() : null;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                // 0x1e covers bits 2, 4, 8 and 16, which are exactly the cases where one of the
                // two Glide images below is redrawn; both take this transformation.
                circleCrop = viewModel != null ? viewModel.getCircleCrop() : null;
            }
        }
        // Example: if only the current user changes, dirtyFlags is 2. Both 2 & 0x1a and 2 & 0x1e
        // are nonzero, while 2 & 0x19 and 2 & 0x1c are zero, so only this image reloads, using a
        // freshly read circleCrop.
        if ((dirtyFlags & 0x1aL) != 0) {
            GlideBindingAdapterKt.setRemoteImageToView(this.appCompatImageView7, profileUrl, AppCompatResources.getDrawable(this.appCompatImageView7.getContext(), R.drawable.img_profileempty_medium), circleCrop, false, (TransitionOptions) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The name, the image button, the notes and the dive-type-with-poi line all come from
            // one relation value, so they refresh together.
            TextViewBindingAdapter.setText(this.appCompatTextView2, userName);
            CustomBindingAdapter.setSrcCompact(this.imageButton, fenveTix);
            TextViewBindingAdapter.setText(this.mboundView4, notes);
            CustomBindingAdapter.setFeedUserBarDiveInfo(this.textCommentLocation, diveTypeCapitalize, poi);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // avatar shows the profile path value, while appCompatImageView7 shows the current
            // user's profile URL. Both pass the same img_profileempty_medium drawable and
            // circleCrop.
            GlideBindingAdapterKt.setRemoteImageToView(this.avatar, profilePathValue, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.img_profileempty_medium), circleCrop, false, (TransitionOptions) null);
        }
    }
}
