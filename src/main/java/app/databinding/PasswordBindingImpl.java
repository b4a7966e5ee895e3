/*
 * Keeps the password-change form and the PasswordViewModel in sync in both directions.
 * executeBindings reads seven LiveData values from the model (three texts, three errors and a
 * loading flag) into the fields, errors and nav bar. It registers each value under local ids 0 to
 * 6, so later changes come back through onFieldChange as dirty bits. The three watchers write
 * field text back into the model, the text-changed callbacks run the model's validators, and the
 * nav bar's left and right buttons finish the screen or launch the password submission. Bit 0x80
 * means a new model, and 0x100 means a full rebind that also wires every listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.generated.callback.TextChangedListener;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.profile.settings.password.PasswordViewModel;
import com.renlavik.android.logbook.view.AtmosMenuField;
import static app.binding.TextBindingAdapter.setFieldText;
import com.renlavik.android.logbook.view.AtmosNav;

public final class PasswordBindingImpl extends PasswordBinding implements TextChangedListener.Listener, OnClickListener.Listener {
  /**
   * Untagged layout ids take slots 5 to 7, after the tagged root, nav bar and three fields in
   * slots 0 to 4, which is why mapBindings is given 8 slots.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.nsv, 5);
    VIEW_IDS.put(R.id.cl_content, 6);
    VIEW_IDS.put(R.id.view_background, 7);
  }
  // click callbacks
  public final TextChangedListener mOldCallback3;
  /**
   * The number in each callback's name differs from the id it is built with in the constructor;
   * the id, not the name, chooses the branch in the _internalCallback methods.
   */
  public final OnClickListener mOldCallback4;
  public final TextChangedListener mOldCallback5;
  public final TextChangedListener mOldCallback6;
  public final OnClickListener mOldCallback7;
  // listeners
  public final InverseBindingListener oldPasswordWatcher = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Inverse of viewModel.getCurrentPassword().getValue()
      String oldPasswordTextGet = oldPasswordField.getText();
      // viewModel
      PasswordViewModel viewModel = PasswordBindingImpl.this.mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getCurrentPassword()
      androidx.lifecycle.MutableLiveData<String> viewModelOldPasswordText = null;

      // Text typed into the old password field reaches getCurrentPassword only when both the model
      // and that LiveData exist; otherwise the edit is not stored.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelOldPasswordText = viewModel.getCurrentPassword();

        boolean viewModelOldPasswordTextJavaLangObjectNull = false;
        viewModelOldPasswordTextJavaLangObjectNull = (viewModelOldPasswordText) != (null);
        if (viewModelOldPasswordTextJavaLangObjectNull) {
          // Setting this LiveData sets bit 0x4 through onFieldChange, so the next executeBindings
          // passes the same text back to setFieldText.
          viewModelOldPasswordText.setValue(oldPasswordTextGet);
        }
      }
    }
  };
  public final InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Inverse of viewModel.getNewPassword().getValue()
      String newPasswordTextGet = newPasswordField.getText();
      // viewModel
      PasswordViewModel viewModel = PasswordBindingImpl.this.mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getNewPassword()
      androidx.lifecycle.MutableLiveData<String> viewModelNewPasswordText = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      // Same pattern for the new password field, feeding getNewPassword, which is local id 3 and
      // bit 0x8.
      if (viewModelJavaLangObjectNull) {
        viewModelNewPasswordText = viewModel.getNewPassword();

        boolean viewModelNewPasswordTextJavaLangObjectNull = false;
        viewModelNewPasswordTextJavaLangObjectNull = (viewModelNewPasswordText) != (null);
        if (viewModelNewPasswordTextJavaLangObjectNull) {
          viewModelNewPasswordText.setValue(newPasswordTextGet);
        }
      }
    }
  };
  public final InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Inverse of viewModel.getConfirmPassword().getValue()
      String confirmPasswordTextGet = confirmPasswordField.getText();
      // viewModel
      PasswordViewModel viewModel = PasswordBindingImpl.this.mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getConfirmPassword()
      androidx.lifecycle.MutableLiveData<String> viewModelConfirmPasswordText = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      // Same pattern for the confirmation field and getConfirmPassword, which is local id 6 and
      // bit 0x40.
      if (viewModelJavaLangObjectNull) {
        viewModelConfirmPasswordText = viewModel.getConfirmPassword();

        boolean viewModelConfirmPasswordTextJavaLangObjectNull = false;
        viewModelConfirmPasswordTextJavaLangObjectNull = (viewModelConfirmPasswordText) != (null);
        if (viewModelConfirmPasswordTextJavaLangObjectNull) {
          viewModelConfirmPasswordText.setValue(confirmPasswordTextGet);
        }
      }
    }
  };

  public PasswordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }
  /**
   * bindings holds the views by slot: 0 root layout, 1 nav bar, 2 to 4 the old, new and confirm
   * fields, 5 scroll view, 6 content layout, 7 background view.
   */
  private PasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (AtmosMenuField) bindings[2]
        , (AtmosMenuField) bindings[3]
        , (AtmosMenuField) bindings[4]
        , (AtmosNav) bindings[1]
        );
    // type checks of the bound views that get no field
    ConstraintLayout contentLayout = (ConstraintLayout) bindings[6];
    NestedScrollView scrollView = (NestedScrollView) bindings[5];
    View backgroundView = (View) bindings[7];
    this.rootLayout.setTag(null);
    this.oldPasswordField.setTag(null);
    this.newPasswordField.setTag(null);
    this.confirmPasswordField.setTag(null);
    this.navBar.setTag(null);
    // Lets DataBindingUtil find this binding again from the root view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mOldCallback3 = new TextChangedListener(this, 4);
    // Text-changed ids are 3 on the old field (mOldCallback6), 4 on the new field (mOldCallback3)
    // and 5 on the confirm field (mOldCallback5). Click ids are 1 for the nav bar's left button
    // (mOldCallback7) and 2 for its right button (mOldCallback4).
    mOldCallback4 = new OnClickListener(this, 2);
    mOldCallback5 = new TextChangedListener(this, 5);
    mOldCallback6 = new TextChangedListener(this, 3);
    mOldCallback7 = new OnClickListener(this, 1);
    // Sets only bit 0x100, replacing the all-ones start value, so the first pass reads every
    // LiveData and attaches every listener.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 7 is the viewModel variable's id, the one setViewModel notifies.
    if (7 == variableId) {
      setViewModel((PasswordViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x100 alone is enough for a full pass, because every mask tested in executeBindings
        // includes it.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set; this binding has no child bindings whose pending state would
        // also count.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.profile.settings.password.PasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x80 is part of every per-value mask, so a new model makes the next pass re-read and
      // re-register all seven LiveData. Listeners are not reattached, because 0x100 stays clear.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id a LiveData was registered under in executeBindings, and each case
    // sets that value's dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10, 5 to 0x20, 6
    // to 0x40. Returning true makes the base class request a rebind.
    switch (localFieldId) {
      case 0 : {
        androidx.lifecycle.MutableLiveData viewModelNewPasswordError = (androidx.lifecycle.MutableLiveData) object;
        boolean changed = false;
        // LiveData changes arrive with fieldId 0; any other field id is reported as no change and
        // sets no bit.
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
              changed = true;
          }
        }
        return changed;
      }
      case 1 : {
        androidx.lifecycle.MutableLiveData viewModelSubmitEnabled = (androidx.lifecycle.MutableLiveData) object;
        return ViewModelSubmitEnabled(fieldId);
      }
      case 2 : {
        androidx.lifecycle.MutableLiveData viewModelOldPasswordText = (androidx.lifecycle.MutableLiveData) object;
        return ViewModelOldPasswordText(fieldId);
      }
      case 3 : {
        androidx.lifecycle.MutableLiveData viewModelNewPasswordText = (androidx.lifecycle.MutableLiveData) object;
        return ViewModelNewPasswordText(fieldId);
      }
      case 4 : {
        androidx.lifecycle.MutableLiveData viewModelConfirmPasswordError = (androidx.lifecycle.MutableLiveData) object;
        return ViewModelConfirmPasswordError(fieldId);
      }
      case 5 : {
        androidx.lifecycle.MutableLiveData viewModelOldPasswordError = (androidx.lifecycle.MutableLiveData) object;
        return ViewModelOldPasswordError(fieldId);
      }
      case 6 : {
        androidx.lifecycle.MutableLiveData viewModelConfirmPasswordText = (androidx.lifecycle.MutableLiveData) object;
        return ViewModelConfirmPasswordText(fieldId);
      }
      default :
        return false;
    }
  }
  public final boolean ViewModelOldPasswordText(int fieldId) {
    // Each helper below sets one bit under the same lock that executeBindings uses for its
    // snapshot, so no change is lost between that snapshot and the clear.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean ViewModelOldPasswordError(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean ViewModelNewPasswordText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean ViewModelConfirmPasswordText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean ViewModelConfirmPasswordError(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean ViewModelSubmitEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot, then clear under the lock; bits set by another thread during this pass are kept
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNewPasswordErrorGet = null;
    java.lang.Boolean viewModelSubmitEnabledGet = null;
    com.renlavik.android.logbook.ui.main.profile.settings.password.PasswordViewModel viewModel = mViewModel;
    java.lang.String viewModelConfirmPasswordTextGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPasswordText = null;
    java.lang.String viewModelOldPasswordTextGet = null;
    LiveData viewModelOldPasswordError = null;
    java.lang.String viewModelOldPasswordErrorGet = null;
    LiveData viewModelConfirmPasswordError = null;
    java.lang.String viewModelConfirmPasswordErrorGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPasswordText = null;
    java.lang.String viewModelNewPasswordTextGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPasswordText = null;
    LiveData viewModelNewPasswordError = null;
    LiveData viewModelSubmitEnabled = null;

    // 0x1ff covers all nine bits. Each nested check reads one LiveData when its own bit, the model
    // bit 0x80 or the full bit 0x100 is set. Example: a new value on getNewPasswordError sets 0x1,
    // so only the first block runs, because 0x181 & 0x1 is nonzero and the other masks miss it.
    if ((dirtyFlags & 0x1ffL) != 0) {

        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNewPasswordError()
                    viewModelNewPasswordError = viewModel.getNewPasswordError();
                }
                // Registers or replaces the observer for local id 0; a null LiveData, as when no
                // model is set, unregisters it, and the read value stays null.
                updateLiveDataRegistration(0, viewModelNewPasswordError);

                if (viewModelNewPasswordError != null) {
                    // read viewModel.getNewPasswordError().getValue()
                    viewModelNewPasswordErrorGet = (java.lang.String) viewModelNewPasswordError.getValue();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelSubmitEnabled = viewModel.isLoading();
                }
                // The loading LiveData is registered under local id 1, so its changes set bit 0x2
                // and reach setNavRight1Loading.
                updateLiveDataRegistration(1, viewModelSubmitEnabled);

                if (viewModelSubmitEnabled != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelSubmitEnabledGet = (java.lang.Boolean) viewModelSubmitEnabled.getValue();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCurrentPassword()
                    viewModelOldPasswordText = viewModel.getCurrentPassword();
                }
                updateLiveDataRegistration(2, viewModelOldPasswordText);

                if (viewModelOldPasswordText != null) {
                    // read viewModel.getCurrentPassword().getValue()
                    viewModelOldPasswordTextGet = viewModelOldPasswordText.getValue();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNewPassword()
                    viewModelNewPasswordText = viewModel.getNewPassword();
                }
                updateLiveDataRegistration(3, viewModelNewPasswordText);

                if (viewModelNewPasswordText != null) {
                    // read viewModel.getNewPassword().getValue()
                    viewModelNewPasswordTextGet = viewModelNewPasswordText.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getConfirmPasswordError()
                    viewModelConfirmPasswordError = viewModel.getConfirmPasswordError();
                }
                updateLiveDataRegistration(4, viewModelConfirmPasswordError);

                if (viewModelConfirmPasswordError != null) {
                    // read viewModel.getConfirmPasswordError().getValue()
                    viewModelConfirmPasswordErrorGet = (java.lang.String) viewModelConfirmPasswordError.getValue();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCurrentPasswordError()
                    viewModelOldPasswordError = viewModel.getCurrentPasswordError();
                }
                updateLiveDataRegistration(5, viewModelOldPasswordError);

                if (viewModelOldPasswordError != null) {
                    // read viewModel.getCurrentPasswordError().getValue()
                    viewModelOldPasswordErrorGet = (java.lang.String) viewModelOldPasswordError.getValue();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getConfirmPassword()
                    viewModelConfirmPasswordText = viewModel.getConfirmPassword();
                }
                updateLiveDataRegistration(6, viewModelConfirmPasswordText);

                if (viewModelConfirmPasswordText != null) {
                    // read viewModel.getConfirmPassword().getValue()
                    viewModelConfirmPasswordTextGet = viewModelConfirmPasswordText.getValue();
                }
        }
    }
    // Each view update below is guarded by the same mask as the read that produced its value. A
    // view is written only when its value was freshly read; otherwise it would receive the default
    // null.
    if ((dirtyFlags & 0x184L) != 0) {
        setFieldText(this.oldPasswordField, viewModelOldPasswordTextGet);
    }
    if ((dirtyFlags & 0x100L) != 0) {
        // Listeners are attached only on a full rebind; they read mViewModel when they fire, so
        // swapping the model needs no rewiring.
        this.oldPasswordField.setTextInverseBindingListener(oldPasswordWatcher);
        this.oldPasswordField.setTextChangedListener(mOldCallback6);
        this.newPasswordField.setTextInverseBindingListener(newPasswordWatcher);
        this.newPasswordField.setTextChangedListener(mOldCallback3);
        this.confirmPasswordField.setTextInverseBindingListener(confirmPasswordWatcher);
        this.confirmPasswordField.setTextChangedListener(mOldCallback5);
        com.renlavik.android.logbook.view.AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navBar, mOldCallback7);
        com.renlavik.android.logbook.view.AtmosBindingAdapters.setNavOnRight1ClickListener(this.navBar, mOldCallback4);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        if (this.oldPasswordField != null) {
            // Passes the value as read, which is null when there is no model, no error LiveData or
            // no error value.
            this.oldPasswordField.setError(viewModelOldPasswordErrorGet);
        }
    }
    if ((dirtyFlags & 0x188L) != 0) {
        setFieldText(this.newPasswordField, viewModelNewPasswordTextGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        if (this.newPasswordField != null) {
            this.newPasswordField.setError(viewModelNewPasswordErrorGet);
        }
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        setFieldText(this.confirmPasswordField, viewModelConfirmPasswordTextGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        if (this.confirmPasswordField != null) {
            this.confirmPasswordField.setError(viewModelConfirmPasswordErrorGet);
        }
    }
    if ((dirtyFlags & 0x182L) != 0) {
        // Receives the Boolean as read, which is null when no model or loading LiveData is
        // present.
        com.renlavik.android.logbook.view.AtmosBindingAdapters.setNavRight1Loading(this.navBar, viewModelSubmitEnabledGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnTextChanged(int callbackArg_0, String callbackArg_1) {
    // Branches on the callback id: 3 is the old field, 4 the new field and 5 the confirmation
    // field, and any other id does nothing. With a null model every branch is a no-op.
    if (callbackArg_0 != 3) {
      if (callbackArg_0 != 4) {
        if (callbackArg_0 == 5) {
          PasswordViewModel viewModel = mViewModel;
          if (viewModel != null) {
              viewModel.isConfirmPasswordMatching();
          }
        }
      } else {
        PasswordViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.isNewPasswordValid();
            // the confirmation is checked again only once something was entered there
            CharSequence viewModelConfirmPasswordTextGet = viewModel.getConfirmPassword().getValue();
            // Null or whitespace-only text counts as blank. Example: "  " skips the match check,
            // while "abc" runs it.
            boolean viewModelConfirmPasswordTextGetBlank = viewModelConfirmPasswordTextGet == null
                || kotlin.text.StringsKt.isBlank(viewModelConfirmPasswordTextGet);
            if (!viewModelConfirmPasswordTextGetBlank) {
                viewModel.isConfirmPasswordMatching();
            }
        }
      }
    } else {
      PasswordViewModel viewModel = mViewModel;
      if (viewModel != null) {
          viewModel.isCurrentPasswordValid();
      }
    }
  }
  @Override
  public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
    // Id 1 is the nav bar's left button and id 2 its right button; any other id is ignored.
    if (callbackArg_0 != 1) {
      if (callbackArg_0 == 2) {
        PasswordViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Starts a coroutine in the model's viewModelScope with the default start mode,
            // running the block that a new PasswordViewModelBase builds for this model. The
            // coroutine is cancelled when that scope is cleared along with the model.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.password.base.PasswordViewModelBase().submitPassword(viewModel));
        }
      }
    } else {
      PasswordViewModel viewModel = mViewModel;
      if (viewModel != null) {
          // setValue must run on the main thread, which is where click callbacks arrive.
          viewModel.getFinishEvent().setValue(new app.ble.Event<>(Unit.INSTANCE));
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
