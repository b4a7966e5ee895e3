/*
 * Holds the suspended state of the notification-loading call on NotificationViewModel, including
 * the cursor and refresh flag kept across suspension, and resumes that call through invokeSuspend.
 */
package app.ui.profile;

import com.renlavik.android.logbook.ui.main.profile.notification.NotificationViewModel;

@vi.DebugMetadata(c="com.renlavik.android.logbook.ui.main.profile.notification.NotificationViewModel", f="NotificationViewModel.kt", l={240, 356}, m="getNotifications")
public final class GetNotificationsContinuation extends vi.ContinuationImpl {

    public Object result;

    public int label;

    public final NotificationViewModel model;

    public NotificationViewModel viewModel;

    public String cursor;

    public boolean refresh;

    public GetNotificationsContinuation(NotificationViewModel viewModel, ti.Continuation<? super app.ui.profile.GetNotificationsContinuation> $completion) {
        super((ti.Continuation) $completion);
        model = viewModel;
    }

    @java.lang.Override
    public final Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        // The top bit marks this frame as resuming, so loadNotifications continues from label
        // instead of starting a new run.
        this.label |= 0x80000000;
        return NotificationViewModel.loadNotifications(model, false, this);
    }
}
