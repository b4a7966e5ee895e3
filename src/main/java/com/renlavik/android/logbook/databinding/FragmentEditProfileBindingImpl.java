/*
 * Keeps the edit-profile screen's views in step with an EditProfileViewModel and four listener
 * variables. Setters and LiveData observers only set bits in a shared dirty mask and ask for a
 * rebind. executeBindings later takes and clears that mask under the object lock, then refreshes
 * only the views whose bits are set. The username, first name, last name and about fields are
 * two-way: text watchers installed on a full rebind push edited text back into the matching
 * MediatorLiveData. Birthday and gender text flow one way from LiveData, and their touch
 * listeners, like the avatar click listener, are installed as given.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The base class is told of 7 observed LiveData slots, numbered 0 to 6 in the same order as dirty
 * bits 0x1 to 0x40 (userName, lastName, avatarUrl, firstName, birthdayString, genderString,
 * about). A slot number, its onFieldChange case and its dirty bit must stay in step.
 */
public  class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to fixed slots 8 to 23 of the 24-entry array that mapBindings
        // fills. Slots 0 to 7 hold the root and the seven views whose tags the constructor clears;
        // these are located by their binding tags rather than through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.appBarLayout, 8);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.toolbar, 9);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.nested_scroll_view, 10);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.guideline_start, 11);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.guideline_end, 12);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.space_avatar_bottom, 13);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.til_username, 14);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.til_first_name, 15);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.til_last_name, 16);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.til_birthday, 17);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.til_gender, 18);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.til_about, 19);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.certificationV, 20);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.editTV, 21);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.space_bottom, 22);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.divider, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    private FragmentEditProfileBindingImpl.OnClickListenerImpl mOnClickAvatarOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvAboutandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.about.getValue()
            //         is viewModel.about.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAbout);
            // mViewModel is read when the edit happens, not when the watcher was attached. Text
            // typed while no view model is set, or while getAbout() returns null, is dropped
            // rather than stored.
            com.renlavik.android.logbook.ui.main.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelAboutJavaLangObjectNull = false;
            // viewModel.about != null
            boolean viewModelAboutGetValueViewModelAboutJavaLangObjectNull = false;
            // viewModel.about
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelAbout = null;

            viewModelAboutJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAboutJavaLangObjectNull) {


                viewModelAbout = viewModel.getAbout();

                viewModelAboutGetValueViewModelAboutJavaLangObjectNull = (viewModelAbout) != (null);
                if (viewModelAboutGetValueViewModelAboutJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds because text
                    // watchers fire there. The new value comes back through onChangeViewModelAbout
                    // as bit 0x40 and sets the same text again; the setText adapter skips
                    // unchanged content, so no loop arises.
                    viewModelAbout.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same pattern as the about listener, for tvFirstName and viewModel.firstName. Birthday and
     * gender get no such listener, so their text is never written back to the view model.
     */
    private androidx.databinding.InverseBindingListener tvFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvFirstName);
            com.renlavik.android.logbook.ui.main.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel.firstName != null
            boolean viewModelFirstNameGetValueViewModelFirstNameJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelFirstName = null;

            viewModelFirstNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFirstNameJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameGetValueViewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameGetValueViewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes tvLastName's text into viewModel.lastName, under the same two null checks that drop
     * the edit when either is missing.
     */
    private androidx.databinding.InverseBindingListener tvLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLastName);
            com.renlavik.android.logbook.ui.main.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameGetValueViewModelLastNameJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelLastName = null;

            viewModelLastNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelLastNameJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameGetValueViewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameGetValueViewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes tvUsername's text into viewModel.userName; nothing is stored when the view model or
     * its userName LiveData is null.
     */
    private androidx.databinding.InverseBindingListener tvUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.getValue()
            //         is viewModel.userName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUsername);
            com.renlavik.android.logbook.ui.main.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameGetValueViewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelUserName = null;

            viewModelUserNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUserNameJavaLangObjectNull) {


                viewModelUserName = viewModel.getUserName();

                viewModelUserNameGetValueViewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameGetValueViewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.lastName
        flag 2 (0x4L): viewModel.avatarUrl
        flag 3 (0x8L): viewModel.firstName
        flag 4 (0x10L): viewModel.birthdayString
        flag 5 (0x20L): viewModel.genderString
        flag 6 (0x40L): viewModel.about
        flag 7 (0x80L): onTouchBirthday
        flag 8 (0x100L): onTouchGender
        flag 9 (0x200L): onClickAvatar
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): full rebind, set by invalidateAll()
    flag mapping end*/

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and collects the 24 views, by tag or through
        // sViewsWithIds, into the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the parameter order of the base constructor, and each number is a
        // slot in the bindings array. If a layout change moves a view, slot, type and position
        // must be kept aligned, or a cast fails at runtime with ClassCastException.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.Space) bindings[13]
            , (android.widget.Space) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        // The binding tags were needed only to find these views during mapping, so they are reset
        // to null here.
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAbout.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvGender.setTag(null);
        this.tvLastName.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Text watchers are attached only when bit 0x800 is set, and the variable setters never
        // set that bit. This call is therefore what installs the two-way listeners and fills the
        // views for the first time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits pending from earlier are replaced by 0x800.
                // Nothing is lost, because every mask tested in executeBindings includes 0x800.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains set, that is, until executeBindings has
            // taken and zeroed the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are the same constants each setter passes to notifyPropertyChanged: 39
        // onTouchBirthday, 40 onTouchGender, 22 onClickAvatar, 55 viewModel. A value of the wrong
        // type for a known id fails with ClassCastException.
        if (39 == variableId) {
            setOnTouchBirthday((android.view.View.OnTouchListener) variable);
        }
        else if (40 == variableId) {
            setOnTouchGender((android.view.View.OnTouchListener) variable);
        }
        else if (22 == variableId) {
            setOnClickAvatar((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.profile.EditProfileViewModel) variable);
        }
        else {
            // Unknown ids return false instead of throwing, so a caller can tell that this layout
            // does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnTouchBirthday(@Nullable android.view.View.OnTouchListener OnTouchBirthday) {
        // Each setter stores its value, marks its own dirty bit under the lock, notifies property
        // observers, then requests a rebind. The view itself changes only later, in
        // executeBindings.
        this.mOnTouchBirthday = OnTouchBirthday;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setOnTouchGender(@Nullable android.view.View.OnTouchListener OnTouchGender) {
        this.mOnTouchGender = OnTouchGender;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setOnClickAvatar(@Nullable android.view.View.OnClickListener OnClickAvatar) {
        this.mOnClickAvatar = OnClickAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.profile.EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of all seven LiveData masks in executeBindings. A new view model,
            // or null, therefore makes every observed field be read and re-registered, and every
            // bound view be set again.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so these case numbers
        // must follow the slot order used in executeBindings. An unknown slot returns false and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastName((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstName((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBirthdayString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGenderString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAbout((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // A fieldId of 0 means the LiveData's value changed; only then is bit 0x1 set and true
        // returned. Other fieldIds are ignored. The six handlers below differ only in the bit they
        // set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayString(androidx.lifecycle.LiveData<java.lang.String> ViewModelBirthdayString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGenderString(androidx.lifecycle.LiveData<java.lang.String> ViewModelGenderString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAbout(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelAbout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one synchronized block. A change that arrives while
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel.userName
        androidx.lifecycle.MediatorLiveData<java.lang.String> currentViewModelUserName = null;
        // field currentViewModel.lastName
        androidx.lifecycle.MediatorLiveData<java.lang.String> currentViewModelLastName = null;
        // field currentViewModel.firstName
        androidx.lifecycle.MediatorLiveData<java.lang.String> currentViewModelFirstName = null;
        // field currentViewModel.genderString
        androidx.lifecycle.LiveData<java.lang.String> currentViewModelGenderString = null;
        // field currentViewModel.circleCrop
        com.bumptech.glide.load.resource.bitmap.CircleCrop currentViewModelCircleCrop = null;
        // field currentViewModel.userName.getValue()
        java.lang.String currentViewModelUserNameValue = null;
        // field currentViewModel.about.getValue()
        java.lang.String currentViewModelAboutValue = null;
        // field currentViewModel.about
        androidx.lifecycle.MediatorLiveData<java.lang.String> currentViewModelAbout = null;
        // field currentViewModel.defaultDrawable
        android.graphics.drawable.Drawable currentViewModelDefaultDrawable = null;
        // field currentViewModel.lastName.getValue()
        java.lang.String currentViewModelLastNameValue = null;
        // field currentViewModel.avatarUrl
        androidx.lifecycle.MediatorLiveData<java.lang.String> currentViewModelAvatarUrl = null;
        // field currentViewModel.avatarUrl.getValue()
        java.lang.String currentViewModelAvatarUrlValue = null;
        // field currentViewModel.firstName.getValue()
        java.lang.String currentViewModelFirstNameValue = null;
        // field currentViewModel.genderString.getValue()
        java.lang.String currentViewModelGenderStringValue = null;
        // field currentViewModel.birthdayString
        androidx.lifecycle.LiveData<java.lang.String> currentViewModelBirthdayString = null;
        // Listener and view model fields are read once into locals, so the rest of the pass uses
        // the values present at its start even if a setter runs meanwhile.
        android.view.View.OnTouchListener onTouchBirthday = mOnTouchBirthday;
        java.lang.String currentViewModelBirthdayStringValue = null;
        // Each AND pairs the full-rebind bit 0x800 with one listener bit: 0x880 for
        // onTouchBirthday, 0x900 for onTouchGender, 0xa00 for onClickAvatar.
        long dirtyFlagsAnd0x880L = dirtyFlags & 0x880L;
        android.view.View.OnTouchListener onTouchGender = mOnTouchGender;

        long dirtyFlagsAnd0x900L = dirtyFlags & 0x900L;
        android.view.View.OnClickListener onClickAvatar = mOnClickAvatar;
        FragmentEditProfileBindingImpl.OnClickListenerImpl onClickAvatarAndroidViewViewOnClickListener = null;

        long dirtyFlagsAnd0xa00L = dirtyFlags & 0xa00L;
        com.renlavik.android.logbook.ui.main.profile.EditProfileViewModel viewModel = mViewModel;

        if ((dirtyFlagsAnd0xa00L) != 0) {
            if (onClickAvatar != null) {
                // The wrapper is created once and then reused. When onClickAvatar is null, this
                // branch is skipped and the local stays null, so the avatar's click handler is
                // cleared below.
                if (mOnClickAvatarOnClickAndroidViewViewOnClickListener == null) {
                    mOnClickAvatarOnClickAndroidViewViewOnClickListener = new FragmentEditProfileBindingImpl.OnClickListenerImpl();
                }
                onClickAvatarAndroidViewViewOnClickListener = mOnClickAvatarOnClickAndroidViewViewOnClickListener.setValue(onClickAvatar);
            }
        }

        // 0xc7f is 0x800 | 0x400 | 0x7f, so a full rebind, a new view model or any of the seven
        // LiveData bits enters the reads below. Example: if only about changed, dirtyFlags is
        // 0x40; 0x40 & 0xc7f is nonzero, only the 0xc40 test below matches, so only about is read
        // and only tvAbout is set.
        if ((dirtyFlags & 0xc7fL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    currentViewModelUserName = viewModel.getUserName();
                }
                // Registration runs even when the LiveData is null. Switching to a null view model
                // therefore stops slot 0 from observing the previous userName LiveData, and its
                // later changes no longer mark this binding.
                updateLiveDataRegistration(0, currentViewModelUserName);

                // read viewModel.userName.getValue()
                if (currentViewModelUserName != null) {
                    currentViewModelUserNameValue = currentViewModelUserName.getValue();
                }
            }
            // circleCrop and defaultDrawable are plain values, not observed. They are re-read only
            // together with avatarUrl: on a full rebind, a new view model, or an avatarUrl change.
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    // read viewModel.circleCrop
                    currentViewModelCircleCrop = viewModel.getCircleCrop();
                    // read viewModel.avatarUrl
                    currentViewModelAvatarUrl = viewModel.getAvatarUrl();
                    // read viewModel.defaultDrawable
                    currentViewModelDefaultDrawable = viewModel.getDefaultDrawable();
                }
                // avatarUrl uses slot 2 though it comes second in this sequence; slot numbers
                // follow the dirty bits, not the order of these blocks.
                updateLiveDataRegistration(2, currentViewModelAvatarUrl);

                // read viewModel.avatarUrl.getValue()
                if (currentViewModelAvatarUrl != null) {
                    currentViewModelAvatarUrlValue = currentViewModelAvatarUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lastName
                    currentViewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(1, currentViewModelLastName);

                // read viewModel.lastName.getValue()
                if (currentViewModelLastName != null) {
                    currentViewModelLastNameValue = currentViewModelLastName.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstName
                    currentViewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(3, currentViewModelFirstName);

                // read viewModel.firstName.getValue()
                if (currentViewModelFirstName != null) {
                    currentViewModelFirstNameValue = currentViewModelFirstName.getValue();
                }
            }
            // birthdayString and genderString are plain LiveData bound one way. The text views
            // show their values, but edits in those fields are not written back.
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.birthdayString
                    currentViewModelBirthdayString = viewModel.getBirthdayString();
                }
                updateLiveDataRegistration(4, currentViewModelBirthdayString);

                // read viewModel.birthdayString.getValue()
                if (currentViewModelBirthdayString != null) {
                    currentViewModelBirthdayStringValue = currentViewModelBirthdayString.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.genderString
                    currentViewModelGenderString = viewModel.getGenderString();
                }
                updateLiveDataRegistration(5, currentViewModelGenderString);

                // read viewModel.genderString.getValue()
                if (currentViewModelGenderString != null) {
                    currentViewModelGenderStringValue = currentViewModelGenderString.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.about
                    currentViewModelAbout = viewModel.getAbout();
                }
                updateLiveDataRegistration(6, currentViewModelAbout);

                // read viewModel.about.getValue()
                if (currentViewModelAbout != null) {
                    currentViewModelAboutValue = currentViewModelAbout.getValue();
                }
            }
        }
        // URL, placeholder drawable and crop transform go to the image adapter together, so a
        // change to the URL or the view model reloads the image with all three. Values are still
        // null here when no view model is set.
        if ((dirtyFlags & 0xc04L) != 0) {
            xlet.android.librares.kotlin.utils.glide.GlideBindingAdapterKt.setRemoteImageToView(this.avatarImage, currentViewModelAvatarUrlValue, currentViewModelDefaultDrawable, currentViewModelCircleCrop, false, (com.bumptech.glide.TransitionOptions) null);
        }
        if ((dirtyFlagsAnd0xa00L) != 0) {
            // Runs for a full rebind or a new onClickAvatar. A null listener leaves the local
            // null, which removes the click handler.
            this.avatarImage.setOnClickListener(onClickAvatarAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbout, currentViewModelAboutValue);
        }
        // The watchers read mViewModel only when they fire, so installing them once per full
        // rebind is enough, and a later setViewModel needs no new watchers.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAbout, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAboutandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, currentViewModelBirthdayStringValue);
        }
        // Touch listeners are set directly, without a wrapper; passing null removes the current
        // one.
        if ((dirtyFlagsAnd0x880L) != 0) {
            this.tvBirthday.setOnTouchListener(onTouchBirthday);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstName, currentViewModelFirstNameValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, currentViewModelGenderStringValue);
        }
        if ((dirtyFlagsAnd0x900L) != 0) {
            this.tvGender.setOnTouchListener(onTouchGender);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastName, currentViewModelLastNameValue);
        }
        // With no view model, or a LiveData that holds no value, null is passed to setText and the
        // field is cleared.
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, currentViewModelUserNameValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwarding wrapper for the avatar click listener. Its delegate is replaced on each pass
         * whose dirty bits include 0x200 or 0x800 while a listener is present.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate, so no wrapper is installed with nothing to forward
            // to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the delegate stored by the latest setValue. The wrapper is installed on the
            // view only after setValue returned it with a non-null delegate.
            this.value.onClick(arg0);
        }
    }
}
