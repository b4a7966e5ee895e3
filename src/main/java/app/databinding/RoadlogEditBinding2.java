package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.databinding.f_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.background.ColorBindingAdapter;
import app.binding.NumberPickerBindingKt;
import callback.ChangeListener;
import callback.ClickListener;
import com.renlavik.android.logbook.ui.main.activities.activityedit.roadlog.RoadlogEditViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosBindingAdapters2;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker;
import roadlog.RoadlogEditSaveClickCoroutine;
import scopes.ViewModelScopes;
import app.gallery.picker.BaseViewModel;

/**
 * Concrete binding for the roadlog edit screen; it also receives click and value-change events by
 * source id, so each listener id below must match a case in the dispatch methods.
 */
public final class RoadlogEditBinding2 extends RoadlogEditBinding implements ClickListener.ClickHandler, ChangeListener.ChangeHandler {

    public RoadlogEditBinding2(View root, c_2 bindingComponent) {
        // Maps 16 views out of the root, using viewIndexById for views that have ids but no
        // binding expression.
        this(root, bindingComponent, ViewDataBinding.z0(bindingComponent, root, 16, null, viewIndexById));
    }

    // Receives the views mapped from the layout and hands the bound ones to the base binding
    private RoadlogEditBinding2(View root, c_2 bindingComponent, Object[] views) {
        // Index positions must match the layout mapping; views[12] is the photo list registered as
        // rv_photo in viewIndexById.
        super(bindingComponent, root, (AtmosMenuItem) views[5], (AtmosMenuItem) views[2], (ConstraintLayout) views[0], (ConstraintLayout) views[8], (AtmosField) views[4], (AtmosNav) views[1], (AtmosWhiteNumberPicker) views[6], (AtmosWhiteNumberPicker) views[3], (RecyclerView) views[12]);
        // Clearing tags drops the layout markers on bound views so they are not mistaken for other
        // binding roots.
        this.menuDone.setTag(null);
        this.menuSave.setTag(null);
        this.canvasBackground.setTag(null);
        this.inputField.setTag(null);
        this.navView.setTag(null);
        this.pickerHours.setTag(null);
        this.pickerMinutes.setTag(null);
        // Storing this binding on the root lets later lookups from the view return the same
        // instance.
        root.setTag(com.renlavik.android.logbook.R.id.dataBinding, this);
        // The ids passed here select the branch in onClick or onCheckedChanged: 1 nav first, 2 nav
        // second, 3 menu save, 5 menu done, 4 and 6 picker changes.
        buttonClickListener = new ClickListener(this, 3);
        labelClickListener = new ClickListener(this, 5);
        toggleClickListener = new ClickListener(this, 1);
        launchClickListener = new ClickListener(this, 2);
        pickerOneValueListener = new ChangeListener(this, 4);
        pickerTwoValueListener = new ChangeListener(this, 6);
        // Two-way text callback: copies the field text back into inputText whenever the view
        // reports a change, skipping it while no model or LiveData is set.
        this.textFieldCallback = new f_2() {
            @Override
            public final void d() {

                String filterID = AtmosBindingAdapters.getFieldText(inputField);
                BaseViewModel temp = roadlogEditViewModel;
                if (temp != null) {
                    if (temp.inputText != null) {
                        temp.inputText.l(filterID);
                    }
                }
            }
        };
        // Two-way callback for the hours picker, writing its value into pickerHoursValue.
        this.pickerOneCallback = new f_2() {
            @Override
            public final void d() {

                Integer filterID = NumberPickerBindingKt.getPickerValue(pickerHours);
                BaseViewModel temp = roadlogEditViewModel;
                if (temp != null) {
                    if (temp.pickerHoursValue != null) {
                        temp.pickerHoursValue.l(filterID);
                    }
                }
            }
        };

        // Two-way callback for the minutes picker, writing its value into pickerMinutesValue.
        this.pickerTwoCallback = new f_2() {
            @Override
            public final void d() {

                Integer filterID = NumberPickerBindingKt.getPickerValue(pickerMinutes);
                BaseViewModel temp = roadlogEditViewModel;
                if (temp != null) {
                    if (temp.pickerMinutesValue != null) {
                        temp.pickerMinutesValue.l(filterID);
                    }
                }
            }
        };

        // Marks everything dirty so the first execution attaches listeners and binds every value.
        x0();
    }

