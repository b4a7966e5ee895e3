/*
 * Binds a device profile screen to a YourDeviceViewModel: it reads about two dozen LiveData values
 * from the view model, pushes them into buttons, menu items, an image and text views, and turns
 * clicks into calls or events on the view model. A LiveData change arrives through onFieldChange,
 * which sets that value's bit in mDirtyFlags through an onChange helper and asks for a rebind.
 * executeBindings then takes a snapshot of the bits, reads again only the LiveData whose bits are
 * set, registers them again and applies the matching view updates. mDirtyFlags is the shared
 * state, and every read or write of it is done under synchronized(this). Values only appear once
 * setViewModel has run, while click listeners are attached in the first full pass that the
 * constructor's invalidateAll schedules.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ble.Event;
import app.binding.ViewBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import kotlin.Unit;

/**
 * Implements OnClickListener.Listener so each OnClickListener built with an integer id routes its
 * clicks back to _internalCallbackOnClick with that id.
 */
public final class YourDeviceFragmentBindingImpl extends YourDeviceBinding implements OnClickListener.Listener {

    /**
     * Maps ids of layout views that have no bound expressions to slots 25 through 41 of the array
     * that mapBindings fills. Slots 0 through 24 hold the views the constructor casts and passes
     * to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // One bit per observed LiveData; 0x2000000 marks a new view model, 0x4000000 a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Each callback carries the fixed id in its name (1, 2 and 4 through 15), and
     * _internalCallbackOnClick switches on that id. They are created once in the constructor and
     * attached to views only in a pass where the full-rebind bit is set.
     */
    public final OnClickListener callback15;
    public final OnClickListener callback4;
    public final OnClickListener callback9;
    public final OnClickListener callback13;
    public final OnClickListener callback1;
    public final OnClickListener callback14;
    public final OnClickListener callback2;
    public final OnClickListener callback7;
    public final OnClickListener callback11;
    public final OnClickListener callback8;
    public final OnClickListener callback12;
    public final OnClickListener callback5;
    public final OnClickListener callback6;
    public final OnClickListener callback10;

    static {
        // Every slot number here must be below the 42 entries that mapBindings is told to allocate
        // in the public constructor.
        sViewsWithIds.put(R.id.cl_content, 25);
        sViewsWithIds.put(R.id.br_device_bottom, 26);
        sViewsWithIds.put(R.id.view_menu_background, 27);
        sViewsWithIds.put(R.id.space_menu_margin_top, 28);
        sViewsWithIds.put(R.id.view_product_info_background, 29);
        sViewsWithIds.put(R.id.tv_product_info, 30);
        sViewsWithIds.put(R.id.tv_firmware_version_title, 31);
        sViewsWithIds.put(R.id.br_firmware_version_bottom, 32);
        sViewsWithIds.put(R.id.tv_serial_number_title, 33);
        sViewsWithIds.put(R.id.br_serial_number_bottom, 34);
        sViewsWithIds.put(R.id.tv_device_name_title, 35);
        sViewsWithIds.put(R.id.br_device_name_bottom, 36);
        sViewsWithIds.put(R.id.tv_date_title, 37);
        sViewsWithIds.put(R.id.br_product_info_bottom, 38);
        sViewsWithIds.put(R.id.cl_empty_content, 39);
        sViewsWithIds.put(R.id.iv_empty, 40);
        sViewsWithIds.put(R.id.tv_empty, 41);
    }

    public YourDeviceFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 42 is the total slot count: 25 views used by expressions plus the 17 id-only views
        // above. It has to cover every index used by sViewsWithIds and by the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }

