/*
 * Binds the watch-face editor screen's views to a WatchfaceEditorViewModel: fifteen of its
 * LiveData values go into menu items, icons, texts and the navigation bar, and clicks become
 * events on that view model. All pending work is kept in the mDirtyFlags bit mask. onFieldChange
 * and the markDirtyField methods set one bit per LiveData, while setViewModel and invalidateAll
 * set the view-model and full-rebind bits. executeBindings takes and clears the mask, then
 * refreshes only the views whose bits are set. Each LiveData is registered in executeBindings
 * under the index that later comes back as onFieldChange's fieldId, so index n and bit 1<<n must
 * stay paired.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdaptersKt;
import app.ble.Event;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;

/**
 * Implements OnClickListener.Listener so each click listener made in the constructor can call back
 * into _internalCallbackOnClick with its own id.
 */
public final class WatchfaceEditorBindingImpl extends WatchfaceEditorBinding implements OnClickListener.Listener {

    /**
     * Maps the ids of four views that have no binding expression to slots 13 to 16 of the 17-slot
     * array that mapBindings fills. Slot 15 is cast to ImageView in the private constructor, so a
     * changed slot number must be changed there too.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.nsv, 13);
        sViewsWithIds.put(R.id.cl_content, 14);
        sViewsWithIds.put(R.id.iv_custom_background, 15);
        sViewsWithIds.put(R.id.view_complications_menu_background, 16);
    }

    /**
     * Has mapBindings walk the inflated view tree into a 17-element array, using sViewsWithIds for
     * the views found by id, then hands that array to the private constructor.
     */
    public WatchfaceEditorBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private WatchfaceEditorBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slot numbers fix which view each base-class field receives. Slot 2 is not passed up;
        // it is kept in this class as ivPreview.
        super(bindingComponent, view, ((AtmosMenuItem) bindings[8]),
                ((AtmosMenuItem) bindings[10]),
                ((AtmosMenuItem) bindings[11]),
                ((AtmosMenuItem) bindings[12]),
                ((ConstraintLayout) bindings[0]),
                ((ImageView) bindings[3]),
                ((ImageView) bindings[5]),
                ((ImageView) bindings[15]),
                ((ImageView) bindings[6]),
                ((ImageView) bindings[4]),
                ((AtmosNav) bindings[1]),
                ((TextView) bindings[7]),
                ((TextView) bindings[9]));
        // invalidateAll at the end of the constructor replaces this value, leaving only the
        // full-rebind bit 0x10000 set before the first executeBindings.
        this.mDirtyFlags = -1L;
        // setTag(null) clears the tag each bound view carried in the inflated layout, which
        // mapBindings used to place it in the array.
        menuItem1.setTag(null);
        menuItem2.setTag(null);
        menuItem3.setTag(null);
        menuItem4.setTag(null);
        constraintLayout.setTag(null);
        imageView1.setTag(null);
        imageView2.setTag(null);
        imageView4.setTag(null);
        imageView5.setTag(null);
        // ivPreview is the one bound view the base class does not receive, so it is assigned here
        // from slot 2.
        ivPreview = (ImageView) bindings[2];
        ivPreview.setTag(null);
        navigation.setTag(null);
        textView1.setTag(null);
        textView2.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code that holds only the
        // view can get the binding back.
        view.setTag(R.id.dataBinding, this);
        // The number given to each OnClickListener is the id that comes back through handleCallback.
        // It must match a case there: 1 is navigation, 2 is ivPreview, and 3 to 6 are menuItem1 to
        // menuItem4.
        mCallbackItem5 = new OnClickListener(this, 5);
        mCallbackItem1 = new OnClickListener(this, 1);
        mCallbackItem6 = new OnClickListener(this, 6);
        mCallbackItem2 = new OnClickListener(this, 2);
        mCallbackItem3 = new OnClickListener(this, 3);
        mCallbackItem4 = new OnClickListener(this, 4);
        // Sets bit 0x10000 and asks for a rebind, so the first executeBindings pass reads every
        // LiveData and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Called when a LiveData registered under fieldId changes. It turns the id into dirty bit
     * 1<<fieldId (0 gives 0x1, 9 gives 0x200, 14 gives 0x4000) and returns true when a rebind is
     * needed. Any fieldId outside 0 to 14 returns false and marks nothing.
     */
    @Override
    protected final boolean onFieldChange(int fieldId, Object localFieldObject, int index) {
        boolean flag = false;
        switch (fieldId) {
            case 1: // '\001'
                return markDirtyField1(index);

            case 2: // '\002'
                return markDirtyField2(index);

            case 3: // '\003'
                return markDirtyField3(index);

            case 4: // '\004'
                return markDirtyField4(index);

            case 5: // '\005'
                return markDirtyField5(index);

            case 6: // '\006'
                return markDirtyField6(index);

            case 7: // '\007'
                return markDirtyField7(index);

            case 8: // '\b'
                return markDirtyField8(index);

            case 9: // '\t'
                return markDirtyField9(index);

            case 10: // '\n'
                return markDirtyField10(index);

            case 11: // '\013'
                return markDirtyField11(index);

            case 12: // '\f'
                return markDirtyField12(index);

            case 13: // '\r'
                return markDirtyField13(index);

            case 14: // '\016'
                return markDirtyField14(index);

            case 0: // '\0'
                // Only index 0 marks the bit; any other index leaves the flags as they are and
                // returns false. Each markDirtyField method keeps the same rule.
                if (index == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    flag = true;
                }
                return flag;
        }
        return false;
    }

