package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TextBindingAdapter
import app.ble.Event
import app.callback.ClickListener
import app.res.ResourceHelper
import app.binding.ViewBindingAdaptersKt
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.settings.notificationsetting.NotificationSettingViewModel
import com.renlavik.android.logbook.view.AtmosBindingAdapters2
import com.renlavik.android.logbook.view.AtmosMenuItem
import com.renlavik.android.logbook.view.AtmosNav

/**
 * Binds the notification settings screen to NotificationSettingViewModel. The RecyclerView comes
 * from the id table at slot 7.
 */
class NotificationSettingBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : NotificationSettingBinding(bindingComponent, root,
        bindings[3] as AtmosMenuItem
,
        bindings[2] as AtmosMenuItem
,
        bindings[0] as ConstraintLayout
,
        bindings[1] as AtmosNav
,
        bindings[7] as RecyclerView
,
        bindings[4] as TextView
), ClickListener.Listener {

    /**
     * The handlers send ids 3, 2 and 1 to onClick, the reverse of their field order.
     */
    val clickHandler1: ClickListener
    val clickHandler2: ClickListener
    val clickHandler3: ClickListener

    /**
     * Bits: 0x1 is notificationEnabled, 0x2 is applications, 0x4 is the view model and 0x8 is a
     * full rebind. 0x10 and 0x20 record the switch state during p0.
     */
    var mDirtyFlags: Long = -1L

    constructor(view: View, bindingComponent: DataBindingComponent?): this(bindingComponent, view,
        ViewDataBinding.z0(bindingComponent, view, 8, null, sViewsWithIds))

    init{
        this.mItemOne.setTag(null)
        this.mItemTwo.setTag(null)
        this.mRootLayout.setTag(null)
        this.mNav.setTag(null)
        this.mTitleText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        this.clickHandler1 = ClickListener(this, 3)
        this.clickHandler2 = ClickListener(this, 2)
        this.clickHandler3 = ClickListener(this, 1)
        x0()
    }

    override fun v0(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun x0() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        C0()
    }

    /**
     * Local id 0 is notificationEnabled and local id 1 is applications, matching the G0 calls.
     * Only fieldId 0 marks the field dirty.
     */
    override fun A0(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x1L
                        changed = true
                    }
                }
                return changed
            }
            1 -> {
                `object` as LiveData<*>?
                return onChangeApplications(fieldId)
            }
        }
        return false
    }

    fun onChangeApplications(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    /**
     * Set View Model.
     * @param ViewModel Variable to set. May be `null`.
     */
    override fun setViewModel(ViewModel: NotificationSettingViewModel?) {
        // The model is stored before the 0x4 flag is set, so the next rebind reads the new model.
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        W(7)
        C0()
    }

    override fun p0() {
        // The flags are taken and cleared atomically, so changes made during binding set fresh
        // bits for the next pass.
        val pendingFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // dirty flag
        var dirtyFlags = pendingFlags
        val viewModel = this.viewModel
        var ModelShowAppliocation: List<*>? = null
        var drawableModelSwitchGetValue: Drawable? = null
        if ((dirtyFlags and 0xfL) != 0L) {
            // 0xd is the switch bit 0x1, the model bit 0x4 and the rebind bit 0x8. A null model or
            // a null value counts as off.
            val switchFlags = dirtyFlags and 0xdL
            if (switchFlags != 0L) {
                val modelSwitch: LiveData<Boolean>? = viewModel?.notificationEnabled
                G0(0, modelSwitch)
                val isSwitchOn = ViewDataBinding.E0(if (modelSwitch != null) modelSwitch.d() else null)
                if (switchFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (isSwitchOn) 0x20L else 0x10L
                }
                // The switch icon follows the state: ic_switch_on when enabled and ic_switch_off
                // otherwise.
                drawableModelSwitchGetValue = ResourceHelper.getDrawable(mItemTwo.context,
                    if (isSwitchOn) R.drawable.ic_switch_on else R.drawable.ic_switch_off)
            }
            // 0xe is applications 0x2, model 0x4 and rebind 0x8. A null list is passed through to
            // setItems unchanged.
            if ((dirtyFlags and 0xeL) != 0L) {
                val modelShowAppliocation: LiveData<*>? = viewModel?.applications
                G0(1, modelShowAppliocation)
                if (modelShowAppliocation != null) {
                    ModelShowAppliocation = modelShowAppliocation.d() as List<*>?
                }
            }
        }
        // Listeners are attached once, on the first full rebind
        if ((dirtyFlags and 0x8L) != 0L) {
            mItemOne.setOnClickListener(clickHandler1)
            mItemTwo.setOnClickListener(clickHandler2)
            AtmosBindingAdapters2.setOnLeftClick(mNav,
                    clickHandler3
            )
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            TextBindingAdapter.setDrawable(mItemTwo, drawableModelSwitchGetValue)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            // The applications list is bound to the view stored as mTitleText, which is
            // bindings[4].
            ViewBindingAdaptersKt.setItems(mTitleText, ModelShowAppliocation)
        }
    }

    override fun onClick(_internal_callbackModelId: Int) {
        when(_internal_callbackModelId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.backEvent.i(Event(Unit))
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // Toggle notifications and report the new state
                    val isSwitch = viewModel.notificationEnabled.d() != true
                    viewModel.notificationSettings.setNotificationEnabled(isSwitch)
                    if (isSwitch) viewModel.notificationEnabledEvent.i(Event(Unit))
                    else viewModel.notificationDisabledEvent.i(Event(Unit))
                }
            }
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.menuItemClickEvent.i(Event(Unit))
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // These three ids take slots 5 to 7, giving the 8 slots that z0 allocates.
            sViewsWithIds.put(R.id.nsv,5)
            sViewsWithIds.put(R.id.cl_content,6)
            sViewsWithIds.put(R.id.rv_application,7)
        }
    }
}