    private YourDeviceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Java matches these casts to YourDeviceBinding's constructor parameters by position, so
        // their order has to follow that signature. objs[0], the root ConstraintLayout, is not
        // passed and is handled separately below.
        super(bindingComponent, root, (AtmosButton) objs[7], (AtmosButton) objs[8]
                , (AtmosMenuItem) objs[12], (AtmosMenuItem) objs[18], (AtmosMenuItem) objs[23], (AtmosMenuItem) objs[15]
                , (AtmosMenuItem) objs[17], (AtmosMenuItem) objs[9], (AtmosMenuItem) objs[11], (AtmosMenuItem) objs[10]
                , (AtmosMenuItem) objs[13], (AtmosMenuItem) objs[16], (AtmosMenuItem) objs[14]
                , (ImageView) objs[4], (AtmosNav) objs[1], (NestedScrollView) objs[2], (NestedScrollView) objs[24]
                , (TextView) objs[22], (TextView) objs[6], (TextView) objs[21], (TextView) objs[5], (TextView) objs[19]
                , (TextView) objs[20], (View) objs[3]);
        // Clears each mapped view's tag once mapBindings has used it to find the view.
        this.btnConnect.setTag(null);
        this.btnConnected.setTag(null);
        this.itemMyList.setTag(null);
        this.itemUpdate.setTag(null);
        this.itemSettings.setTag(null);
        this.itemNotification.setTag(null);
        this.itemPersonal.setTag(null);
        this.itemSyncFenveTix.setTag(null);
        this.itemSyncGpsData.setTag(null);
        this.itemSyncSettings.setTag(null);
        this.itemTides.setTag(null);
        this.itemWatchFace.setTag(null);
        this.itemSyncWeatherData.setTag(null);
        this.ivDevice.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.nav.setTag(null);
        this.svContent.setTag(null);
        this.svEmpty.setTag(null);
        this.tvDate.setTag(null);
        this.tvHeaderSerialNumber.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvHeaderName.setTag(null);
        this.tvFirmwareVersion.setTag(null);
        this.tvSerialNumber.setTag(null);
        this.viewHeader.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the data binding library can
        // look up the binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        // The listeners only hold an id and this binding. They do nothing until executeBindings
        // attaches them to views.
        this.callback15 = new OnClickListener(this, 15);
        this.callback4 = new OnClickListener(this, 4);
        this.callback9 = new OnClickListener(this, 9);
        this.callback13 = new OnClickListener(this, 13);
        this.callback1 = new OnClickListener(this, 1);
        this.callback14 = new OnClickListener(this, 14);
        this.callback2 = new OnClickListener(this, 2);
        this.callback7 = new OnClickListener(this, 7);
        this.callback11 = new OnClickListener(this, 11);
        this.callback8 = new OnClickListener(this, 8);
        this.callback12 = new OnClickListener(this, 12);
        this.callback5 = new OnClickListener(this, 5);
        this.callback6 = new OnClickListener(this, 6);
        this.callback10 = new OnClickListener(this, 10);
        // Replaces the initial -1 flags with just the full-rebind bit and schedules the first
        // executeBindings pass, which wires all listeners and reads every LiveData.
        invalidateAll();
    }

    /**
     * Called when a LiveData registered under localFieldId changes. Slot numbers are the ones
     * passed to updateLiveDataRegistration in executeBindings. Returning true asks the base class
     * to schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Slot 0 is hasDevice and is handled inline rather than by a helper. It sets bit 0x1,
            // which the svContent/svEmpty step later reads.
            case 0:
                // Only field id 0, the id under which LiveData changes are reported, counts as a
                // change. Any other id leaves the flags untouched and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeIsPersonalVisible(fieldId);
            case 2:
                return onChangeSyncGpsDataText(fieldId);
            case 3:
                return onChangeIsSettingsEnabled(fieldId);
            case 4:
                return onChangeDisplayName(fieldId);
            case 5:
                return onChangeIsNotificationVisible(fieldId);
            case 6:
                return onChangeSyncFenveTixText(fieldId);
            case 7:
                return onChangeFirmwareVersion(fieldId);
            case 8:
                return onChangeIsSyncSettingsVisible(fieldId);
            case 9:
                return onChangeIsUpdateHighlighted(fieldId);
            case 10:
                return onChangeIsConnectEnabled(fieldId);
            case 11:
                return onChangeSerialNumber(fieldId);
            case 12:
                return onChangeDeviceName(fieldId);
            case 13:
                return onChangeIsUpdateVisible(fieldId);
            case 14:
                return onChangeProductDate(fieldId);
            case 15:
                return onChangeDeviceImageRes(fieldId);
            case 16:
                return onChangeIsSyncSettingsEnabled(fieldId);
            case 17:
                return onChangeIsSyncFenveTixEnabled(fieldId);
            case 18:
                return onChangeSyncSettingsText(fieldId);
            case 19:
                return onChangeIsConnected(fieldId);
            case 20:
                return onChangeIsSyncGpsDataEnabled(fieldId);
            case 21:
                return onChangeIsTidesAndWeatherVisible(fieldId);
            case 22:
                return onChangeIsWatchFaceVisible(fieldId);
            case 23:
                return onChangeUpdateText(fieldId);
            case 24:
                return onChangeIsUpdateEnabled(fieldId);
            default:
                return false;
        }
    }

    // Dispatches view clicks by the callback id given to each listener.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every branch reads this.viewModel when the click happens, so a click before
        // setViewModel, or after the model is set to null, is silently dropped.
        switch (sourceId) {
            case 1: {
                YourDeviceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The two nav buttons post a Unit-carrying Event to separate LiveData, one for
                    // left and one for right.
                    viewModel.getNavLeftClickEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 2: {
                YourDeviceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getNavRightClickEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 4: {
                YourDeviceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Cases 4, 5 and 7 through 13 all post to the same bluetoothCallback LiveData,
                    // and the observer tells them apart by the string wrapped in the Event. These
                    // strings must match whatever the observer compares against.
                    viewModel.getBluetoothCallback().setValue(new Event<>("BLUETOOTH_CALLBACK_CONNECT"));
                }
                break;
            }
            case 5: {
                YourDeviceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getBluetoothCallback().setValue(new Event<>("BLUETOOTH_CALLBACK_SYNC_DIVE_LOG"));
                }
                break;
            }
            case 6: {
                YourDeviceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getSyncSettingsEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 7: {
                YourDeviceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getBluetoothCallback().setValue(new Event<>("BLUETOOTH_CALLBACK_SYNC_GPS_DATA"));
                }
                break;
            }
            case 8: {
                YourDeviceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getBluetoothCallback().setValue(new Event<>("BLUETOOTH_CALLBACK_NAVIGATE_MY_LIST"));
                }
                break;
            }
            case 9: {
                YourDeviceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getBluetoothCallback().setValue(new Event<>("BLUETOOTH_CALLBACK_NAVIGATE_TIDES"));
                }
                break;
            }
            case 10: {
                YourDeviceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getBluetoothCallback().setValue(new Event<>("BLUETOOTH_CALLBACK_SYNC_WEATHER_DATA"));
                }
                break;
            }
            case 11: {
                YourDeviceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getBluetoothCallback().setValue(new Event<>("BLUETOOTH_CALLBACK_NAVIGATE_NOTIFICATION"));
                }
                break;
            }
            case 12: {
                YourDeviceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getBluetoothCallback().setValue(new Event<>("BLUETOOTH_CALLBACK_NAVIGATE_WATCH_FACE"));
                }
                break;
            }
            case 13: {
                YourDeviceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getBluetoothCallback().setValue(new Event<>("BLUETOOTH_CALLBACK_NAVIGATE_PERSONAL"));
                }
                break;
            }
            // Unlike the other cases, this one calls a view model method directly instead of
            // posting an event.
            case 14: {
                YourDeviceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Asks the server for a newer firmware than the watch's.
                    viewModel.checkFirmware();
                }
                break;
            }
            case 15: {
                YourDeviceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getSettingsEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Runs the scheduled rebind. It reads again only the LiveData whose bits are set, keeps each
     * registration current, and then applies only the view updates guarded by those same bits.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot of the flags and clearing them under the lock means that a change
        // arriving during this pass sets a fresh bit and triggers another pass, rather than being
        // wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        YourDeviceViewModel viewModel = this.viewModel;
        // These locals keep their null, false or 0 defaults unless their bit is dirty. Each apply
        // step below is guarded by the same mask that fills its local, so an unread default is
        // never pushed to a view.
        Boolean isUpdateEnabled = null;
        String displayName = null;
        String firmwareVersion = null;
        Boolean isPersonalVisible = null;
        Boolean isConnected = null;
        String deviceName = null;
        Integer deviceImageRes = null;
        String syncSettingsText = null;
        Boolean isWatchFaceVisible = null;
        Boolean isNotificationVisible = null;
        String syncFenveTixText = null;
        Boolean isUpdateVisible = null;
        Boolean isSyncFenveTixEnabled = null;
        int updateTextColor = 0;
        String updateText = null;
        boolean isNotConnected = false;
        Boolean isConnectEnabled = null;
        String productDate = null;
        Boolean isSyncSettingsVisible = null;
        Boolean isSettingsEnabled = null;
        Boolean isSyncGpsDataEnabled = null;
        Boolean isSyncSettingsEnabled = null;
        String syncGpsDataText = null;
        Boolean isTidesAndWeatherVisible = null;
        Boolean hasDevice = null;
        String serialNumber = null;
        // 0x7ffffff covers bits 0 through 26: the 25 LiveData bits, the view-model bit 0x2000000
        // and the full-rebind bit 0x4000000.
        if ((0x7ffffffL & dirtyFlags) != 0L) {
            // Each mask is the value's own bit plus 0x6000000, so a new view model or a full
            // rebind also reads it again. For example, hasDevice uses 0x1 | 0x6000000 = 0x6000001.
            if ((dirtyFlags & 0x6000001L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHasDevice();
                } else {
                    data = null;
                }
                // Registers data under slot 0 and replaces any LiveData held there before, so
                // after setViewModel the binding observes the new model's LiveData and its changes
                // reach onFieldChange case 0. Passing null removes the registration when there is
                // no view model.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    hasDevice = (Boolean) data.getValue();
                }
            }
            if ((dirtyFlags & 0x6000002L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.isPersonalVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    isPersonalVisible = (Boolean) data.getValue();
                }
            }
            if ((dirtyFlags & 0x6000004L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSyncGpsDataText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    syncGpsDataText = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x6000008L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.isSettingsEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    isSettingsEnabled = (Boolean) data.getValue();
                }
            }
            if ((dirtyFlags & 0x6000010L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDisplayName();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    displayName = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x6000020L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.isNotificationVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    isNotificationVisible = (Boolean) data.getValue();
                }
            }
            if ((dirtyFlags & 0x6000040L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSyncFenveTixText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    syncFenveTixText = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x6000080L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFirmwareVersion();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    firmwareVersion = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x6000100L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.isSyncSettingsVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    isSyncSettingsVisible = (Boolean) data.getValue();
                }
            }
            // Bit 0x200 selects a color rather than a value: true gives R.color.blue, while false
            // or null gives R.color.gray_latest, because safeUnbox turns null into false.
            long updateHighlightedDirty = dirtyFlags & 0x6000200L;
            if (updateHighlightedDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.isUpdateHighlighted();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                boolean isUpdateHighlighted = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (updateHighlightedDirty != 0L) {
                    dirtyFlags |= isUpdateHighlighted ? 0x10000000L : 0x8000000L;
                }
                AtmosMenuItem item;
                int colorRes;
                if (isUpdateHighlighted) {
                    item = itemUpdate;
                    colorRes = R.color.blue;
                } else {
                    item = itemUpdate;
                    colorRes = R.color.gray_latest;
                }
                // Resolves the color resource through the itemUpdate view's context, which
                // produces the color int that is later wrapped in a ColorStateList.
                updateTextColor = ViewDataBinding.getColorFromResource(item, colorRes);
            }
            if ((dirtyFlags & 0x6000400L) != 0L) {
                // Typed as LiveData<Boolean>, so this value needs no cast. A null value leaves
                // isConnectEnabled null, which later counts as disabled.
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.isConnectEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    isConnectEnabled = data.getValue();
                }
            }
            if ((dirtyFlags & 0x6000800L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSerialNumber();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                if (data != null) {
                    serialNumber = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x6001000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDeviceName();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                if (data != null) {
                    deviceName = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x6002000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.isUpdateVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                if (data != null) {
                    isUpdateVisible = (Boolean) data.getValue();
                }
            }
            if ((dirtyFlags & 0x6004000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getProductDate();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(14, data);
                if (data != null) {
                    productDate = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x6008000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDeviceImageRes();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(15, data);
                if (data != null) {
                    deviceImageRes = (Integer) data.getValue();
                }
            }
            if ((dirtyFlags & 0x6010000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.isSyncSettingsEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(16, data);
                if (data != null) {
                    isSyncSettingsEnabled = (Boolean) data.getValue();
                }
            }
            if ((dirtyFlags & 0x6020000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.isSyncFenveTixEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(17, data);
                if (data != null) {
                    isSyncFenveTixEnabled = (Boolean) data.getValue();
                }
            }
            if ((dirtyFlags & 0x6040000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSyncSettingsText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(18, data);
                if (data != null) {
                    syncSettingsText = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x6080000L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.isConnected();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(19, data);
                if (data != null) {
                    isConnected = data.getValue();
                }
                // safeUnbox maps null to false, so an unknown connection state counts as not
                // connected: isConnected null gives isNotConnected true.
                isNotConnected = !ViewDataBinding.safeUnbox(isConnected);
            }
            if ((dirtyFlags & 0x6100000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.isSyncGpsDataEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(20, data);
                if (data != null) {
                    isSyncGpsDataEnabled = (Boolean) data.getValue();
                }
            }
            if ((dirtyFlags & 0x6200000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.isTidesAndWeatherVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(21, data);
                if (data != null) {
                    isTidesAndWeatherVisible = (Boolean) data.getValue();
                }
            }
            if ((dirtyFlags & 0x6400000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.isWatchFaceVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(22, data);
                if (data != null) {
                    isWatchFaceVisible = (Boolean) data.getValue();
                }
            }
            if ((dirtyFlags & 0x6800000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getUpdateText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(23, data);
                if (data != null) {
                    updateText = (String) data.getValue();
                }
            }
            // isUpdateEnabled is bit 0x1000000, and 0x1000000 | 0x6000000 = 0x7000000, the mask
            // used here and at the apply step.
            if ((dirtyFlags & 0x7000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.isUpdateEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(24, data);
                if (data != null) {
                    isUpdateEnabled = (Boolean) data.getValue();
                }
            }
        }
        // Listeners are attached only on a full rebind, which happens after construction or
        // invalidateAll. setViewModel alone does not rewire them, and it does not need to, because
        // each callback reads this.viewModel when it fires.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            btnConnect.setOnClickListener(this.callback4);
            itemMyList.setOnClickListener(callback8);
            itemUpdate.setOnClickListener(this.callback14);
            itemSettings.setOnClickListener(this.callback15);
            itemNotification.setOnClickListener(callback11);
            itemPersonal.setOnClickListener(this.callback13);
            itemSyncFenveTix.setOnClickListener(callback5);
            itemSyncGpsData.setOnClickListener(this.callback7);
            itemSyncSettings.setOnClickListener(callback6);
            itemTides.setOnClickListener(this.callback9);
            itemWatchFace.setOnClickListener(callback12);
            itemSyncWeatherData.setOnClickListener(callback10);
            AtmosBindingAdapters.setNavOnLeft1ClickListener(nav, this.callback1);
            AtmosBindingAdapters.setNavOnRight1ClickListener(nav, this.callback2);
            // A long press on the watch's header asks whether to unpair it.
            this.viewHeader.setOnLongClickListener(v -> {
                YourDeviceViewModel vm = this.viewModel;
                if (vm != null) vm.getRemoveConfirmEvent().setValue(new Event<>(Unit.INSTANCE));
                // Returns false when there is no view model, so the long press is left unconsumed.
                return vm != null;
            });
        }
        if ((dirtyFlags & 0x6000400L) != 0L) {
            // Boolean.TRUE.equals treats null as false, so the button stays disabled until the
            // LiveData holds true.
            btnConnect.setEnabled(Boolean.TRUE.equals(isConnectEnabled));
        }
        if ((dirtyFlags & 0x6080000L) != 0L) {
            // The two buttons take opposite inputs from the same bit: btnConnect gets the derived
            // isNotConnected flag and btnConnected gets the raw Boolean.
            ViewBindingAdaptersKt.setVisibleWhenTrue(btnConnect, isNotConnected);
            ViewBindingAdaptersKt.setVisibleWhenTrue(btnConnected, isConnected);
        }
        if ((dirtyFlags & 0x7000000L) != 0L) {
            itemUpdate.setEnabled(Boolean.TRUE.equals(isUpdateEnabled));
        }
        if ((dirtyFlags & 0x6800000L) != 0L) {
            itemUpdate.setRightText(updateText);
        }
        if ((dirtyFlags & 0x6000200L) != 0L) {
            AtmosMenuItem item = itemUpdate;
            // ColorStateList.valueOf applies one color to every view state, so the update text
            // color does not change when the item is pressed or disabled.
            ColorStateList list = ColorStateList.valueOf(updateTextColor);
            if (item != null) {
                item.setRightTextColor(list);
            }
        }
        if ((dirtyFlags & 0x6002000L) != 0L) {
            ViewBindingAdaptersKt.setVisibleWhenTrue(itemUpdate, isUpdateVisible);
        }
        if ((dirtyFlags & 0x6000008L) != 0L) {
            itemSettings.setEnabled(Boolean.TRUE.equals(isSettingsEnabled));
        }
        if ((dirtyFlags & 0x6000020L) != 0L) {
            ViewBindingAdaptersKt.setVisibleWhenTrue(itemNotification, isNotificationVisible);
        }
        if ((dirtyFlags & 0x6000002L) != 0L) {
            ViewBindingAdaptersKt.setVisibleWhenTrue(itemPersonal, isPersonalVisible);
        }
        if ((dirtyFlags & 0x6020000L) != 0L) {
            itemSyncFenveTix.setEnabled(Boolean.TRUE.equals(isSyncFenveTixEnabled));
        }
        if ((dirtyFlags & 0x6000040L) != 0L) {
            itemSyncFenveTix.setRightText(syncFenveTixText);
        }
        if ((dirtyFlags & 0x6100000L) != 0L) {
            itemSyncGpsData.setEnabled(Boolean.TRUE.equals(isSyncGpsDataEnabled));
        }
        if ((dirtyFlags & 0x6000004L) != 0L) {
            itemSyncGpsData.setRightText(syncGpsDataText);
        }
        if ((dirtyFlags & 0x6010000L) != 0L) {
            itemSyncSettings.setEnabled(Boolean.TRUE.equals(isSyncSettingsEnabled));
        }
        if ((dirtyFlags & 0x6040000L) != 0L) {
            itemSyncSettings.setRightText(syncSettingsText);
        }
        if ((dirtyFlags & 0x6000100L) != 0L) {
            ViewBindingAdaptersKt.setVisibleWhenTrue(itemSyncSettings, isSyncSettingsVisible);
        }
        if ((dirtyFlags & 0x6200000L) != 0L) {
            // A single flag controls two menu items, the tides item and the weather-sync item, so
            // they always show or hide together.
            ViewBindingAdaptersKt.setVisibleWhenTrue(itemTides, isTidesAndWeatherVisible);
            ViewBindingAdaptersKt.setVisibleWhenTrue(itemSyncWeatherData, isTidesAndWeatherVisible);
        }
        if ((0x6400000L & dirtyFlags) != 0L) {
            ViewBindingAdaptersKt.setVisibleWhenTrue(itemWatchFace, isWatchFaceVisible);
        }
        if ((0x6008000L & dirtyFlags) != 0L) {
            // A null resource id skips the call, so ivDevice keeps whatever image it last showed.
            if (deviceImageRes != null) ivDevice.setImageResource(deviceImageRes);
        }
        if ((dirtyFlags & 0x6000001L) != 0L) {
            ViewBindingAdaptersKt.setVisibleWhenTrue(svContent, hasDevice);
            // svEmpty is hidden only when hasDevice is exactly TRUE, so while hasDevice is false
            // or null the empty view is visible.
            this.svEmpty.setVisibility(Boolean.TRUE.equals(hasDevice) ? View.GONE : View.VISIBLE);
        }
        if ((0x6004000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvDate, productDate);
        }
        if ((0x6000800L & dirtyFlags) != 0L) {
            // The same serial number fills both the header line and the product info row.
            TextViewBindingAdapter.setText(tvHeaderSerialNumber, serialNumber);
            TextViewBindingAdapter.setText(this.tvSerialNumber, serialNumber);
        }
        if ((0x6001000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvDeviceName, deviceName);
        }
        if ((dirtyFlags & 0x6000010L) != 0L) {
            TextViewBindingAdapter.setText(this.tvHeaderName, displayName);
        }
        if ((dirtyFlags & 0x6000080L) != 0L) {
            TextViewBindingAdapter.setText(this.tvFirmwareVersion, firmwareVersion);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            // The cast throws ClassCastException if a caller passes something other than a
            // YourDeviceViewModel for this id. Any other variable id returns false, meaning this
            // layout has no such variable.
            setViewModel((YourDeviceViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the model, marks bit 0x2000000 so every LiveData mask in executeBindings matches,
     * notifies observers of property 7 and schedules a rebind.
     */
    @Override
    public final void setViewModel(YourDeviceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Stores the view model before setting the bit, so the rebind that follows reads the
            // new model's LiveData.
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Each onChange helper below sets its LiveData's single bit when the field id is 0. Here bit
     * 0x8000 (slot 15) makes the next pass read deviceImageRes and call ivDevice.setImageResource.
     */
    public final boolean onChangeDeviceImageRes(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 (slot 12) refreshes tvDeviceName in the product info section.
     */
    public final boolean onChangeDeviceName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 (slot 4) refreshes the header name tvHeaderName. This value is separate from
     * deviceName, which fills tvDeviceName.
     */
    public final boolean onChangeDisplayName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 (slot 7) refreshes tvFirmwareVersion.
     */
    public final boolean onChangeFirmwareVersion(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 (slot 9) recomputes the update item's right-text color, blue when the value is
     * true and gray otherwise.
     */
    public final boolean onChangeIsUpdateHighlighted(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800000 (slot 23) refreshes the right-hand text on itemUpdate.
     */
    public final boolean onChangeUpdateText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 (slot 3) toggles whether itemSettings is enabled.
     */
    public final boolean onChangeIsSettingsEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80000 (slot 19) updates both btnConnect and btnConnected, since both depend on the
     * connection state.
     */
    public final boolean onChangeIsConnected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 (slot 10) toggles whether btnConnect is enabled, independently of the connect
     * button's visibility.
     */
    public final boolean onChangeIsConnectEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000000 (slot 24) toggles whether itemUpdate is enabled. It is the highest LiveData
     * bit, just below the view-model bit 0x2000000.
     */
    public final boolean onChangeIsUpdateEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 (slot 5) shows or hides itemNotification.
     */
    public final boolean onChangeIsNotificationVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 (slot 1) shows or hides itemPersonal.
     */
    public final boolean onChangeIsPersonalVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 (slot 8) shows or hides itemSyncSettings. Whether the item is enabled is tracked
     * separately at bit 0x10000.
     */
    public final boolean onChangeIsSyncSettingsVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20000 (slot 17) toggles whether itemSyncFenveTix is enabled.
     */
    public final boolean onChangeIsSyncFenveTixEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100000 (slot 20) toggles whether itemSyncGpsData is enabled.
     */
    public final boolean onChangeIsSyncGpsDataEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10000 (slot 16) toggles whether itemSyncSettings is enabled.
     */
    public final boolean onChangeIsSyncSettingsEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200000 (slot 21) shows or hides both itemTides and itemSyncWeatherData.
     */
    public final boolean onChangeIsTidesAndWeatherVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400000 (slot 22) shows or hides itemWatchFace.
     */
    public final boolean onChangeIsWatchFaceVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000 (slot 14) refreshes tvDate with the product date string.
     */
    public final boolean onChangeProductDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 (slot 11) refreshes both serial number text views, because both read the same
     * value.
     */
    public final boolean onChangeSerialNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 (slot 6) refreshes the right-hand text on itemSyncFenveTix.
     */
    public final boolean onChangeSyncFenveTixText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 (slot 2) refreshes the right-hand text on itemSyncGpsData.
     */
    public final boolean onChangeSyncGpsDataText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40000 (slot 18) refreshes the right-hand text on itemSyncSettings.
     */
    public final boolean onChangeSyncSettingsText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 (slot 13) shows or hides itemUpdate.
     */
    public final boolean onChangeIsUpdateVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true while any bit is set. Before the first pass this includes the initial -1, and
     * it also includes a bit raised by a LiveData change or setViewModel that executeBindings has
     * not yet cleared.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 67108864 is 0x4000000, the full-rebind bit alone. It makes the next pass attach
            // every listener and, because each LiveData mask includes this bit, read every value
            // again.
            mDirtyFlags = 67108864L;
        }
        requestRebind();
    }
}
