package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.ble.Event
import app.callback.ClickListener
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.fenrenex.FenreNexViewModel
import com.renlavik.android.logbook.view.AtmosBindingAdapters2
import com.renlavik.android.logbook.view.AtmosMenuItem
import com.renlavik.android.logbook.view.AtmosNav

/**
 * The array indices must match the superclass parameter order: index 7 is menuItem1, 2 to 6 are
 * menuItem2 to menuItem6, 0 is the root ConstraintLayout and 1 is the navigation bar.
 */
class FenreNexBinding2 private constructor(
    bindingComponent: androidx.databinding.c_2,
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
ClickListener.Listener {

    /**
     * The bindings array holds 11 slots. Indices 0 to 7 are the views passed to the superclass,
     * and 8 to 10 come from the ids in sViewsWithIds.
     */
    constructor(root: View, bindingComponent: androidx.databinding.c_2) :
            this(bindingComponent, root, ViewDataBinding.z0(bindingComponent, root, 11, null, sViewsWithIds))

    // variables
    var mDirtyFlags: Long = -1L

    // click listeners
    val mCallback2: ClickListener
    val mCallback6: ClickListener
    val mCallback7: ClickListener
    val mCallback3: ClickListener
    val mCallback4: ClickListener
    val mCallback1: ClickListener
    val mCallback5: ClickListener

    /**
     * Sets only the full-rebind bit. Because it replaces the flags instead of OR-ing into them,
     * pending bits are folded into the full pass.
     */
    override fun x0() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        C0()
    }

    /**
     * Reports whether any change, including a never-run initial bind, is still waiting for p0.
     */
    override fun v0(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * localFieldId is the index passed to G0 in p0 (0 menuItem3, 1 menuItem1, 2 menuItem5, 3
     * menuItem4, 4 menuItem2, 5 menuItem6). Only fieldId 0 marks the binding dirty. Any other id
     * returns false and nothing is rebound.
     */
    public override fun A0(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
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
    override fun setViewModel(model: FenreNexViewModel?) {
        viewModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        // Signals that variable 7 has changed before the rebind is requested.
        W(7)
        C0()
    }

    /**
     * Takes and clears the dirty flags under the lock before doing any work, so a change that
     * arrives during the rebind sets fresh bits and schedules another pass instead of being lost.
     */
    public override fun p0() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel1 = viewModel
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
                    viewModelMenuItem3Enabl1 = viewModel1.menuItem3Enabled
                }
                // Registers the LiveData as local field 0 so that A0 gets its changes and sets bit
                // 0x1. It still runs with a null view model, so the field is bound to null.
                G0(0, viewModelMenuItem3Enabl1)

                // read safeUnbox(viewModel.menuItem3Enabled.value)
                val menuItem3Enabled1 = ViewDataBinding.E0(viewModelMenuItem3Enabl1?.d())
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

                val context = menuItem3.context
                menuItemMenuItem3Enabl1View = if (menuItem3Enabled1){
                    i.a_2.a(context, R.drawable.ic_switch_on)
                } else{
                    i.a_2.a(context, R.drawable.ic_switch_off)
                }
            }

            if ((dirtyFlags and 0xc2L) != 0L) {
                var viewModelMenuItem1Enabl1 : LiveData<Boolean>? = null
                if (viewModel1 != null) {
                    // read viewModel.menuItem1Enabled
                    viewModelMenuItem1Enabl1 = viewModel1.menuItem1Enabled
                }
                G0(1, viewModelMenuItem1Enabl1)

                // read safeUnbox(viewModel.menuItem1Enabled.value)
                val menuItemMenuItem1Enabl1 = ViewDataBinding.E0(viewModelMenuItem1Enabl1?.d())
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
                    i.a_2.a(context, R.drawable.ic_switch_on)
                } else{
                    i.a_2.a(context, R.drawable.ic_switch_off)
                }
            }

            if ((dirtyFlags and 0xc4L) != 0L) {
                var viewModelMenuItem5Enabl1 : LiveData<Boolean>? = null
                if (viewModel1 != null) {
                    // read viewModel.menuItem5Enabled
                    viewModelMenuItem5Enabl1 = viewModel1.menuItem5Enabled
                }
                G0(2, viewModelMenuItem5Enabl1)

                // read safeUnbox(viewModel.menuItem5Enabled.value)
                val menuItemMenuItem5Enabl1 = ViewDataBinding.E0(viewModelMenuItem5Enabl1?.d())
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
                    i.a_2.a(context, R.drawable.ic_switch_on)
                } else{
                    i.a_2.a(context, R.drawable.ic_switch_off)
                }
            }

            if ((dirtyFlags and 0xc8L) != 0L) {
                var viewModelMenuItem4Enabl1 : LiveData<Boolean>? = null
                if (viewModel1 != null) {
                    // read viewModel.menuItem4Enabled
                    viewModelMenuItem4Enabl1 = viewModel1.menuItem4Enabled
                }
                G0(3, viewModelMenuItem4Enabl1)

                // read safeUnbox(viewModel.menuItem4Enabled.value)
                val menuItemMenuItem4Enabl1 = ViewDataBinding.E0(viewModelMenuItem4Enabl1?.d())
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
                    i.a_2.a(context, R.drawable.ic_switch_on)
                } else{
                    i.a_2.a(context, R.drawable.ic_switch_off)
                }
            }

            if ((dirtyFlags and 0xd0L) != 0L) {
                var viewModelMenuItem2Enabl1 : LiveData<Boolean>? = null
                if (viewModel1 != null) {
                    // read viewModel.menuItem2Enabled
                    viewModelMenuItem2Enabl1 = viewModel1.menuItem2Enabled
                }
                G0(4, viewModelMenuItem2Enabl1)

                // read safeUnbox(viewModel.menuItem2Enabled.value)
                val menuItemMenuItem2Enabl1 = ViewDataBinding.E0(viewModelMenuItem2Enabl1?.d())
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
                    i.a_2.a(context, R.drawable.ic_switch_on)
                } else{
                    i.a_2.a(context, R.drawable.ic_switch_off)
                }
            }

            if ((dirtyFlags and 0xe0L) != 0L) {
                var viewModelMenuItem6Enabled : LiveData<Boolean>? = null
                if (viewModel1 != null) {
                    // read viewModel.menuItem6Enabled
                    viewModelMenuItem6Enabled = viewModel1.menuItem6Enabled
                }
                G0(5, viewModelMenuItem6Enabled)

                // read safeUnbox(viewModel.menuItem6Enabled.value)
                val menuItemMenuItem6Enabl1 = ViewDataBinding.E0(viewModelMenuItem6Enabled?.d())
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
                    i.a_2.a(menuItem6.context, R.drawable.ic_switch_on)
                } else{
                    i.a_2.a(menuItem6.context, R.drawable.ic_switch_off)
                }
            }
        }

        // Each view gets a new drawable only when its own mask matched above. Otherwise its local
        // stays null and the view is not touched.
        if ((dirtyFlags and 0xc2L) != 0L) {
                c0.a_2.C(this.menuItem1, menuItemMenuItem1Enabl1View)
        }
        // listeners are only attached on a full rebind
        if ((dirtyFlags and 0x80L) != 0L) {
                this.menuItem1.setOnClickListener(mCallback7)
                this.menuItem2.setOnClickListener(mCallback2)
                this.menuItem3.setOnClickListener(mCallback3)
                this.menuItem4.setOnClickListener(mCallback4)
                this.menuItem5.setOnClickListener(mCallback5)
                this.menuItem6.setOnClickListener(mCallback6)
                AtmosBindingAdapters2.setNavigationClickListener(navigation, mCallback1)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
                c0.a_2.C(this.menuItem2, menuItemMenuItem2Enabl1View)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
                c0.a_2.C(this.menuItem3, menuItemMenuItem3Enabl1View)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
                c0.a_2.C(this.menuItem4, menuItemMenuItem4Enabl1View)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
                c0.a_2.C(this.menuItem5, menuItemMenuItem5Enabl1View)
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
                c0.a_2.C(this.menuItem6, menuItemMenuItem6Enabl1View)
        }
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId : Int) {
        // The source ids match the ClickListener ids created in init. Id 1 is the navigation
        // click, id 7 toggles menuItem1, and ids 2 to 6 toggle the item with the same number.
        when (sourceId) {
            1 -> {
                val viewModel1 = viewModel
                // A click that comes before a view model is set does nothing.
                if (viewModel1 != null) {
                    // Each navigation click posts a new Event, so every tap can be handled once by
                    // an observer.
                    viewModel1.navClickEvent.i(Event(qi.l_2.a))
                }
            }
            2 -> {
                val viewModel1 = viewModel
                if (viewModel1 != null) {
                    // toggle viewModel.menuItem2Enabled
                    val menuItem2Enabled = viewModel1.menuItem2Enabled
                    // When the value is null, "!= true" evaluates to true, so the first tap
                    // switches an item on. The write then reaches A0 through the observer and
                    // causes a rebind.
                    menuItem2Enabled.l(menuItem2Enabled.d() != true)
                }
            }
            3 -> {
                val viewModel1 = viewModel
                if (viewModel1 != null) {
                    // toggle viewModel.menuItem3Enabled
                    val menuItem3Enabled = viewModel1.menuItem3Enabled
                    menuItem3Enabled.l(menuItem3Enabled.d() != true)
                }
            }
            4 -> {
                val viewModel1 = viewModel
                if (viewModel1 != null) {
                    // toggle viewModel.menuItem4Enabled
                    val menuItem4Enabled = viewModel1.menuItem4Enabled
                    menuItem4Enabled.l(menuItem4Enabled.d() != true)
                }
            }
            5 -> {
                val viewModel1 = viewModel
                if (viewModel1 != null) {
                    // toggle viewModel.menuItem5Enabled
                    val menuItem5Enabled = viewModel1.menuItem5Enabled
                    menuItem5Enabled.l(menuItem5Enabled.d() != true)
                }
            }
            6 -> {
                val viewModel1 = viewModel
                if (viewModel1 != null) {
                    // toggle viewModel.menuItem6Enabled
                    val menuItem6Enabled = viewModel1.menuItem6Enabled
                    menuItem6Enabled.l(menuItem6Enabled.d() != true)
                }
            }
            7 -> {
                val viewModel1 = viewModel
                if (viewModel1 != null) {
                    // toggle viewModel.menuItem1Enabled
                    val menuItem1Enabled = viewModel1.menuItem1Enabled
                    menuItem1Enabled.l(menuItem1Enabled.d() != true)
                }
            }
            else -> {
            }
        }
    }
    companion object {
        // view id -> index in the bindings array
        val sViewsWithIds = run {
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
        this.menuItem1.setTag(null)
        this.menuItem2.setTag(null)
        this.menuItem3.setTag(null)
        this.menuItem4.setTag(null)
        this.menuItem5.setTag(null)
        this.menuItem6.setTag(null)
        this.layoutRoot.setTag(null)
        this.navigation.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // listeners
        mCallback2 = ClickListener(this, 2)
        mCallback6 = ClickListener(this, 6)
        mCallback7 = ClickListener(this, 7)
        mCallback3 = ClickListener(this, 3)
        mCallback4 = ClickListener(this, 4)
        mCallback1 = ClickListener(this, 1)
        mCallback5 = ClickListener(this, 5)
        // Schedules the first full bind. Until p0 runs, the switches have no drawables and no
        // listeners.
        x0()
    }
}
