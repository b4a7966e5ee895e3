/*
 * Keeps the two input fields, the title text and the two buttons of the signup submit layout in
 * step with a SignupSubmitViewModel. Each of eight LiveData sources is watched in its own slot. A
 * change sets the matching dirty bit in onFieldChange, and executeBindings takes a snapshot of the
 * bits, re-reads only the sources whose masks match and pushes their values into the views. Edits
 * flow back the other way through two inverse listeners that write each field's text into the view
 * model, while the numbered click and text callbacks route button presses and text changes to
 * view-model actions. The constructor ends with invalidateAll, so the first pass attaches every
 * listener and binds every view even before a view model is set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.auth.signup.signupsubmit.SignupSubmitViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;

import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.generated.callback.TextChangedListener;
import app.ble.Event;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.binding.TextBindingAdapter;

/**
 * Binding for the signup submit screen. Dirty bits 1 to 128 follow the LiveData slots 0 to 7, 256
 * marks the view model and 512 marks the one-time wiring. Bits above 512 are set during a pass and
 * never read.
 */
public final class SignupSubmitBindingImpl extends SignupSubmitBinding implements OnClickListener.Listener, TextChangedListener.Listener {

    /**
     * Maps view ids that mapBindings should find by id to their slot. Only tv_reminder is listed,
     * at slot 6, so slots 0 to 5 are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Text-changed callback with id 2, attached to fieldFirst on a full rebind. It ends in
     * validateEmail.
     */
    public final TextChangedListener fieldOneFocusCallback;
    /**
     * Inverse listener attached to fieldFirst. On change it copies the field's text into the view
     * model's getEmail LiveData.
     */
    public final InverseBindingListener fieldOneTextListener;
    /**
     * Text-changed callback with id 3 for fieldSecond. It ends in validatePassword.
     */
    public final TextChangedListener fieldTwoFocusCallback;
    /**
     * Inverse listener attached to fieldSecond, writing into the view model's getPassword
     * LiveData.
     */
    public final InverseBindingListener fieldTwoTextListener;
    /**
     * Pending-change bits, read and written only under the instance lock. The class comment gives
     * the bit layout.
     */
    public long dirtyFlags;
    /**
     * Click callback with id 1, set on buttonFirst. It posts the back-navigation event.
     */
    public final OnClickListener primaryClickCallback;
    /**
     * Click callback with id 4, set on buttonSecond. It launches signUp.
     */
    public final OnClickListener secondaryClickCallback;

