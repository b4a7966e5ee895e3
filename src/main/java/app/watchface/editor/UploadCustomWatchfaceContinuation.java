/*
 * Carries resume state for a watch-face editor view model upload: the model, a File slot, a
 * pendingResult slot and the label. n stores the resumed value, sets the sign bit on label and
 * calls sendPhotoWatchface with this object.
 */
package app.watchface.editor;

import com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorViewModel;

import java.io.File;

@vi.e_2(c = "com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorViewModel", f = "WatchfaceEditorViewModel.kt", l = {399,
        507, 476, 507, 507, 507}, m = "uploadCustomWatchface")
public final class UploadCustomWatchfaceContinuation extends vi.c_2 {
    public File file;
    public int label;
    public final WatchfaceEditorViewModel model;
    public Object pendingResult;
    public Object result;

    public UploadCustomWatchfaceContinuation(
        WatchfaceEditorViewModel watchfaceEditorViewModel,
        ti.d_2<? super UploadCustomWatchfaceContinuation> continuation
    ) {
        super((ti.d_2) continuation);
        this.model = watchfaceEditorViewModel;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // null is passed as the second argument on every resume.
        Object value = WatchfaceEditorViewModel.sendPhotoWatchface(this.model, null, this);
        return value;
    }
}
