package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.databinding.f_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.background.ColorBindingAdapter;
import app.binding.NumberPickerBindingKt;
import app.common.CommonUtils;
import app.gallery.picker.BaseViewModel;
import app.scope.ScopeUtils;
import app.obvelio.SaveObvelioCoroutine;
import app.ui.listeners.ChangeListener;
import app.ui.listeners.ClickListener;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.activities.activityedit.obvelio.ObvelioEditViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosBindingAdapters2;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker;

public final class ObvelioEditBinding2 extends ObvelioEditBinding implements ClickListener.ClickCallback, ChangeListener.ChangeHandler {
	/**
	 * Maps layout ids without a binding field to their slot in the bindings array. Slots 0 to 6
	 * are the views this class tags and keeps. Slots 7 to 15 are only looked up by id.
	 */
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();

	static {
		viewIdIndexes.put(R.id.nsv, 7);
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
	public final f_2 textFieldCallback = new f_2() {
		@Override
		public final void d() {
			String fieldTextData = AtmosBindingAdapters.getFieldText(field);
			BaseViewModel baseViewModel = viewModel;
			if ((baseViewModel != null) && (baseViewModel.notes != null)) {
				baseViewModel.notes.l(fieldTextData);
			}
		}
	};
	/**
	 * Two-way write-back for the hours picker. A null view model or null hours live data makes it
	 * do nothing.
	 */
	public final f_2 firstPickerCallback = new f_2() {
		@Override
		public final void d() {
			Integer pickerData = NumberPickerBindingKt.getPickerValue(pickerHours);
			BaseViewModel baseViewModel = viewModel;
			if ((baseViewModel != null) && (baseViewModel.hours != null)) {
				baseViewModel.hours.l(pickerData);
			}
		}
	};
	/**
	 * Two-way write-back for the minutes picker. It follows the same null rule as the hours
	 * picker.
	 */
	public final f_2 secondPickerCallback = new f_2() {
		@Override
		public final void d() {
			Integer pickerData = NumberPickerBindingKt.getPickerValue(pickerMinutes);
			BaseViewModel baseViewModel = viewModel;
			if ((baseViewModel != null) && (baseViewModel.minutes != null)) {
				baseViewModel.minutes.l(pickerData);
			}
		}
	};
	// listeners
	public final ClickListener onNavLeftClick;
	public final ClickListener onSaveClick;
	public final ClickListener onFieldClick;
	public final ClickListener onFieldChange;
	public final ChangeListener onFirstPickerChange;
	public final ChangeListener onSecondPickerChange;
	// property
	public long dirtyFlags = -1L;

	/**
	 * The 16 is the total slot count: 7 tagged views plus 9 id-only views from viewIdIndexes.
	 */
	public ObvelioEditBinding2(final View rootView, final c_2 dataBindingComponent) {
		this(dataBindingComponent, rootView, ViewDataBinding.z0(dataBindingComponent, rootView, 16, null, viewIdIndexes));
	}

	private ObvelioEditBinding2(final c_2 dataBindingComponent, final View rootView, final Object[] bindings) {
		// The casts depend on slot positions. Changing the layout order without changing these
		// indexes breaks construction with a ClassCastException.
		super(dataBindingComponent, rootView, (AtmosMenuItem) bindings[5], (AtmosMenuItem) bindings[2],
				(ConstraintLayout) bindings[0], (ConstraintLayout) bindings[8], (AtmosField) bindings[4],
				(AtmosNav) bindings[1], (AtmosWhiteNumberPicker) bindings[6], (AtmosWhiteNumberPicker) bindings[3],
				(RecyclerView) bindings[12]);
		this.firstMenuItem.setTag(null);
		this.secondMenuItem.setTag(null);
		this.rootLayout.setTag(null);
		this.field.setTag(null);
		this.nav.setTag(null);
		this.pickerHours.setTag(null);
		this.pickerMinutes.setTag(null);
		// Lets the root view be mapped back to this binding.
		rootView.setTag(R.id.dataBinding, this);
		// listeners
		onNavLeftClick = new ClickListener(this, 3 /* viewId */);
		onSaveClick = new ClickListener(this, 5 /* viewId */);
		onFieldClick = new ClickListener(this, 1 /* viewId */);
		onFirstPickerChange = new ChangeListener(this, 6 /* viewId */);
		onFieldChange = new ClickListener(this, 2 /* viewId */);
		onSecondPickerChange = new ChangeListener(this, 4 /* viewId */);
		// Marks everything dirty with bit 128, so the first p0 installs listeners and reads every
		// live data.
		x0();
	}

	/**
	 * Called when an observed live data changes. localFieldId is the index given to G0 in p0, and
	 * fieldId 0 means the whole value changed. It returns true only when a dirty bit was set,
	 * which triggers a rebind.
	 */
	@Override
	public final boolean A0(final int localFieldId, final int fieldId, final Object object_) {
		boolean retVal = false;
		switch (localFieldId) {
			case 0 :
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x1L;
						retVal = true;
					}
				}
				break;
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
	public final void p0() {
		long dirtyFlags = 0;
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
			if ((dirtyFlags & 193) != 0) {
				final LiveData<String> notesLiveData = (viewModel != null) ? viewModel.notes : null;
				// Re-registers slot 0 on the current live data, so a new view model's live data
				// gets observed and the old one is dropped. A null view model passes null and
				// leaves the value null.
				G0(0, notesLiveData);
				if (notesLiveData != null) {
					notesValue = notesLiveData.d();
				}
			}
			if ((dirtyFlags & 194) != 0) {
				final LiveData<String> firstTabLiveData = (viewModel != null) ? viewModel.firstItemText : null;
				G0(1, firstTabLiveData);
				if (firstTabLiveData != null) {
					firstTabValue = firstTabLiveData.d();
				}
			}
			if ((dirtyFlags & 196) != 0) {
				final LiveData<Boolean> isLoadingLiveData = (viewModel != null) ? viewModel.isLoading : null;
				G0(2, isLoadingLiveData);
				if (isLoadingLiveData != null) {
					isLoadingValue = isLoadingLiveData.d();
				}
			}
			if ((dirtyFlags & 200) != 0) {
				final LiveData<String> secondTabLiveData = (viewModel != null) ? viewModel.secondItemText : null;
				G0(3, secondTabLiveData);
				if (secondTabLiveData != null) {
					secondTabValue = secondTabLiveData.d();
				}
			}
			if ((dirtyFlags & 208) != 0) {
				final LiveData<Integer> secondPickerLiveData = (viewModel != null) ? viewModel.minutes : null;
				G0(4, secondPickerLiveData);
				if (secondPickerLiveData != null) {
					secondTabPickerValue = secondPickerLiveData.d();
				}
			}
			if ((dirtyFlags & 224) != 0) {
				final LiveData<Integer> firstPickerLiveData = (viewModel != null) ? viewModel.hours : null;
				G0(5, firstPickerLiveData);
				if (firstPickerLiveData != null) {
					firstTabPickerValue = firstPickerLiveData.d();
				}
			}
		}
		// bit 128 is only set on a full invalidation: install listeners and colors once
		if ((dirtyFlags & 128) != 0) {
			this.firstMenuItem.setOnClickListener(onSaveClick);
			this.secondMenuItem.setOnClickListener(onNavLeftClick);
			AtmosBindingAdapters.setFieldTextChangedListener(this.field, textFieldCallback);
			AtmosBindingAdapters2.setOnNavLeftClick(this.nav, onFieldClick);
			AtmosBindingAdapters2.setOnNavRightClick(this.nav, onFieldChange);
			ColorBindingAdapter.setPickerColor(this.pickerHours, R.color.white100, this.pickerHours);
			ColorBindingAdapter.setPickerColor(this.pickerMinutes, R.color.white100, this.pickerMinutes);
		}
		if ((dirtyFlags & 194) != 0) {
			CommonUtils.setText(this.firstMenuItem, firstTabValue);
		}
		if ((dirtyFlags & 200) != 0) {
			CommonUtils.setText(this.secondMenuItem, secondTabValue);
		}
		if ((dirtyFlags & 193) != 0) {
			AtmosBindingAdapters.setFieldText(this.field, notesValue);
		}
		if ((dirtyFlags & 196) != 0) {
			AtmosBindingAdapters2.setNavLoading(this.nav, isLoadingValue);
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
	public final void x0() {
		synchronized (this) {
			dirtyFlags = 0x80L;
		}
		C0();
	}

	@Override
	public final boolean v0() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void setViewModel(final ObvelioEditViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x40L;
		}
		W(7);
		C0();
	}

	public final boolean onChangeTitle(final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeNotes(final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeDate(final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeFirstTab(final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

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
	public final void onClick(final int sourceId) {
		BaseViewModel baseViewModel;
		switch (sourceId) {
			case 3 : {
				baseViewModel = viewModel;
				if (baseViewModel != null) {
					baseViewModel.onSecondItemClick();
				}
				break;
			}
			case 5 : {
				baseViewModel = viewModel;
				if (baseViewModel != null) {
					baseViewModel.onFirstItemClick();
				}
				break;
			}
			case 1 : {
				baseViewModel = viewModel;
				if (baseViewModel != null) {
					baseViewModel.onFieldClick();
				}
				break;
			}
			case 2 : {
				final ObvelioEditViewModel editViewModel = viewModel;
				if (editViewModel != null) {
					CommonUtils.launch(ScopeUtils.viewModelScope(editViewModel), null, new SaveObvelioCoroutine(editViewModel, null), 3);
				}
				break;
			}
		}
	}

	/**
	 * Only source ids 6 and 4 are handled. Any other id is ignored.
	 */
	@Override
	public final void onChange(int sourceId) {
		BaseViewModel baseViewModel;
		switch (sourceId) {
			case 6 : {
				baseViewModel = viewModel;
				if (baseViewModel != null) {
					baseViewModel.onFirstPickerChange();
				}
				break;
			}
			case 4 : {
				baseViewModel = viewModel;
				if (baseViewModel != null) {
					baseViewModel.onSecondPickerChange();
				}
				break;
			}
		}
	}
}
