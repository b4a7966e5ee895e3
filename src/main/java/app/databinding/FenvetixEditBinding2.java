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
import com.renlavik.android.logbook.ui.main.activities.activityedit.fenvetix.FenvetixEditViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters2;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binding of fragment_activity_edit_fenvetix: the dive log edit screen. The navigation bar's left button closes the screen and its right
 * button saves through the view model; the fragment sets up the pickers and lists itself.
 */
public final class FenvetixEditBinding2 extends FenvetixEditBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private static final int VARIABLE_VIEW_MODEL = 1;

    @Nullable
    private FenvetixEditViewModel mViewModel;

    // Bit 0: the view model changed; bit 1: full rebind.
    private long mDirtyFlags = -1L;

    private final OnClickListener mCallbackBack;
    private final OnClickListener mCallbackSave;

    public FenvetixEditBinding2(View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    private FenvetixEditBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                (ConstraintLayout) bindings[11],
                (AtmosMenuField) bindings[12],
                (AtmosMenuField) bindings[13],
                (AtmosMenuField) bindings[14],
                (AtmosField) bindings[15],
                (AtmosMenuField) bindings[16],
                (AtmosMenuField) bindings[17],
                (AtmosMenuField) bindings[18],
                (ImageView) bindings[19],
                (ImageView) bindings[20],
                (AtmosNav) bindings[21],
                (AtmosWhiteNumberPicker) bindings[22],
                (AtmosWhiteNumberPicker) bindings[23],
                (AtmosWhiteNumberPicker) bindings[24],
                (AtmosWhiteNumberPicker) bindings[25],
                (AtmosWhiteNumberPicker) bindings[26],
                (AtmosWhiteNumberPicker) bindings[27],
                (RecyclerView) bindings[28],
                (RecyclerView) bindings[29],
                (TextView) bindings[30],
                (TextView) bindings[31],
                (TextView) bindings[32],
                (TextView) bindings[33],
                (TextView) bindings[34],
                (TextView) bindings[35],
                (View) bindings[36],
                (View) bindings[37],
                (View) bindings[38],
                (View) bindings[39]);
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
            setViewModel((FenvetixEditViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FenvetixEditViewModel viewModel) {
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
        final FenvetixEditViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.getCloseEvent().setValue(new Event<>(Unit.INSTANCE));
                break;
            case 2:
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.patchFenvetix(continuation));
                break;
        }
    }
}
