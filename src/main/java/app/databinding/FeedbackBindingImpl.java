/*
 * Binds the feedback form to a FeedbackViewModel. The constructor captures four tagged views,
 * creates three click callbacks and requests the first pass. executeBindings then observes three
 * LiveData of the view model in registration slots 0 to 2 and pushes the type label, the message
 * text and the nav's loading state into the views. Edits in the message field flow back through an
 * inverse listener into the message LiveData. Clicks arrive in _internalCallbackOnClick, which
 * posts a navigate-up event, launches the send coroutine or publishes the list of feedback types.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renlavik.android.logbook.generated.callback.OnClickListener;
import androidx.lifecycle.ViewModelKt;
import app.model.LoadOptions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.profile.feedback.FeedbackViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;
import feedback.FeedbackSendCoroutineKt;
import kotlin.Unit;
import types.AbuseType;
import app.ble.Event;

import java.util.ArrayList;

/**
 * Binds the feedback form: the type picker, the message field and the nav bar's back and send
 * actions.
 */
public final class FeedbackBindingImpl extends FeedbackBinding implements OnClickListener.Listener {
    /**
     * The ids are 1 for the nav left action, 2 for the nav right action and 3 for the type item.
     */
    public final OnClickListener callback1;
    /**
     * Id 2, on the nav's right action: it launches the send coroutine.
     */
    public final OnClickListener callback2;
    /**
     * Id 3, on the type item: it publishes the feedback type options.
     */
    public final OnClickListener callback3;
    public static final SparseIntArray viewIds;
    // writes the text of the message field back into the view model
    public final InverseBindingListener feedbackcallback1 = new InverseBindingListener() {
        @Override
        public final void onChange() {

            // Two-way path from view to model. Each text change is written into feedbackMessage.
            String value = AtmosBindingAdapters.getFieldText(messageField);
            FeedbackViewModel viewModel = FeedbackBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;


            // A missing view model or LiveData drops the edit instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // This is the LiveData that executeBindings registers in slot 2, so each write
                // here comes back as bit 0x4 and schedules a pass.
                MutableLiveData<String> feedbackMessage = viewModel.getMessage();
                boolean feedbackMessageJavaLangObjectNull = false;


                feedbackMessageJavaLangObjectNull = (feedbackMessage) != (null);
                if (feedbackMessageJavaLangObjectNull) {

                    // l is called with the field's current text.
                    feedbackMessage.setValue(value);
                }
            }
        }
    };
    /**
     * The dirty flags array is used to store what data (fields in this case) have changed
     * so that the view can be updated.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // Slots 4 to 6 follow the tagged views, which take slots 0 to 3.
        viewIds.put(R.id.nsv, 4);
        viewIds.put(R.id.cl_content, 5);
        viewIds.put(R.id.tv_feedback_type_title, 6);
    }

    // Constructor
    public FeedbackBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        // 7 slots in all: four tagged views and three untagged ones.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    /**
     * Slot order is 0 root layout, 1 nav, 2 type item and 3 message field; the casts fail if the
     * layout changes it.
     */
    private FeedbackBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root,
                (AtmosMenuItem) bindings[2],
                (ConstraintLayout) bindings[0],
                (AtmosField) bindings[3],
                (AtmosNav) bindings[1]
        );
        this.typeItem.setTag(null);
        this.rootLayout.setTag(null);
        this.messageField.setTag(null);
        this.nav.setTag(null);
        // The root tag maps the view back to this binding.
        root.setTag(R.id.dataBinding, this);
        // The ids given here are the sourceId values in onClick.
        this.callback1 = new OnClickListener(this, 1);
        this.callback2 = new OnClickListener(this, 2);
        this.callback3 = new OnClickListener(this, 3);
        // Only 0x10 is set, which makes the first pass attach the listeners and read every
        // LiveData.
        this.invalidateAll();
    }

    // Setters
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            // Passing a value of another type under id 7 throws ClassCastException.
            setViewModel((FeedbackViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final FeedbackViewModel Value) {
        // A null value is accepted; the next pass registers null in every slot and pushes nulls
        // into the views.
        this.viewModel = Value;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read all three LiveData from the new view model.
            this.dirtyFlags |= 0x8L;
        }
        // 7 is the same id that setVariable accepts.
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int LocalFieldId, final Object Object, final int FieldId) {
        // Local field ids match the updateLiveDataRegistration slots: 0 typeLabel, 1 sendEnabled,
        // 2 feedbackMessage.
        switch (LocalFieldId) {
            case 2:
                return onChangeFeedbackMessage(FieldId);
            case 1:
                return onChangeFeedbackEnabled(FieldId);
            case 0:
                // 0: typeLabel
                if (FieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        // Any other slot returns false, so no rebind is requested.
        return false;
    }

    // 2: feedbackMessage
    public final boolean onChangeFeedbackMessage(final int FieldId) {
        // Only property id 0, a change of the whole value, counts; any other id leaves the flags
        // alone and returns false.
        switch (FieldId) {
            case 0: {

                synchronized (this) {
                    // Bit 0x4 marks feedbackMessage as dirty.
                    this.dirtyFlags |= 0x4L;
                }
                return true;


            }
        }
        return false;
    }

    // 1: sendEnabled
    public final boolean onChangeFeedbackEnabled(final int FieldId) {
        // Same rule as the message helper, for slot 1, whose bit 0x2 feeds mask 0x1a.
        switch (FieldId) {
            case 0: {

                synchronized (this) {
                    // Bit 0x2 marks sendEnabled as dirty.
                    this.dirtyFlags |= 0x2L;
                }
                return true;


            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // The flags are taken and cleared under the lock, so a change that arrives mid-pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        final FeedbackViewModel viewModel = this.viewModel;
        // viewModel.typeLabel.getValue()
        java.lang.String viewModelGetTypeLabel1 = null;
        // viewModel.sendEnabled.getValue()
        java.lang.Boolean viewModelSendEnabled1 = null;
        // viewModel.feedbackMessage.getValue()
        java.lang.String viewModelGetFeedbackMessage = null;

        // The bits are 0x1 typeLabel, 0x2 sendEnabled, 0x4 message, 0x8 view model and 0x10 full
        // invalidation. 0x1f is any of them.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1, so the label is re-read on its own change, a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                // With setViewModel's bit only, 0x8 & 0x19 is 0x8, so the label is reloaded; with
                // a message-only change, 0x4 & 0x19 is 0, so this block is skipped.
                LiveData typeLabel = null;
                if (viewModel != null) {
                    typeLabel = viewModel.getAbuseTypeLabel();
                }
                // Registering null drops any earlier observer, so a removed view model stops
                // triggering rebinds.
                updateLiveDataRegistration(0, typeLabel);
                if (typeLabel != null) {
                    viewModelGetTypeLabel1 = (java.lang.String) typeLabel.getValue();
                }
            }

            // 0x1a is 0x10, 0x8 and 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData sendEnabled = null;
                if (viewModel != null) {
                    // Slot 1 observes getLoading, and its value goes to setNavRight1Loading below.
                    sendEnabled = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, sendEnabled);
                if (sendEnabled != null) {
                    viewModelSendEnabled1 = (java.lang.Boolean) sendEnabled.getValue();
                }
            }

            // 0x1c is 0x10, 0x8 and 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData feedbackMessage = null;
                if (viewModel != null) {
                    feedbackMessage = viewModel.getMessage();
                }
                updateLiveDataRegistration(2, feedbackMessage);
                if (feedbackMessage != null) {
                    viewModelGetFeedbackMessage = (java.lang.String) feedbackMessage.getValue();
                }
            }
        }

        // Listeners are attached only on a full invalidation and are not re-attached when the view
        // model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.typeItem.setOnClickListener(this.callback3);
            AtmosBindingAdapters.setFieldInverseBindingListener(this.messageField, feedbackcallback1);
            AtmosBindingAdapters.setNavOnLeft1ClickListener(this.nav, this.callback1);
            AtmosBindingAdapters.setNavOnRight1ClickListener(this.nav, this.callback2);
        }
        // The label reaches the type item's right text whenever mask 0x19 matched, including null
        // when the LiveData has no value.
        if ((dirtyFlags & 0x19L) != 0) {
            this.typeItem.setRightText(viewModelGetTypeLabel1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Objects.equals treats two nulls as equal, and the check keeps text that just came
            // from the field from being set back into it.
            if (!java.util.Objects.equals(AtmosBindingAdapters.getFieldText(this.messageField), viewModelGetFeedbackMessage)) {
                AtmosBindingAdapters.setFieldText(this.messageField, viewModelGetFeedbackMessage);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null or missing value is passed through as a null Boolean.
            AtmosBindingAdapters.setNavRight1Loading(this.nav, viewModelSendEnabled1);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any pending bits are overwritten with 0x10. Every data mask includes 0x10, so
            // nothing is lost.
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackView) {
        // localize variables for thread safety
        // viewModel
        final FeedbackViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // Cases match the OnClickListener ids given in the constructor. Any other id does nothing.
        switch (sourceId) {
            case 1:
                if (viewModelJavaLangObjectNull) {
                    // postValue delivers the event to the main thread asynchronously.
                    viewModel.getNavigateUpEvents().postValue(new Event<>(Unit.INSTANCE));
                }
                break;
            case 2:
                if (viewModelJavaLangObjectNull) {
                    // Sending runs as a coroutine in the view model's scope, so it follows that
                    // scope's lifetime.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FeedbackSendCoroutineKt.sendFeedbackBlock(viewModel));
                }
                break;
            case 3:
                if (viewModelJavaLangObjectNull) {
                    // one option per feedback type, the current selection marked
                    AbuseType[] feedbackTypes = AbuseType.values();
                    // Pre-sized to the number of enum values.
                    ArrayList<LoadOptions> options = new ArrayList<>(feedbackTypes.length);
                    for (AbuseType feedbackType : feedbackTypes) {
                        // Reference comparison is correct for enum constants. A null selection
                        // marks no option.
                        boolean selected = viewModel.getSelectedAbuseType().getValue() == feedbackType;
                        int displayStringRes = feedbackType.getDisplayStringRes();
                        // The title is resolved from the root view's context when the click
                        // happens.
                        String title = getRoot().getContext().getString(displayStringRes);
                        // One entry is added per enum constant in declaration order, so at most
                        // one entry is marked selected.
                        options.add(new LoadOptions(selected, null, title, null, feedbackType, 26));
                    }
                    // Hands the options to the reasons sheet.
                    viewModel.getReasonsEvents().setValue(new Event<>(options));
                }
                break;
        }
    }
}
