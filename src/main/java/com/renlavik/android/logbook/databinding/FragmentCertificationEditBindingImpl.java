/*
 * Binds a CertificationEditViewModel's six LiveData fields to a certification edit screen. Two
 * text views show the organization and certification names, two image views appear only while
 * certificationId is empty, and the front and back photo areas each switch between an image and an
 * add placeholder. Setting the view model, or a change in an observed LiveData, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the affected LiveData, re-registers their observers and pushes the results to the
 * views. Bits 0 to 7 name sources; higher bits are scratch marks for branch outcomes within one
 * pass.
 */
package com.renlavik.android.logbook.databinding;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.model.dto.entity.CertificationEntity;
import com.renlavik.android.logbook.model.dto.entity.CertificationRelation;
import com.renlavik.android.logbook.ui.main.certification.viewmodel.CertificationEditViewModel;

public class FragmentCertificationEditBindingImpl extends FragmentCertificationEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Views that carry an id but no bound expression are placed in slots 11 to 21 of the
        // bindings array; slots 0 to 10 are the views located by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_channel, 12);
        sViewsWithIds.put(R.id.certificationTitle, 13);
        sViewsWithIds.put(R.id.certificationContainer, 14);
        sViewsWithIds.put(R.id.trainingDetailsTitle, 15);
        sViewsWithIds.put(R.id.trainingDetailsContainer, 16);
        sViewsWithIds.put(R.id.certificationsTV, 17);
        sViewsWithIds.put(R.id.addFrontIV, 18);
        sViewsWithIds.put(R.id.trashFrontIV, 19);
        sViewsWithIds.put(R.id.addBackIV, 20);
        sViewsWithIds.put(R.id.trashBackIV, 21);
    }
    /**
     * Root layout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCertificationEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 22-entry array, one entry per slot used
        // in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCertificationEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots this binding can observe, matching local field ids
        // 0 to 5 in onFieldChange; each cast must match the view type in the layout, or inflation
        // fails with a ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            );
        // Tags served only to locate views during mapBindings, so they are cleared once the
        // references are held.
        this.addBack.setTag(null);
        this.addFront.setTag(null);
        this.back.setTag(null);
        this.backIV.setTag(null);
        this.certificationIV.setTag(null);
        this.certificationTV.setTag(null);
        this.front.setTag(null);
        this.frontIV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trainingDetailsIV.setTag(null);
        this.trainingDetailsTV.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // Called last so the first pass binds every view once the fields above are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the bit the flag mapping labels null; every mask that updates a view in
                // executeBindings includes it, so this forces a full refresh.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass has not yet run; executeBindings resets the field to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is accepted; any other id returns false so the caller knows the
        // variable was not set.
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.certification.viewmodel.CertificationEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.certification.viewmodel.CertificationEditViewModel ViewModel) {
        // The new model's LiveData are read and registered in the next pass, where
        // updateLiveDataRegistration replaces whatever each slot 0 to 5 observed for the old
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every view-updating mask, so swapping the model refreshes all views.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and slot n sets bit
        // 1 << n, e.g. slot 3 sets 0x8; returning true lets the base class request a rebind, while
        // an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackPhotoUri((LiveData<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeViewModelCertificationRelation((MutableLiveData<CertificationRelation>) object, fieldId);
            case 2 :
                return onChangeViewModelCertificationId((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFrontPhotoRemoteUrl((LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFrontPhotoUri((LiveData<android.net.Uri>) object, fieldId);
            case 5 :
                return onChangeViewModelBackPhotoRemoteUrl((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackPhotoUri(LiveData<android.net.Uri> ViewModelBackPhotoUri, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the bit; any other id
        // is ignored; the five handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCertificationRelation(MutableLiveData<CertificationRelation> ViewModelCertificationRelation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCertificationId(MutableLiveData<java.lang.String> ViewModelCertificationId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontPhotoRemoteUrl(LiveData<java.lang.String> ViewModelFrontPhotoRemoteUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontPhotoUri(LiveData<android.net.Uri> ViewModelFrontPhotoUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackPhotoRemoteUrl(LiveData<java.lang.String> ViewModelBackPhotoRemoteUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy, so bits added during the pass never reach the shared field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a change arriving mid-pass sets a fresh bit and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        CertificationEditViewModel viewModel = mViewModel;
        LiveData<Uri> viewModelBackPhotoUri = null;
        Uri viewModelBackPhotoUriValue = null;
        String organizationName = null;
        String certificationName = null;
        int viewModelCertificationIdEmptyViewVISIBLEViewGONE = 0;
        String viewModelFrontPhotoRemoteUrlValue = null;
        boolean viewModelFrontPhotoRemoteUrlEmpty = false;
        boolean viewModelFrontPhotoRemoteUrlNotEmpty = false;
        LiveData<Uri> viewModelFrontPhotoUri = null;
        Uri viewModelFrontPhotoUriValue = null;
        String viewModelBackPhotoRemoteUrlValue = null;
        boolean viewModelBackPhotoRemoteUrlEmpty = false;
        boolean viewModelBackPhotoRemoteUrlNotEmpty = false;
        boolean showAddBack = false;
        boolean showBack = false;
        boolean showAddFront = false;
        boolean showFront = false;
        int addBackVisibility = 0;
        int backVisibility = 0;
        int addFrontVisibility = 0;
        int frontVisibility = 0;

        // 0xff covers every source bit; the outer check skips all reads when only scratch bits
        // could be set, which never happens on the shared field.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the backPhotoUri bit plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel != null ? viewModel.getBackPhotoUri() : null
                    viewModelBackPhotoUri = ((viewModel != null) ? viewModel.getBackPhotoUri() : null);
                    // Slot 0 must match case 0 in onFieldChange; a null model gives a null
                    // LiveData here and the slot then observes nothing.
                    updateLiveDataRegistration(0, viewModelBackPhotoUri);


                    if (viewModelBackPhotoUri != null) {
                        // read viewModel.backPhotoUri.getValue()
                        viewModelBackPhotoUriValue = viewModelBackPhotoUri.getValue();
                    }
            }
            // Each link of the chain may be null; any null link leaves both names null, and
            // setText then receives null.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel != null ? viewModel.certificationRelation : null
                    MutableLiveData<CertificationRelation> viewModelCertificationRelation = ((viewModel != null) ? viewModel.getCertificationRelation() : null);
                    updateLiveDataRegistration(1, viewModelCertificationRelation);
                    CertificationRelation viewModelCertificationRelationGetValue = null;
                    CertificationEntity viewModelCertification = null;


                    if (viewModelCertificationRelation != null) {
                        // read viewModel.certificationRelation.getValue()
                        viewModelCertificationRelationGetValue = viewModelCertificationRelation.getValue();
                    }


                    if (viewModelCertificationRelationGetValue != null) {
                        // read viewModel.certificationRelation.getValue().getCertification()
                        viewModelCertification = viewModelCertificationRelationGetValue.getCertification();
                    }


                    if (viewModelCertification != null) {
                        // read viewModel.certificationRelation.getValue().getCertification().getCertificationName()
                        certificationName = viewModelCertification.getCertificationName();
                        // read viewModel.certificationRelation.getValue().getCertification().getOrganizationName()
                        organizationName = viewModelCertification.getOrganizationName();
                    }
            }
            // An empty or null id yields VISIBLE, e.g. "" gives VISIBLE and any non-empty string
            // gives GONE.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel != null ? viewModel.certificationId : null
                    MutableLiveData<String> viewModelCertificationId = ((viewModel != null) ? viewModel.getCertificationId() : null);
                    updateLiveDataRegistration(2, viewModelCertificationId);
                    String viewModelCertificationIdValue = null;


                    if (viewModelCertificationId != null) {
                        // read viewModel.certificationId.getValue()
                        viewModelCertificationIdValue = viewModelCertificationId.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.certificationId.getValue())
                    boolean viewModelCertificationIdEmpty = TextUtils.isEmpty(viewModelCertificationIdValue);
                // Records the branch taken in scratch bits 0x2000000 or 0x1000000 of the local
                // copy.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelCertificationIdEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.certificationId.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCertificationIdEmptyViewVISIBLEViewGONE = ((viewModelCertificationIdEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0xd8 also includes the frontPhotoUri bit 0x10, so a local front photo change
            // re-runs this remote check as well, because front visibility depends on both.
            if ((dirtyFlags & 0xd8L) != 0) {
                    // read viewModel != null ? viewModel.frontPhotoRemoteUrl : null
                    LiveData<String> viewModelFrontPhotoRemoteUrl = ((viewModel != null) ? viewModel.getFrontPhotoRemoteUrl() : null);
                    updateLiveDataRegistration(3, viewModelFrontPhotoRemoteUrl);


                    if (viewModelFrontPhotoRemoteUrl != null) {
                        // read viewModel.frontPhotoRemoteUrl.getValue()
                        viewModelFrontPhotoRemoteUrlValue = viewModelFrontPhotoRemoteUrl.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.frontPhotoRemoteUrl.getValue())
                    viewModelFrontPhotoRemoteUrlEmpty = TextUtils.isEmpty(viewModelFrontPhotoRemoteUrlValue);
                // 0x8000 marks the front remote URL empty and 0x4000 non-empty; the later check at
                // 0x100000 carries the same empty meaning, and the local front Uri is tested only
                // when one of those two is set.
                if((dirtyFlags & 0xd8L) != 0) {
                    if(viewModelFrontPhotoRemoteUrlEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read !TextUtils.isEmpty(viewModel.frontPhotoRemoteUrl.getValue())
                    viewModelFrontPhotoRemoteUrlNotEmpty = !viewModelFrontPhotoRemoteUrlEmpty;
                if((dirtyFlags & 0xd8L) != 0) {
                    if(viewModelFrontPhotoRemoteUrlNotEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // Reads the local front Uri for setLocalUriToView; the same value is read again below
            // when the remote URL is empty.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel != null ? viewModel.frontPhotoUri : null
                    viewModelFrontPhotoUri = ((viewModel != null) ? viewModel.getFrontPhotoUri() : null);
                    updateLiveDataRegistration(4, viewModelFrontPhotoUri);


                    if (viewModelFrontPhotoUri != null) {
                        // read viewModel.frontPhotoUri.getValue()
                        viewModelFrontPhotoUriValue = viewModelFrontPhotoUri.getValue();
                    }
            }
            // Same pattern for the back side: 0x80000 and 0x400000 both mean the back remote URL
            // is empty, 0x40000 and 0x800000 that it is not.
            if ((dirtyFlags & 0xe1L) != 0) {
                    // read viewModel != null ? viewModel.backPhotoRemoteUrl : null
                    LiveData<String> viewModelBackPhotoRemoteUrl = ((viewModel != null) ? viewModel.getBackPhotoRemoteUrl() : null);
                    updateLiveDataRegistration(5, viewModelBackPhotoRemoteUrl);


                    if (viewModelBackPhotoRemoteUrl != null) {
                        // read viewModel.backPhotoRemoteUrl.getValue()
                        viewModelBackPhotoRemoteUrlValue = viewModelBackPhotoRemoteUrl.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.backPhotoRemoteUrl.getValue())
                    viewModelBackPhotoRemoteUrlEmpty = TextUtils.isEmpty(viewModelBackPhotoRemoteUrlValue);
                if((dirtyFlags & 0xe1L) != 0) {
                    if(viewModelBackPhotoRemoteUrlEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read !TextUtils.isEmpty(viewModel.backPhotoRemoteUrl.getValue())
                    viewModelBackPhotoRemoteUrlNotEmpty = !viewModelBackPhotoRemoteUrlEmpty;
                if((dirtyFlags & 0xe1L) != 0) {
                    if(viewModelBackPhotoRemoteUrlNotEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        }

        // Runs only when the back remote URL is empty. The Uri is compared to Uri.EMPTY with ==,
        // by identity, so a null value counts as not EMPTY and sets showBack. Example: remote ""
        // with Uri.EMPTY gives showAddBack true and showBack false.
        if ((dirtyFlags & 0x480000L) != 0) {

                // read viewModel.backPhotoUri, needed when the back remote url is empty
                if (viewModel != null) {
                    viewModelBackPhotoUri = viewModel.getBackPhotoUri();
                }
                // Re-registers slot 0 for the same LiveData read above, keeping the observer in
                // place.
                updateLiveDataRegistration(0, viewModelBackPhotoUri);


                if (viewModelBackPhotoUri != null) {
                    // read viewModel.backPhotoUri.getValue()
                    viewModelBackPhotoUriValue = viewModelBackPhotoUri.getValue();
                }

                // read viewModel.backPhotoUri.getValue() != Uri.EMPTY
                showBack = (dirtyFlags & 0x400000L) != 0 && viewModelBackPhotoUriValue != Uri.EMPTY;
                // read viewModel.backPhotoUri.getValue() == Uri.EMPTY
                showAddBack = (dirtyFlags & 0x80000L) != 0 && viewModelBackPhotoUriValue == Uri.EMPTY;
        }
        // Front counterpart of the block above, entered only when the front remote URL is empty.
        if ((dirtyFlags & 0x108000L) != 0) {

                // read viewModel.frontPhotoUri, needed when the front remote url is empty
                if (viewModel != null) {
                    viewModelFrontPhotoUri = viewModel.getFrontPhotoUri();
                }
                updateLiveDataRegistration(4, viewModelFrontPhotoUri);


                if (viewModelFrontPhotoUri != null) {
                    // read viewModel.frontPhotoUri.getValue()
                    viewModelFrontPhotoUriValue = viewModelFrontPhotoUri.getValue();
                }

                // read viewModel.frontPhotoUri.getValue() == Uri.EMPTY
                showAddFront = (dirtyFlags & 0x8000L) != 0 && viewModelFrontPhotoUriValue == Uri.EMPTY;
                // read viewModel.frontPhotoUri.getValue() != Uri.EMPTY
                showFront = (dirtyFlags & 0x100000L) != 0 && viewModelFrontPhotoUriValue != Uri.EMPTY;
        }

        // Merges both sources: the front photo shows if the remote URL is non-empty or the local
        // Uri is not EMPTY, the placeholder only if both are absent; a non-empty remote URL forces
        // front shown and placeholder hidden whatever the Uri holds.
        if ((dirtyFlags & 0xd8L) != 0) {

                // read TextUtils.isEmpty(viewModel.frontPhotoRemoteUrl.getValue()) && viewModel.frontPhotoUri.getValue() == Uri.EMPTY
                if (!viewModelFrontPhotoRemoteUrlEmpty) {
                    showAddFront = false;
                }
                // read !TextUtils.isEmpty(viewModel.frontPhotoRemoteUrl.getValue()) || viewModel.frontPhotoUri.getValue() != Uri.EMPTY
                if (viewModelFrontPhotoRemoteUrlNotEmpty) {
                    showFront = true;
                }
            // Scratch bits 0x800/0x400 and 0x200/0x100 record the two outcomes in the local copy.
            if((dirtyFlags & 0xd8L) != 0) {
                if(showAddFront) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xd8L) != 0) {
                if(showFront) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // In every case reaching here exactly one of the two front views is VISIBLE and
                // the other GONE.
                addFrontVisibility = ((showAddFront) ? (View.VISIBLE) : (View.GONE));
                frontVisibility = ((showFront) ? (View.VISIBLE) : (View.GONE));
        }
        // Same merge for the back side, with scratch bits 0x2000/0x1000 and 0x20000/0x10000;
        // exactly one of addBack and back ends up VISIBLE.
        if ((dirtyFlags & 0xe1L) != 0) {

                // read TextUtils.isEmpty(viewModel.backPhotoRemoteUrl.getValue()) && viewModel.backPhotoUri.getValue() == Uri.EMPTY
                if (!viewModelBackPhotoRemoteUrlEmpty) {
                    showAddBack = false;
                }
                // read !TextUtils.isEmpty(viewModel.backPhotoRemoteUrl.getValue()) || viewModel.backPhotoUri.getValue() != Uri.EMPTY
                if (viewModelBackPhotoRemoteUrlNotEmpty) {
                    showBack = true;
                }
            if((dirtyFlags & 0xe1L) != 0) {
                if(showAddBack) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xe1L) != 0) {
                if(showBack) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                addBackVisibility = ((showAddBack) ? (View.VISIBLE) : (View.GONE));
                backVisibility = ((showBack) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            // The two back views are always set together, so they cannot both be left visible by a
            // partial update.
            this.addBack.setVisibility(addBackVisibility);
            this.back.setVisibility(backVisibility);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            this.addFront.setVisibility(addFrontVisibility);
            this.front.setVisibility(frontVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the local back Uri, possibly null or Uri.EMPTY, to the image adapter for
            // backIV.
            xlet.android.librares.kotlin.utils.glide.GlideBindingAdapterKt.setLocalUriToView(this.backIV, viewModelBackPhotoUriValue, null, null, false, null);
        }
        // 0xe0 lacks the backPhotoUri bit, so a local back Uri change alone does not reapply the
        // remote image; when both masks match, this remote call on backIV runs after the local
        // one.
        if ((dirtyFlags & 0xe0L) != 0) {

            xlet.android.librares.kotlin.utils.glide.GlideBindingAdapterKt.setRemoteImageToView(this.backIV, viewModelBackPhotoRemoteUrlValue, null, null, false, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Both image views share one visibility computed from certificationId.
            this.certificationIV.setVisibility(viewModelCertificationIdEmptyViewVISIBLEViewGONE);
            this.trainingDetailsIV.setVisibility(viewModelCertificationIdEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The organization name goes to certificationTV and the certification name to
            // trainingDetailsTV.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certificationTV, organizationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainingDetailsTV, certificationName);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Passes the local front Uri to the image adapter for frontIV.
            xlet.android.librares.kotlin.utils.glide.GlideBindingAdapterKt.setLocalUriToView(this.frontIV, viewModelFrontPhotoUriValue, null, null, false, null);
        }
        // 0xc8 lacks the frontPhotoUri bit; when both front masks match, this remote call on
        // frontIV follows the local one.
        if ((dirtyFlags & 0xc8L) != 0) {

            xlet.android.librares.kotlin.utils.glide.GlideBindingAdapterKt.setRemoteImageToView(this.frontIV, viewModelFrontPhotoRemoteUrlValue, null, null, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backPhotoUri
        flag 1 (0x2L): viewModel.certificationRelation
        flag 2 (0x4L): viewModel.certificationId
        flag 3 (0x8L): viewModel.frontPhotoRemoteUrl
        flag 4 (0x10L): viewModel.frontPhotoUri
        flag 5 (0x20L): viewModel.backPhotoRemoteUrl
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
