/*
 * Carries resume state for a watch-face editor view model call. n stores the resumed value, sets
 * the sign bit on label and calls sendCustomWatchface on the model, passing this object.
 */
package app.watchface.editor;

import com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorViewModel;

@vi.e_2(c = "com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorViewModel", f = "WatchfaceEditorViewModel.kt", l = {568,
        596}, m = "setResetWatchface")
public final class SetResetWatchfaceContinuation extends vi.c_2 {
    public int label;
    public final WatchfaceEditorViewModel model;
    public Object result;
    public WatchfaceEditorViewModel viewModel;

    public SetResetWatchfaceContinuation(
        WatchfaceEditorViewModel watchfaceEditorViewModel,
        ti.d_2<? super SetResetWatchfaceContinuation> continuation
    ) {
        super((ti.d_2) continuation);
        this.model = watchfaceEditorViewModel;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits of label, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object value = WatchfaceEditorViewModel.sendCustomWatchface(this.model, this);
        return value;
    }
}
