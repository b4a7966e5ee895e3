/*
 * Binds the tide editor layout to a TidesEditorViewModel. executeBindings copies the view model's
 * map snapshot URL, name and coordinates LiveData into the logo image, the input field and the
 * title text. Changes reach the views through bits in dirtyFlags: LiveData observers set them
 * through onFieldChange, while setViewModel and invalidateAll add their own bits. Each rebind
 * takes and clears the whole set under the lock before reading anything. User actions flow back
 * two ways: clicks arrive in _internalCallbackOnClick by listener id, and typed text goes into the
 * view model's name through textWatcher, which in turn marks the name bit so the field is
 * rewritten.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.appcompat.content.res.AppCompatResources;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ble.Event;
import app.binding.ViewBindingAdaptersKt;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import app.dive.entity.TideEntity;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.profile.device.tideseditor.TidesEditorViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosNav;
import kotlin.Unit;

/**
 * The binding is its own OnClickListener.Listener, so every bound click lands in
 * _internalCallbackOnClick with the id fixed at construction.
 */
public final class TidesEditorBindingImpl extends TidesEditorBinding implements OnClickListener.Listener {
	/**
	 * Maps view ids to their slots in the array of views found in the layout. Slots 0 to 5 are
	 * views tagged for binding, and slots 6 to 15 are plain views looked up by id.
	 */
	public static final SparseIntArray VIEW_ID_INDEX;
	/**
	 * Has id 3 and is attached to saveButton, so a tap on that button posts the view model's
	 * location permission event.
	 */
	public final OnClickListener clickCallback;
	/**
	 * Has id 2 and is attached to the nav bar's right action; that id builds a TideEntity and
	 * inserts it.
	 */
	public final OnClickListener saveCallback;
	/**
	 * Has id 1 and is attached to the nav bar's left action; that id posts the navigate-up event.
	 */
	public final OnClickListener cancelCallback;
  /**
   * Set as inputField's inverse listener once the 0x10 setup bit is processed.
   */
  public final InverseBindingListener textWatcher;
  /**
   * Starts as all bits set so that nothing counts as bound yet, and invalidateAll in the
   * constructor then narrows it to the static-setup bit. Bit 0x1 marks logoUrl, 0x2 name, 0x4
   * locationText, 0x8 the view model and 0x10 the one-time listener setup.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_ID_INDEX = new SparseIntArray();
    VIEW_ID_INDEX.put(R.id.nsv, 6);
    VIEW_ID_INDEX.put(R.id.cl_content, 7);
    VIEW_ID_INDEX.put(R.id.tv_customize, 8);
    VIEW_ID_INDEX.put(R.id.view_customize_background, 9);
    VIEW_ID_INDEX.put(R.id.tv_name, 10);
    VIEW_ID_INDEX.put(R.id.br_name, 11);
    VIEW_ID_INDEX.put(R.id.tv_location, 12);
    VIEW_ID_INDEX.put(R.id.view_location_background, 13);
    VIEW_ID_INDEX.put(R.id.tv_coordinate_title, 14);
    VIEW_ID_INDEX.put(R.id.br_coordinate, 15);
  }

  public TidesEditorBindingImpl(View view, DataBindingComponent bindingComponent) {
    // Sixteen slots cover indices 0 to 15, so a new id put in VIEW_ID_INDEX needs this count
    // raised to match.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, VIEW_ID_INDEX));
  }

  /**
   * Slots 0 to 5 go to the superclass in the order it declares its views. The casts of slots 6 to
   * 15 throw ClassCastException at once if the layout's view types change.
   */
  private TidesEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] vi) {
    super(bindingComponent, root, (AtmosButton)vi[4], (ConstraintLayout)vi[0], (AtmosField)vi[2], (ImageView)vi[5], (AtmosNav)vi[1], (TextView)vi[3]);
    final Barrier br1 = (Barrier)vi[15];
    final Barrier br2 = (Barrier)vi[11];
    final AtmosButton btnSave = (AtmosButton)vi[4];
    final ConstraintLayout clBottomButtonBar = (ConstraintLayout)vi[0];
    final ConstraintLayout clContent = (ConstraintLayout)vi[7];
    final AtmosField inputField = (AtmosField)vi[2];
    final ImageView ivSelectLogo = (ImageView)vi[5];
    final AtmosNav navBar = (AtmosNav)vi[1];
    final NestedScrollView nsv = (NestedScrollView)vi[6];
    final TextView tvCoordinateTitle = (TextView)vi[14];
    final TextView tvEmpty = (TextView)vi[3];
    final TextView tvCustomize = (TextView)vi[8];
    final TextView tvLocation = (TextView)vi[12];
    final TextView tvName = (TextView)vi[10];
    final View viewCustomizeBackground = (View)vi[9];
    final View viewLocationBackground = (View)vi[13];
    // Clearing the binding tags stops them from being read later as view tags.
    this.saveButton.setTag(null);
    this.contentLayout.setTag(null);
    this.inputField.setTag(null);
    this.iconView.setTag(null);
    this.navBar.setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root view so that it can be looked up again from the view.
    root.setTag(R.id.dataBinding, this);
    // The ids passed here are the ones handleCallback switches on: 2 saves, 3 posts a click event
    // and 1 cancels.
    this.saveCallback = new OnClickListener(this, 2);
    this.clickCallback = new OnClickListener(this, 3);
    this.cancelCallback = new OnClickListener(this, 1);
    // Two-way binding: writes the field's text back into the view model
    this.textWatcher = new InverseBindingListener() {
      @Override
      public final void onChange() {
        final String text = AtmosBindingAdapters.getFieldText(TidesEditorBindingImpl.this.inputField);
        final TidesEditorViewModel viewModel = TidesEditorBindingImpl.this.viewModel;
        // With no view model, or a null name LiveData, the typed text is dropped and nothing is
        // kept for a later view model.
        final boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
          final MutableLiveData<String> name = viewModel.getName();
          final boolean hasName = name != null;
          if (hasName) {
            name.setValue(text);
          }
        }
      }
    };
    // Runs after the listeners are assigned, so the setup pass that bit 0x10 triggers always finds
    // them set.
    this.invalidateAll();
  }

  @Override
  protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean onChangeLiveDataA = false;
    switch (localFieldId) {
      default: {
        onChangeLiveDataA = false;
        break;
      }
      case 2: {
        final LiveData liveData = (LiveData)object;
        onChangeLiveDataA = this.onChangeLiveDataA(fieldId);
        break;
      }
      case 1: {
        final MutableLiveData mutableData = (MutableLiveData)object;
        onChangeLiveDataA = this.onChangeLiveDataB(fieldId);
        break;
      }
      case 0: {
        final LiveData liveData = (LiveData)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x1L;
            onChangeLiveDataA = true;
          }
        }
        break;
      }
    }
    return onChangeLiveDataA;
  }

  @Override
  public final void _internalCallbackOnClick(final int callbackId, final View callbackArg_0) {
    boolean hasViewModel = true;
    switch (callbackId) {
      case 2: {
        final TidesEditorViewModel viewModel = this.viewModel;
        hasViewModel = (viewModel != null && hasViewModel);
        if (hasViewModel) {
          // The tide LiveData itself is used without a null check, so getTide must return one
          // whenever a view model is bound.
          final LiveData tide = viewModel.getTide();
          // The tide is read again for each field, and each missing value falls back to "" or 0.0.
          // With no tide loaded the id stays 0, so the saved entity carries id 0 and empty
          // country, region and time zone.
          final TideEntity tideEntity = (TideEntity)tide.getValue();
          long id = 0L;
          if (tideEntity != null) {
            id = tideEntity.tideId;
          }
          // This reads viewModel.name without a null check, unlike the text watcher, so name has
          // to be set whenever a view model is bound.
          final String nameValue = viewModel.getName().getValue();
          String name;
          if ((name = nameValue) == null) {
            name = "";
          }
          // The last BLE device id from the environment is passed on unchanged, with no fallback.
          final String deviceId = viewModel.getEnvironment().getLastBleDevice();
          final TideEntity tideEntity2 = (TideEntity)tide.getValue();
          String country;
          if (tideEntity2 != null) {
            country = tideEntity2.poiId;
            if (country == null) {
              country = "";
            }
          }
          else {
            country = "";
          }
          final TideEntity tideEntity3 = (TideEntity)tide.getValue();
          String region;
          if (tideEntity3 != null) {
            region = tideEntity3.poiRegion;
            if (region == null) {
              region = "";
            }
          }
          else {
            region = "";
          }
          final TideEntity tideEntity4 = (TideEntity)tide.getValue();
          String timeZone;
          if (tideEntity4 != null) {
            timeZone = tideEntity4.poiName;
            if (timeZone == null) {
              timeZone = "";
            }
          }
          else {
            timeZone = "";
          }
          // The user id likewise gets no "" fallback, unlike the strings read from the tide.
          final String userId = viewModel.getAuthRepository().getUserId();
          // An unset position is saved as 0.0, 0.0.
          final Double latitudeValue = viewModel.getLatitude().getValue();
          Double latitude;
          if ((latitude = latitudeValue) == null) {
            latitude = 0.0;
          }
          final Double longitudeValue = viewModel.getLongitude().getValue();
          Double longitude;
          if ((longitude = longitudeValue) == null) {
            longitude = 0.0;
          }
          // Arguments follow the constructor's order: poiId goes fourth, poiName fifth and
          // poiRegion sixth, then the device id and the two coordinates.
          final TideEntity newTide = new TideEntity(id, name, userId, country, timeZone, region, deviceId, latitude, longitude);
          viewModel.getTideDao().insert(newTide);
          // The saved event is posted only after insert has been called on the repository.
          final MutableLiveData<Event<Unit>> savedEvent = viewModel.getSaveSuccessEvent();
          // postValue hands the event to the main thread. If several posts arrive before it runs,
          // observers see only the last one.
          savedEvent.postValue(new Event<Unit>(Unit.INSTANCE));
        }
        break;
      }
      case 3: {
        final TidesEditorViewModel viewModel2 = this.viewModel;
        hasViewModel = (viewModel2 != null && hasViewModel);
        if (hasViewModel) {
          // This branch is the one reached by a tap on saveButton.
          final MutableLiveData<Event<Unit>> clickEvent = viewModel2.getLocationPermissionEvent();
          clickEvent.postValue(new Event<Unit>(Unit.INSTANCE));
          break;
        }
        break;
      }
      case 1: {
        final TidesEditorViewModel viewModel3 = this.viewModel;
        hasViewModel = (viewModel3 != null && hasViewModel);
        if (hasViewModel) {
          final MutableLiveData<Event<Unit>> cancelEvent = viewModel3.getNavigateUpEvent();
          cancelEvent.postValue(new Event<Unit>(Unit.INSTANCE));
          break;
        }
        break;
      }
    }
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing together means a change arriving mid-pass sets new bits and schedules
      // another pass, so it is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final TidesEditorViewModel viewModel = this.viewModel;
    // These stay null when the view model or its LiveData is null, and are then passed to the
    // views as null.
    String locationText = null;
    String logoUrl = null;
    String name = null;
    // 0x1F is the union of every data bit. Each inner mask pairs one LiveData bit with 0x8 and
    // 0x10, so swapping the view model or calling invalidateAll refreshes every value. For
    // example, 0x19 is 0x1, 0x8 and 0x10 together.
    if ((dirtyFlags & 0x1FL) != 0x0L) {
      if ((dirtyFlags & 0x19L) != 0x0L) {
        LiveData<String> logoUrlData;
        if (viewModel != null) {
          logoUrlData = viewModel.getMapSnapshotUrl();
        }
        else {
          logoUrlData = null;
        }
        // Registers logoUrlData in observer slot 0, or clears that slot when it is null, so a
        // later change reaches onFieldChange.
        this.updateLiveDataRegistration(0, logoUrlData);
        if (logoUrlData != null) {
          logoUrl = logoUrlData.getValue();
        }
      }
      // Slot 1 observes name, so a write from textWatcher comes back as bit 0x2 and rewrites the
      // field.
      if ((dirtyFlags & 0x1AL) != 0x0L) {
        LiveData<String> nameData;
        if (viewModel != null) {
          nameData = viewModel.getName();
        }
        else {
          nameData = null;
        }
        this.updateLiveDataRegistration(1, nameData);
        if (nameData != null) {
          name = nameData.getValue();
        }
      }
      if ((dirtyFlags & 0x1CL) != 0x0L) {
        LiveData<String> locationTextData;
        if (viewModel != null) {
          locationTextData = viewModel.getCoordinates();
        }
        else {
          locationTextData = null;
        }
        // Slot 2 observes the coordinates text shown in titleText.
        this.updateLiveDataRegistration(2, locationTextData);
        if (locationTextData != null) {
          locationText = locationTextData.getValue();
        }
      }
    }
    // Bit 0x10 is set only by invalidateAll, so listeners are attached once and not on each data
    // change.
    if ((dirtyFlags & 0x10L) != 0x0L) {
      this.saveButton.setOnClickListener(this.clickCallback);
      AtmosBindingAdapters.setFieldInverseBindingListener(this.inputField, this.textWatcher);
      AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navBar, this.cancelCallback);
      AtmosBindingAdapters.setNavOnRight1ClickListener(this.navBar, this.saveCallback);
    }
    if ((dirtyFlags & 0x1AL) != 0x0L) {
      AtmosBindingAdapters.setFieldText(this.inputField, name);
    }
    if ((dirtyFlags & 0x19L) != 0x0L) {
      // Glide loads logoUrl even when it is null or blank, after hideIfBlank has handled
      // visibility. RoundedCorners(12) takes its radius in pixels.
      ViewBindingAdaptersKt.hideIfBlank(this.iconView, logoUrl);
      final ImageView ivSelectLogo = this.iconView;
      final Drawable placeholder = AppCompatResources.getDrawable(ivSelectLogo.getContext(), R.drawable.bg_btn_rounded_12_gray40);
      // The placeholder is fetched on every logo rebind.
      Glide.with(ivSelectLogo).load(logoUrl).placeholder(placeholder).transform(new CenterCrop(), new RoundedCorners(12)).into(ivSelectLogo);
    }
    if ((dirtyFlags & 0x1CL) != 0x0L) {
      // titleText shows the coordinates string; a null value is passed straight to setText.
      this.titleText.setText(locationText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero bit counts as pending, including the lone 0x10 left by invalidateAll.
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This replaces the flags instead of adding to them. Any pending data bits are covered,
      // because every data mask includes 0x10.
      this.dirtyFlags = 16L;
    }
    // Flags alone do nothing; requestRebind schedules the executeBindings pass that reads them.
    this.requestRebind();
  }

  /**
   * Serves slot 2 (coordinates) and sets 0x4. onChangeLiveDataB serves slot 1 (name) and sets 0x2,
   * so the letters do not follow slot order.
   */
  public final boolean onChangeLiveDataA(final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeLiveDataB(final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 7 is the viewModel variable's id, the one setViewModel notifies.
    if (7 == variableId) {
      setViewModel((TidesEditorViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(final TidesEditorViewModel viewModel) {
    // The field is written outside the lock and before the flag, so the executeBindings pass
    // triggered by 0x8 reads the new view model.
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    }
    // notifyPropertyChanged(7) notifies for property id 7, and C0 schedules a rebind.
    this.notifyPropertyChanged(7);
    this.requestRebind();
  }
}
