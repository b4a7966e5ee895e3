package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosMenuField;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelKt;

import app.ble.Event;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.ui.main.activities.activitybulkedit.BulkEditViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters2;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binding of fragment_activity_bulk_edit: the bulk edit screen for several activities of one type. The navigation bar's left button closes the screen and its right
 * button saves through the view model; the fragment sets up the pickers and lists itself.
 */
public final class BulkEditBinding2 extends BulkEditBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private static final int VARIABLE_VIEW_MODEL = 1;

    @Nullable
    private BulkEditViewModel mViewModel;

    // Bit 0: the view model changed; bit 1: full rebind.
    private long mDirtyFlags = -1L;

    private final OnClickListener mCallbackBack;
    private final OnClickListener mCallbackSave;

    public BulkEditBinding2(View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    private BulkEditBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AtmosMenuItem) bindings[1],
                (AtmosButton) bindings[2],
                (AtmosButton) bindings[3],
                (AtmosButton) bindings[4],
                (AtmosMenuItem) bindings[5],
                (AtmosMenuItem) bindings[6],
                (AtmosMenuItem) bindings[7],
                (AtmosMenuItem) bindings[8],
                (AtmosMenuItem) bindings[9],
                (ConstraintLayout) bindings[10],
                (AtmosMenuField) bindings[11],
                (AtmosMenuField) bindings[12],
                (AtmosField) bindings[13],
                (AtmosMenuField) bindings[14],
                (AtmosMenuField) bindings[15],
                (AtmosMenuField) bindings[16],
                (ImageView) bindings[17],
                (ImageView) bindings[18],
                (AtmosNav) bindings[19],
                (AtmosWhiteNumberPicker) bindings[20],
                (AtmosWhiteNumberPicker) bindings[21],
                (AtmosWhiteNumberPicker) bindings[22],
                (AtmosWhiteNumberPicker) bindings[23],
                (AtmosWhiteNumberPicker) bindings[24],
                (AtmosWhiteNumberPicker) bindings[25],
                (RecyclerView) bindings[26],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (TextView) bindings[29],
                (TextView) bindings[30],
                (TextView) bindings[31],
                (TextView) bindings[32],
                (View) bindings[33],
                (View) bindings[34],
                (View) bindings[35]);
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
            setViewModel((BulkEditViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BulkEditViewModel viewModel) {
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
            AtmosBindingAdapters2.setNavOnLeft1ClickListener(this.navigation, mCallbackBack);
            AtmosBindingAdapters2.setNavOnRight1ClickListener(this.navigation, mCallbackSave);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final BulkEditViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.getCloseEvent().setValue(new Event<>(Unit.INSTANCE));
                break;
            case 2:
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.postBulkEdit(continuation));
                break;
        }
    }
}
