/*
 * Binds a settings screen of six toggle items and a navigation bar to a FenreNexViewModel. Each
 * item shows an on or off switch drawable taken from one LiveData<Boolean>, and tapping the item
 * flips that LiveData. Changes are collected in the mDirtyFlags bitmask: setViewModel,
 * invalidateAll and the LiveData change handlers set bits under the object lock and ask for a
 * rebind, and executeBindings later takes the bits and updates only the views whose masks match.
 * Clicks reach _internalCallbackOnClick through OnClickListener objects that carry a source id,
 * and the value written there comes back through onFieldChange to redraw the switch.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.ble.Event
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import com.renlavik.android.logbook.generated.callback.OnClickListener
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.fenrenex.FenreNexViewModel
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import com.renlavik.android.logbook.view.AtmosMenuItem
import com.renlavik.android.logbook.view.AtmosNav

/**
 * The array indices must match the superclass parameter order: index 7 is menuItem1, 2 to 6 are
 * menuItem2 to menuItem6, 0 is the root ConstraintLayout and 1 is the navigation bar.
 */
class FenreNexBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FenreNexBinding(
    bindingComponent,
    root,
    bindings[7] as AtmosMenuItem,
    bindings[2] as AtmosMenuItem,
    bindings[3] as AtmosMenuItem,
    bindings[4] as AtmosMenuItem,
    bindings[5] as AtmosMenuItem,
    bindings[6] as AtmosMenuItem,
    bindings[0] as ConstraintLayout,
    bindings[1] as AtmosNav
),
OnClickListener.Listener {

    /**
     * The bindings array holds 11 slots. Indices 0 to 7 are the views passed to the superclass,
     * and 8 to 10 come from the ids in sViewsWithIds.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

    // variables
    var mDirtyFlags: Long = -1L

    // click listeners
    val mCallback2: OnClickListener
    /**
     * All seven listeners are assigned once in init, and each carries the id of its suffix.
     * mCallback1 goes to the navigation bar and mCallback7 to menuItem1, while mCallback2 to
     * mCallback6 go to menuItem2 to menuItem6.
     */
    val mCallback6: OnClickListener
    val mCallback7: OnClickListener
    val mCallback3: OnClickListener
    val mCallback4: OnClickListener
    val mCallback1: OnClickListener
    val mCallback5: OnClickListener

    /**
     * Sets only the full-rebind bit. Because it replaces the flags instead of OR-ing into them,
     * pending bits are folded into the full pass.
     */
    override fun invalidateAll() {
        // This is the same lock that executeBindings and the change handlers use, so the overwrite
        // cannot interleave with their read-modify-write of mDirtyFlags.
        synchronized(this) {
            // Example: if the flags held 0x2 (alarmEnabled changed), they become 0x80. Every item
            // mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains 0x80, so menuItem1 is still
            // redrawn along with everything else.
            mDirtyFlags = 0x80L
        }
        // This runs outside the lock. The rebind it schedules reads the flags later, under the
        // lock, in executeBindings.
        requestRebind()
    }

    /**
     * Reports whether any change, including a never-run initial bind, is still waiting for p0.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // The field starts at -1 with every bit set, and init replaces it with 0x80, so this
            // stays true until the first executeBindings clears it to 0.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration in executeBindings (0 menuItem3, 1 menuItem1, 2 menuItem5, 3
     * menuItem4, 4 menuItem2, 5 menuItem6). Only fieldId 0 marks the binding dirty. Any other id
     * returns false and nothing is rebound.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Example: when soundEnabled changes, its registration at index 0 reports here with
        // fieldId 0 and bit 0x1 is set. Returning true is what makes the base class request a
        // rebind, and that rebind redraws only menuItem3.
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            // Indices 1 to 5 each delegate to one handler. The handler names do not follow the
            // index order: index 1 goes to onChangeViewModelState2 and index 5 to
            // onChangeViewModelState.
            1 ->
                return onChangeViewModelState2(fieldId)
            2 ->
                return onChangeViewModelState3(fieldId)
            3 ->
                return onChangeViewModelState4(fieldId)
            4 ->
                return onChangeViewModelState5(fieldId)
            5 ->
                return onChangeViewModelState(fieldId)
        }
        return false
    }

    /**
     * Handles alarmEnabled, registered at index 1. Bit 0x2 is only in mask 0xc2, so only menuItem1
     * is re-read and redrawn.
     */
    fun onChangeViewModelState2(
            fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    /**
     * Handles smsEnabled, registered at index 2. Bit 0x4 is only in mask 0xc4, which belongs to
     * menuItem5.
     */
    fun onChangeViewModelState3(
            fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    /**
     * Handles lightEnabled, registered at index 3. Bit 0x8 is only in mask 0xc8, which belongs to
     * menuItem4.
     */
    fun onChangeViewModelState4(
            fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    /**
     * Handles vibrateEnabled, registered at index 4. Bit 0x10 is only in mask 0xd0, which belongs
     * to menuItem2.
     */
    fun onChangeViewModelState5(
            fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Handles emailEnabled, registered at index 5. Bit 0x20 is only in mask 0xe0, which belongs to
     * menuItem6.
     */
    fun onChangeViewModelState(
            fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x40, which is part of every menu item mask, so all six switches are re-read from
     * the new model. Passing null shows every switch off and leaves the listeners in place.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            // A non-null value of any other type makes this cast throw ClassCastException instead
            // of returning false.
            setViewModel(variable as FenreNexViewModel?)
            return true
        }
        // Any other id is a variable this binding does not hold, and false tells the caller it was
        // not applied.
        return false
    }

    override fun setViewModel(model: FenreNexViewModel?) {
        // The field is written before the bit is set and the rebind is requested, so the pass that
        // follows reads the new model.
        viewModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        // Signals that variable 7 has changed before the rebind is requested.
        notifyPropertyChanged(7)
        // Several setViewModel calls made before the rebind runs only OR the same bit, so they are
        // folded into a single pass that uses the last model set.
        requestRebind()
    }

    /**
     * Takes and clears the dirty flags under the lock before doing any work, so a change that
     * arrives during the rebind sets fresh bits and schedules another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Example: if only smsEnabled changed, dirtyFlags is 0x4 here. Only mask 0xc4 matches,
            // so this pass re-reads and redraws menuItem5 alone.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // The view model is read once into a local, so every block in this pass reads its LiveData
        // from the same instance.
        val viewModel1 = viewModel
        // Each drawable local stays null unless its item's block runs, and the later setter
        // guarded by the same mask is the only place it is used.
        var menuItemMenuItem6Enabl1View : Drawable? = null
        var menuItemMenuItem3Enabl1View : Drawable? = null
        var menuItemMenuItem1Enabl1View : Drawable? = null
        var menuItemMenuItem5Enabl1View : Drawable? = null
        var menuItemMenuItem4Enabl1View : Drawable? = null
        var menuItemMenuItem2Enabl1View : Drawable? = null

        // Bits 0x1 to 0x20 mark a change in one observed LiveData (0x1 menuItem3, 0x2 menuItem1,
        // 0x4 menuItem5, 0x8 menuItem4, 0x10 menuItem2, 0x20 menuItem6), 0x40 a new view model and
        // 0x80 a full rebind; 0xff means at least one of them is set.
        if ((dirtyFlags and 0xffL) != 0L) {
            // Mask 0xc1 is 0x80 | 0x40 | 0x1, so menuItem3 is recomputed on a full rebind, a new
            // view model, or a change to its own LiveData. Each block below follows the same
            // pattern with its own bit.
            if ((dirtyFlags and 0xc1L) != 0L) {
                var viewModelMenuItem3Enabl1 : LiveData<Boolean>? = null
                if (viewModel1 != null) {
                    // read viewModel.menuItem3Enabled
                    viewModelMenuItem3Enabl1 = viewModel1.soundEnabled
                }
                // Registers the LiveData as local field 0 so that A0 gets its changes and sets bit
                // 0x1. It still runs with a null view model, so the field is bound to null.
                updateLiveDataRegistration(0, viewModelMenuItem3Enabl1)

                // read safeUnbox(viewModel.menuItem3Enabled.value)
                val menuItem3Enabled1 = safeUnbox(viewModelMenuItem3Enabl1?.value)
                if((dirtyFlags and 0xc1L) != 0L) {
                    if(menuItem3Enabled1) {
                            // Records which drawable branch was taken (0x800 on, 0x400 off). Only
                            // the drawable computed just below is used to update the view.
                            dirtyFlags = dirtyFlags or 0x800L
                    }
                    else {
                            dirtyFlags = dirtyFlags or 0x400L
                    }
                }

                // The drawable is resolved with the target view's own context, so it is loaded
                // with that view's theme.
                val context = menuItem3.context
                menuItemMenuItem3Enabl1View = if (menuItem3Enabled1){
                    AppCompatResources.getDrawable(context, R.drawable.ic_switch_on)
                } else{
                    AppCompatResources.getDrawable(context, R.drawable.ic_switch_off)
                }
            }

            // menuItem1 reflects alarmEnabled, registered as local field 1. Its mask 0xc2 is 0x80,
            // 0x40 and 0x2.
            if ((dirtyFlags and 0xc2L) != 0L) {
                var viewModelMenuItem1Enabl1 : LiveData<Boolean>? = null
                if (viewModel1 != null) {
                    // read viewModel.menuItem1Enabled
                    viewModelMenuItem1Enabl1 = viewModel1.alarmEnabled
                }
                // Re-registering on every matching pass moves the observation to the new LiveData
                // when the view model changes, or to null when the model is null.
                updateLiveDataRegistration(1, viewModelMenuItem1Enabl1)

                // read safeUnbox(viewModel.menuItem1Enabled.value)
                val menuItemMenuItem1Enabl1 = safeUnbox(viewModelMenuItem1Enabl1?.value)
                if((dirtyFlags and 0xc2L) != 0L) {
                    if(menuItemMenuItem1Enabl1) {
                            dirtyFlags = dirtyFlags or 0x20000L
                    }
                    else {
                            dirtyFlags = dirtyFlags or 0x10000L
                    }
                }

                val context = menuItem1.context
                menuItemMenuItem1Enabl1View = if (menuItemMenuItem1Enabl1){
                    AppCompatResources.getDrawable(context, R.drawable.ic_switch_on)
                } else{
                    AppCompatResources.getDrawable(context, R.drawable.ic_switch_off)
                }
            }

            // menuItem5 reflects smsEnabled, registered as local field 2, and is redrawn under
            // mask 0xc4.
            if ((dirtyFlags and 0xc4L) != 0L) {
                var viewModelMenuItem5Enabl1 : LiveData<Boolean>? = null
                if (viewModel1 != null) {
                    // read viewModel.menuItem5Enabled
                    viewModelMenuItem5Enabl1 = viewModel1.smsEnabled
                }
                updateLiveDataRegistration(2, viewModelMenuItem5Enabl1)

                // read safeUnbox(viewModel.menuItem5Enabled.value)
                val menuItemMenuItem5Enabl1 = safeUnbox(viewModelMenuItem5Enabl1?.value)
                if((dirtyFlags and 0xc4L) != 0L) {
                    if(menuItemMenuItem5Enabl1) {
                            dirtyFlags = dirtyFlags or 0x2000L
                    }
                    else {
                            dirtyFlags = dirtyFlags or 0x1000L
                    }
                }

                val context = menuItem5.context
                menuItemMenuItem5Enabl1View = if (menuItemMenuItem5Enabl1){
                    AppCompatResources.getDrawable(context, R.drawable.ic_switch_on)
                } else{
                    AppCompatResources.getDrawable(context, R.drawable.ic_switch_off)
                }
            }

            // menuItem4 reflects lightEnabled, registered as local field 3, and is redrawn under
            // mask 0xc8.
            if ((dirtyFlags and 0xc8L) != 0L) {
                var viewModelMenuItem4Enabl1 : LiveData<Boolean>? = null
                if (viewModel1 != null) {
                    // read viewModel.menuItem4Enabled
                    viewModelMenuItem4Enabl1 = viewModel1.lightEnabled
                }
                updateLiveDataRegistration(3, viewModelMenuItem4Enabl1)

                // read safeUnbox(viewModel.menuItem4Enabled.value)
                val menuItemMenuItem4Enabl1 = safeUnbox(viewModelMenuItem4Enabl1?.value)
                if((dirtyFlags and 0xc8L) != 0L) {
                    if(menuItemMenuItem4Enabl1) {
                            dirtyFlags = dirtyFlags or 0x200L
                    }
                    else {
                            dirtyFlags = dirtyFlags or 0x100L
                    }
                }

                val context = menuItem4.context
                menuItemMenuItem4Enabl1View = if (menuItemMenuItem4Enabl1){
                    AppCompatResources.getDrawable(context, R.drawable.ic_switch_on)
                } else{
                    AppCompatResources.getDrawable(context, R.drawable.ic_switch_off)
                }
            }

            // menuItem2 reflects vibrateEnabled, registered as local field 4. Its mask 0xd0 is
            // 0x80, 0x40 and 0x10.
            if ((dirtyFlags and 0xd0L) != 0L) {
                var viewModelMenuItem2Enabl1 : LiveData<Boolean>? = null
                if (viewModel1 != null) {
                    // read viewModel.menuItem2Enabled
                    viewModelMenuItem2Enabl1 = viewModel1.vibrateEnabled
                }
                updateLiveDataRegistration(4, viewModelMenuItem2Enabl1)

                // read safeUnbox(viewModel.menuItem2Enabled.value)
                val menuItemMenuItem2Enabl1 = safeUnbox(viewModelMenuItem2Enabl1?.value)
                if((dirtyFlags and 0xd0L) != 0L) {
                    if(menuItemMenuItem2Enabl1) {
                            dirtyFlags = dirtyFlags or 0x80000L
                    }
                    else {
                            dirtyFlags = dirtyFlags or 0x40000L
                    }
                }

                val context = menuItem2.context
                menuItemMenuItem2Enabl1View = if (menuItemMenuItem2Enabl1){
                    AppCompatResources.getDrawable(context, R.drawable.ic_switch_on)
                } else{
                    AppCompatResources.getDrawable(context, R.drawable.ic_switch_off)
                }
            }

            // menuItem6 reflects emailEnabled, registered as local field 5, under mask 0xe0 (0x80,
            // 0x40 and 0x20). safeUnbox turns a null model, null LiveData or null value into
            // false, so an unset switch shows the off drawable.
            if ((dirtyFlags and 0xe0L) != 0L) {
                var viewModelMenuItem6Enabled : LiveData<Boolean>? = null
                if (viewModel1 != null) {
                    // read viewModel.menuItem6Enabled
                    viewModelMenuItem6Enabled = viewModel1.emailEnabled
                }
                updateLiveDataRegistration(5, viewModelMenuItem6Enabled)

                // read safeUnbox(viewModel.menuItem6Enabled.value)
                val menuItemMenuItem6Enabl1 = safeUnbox(viewModelMenuItem6Enabled?.value)
                if((dirtyFlags and 0xe0L) != 0L) {
                    if(menuItemMenuItem6Enabl1) {
                            dirtyFlags = dirtyFlags or 0x8000L
                    }
                    else {
                            dirtyFlags = dirtyFlags or 0x4000L
                    }
                }

                // The same on/off drawable pair is used for every item, so only the boolean
                // decides how each switch looks.
                menuItemMenuItem6Enabl1View = if (menuItemMenuItem6Enabl1){
                    AppCompatResources.getDrawable(menuItem6.context, R.drawable.ic_switch_on)
                } else{
                    AppCompatResources.getDrawable(menuItem6.context, R.drawable.ic_switch_off)
                }
            }
        }

        // Each view gets a new drawable only when its own mask matched above. Otherwise its local
        // stays null and the view is not touched.
        if ((dirtyFlags and 0xc2L) != 0L) {
                // Each setter below touches a different view and is guarded by the same mask that
                // computed its drawable, so their order does not affect the result.
                this.menuItem1.setDrawableEnd(menuItemMenuItem1Enabl1View)
        }
        // listeners are only attached on a full rebind
        if ((dirtyFlags and 0x80L) != 0L) {
                // A new view model sets only 0x40, so the existing listeners stay attached. They
                // read viewModel at click time and therefore already act on the new model.
                this.menuItem1.setOnClickListener(mCallback7)
                this.menuItem2.setOnClickListener(mCallback2)
                this.menuItem3.setOnClickListener(mCallback3)
                this.menuItem4.setOnClickListener(mCallback4)
                this.menuItem5.setOnClickListener(mCallback5)
                this.menuItem6.setOnClickListener(mCallback6)
                // The navigation bar gets its listener through AtmosBindingAdapters rather than
                // setOnClickListener, and it is attached under the same full-rebind bit.
                AtmosBindingAdapters.setNavOnLeft1ClickListener(navigation, mCallback1)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
                this.menuItem2.setDrawableEnd(menuItemMenuItem2Enabl1View)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
                this.menuItem3.setDrawableEnd(menuItemMenuItem3Enabl1View)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
                this.menuItem4.setDrawableEnd(menuItemMenuItem4Enabl1View)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
                this.menuItem5.setDrawableEnd(menuItemMenuItem5Enabl1View)
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
                this.menuItem6.setDrawableEnd(menuItemMenuItem6Enabl1View)
        }
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId : Int, callbackArg_0: View?) {
        // The source ids match the ClickListener ids created in init. Id 1 is the navigation
        // click, id 7 toggles menuItem1, and ids 2 to 6 toggle the item with the same number.
        when (sourceId) {
            1 -> {
                val viewModel1 = viewModel
                // A click that comes before a view model is set does nothing.
                if (viewModel1 != null) {
                    // Each navigation click posts a new Event, so every tap can be handled once by
                    // an observer.
                    viewModel1.navigateBackEvent.postValue(Event(Unit))
                }
            }
            // This branch toggles vibrateEnabled, the value menuItem2 displays.
            2 -> {
                val viewModel1 = viewModel
                if (viewModel1 != null) {
                    // toggle viewModel.menuItem2Enabled
                    val menuItem2Enabled = viewModel1.vibrateEnabled
                    // When the value is null, "!= true" evaluates to true, so the first tap
                    // switches an item on. The write then reaches A0 through the observer and
                    // causes a rebind.
                    menuItem2Enabled.setValue(menuItem2Enabled.value != true)
                }
            }
            // This branch toggles soundEnabled, which menuItem3 displays. Like every toggle, it
            // uses setValue, so it must run on the main thread, which is where view clicks arrive.
            3 -> {
                val viewModel1 = viewModel
                if (viewModel1 != null) {
                    // toggle viewModel.menuItem3Enabled
                    val menuItem3Enabled = viewModel1.soundEnabled
                    menuItem3Enabled.setValue(menuItem3Enabled.value != true)
                }
            }
            // This branch toggles lightEnabled, which menuItem4 displays.
            4 -> {
                val viewModel1 = viewModel
                if (viewModel1 != null) {
                    // toggle viewModel.menuItem4Enabled
                    val menuItem4Enabled = viewModel1.lightEnabled
                    menuItem4Enabled.setValue(menuItem4Enabled.value != true)
                }
            }
            // This branch toggles smsEnabled, which menuItem5 displays.
            5 -> {
                val viewModel1 = viewModel
                if (viewModel1 != null) {
                    // toggle viewModel.menuItem5Enabled
                    val menuItem5Enabled = viewModel1.smsEnabled
                    menuItem5Enabled.setValue(menuItem5Enabled.value != true)
                }
            }
            // This branch toggles emailEnabled, which menuItem6 displays.
            6 -> {
                val viewModel1 = viewModel
                if (viewModel1 != null) {
                    // toggle viewModel.menuItem6Enabled
                    val menuItem6Enabled = viewModel1.emailEnabled
                    menuItem6Enabled.setValue(menuItem6Enabled.value != true)
                }
            }
            // Id 7 toggles alarmEnabled, the value menuItem1 displays. Example: a stored false
            // becomes true, onChangeViewModelState2 sets 0x2, and the next pass swaps menuItem1 to
            // the on drawable.
            7 -> {
                val viewModel1 = viewModel
                if (viewModel1 != null) {
                    // toggle viewModel.menuItem1Enabled
                    val menuItem1Enabled = viewModel1.alarmEnabled
                    menuItem1Enabled.setValue(menuItem1Enabled.value != true)
                }
            }
            else -> {
            }
        }
    }
    companion object {
        // view id -> index in the bindings array
        val sViewsWithIds = run {
            // These views have ids but no bindings. They fill slots 8 to 10 of the 11-slot array
            // that the secondary constructor asks mapBindings for.
            val _sViewsWithIds = SparseIntArray()
            _sViewsWithIds.put(R.id.nsv, 8)
            _sViewsWithIds.put(R.id.cl_content, 9)
            _sViewsWithIds.put(R.id.tv_apps, 10)
            _sViewsWithIds
        }
    }
    /**
     * Clearing the tags comes before the root is tagged with this binding. The ClickListener
     * objects must exist before x0, because the first p0 passes them to setOnClickListener.
     */
    init{
        // The views are cleared of tags first so they do not look like unbound layout markers. The
        // root alone is then tagged with this binding.
        this.menuItem1.setTag(null)
        this.menuItem2.setTag(null)
        this.menuItem3.setTag(null)
        this.menuItem4.setTag(null)
        this.menuItem5.setTag(null)
        this.menuItem6.setTag(null)
        this.container.setTag(null)
        this.navigation.setTag(null)
        // The tag under R.id.dataBinding is how this binding can be found again from its root
        // view.
        root.setTag(R.id.dataBinding, this)
        // listeners
        mCallback2 = OnClickListener(this, 2)
        mCallback6 = OnClickListener(this, 6)
        mCallback7 = OnClickListener(this, 7)
        mCallback3 = OnClickListener(this, 3)
        mCallback4 = OnClickListener(this, 4)
        // mCallback1 is the only listener not attached to a menu item. Its id 1 selects the branch
        // that posts navigateBackEvent.
        mCallback1 = OnClickListener(this, 1)
        mCallback5 = OnClickListener(this, 5)
        // Schedules the first full bind. Until p0 runs, the switches have no drawables and no
        // listeners.
        invalidateAll()
    }
}