    /**
     * Receives the id of the OnClickListener that fired and pushes a new Event onto the view
     * model. Every case checks viewModel for null first and does nothing when it is null, so a
     * click before setViewModel is dropped. An id outside 1 to 6 matches no case and has no
     * effect.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View callbackArg_0) {
        boolean flag1 = true;
        WatchfaceEditorViewModel watchfaceeditorviewmodel;
        switch (i) {
            case 1: // '\001'
                watchfaceeditorviewmodel = viewModel;
                // flag ends up true exactly when viewModel is non-null, since flag1 starts true
                // and is never changed; each case repeats this pattern.
                boolean flag = flag1;
                if (watchfaceeditorviewmodel == null)
                    flag = false;
                if (flag) {
                    // setValue delivers the Event to observers at once and, as LiveData requires,
                    // must run on the main thread, which is where view clicks arrive. Cases 3 to 6
                    // send their own command strings the same way.
                    watchfaceeditorviewmodel.getBluetoothCallback().setValue(new Event<>("BLUETOOTH_CALLBACK_SET_AS_CURRENT"));
                    return;
                }
                break;

            case 2: // '\002'
                watchfaceeditorviewmodel = viewModel;
                boolean flag2 = flag1;
                if (watchfaceeditorviewmodel == null)
                    flag2 = false;
                if (flag2) {
                    // Unlike the other cases this uses postValue, which queues the Event for the
                    // main thread. Observers therefore see it only after this click handler has
                    // returned.
                    watchfaceeditorviewmodel.getPreviewClickEvent().postValue(new Event<>(kotlin.Unit.INSTANCE));
                    return;
                }
                break;

            case 3: // '\003'
                watchfaceeditorviewmodel = viewModel;
                boolean flag3 = flag1;
                if (watchfaceeditorviewmodel == null)
                    flag3 = false;
                if (flag3) {
                    watchfaceeditorviewmodel.getBluetoothCallback().setValue(new Event<>("BLUETOOTH_CALLBACK_OPEN_IMAGE_DOCUMENT"));
                    return;
                }
                break;

            case 4: // '\004'
                watchfaceeditorviewmodel = viewModel;
                boolean flag4 = flag1;
                if (watchfaceeditorviewmodel == null)
                    flag4 = false;
                if (flag4) {
                    watchfaceeditorviewmodel.getBluetoothCallback().setValue(new Event<>("BLUETOOTH_CALLBACK_SET_BATTERY_VISIBLE"));
                    return;
                }
                break;

            case 5: // '\005'
                watchfaceeditorviewmodel = viewModel;
                boolean flag5 = flag1;
                if (watchfaceeditorviewmodel == null)
                    flag5 = false;
                if (flag5) {
                    watchfaceeditorviewmodel.getBluetoothCallback().setValue(new Event<>("BLUETOOTH_CALLBACK_SET_DIVE_MODE_VISIBLE"));
                    return;
                }
                break;

            case 6: // '\006'
                watchfaceeditorviewmodel = viewModel;
                boolean flag6 = flag1;
                if (watchfaceeditorviewmodel == null)
                    flag6 = false;
                if (flag6) {
                    watchfaceeditorviewmodel.getBluetoothCallback().setValue(new Event<>("BLUETOOTH_CALLBACK_RESET_STYLE"));
                    return;
                }
                break;
        }
    }

    /**
     * Brings the views up to date for the bits set since the last pass. The first block reads each
     * LiveData whose own bit, 0x8000 or 0x10000 is set, and registers it again under its field
     * index. The middle blocks derive the two switch drawables, and the last block writes only the
     * views whose masks match. A value whose bit is clear stays null or 0 and is not written, so
     * those views keep what an earlier pass gave them.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the same lock means a change that arrives while this
        // pass runs sets a fresh bit and starts another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WatchfaceEditorViewModel watchfaceeditorviewmodel = viewModel;
        int rightTextColor;
        String imageOptionText;
        Boolean imageOptionEnabled;
        Boolean imageOptionsVisible;
        Boolean diveModeOptionVisible;
        Boolean busy;
        Integer firstIcon;
        Boolean batteryOptionVisible;
        Boolean hintVisible;
        boolean isBusy;
        Integer batteryIcon;
        String rightText;
        LiveData diveModeVisibleData;
        String title;
        LiveData batteryVisibleData;
        Boolean batteryVisible;
        Integer secondIcon;
        Boolean diveModeVisible;
        Integer diveModeIcon;
        // 0x1ffff covers bits 0 to 16: the fifteen LiveData bits, the view-model bit 0x8000 and
        // the full-rebind bit 0x10000. When none of them is set, the else branch below clears
        // every local.
        if ((0x1ffffL & dirtyFlags) != 0L) {
            // Each LiveData uses the mask formed by its own bit | 0x8000 | 0x10000. Here 0x18001
            // means diveModeVisible changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x18001L) != 0L) {
                if (watchfaceeditorviewmodel != null) {
                    diveModeVisibleData = watchfaceeditorviewmodel.getDiveModeVisible();
                } else {
                    diveModeVisibleData = null;
                }
                // Registering under index 0 is what makes a later change of this LiveData come
                // back as onFieldChange(0, ...), which sets bit 0x1. Each later block uses its own
                // index n, paired with bit 1<<n.
                updateLiveDataRegistration(0, diveModeVisibleData);
                // With a null view model, both the LiveData and its value stay null, and the views
                // below are then set from null.
                if (diveModeVisibleData != null)
                    diveModeVisible = (Boolean) diveModeVisibleData.getValue();
                else
                    diveModeVisible = null;
            } else {
                diveModeVisibleData = null;
                diveModeVisible = null;
            }
            if ((dirtyFlags & 0x18002L) != 0L) {
                if (watchfaceeditorviewmodel != null) {
                    batteryVisibleData = watchfaceeditorviewmodel.getBatteryVisible();
                } else {
                    batteryVisibleData = null;
                }
                updateLiveDataRegistration(1, batteryVisibleData);
                if (batteryVisibleData != null)
                    batteryVisible = (Boolean) batteryVisibleData.getValue();
                else
                    batteryVisible = null;
            } else {
                batteryVisibleData = null;
                batteryVisible = null;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                LiveData livedata;
                if (watchfaceeditorviewmodel != null) {
                    livedata = watchfaceeditorviewmodel.getBatteryOptionVisible();
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(2, livedata);
                if (livedata != null)
                    batteryOptionVisible = (Boolean) livedata.getValue();
                else
                    batteryOptionVisible = null;
            } else {
                batteryOptionVisible = null;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                LiveData livedata;
                if (watchfaceeditorviewmodel != null) {
                    livedata = watchfaceeditorviewmodel.getTitle();
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(3, livedata);
                if (livedata != null)
                    title = (String) livedata.getValue();
                else
                    title = null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                LiveData livedata;
                if (watchfaceeditorviewmodel != null) {
                    livedata = watchfaceeditorviewmodel.getDiveModeOptionVisible();
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(4, livedata);
                if (livedata != null)
                    diveModeOptionVisible = (Boolean) livedata.getValue();
                else
                    diveModeOptionVisible = null;
            } else {
                diveModeOptionVisible = null;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                LiveData livedata;
                if (watchfaceeditorviewmodel != null) {
                    livedata = watchfaceeditorviewmodel.getDiveModeIcon();
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(5, livedata);
                if (livedata != null)
                    diveModeIcon = (Integer) livedata.getValue();
                else
                    diveModeIcon = null;
            } else {
                diveModeIcon = null;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                LiveData livedata;
                if (watchfaceeditorviewmodel != null) {
                    livedata = watchfaceeditorviewmodel.getSecondIcon();
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(6, livedata);
                if (livedata != null)
                    secondIcon = (Integer) livedata.getValue();
                else
                    secondIcon = null;
            } else {
                secondIcon = null;
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                LiveData livedata;
                if (watchfaceeditorviewmodel != null) {
                    livedata = watchfaceeditorviewmodel.getFirstIcon();
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(7, livedata);
                if (livedata != null)
                    firstIcon = (Integer) livedata.getValue();
                else
                    firstIcon = null;
            } else {
                firstIcon = null;
            }
            // isCurrent picks both the right-hand navigation text and its color. A value of true
            // gives R.string.btn_all_devices_current in R.color.gray40. A value of false or null
            // gives R.string.btn_all_devices_set_as_current in R.color.blue, because safeUnbox
            // turns null into false.
            long currentDirty = dirtyFlags & 0x18100L;
            if (currentDirty != 0L) {
                LiveData livedata;
                if (watchfaceeditorviewmodel != null) {
                    livedata = watchfaceeditorviewmodel.isCurrent();
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(8, livedata);
                boolean current = ViewDataBinding.safeUnbox(livedata != null ? (Boolean) livedata.getValue() : null);
                if (currentDirty != 0L) {
                    long l3;
                    long l4;
                    if (current)
                        l3 = 0x400000L;
                    else
                        l3 = 0x200000L;
                    dirtyFlags |= l3;
                    if (current)
                        l4 = 0x4000000L;
                    else
                        l4 = 0x2000000L;
                    dirtyFlags |= l4;
                }
                rightText = navigation.getResources().getString(current ? R.string.btn_all_devices_current
                        : R.string.btn_all_devices_set_as_current);
                rightTextColor = ViewDataBinding.getColorFromResource(navigation, current ? R.color.gray40 : R.color.blue);
            } else {
                rightTextColor = 0;
                rightText = null;
            }
            // The busy state is also needed to redraw the two switch rows, so this mask takes
            // their LiveData bits as well. 0x18203 adds 0x1 and 0x2, so a change of
            // diveModeVisible or batteryVisible alone still rereads isBusy.
            if ((dirtyFlags & 0x18203L) != 0L) {
                LiveData livedata;
                if (watchfaceeditorviewmodel != null) {
                    livedata = watchfaceeditorviewmodel.isBusy();
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(9, livedata);
                if (livedata != null)
                    busy = (Boolean) livedata.getValue();
                else
                    busy = null;
                // safeUnbox maps null to false, so an unset busy value counts as not busy.
                isBusy = ViewDataBinding.safeUnbox(busy);
                // If the dive-mode row needs redrawing and the model is not busy, bit 0x20000 is
                // added to the local flags. That bit is what lets the dive-mode switch drawable be
                // loaded further down; 0x40000 marks the busy case instead.
                if ((dirtyFlags & 0x18201L) != 0L) {
                    long l5;
                    if (isBusy)
                        l5 = 0x40000L;
                    else
                        l5 = 0x20000L;
                    dirtyFlags |= l5;
                }
                // The battery row follows the same rule: not busy adds 0x800000, which lets the
                // battery switch drawable be loaded, and busy adds 0x1000000.
                if ((dirtyFlags & 0x18202L) != 0L) {
                    long l6;
                    if (isBusy)
                        l6 = 0x1000000L;
                    else
                        l6 = 0x800000L;
                    dirtyFlags |= l6;
                }
            } else {
                busy = null;
                isBusy = false;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                LiveData livedata;
                if (watchfaceeditorviewmodel != null) {
                    livedata = watchfaceeditorviewmodel.getHintVisible();
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(10, livedata);
                if (livedata != null)
                    hintVisible = (Boolean) livedata.getValue();
                else
                    hintVisible = null;
            } else {
                hintVisible = null;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                LiveData livedata;
                if (watchfaceeditorviewmodel != null) {
                    livedata = watchfaceeditorviewmodel.getBatteryIcon();
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(11, livedata);
                if (livedata != null)
                    batteryIcon = (Integer) livedata.getValue();
                else
                    batteryIcon = null;
            } else {
                batteryIcon = null;
            }
            if ((dirtyFlags & 0x19000L) != 0L) {
                LiveData livedata;
                if (watchfaceeditorviewmodel != null) {
                    livedata = watchfaceeditorviewmodel.getImageOptionsVisible();
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(12, livedata);
                if (livedata != null)
                    imageOptionsVisible = (Boolean) livedata.getValue();
                else
                    imageOptionsVisible = null;
            } else {
                imageOptionsVisible = null;
            }
            if ((dirtyFlags & 0x1a000L) != 0L) {
                LiveData livedata;
                if (watchfaceeditorviewmodel != null) {
                    livedata = watchfaceeditorviewmodel.getImageOptionText();
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(13, livedata);
                if (livedata != null)
                    imageOptionText = (String) livedata.getValue();
                else
                    imageOptionText = null;
            } else {
                imageOptionText = null;
            }
            if ((dirtyFlags & 0x1c000L) != 0L) {
                LiveData livedata;
                if (watchfaceeditorviewmodel != null) {
                    livedata = watchfaceeditorviewmodel.getImageOptionEnabled();
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(14, livedata);
                if (livedata != null)
                    imageOptionEnabled = (Boolean) livedata.getValue();
                else
                    imageOptionEnabled = null;
            } else {
                imageOptionEnabled = null;
            }
        } else {
            // Nothing this method watches has changed. Every local is cleared, and each later
            // block is guarded by the same bits, so no view is written.
            imageOptionEnabled = null;
            imageOptionText = null;
            imageOptionsVisible = null;
            batteryIcon = null;
            busy = null;
            rightText = null;
            secondIcon = null;
            title = null;
            diveModeOptionVisible = null;
            batteryOptionVisible = null;
            firstIcon = null;
            diveModeIcon = null;
            diveModeVisibleData = null;
            batteryVisibleData = null;
            rightTextColor = 0;
            hintVisible = null;
            isBusy = false;
            diveModeVisible = null;
            batteryVisible = null;
        }
        // This bit is only set by the not-busy branch above. For example, busy false with a
        // diveModeVisible change gives dirty 0x1 | 0x20000, so the drawable is loaded. Busy true
        // gives 0x40000 instead, and this block is skipped.
        long diveModeSwitchDirty = dirtyFlags & 0x20000L;
        Drawable drawable;
        if (diveModeSwitchDirty != 0L) {
            if (watchfaceeditorviewmodel != null) {
                // The LiveData is fetched again because, when only the busy bit 0x200 was set, the
                // earlier dive-mode block ran its else branch and left diveModeVisibleData null.
                // Registering index 0 again keeps this LiveData observed.
                diveModeVisibleData = watchfaceeditorviewmodel.getDiveModeVisible();
            }
            updateLiveDataRegistration(0, diveModeVisibleData);
            if (diveModeVisibleData != null)
                diveModeVisible = (Boolean) diveModeVisibleData.getValue();
            // A null value counts as off, which gives ic_switch_off.
            boolean diveModeOn = ViewDataBinding.safeUnbox(diveModeVisible);
            if (diveModeSwitchDirty != 0L) {
                long l10;
                if (diveModeOn)
                    l10 = 0x100000L;
                else
                    l10 = 0x80000L;
                dirtyFlags |= l10;
            }
            Context context;
            int drawableId;
            if (diveModeOn) {
                context = menuItem3.getContext();
                drawableId = R.drawable.ic_switch_on;
            } else {
                context = menuItem3.getContext();
                drawableId = R.drawable.ic_switch_off;
            }
            // AppCompatResources resolves the drawable against menuItem3's context. Both branches
            // use that same context; only the resource id differs.
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
        } else {
            drawable = null;
        }
        // Mirrors the dive-mode block for menuItem2, gated by bit 0x800000 from the not-busy
        // battery branch.
        long batterySwitchDirty = dirtyFlags & 0x800000L;
        Drawable drawable1;
        if (batterySwitchDirty != 0L) {
            if (watchfaceeditorviewmodel != null) {
                // Fetched again for the same reason as the dive-mode block: a busy-only change
                // leaves batteryVisibleData null from the first block.
                batteryVisibleData = watchfaceeditorviewmodel.getBatteryVisible();
            }
            updateLiveDataRegistration(1, batteryVisibleData);
            if (batteryVisibleData != null) {
                batteryVisible = (Boolean) batteryVisibleData.getValue();
            }
            boolean batteryOn = ViewDataBinding.safeUnbox(batteryVisible);
            if (batterySwitchDirty != 0L) {
                long l11;
                if (batteryOn)
                    l11 = 0x10000000L;
                else
                    l11 = 0x8000000L;
                dirtyFlags |= l11;
            }
            Context context;
            int drawableId;
            if (batteryOn) {
                context = menuItem2.getContext();
                drawableId = R.drawable.ic_switch_on;
            } else {
                context = menuItem2.getContext();
                drawableId = R.drawable.ic_switch_off;
            }
            drawable1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
        } else {
            drawable1 = null;
        }
        // Background for the dive-mode row: null while busy, otherwise the switch drawable chosen
        // above. When not busy under this mask, 0x20000 was always added, so drawable has already
        // been loaded.
        long diveModeBackgroundDirty = dirtyFlags & 0x18201L;
        Drawable drawable2;
        if (diveModeBackgroundDirty != 0L) {
            if (isBusy) {
                drawable2 = null;
            } else {
                drawable2 = drawable;
            }
        } else {
            drawable2 = null;
        }
        // Background for the battery row, following the same rule as the dive-mode row but using
        // drawable1.
        long batteryBackgroundDirty = dirtyFlags & 0x18202L;
        Drawable drawable3;
        if (batteryBackgroundDirty != 0L) {
            if (isBusy) {
                drawable3 = null;
            } else {
                drawable3 = drawable1;
            }
        } else {
            drawable3 = null;
        }
        // Click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x10000L) != 0L) {
            menuItem1.setOnClickListener(mCallbackItem3);
            menuItem2.setOnClickListener(mCallbackItem4);
            menuItem3.setOnClickListener(mCallbackItem5);
            menuItem4.setOnClickListener(mCallbackItem6);
            ivPreview.setOnClickListener(mCallbackItem2);
            // The navigation bar's right-hand action gets its listener through a binding adapter
            // instead of setOnClickListener.
            AtmosBindingAdapters.setNavOnRight1ClickListener(navigation, mCallbackItem1);
        }
        if ((dirtyFlags & 0x1c000L) != 0L) {
            // Only an explicit TRUE enables the image option; false or null disables it.
            menuItem1.setEnabled(Boolean.TRUE.equals(imageOptionEnabled));
        }
        if ((dirtyFlags & 0x1a000L) != 0L) {
            menuItem1.setLeftText(imageOptionText);
        }
        if ((dirtyFlags & 0x19000L) != 0L) {
            // One visibility value drives three views, so menuItem1, menuItem4 and textView1
            // appear and hide together.
            ViewBindingAdaptersKt.setVisibleWhenTrue(menuItem1, imageOptionsVisible);
            ViewBindingAdaptersKt.setVisibleWhenTrue(menuItem4, imageOptionsVisible);
            ViewBindingAdaptersKt.setVisibleWhenTrue(textView1, imageOptionsVisible);
        }
        if (batteryBackgroundDirty != 0L) {
            menuItem2.setBackground(drawable3);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            // This is the opposite rule to menuItem1: these three rows stay enabled unless busy is
            // exactly TRUE, so a null busy value leaves them enabled.
            menuItem2.setEnabled(!Boolean.TRUE.equals(busy));
            menuItem3.setEnabled(!Boolean.TRUE.equals(busy));
            menuItem4.setEnabled(!Boolean.TRUE.equals(busy));
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            ViewBindingAdaptersKt.setVisibleWhenTrue(menuItem2, batteryOptionVisible);
        }
        if (diveModeBackgroundDirty != 0L) {
            menuItem3.setBackground(drawable2);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            ViewBindingAdaptersKt.setVisibleWhenTrue(menuItem3, diveModeOptionVisible);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            // A null icon id leaves the ImageView's current image unchanged instead of clearing
            // it. Each icon below follows the same rule.
            if (firstIcon != null) imageView1.setImageResource(firstIcon);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            if (batteryIcon != null) imageView2.setImageResource(batteryIcon);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            ViewBindingAdaptersKt.setVisibleWhenTrue(imageView2, batteryVisible);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            if (diveModeIcon != null) imageView4.setImageResource(diveModeIcon);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            ViewBindingAdaptersKt.setVisibleWhenTrue(imageView4, diveModeVisible);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            if (secondIcon != null) imageView5.setImageResource(secondIcon);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            AtmosNav nav = navigation;
            if (nav != null) {
                nav.setCenterText(title);
            }
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            AtmosNav nav = navigation;
            if (nav != null) {
                nav.setRight1Text(rightText);
            }
            AtmosNav nav1 = navigation;
            // The resolved color becomes a ColorStateList with that one color for every state.
            // rightTextColor is 0 only when bit 0x18100 is clear, and then this block does not
            // run.
            ColorStateList colorStateList = ColorStateList.valueOf(rightTextColor);
            if (nav1 != null) {
                nav1.setRight1TextColor(colorStateList);
            }
        }
        // textView2's visibility follows hintVisible on its own bit 0x400, plus the shared
        // view-model and full-rebind bits.
        if ((dirtyFlags & 0x18400L) != 0L)
            ViewBindingAdaptersKt.setVisibleWhenTrue(textView2, hintVisible);
    }

    /**
     * Reports whether any bit is waiting for executeBindings, including the view-model and
     * full-rebind bits. It reads under the same lock that executeBindings clears under.
     */
    @Override
    public final boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (mDirtyFlags != 0L) pending = true;
        }
        return pending;
    }

    /**
     * Replaces the flags rather than ORing into them, so any pending field bits are dropped.
     * Nothing is lost, because 0x10000 is part of every field mask: the next pass rereads all
     * fifteen LiveData and attaches the click listeners again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Generic setter for binding variables. It returns false for any id other than 7 and leaves
     * the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            // A value that is not a WatchfaceEditorViewModel makes this cast throw
            // ClassCastException.
            setViewModel((WatchfaceEditorViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Swapping the view model sets bit 0x8000, which is in every LiveData mask. The next pass then
     * reads and registers each LiveData of the new model, or nulls for a null model. Click
     * listeners are not attached again; they read viewModel when a click happens.
     */
    @Override
    public final void setViewModel(WatchfaceEditorViewModel watchfaceeditorviewmodel) {
        viewModel = watchfaceeditorviewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        // Listeners for property 7 are notified before the rebind is scheduled.
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Reached from onFieldChange for fieldId 1, the batteryVisible registration; it marks bit 0x2
     * when index is 0.
     */
    public final boolean markDirtyField1(int i1) {
        if (i1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 10 is hintVisible, and it maps to bit 0x400.
     */
    public final boolean markDirtyField10(int i1) {
        if (i1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 11 is batteryIcon, and it maps to bit 0x800.
     */
    public final boolean markDirtyField11(int i1) {
        if (i1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 12 is imageOptionsVisible, and it maps to bit 0x1000.
     */
    public final boolean markDirtyField12(int i1) {
        if (i1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 13 is imageOptionText, and it maps to bit 0x2000.
     */
    public final boolean markDirtyField13(int i1) {
        if (i1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 14 is imageOptionEnabled, and it maps to bit 0x4000, the highest field bit.
     */
    public final boolean markDirtyField14(int i1) {
        if (i1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 2 is batteryOptionVisible, and it maps to bit 0x4.
     */
    public final boolean markDirtyField2(int i1) {
        if (i1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 3 is the title, and it maps to bit 0x8.
     */
    public final boolean markDirtyField3(int i1) {
        if (i1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 4 is diveModeOptionVisible, and it maps to bit 0x10.
     */
    public final boolean markDirtyField4(int i1) {
        if (i1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 5 is diveModeIcon, and it maps to bit 0x20.
     */
    public final boolean markDirtyField5(int i1) {
        if (i1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 6 is secondIcon, and it maps to bit 0x40.
     */
    public final boolean markDirtyField6(int i1) {
        if (i1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 7 is firstIcon, and it maps to bit 0x80.
     */
    public final boolean markDirtyField7(int i1) {
        if (i1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 8 is isCurrent, and it maps to bit 0x100, which drives the navigation text and
     * color.
     */
    public final boolean markDirtyField8(int i1) {
        if (i1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 9 is isBusy, and it maps to bit 0x200. That bit also feeds the switch backgrounds
     * and the enabled state of menuItem2 to menuItem4.
     */
    public final boolean markDirtyField9(int i1) {
        if (i1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The preview image from slot 2 of the bindings array. It is held in this class rather than
     * the base class and reports click id 2.
     */
    public final ImageView ivPreview;
    /**
     * Pending-change bit mask. Bits 0x1 to 0x4000 stand for LiveData fields 0 to 14, 0x8000 for
     * the view model and 0x10000 for a full rebind. executeBindings reads and clears it under
     * synchronized(this), and the setters write it under the same lock.
     */
    public long mDirtyFlags;
    /**
     * Click listeners created in the constructor. The digit in each name is the id it reports to
     * _internalCallbackOnClick, and executeBindings attaches them when bit 0x10000 is set.
     */
    public final OnClickListener mCallbackItem5;
    public final OnClickListener mCallbackItem1;
    public final OnClickListener mCallbackItem6;
    public final OnClickListener mCallbackItem2;
    public final OnClickListener mCallbackItem3;
    public final OnClickListener mCallbackItem4;


}
