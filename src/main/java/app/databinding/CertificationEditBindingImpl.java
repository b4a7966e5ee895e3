/*
 * Keeps the certification edit screen in step with a CertificationEditViewModel. Each of seven
 * LiveData sources owns one bit in dirtyFlags, and onFieldChange sets that bit when the source
 * reports a change. executeBindings takes and clears all bits under the lock, re-reads only the
 * dirty sources and writes their values to the nav, menu items, images and image-state controls.
 * bindViewModel sets 0x80 and invalidateAll sets 0x100, so either one re-reads every source, but
 * only 0x100 also attaches the click callbacks. Clicks return through _internalCallbackOnClick,
 * which reads the view model at click time to post events, launch the save or clear an image URL.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdaptersKt;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import android.widget.ImageView;
import androidx.lifecycle.ViewModelKt;
import static app.binding.TextBindingAdapter.loadImage;
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit.CertificationEditSaveKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit.CertificationEditViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;
import app.ble.Event;
import kotlin.Unit;

/**
 * Binding for the certification edit screen; observes seven LiveData fields of the view model and
 * routes four click ids through onClick.
 */
public final class CertificationEditBindingImpl extends CertificationEditBinding implements OnClickListener.Listener {
  /**
   * Maps static layout view ids to binding-array slots 18 to 24; these views get no field here and
   * are only located by mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each index must be below the 25 slots passed to mapBindings and must not reuse 0 to 17,
    // which the constructor casts to typed views. These ids only let mapBindings find the views.
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.nsv, 18);
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.cl_content, 19);
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.tv_organization_name_title, 20);
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.tv_certification_name_title, 21);
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.tv_certification_title, 22);
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.iv_front_image_background, 23);
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.iv_back_image_background, 24);
  }
  /**
   * Starts at -1 (all bits set) so the first pass rebinds everything; see the flag mapping at the
   * end of the class.
   */
  public long dirtyFlags = -1;
  /**
   * Each callback carries a fixed source id that comes back as sourceId in
   * _internalCallbackOnClick. The numbers given in the constructor and the case labels there must
   * stay in step, or a click runs the wrong action.
   */
  public final OnClickListener callback1;
  public final OnClickListener callback2;
  public final OnClickListener callback3;
  public final OnClickListener callback4;
  /**
   * Callers pass an inflated root. mapBindings walks its view tree once and fills 25 slots from
   * the layout tags and from sViewsWithIds, and the private constructor then casts them.
   */
  public CertificationEditBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 25 is the binding-array size, covering slots 0 to 24 used by the constructor and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }
  private CertificationEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Every cast takes a fixed slot of the array that mapBindings filled: slot 0 holds the root
    // ConstraintLayout and slot 1 the nav. If the layout puts a view of another type in a slot,
    // the cast throws ClassCastException during construction.
    super(bindingComponent, root, (AtmosButton) bindings[17], (AtmosMenuItem) bindings[3],
        (AtmosButton) bindings[10], (AtmosMenuItem) bindings[2], (ConstraintLayout) bindings[0],
        (ImageView) bindings[11], (ImageView) bindings[13], (ImageView) bindings[16],
        (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[9],
        (AtmosNav) bindings[1], (ProgressBar) bindings[14], (ProgressBar) bindings[7],
        (TextView) bindings[12], (TextView) bindings[5], (View) bindings[15], (View) bindings[8]);
    // Tags are cleared after mapping so later lookups do not treat these views as unbound layout
    // tags.
    this.backImageButton.setTag(null);
    this.certificationNameItem.setTag(null);
    this.frontImageButton.setTag(null);
    this.organizationNameItem.setTag(null);
    this.rootLayout.setTag(null);
    this.backImage.setTag(null);
    this.backAddIcon.setTag(null);
    this.backDeleteIcon.setTag(null);
    this.frontImage.setTag(null);
    this.frontAddIcon.setTag(null);
    this.frontDeleteIcon.setTag(null);
    this.nav.setTag(null);
    this.backImageProgress.setTag(null);
    this.frontImageProgress.setTag(null);
    this.backAddText.setTag(null);
    this.frontAddText.setTag(null);
    this.backImageOverlay.setTag(null);
    this.frontImageOverlay.setTag(null);
    // Stores this binding on the root so it can be found again from the view.
    root.setTag(com.renlavik.android.logbook.R.id.dataBinding, this);
    // The integer ids 1 to 4 are the sourceId values handled in onClick: back nav, save, front
    // image, back image.
    this.callback1 = new OnClickListener(this, 1);
    this.callback2 = new OnClickListener(this, 2);
    this.callback3 = new OnClickListener(this, 3);
    this.callback4 = new OnClickListener(this, 4);
    // Runs last, after the callbacks exist, because the first pass attaches them. It also replaces
    // the starting -1 with the single 0x100 bit.
    invalidateAll();
  }
  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, from 0
    // to 6, and slot n sets bit 1L << n; for example, slot 4 (frontImageState) sets 0x10. Only
    // fieldId 0 counts as a change, and any other slot returns false and leaves the flags
    // untouched.
    switch (localFieldId) {
      case 0 :
        // field id 0 means all properties changed
        if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeFieldTwo(fieldId);
      case 2 :
        return onChangeFieldThree(fieldId);
      case 3 :
        return onChangeFieldFour(fieldId);
      case 4 :
        return onChangeFieldFive(fieldId);
      case 5 :
        return onChangeFieldSix(fieldId);
      case 6 :
        return onChangeFieldSeven(fieldId);
      default :
        return false;
    }
  }
  /**
   * Slot 6, backImageState: bit 0x40 falls in mask 0x1c0, so the next pass re-reads the state and
   * redraws the five back-image controls.
   */
  public final boolean onChangeFieldSeven(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1, certificationTitle: bit 0x2 falls in mask 0x182, which rewrites the certification
   * item's right text.
   */
  public final boolean onChangeFieldTwo(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5, frontImageUrl: bit 0x20 falls in mask 0x1a0, which reloads the front image.
   */
  public final boolean onChangeFieldSix(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4, frontImageState: bit 0x10 falls in mask 0x190, which redraws the five front-image
   * controls.
   */
  public final boolean onChangeFieldFive(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3, organizationName: bit 0x8 falls in mask 0x188, which rewrites the organization item's
   * right text.
   */
  public final boolean onChangeFieldFour(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2, savingState: bit 0x4 falls in mask 0x184, which updates the loading state of the nav's
   * right button.
   */
  public final boolean onChangeFieldThree(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void executeBindings() {
    // Flags are copied and cleared under the lock so changes arriving during the rebind set fresh
    // bits and trigger another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once into a local so the whole pass works on one view model, even if bindViewModel
    // swaps the field meanwhile. With no model, every source stays null and the views get null or
    // false.
    CertificationEditViewModel viewModel = this.viewModel;
    // These defaults stand for sources whose bits are clear. Such a value is not re-read, and the
    // view write below that would use it is skipped too, because the write tests the same mask as
    // the read.
    String backImageUrlValue = null;
    String certificationNameValue = null;
    Boolean savingStateValue = null;
    String organizationNameValue = null;
    boolean frontImageSet = false;
    boolean frontImageLoading = false;
    boolean frontImageEmpty = false;
    String frontImageUrlValue = null;
    boolean backImageLoading = false;
    boolean backImageSet = false;
    boolean backImageEmpty = false;

    // Any of the nine flag bits (0x1ff) means at least one LiveData may need reading; each group
    // below also fires on 0x180, so a new view model (0x80) or a full invalidate (0x100) rereads
    // every field.
    if ((dirtyFlags & 0x1ffL) != 0) {
        // Mask 0x181 is the backImageUrl bit (0x1) plus view model and full-invalidate bits; every
        // block below follows this pattern with its own field bit.
        if ((dirtyFlags & 0x181L) != 0) {
                LiveData backImageUrl = null;
                if (viewModel != null) {
                    backImageUrl = viewModel.getBackImageUrl();
                }
                // Registration slot 0 must match localFieldId 0 in A0, which sets the same 0x1
                // bit; re-registering with null when there is no view model drops the old
                // observer.
                updateLiveDataRegistration(0, backImageUrl);
                if (backImageUrl != null) {
                    // getValue is null until the LiveData holds a value, and that null is passed
                    // to loadImage unchanged.
                    backImageUrlValue = (String) backImageUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {
                LiveData certificationName = null;
                if (viewModel != null) {
                    certificationName = viewModel.getCertificationTitle();
                }
                updateLiveDataRegistration(1, certificationName);
                if (certificationName != null) {
                    certificationNameValue = (String) certificationName.getValue();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {
                LiveData savingState = null;
                if (viewModel != null) {
                    savingState = viewModel.getSavingState();
                }
                updateLiveDataRegistration(2, savingState);
                if (savingState != null) {
                    savingStateValue = (Boolean) savingState.getValue();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {
                LiveData organizationName = null;
                if (viewModel != null) {
                    organizationName = viewModel.getOrganizationName();
                }
                updateLiveDataRegistration(3, organizationName);
                if (organizationName != null) {
                    organizationNameValue = (String) organizationName.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {
                LiveData frontImageState = null;
                if (viewModel != null) {
                    frontImageState = viewModel.getFrontImageState();
                }
                updateLiveDataRegistration(4, frontImageState);
                // A null LiveData or null value unboxes to 0, so a missing state shows the empty
                // (add) UI rather than failing.
                int frontImageStateValue = safeUnbox(frontImageState != null ? (Integer) frontImageState.getValue() : null);
                // State codes: 0 empty, 1 loading, 2 set; any other value leaves all three false
                // and hides every front-image control.
                frontImageSet = frontImageStateValue == 2;
                frontImageLoading = frontImageStateValue == 1;
                frontImageEmpty = frontImageStateValue == 0;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData frontImageUrl = null;
                if (viewModel != null) {
                    frontImageUrl = viewModel.getFrontImageUrl();
                }
                updateLiveDataRegistration(5, frontImageUrl);
                if (frontImageUrl != null) {
                    frontImageUrlValue = (String) frontImageUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData backImageState = null;
                if (viewModel != null) {
                    backImageState = viewModel.getBackImageState();
                }
                updateLiveDataRegistration(6, backImageState);
                // Same state coding as the front image: 0 empty, 1 loading, 2 set, with null
                // treated as 0.
                int backImageStateValue = safeUnbox(backImageState != null ? (Integer) backImageState.getValue() : null);
                // Example: state 2 sets only backImageSet, so the block below shows the delete
                // icon and the overlay and hides the add icon, the add text and the progress bar.
                backImageLoading = backImageStateValue == 1;
                backImageSet = backImageStateValue == 2;
                backImageEmpty = backImageStateValue == 0;
        }
    }

    // Click listeners never change, so they are attached only on a full invalidate, not when the
    // view model is swapped.
    if ((dirtyFlags & 0x100L) != 0) {
        this.backImageButton.setOnClickListener(this.callback4);
        this.frontImageButton.setOnClickListener(this.callback3);
        // The nav's left button gets source id 1 and its right button id 2, while callbacks 3 and
        // 4 went to the front and back image buttons above. These ids select the cases of
        // _internalCallbackOnClick.
        AtmosBindingAdapters.setNavOnLeft1ClickListener(this.nav, this.callback1);
        AtmosBindingAdapters.setNavOnRight1ClickListener(this.nav, this.callback2);
    }
    // Every write below tests the same mask as the read that fed it, so a view is written only in
    // a pass that re-read its value. Otherwise the local would still hold its default and the view
    // would be cleared.
    if ((dirtyFlags & 0x182L) != 0) {
        this.certificationNameItem.setRightText(certificationNameValue);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        this.organizationNameItem.setRightText(organizationNameValue);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        // The width 12 and TRUE flag are passed unchanged to loadImage; a null URL is passed
        // through when no view model is bound.
        loadImage(this.backImage, backImageUrlValue);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        // Add icon/text show only when empty, delete icon and overlay only when set, progress only
        // when loading, so at most one group is visible for a known state.
        ViewBindingAdaptersKt.setVisibleWhenTrue(this.backAddIcon, backImageEmpty);
        ViewBindingAdaptersKt.setVisibleWhenTrue(this.backDeleteIcon, backImageSet);
        ViewBindingAdaptersKt.setVisibleWhenTrue(this.backImageProgress, backImageLoading);
        ViewBindingAdaptersKt.setVisibleWhenTrue(this.backAddText, backImageEmpty);
        ViewBindingAdaptersKt.setVisibleWhenTrue(this.backImageOverlay, backImageSet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        loadImage(this.frontImage, frontImageUrlValue);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        // Example: state 0 sets only frontImageEmpty, so the add icon and add text show while the
        // delete icon, the progress bar and the overlay are hidden.
        ViewBindingAdaptersKt.setVisibleWhenTrue(this.frontAddIcon, frontImageEmpty);
        ViewBindingAdaptersKt.setVisibleWhenTrue(this.frontDeleteIcon, frontImageSet);
        ViewBindingAdaptersKt.setVisibleWhenTrue(this.frontImageProgress, frontImageLoading);
        ViewBindingAdaptersKt.setVisibleWhenTrue(this.frontAddText, frontImageEmpty);
        ViewBindingAdaptersKt.setVisibleWhenTrue(this.frontImageOverlay, frontImageSet);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        // savingStateValue may be null when no view model or no value is present; setLoading
        // receives it as is.
        AtmosBindingAdapters.setNavRight1Loading(this.nav, savingStateValue);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // sourceId is the id fixed when each callback was built. Each case copies this.viewModel
        // to a local and does nothing if it is null, so a click before a model is bound has no
        // effect, and an id outside 1 to 4 matches no case.
        switch(sourceId) {
            case 1: {
                CertificationEditViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // A new Event is posted on every click. setValue needs the main thread, which
                    // holds here because click callbacks arrive on it.
                    viewModel.getCertificationsEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 2: {
                // The click returns at once. The save runs later as a coroutine, which is
                // cancelled along with the view model's scope when the view model is cleared.
                CertificationEditViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Saving runs as a task in the view model's scope; the final 3 is passed
                    // through to launch unchanged.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CertificationEditSaveKt.saveBlock(viewModel));
                }
                break;
            }
            case 3: {
                CertificationEditViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Clicking when empty (0) requests a new front image; when set (2) it clears
                    // the URL; while loading (1) or null it does nothing.
                    Integer frontImageStateValue = (Integer) viewModel.getFrontImageState().getValue();
                    if (frontImageStateValue != null && frontImageStateValue.intValue() == 0) {
                        viewModel.getImageUrlEvent().setValue(new Event<>("front"));
                    }
                    else {
                        // Re-reads the state rather than reusing the first value; a null value
                        // matches neither branch.
                        frontImageStateValue = (Integer) viewModel.getFrontImageState().getValue();
                        if (frontImageStateValue != null && frontImageStateValue.intValue() == 2) {
                            // Clearing posts an empty string, not null, to frontImageUrl.
                            viewModel.getFrontImageUrl().setValue("");
                        }
                    }
                }
                break;
            }
            case 4: {
                CertificationEditViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Same rule as the front image: empty requests the "back" image, set clears
                    // backImageUrl, loading does nothing.
                    Integer backImageStateValue = (Integer) viewModel.getBackImageState().getValue();
                    if (backImageStateValue != null && backImageStateValue.intValue() == 0) {
                        viewModel.getImageUrlEvent().setValue(new Event<>("back"));
                    }
                    else {
                        backImageStateValue = (Integer) viewModel.getBackImageState().getValue();
                        if (backImageStateValue != null && backImageStateValue.intValue() == 2) {
                            viewModel.getBackImageUrl().setValue("");
                        }
                    }
                }
                break;
            }
        }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 7 is the viewModel variable's id, the one bindViewModel notifies.
    if (7 == variableId) {
      // Any other variable id is ignored and reported as not handled. A value under id 7 that is
      // not a CertificationEditViewModel throws ClassCastException here, while null is accepted
      // and unbinds the model.
      bindViewModel((CertificationEditViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void bindViewModel(CertificationEditViewModel ViewModel) {
    // Sets bit 0x80 so the next pass rereads and re-registers all seven LiveData fields from the
    // new view model; 7 is passed as the changed property id.
    this.viewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(7);
    // requestRebind schedules the pass instead of running it here, so the bits set by several
    // calls before it runs are handled in one executeBindings.
    super.requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    // Reads under the same lock as every writer. Any bit counts, including the -1 held before the
    // constructor calls invalidateAll.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces, not ORs, the flags with the full-invalidate bit, which every field mask
      // includes, then schedules a rebind.
      dirtyFlags = 0x100L;
    }
    // Replacing the flags rather than ORing them drops any bits already pending. This loses
    // nothing, because 0x100 is in every mask and re-reads all sources anyway.
    requestRebind();
  }
  // flag mapping
  //   flag 0 (0x1L): viewModel.backImageUrl
  //   flag 1 (0x2L): viewModel.certificationName
  //   flag 2 (0x4L): viewModel.savingState
  //   flag 3 (0x8L): viewModel.organizationName
  //   flag 4 (0x10L): viewModel.frontImageState
  //   flag 5 (0x20L): viewModel.frontImageUrl
  //   flag 6 (0x40L): viewModel.backImageState
  //   flag 7 (0x80L): viewModel
  //   flag 8 (0x100L): all bindings invalidated
  // -flag mapping
}
