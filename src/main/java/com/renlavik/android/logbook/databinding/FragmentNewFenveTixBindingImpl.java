/*
 * Keeps the views of fragment_new_dive_log in step with the six LiveData values of
 * NewDiveLogsViewModel. Each value owns one bit in mDirtyFlags (0x1 to 0x20); a new view model
 * owns 0x40 and a full refresh owns 0x80. onFieldChange and setViewModel set these bits, and a
 * rebind is then requested. executeBindings takes and clears the bits under the object's lock,
 * re-reads only the values whose masks match, and re-registers their LiveData in slots 0 to 5. It
 * then applies visibility, text, click listeners and CustomBindingAdapter calls. The constructor
 * must have stored every view before invalidateAll runs, because the first pass writes to them.
 */
package com.renlavik.android.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public class FragmentNewFenveTixBindingImpl extends FragmentNewFenveTixBinding {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slot indexes 8 to 24 of the bindings array. Slots 0 to 7 (the root and the
     * views with bound expressions) are filled without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint, 8);
        sViewsWithIds.put(R.id.guideline3, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.constraintLayout3, 11);
        sViewsWithIds.put(R.id.constraintLayout12, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.appCompatTextView47, 14);
        sViewsWithIds.put(R.id.imageView, 15);
        sViewsWithIds.put(R.id.sync_fenvetix, 16);
        sViewsWithIds.put(R.id.appCompatTextView3, 17);
        sViewsWithIds.put(R.id.appCompatTextView2, 18);
        sViewsWithIds.put(R.id.constraintLayout5, 19);
        sViewsWithIds.put(R.id.calendarView, 20);
        sViewsWithIds.put(R.id.date_empty_group, 21);
        sViewsWithIds.put(R.id.imageView2, 22);
        sViewsWithIds.put(R.id.appCompatTextView48, 23);
        sViewsWithIds.put(R.id.date_list, 24);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentNewFenveTixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, indices 0 to 24. mapBindings walks the root's hierarchy once and
        // returns the located views in those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentNewFenveTixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots, matching the cases 0 to 5 in onFieldChange.
        // Each cast picks the slot for the constructor parameter in the same position:
        // bindings[18] becomes appCompatTextView2, bindings[1] becomes createFenveTix and
        // bindings[7] becomes progressBarV. Moving an index would bind the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[20]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            );
        // Clears the tags of the slot 0 to 7 views, which were mapped outside the ID table, once
        // mapping is done.
        this.createFenveTix.setTag(null);
        this.date.setTag(null);
        this.draftList.setTag(null);
        this.draftsEmptyGroup.setTag(null);
        this.edit.setTag(null);
        this.imgDate.setTag(null);
        // bindings[0] is the root RelativeLayout. It is kept privately because the base class
        // exposes no field for it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBarV.setTag(null);
        // Links the root view to this binding, so a later bind call on the same view can find this
        // instance.
        setRootTag(root);
        // Must come last: it marks everything dirty and schedules the first pass, which reads
        // every view field set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x80. Every mask in executeBindings includes
                // 0x80, so the next pass recomputes every value and view regardless of what was
                // pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones starting value before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 55 is accepted, the same id setViewModel reports through notifyPropertyChanged.
        // Any other id returns false and leaves the binding unchanged; a value of the wrong type
        // throws ClassCastException on the cast.
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.home.NewDiveLogsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.home.NewDiveLogsViewModel ViewModel) {
        // 0x40 marks a new model. Every mask in executeBindings includes it, so the whole layout
        // is rebound and every LiveData slot is re-registered against the new model, or emptied if
        // it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners to variable 55 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // queryYearMonth, 1 showEmpty, 2 isCalendarMode, 3 onStartEdit, 4 showProgress and 5
        // selectDiveLogsLive. Any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQueryYearMonth((androidx.lifecycle.LiveData<com.prolificinteractive.materialcalendarview.CalendarDay>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCalendarMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOnStartEdit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectDiveLogsLive((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQueryYearMonth(androidx.lifecycle.LiveData<com.prolificinteractive.materialcalendarview.CalendarDay> ViewModelQueryYearMonth, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which leads the base class to request a
        // rebind; any other fieldId is ignored. The five handlers below follow the same pattern
        // with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalendarMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCalendarMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnStartEdit(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOnStartEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectDiveLogsLive(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelSelectDiveLogsLive, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets a fresh bit in mDirtyFlags. That bit drives another pass instead
            // of being lost or wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.prolificinteractive.materialcalendarview.CalendarDay> viewModelQueryYearMonth = null;
        android.view.View.OnClickListener viewModelOnClickProgress = null;
        android.view.View.OnClickListener viewModelOnClickEdit = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmpty = null;
        int postBindingDate = 0;
        java.lang.Boolean viewModelOnStartEditGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCalendarMode = null;
        java.util.List<java.lang.String> viewModelSelectDiveLogsLiveGetValue = null;
        // The model is read once, so every read in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.renlavik.android.logbook.ui.main.home.NewDiveLogsViewModel viewModel = mViewModel;
        com.prolificinteractive.materialcalendarview.CalendarDay viewModelQueryYearMonthGetValue = null;
        int editVisibility = 0;
        java.lang.Boolean viewModelShowEmptyGetValue = null;
        java.lang.Boolean viewModelIsCalendarModeGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelSelectDiveLogsLive = null;
        boolean viewModelOnStartEditGetValueBoolUnboxViewModelShowEmptyGetValueViewModelShowEmptyGetValueViewModelIsCalendarModeGetValue = false;
        java.lang.Boolean viewModelOnStartEditGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOnStartEdit = null;
        boolean viewModelOnStartEditGetValueBoolUnboxViewModelShowEmptyGetValueViewModelShowEmptyGetValue = false;
        boolean viewModelOnStartEditGetValueBoolUnboxViewModelShowEmptyGetValue = false;
        int draftsEmptyGroupVisibility = 0;
        int draftListVisibility1 = 0;
        boolean boolUnboxViewModelIsCalendarModeGetValue = false;
        java.lang.String viewModelOnStartEditGetValueViewEditResourcesGetStringViewModelOnStartEditGetValue = null;
        int viewModelOnStartEditGetValueViewDateVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowProgressGetValue = null;

        // 0xff covers all eight bits. When none is set, every view update below is skipped as
        // well, because each of their masks lies within these bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // The listeners are re-read only for a new model or a full refresh (0xc0). With a null
            // model both stay null, and the click listeners set below are removed.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickProgress
                        viewModelOnClickProgress = viewModel.getOnClickProgress();
                        // read viewModel.onClickEdit
                        viewModelOnClickEdit = viewModel.getOnClickEdit();
                    }
            }
            // 0xc1 adds the queryYearMonth bit to the model and refresh bits. The value feeds
            // setCalendarDate on date.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queryYearMonth
                        viewModelQueryYearMonth = viewModel.getQueryYearMonth();
                    }
                    // Points slot 0 at the current LiveData, so its later changes reach
                    // onFieldChange as case 0. With a null model, nothing is observed in that
                    // slot.
                    updateLiveDataRegistration(0, viewModelQueryYearMonth);


                    if (viewModelQueryYearMonth != null) {
                        // read viewModel.queryYearMonth.getValue()
                        viewModelQueryYearMonthGetValue = viewModelQueryYearMonth.getValue();
                    }
            }
            // 0xc6 matches a change to showEmpty (0x2) or isCalendarMode (0x4). showEmpty is
            // re-read even when only calendar mode changed, because both feed edit's visibility
            // below.
            if ((dirtyFlags & 0xc6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.getShowEmpty();
                    }
                    updateLiveDataRegistration(1, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.getValue()
                        viewModelShowEmptyGetValue = viewModelShowEmpty.getValue();
                    }


                    // read ViewModelShowEmpty.getValue()
                    viewModelOnStartEditGetValueBoolUnboxViewModelShowEmptyGetValueViewModelShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelOnStartEditGetValueBoolUnboxViewModelShowEmptyGetValueViewModelShowEmptyGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read ViewModelShowEmpty.getValue() ? View.GONE : View.VISIBLE
                    draftListVisibility1 = ((viewModelOnStartEditGetValueBoolUnboxViewModelShowEmptyGetValueViewModelShowEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewModelShowEmpty.getValue() ? View.VISIBLE : View.GONE
                    draftsEmptyGroupVisibility = ((viewModelOnStartEditGetValueBoolUnboxViewModelShowEmptyGetValueViewModelShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isCalendarMode is needed for edit visibility, for date visibility and for
            // setCalendarIcon. setCalendarIcon also depends on onStartEdit (0x8) and
            // selectDiveLogsLive (0x20), which is why 0xee includes those bits.
            if ((dirtyFlags & 0xeeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCalendarMode
                        viewModelIsCalendarMode = viewModel.isCalendarMode();
                    }
                    updateLiveDataRegistration(2, viewModelIsCalendarMode);


                    if (viewModelIsCalendarMode != null) {
                        // read viewModel.isCalendarMode.getValue()
                        viewModelIsCalendarModeGetValue = viewModelIsCalendarMode.getValue();
                    }
                // Example: showEmpty true with isCalendarMode null unboxes to true | false = true,
                // so edit is GONE. Both false or null gives VISIBLE.
                if((dirtyFlags & 0xc6L) != 0) {
                        // read ViewModelShowEmpty.getValue() ? true : false
                        viewModelOnStartEditGetValueBoolUnboxViewModelShowEmptyGetValue = ((viewModelOnStartEditGetValueBoolUnboxViewModelShowEmptyGetValueViewModelShowEmptyGetValue) ? (true) : (false));
                        // read ViewModelShowEmpty.getValue() ? true : false | ViewModelIsCalendarMode.getValue()
                        viewModelOnStartEditGetValueBoolUnboxViewModelShowEmptyGetValueViewModelShowEmptyGetValueViewModelIsCalendarModeGetValue = viewModelOnStartEditGetValueBoolUnboxViewModelShowEmptyGetValue | androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCalendarModeGetValue);
                    if((dirtyFlags & 0xc6L) != 0) {
                        if(viewModelOnStartEditGetValueBoolUnboxViewModelShowEmptyGetValueViewModelShowEmptyGetValueViewModelIsCalendarModeGetValue) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        // read ViewModelShowEmpty.getValue() ? true : false | ViewModelIsCalendarMode.getValue() ? View.GONE : View.VISIBLE
                        editVisibility = ((viewModelOnStartEditGetValueBoolUnboxViewModelShowEmptyGetValueViewModelShowEmptyGetValueViewModelIsCalendarModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Calendar mode true makes date VISIBLE; false or a null value hides it.
                if((dirtyFlags & 0xc4L) != 0) {
                    // read ViewModelIsCalendarMode.getValue() ? true : false
                    boolUnboxViewModelIsCalendarModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCalendarModeGetValue);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(boolUnboxViewModelIsCalendarModeGetValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read ViewModelIsCalendarMode.getValue() ? true : false ? View.VISIBLE : View.GONE
                    viewModelOnStartEditGetValueViewDateVISIBLEViewGONE = ((boolUnboxViewModelIsCalendarModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // onStartEdit and selectDiveLogsLive are fetched together because setAddDeviceIcon and
            // setCalendarIcon take both. 0xec also includes the isCalendarMode bit, since
            // setCalendarIcon uses that value too.
            if ((dirtyFlags & 0xecL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onStartEdit
                        viewModelOnStartEdit = viewModel.getOnStartEdit();
                        // read viewModel.selectDiveLogsLive
                        viewModelSelectDiveLogsLive = viewModel.getSelectDiveLogsLive();
                    }
                    // Re-points slots 3 and 5 at the current model's LiveData, or empties them
                    // when the model is null.
                    updateLiveDataRegistration(3, viewModelOnStartEdit);
                    updateLiveDataRegistration(5, viewModelSelectDiveLogsLive);


                    if (viewModelOnStartEdit != null) {
                        // read viewModel.onStartEdit.getValue()
                        viewModelOnStartEditGetValue = viewModelOnStartEdit.getValue();
                    }
                    if (viewModelSelectDiveLogsLive != null) {
                        // read viewModel.selectDiveLogsLive.getValue()
                        viewModelSelectDiveLogsLiveGetValue = viewModelSelectDiveLogsLive.getValue();
                    }
                // Example: onStartEdit true gives the btn_common_cancel string; false or null
                // gives btn_common_edit. Both are read from edit's resources.
                if((dirtyFlags & 0xc8L) != 0) {
                    // read ViewModelOnStartEdit.getValue()
                    viewModelOnStartEditGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnStartEditGetValue);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelOnStartEditGetValue1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read ViewModelOnStartEdit.getValue() ? @string/btn_common_cancel : @string/btn_common_edit
                    viewModelOnStartEditGetValueViewEditResourcesGetStringViewModelOnStartEditGetValue = ((viewModelOnStartEditGetValue1) ? (edit.getResources().getString(R.string.btn_common_cancel)) : (edit.getResources().getString(R.string.btn_common_edit)));
                }
            }
            // 0xd0 matches a showProgress change (0x10), a new model or a full refresh.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    updateLiveDataRegistration(4, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.getValue()
                        viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                    }
                // The value is unboxed, with null as false, and reboxed into the same variable. A
                // model whose showProgress has no value yet therefore keeps progressBarV GONE;
                // postBindingDate holds that visibility.
                if((dirtyFlags & 0xd0L) != 0) {
                    // read ViewModelShowProgress.getValue()
                    viewModelShowProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressGetValue);
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelShowProgressGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read ViewModelShowProgress.getValue() ? View.VISIBLE : View.GONE
                    postBindingDate = ((viewModelShowProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // Runs when onStartEdit or selectDiveLogsLive changes (0xe8). The raw values are passed on
        // and are null when the model or the LiveData value is absent.
        if ((dirtyFlags & 0xe8L) != 0) {

            com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter.setAddDeviceIcon(this.createFenveTix, viewModelOnStartEditGetValue, viewModelSelectDiveLogsLiveGetValue);
        }
        // date and edit share the onClickEdit listener; progressBarV gets onClickProgress.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.date.setOnClickListener(viewModelOnClickEdit);
            this.edit.setOnClickListener(viewModelOnClickEdit);
            this.progressBarV.setOnClickListener(viewModelOnClickProgress);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.date.setVisibility(viewModelOnStartEditGetValueViewDateVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Receives the raw CalendarDay, which is null when the model or the LiveData value is
            // absent.
            com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter.setCalendarDate(this.date, viewModelQueryYearMonthGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // imgDate shares draftList's visibility. With showEmpty true, both are GONE and the
            // empty group is VISIBLE.
            this.draftList.setVisibility(draftListVisibility1);
            this.draftsEmptyGroup.setVisibility(draftsEmptyGroupVisibility);
            this.imgDate.setVisibility(draftListVisibility1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Sets the text through the library's TextViewBindingAdapter, not by calling setText
            // directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit, viewModelOnStartEditGetValueViewEditResourcesGetStringViewModelOnStartEditGetValue);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            // Uses 0xc6 because the value depends on both showEmpty and isCalendarMode.
            this.edit.setVisibility(editVisibility);
        }
        if ((dirtyFlags & 0xecL) != 0) {

            // Passes three raw values, each null when the model or its LiveData value is absent.
            // The call repeats whenever any of them, the model, or a full refresh is marked.
            com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter.setCalendarIcon(this.imgDate, viewModelOnStartEditGetValue, viewModelIsCalendarModeGetValue, viewModelSelectDiveLogsLiveGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.progressBarV.setVisibility(postBindingDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