    //----region STATIC
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {

        // Views listed here are looked up by id only; indices 7 to 15 follow the bound views 0 to
        // 6 and the photo list.
        viewIndexById.put(com.renlavik.android.logbook.R.id.nsv, 7);
        viewIndexById.put(com.renlavik.android.logbook.R.id.cl_content, 8);
        viewIndexById.put(com.renlavik.android.logbook.R.id.tv_conditions_title, 9);
        viewIndexById.put(com.renlavik.android.logbook.R.id.view_conditions_background, 10);
        viewIndexById.put(com.renlavik.android.logbook.R.id.tv_photos_title, 11);
        viewIndexById.put(com.renlavik.android.logbook.R.id.rv_photo, 12);
        viewIndexById.put(com.renlavik.android.logbook.R.id.tv_notes_title, 13);
        viewIndexById.put(com.renlavik.android.logbook.R.id.tv_privacy_title, 14);
        viewIndexById.put(com.renlavik.android.logbook.R.id.view_privacy_background, 15);
    }
    //----end






    //----region CALLBACK HANDLERS

    public final f_2 textFieldCallback;
    public final f_2 pickerOneCallback;
    public final f_2 pickerTwoCallback;

    // Bits 0x1-0x20 mark the observed LiveData fields, 0x40 the view model, 0x80 a full rebind
    public long mDirtyFlags = -1L;

    public final ClickListener buttonClickListener;
    public final ClickListener labelClickListener;
    public final ClickListener toggleClickListener;
    public final ClickListener launchClickListener;
    public final ChangeListener pickerOneValueListener;
    public final ChangeListener pickerTwoValueListener;

    //----end







    //----region CLICK HANDLERS

    @Override
    public final void onCheckedChanged(final int sourceId) {

        // Source 4 is wired to the minutes picker yet calls the hours handler's counterpart, and 6
        // the reverse, matching how the listeners are passed in p0.
        switch (sourceId) {
            case 4 : {

                final BaseViewModel roadlogEditViewModel = this.roadlogEditViewModel;
                final boolean nullCheck = (roadlogEditViewModel != null);
                if (nullCheck) {

                    roadlogEditViewModel.onPickerMinutesChanged();
                }
                break;
            }
            case 6 : {

                final BaseViewModel roadlogEditViewModel = this.roadlogEditViewModel;
                final boolean nullCheck = (roadlogEditViewModel != null);
                if (nullCheck) {

                    roadlogEditViewModel.onPickerHoursChanged();
                }
                break;
            }
        }
    }

    @Override
    public final void onClick(final int sourceId) {

        switch (sourceId) {
            case 1 : {

                final BaseViewModel roadlogEditViewModel = this.roadlogEditViewModel;
                final boolean nullCheck = (roadlogEditViewModel != null);
                if (nullCheck) {

                    roadlogEditViewModel.onNavFirstClick();
                }
                break;
            }
            case 2 : {

                final RoadlogEditViewModel roadlogViewModel = this.roadlogEditViewModel;
                final boolean nullCheck = (null != roadlogViewModel);
                if (nullCheck) {

                    // Starts the save coroutine in the model's scope; the trailing 3 is passed
                    // through to launch unchanged.
                    TextBindingAdapter.launch(ViewModelScopes.scopeOf(roadlogViewModel), null, new RoadlogEditSaveClickCoroutine(roadlogViewModel, null), 3);
                }
                break;
            }
            case 3 : {

                final BaseViewModel roadlogEditViewModel = this.roadlogEditViewModel;
                final boolean nullCheck = (roadlogEditViewModel != null);
                if (nullCheck) {

                    roadlogEditViewModel.onMenuSaveClick();
                }
                break;
            }
            case 5 : {

                final BaseViewModel roadlogEditViewModel = this.roadlogEditViewModel;
                final boolean nullCheck = (roadlogEditViewModel != null);
                if (nullCheck) {

                    roadlogEditViewModel.onMenuDoneClick();
                }
                break;
            }
        }
    }
    //----end






