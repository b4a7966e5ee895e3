/*
 * Binds the user edit screen. executeBindings reads the view model's saving and fetching flags,
 * profile image path, and first and last names into the nav bar, the progress bar and overlay, the
 * profile image, and two text fields. Each LiveData has its own observer slot, and a change in it
 * sets one bit in mDirtyFlags through onFieldChange. setViewModel adds bit 32 and invalidateAll
 * sets bit 64, and each rebind takes and clears the flags before choosing what to refresh. Input
 * returns through two inverse listeners that write field text into the view model, and through
 * four click ids handled in _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelKt;
import com.bumptech.glide.Glide;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdaptersKt;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import kotlin.Unit;
import app.ble.Event;
import com.renlavik.android.logbook.ui.main.profile.user.useredit.UserEditSubmitKt;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.profile.user.useredit.UserEditViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosMenuField;
import static app.binding.TextBindingAdapter.setFieldText;
import com.renlavik.android.logbook.view.AtmosNav;

/**
 * Binds the user edit screen to a UserEditViewModel. It keeps the view model's observed fields and
 * the views in step through bits in mDirtyFlags, and turns the four view clicks into view model
 * events.
 */
public final class UserEditBindingImpl extends UserEditBinding implements OnClickListener.Listener {

    /**
     * Maps layout ids to slots in the bindings array. These views carry ids but get no bound
     * expressions, so they are located only by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nsv, 9);
        sViewsWithIds.put(R.id.cl_content, 10);
        sViewsWithIds.put(R.id.view_background, 11);
        sViewsWithIds.put(R.id.tv_profile_picture, 12);
        sViewsWithIds.put(R.id.br_profile_image_bottom, 13);
        sViewsWithIds.put(R.id.br_certifications_title_top, 14);
        sViewsWithIds.put(R.id.tv_certifications_title, 15);
        sViewsWithIds.put(R.id.br_certifications_title_bottom, 16);
        sViewsWithIds.put(R.id.rv_certification, 17);
    }
    /**
     * Has id 3 and is attached to btnAddCertification; it posts the add-certification event.
     */
    public final OnClickListener mClickCallback3;
    /**
     * Has id 4 and is attached to btnChangePicture; it posts the pick-photo event.
     */
    public final OnClickListener mClickCallback4;
    /**
     * Set on fieldFirstName during the bit-64 setup pass.
     */
    public final InverseBindingListener mFirstNameChanged;
    /**
     * Has id 2 and is attached to the nav's right action; it launches the submit block.
     */
    public final OnClickListener mClickCallback2;
    /**
     * Has id 1 and is attached to the nav's left action; it posts the navigate-up event.
     */
    public final OnClickListener mClickCallback1;
    public final InverseBindingListener mLastNameChanged;
    /**
     * Bits: 1 is isSaving (slot 0), 2 the profile image path (slot 1), 4 the last name (slot 2), 8
     * isFetching (slot 3), 16 the first name (slot 4), 32 a new view model and 64 the one-time
     * listener setup.
     */
    public long mDirtyFlags;

