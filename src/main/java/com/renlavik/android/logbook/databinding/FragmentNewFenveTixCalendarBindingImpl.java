/*
 * Connects a NewDiveLogsViewModel to the calendar fragment's views through a bit mask of pending
 * changes. Bits 0x1 to 0x10 stand for five LiveData values: queryYearMonth, showEmpty,
 * isCalendarMode, onStartEdit and selectDiveLogsLive. Bit 0x20 stands for the view model itself
 * and bit 0x40 for a full refresh. setViewModel, invalidateAll and onFieldChange only set bits and
 * ask for a rebind. executeBindings later takes and clears the mask, rereads only the values whose
 * bits are set, points the observers at the current LiveData objects and pushes visibility, text,
 * click listeners and icons to the views. Every access to the shared mDirtyFlags locks on this.
 */
package com.renlavik.android.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.renlavik.android.logbook.BR;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.home.NewDiveLogsViewModel;
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.List;

public class FragmentNewFenveTixCalendarBindingImpl extends FragmentNewFenveTixCalendarBinding {

  /**
   * No included layouts, so mapBindings gets null for includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to binding array slots 7 to 22. Slots 0 to 6 are the views found through their
   * tags, and those are the ones the constructor later clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline3, 7);
    sViewsWithIds.put(R.id.guideline2, 8);
    sViewsWithIds.put(R.id.constraintLayout3, 9);
    sViewsWithIds.put(R.id.constraintLayout12, 10);
    sViewsWithIds.put(R.id.guideline, 11);
    sViewsWithIds.put(R.id.appCompatTextView47, 12);
    sViewsWithIds.put(R.id.imageView, 13);
    sViewsWithIds.put(R.id.sync_fenvetix, 14);
    sViewsWithIds.put(R.id.appCompatTextView3, 15);
    sViewsWithIds.put(R.id.appCompatTextView2, 16);
    sViewsWithIds.put(R.id.constraintLayout5, 17);
    sViewsWithIds.put(R.id.calendarView, 18);
    sViewsWithIds.put(R.id.date_empty_group, 19);
    sViewsWithIds.put(R.id.imageView2, 20);
    sViewsWithIds.put(R.id.appCompatTextView48, 21);
    sViewsWithIds.put(R.id.date_list, 22);
  }

  public FragmentNewFenveTixCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 23-slot array, slots 0 to 22, from the root's tree, which the private
    // constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentNewFenveTixCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 5 matches the LiveData slots 0 to 4 used in onFieldChange and
    // updateLiveDataRegistration. Casts take slots from the array: root MotionLayout 0,
    // createFenveTix 1, imgDate 2, edit 3, date 4, draftsEmptyGroup 5, draftList 6, and the
    // id-mapped views at the slots listed in sViewsWithIds.
    super(bindingComponent, root, 5
      , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
      , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[18]
      , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
      , (android.widget.ImageButton) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.constraintlayout.widget.Group) bindings[19]
      , (androidx.recyclerview.widget.RecyclerView) bindings[22]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (androidx.constraintlayout.widget.Group) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[11]
      , (androidx.constraintlayout.widget.Guideline) bindings[8]
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[20]
      , (android.widget.ImageButton) bindings[2]
      , (androidx.appcompat.widget.AppCompatButton) bindings[14]
      );
    // Clears the tags on the seven views found through tags in slots 0 to 6, now that the lookup
    // is done.
    this.constraint.setTag(null);
    this.createFenveTix.setTag(null);
    this.date.setTag(null);
    this.draftList.setTag(null);
    this.draftsEmptyGroup.setTag(null);
    this.edit.setTag(null);
    this.imgDate.setTag(null);
    // Records this binding on the root view, so that a later lookup from that view finds this
    // instance.
    setRootTag(root);
    // Forces a first pass even before any view model is set. With a null model every Boolean
    // unboxes to false, so for example the draft list shows and the date label is hidden.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x40 is part of every mask tested in executeBindings
        // and so already covers any pending bit.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any non-zero mask means a pass is still owed, and that includes the all-ones starting value
    // of the field.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 55 is the only variable id this binding accepts. Any other id leaves everything untouched
    // and returns false, so the caller can tell that the variable is unknown.
    if (55 == variableId) {
      setViewModel((com.renlavik.android.logbook.ui.main.home.NewDiveLogsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NewDiveLogsViewModel ViewModel) {
    // The field is stored before bit 0x20 is raised. Every mask in executeBindings includes 0x20,
    // so the next pass rereads all five LiveData from the new model and points each observer slot
    // at them.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    // Fires change listeners on this binding for the same id 55 that setVariable accepts.
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the first argument of updateLiveDataRegistration. An unknown slot returns
    // false and no rebind is requested.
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
        return onChangeViewModelSelectDiveLogsLive((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelQueryYearMonth(
      androidx.lifecycle.LiveData<com.prolificinteractive.materialcalendarview.CalendarDay> ViewModelQueryYearMonth, int fieldId) {
    // Only a BR._all notification, the form a LiveData change arrives in, sets bit 0x1 and returns
    // true so that a rebind follows. Any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowEmpty(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
    // Same rule as above, for bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsCalendarMode(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCalendarMode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOnStartEdit(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOnStartEdit, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectDiveLogsLive(
      androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelSelectDiveLogsLive,
      int fieldId) {
    // Same rule, for bit 0x10. The selection list feeds both icon adapters.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies the mask and clears it under the lock. A change that arrives during this pass sets
    // fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String editText = null;
    // Reads the field once so the whole pass uses a single view model, even if setViewModel runs
    // at the same time.
    NewDiveLogsViewModel viewModel = mViewModel;
    LiveData<Boolean> viewModelOnStartEdit = null;
    CalendarDay viewModelQueryYearMonthValue = null;
    LiveData<List<String>> viewModelSelectDiveLogsLive = null;
    int editVisibility = 0;
    LiveData<Boolean> viewModelIsCalendarMode = null;
    Boolean viewModelIsCalendarModeGetValue = null;
    List<String> viewModelSelectDiveLogsLiveGetValue = null;
    int draftListVisibility = 0;
    int draftsEmptyGroupVisibility = 0;
    int dateVisibility = 0;
    LiveData<Boolean> viewModelShowEmpty = null;
    boolean viewModelShowEmptyUnboxed = false;
    LiveData<CalendarDay> viewModelQueryYearMonth = null;
    View.OnClickListener viewModelOnClickEdit = null;
    Boolean viewModelOnStartEditGetValue = null;

    // 0x7f covers all seven source bits. Everything after this block works only on the locals
    // computed here.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x61 means the queryYearMonth LiveData, the view model or a full refresh changed.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.queryYearMonth
                    viewModelQueryYearMonth = viewModel.getQueryYearMonth();
                }
                // Points slot 0 at the LiveData just read, which is null when there is no view
                // model.
                updateLiveDataRegistration(0, viewModelQueryYearMonth);


                if (viewModelQueryYearMonth != null) {
                    // read viewModel.queryYearMonth.getValue()
                    viewModelQueryYearMonthValue = viewModelQueryYearMonth.getValue();
                }
        }
        // The showEmpty value is read for 0x66 because it feeds both the list visibilities (0x62)
        // and the edit button's visibility (0x66).
        if ((dirtyFlags & 0x66L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.getShowEmpty();
                }
                updateLiveDataRegistration(1, viewModelShowEmpty);


                // read viewModel.showEmpty.getValue()
                viewModelShowEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmpty != null ? viewModelShowEmpty.getValue() : null);
            // safeUnbox has turned a null view model or null value into false, which leaves the
            // draft list visible and the empty group hidden.
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelShowEmptyUnboxed) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            // Example: with showEmpty true, draftList is GONE and draftsEmptyGroup is VISIBLE;
            // with showEmpty false the two swap.
            if((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.showEmpty.getValue() ? View.GONE : View.VISIBLE
                    draftListVisibility = viewModelShowEmptyUnboxed ? View.GONE : View.VISIBLE;
                    // read viewModel.showEmpty.getValue() ? View.VISIBLE : View.GONE
                    draftsEmptyGroupVisibility = viewModelShowEmptyUnboxed ? View.VISIBLE : View.GONE;
            }
        }
        // 0x7e: isCalendarMode feeds the edit and date visibilities and the imgDate icon, so it is
        // reread whenever any of their inputs change.
        if ((dirtyFlags & 0x7eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCalendarMode
                    viewModelIsCalendarMode = viewModel.isCalendarMode();
                }
                updateLiveDataRegistration(2, viewModelIsCalendarMode);


                if (viewModelIsCalendarMode != null) {
                    // read viewModel.isCalendarMode.getValue()
                    viewModelIsCalendarModeGetValue = viewModelIsCalendarMode.getValue();
                }
            if((dirtyFlags & 0x66L) != 0) {

                boolean viewModelIsCalendarModeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCalendarModeGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsCalendarModeUnboxed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.isCalendarMode.getValue()||viewModel.showEmpty.getValue()
                boolean viewModelIsCalendarModeOrShowEmpty = viewModelShowEmptyUnboxed | viewModelIsCalendarModeUnboxed;
                // The edit button hides if either flag is true. With calendarMode false and
                // showEmpty true it is GONE; with both false it is VISIBLE; with calendarMode true
                // it is GONE.
                if((dirtyFlags & 0x66L) != 0) {
                    if(viewModelIsCalendarModeOrShowEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.isCalendarMode.getValue()||viewModel.showEmpty.getValue() ? View.GONE : View.VISIBLE
                editVisibility = viewModelIsCalendarModeOrShowEmpty ? View.GONE : View.VISIBLE;
                // The date label is visible only in calendar mode, and a null value counts as
                // false.
                if((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.isCalendarMode.getValue() ? View.VISIBLE : View.GONE
                    dateVisibility = viewModelIsCalendarModeUnboxed ? View.VISIBLE : View.GONE;
                }
            }
        }
        // onStartEdit and the selection list are read together because both icon adapters below
        // take them.
        if ((dirtyFlags & 0x7cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onStartEdit
                    viewModelOnStartEdit = viewModel.getOnStartEdit();
                    // read viewModel.selectDiveLogsLive
                    viewModelSelectDiveLogsLive = viewModel.getSelectDiveLogsLive();
                }
                updateLiveDataRegistration(3, viewModelOnStartEdit);
                updateLiveDataRegistration(4, viewModelSelectDiveLogsLive);


                if (viewModelOnStartEdit != null) {
                    // read viewModel.onStartEdit.getValue()
                    viewModelOnStartEditGetValue = viewModelOnStartEdit.getValue();
                }
                if (viewModelSelectDiveLogsLive != null) {
                    // read viewModel.selectDiveLogsLive.getValue()
                    viewModelSelectDiveLogsLiveGetValue = viewModelSelectDiveLogsLive.getValue();
                }
            // While editing, the label reads btn_common_cancel; otherwise, including when the
            // value is null, it reads btn_common_edit.
            if((dirtyFlags & 0x68L) != 0) {

                boolean viewModelOnStartEditUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnStartEditGetValue);
                if(viewModelOnStartEditUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read viewModel.onStartEdit.getValue() ? @string/btn_common_cancel : @string/btn_common_edit
                editText = viewModelOnStartEditUnboxed ? edit.getResources().getString(R.string.btn_common_cancel) : edit.getResources().getString(R.string.btn_common_edit);
            }
        }
        // onClickEdit is a plain getter and is not observed, so it is reread only when the view
        // model is replaced or on a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickEdit
                    viewModelOnClickEdit = viewModel.getOnClickEdit();
                }
        }
    }
    if ((dirtyFlags & 0x78L) != 0) {

        // Runs for 0x78, meaning onStartEdit, selection, view model or full refresh. The raw
        // values are passed through and may be null.
        CustomBindingAdapter.setAddDeviceIcon(this.createFenveTix, viewModelOnStartEditGetValue, viewModelSelectDiveLogsLiveGetValue);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // The date label and the edit button share one listener. A null view model gives a null
        // listener, which clears both.
        this.date.setOnClickListener(viewModelOnClickEdit);
        this.edit.setOnClickListener(viewModelOnClickEdit);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // dateVisibility is always computed here, because 0x64 falls within the 0x66 block that
        // sets it.
        this.date.setVisibility(dateVisibility);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // Formatting of the month is left to the adapter, which may receive null.
        CustomBindingAdapter.setCalendarDate(this.date, viewModelQueryYearMonthValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        this.draftList.setVisibility(draftListVisibility);
        this.draftsEmptyGroup.setVisibility(draftsEmptyGroupVisibility);
        // imgDate takes draftList's visibility, so it hides whenever the empty state is shown.
        this.imgDate.setVisibility(draftListVisibility);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // editText is always computed here, because 0x68 falls within the 0x7c block that sets it.
        TextViewBindingAdapter.setText(this.edit, editText);
    }
    if ((dirtyFlags & 0x66L) != 0) {

        // Applied for 0x66, the same mask under which editVisibility is computed.
        this.edit.setVisibility(editVisibility);
    }
    if ((dirtyFlags & 0x7cL) != 0) {

        // Gets the raw, possibly null values for editing, calendar mode and selection whenever any
        // of them, the view model or a full refresh changes.
        CustomBindingAdapter.setCalendarIcon(this.imgDate, viewModelOnStartEditGetValue, viewModelIsCalendarModeGetValue, viewModelSelectDiveLogsLiveGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
