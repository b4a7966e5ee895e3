/*
 * Binds a profile screen layout to a ProfileViewModel and keeps its views in step with nine
 * LiveData sources. Each source has a dirty bit in mDirtyFlags. onFieldChange and its per-field
 * handlers set that bit, requestRebind schedules a pass, and executeBindings snapshots the flags,
 * re-reads only the sources whose bits are set, then pushes the values into text views, images,
 * the notification menu item and the swipe refresh layout. Clicks and pull-to-refresh come back
 * through numbered callback objects into the two _internalCallback methods, which call into the
 * current view model. mDirtyFlags is the shared state, and every read or write of it happens under
 * synchronized(this). The constructor must end with invalidateAll so that the first pass attaches
 * the listeners.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.generated.callback.OnRefreshListener;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.profile.ProfileViewModel;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import kotlin.Unit;
import app.ble.Event;
import com.bumptech.glide.Glide;
import app.binding.SwipeRefreshLayoutBindingKt;

/**
 * Implements both callback listener interfaces, so each callback object created in the constructor
 * can report back to this binding together with its numeric id.
 */
public final class ProfileBindingImpl extends ProfileBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    /**
     * View ids with no binding expressions, mapped to slots 16-28 of the bindings array. The 29
     * passed to mapBindings must stay one more than the highest slot used here or in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Of these slots, only 16 (cl_content) and 25 (tv_connect_name) are passed on to the base
        // constructor. mapBindings still fills the others, but this class keeps no field for them.
        sparseIntArray.put(R.id.cl_content, 16);
        sparseIntArray.put(R.id.br_user_top, 17);
        sparseIntArray.put(R.id.iv_user_arrow, 18);
        sparseIntArray.put(R.id.br_user_bottom, 19);
        sparseIntArray.put(R.id.br_device_top, 20);
        sparseIntArray.put(R.id.iv_device_arrow, 21);
        sparseIntArray.put(R.id.br_device_bottom, 22);
        sparseIntArray.put(R.id.br_connect_top, 23);
        sparseIntArray.put(R.id.iv_connect_icon, 24);
        sparseIntArray.put(R.id.tv_connect_name, 25);
        sparseIntArray.put(R.id.iv_connect_arrow, 26);
        sparseIntArray.put(R.id.br_connect_bottom, 27);
        sparseIntArray.put(R.id.view_menu_background, 28);
    }

    // Bits 0-8: the view model's LiveData fields, bit 9: the view model, bit 10: full rebind,
    // bits 11-14: notification badge state derived during executeBindings.
    public long mDirtyFlags;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Each callback is created once in the constructor and reused on every pass. Each one holds
     * this binding and the id that decides which branch of the callback methods runs.
     */
    public final OnClickListener clickCallback4;
    public final OnClickListener clickCallback8;
    public final OnRefreshListener refreshCallback1;
    public final OnClickListener clickCallback9;
    public final OnClickListener clickCallback5;
    public final OnClickListener clickCallback2;
    public final OnClickListener clickCallback6;
    public final OnClickListener clickCallback3;
    public final OnClickListener clickCallback7;

    public ProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Slots 0-15 are views found through their layout tags, and the rest come from
        // sViewsWithIds. A slot for a view absent from the layout stays null, so the casts in the
        // constructor assume the layout matches.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type its parameter position expects. If the layout puts a
        // different view type in a slot, construction fails here with a ClassCastException.
        super(bindingComponent, root
                , (View) bindings[10]
                , (View) bindings[6]
                , (AtmosMenuItem) bindings[13]
                , (AtmosMenuItem) bindings[12]
                , (AtmosMenuItem) bindings[11]
                , (AtmosMenuItem) bindings[15]
                , (AtmosMenuItem) bindings[14]
                , (View) bindings[2]
                , (ConstraintLayout) bindings[16]
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (TextView) bindings[25]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Overwritten by invalidateAll at the end of the constructor, which leaves only the
        // full-rebind bit set.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views, so the tag property is free
        // for other use afterwards.
        this.connectClickArea.setTag(null);
        this.deviceClickArea.setTag(null);
        this.thirdMenuItem.setTag(null);
        this.secondMenuItem.setTag(null);
        this.notificationsMenuItem.setTag(null);
        this.fifthMenuItem.setTag(null);
        this.fourthMenuItem.setTag(null);
        this.userClickArea.setTag(null);
        this.deviceImage.setTag(null);
        this.userImage.setTag(null);
        // Slot 0 is the SwipeRefreshLayout, which the base class does not hold, so this class
        // keeps its own field.
        this.refreshLayout = (SwipeRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.deviceSubtitleText.setTag(null);
        this.deviceTitleText.setTag(null);
        this.headerText.setTag(null);
        this.userSubtitleText.setTag(null);
        this.userTitleText.setTag(null);
        // Lets the binding be looked up again from the root view.
        root.setTag(R.id.dataBinding, this);
        // The numbers are the ids given back to handleCallback, and they must match its cases. Id
        // 1 is the refresh callback, and 2-9 are clicks.
        this.clickCallback4 = new OnClickListener(this, 4);
        this.clickCallback8 = new OnClickListener(this, 8);
        this.refreshCallback1 = new OnRefreshListener(this, 1);
        this.clickCallback9 = new OnClickListener(this, 9);
        this.clickCallback5 = new OnClickListener(this, 5);
        this.clickCallback2 = new OnClickListener(this, 2);
        this.clickCallback6 = new OnClickListener(this, 6);
        this.clickCallback3 = new OnClickListener(this, 3);
        this.clickCallback7 = new OnClickListener(this, 7);
        // Runs last so that all the callback fields are assigned before the full-rebind pass that
        // hands them to the views.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read uses the same lock as every writer, so a bit set from another thread is seen
        // here.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so any pending LiveData bits are dropped. Nothing is
            // lost, because 0x400 is part of every 0x6xx mask in executeBindings and so re-reads
            // all nine fields.
            this.mDirtyFlags = 1024L;
        }
        // Called outside the lock. Scheduling the pass does not need the flags held.
        requestRebind();
    }

    /**
     * Routes a LiveData change to its dirty bit. The field is the index given to
     * updateLiveDataRegistration in executeBindings. Only fieldId 0 (the value itself) marks work;
     * any other id returns false and no rebind follows.
     */
    @Override
    protected final boolean onFieldChange(int field, Object object, int fieldId) {
        switch (field) {
            // userSubtitle has no separate handler; bit 0x1 is set inline.
            case 0:
                // The bit set here is tested by the 0x601 masks, which gate both the re-read of
                // userSubtitle and the update of userSubtitleText.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeViewModelNotificationCount(fieldId);
            case 2:
                return onChangeViewModelDeviceSubtitle(fieldId);
            case 3:
                return onChangeViewModelUserImageUrl(fieldId);
            case 4:
                return onChangeViewModelUserTitle(fieldId);
            case 5:
                return onChangeViewModelDeviceTitle(fieldId);
            case 6:
                return onChangeViewModelDeviceImageRes(fieldId);
            case 7:
                return onChangeViewModelIsRefreshing(fieldId);
            case 8:
                return onChangeViewModelHeaderTitle(fieldId);
            // executeBindings registers only indexes 0 to 8, so any other field index is ignored
            // and no rebind is scheduled.
            default:
                return false;
        }
    }

    /**
     * Bit 0x40 pairs with the 0x640 masks, which re-read the image resource and set or clear
     * deviceImage.
     */
    public final boolean onChangeViewModelDeviceImageRes(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 pairs with the 0x604 masks, which re-read the device subtitle and set
     * deviceSubtitleText.
     */
    public final boolean onChangeViewModelDeviceSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 pairs with the 0x620 masks, which re-read the device title and set deviceTitleText.
     */
    public final boolean onChangeViewModelDeviceTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 pairs with the 0x700 masks, which re-read the header title and set headerText.
     */
    public final boolean onChangeViewModelHeaderTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 pairs with the 0x608 masks, which re-read the image URL and reload userImage.
     */
    public final boolean onChangeViewModelUserImageUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 pairs with the 0x680 masks, which re-read the refreshing flag and pass it to the
     * refresh layout.
     */
    public final boolean onChangeViewModelIsRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 pairs with the 0x602 masks. Those recompute the count, the drawable and the badge
     * text of the notifications menu item together.
     */
    public final boolean onChangeViewModelNotificationCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 pairs with the 0x610 masks, which re-read the user title and set userTitleText.
     */
    public final boolean onChangeViewModelUserTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one bindViewModel notifies.
        if (7 == variableId) {
            bindViewModel((ProfileViewModel) variable);
            return true;
        }
        // Any other id is not a variable of this layout. Returning false tells the caller the
        // value was not taken.
        return false;
    }

    @Override
    public final void bindViewModel(ProfileViewModel vm) {
        // The field is written before the dirty bit is set, so the pass that bit triggers reads
        // the new model.
        this.viewModel = vm;
        synchronized (this) {
            // Bit 0x200 alone re-reads all nine LiveData sources, because every 0x6xx mask
            // includes it. It does not re-attach listeners, since that needs 0x400.
            this.mDirtyFlags |= 0x200L;
        }
        // Notifies observers of the viewModel variable, using the same id that setVariable
        // accepts.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take a snapshot of the flags and clear them under the lock, so a LiveData change
            // that arrives while the views are being updated sets a fresh bit and schedules
            // another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        // The view model is read into a local once, so every block in this pass works on the same
        // model even if bindViewModel runs again in the meantime.
        ProfileViewModel viewModel = this.viewModel;
        String viewModelUserSubtitleGet;
        Drawable notificationsDrawable;
        String viewModelDeviceSubtitleGet;
        Integer viewModelDeviceImageResGet;
        String viewModelHeaderTitleGet;
        String viewModelUserImageUrlGet;
        boolean hasNotifications;
        int notificationCount;
        Boolean viewModelIsRefreshingGet;
        String viewModelDeviceTitleGet;
        String viewModelUserTitleGet;

        // 0x7FF covers bits 0-10, so this block runs for any LiveData change, a new view model or
        // a full rebind. Each mask below is one LiveData bit ORed with 0x600 (view model and full
        // rebind), so replacing the view model or calling invalidateAll re-reads every field.
        if ((dirtyFlags & 0x7FFL) != 0) {

            // Taken when the snapshot has bit 0x1, 0x200 or 0x400. For example, a change that only
            // sets 0x20 (device title) skips this block, and the apply step below skips
            // userSubtitleText with the same mask.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData ViewModelUserSubtitle;
                if (viewModel != null) {
                    ViewModelUserSubtitle = viewModel.getUserSubtitle();
                } else {
                    ViewModelUserSubtitle = null;
                }
                // The index passed here must match the field number handled in A0 (0 =
                // userSubtitle ... 8 = headerTitle). Passing null, as when there is no view model,
                // drops the previous observation.
                updateLiveDataRegistration(0, ViewModelUserSubtitle);
                if (ViewModelUserSubtitle != null) {
                    // The raw LiveData value is cast to String. A value of any other type throws a
                    // ClassCastException during the pass.
                    viewModelUserSubtitleGet = (String) ViewModelUserSubtitle.getValue();
                } else {
                    viewModelUserSubtitleGet = null;
                }
            } else {
                viewModelUserSubtitleGet = null;
            }

            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<Integer> ViewModelNotificationCount;
                if (viewModel != null) {
                    ViewModelNotificationCount = viewModel.getNotificationCount();
                } else {
                    ViewModelNotificationCount = null;
                }
                updateLiveDataRegistration(1, ViewModelNotificationCount);
                // safeUnbox turns a missing view model, LiveData or value into 0, so a null count
                // shows as no notifications instead of throwing.
                notificationCount = ViewDataBinding.safeUnbox(ViewModelNotificationCount != null ? ViewModelNotificationCount.getValue() : null);
                // Only a count above 0 counts as having notifications. A negative count is shown
                // the same way as 0.
                hasNotifications = notificationCount > 0;

                // The badge bits (0x800-0x4000) live only in this local copy and are never stored
                // in mDirtyFlags. They are set here from the count: 3 sets 0x1000 and 0x4000, 0
                // sets 0x800 and 0x2000.
                if ((dirtyFlags & 0x602L) != 0) {
                    if (hasNotifications) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                // The drawable is looked up again every time the count block runs. The green-dot
                // variant is used only when hasNotifications is true.
                notificationsDrawable = AppCompatResources.getDrawable(this.notificationsMenuItem.getContext(),
                        hasNotifications ? R.drawable.ic_notification_blue_dot_green
                        : R.drawable.ic_notification_blue);
            } else {
                // These defaults never reach the views. The apply step for the notifications menu
                // item is gated by the same 0x602 mask that skipped this block.
                hasNotifications = false;
                notificationsDrawable = null;
                notificationCount = 0;
            }

            if ((dirtyFlags & 0x604L) != 0) {
                LiveData ViewModelDeviceSubtitle;
                if (viewModel != null) {
                    ViewModelDeviceSubtitle = viewModel.getDeviceSubtitle();
                } else {
                    ViewModelDeviceSubtitle = null;
                }
                // Registering a different LiveData at index 2 moves the observation to it. Later
                // changes then land in onChangeViewModelDeviceSubtitle.
                updateLiveDataRegistration(2, ViewModelDeviceSubtitle);
                if (ViewModelDeviceSubtitle != null) {
                    viewModelDeviceSubtitleGet = (String) ViewModelDeviceSubtitle.getValue();
                } else {
                    viewModelDeviceSubtitleGet = null;
                }
            } else {
                viewModelDeviceSubtitleGet = null;
            }

            if ((dirtyFlags & 0x608L) != 0) {
                LiveData ViewModelUserImageUrl;
                if (viewModel != null) {
                    ViewModelUserImageUrl = viewModel.getUserImageUrl();
                } else {
                    ViewModelUserImageUrl = null;
                }
                // Index 3 ties the user image URL to onChangeViewModelUserImageUrl and bit 0x8.
                updateLiveDataRegistration(3, ViewModelUserImageUrl);
                if (ViewModelUserImageUrl != null) {
                    viewModelUserImageUrlGet = (String) ViewModelUserImageUrl.getValue();
                } else {
                    viewModelUserImageUrlGet = null;
                }
            } else {
                viewModelUserImageUrlGet = null;
            }

            if ((dirtyFlags & 0x610L) != 0) {
                LiveData ViewModelUserTitle;
                if (viewModel != null) {
                    ViewModelUserTitle = viewModel.getUserTitle();
                } else {
                    ViewModelUserTitle = null;
                }
                // Index 4 ties the user title to onChangeViewModelUserTitle and bit 0x10.
                updateLiveDataRegistration(4, ViewModelUserTitle);
                if (ViewModelUserTitle != null) {
                    viewModelUserTitleGet = (String) ViewModelUserTitle.getValue();
                } else {
                    viewModelUserTitleGet = null;
                }
            } else {
                viewModelUserTitleGet = null;
            }

            if ((dirtyFlags & 0x620L) != 0) {
                LiveData ViewModelDeviceTitle;
                if (viewModel != null) {
                    ViewModelDeviceTitle = viewModel.getDeviceTitle();
                } else {
                    ViewModelDeviceTitle = null;
                }
                // Index 5 ties the device title to onChangeViewModelDeviceTitle and bit 0x20.
                updateLiveDataRegistration(5, ViewModelDeviceTitle);
                if (ViewModelDeviceTitle != null) {
                    viewModelDeviceTitleGet = (String) ViewModelDeviceTitle.getValue();
                } else {
                    viewModelDeviceTitleGet = null;
                }
            } else {
                viewModelDeviceTitleGet = null;
            }

            if ((dirtyFlags & 0x640L) != 0) {
                LiveData ViewModelDeviceImageRes;
                if (viewModel != null) {
                    ViewModelDeviceImageRes = viewModel.getDeviceImageRes();
                } else {
                    ViewModelDeviceImageRes = null;
                }
                updateLiveDataRegistration(6, ViewModelDeviceImageRes);
                if (ViewModelDeviceImageRes != null) {
                    // The value stays a boxed Integer, so a missing value can later clear the
                    // image instead of being unboxed into a resource id of 0.
                    viewModelDeviceImageResGet = (Integer) ViewModelDeviceImageRes.getValue();
                } else {
                    viewModelDeviceImageResGet = null;
                }
            } else {
                viewModelDeviceImageResGet = null;
            }

            if ((dirtyFlags & 0x680L) != 0) {
                LiveData ViewModelIsRefreshing;
                if (viewModel != null) {
                    ViewModelIsRefreshing = viewModel.isRefreshing();
                } else {
                    ViewModelIsRefreshing = null;
                }
                // Index 7 ties the refreshing flag to onChangeViewModelIsRefreshing and bit 0x80.
                updateLiveDataRegistration(7, ViewModelIsRefreshing);
                if (ViewModelIsRefreshing != null) {
                    // The Boolean may be null when there is no view model or no value yet. It is
                    // passed on unchanged.
                    viewModelIsRefreshingGet = (Boolean) ViewModelIsRefreshing.getValue();
                } else {
                    viewModelIsRefreshingGet = null;
                }
            } else {
                viewModelIsRefreshingGet = null;
            }

            if ((dirtyFlags & 0x700L) != 0) {
                LiveData ViewModelHeaderTitle;
                if (viewModel != null) {
                    ViewModelHeaderTitle = viewModel.getHeaderTitle();
                } else {
                    ViewModelHeaderTitle = null;
                }
                // Index 8 ties the header title to onChangeViewModelHeaderTitle and bit 0x100.
                updateLiveDataRegistration(8, ViewModelHeaderTitle);
                if (ViewModelHeaderTitle != null) {
                    viewModelHeaderTitleGet = (String) ViewModelHeaderTitle.getValue();
                } else {
                    viewModelHeaderTitleGet = null;
                }
            } else {
                viewModelHeaderTitleGet = null;
            }
        } else {
            // Reached when the snapshot holds none of bits 0 to 10, which is everything
            // mDirtyFlags can hold. Every apply step below is then skipped, so these values only
            // give the locals a definite assignment.
            viewModelHeaderTitleGet = null;
            viewModelUserSubtitleGet = null;
            notificationCount = 0;
            viewModelDeviceSubtitleGet = null;
            notificationsDrawable = null;
            viewModelUserImageUrlGet = null;
            viewModelIsRefreshingGet = null;
            viewModelDeviceImageResGet = null;
            viewModelDeviceTitleGet = null;
            viewModelUserTitleGet = null;
            hasNotifications = false;
        }

        // The badge shows the count only when there are notifications, otherwise it is cleared.
        String notificationBadgeText = (dirtyFlags & 0x4000L) != 0 ? String.valueOf(notificationCount) : null;
        // Same mask as the count block above. When it is clear, the badge is neither recomputed
        // nor applied, so the null here never reaches the view.
        long notificationFlags = dirtyFlags & 0x602L;
        if (notificationFlags != 0) {
            // With no notifications the badge gets an empty string rather than null. For example,
            // a count of 3 shows "3", while a count of 0 clears the text.
            if (!hasNotifications) {
                notificationBadgeText = "";
            }
        } else {
            notificationBadgeText = null;
        }

        // Listeners are attached only on a full rebind (0x400), which the constructor triggers
        // through invalidateAll. A new view model does not re-attach them, because every callback
        // reads this.viewModel when it fires.
        if ((dirtyFlags & 0x400L) != 0) {
            this.connectClickArea.setOnClickListener(this.clickCallback4);
            this.deviceClickArea.setOnClickListener(this.clickCallback3);
            this.thirdMenuItem.setOnClickListener(this.clickCallback7);
            this.secondMenuItem.setOnClickListener(this.clickCallback6);
            this.notificationsMenuItem.setOnClickListener(this.clickCallback5);
            this.fifthMenuItem.setOnClickListener(this.clickCallback9);
            this.fourthMenuItem.setOnClickListener(this.clickCallback8);
            this.userClickArea.setOnClickListener(this.clickCallback2);
            // bindOnRefresh connects the layout to refreshCallback1. From then on a pull gesture
            // ends in _internalCallbackOnRefresh with id 1.
            SwipeRefreshLayoutBindingKt.bindOnRefresh(this.refreshLayout, this.refreshCallback1);
        }
        if (notificationFlags != 0) {
            // The null check keeps a missing menu item from causing a crash when the drawable is
            // set. setBadgeText is still called with the same reference.
            AtmosMenuItem item = this.notificationsMenuItem;
            if (item != null) {
                // The drawable goes to the start side of the menu item. The badge text set next
                // goes to its right side.
                item.setDrawableStart(notificationsDrawable);
            }
            this.notificationsMenuItem.setRightText(notificationBadgeText);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // A null resource id clears the image through setImageDrawable(null), because
            // setImageResource takes a plain int and would fail to unbox null.
            if (viewModelDeviceImageResGet != null) {
                this.deviceImage.setImageResource(viewModelDeviceImageResGet);
            } else {
                this.deviceImage.setImageDrawable(null);
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Runs when the URL bit or the view model or full-rebind bits are set. A new view
            // model therefore reloads the image even when the URL is unchanged.
            ImageView view = this.userImage;
            // The placeholder drawable is built from the image view's own context on each pass that
            // touches this mask; it shows while no address is set.
            Drawable placeholder = AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_profile_image_placeholder);
            // An empty string is treated like a missing address, so Glide is never asked to load
            // it and the placeholder is shown directly.
            if (viewModelUserImageUrlGet == null || viewModelUserImageUrlGet.isEmpty()) {
                view.setImageDrawable(placeholder);
            } else {
                // Glide.with(view) ties the request to the view's lifecycle, the placeholder shows
                // until the image arrives, and into(view) replaces any earlier request still
                // running for the same view.
                Glide.with(view).load(viewModelUserImageUrlGet).placeholder(placeholder).into(view);
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Receives the Boolean exactly as it was read, null included.
            SwipeRefreshLayoutBindingKt.bindRefreshing(this.refreshLayout, viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text, so repeated passes do not reset it.
            TextViewBindingAdapter.setText(this.deviceSubtitleText, viewModelDeviceSubtitleGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.deviceTitleText, viewModelDeviceTitleGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // A null header title reaches the adapter unchanged when there is no view model or
            // LiveData value.
            TextViewBindingAdapter.setText(this.headerText, viewModelHeaderTitleGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.userSubtitleText, viewModelUserSubtitleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Like the other text updates, this runs only when its own bit, a new view model or a
            // full rebind is in the snapshot.
            TextViewBindingAdapter.setText(this.userTitleText, viewModelUserTitleGet);
        }
    }

    /**
     * Click ids come from the ClickListener fields: 2 user area, 3 device area, 4 connect area, 5
     * notifications, 6-9 the second to fifth menu items. A click before a view model is bound is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackView) {
        // Each case reads this.viewModel at click time. This is why a new view model works without
        // re-attaching listeners.
        ProfileViewModel viewModel;
        switch (callbackId) {
            case 2:
                viewModel = this.viewModel;
                boolean something = viewModel != null;
                if (something) {
                    // Publishes the user source's current value, read at click time, wrapped in a
                    // new Event.
                    viewModel.onUserClicked();
                }
                return;
            case 3:
                viewModel = this.viewModel;
                boolean something8 = viewModel != null;
                if (something8) {
                    viewModel.onDeviceClicked();
                }
                return;
            // The connect area triggers the same action as the device area.
            case 4:
                viewModel = this.viewModel;
                boolean something10 = viewModel != null;
                if (something10) {
                    viewModel.onDeviceClicked();
                }
                return;
            // The notifications menu item posts the open-account event, because clickCallback5 is
            // attached to notificationsMenuItem.
            case 5:
                viewModel = this.viewModel;
                boolean something15 = viewModel != null;
                if (something15) {
                    // A new Event object is created on every click, so two clicks in a row post
                    // two distinct values even though both wrap Unit. setValue runs on the main
                    // thread here, as LiveData requires, because clicks are delivered there.
                    viewModel.getOpenAccountEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                return;
            case 6:
                viewModel = this.viewModel;
                boolean something19 = viewModel != null;
                if (something19) {
                    // clickCallback6 is attached to secondMenuItem, so this posts the open-edit
                    // event.
                    viewModel.getOpenEditEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                return;
            case 7:
                viewModel = this.viewModel;
                boolean something25 = viewModel != null;
                if (something25) {
                    // clickCallback7 is attached to thirdMenuItem, so this posts the open-users
                    // event.
                    viewModel.getOpenUsersEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                return;
            case 8:
                viewModel = this.viewModel;
                boolean something31 = viewModel != null;
                if (something31) {
                    // clickCallback8 is attached to fourthMenuItem, so this posts the
                    // open-certifications event.
                    viewModel.getOpenCertificationsEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                return;
            case 9:
                viewModel = this.viewModel;
                boolean something39 = viewModel != null;
                if (something39) {
                    // clickCallback9 is attached to fifthMenuItem, so this posts the
                    // open-notifications event.
                    viewModel.getOpenNotificationsEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                return;
            // Id 1 belongs to the refresh callback and never comes through this method. Any other
            // unknown id is ignored.
            default:
        }
    }

    /**
     * There is only one refresh callback, so callbackId is not checked. With no view model, the
     * pull-to-refresh does nothing.
     */
    @Override
    public final void _internalCallbackOnRefresh(int callbackId) {
        // The view model is read into a local once, so the null check and the refresh call use the
        // same reference.
        ProfileViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }
}
