package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosMenuField;
import com.renlavik.android.logbook.view.AtmosMenuFieldEditText;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.DatePicker;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelKt;

import app.ble.Event;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba.ScubaCreateViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters2;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binding of fragment_activity_create_scuba: the scuba log create screen. The navigation bar's left button closes the screen and its right
 * button saves through the view model; the fragment sets up the pickers and lists itself.
 */
public final class ScubaCreateBindingImpl extends ScubaCreateBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private static final int VARIABLE_VIEW_MODEL = 1;

    @Nullable
    private ScubaCreateViewModel mViewModel;

    // Bit 0: the view model changed; bit 1: full rebind.
    private long mDirtyFlags = -1L;

    private final OnClickListener mCallbackBack;
    private final OnClickListener mCallbackSave;

    public ScubaCreateBindingImpl(View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }

    private ScubaCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AtmosMenuItem) bindings[1],
                (AtmosMenuItem) bindings[2],
                (AtmosMenuFieldEditText) bindings[3],
                (AtmosButton) bindings[4],
                (AtmosButton) bindings[5],
                (AtmosButton) bindings[6],
                (AtmosMenuItem) bindings[7],
                (AtmosMenuItem) bindings[8],
                (AtmosMenuItem) bindings[9],
                (AtmosMenuItem) bindings[10],
                (AtmosMenuItem) bindings[11],
                (AtmosMenuItem) bindings[12],
                (ConstraintLayout) bindings[13],
                (DatePicker) bindings[14],
                (AtmosMenuField) bindings[15],
                (AtmosMenuField) bindings[16],
                (AtmosMenuField) bindings[17],
                (AtmosMenuField) bindings[18],
                (AtmosMenuField) bindings[19],
                (AtmosField) bindings[20],
                (AtmosMenuField) bindings[21],
                (AtmosMenuField) bindings[22],
                (AtmosMenuField) bindings[23],
                (AtmosMenuField) bindings[24],
                (ImageView) bindings[25],
                (ImageView) bindings[26],
                (AtmosNav) bindings[27],
                (AtmosWhiteNumberPicker) bindings[28],
                (AtmosWhiteNumberPicker) bindings[29],
                (AtmosWhiteNumberPicker) bindings[30],
                (AtmosWhiteNumberPicker) bindings[31],
                (AtmosWhiteNumberPicker) bindings[32],
                (AtmosWhiteNumberPicker) bindings[33],
                (RecyclerView) bindings[34],
                (TimePicker) bindings[35],
                (TextView) bindings[36],
                (TextView) bindings[37],
                (TextView) bindings[38],
                (TextView) bindings[39],
                (View) bindings[40],
                (View) bindings[41],
                (View) bindings[42],
                (View) bindings[43],
                (View) bindings[44],
                (View) bindings[45]);
        // The layout tags have served their purpose once the views are mapped.
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        mCallbackBack = new OnClickListener(this, 1);
        mCallbackSave = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == VARIABLE_VIEW_MODEL) {
            setViewModel((ScubaCreateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ScubaCreateViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VARIABLE_VIEW_MODEL);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            AtmosBindingAdapters2.setNavOnLeft1ClickListener(this.navigationBar, mCallbackBack);
            AtmosBindingAdapters2.setNavOnRight1ClickListener(this.navigationBar, mCallbackSave);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final ScubaCreateViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.getCloseEvent().setValue(new Event<>(Unit.INSTANCE));
                break;
            case 2:
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.postDiveLogsNew(continuation));
                break;
        }
    }
}