    //----region OVERRIDDEN

    @Override
    public final void p0() {

        // Flags are read and cleared under the lock so a change arriving during binding sets new
        // bits for the next pass instead of being lost.
        long dirty = 0;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> roadlogEdit_navVisible = null;
        LiveData<Integer> roadlogEdit_pickerValueOne = null;
        LiveData<String> roadlogEdit_menuLabelcustom = null;
        LiveData<Integer> roadlogEdit_pickerValueTwo = null;
        LiveData<String> roadlogEdit_menuLabelok = null;
        LiveData<String> roadlogEdit_filterID = null;
        final RoadlogEditViewModel roadlogViewModel = this.roadlogEditViewModel;
        java.lang.Boolean roadlogEditNavVisible = null;
        java.lang.String roadlogEditFilterID = null;
        java.lang.String roadlogEditMenuLabelok = null;
        java.lang.String roadlogEditMenuLabelcustom = null;
        java.lang.Integer roadlogEditPickerValueOne = null;
        java.lang.Integer roadlogEditPickerValueTwo = null;

        // 0xff covers all six LiveData bits, the model bit 0x40 and the full rebind bit 0x80; each
        // block below tests its own bit plus 0xc0, so a new model or full rebind refreshes every
        // value.
        if ((dirty & 0xffL) != 0) {
            if ((dirty & 0xc1L) != 0) {
                if (roadlogViewModel != null) {
                    roadlogEdit_filterID = roadlogViewModel.inputText;
                } else {
                    roadlogEdit_filterID = null;
                }
                // Registers the LiveData at local slot 0 so its changes route through A0 and set
                // bit 0x1; passing null unregisters the old one.
                G0(0, roadlogEdit_filterID);
                if (roadlogEdit_filterID != null) {
                    roadlogEditFilterID = roadlogEdit_filterID.d();
                }
            }
            if ((dirty & 0xc2L) != 0) {
                if (roadlogViewModel != null) {
                    roadlogEdit_menuLabelok = roadlogViewModel.menuDoneText;
                } else {
                    roadlogEdit_menuLabelok = null;
                }
                G0(1, roadlogEdit_menuLabelok);
                if (roadlogEdit_menuLabelok != null) {
                    roadlogEditMenuLabelok = roadlogEdit_menuLabelok.d();
                }
            }
            if ((dirty & 0xc4L) != 0) {
                if (roadlogViewModel != null) {
                    roadlogEdit_menuLabelcustom = roadlogViewModel.menuSaveText;
                } else {
                    roadlogEdit_menuLabelcustom = null;
                }
                G0(2, roadlogEdit_menuLabelcustom);
                if (roadlogEdit_menuLabelcustom != null) {
                    roadlogEditMenuLabelcustom = roadlogEdit_menuLabelcustom.d();
                }
            }
            if ((dirty & 0xc8L) != 0) {
                if (roadlogViewModel != null) {
                    roadlogEdit_navVisible = roadlogViewModel.navVisible;
                } else {
                    roadlogEdit_navVisible = null;
                }
                G0(3, roadlogEdit_navVisible);
                if (roadlogEdit_navVisible != null) {
                    roadlogEditNavVisible = roadlogEdit_navVisible.d();
                }
            }
            if ((dirty & 0xd0L) != 0) {
                if (roadlogViewModel != null) {
                    roadlogEdit_pickerValueTwo = roadlogViewModel.pickerMinutesValue;
                } else {
                    roadlogEdit_pickerValueTwo = null;
                }
                G0(4, roadlogEdit_pickerValueTwo);
                if (roadlogEdit_pickerValueTwo != null) {
                    roadlogEditPickerValueTwo = roadlogEdit_pickerValueTwo.d();
                }
            }
            if ((dirty & 0xe0L) != 0) {
                if (roadlogViewModel != null) {
                    roadlogEdit_pickerValueOne = roadlogViewModel.pickerHoursValue;
                } else {
                    roadlogEdit_pickerValueOne = null;
                }
                G0(5, roadlogEdit_pickerValueOne);
                if (roadlogEdit_pickerValueOne != null) {
                    roadlogEditPickerValueOne = roadlogEdit_pickerValueOne.d();
                }
            }
        }
        // Listeners and colors are attached only on a full rebind, since they do not depend on
        // model values.
        if ((dirty & 0x80L) != 0) {
            this.menuDone.setOnClickListener(this.labelClickListener);
            this.menuSave.setOnClickListener(this.buttonClickListener);
            AtmosBindingAdapters.setFieldTextListener(this.inputField, textFieldCallback);
            AtmosBindingAdapters2.setFirstClickListener(this.navView, this.toggleClickListener);
            AtmosBindingAdapters2.setSecondClickListener(this.navView, this.launchClickListener);
            ColorBindingAdapter.applyColor(this.pickerHours, com.renlavik.android.logbook.R.color.white100, pickerHours);
            ColorBindingAdapter.applyColor(this.pickerMinutes, com.renlavik.android.logbook.R.color.white100, pickerMinutes);
        }
        if ((dirty & 0xc2L) != 0) {
            TextBindingAdapter.setText(this.menuDone, roadlogEditMenuLabelok);

        }
        if ((dirty & 0xc4L) != 0) {
            TextBindingAdapter.setText(this.menuSave, roadlogEditMenuLabelcustom);

        }
        if ((dirty & 0xc1L) != 0) {
            AtmosBindingAdapters.setFieldText(this.inputField, roadlogEditFilterID);
        }
        if ((dirty & 0xc8L) != 0) {
            AtmosBindingAdapters2.setNavState(this.navView, roadlogEditNavVisible);
        }
        // The hours picker is bound with the listener created for id 6 and the minutes picker with
        // id 4.
        if ((dirty & 0xe0L) != 0) {
            NumberPickerBindingKt.bindPickerValue(this.pickerHours, roadlogEditPickerValueOne, pickerTwoValueListener, pickerOneCallback);

        }
        if ((dirty & 0xd0L) != 0) {
            NumberPickerBindingKt.bindPickerValue(this.pickerMinutes, roadlogEditPickerValueTwo, pickerOneValueListener, pickerTwoCallback);

        }
    }

