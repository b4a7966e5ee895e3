/*
 * Binds a certification detail screen: seven LiveData values of a CertificationDetailViewModel
 * become text, text colors, a background color, image loads, alphas and visibilities on the views
 * handed to the superclass, and two navigation-bar clicks become events on the view model. The
 * shared state is the bit mask mDirtyFlags, guarded by synchronized(this): bits 0x1 to 0x40 each
 * mark one LiveData, 0x80 marks a new view model and 0x100 a full refresh. Change notifications,
 * setViewModel and invalidateAll set bits and request a rebind. executeBindings later takes and
 * clears the mask, re-reads only the affected LiveData, re-registers their observers and updates
 * only the dependent views.
 */
package app.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import android.os.Build;
import android.widget.ImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ble.Event;
import static app.binding.TextBindingAdapter.loadImage;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import app.binding.ViewBindingAdaptersKt;
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationdetail.CertificationDetailViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import kotlin.Unit;

public final class CertificationDetailBindingImpl extends CertificationDetailBinding implements OnClickListener.Listener {
  /**
   * Ids of views that have no binding expressions, mapped to slots 13 to 21 of the bindings array;
   * slots 0 to 12 hold the tagged views that are cast in the private constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.nsv, 13);
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.cl_content, 14);
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.cv_certification, 15);
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.view_stroke, 16);
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.btn_certification, 17);
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.iv_front_image_background, 18);
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.btn_front_image, 19);
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.iv_back_image_background, 20);
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.btn_back_image, 21);
  }

  /**
   * Click listener created with source id 2, which selects the second branch of
   * _internalCallbackOnClick; it is wired to the navigation bar's right-side click.
   */
  public final OnClickListener mCallback2;

  /**
   * Click listener created with source id 1, wired to the navigation bar's left-side click, which
   * selects the navigate-up branch of _internalCallbackOnClick.
   */
  public final OnClickListener mCallback1;

  /**
   * Starts with all bits set so that any check before the constructor's invalidateAll() reports pending
   * changes.
   */
  public long mDirtyFlags = -1L;

