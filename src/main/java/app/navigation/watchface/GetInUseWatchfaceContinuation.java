/*
 * Carries the in-progress state of a getInUseWatchface call on a WatchfaceViewModel between steps,
 * in viewModel, result and label. When n is called, it saves the value it was given and sets the
 * top bit of label, leaving the low bits as they were; a label of 1 becomes 0x80000001. It then
 * calls the static getInUseWatchface again, passing itself as the frame.
 */
package app.navigation.watchface;

import com.renlavik.android.logbook.ui.main.profile.device.watchface.WatchfaceViewModel;

@vi.e_2(c = "com.renlavik.android.logbook.ui.main.profile.device.watchface.WatchfaceViewModel", f = "WatchfaceViewModel.kt", l = {132,
        147}, m = "getInUseWatchface")
public final class GetInUseWatchfaceContinuation extends vi.c_2 {
    public WatchfaceViewModel viewModel;
    public Object result;
    public int label;

    public final WatchfaceViewModel model;

    public GetInUseWatchfaceContinuation(WatchfaceViewModel model, ti.d_2<? super GetInUseWatchfaceContinuation> continuation) {
        super((ti.d_2) continuation);
        this.model = model;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return WatchfaceViewModel.getInUseWatchface(this.model, this);
    }
}
