/*
 * Binds a notification screen's views to a NotificationViewModel: a refresh layout, a navigation
 * bar, a scroll view and a list. Setting the view model or a change in either of its two LiveData
 * sources sets bits in mDirtyFlags and asks for a rebind, and executeBindings later reads the
 * flags, re-registers observers, reads the current values and pushes them into the views. A
 * pull-to-refresh or a left-nav click comes back through the callback objects into the two
 * _internalCallback methods, which forward to whatever view model is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlavik.android.logbook.ui.main.profile.notification.NotificationViewModel;
import com.renlavik.android.logbook.view.AtmosNav;

import java.util.List;

public final class FragmentNotificationBinding extends app.databinding.NotificationBinding implements com.renlavik.android.logbook.generated.callback.OnRefreshListener.Listener, com.renlavik.android.logbook.generated.callback.OnClickListener.Listener {

    /**
     * Holds the layout ids of views without bound expressions, mapped to slots 5 to 8 of the
     * nine-slot array that mapBindings fills; slots 0 to 4 hold the bound views the constructor
     * casts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.cl_content, 5);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.cl_empty_content, 6);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.iv_empty, 7);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.tv_empty, 8);
    }
    // 0x1 refreshing, 0x2 notifications, 0x4 view model, 0x8 full rebind
    public long mDirtyFlags = -1L;
    // listeners
    public final com.renlavik.android.logbook.generated.callback.OnRefreshListener mCallback5;
    public final com.renlavik.android.logbook.generated.callback.OnClickListener mCallback6;

    public FragmentNotificationBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (AtmosNav) bindings[1]
            , (NestedScrollView) bindings[4]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        // Clears the binding tags on the bound views now that mapBindings has located them.
        this.contentLayout.setTag(null);
        this.nav.setTag(null);
        this.scrollView.setTag(null);
        this.notificationList.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(com.renlavik.android.logbook.R.id.dataBinding, this);
        // listeners
        mCallback5 = new com.renlavik.android.logbook.generated.callback.OnRefreshListener(this, 2);
        mCallback6 = new com.renlavik.android.logbook.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, so listeners get attached and values read even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, since both value masks in executeBindings (0xd and 0xe)
                // include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            setViewModel((NotificationViewModel) variable);
            return true;
        }
        // Any variable id other than the view model's is not handled by this binding.
        return false;
    }

    @Override
    public final void setViewModel(NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isRefreshing LiveData and 1 the notifications LiveData, matching
        // the ids passed to updateLiveDataRegistration; returning true marks the change as needing
        // a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelLiveDataNotifications(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLiveDataNotifications(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationViewModel viewModel = mViewModel;
        LiveData ViewModelLiveDataIsRefreshing = null;
        Boolean ViewModelIsRefreshingGetValue = null;
        LiveData ViewModelLiveDataNotifications = null;
        List ViewModelNotificationsGetValue = null;

        // 0xd is full rebind, new view model or isRefreshing change; a notifications-only change
        // (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    ViewModelLiveDataIsRefreshing = viewModel.isRefreshing();
                }
                // Called even with null so that a previous LiveData's observer is dropped when the
                // view model goes away or changes.
                updateLiveDataRegistration(0, ViewModelLiveDataIsRefreshing);
                if (ViewModelLiveDataIsRefreshing != null) {
                    ViewModelIsRefreshingGetValue = (Boolean) ViewModelLiveDataIsRefreshing.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    ViewModelLiveDataNotifications = viewModel.getNotifications();
                }
                updateLiveDataRegistration(1, ViewModelLiveDataNotifications);
                if (ViewModelLiveDataNotifications != null) {
                    ViewModelNotificationsGetValue = (List) ViewModelLiveDataNotifications.getValue();
                }
        }
        // Listeners are attached only on a full rebind; they read mViewModel at event time, so a
        // view model swap needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            com.renlavik.android.logbook.view.AtmosBindingAdapters.setNavOnLeft1ClickListener(this.nav, mCallback6);
            app.binding.SwipeRefreshLayoutBindingKt.bindOnRefresh(this.refreshLayout, mCallback5);
        }
        // For example, a notifications change sets 0x2, which matches 0xe, so both views'
        // visibility is recomputed from the new list while the refreshing state is left alone.
        if ((dirtyFlags & 0xeL) != 0) {
            app.binding.ViewBindingAdaptersKt.showIfNotEmpty(this.scrollView, ViewModelNotificationsGetValue);
            app.binding.ViewBindingAdaptersKt.hideIfEmpty(this.notificationList, ViewModelNotificationsGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            app.binding.SwipeRefreshLayoutBindingKt.bindRefreshing(this.refreshLayout, ViewModelIsRefreshingGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int callbackArg_0) {
        // localize variables for thread safety
        NotificationViewModel viewModel = mViewModel;
        // A refresh before any view model is set is silently ignored.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        NotificationViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Wraps Unit in an Event and posts it, so the view model's observers learn of the
            // click without this binding touching navigation itself; postValue is usable from any
            // thread.
            viewModel.getActionResult().postValue(new app.ble.Event<>(kotlin.Unit.INSTANCE));
        }
    }
}