  public CertificationDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 22 is the size of the bindings array: the 13 tagged views plus the 9 entries of
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private CertificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match the superclass constructor's view parameters, so each slot index
    // lands in its matching field.
    super(bindingComponent,root
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        ,(android.widget.ImageView) bindings[5]
        ,(android.widget.ImageView) bindings[10]
        ,(android.widget.ImageView) bindings[12]
        ,(android.widget.ImageView) bindings[4]
        ,(android.widget.ImageView) bindings[7]
        ,(android.widget.ImageView) bindings[9]
        ,(com.renlavik.android.logbook.view.AtmosNav) bindings[1]
        ,(android.widget.TextView) bindings[11]
        ,(android.widget.TextView) bindings[3]
        ,(android.widget.TextView) bindings[8]
        ,(android.widget.TextView) bindings[6]
        );
    // Clearing the layout tags that data binding used to find these views leaves them free for
    // other uses.
    this.clCertificationType.setTag(null);
    this.clMain.setTag(null);
    this.ivBackCard.setTag(null);
    this.ivExpiryDateTick.setTag(null);
    this.ivFrontCard.setTag(null);
    this.ivIssueDateTick.setTag(null);
    this.ivPadiTmsLogo.setTag(null);
    this.ivPinLogo.setTag(null);
    this.navigation.setTag(null);
    this.tvCertificationDate.setTag(null);
    this.tvCertificationNote.setTag(null);
    this.tvCertificationTitle.setTag(null);
    this.tvExpiryDate.setTag(null);
    // Storing the binding on the root view under the dataBinding id lets it be fetched again from
    // that view later.
    root.setTag(com.renlavik.android.logbook.R.id.dataBinding, this);
    // The listeners are built before invalidateAll so they already exist when the first
    // executeBindings installs them.
    mCallback2 = new OnClickListener(this, 2);
    mCallback1 = new OnClickListener(this, 1);
    // Sets the full-refresh bit, so the first executeBindings reads every LiveData and sets every
    // view.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // 256 is 0x100, which every mask tested in executeBindings contains, so every block
            // runs on the next pass; assignment rather than OR is enough because this bit already
            // implies the others.
            mDirtyFlags = 256;
    }
    requestRebind();
  }

  // field id 0 stands for a change of the whole observed value
  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are the slots passed to updateLiveDataRegistration: 0 expiry, 1 note, 2
    // image, 3 name, 4 code, 5 status, 6 date; id n sets bit 1 << n, so field 3 sets 0x8.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
      case 1 :
        return onChangeViewModelField1(fieldId);
      case 2 :
        return onChangeViewModelField2(fieldId);
      case 3 :
        return onChangeViewModelField3(fieldId);
      case 4 :
        return onChangeViewModelField4(fieldId);
      case 5 :
        return onChangeViewModelField5(fieldId);
      case 6 :
        return onChangeViewModelField6(fieldId);
    }
    return false;
  }
  /**
   * Marks the date LiveData (slot 6) so the background color of clCertificationType is redone.
   */
  public final boolean onChangeViewModelField6(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks the image LiveData (slot 2), which drives the text color of tvCertificationNote.
   */
  public final boolean onChangeViewModelField2(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks the name LiveData (slot 3), which supplies the text of tvCertificationNote.
   */
  public final boolean onChangeViewModelField3(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks the status LiveData (slot 5), which drives one alpha, one image load and two
   * visibilities.
   */
  public final boolean onChangeViewModelField5(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks the note LiveData (slot 1), which drives the text color of tvExpiryDate.
   */
  public final boolean onChangeViewModelField1(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks the code LiveData (slot 4), which supplies the text of tvExpiryDate.
   */
  public final boolean onChangeViewModelField4(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 7 is the viewModel variable's id, the one setViewModel notifies.
    if (7 == variableId) {
      // A value of any other type makes this cast throw ClassCastException; a null view model is
      // accepted.
      setViewModel((CertificationDetailViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(CertificationDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
            // Bit 0x80 is part of every LiveData mask, so the next pass re-reads all seven values
            // and moves each observer from the old view model's LiveData to the new one's.
            mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // The mask is copied and zeroed under the lock, so a change arriving while views are updated
    // sets a fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy keeps this pass on one view model even if setViewModel runs at the same time.
    CertificationDetailViewModel viewModel = this.viewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCertificationStatusIsNullOrEmpty = false;
    java.lang.String viewModelCertificationCode = null;
    float viewModelCertificationImageInt1ViewModelCertificationDateHashViewModelCertificationStatus = 0f;
    java.lang.String viewModelCertificationName = null;
    java.lang.String viewModelCertificationDate = null;
    java.lang.String viewModelCertificationImage = null;
    float viewModelCertificationExpiryInt1ViewModelCertificationCertificationImageStatus = 0f;
    java.lang.String viewModelCertificationStatus = null;
    java.lang.String viewModelCertificationNote = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCertificationExpiryIsNullOrEmpty = false;
    java.lang.String viewModelCertificationExpiry = null;

    // 0x1ff covers all nine dirty bits, so the reads are skipped when nothing is pending.
    if ((dirtyFlags & 0x1ffL) != 0) {

        // 0x181 is full refresh, new view model or expiry changed; a change to only the note (0x2)
        // skips this block.
        if ((dirtyFlags & 0x181L) != 0) {
                    LiveData certificationExpiryData = null;
                    if (viewModel != null) {
                        // read viewModel.certificationExpiry
                        certificationExpiryData = viewModel.getCertificationExpiry();
                    }
                    // With a null LiveData the slot is unregistered, and the value stays null, so
                    // a missing view model reads as empty.
                    updateLiveDataRegistration(0, certificationExpiryData);
                    if (certificationExpiryData != null) {
                        // read viewModel.certificationExpiry.value
                        viewModelCertificationExpiry = (String) certificationExpiryData.getValue();
                    }

                    // TextUtils.isEmpty is true for both null and "", so either one counts as
                    // absent.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCertificationExpiryIsNullOrEmpty = TextUtils.isEmpty(viewModelCertificationExpiry);
                if((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCertificationExpiryIsNullOrEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // Example: an empty expiry gives 0.2f, a present one gives 1f; the value
                    // becomes the alpha of ivBackCard.
                    viewModelCertificationExpiryInt1ViewModelCertificationCertificationImageStatus = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCertificationExpiryIsNullOrEmpty) ? (0.2f) : (1f));
        }
        if ((dirtyFlags & 0x182L) != 0) {
                    LiveData certificationNoteData = null;
                    if (viewModel != null) {
                        // read viewModel.certificationNote
                        certificationNoteData = viewModel.getCertificationNote();
                    }
                    // Registration for slot 1 routes later note changes to
                    // onChangeViewModelField1.
                    updateLiveDataRegistration(1, certificationNoteData);
                    if (certificationNoteData != null) {
                        // read viewModel.certificationNote.value
                        viewModelCertificationNote = (String) certificationNoteData.getValue();
                    }
        }
        if ((dirtyFlags & 0x184L) != 0) {
                    LiveData certificationImageData = null;
                    if (viewModel != null) {
                        // read viewModel.certificationImage
                        certificationImageData = viewModel.getCertificationImage();
                    }
                    updateLiveDataRegistration(2, certificationImageData);
                    if (certificationImageData != null) {
                        // read viewModel.certificationImage.value
                        viewModelCertificationImage = (String) certificationImageData.getValue();
                    }
        }
        if ((dirtyFlags & 0x188L) != 0) {
                    LiveData certificationNameData = null;
                    if (viewModel != null) {
                        // read viewModel.certificationName
                        certificationNameData = viewModel.getCertificationName();
                    }
                    updateLiveDataRegistration(3, certificationNameData);
                    if (certificationNameData != null) {
                        // read viewModel.certificationName.value
                        viewModelCertificationName = (String) certificationNameData.getValue();
                    }
        }
        if ((dirtyFlags & 0x190L) != 0) {
                    LiveData certificationCodeData = null;
                    if (viewModel != null) {
                        // read viewModel.certificationCode
                        certificationCodeData = viewModel.getCertificationCode();
                    }
                    updateLiveDataRegistration(4, certificationCodeData);
                    if (certificationCodeData != null) {
                        // read viewModel.certificationCode.value
                        viewModelCertificationCode = (String) certificationCodeData.getValue();
                    }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                    LiveData certificationStatusData = null;
                    if (viewModel != null) {
                        // read viewModel.certificationStatus
                        certificationStatusData = viewModel.getCertificationStatus();
                    }
                    updateLiveDataRegistration(5, certificationStatusData);
                    if (certificationStatusData != null) {
                        // read viewModel.certificationStatus.value
                        viewModelCertificationStatus = (String) certificationStatusData.getValue();
                    }

                    // Same absent test as for the expiry, applied to the status value.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCertificationStatusIsNullOrEmpty = TextUtils.isEmpty(viewModelCertificationStatus);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCertificationStatusIsNullOrEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // Empty status gives alpha 0.2f for ivIssueDateTick, otherwise 1f.
                    viewModelCertificationImageInt1ViewModelCertificationDateHashViewModelCertificationStatus = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCertificationStatusIsNullOrEmpty) ? (0.2f) : (1f));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                    LiveData certificationDateData = null;
                    if (viewModel != null) {
                        // read viewModel.certificationDate
                        certificationDateData = viewModel.getCertificationDate();
                    }
                    updateLiveDataRegistration(6, certificationDateData);
                    if (certificationDateData != null) {
                        // read viewModel.certificationDate.value
                        viewModelCertificationDate = (String) certificationDateData.getValue();
                    }
        }
    }
    // colors fall back to the default when the value can't be parsed
    if ((dirtyFlags & 0x1c0L) != 0) {
        // Runs for a date change, a new view model or a full refresh.
        View view = this.clCertificationType;
        // This starting value is kept only if both parses below fail.
        int color = -16776961;
        try {
            color = Color.parseColor("#458bc3");
        } catch (Exception e) {}
        try {
            // The value is used as a color string; when it is null or not a color the exception is
            // swallowed and the "#458bc3" result stays.
            color = Color.parseColor(viewModelCertificationDate);
        } catch (Exception e) {}
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }
    if ((dirtyFlags & 0x181L) != 0) {
        // View.setAlpha exists only from API level 11, so older devices skip the alpha but still
        // get the image and visibility updates.
        if(Build.VERSION.SDK_INT >= 11) {

            this.ivBackCard.setAlpha(viewModelCertificationExpiryInt1ViewModelCertificationCertificationImageStatus);
        }
        loadImage(this.ivExpiryDateTick, viewModelCertificationExpiry);
        // The negated flag means these views are passed true when the expiry value is non-empty.
        ViewBindingAdaptersKt.setVisibleWhenTrue(this.ivFrontCard, !androidxDatabindingViewDataBindingSafeUnboxViewModelCertificationExpiryIsNullOrEmpty);
        ViewBindingAdaptersKt.setVisibleWhenTrue(this.tvCertificationDate, !androidxDatabindingViewDataBindingSafeUnboxViewModelCertificationExpiryIsNullOrEmpty);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        if(Build.VERSION.SDK_INT >= 11) {

            this.ivIssueDateTick.setAlpha(viewModelCertificationImageInt1ViewModelCertificationDateHashViewModelCertificationStatus);
        }
        loadImage(this.ivPadiTmsLogo, viewModelCertificationStatus);
        // Likewise, these views are passed true only for a non-empty status.
        ViewBindingAdaptersKt.setVisibleWhenTrue(this.ivPinLogo, !androidxDatabindingViewDataBindingSafeUnboxViewModelCertificationStatusIsNullOrEmpty);
        ViewBindingAdaptersKt.setVisibleWhenTrue(this.tvCertificationTitle, !androidxDatabindingViewDataBindingSafeUnboxViewModelCertificationStatusIsNullOrEmpty);
    }
    // Only the full-refresh bit installs the listeners, because the callbacks read this.viewModel
    // when clicked instead of capturing it here.
    if ((dirtyFlags & 0x100L) != 0) {
        AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navigation, mCallback1);
        AtmosBindingAdapters.setNavOnRight1ClickListener(this.navigation, mCallback2);
    }
    // Declared outside the blocks and reused in the note block below.
    int textColor = -16777216;
    if ((dirtyFlags & 0x184L) != 0) {
        TextView view = this.tvCertificationNote;
        // Starts from the white parse; the image value replaces it only when it parses as a color.
        int noteTextColor = -16777216;
        try {
            noteTextColor = Color.parseColor("#ffffff");
        } catch (Exception e) {}
        try {
            noteTextColor = Color.parseColor(viewModelCertificationImage);
        } catch (Exception e) {}
        if (view != null) {
            view.setTextColor(noteTextColor);
        }
    }
    if ((dirtyFlags & 0x188L) != 0) {
        // The name value, not the note value, is the text of tvCertificationNote.
        TextViewBindingAdapter.setText(this.tvCertificationNote, viewModelCertificationName);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        TextView view = this.tvExpiryDate;
        try {
            textColor = Color.parseColor("#ffffff");
        } catch (Exception e) {}
        try {
            // The note value is parsed as the text color of tvExpiryDate; a null or unparsable
            // note keeps white.
            textColor = Color.parseColor(viewModelCertificationNote);
        } catch (Exception e) {}
        if (view != null) {
            view.setTextColor(textColor);
        }
    }
    if ((dirtyFlags & 0x190L) != 0) {
        // The code value is the text of tvExpiryDate.
        TextViewBindingAdapter.setText(this.tvExpiryDate, viewModelCertificationCode);
    }
}

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // sourceId is the id given to each OnClickListener in the constructor; unknown ids do
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                CertificationDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clicks are ignored while no view model is set.
                if (viewModelJavaLangObjectNull) {
                    // A null certification id is sent as an empty string, so the event payload is
                    // never null.
                    String certificationId = viewModel.getCertificationId().getValue();
                    viewModel.getNavigateToCertification().setValue(new Event<>(certificationId == null ? "" : certificationId));
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                CertificationDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Unit.INSTANCE carries no data; only the new Event matters to its observers.
                    viewModel.getNavigateUp().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
        }
    }

}
