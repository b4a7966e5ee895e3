/*
 * Binds an edit layout with a notes field, two menu items, a nav bar and two number pickers to
 * ObvelioEditViewModel in both directions. Six live data are observed under local ids 0 to 5, each
 * owning one dirty bit from 0x1 to 0x20. Bit 0x40 marks a new view model and 0x80 a full
 * invalidation. executeBindings reads a live data only when its own bit or one of those two is
 * set. User input comes back three ways. Inverse-binding callbacks write field and picker values
 * into the model. Click ids go to _internalCallbackOnClick, and picker change ids go to onChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.Event;
import app.binding.NumberPickerBindingKt;
import app.gallery.picker.BaseViewModel;
import app.obvelio.ObvelioEditSaveClickCoroutine;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.ui.main.activities.activityedit.obvelio.ObvelioEditViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ObvelioEditBindingImpl extends ObvelioEditBinding implements OnClickListener.Listener {
	/**
	 * Maps layout ids without a binding field to their slot in the bindings array. Slots 0 to 6
	 * are the views this class tags and keeps. Slots 7 to 15 are only looked up by id.
	 */
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();

	static {
		viewIdIndexes.put(R.id.nsv, 7);
		// Slot 8 (cl_content) and slot 12 (rv_photo) from this table are also cast and passed to
		// the superclass constructor; the other seven are only located.
		viewIdIndexes.put(R.id.cl_content, 8);
		viewIdIndexes.put(R.id.tv_conditions_title, 9);
		viewIdIndexes.put(R.id.view_conditions_background, 10);
		viewIdIndexes.put(R.id.tv_photos_title, 11);
		viewIdIndexes.put(R.id.rv_photo, 12);
		viewIdIndexes.put(R.id.tv_notes_title, 13);
		viewIdIndexes.put(R.id.tv_privacy_title, 14);
		viewIdIndexes.put(R.id.view_privacy_background, 15);
	}

	/**
	 * Two-way write-back for the notes field. It copies the field text into the view model only
	 * when both the view model and its notes live data exist, so it does nothing before a view
	 * model is set.
	 */
	public final InverseBindingListener textFieldCallback = new InverseBindingListener() {
		@Override
		public final void onChange() {
			// Reads the text when the field reports a change; the notes live data it sets is the
			// one executeBindings registers at slot 0 and writes back with setFieldText.
			String fieldTextData = AtmosBindingAdapters.getFieldText(field);
			BaseViewModel baseViewModel = viewModel;
			if ((baseViewModel != null) && (baseViewModel.getNotes() != null)) {
				baseViewModel.getNotes().setValue(fieldTextData);
			}
		}
	};
	/**
	 * Two-way write-back for the hours picker. A null view model or null hours live data makes it
	 * do nothing.
	 */
	public final InverseBindingListener firstPickerCallback = new InverseBindingListener() {
		@Override
		public final void onChange() {
			// The value goes into getSelectedTypeIndex, the live data that executeBindings binds
			// back to pickerHours under mask 224.
			Integer pickerData = NumberPickerBindingKt.getPickerValue(pickerHours);
			BaseViewModel baseViewModel = viewModel;
			if ((baseViewModel != null) && (baseViewModel.getSelectedTypeIndex() != null)) {
				baseViewModel.getSelectedTypeIndex().setValue(pickerData);
			}
		}
	};
	/**
	 * Two-way write-back for the minutes picker. It follows the same null rule as the hours
	 * picker.
	 */
	public final InverseBindingListener secondPickerCallback = new InverseBindingListener() {
		@Override
		public final void onChange() {
			// Writes into getStatusIndexLive, which executeBindings binds back to pickerMinutes
			// under mask 208.
			Integer pickerData = NumberPickerBindingKt.getPickerValue(pickerMinutes);
			BaseViewModel baseViewModel = viewModel;
			if ((baseViewModel != null) && (baseViewModel.getStatusIndexLive() != null)) {
				baseViewModel.getStatusIndexLive().setValue(pickerData);
			}
		}
	};
	// listeners
	public final OnClickListener onNavLeftClick;
	public final OnClickListener onSaveClick;
	public final OnClickListener onFieldClick;
	public final OnClickListener onFieldChange;
	public final NumberPicker.OnValueChangeListener onFirstPickerChange;
	public final NumberPicker.OnValueChangeListener onSecondPickerChange;

	public ObvelioEditViewModel viewModel;
	// property
	public long dirtyFlags = -1L;

	/**
	 * The 16 is the total slot count: 7 tagged views plus 9 id-only views from viewIdIndexes.
	 */
	public ObvelioEditBindingImpl(final View rootView, final DataBindingComponent dataBindingComponent) {
		this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 16, null, viewIdIndexes));
	}

	/**
	 * Gets the 16-slot array from mapBindings; slots 0 to 6 are the views kept here and slots 8
	 * and 12 come from viewIdIndexes.
	 */
	private ObvelioEditBindingImpl(final DataBindingComponent dataBindingComponent, final View rootView, final Object[] bindings) {
		// The casts depend on slot positions. Changing the layout order without changing these
		// indexes breaks construction with a ClassCastException.
		super(dataBindingComponent, rootView, (AtmosMenuItem) bindings[5], (AtmosMenuItem) bindings[2],
				(ConstraintLayout) bindings[0], (ConstraintLayout) bindings[8], (AtmosField) bindings[4],
				(AtmosNav) bindings[1], (AtmosWhiteNumberPicker) bindings[6], (AtmosWhiteNumberPicker) bindings[3],
				(RecyclerView) bindings[12]);
		// Clears the tags on the seven views from slots 0 to 6; views found through viewIdIndexes
		// are not touched.
		this.menuItemFirst.setTag(null);
		this.menuItemSecond.setTag(null);
		this.layoutTop.setTag(null);
		this.field.setTag(null);
		this.navBar.setTag(null);
		this.pickerHours.setTag(null);
		this.pickerMinutes.setTag(null);
		// Lets the root view be mapped back to this binding.
		rootView.setTag(R.id.dataBinding, this);
		// listeners
		onNavLeftClick = new OnClickListener(this, 3 /* viewId */);
		onSaveClick = new OnClickListener(this, 5 /* viewId */);
		onFieldClick = new OnClickListener(this, 1 /* viewId */);
		// The picker lambdas ignore their arguments and pass only a source id to onChange: 6 for
		// the hours picker and 4 for the minutes picker.
		onFirstPickerChange = (picker, oldVal, newVal) -> onChange(6);
		onFieldChange = new OnClickListener(this, 2 /* viewId */);
		onSecondPickerChange = (picker, oldVal, newVal) -> onChange(4);
		// Marks everything dirty with bit 128, so the first p0 installs listeners and reads every
		// live data.
		invalidateAll();
	}

	/**
	 * Called when an observed live data changes. localFieldId is the index given to G0 in p0, and
	 * fieldId 0 means the whole value changed. It returns true only when a dirty bit was set,
	 * which triggers a rebind.
	 */
	@Override
	protected final boolean onFieldChange(final int localFieldId, final Object object_, final int fieldId) {
		boolean retVal = false;
		switch (localFieldId) {
			case 0 :
				// Local id 0 is the notes live data; its bit 0x1 is matched only by mask 193, so
				// only the field text is refreshed.
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x1L;
						retVal = true;
					}
				}
				break;
			// Ids 1 to 5 set 0x2, 0x4, 0x8, 0x10 and 0x20 in turn through the helpers below. These
			// bits fall within masks 194, 196, 200, 208 and 224, which read and bind the live data
			// registered under the same ids.
			case 1 :
				retVal = onChangeNotes(fieldId);
				break;
			case 2 :
				retVal = onChangeTitle(fieldId);
				break;
			case 3 :
				retVal = onChangeFirstTab(fieldId);
				break;
			case 4 :
				retVal = onChangeSecondTab(fieldId);
				break;
			case 5 :
				retVal = onChangeDate(fieldId);
				break;
			default :
				break;
		}
		return retVal;
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags = 0;
		// Copying and zeroing under the lock means a change reported while views are updated sets
		// bits for the next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final ObvelioEditViewModel viewModel = this.viewModel;
		String notesValue = null;
		String firstTabValue = null;
		Boolean isLoadingValue = null;
		String secondTabValue = null;
		Integer secondTabPickerValue = null;
		Integer firstTabPickerValue = null;

		// each live data is read and (re)registered only when its dirty bit or the view model bit is set
		if ((dirtyFlags & 255) != 0) {
			// Each mask is 192 plus one field bit, so 193 is 128 + 64 + 1. setViewModel sets 64,
			// so every block re-reads from the new model.
			if ((dirtyFlags & 193) != 0) {
				final LiveData<String> notesLiveData = (viewModel != null) ? viewModel.getNotes() : null;
				// Re-registers slot 0 on the current live data, so a new view model's live data
				// gets observed and the old one is dropped. A null view model passes null and
				// leaves the value null.
				updateLiveDataRegistration(0, notesLiveData);
				if (notesLiveData != null) {
					notesValue = notesLiveData.getValue();
				}
			}
			if ((dirtyFlags & 194) != 0) {
				final LiveData<String> firstTabLiveData = (viewModel != null) ? viewModel.getSelectedTypeLabel() : null;
				updateLiveDataRegistration(1, firstTabLiveData);
				if (firstTabLiveData != null) {
					firstTabValue = firstTabLiveData.getValue();
				}
			}
			if ((dirtyFlags & 196) != 0) {
				final LiveData<Boolean> isLoadingLiveData = (viewModel != null) ? viewModel.getLoadingState() : null;
				updateLiveDataRegistration(2, isLoadingLiveData);
				if (isLoadingLiveData != null) {
					isLoadingValue = isLoadingLiveData.getValue();
				}
			}
			if ((dirtyFlags & 200) != 0) {
				final LiveData<String> secondTabLiveData = (viewModel != null) ? viewModel.getPlaceholderText() : null;
				updateLiveDataRegistration(3, secondTabLiveData);
				if (secondTabLiveData != null) {
					secondTabValue = secondTabLiveData.getValue();
				}
			}
			if ((dirtyFlags & 208) != 0) {
				final LiveData<Integer> secondPickerLiveData = (viewModel != null) ? viewModel.getStatusIndexLive() : null;
				updateLiveDataRegistration(4, secondPickerLiveData);
				if (secondPickerLiveData != null) {
					secondTabPickerValue = secondPickerLiveData.getValue();
				}
			}
			if ((dirtyFlags & 224) != 0) {
				final LiveData<Integer> firstPickerLiveData = (viewModel != null) ? viewModel.getSelectedTypeIndex() : null;
				updateLiveDataRegistration(5, firstPickerLiveData);
				if (firstPickerLiveData != null) {
					firstTabPickerValue = firstPickerLiveData.getValue();
				}
			}
		}
		// bit 128 is only set on a full invalidation: install listeners and colors once
		if ((dirtyFlags & 128) != 0) {
			this.menuItemFirst.setOnClickListener(onSaveClick);
			this.menuItemSecond.setOnClickListener(onNavLeftClick);
			AtmosBindingAdapters.setFieldInverseBindingListener(this.field, textFieldCallback);
			AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navBar, onFieldClick);
			AtmosBindingAdapters.setNavOnRight1ClickListener(this.navBar, onFieldChange);
			// The color is resolved from the root view's context and applied to both pickers
			// whenever bit 128 is set.
			NumberPickerBindingKt.setPickerColor(this.pickerHours, ContextCompat.getColor(getRoot().getContext(), R.color.white100));
			NumberPickerBindingKt.setPickerColor(this.pickerMinutes, ContextCompat.getColor(getRoot().getContext(), R.color.white100));
		}
		// The view updates reuse the read masks, so a setter runs only when its value was read in
		// this pass, even if that value is null.
		if ((dirtyFlags & 194) != 0) {
			this.menuItemFirst.setRightText(firstTabValue);
		}
		if ((dirtyFlags & 200) != 0) {
			this.menuItemSecond.setRightText(secondTabValue);
		}
		if ((dirtyFlags & 193) != 0) {
			AtmosBindingAdapters.setFieldText(this.field, notesValue);
		}
		if ((dirtyFlags & 196) != 0) {
			AtmosBindingAdapters.setNavRight1Loading(this.navBar, isLoadingValue);
		}
		if ((dirtyFlags & 224) != 0) {
			// The picker binding gets both the change listener and the write-back callback, so
			// user scrolling updates the view model's hours.
			NumberPickerBindingKt.bindPickerValue(this.pickerHours, firstTabPickerValue, onFirstPickerChange, firstPickerCallback);
		}
		if ((dirtyFlags & 208) != 0) {
			NumberPickerBindingKt.bindPickerValue(this.pickerMinutes, secondTabPickerValue, onSecondPickerChange, secondPickerCallback);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns 0x80, dropping other pending bits; 128 is in every mask, so the next pass
			// still reads and sets everything.
			dirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(final int variableId, final Object variable) {
		// 7 is the view model variable, the id setViewModel reports; the cast throws for a
		// non-null value of another type.
		if (variableId == 7) {
			setViewModel((ObvelioEditViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public final void setViewModel(final ObvelioEditViewModel viewModel) {
		// Stored before 0x40 is set, so the pass requested below reads the new model; null is
		// accepted.
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(7);
		requestRebind();
	}

	/**
	 * Used for local id 2, the loading-state live data; bit 0x4 drives the nav's right loading
	 * indicator.
	 */
	public final boolean onChangeTitle(final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Used for local id 1, the selected type label; bit 0x2 drives menuItemFirst's right text.
	 */
	public final boolean onChangeNotes(final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Used for local id 5, getSelectedTypeIndex; bit 0x20 rebinds pickerHours.
	 */
	public final boolean onChangeDate(final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Used for local id 3, the placeholder text; bit 0x8 drives menuItemSecond's right text.
	 */
	public final boolean onChangeFirstTab(final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Used for local id 4, getStatusIndexLive; bit 0x10 rebinds pickerMinutes.
	 */
	public final boolean onChangeSecondTab(final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
		BaseViewModel baseViewModel;
		switch (sourceId) {
			case 3 : {
				baseViewModel = viewModel;
				if (baseViewModel != null) {
					baseViewModel.toggleStatusPicker();
				}
				break;
			}
			case 5 : {
				baseViewModel = viewModel;
				if (baseViewModel != null) {
					baseViewModel.toggleOptionPicker();
				}
				break;
			}
			case 1 : {
				baseViewModel = viewModel;
				if (baseViewModel != null) {
					baseViewModel.getCloseEvent().setValue(new Event<>(Unit.INSTANCE));
				}
				break;
			}
			case 2 : {
				final ObvelioEditViewModel editViewModel = viewModel;
				if (editViewModel != null) {
					// Runs in the model's viewModelScope with the default start and no added
					// context, so it is cancelled when the model is cleared. The lambda ignores
					// its scope argument and hands the continuation to
					// ObvelioEditSaveClickCoroutine.
					BuildersKt.launch(ViewModelKt.getViewModelScope(editViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ObvelioEditSaveClickCoroutine(editViewModel).invoke(continuation));
				}
				break;
			}
		}
	}

	/**
	 * Only source ids 6 and 4 are handled. Any other id is ignored.
	 */
	public final void onChange(int sourceId) {
		BaseViewModel baseViewModel;
		switch (sourceId) {
			case 6 : {
				baseViewModel = viewModel;
				if (baseViewModel != null) {
					// Called after each hours picker value change; the old and new picker values
					// are not passed along.
					baseViewModel.applySelectedType();
				}
				break;
			}
			case 4 : {
				baseViewModel = viewModel;
				if (baseViewModel != null) {
					baseViewModel.applySelectedStatus();
				}
				break;
			}
		}
	}
}