    /**
     * Maps the layout's views into a bindings array first and passes it to the private
     * constructor, because the array must exist before super can receive the views.
     */
    public SignupSubmitBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, SignupSubmitBindingImpl.bindings(bindingComponent, view));
    }

    private SignupSubmitBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 to 5 are the bound controls. Slot 0 is the root scroll view, which is only
        // untagged and never kept in a field.
        super(bindingComponent, view, (AtmosButton) bindings[1], (AtmosButton) bindings[5], (AtmosField) bindings[3], (AtmosField) bindings[4], (TextView) bindings[2]);
        this.fieldOneTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Each field writes its text back into its own LiveData: the first field into
                // firstText, the second into secondText.
                String textInverseResult = AtmosBindingAdapters.getFieldText(fieldFirst);
                // The view model is read when the edit happens, not when the listener was built,
                // so a later setViewModel takes effect. With no view model, or a null LiveData,
                // the typed text is dropped.
                SignupSubmitViewModel signupSubmitViewModel = SignupSubmitBindingImpl.this.signupSubmitViewModel;
                boolean hasVm = signupSubmitViewModel != null;
                if (hasVm) {
                    androidx.lifecycle.MutableLiveData<String> firstTextLiveData = signupSubmitViewModel.getEmail();
                    boolean isBindVar3 = firstTextLiveData != null;
                    if (isBindVar3) {
                        firstTextLiveData.setValue(textInverseResult);
                    }
                }
            }
        };
        this.fieldTwoTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Same steps as the first listener, for fieldSecond and getPassword.
                String textInverseResult = AtmosBindingAdapters.getFieldText(fieldSecond);
                SignupSubmitViewModel signupSubmitViewModel = SignupSubmitBindingImpl.this.signupSubmitViewModel;
                boolean hasVm = signupSubmitViewModel != null;
                if (hasVm) {
                    androidx.lifecycle.MutableLiveData<String> secondTextLiveData = signupSubmitViewModel.getPassword();
                    boolean isBindVar3 = secondTextLiveData != null;
                    if (isBindVar3) {
                        secondTextLiveData.setValue(textInverseResult);
                    }
                }
            }
        };
        // This start value does not last: invalidateAll at the end of the constructor replaces it
        // with bit 512 alone.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to locate each bound view.
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.fieldFirst.setTag(null);
        this.fieldSecond.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.textTitle.setTag(null);
        // Stores the binding on the root under R.id.dataBinding, so it can be looked up again from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // Click ids 1 and 4 go to onListenerCallback and text ids 2 and 3 go to onClick, so the
        // ids must match those methods.
        this.secondaryClickCallback = new OnClickListener(this, 4);
        this.primaryClickCallback = new OnClickListener(this, 1);
        this.fieldOneFocusCallback = new TextChangedListener(this, 2);
        this.fieldTwoFocusCallback = new TextChangedListener(this, 3);
        // Runs after the four callbacks are created, so the first pass, with bit 512, attaches
        // callbacks that already exist.
        this.invalidateAll();
    }

    // Collects the bound views of the layout once
    private static Object[] bindings(DataBindingComponent bindingComponent, View view) {
        // Seven slots hold the six bound views at 0 to 5 and tv_reminder at 6.
        return ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds);
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes. Each slot sets bit 1 << slot;
     * for example, slot 5 sets 32. Returning true lets the base class schedule a rebind. False,
     * for an unknown slot or a fieldId other than 0, schedules nothing.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {

        // Slots follow the registration order in executeBindings: 0 firstError, 1 secondValid, 2
        // firstText, 3 description, 4 secondText, 5 firstValid, 6 secondError, 7 submitEnabled.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                // Slot 0 is handled inline with the same rule as the helper methods below: only
                // fieldId 0 sets a bit.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        return true;
                    }
                }
                return false;
            case 1:
                androidx.lifecycle.MutableLiveData liveData2 = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeModelSecondValid(fieldId);
            case 2:
                androidx.lifecycle.MutableLiveData liveData3 = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeModelFirstText(fieldId);
            case 3:
                androidx.lifecycle.MutableLiveData liveData4 = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeModelDescription(fieldId);
            case 4:
                androidx.lifecycle.MutableLiveData liveData5 = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeModelSecondText(fieldId);
            case 5:
                androidx.lifecycle.MutableLiveData liveData6 = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeModelFirstValid(fieldId);
            case 6:
                androidx.lifecycle.MutableLiveData liveData7 = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeModelSecondError(fieldId);
            case 7:
                androidx.lifecycle.MutableLiveData liveData8 = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeModelSubmitEnabled(fieldId);
        }
        // Slots outside 0 to 7 are never registered in executeBindings, so they are ignored.
        return false;
    }

    /**
     * Runs on each click of either button, with the id the callback was built with. With no view
     * model set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // Id 1 is wired to the back button and posts backEvent. Id 4 is wired to the submit button
        // and launches signUp in the view model's scope.
        if (callbackId != 1) {
            // Ids other than 1 and 4 fall through with no effect.
            if (callbackId == 4) {
                SignupSubmitViewModel signupSubmitViewModel = this.signupSubmitViewModel;
                if ((signupSubmitViewModel == null ? 0 : 1) != 0) {
                    final SignupSubmitViewModel model = signupSubmitViewModel;
                    // signUp runs as a coroutine in the view model's scope, so it continues after
                    // this handler returns and is tied to that scope rather than to the views.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> model.signUp(continuation));
                }
            }
        } else {
            SignupSubmitViewModel signupSubmitViewModel = this.signupSubmitViewModel;
            if ((signupSubmitViewModel == null ? 0 : 1) != 0) {
                // A new Event wrapping Unit is set on every click, so repeated clicks each post a
                // fresh value.
                signupSubmitViewModel.getBackNavigationEvent().setValue(new Event<>(kotlin.Unit.INSTANCE));
            }
        }
    }

    /**
     * The changed text in callbackArg_0 is not used. The validators take no arguments and work
     * from the view model's own state.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int callbackId, String callbackArg_0) {
        // Id 2 is text change in the first field and id 3 is text change in the second, so each
        // field revalidates only itself.
        if (callbackId != 2) {
            // Other ids do nothing.
            if (callbackId == 3) {
                SignupSubmitViewModel signupSubmitViewModel = this.signupSubmitViewModel;
                if ((signupSubmitViewModel == null ? 0 : 1) != 0) {
                    signupSubmitViewModel.validatePassword();
                }
            }
        } else {
            SignupSubmitViewModel signupSubmitViewModel2 = this.signupSubmitViewModel;
            if ((signupSubmitViewModel2 != null ? 1 : 0) != 0) {
                signupSubmitViewModel2.validateEmail();
            }
        }
    }


    @Override
    protected final void executeBindings() {

        long dirtyFlagsLocal;

        String textOneErrorText;
        java.lang.Integer fieldOneEndIconModeInt;
        int fieldTwoColor;
        Drawable fieldTwoEndIconDrawable;
        java.lang.Integer fieldTwoEndIconModeInt;
        java.lang.String textOneText;
        java.lang.String descriptionText;
        java.lang.String textTwoText;
        int fieldOneColor;
        Drawable fieldOneEndIconDrawable;
        java.lang.String textTwoErrorText;
        Boolean isReady;
        // The bits are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so every source in this pass comes from the same instance.
        // A null view model gives null sources, which drops every registration and binds empty
        // values.
        SignupSubmitViewModel signupSubmitViewModel = this.signupSubmitViewModel;
        // 1023 is every bit from 1 to 512. Each source mask adds 768 (256 + 512), so both a
        // view-model swap and a full rebind re-read every source, for example 770 = 512 + 256 + 2.
        if ((dirtyFlagsLocal & 1023) != 0) {
            // Worked case: a change in the email error sets bit 1, so 1 & 769 is non-zero and this
            // block runs, while 1 & 770 is 0 and the password-validity block is skipped.
            if ((dirtyFlagsLocal & 769) != 0) {
                LiveData textOneErrorLiveData = signupSubmitViewModel != null ? signupSubmitViewModel.getEmailError() : null;
                // Registering slot 0 replaces any observer on a previous source, so after a
                // view-model swap only the new LiveData can set bit 1. The slot numbers used here
                // must match the cases in onFieldChange.
                updateLiveDataRegistration(0, textOneErrorLiveData);
                java.lang.String value = textOneErrorLiveData != null ? (String) textOneErrorLiveData.getValue() : null;
                textOneErrorText = value;
            } else {
                textOneErrorText = null;
            }
            if ((dirtyFlagsLocal & 770) != 0) {
                LiveData fieldTwoValidLiveData = signupSubmitViewModel != null ? signupSubmitViewModel.getPasswordValid() : null;
                updateLiveDataRegistration(1, fieldTwoValidLiveData);
                // safeUnbox turns a null Boolean into false, so a missing or unset value shows the
                // field as not valid.
                boolean isFieldTwoValid = ViewDataBinding.safeUnbox(fieldTwoValidLiveData != null ? (Boolean) fieldTwoValidLiveData.getValue() : null);
                if ((dirtyFlagsLocal & 770) != 0) {
                    if (isFieldTwoValid) {
                        // These extra bits would only pick a branch inside one pass. No later
                        // check reads them, so they have no effect on the views.
                        dirtyFlagsLocal |= 2230272L;
                    } else {
                        dirtyFlagsLocal |= 1115136L;
                    }
                }
                // A valid field shows green text and an invalid one shows black100. Both colours
                // are resolved against fieldSecond's resources.
                fieldTwoColor = isFieldTwoValid ? ViewDataBinding.getColorFromResource(this.fieldSecond, R.color.green) : ViewDataBinding.getColorFromResource(this.fieldSecond, R.color.black100);
                // The check drawable is built only when the field is valid; otherwise null is
                // passed on.
                fieldTwoEndIconDrawable = isFieldTwoValid ? AppCompatResources.getDrawable(this.fieldSecond.getContext(), R.drawable.ic_check_green) : null;
                // When valid the end icon mode is -1, with a check drawable shown. When not valid
                // it is 1 for the second field but 0 for the first field.
                fieldTwoEndIconModeInt = isFieldTwoValid ? -1 : 1;
            } else {
                fieldTwoEndIconModeInt = null;
                fieldTwoEndIconDrawable = null;
                fieldTwoColor = 0;
            }
            // Slot 2 is the email text that fieldOneTextListener writes into.
            if ((dirtyFlagsLocal & 772) != 0) {
                LiveData textOneLiveData = signupSubmitViewModel != null ? signupSubmitViewModel.getEmail() : null;
                updateLiveDataRegistration(2, textOneLiveData);
                java.lang.String value2 = textOneLiveData != null ? (String) textOneLiveData.getValue() : null;
                textOneText = value2;
            } else {
                textOneText = null;
            }
            if ((dirtyFlagsLocal & 776) != 0) {
                // Slot 3 feeds textTitle, not an input field.
                LiveData descriptionLiveData = signupSubmitViewModel != null ? signupSubmitViewModel.getGreetingText() : null;
                updateLiveDataRegistration(3, descriptionLiveData);
                java.lang.String value3 = descriptionLiveData != null ? (String) descriptionLiveData.getValue() : null;
                descriptionText = value3;
            } else {
                descriptionText = null;
            }
            // Slot 4 is the password text that fieldTwoTextListener writes into.
            if ((dirtyFlagsLocal & 784) != 0) {
                LiveData textTwoLiveData = signupSubmitViewModel != null ? signupSubmitViewModel.getPassword() : null;
                updateLiveDataRegistration(4, textTwoLiveData);
                java.lang.String value4 = textTwoLiveData != null ? (String) textTwoLiveData.getValue() : null;
                textTwoText = value4;
            } else {
                textTwoText = null;
            }
            if ((dirtyFlagsLocal & 800) != 0) {
                LiveData fieldOneValidLiveData = signupSubmitViewModel != null ? signupSubmitViewModel.getEmailValid() : null;
                updateLiveDataRegistration(5, fieldOneValidLiveData);
                boolean isFieldOneValid = ViewDataBinding.safeUnbox(fieldOneValidLiveData != null ? (Boolean) fieldOneValidLiveData.getValue() : null);
                if ((dirtyFlagsLocal & 800) != 0) {
                    if (isFieldOneValid) {
                        dirtyFlagsLocal |= 565248L;
                    } else {
                        dirtyFlagsLocal |= 282624L;
                    }
                }
                // Same colour rule as the second field, resolved against fieldFirst.
                fieldOneColor = isFieldOneValid ? ViewDataBinding.getColorFromResource(this.fieldFirst, R.color.green) : ViewDataBinding.getColorFromResource(this.fieldFirst, R.color.black100);
                fieldOneEndIconDrawable = isFieldOneValid ? AppCompatResources.getDrawable(this.fieldFirst.getContext(), R.drawable.ic_check_green) : null;
                fieldOneEndIconModeInt = isFieldOneValid ? -1 : 0;
            } else {
                // When the first field's validity was not re-read, the mode defaults to 0, while
                // the second field's mode stays null. Both are only used under their own masks.
                fieldOneEndIconModeInt = 0;
                fieldOneEndIconDrawable = null;
                fieldOneColor = 0;
            }
            if ((dirtyFlagsLocal & 832) != 0) {
                LiveData textTwoErrorLiveData = signupSubmitViewModel != null ? signupSubmitViewModel.getPasswordError() : null;
                updateLiveDataRegistration(6, textTwoErrorLiveData);
                java.lang.String value5 = textTwoErrorLiveData != null ? (String) textTwoErrorLiveData.getValue() : null;
                textTwoErrorText = value5;
            } else {
                textTwoErrorText = null;
            }
            if ((dirtyFlagsLocal & 896) != 0) {
                // Slot 7 is the view model's loading flag. Bit 128 and mask 896 drive the submit
                // button's loading state.
                LiveData isReadyLiveData = signupSubmitViewModel != null ? signupSubmitViewModel.getLoading() : null;
                updateLiveDataRegistration(7, isReadyLiveData);
                isReady = isReadyLiveData != null ? (Boolean) isReadyLiveData.getValue() : null;
            } else {
                isReady = null;
            }
        } else {
            // Reached only when none of bits 1 to 512 is pending. Every mask below lies inside
            // 1023, so nothing is applied either.
            isReady = null;
            fieldOneEndIconDrawable = null;
            fieldOneColor = 0;
            textOneErrorText = null;
            textTwoErrorText = null;
            fieldTwoEndIconDrawable = null;
            textOneText = null;
            fieldTwoColor = 0;
            descriptionText = null;
            textTwoText = null;
            fieldTwoEndIconModeInt = null;
            fieldOneEndIconModeInt = null;
        }
        // The click and text listeners are attached only on a full rebind (bit 512) and are not
        // set again when the data changes.
        if ((dirtyFlagsLocal & 512) != 0) {
            // buttonFirst gets id 1 and buttonSecond gets id 4, matching the two branches of
            // _internalCallbackOnClick.
            this.buttonFirst.setOnClickListener(this.primaryClickCallback);

            this.buttonSecond.setOnClickListener(this.secondaryClickCallback);

            // Each field gets its inverse listener, for the two-way text, and its numbered
            // text-changed callback, for validation.
            AtmosBindingAdapters.setFieldInverseBindingListener(this.fieldFirst, this.fieldOneTextListener);
            AtmosBindingAdapters.setFieldTextChangedListener(this.fieldFirst, this.fieldOneFocusCallback);
            AtmosBindingAdapters.setFieldInverseBindingListener(this.fieldSecond, this.fieldTwoTextListener);
            AtmosBindingAdapters.setFieldTextChangedListener(this.fieldSecond, this.fieldTwoFocusCallback);
        }
        if ((dirtyFlagsLocal & 896) != 0) {
            // A null loading value is passed through unchanged to the button's loading setter.
            this.buttonSecond.setLoading(isReady);
        }
        if ((dirtyFlagsLocal & 772) != 0) {
            // Applied when the email text changed, the view model changed, or on a full rebind,
            // since 772 = 512 + 256 + 4.
            AtmosBindingAdapters.setFieldText(this.fieldFirst, textOneText);
        }
        if ((dirtyFlagsLocal & 800) != 0) {
            // ColorStateList.valueOf gives one colour for every view state, so pressed or focused
            // states show the same colour.
            this.fieldFirst.setTextColor(ColorStateList.valueOf(fieldOneColor));
            java.lang.Integer fieldOneActualEndIconModeInt = fieldOneEndIconModeInt;
            AtmosField fieldOne = this.fieldFirst;
            boolean isBindVar2 = fieldOne != null;
            if (isBindVar2) {
                fieldOne.setEndIconDrawable(fieldOneEndIconDrawable);
            }
            // A null mode is set to 0 before the call, so the field never receives an unboxed
            // null.
            if (fieldOneActualEndIconModeInt == null) {
                fieldOneActualEndIconModeInt = 0;
            }
            AtmosField fieldOne2 = this.fieldFirst;
            boolean isBindVar4 = fieldOne2 != null;
            if (isBindVar4) {
                fieldOne2.setEndIconMode(fieldOneActualEndIconModeInt);
            }
        }
        if ((dirtyFlagsLocal & 769) != 0) {
            // A null error, from a missing view model or value, is passed as it is to
            // setFieldError.
            AtmosBindingAdapters.setFieldError(this.fieldFirst, textOneErrorText);
        }
        if ((dirtyFlagsLocal & 784) != 0) {
            // Password text is applied under mask 784 = 512 + 256 + 16.
            AtmosBindingAdapters.setFieldText(this.fieldSecond, textTwoText);
        }
        if ((dirtyFlagsLocal & 770) != 0) {
            // Same colour, icon and mode steps as the first field, using the values computed under
            // mask 770.
            this.fieldSecond.setTextColor(ColorStateList.valueOf(fieldTwoColor));
            java.lang.Integer fieldTwoActualEndIconModeInt = fieldTwoEndIconModeInt;
            AtmosField fieldTwo = this.fieldSecond;
            boolean isBindVar3 = fieldTwo != null;
            if (isBindVar3) {
                fieldTwo.setEndIconDrawable(fieldTwoEndIconDrawable);
            }
            if (fieldTwoActualEndIconModeInt == null) {
                fieldTwoActualEndIconModeInt = 0;
            }
            AtmosField fieldTwo2 = this.fieldSecond;
            boolean isBindVar5 = fieldTwo2 != null;
            if (isBindVar5) {
                fieldTwo2.setEndIconMode(fieldTwoActualEndIconModeInt);
            }
        }
        if ((dirtyFlagsLocal & 832) != 0) {
            // Password error uses mask 832 = 512 + 256 + 64.
            AtmosBindingAdapters.setFieldError(this.fieldSecond, textTwoErrorText);
        }
        if ((dirtyFlagsLocal & 776) != 0) {
            // The greeting text goes in as the second argument, with null as the third, under mask
            // 776 = 512 + 256 + 8.
            TextBindingAdapter.bindNumberAndUnitText(this.textTitle, descriptionText, null);
        }
    }

    /**
     * Returns false for any other id, which tells the caller this layout has no such variable.
     */
    @Override

    public boolean setVariable(int variableId, Object variable) {

        // 7 is the viewModel variable's id, the one setViewModel notifies.

        if (7 == variableId) {

            // The cast throws ClassCastException if a value of another type is passed for id 7.
            setViewModel((SignupSubmitViewModel) variable);

            return true;

        }

        return false;

    }


    @Override
    public final void setViewModel(SignupSubmitViewModel signupSubmitViewModel) {
        // The field is set before the bit, so the pass that requestRebind schedules reads the new
        // view model.
        this.signupSubmitViewModel = signupSubmitViewModel;
        synchronized (this) {
            // Bit 256 makes the next pass re-read and re-register all eight LiveData sources
            // against the new view model.
            this.dirtyFlags |= 256;
        }
        // Tells observers of this binding that property 7 changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Handler for slot 2, the getEmail source: sets bit 4 when fieldId is 0.
     */
    public final boolean onChangeModelFirstText(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 5, the getEmailValid source: sets bit 32.
     */
    public final boolean onChangeModelFirstValid(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    // secondText
    public final boolean onChangeModelSecondText(int localFieldId) {
        // Handler for slot 4, the getPassword source: sets bit 16.
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 6, the getPasswordError source: sets bit 64.
     */
    public final boolean onChangeModelSecondError(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 1, the getPasswordValid source: sets bit 2.
     */
    public final boolean onChangeModelSecondValid(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    // ready
    public final boolean onChangeModelSubmitEnabled(int localFieldId) {
        // Handler for slot 7, the getLoading source: sets bit 128.
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 3, the getGreetingText source: sets bit 8.
     */
    public final boolean onChangeModelDescription(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * True while any bit is set, including right after construction, before the first pass has
     * cleared them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This resets the flags to the wiring bit only and drops any pending data bits. Since
            // every data mask includes 512, this still refreshes all the views.
            this.dirtyFlags = 512L;
        }
        // Schedules the pass that will act on bit 512.
        requestRebind();
    }

    static {
        // Built once for all instances, before any binding is created.
        sViewsWithIds = new SparseIntArray();
        SignupSubmitBindingImpl.sViewsWithIds.put(R.id.tv_reminder, 6);
    }

}