    @Override
    public final void setViewModel(RoadlogEditViewModel roadlogEditViewModel) {

        this.roadlogEditViewModel = roadlogEditViewModel;
        synchronized (this) {
            // 0x40 forces every model-derived value to reload; W(7) then notifies observers of
            // property 7 before a rebind is requested.
            mDirtyFlags |= 0x40L;
        }
        W(7);
        C0();
    }

    @Override
    public final boolean v0() {

        // Any pending bit means views are out of date.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void x0() {

        synchronized (this) {
            // Replaces rather than ORs the flags, resetting to a single full-rebind state.
            mDirtyFlags = 0x80L;
        }
        C0();
    }

    //----end OVERRIDES





    //----region OBSERVABLE

    @Override
    public final boolean A0(final int localFieldId, final int fieldId, final Object observable) {

        // localFieldId is the slot given to G0 in p0; fieldId 0 is a whole-value change, the only
        // kind that marks a value dirty.
        switch (localFieldId) {
            case 0 : {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                return onChangeField1(fieldId);
            }
            case 2 : {
                return onChangeField2(fieldId);
            }
            case 3 : {
                return onChangeField3(fieldId);
            }
            case 4 : {
                return onChangeField4(fieldId);
            }
            case 5 : {
                return onChangeField5(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeField1(final int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField2(final int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField3(final int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField4(final int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField5(final int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    //----end

}
