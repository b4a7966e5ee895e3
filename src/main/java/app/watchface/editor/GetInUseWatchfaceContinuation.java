/*
 * Carries resume state for the watch-face editor view model's getInUseWatchface method: the model
 * it runs on, the last resumed value, a label, and a viewModel slot for the resumed method to use.
 */
package app.watchface.editor;

import com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorViewModel;

/**
 * Resume state for getInUseWatchface. n stores the resumed value and re-enters getInUseWatchface
 * with this same object.
 */
@vi.e_2(c = "com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorViewModel", f = "WatchfaceEditorViewModel.kt", l = {319,
        334}, m = "getInUseWatchface")
public final class GetInUseWatchfaceContinuation extends vi.c_2 {
    public int label;
    // model is set once in the constructor and is the instance handed back on every resume.
    public final WatchfaceEditorViewModel model;
    public Object result;
    public WatchfaceEditorViewModel viewModel;

    public GetInUseWatchfaceContinuation(
        WatchfaceEditorViewModel watchfaceEditorViewModel,
        ti.d_2<? super GetInUseWatchfaceContinuation> continuation
    ) {
        super((ti.d_2) continuation);
        this.model = watchfaceEditorViewModel;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the low bits, so a label of 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object value = WatchfaceEditorViewModel.getInUseWatchface(this.model, this);
        return value;
    }
}