    public UserEditBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eighteen slots cover every indexed view: bound views take 0 to 8 and id-only views take
        // 9 to 17.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    /**
     * Slots 0 to 8 are the tagged views. The RecyclerView handed to the superclass comes from slot
     * 17, which is found only by id through sViewsWithIds.
     */
    private UserEditBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AtmosButton) bindings[5], (AtmosButton) bindings[8],
                (ConstraintLayout) bindings[0], (AtmosMenuField) bindings[7], (AtmosMenuField) bindings[6],
                (ImageView) bindings[2], (AtmosNav) bindings[1], (ProgressBar) bindings[4],
                (RecyclerView) bindings[17], (View) bindings[3]);
        // Every bit is set so that the first pass through p0 rebinds everything.
        mDirtyFlags = -1L;
        // Clearing the tags lets the binding claim these views once they have been located.
        btnAddCertification.setTag(null);
        btnChangePicture.setTag(null);
        clRoot.setTag(null);
        fieldFirstName.setTag(null);
        fieldLastName.setTag(null);
        ivProfileImage.setTag(null);
        nav.setTag(null);
        progressBar.setTag(null);
        viewOverlay.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding, so it can be retrieved from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // A two-way inverse for the first-name field. It writes the field's text back to
        // viewModel.firstName. When no view model or LiveData is present, the edit is dropped
        // without error.
        mFirstNameChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String val = fieldFirstName.getText();
                UserEditViewModel viewModel = mViewModel;
                // When there is no view model, or no firstName LiveData, the typed text is
                // dropped.
                if ((viewModel != null) ? true : false) {
                    MutableLiveData<String> mIsVisibleObjectRecord0 = viewModel.getFirstName();
                    if ((mIsVisibleObjectRecord0 != null) ? true : false) {
                        mIsVisibleObjectRecord0.setValue(val);
                    }
                }
            }
        };
        // A mirror of mFirstNameChanged that writes to viewModel.lastName.
        mLastNameChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String val = fieldLastName.getText();
                UserEditViewModel viewModel = mViewModel;
                if ((viewModel != null) ? true : false) {
                    MutableLiveData<String> mIsVisibleObjectRecord0 = viewModel.getLastName();
                    if ((mIsVisibleObjectRecord0 != null) ? true : false) {
                        mIsVisibleObjectRecord0.setValue(val);
                    }
                }
            }
        };
        // The ids 1 to 4 chosen here are the sourceId values that onClickCallback switches on.
        mClickCallback4 = new OnClickListener(this, 4);
        mClickCallback2 = new OnClickListener(this, 2);
        mClickCallback1 = new OnClickListener(this, 1);
        // All four listeners exist before invalidateAll, so the bit-64 setup pass never attaches
        // an unset field.
        mClickCallback3 = new OnClickListener(this, 3);
        // x0 sets the dirty flags to 64 only, which replaces the -1 assigned above.
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onAvatarUrlChanged(fieldId);
            case 2 :
                return onLastNameChanged(fieldId);
            case 3 :
                return onLoadingChanged(fieldId);
            case 4 :
                return onFirstNameChanged(fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        switch (sourceId) {
            case 3: {
                UserEditViewModel mViewModel = this.mViewModel;

                if ((mViewModel != null) ? true : false) {
                    mViewModel.getAddCertificationEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 4: {
                UserEditViewModel mViewModel = this.mViewModel;

                if ((mViewModel != null) ? true : false) {
                    mViewModel.getPickPhotoEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 2: {
                UserEditViewModel mViewModel = this.mViewModel;

                if ((mViewModel != null) ? true : false) {
                    // The submit task runs in the view model's scope, so it is cancelled together
                    // with the view model and not with this view.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mViewModel), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, UserEditSubmitKt.submitBlock(mViewModel));
                }
                break;
            }
            case 1: {
                UserEditViewModel mViewModel = this.mViewModel;

                if ((mViewModel != null) ? true : false) {
                    mViewModel.getNavigateUpEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are read and cleared under the lock. Any change that arrives during the rebind
        // then sets fresh bits, and those bits trigger another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Everything starts null, so a missing view model or LiveData leads to null values
        // reaching the adapters below.
        java.lang.String clickDaoRecordFirstNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> clickDaoRecordNsvVisibility = null;
        java.lang.String clickDaoRecordLastNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> clickDaoRecordFirstName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> clickDaoRecordMIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> clickDaoRecordLastName = null;
        androidx.lifecycle.LiveData<java.lang.String> clickDaoRecordAvatarUrl = null;
        java.lang.String clickDaoRecordAvatarUrlGetValue = null;
        java.lang.Boolean clickDaoRecordMIsLoadingGetValue = null;
        java.lang.Boolean clickDaoRecordNsvVisibilityGetValue = null;
        UserEditViewModel mViewModel = this.mViewModel;

        // 0x7f is every bit. Bit 32 (new view model) is part of each per-field mask, so a view
        // model swap refetches all five LiveData fields. Example: 0x61 equals 64 | 32 | 1.
        if ((dirtyFlags & 0x7fL) != 0) {
            // isSaving sits in slot 0; its value later drives the nav's right-action loading
            // state.
            if ((dirtyFlags & 0x61L) != 0) {
                if (mViewModel != null) {
                    clickDaoRecordNsvVisibility = mViewModel.isSaving();
                }
                // Observation is re-registered for slot 0 on every pass, even when the value is
                // null. This drops the listener from an earlier view model.
                updateLiveDataRegistration(0, clickDaoRecordNsvVisibility);
                if (clickDaoRecordNsvVisibility != null) {
                    clickDaoRecordNsvVisibilityGetValue = clickDaoRecordNsvVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (mViewModel != null) {
                    clickDaoRecordAvatarUrl = mViewModel.getProfileImagePath();
                }
                updateLiveDataRegistration(1, clickDaoRecordAvatarUrl);
                if (clickDaoRecordAvatarUrl != null) {
                    clickDaoRecordAvatarUrlGetValue = clickDaoRecordAvatarUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (mViewModel != null) {
                    clickDaoRecordLastName = mViewModel.getLastName();
                }
                updateLiveDataRegistration(2, clickDaoRecordLastName);
                if (clickDaoRecordLastName != null) {
                    clickDaoRecordLastNameGetValue = clickDaoRecordLastName.getValue();
                }
            }
            // isFetching sits in slot 3, and one value drives both the progress bar and the
            // overlay.
            if ((dirtyFlags & 0x68L) != 0) {
                if (mViewModel != null) {
                    clickDaoRecordMIsLoading = mViewModel.isFetching();
                }
                updateLiveDataRegistration(3, clickDaoRecordMIsLoading);
                if (clickDaoRecordMIsLoading != null) {
                    clickDaoRecordMIsLoadingGetValue = clickDaoRecordMIsLoading.getValue();
                }
            }
            // firstName sits in slot 4, so writes made through mFirstNameChanged return as bit 16
            // and rewrite the field.
            if ((dirtyFlags & 0x70L) != 0) {
                if (mViewModel != null) {
                    clickDaoRecordFirstName = mViewModel.getFirstName();
                }
                updateLiveDataRegistration(4, clickDaoRecordFirstName);
                if (clickDaoRecordFirstName != null) {
                    clickDaoRecordFirstNameGetValue = clickDaoRecordFirstName.getValue();
                }
            }
        }
        // Bit 64 is set only by x0, so the listeners are attached once and not on each rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            btnAddCertification.setOnClickListener(mClickCallback3);
            btnChangePicture.setOnClickListener(mClickCallback4);
            fieldFirstName.setTextInverseBindingListener(mFirstNameChanged);
            fieldLastName.setTextInverseBindingListener(mLastNameChanged);
            AtmosBindingAdapters.setNavOnLeft1ClickListener(nav, mClickCallback1);
            AtmosBindingAdapters.setNavOnRight1ClickListener(nav, mClickCallback2);
        }
        // Refreshes on bit 16, 32 or 64 only, so a last-name change leaves this field alone.
        if ((dirtyFlags & 0x70L) != 0) {
            setFieldText(fieldFirstName, clickDaoRecordFirstNameGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            setFieldText(fieldLastName, clickDaoRecordLastNameGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The placeholder drawable is fetched on every image rebind. For a null or empty path
            // it is shown directly and Glide is not called.
            android.graphics.drawable.Drawable placeholder = AppCompatResources.getDrawable(ivProfileImage.getContext(), R.drawable.ic_profile_image_placeholder);
            if (clickDaoRecordAvatarUrlGetValue == null || clickDaoRecordAvatarUrlGetValue.isEmpty()) {
                ivProfileImage.setImageDrawable(placeholder);
            } else {
                Glide.with(ivProfileImage).load(clickDaoRecordAvatarUrlGetValue).placeholder(placeholder).into(ivProfileImage);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The nav's right (submit) action is enabled from nsvVisibility.
            AtmosBindingAdapters.setNavRight1Loading(nav, clickDaoRecordNsvVisibilityGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Both views take the same isFetching value, so the overlay appears and disappears
            // together with the progress bar.
            ViewBindingAdaptersKt.setVisibleWhenTrue(progressBar, clickDaoRecordMIsLoadingGetValue);
            ViewBindingAdaptersKt.setVisibleWhenTrue(viewOverlay, clickDaoRecordMIsLoadingGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including the lone 64 from invalidateAll, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. Pending field bits are still covered, because every
            // per-field mask includes 64.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            setViewModel((UserEditViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(UserEditViewModel viewModel) {
        // The field is written before bit 32 is set, so the rebind that follows reads the new view
        // model and re-registers all five slots.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        // 7 is the binding variable id notified for viewModel.
        notifyPropertyChanged(7);
        requestRebind();
    }
    /**
     * Each of these helpers serves one observer slot: for fieldId 0 it sets that slot's bit and
     * returns true, otherwise it returns false. This one serves slot 4 and sets bit 16.
     */
    public final boolean onFirstNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 1, the profile image path, and sets bit 2.
     */
    public final boolean onAvatarUrlChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 3, isFetching, and sets bit 8.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 2, the last name, and sets bit 4.
     */
    public final boolean onLastNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
}
