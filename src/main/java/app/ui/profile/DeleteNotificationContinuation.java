/*
 * Saves the suspended state of deleteNotification on NotificationViewModel so the call can resume
 * after its suspension point. On resumption, invokeSuspend records the result, marks the label and
 * re-enters deleteNotification with this same frame.
 */
package app.ui.profile;

import com.renlavik.android.logbook.ui.main.profile.notification.NotificationViewModel;

@vi.DebugMetadata(c="com.renlavik.android.logbook.ui.main.profile.notification.NotificationViewModel", f="NotificationViewModel.kt", l={378}, m="deleteNotification")
public final class DeleteNotificationContinuation extends vi.ContinuationImpl {

    public Object result;

    public int label;

    public final NotificationViewModel model;

    public NotificationViewModel viewModel;

    public DeleteNotificationContinuation(NotificationViewModel viewModel, ti.Continuation<? super app.ui.profile.DeleteNotificationContinuation> $completion) {
        super((ti.Continuation) $completion);
        model = viewModel;
    }

    @java.lang.Override
    public final Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        // Setting the top bit tells the re-entered function that this frame is being resumed
        // rather than freshly passed in.
        this.label |= 0x80000000;
        return NotificationViewModel.deleteNotification(model, null, this);
    }
}
