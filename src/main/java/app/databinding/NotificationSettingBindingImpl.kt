/*
 * Connects a settings layout to a view model that exposes an enabled flag, a notifications list
 * and several one-shot events. It has two menu items, a nav bar, a title text and a list. Live
 * data changes and setViewModel OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes those bits under the lock and refreshes only the views whose mask matches. Clicks go
 * the other way: each OnClickListener carries an id into _internalCallbackOnClick, which acts on
 * the current model and does nothing while it is null.
 */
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
import androidx.appcompat.content.res.AppCompatResources
import app.ble.Event
import app.binding.hideIfEmpty
import com.renlavik.android.logbook.generated.callback.OnClickListener
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.settings.notificationsetting.NotificationSettingViewModel
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import com.renlavik.android.logbook.view.AtmosMenuItem
import com.renlavik.android.logbook.view.AtmosNav

/**
 * Binds the notification settings screen to NotificationSettingViewModel. The RecyclerView comes
 * from the id table at slot 7.
 */
class NotificationSettingBindingImpl private constructor(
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
), OnClickListener.Listener {

    /**
     * The handlers send ids 3, 2 and 1 to onClick, the reverse of their field order.
     */
    val clickHandler1: OnClickListener
    val clickHandler2: OnClickListener
    val clickHandler3: OnClickListener

    /**
     * Bits: 0x1 is notificationEnabled, 0x2 is applications, 0x4 is the view model and 0x8 is a
     * full rebind. 0x10 and 0x20 record the switch state during p0.
     */
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills an 8-slot array. Slots 0 to 4 are the views handed to the superclass.
     * Slots 5 to 7 come from sViewsWithIds, and only slot 7 is kept, as the RecyclerView.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?): this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds))

    init{
        // Clears the tags on the five views from slots 0 to 4; the RecyclerView, found by id
        // through sViewsWithIds, is not touched.
        this.mItemOne.setTag(null)
        this.mItemTwo.setTag(null)
        this.mRootLayout.setTag(null)
        this.mNav.setTag(null)
        this.mTitleText.setTag(null)
        // Tags the root with this binding under R.id.dataBinding, so code holding only the root
        // view can get the binding back.
        root.setTag(R.id.dataBinding, this)
        // Id 3 goes to mItemOne and opens settings, id 2 goes to mItemTwo and toggles
        // notifications, and id 1 goes to the nav's left button and sends the back event.
        this.clickHandler1 = OnClickListener(this, 3)
        this.clickHandler2 = OnClickListener(this, 2)
        this.clickHandler3 = OnClickListener(this, 1)
        // Replaces the initial -1 with 0x8 and schedules the first pass; 0x8 is in both the 0xd
        // and 0xe masks, so that pass reads every live data.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // executeBindings zeroes the word, so this stays false until the next field change,
            // setViewModel or invalidateAll.
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits are replaced; nothing is skipped, because
            // every mask in executeBindings includes 0x8.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Local id 0 is notificationEnabled and local id 1 is applications, matching the G0 calls.
     * Only fieldId 0 marks the field dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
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
        // Any fieldId other than 0 leaves the flags alone and returns false, so no rebind follows.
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
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (variableId == 7) {
            // The cast throws ClassCastException for a non-null value of another type; null is
            // accepted and clears the model.
            setViewModel(variable as NotificationSettingViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(ViewModel: NotificationSettingViewModel?) {
        // The model is stored before the 0x4 flag is set, so the next rebind reads the new model.
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        // Reports property 7, the id setVariable accepts, then schedules a pass in which the 0x4
        // bit re-reads both live data.
        notifyPropertyChanged(7)
        requestRebind()
    }

    override fun executeBindings() {
        // The flags are taken and cleared atomically, so changes made during binding set fresh
        // bits for the next pass.
        val pendingFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // dirty flag
        var dirtyFlags = pendingFlags
        val viewModel = this.mViewModel
        var ModelShowAppliocation: List<*>? = null
        var drawableModelSwitchGetValue: Drawable? = null
        // Example: only the list changed, so the flags are 0x2. 0x2 and 0xd is 0, so the switch
        // block and the icon update are skipped. 0x2 and 0xe is non-zero, so the list is re-read
        // and passed to hideIfEmpty.
        if ((dirtyFlags and 0xfL) != 0L) {
            // 0xd is the switch bit 0x1, the model bit 0x4 and the rebind bit 0x8. A null model or
            // a null value counts as off.
            val switchFlags = dirtyFlags and 0xdL
            if (switchFlags != 0L) {
                val modelSwitch: LiveData<Boolean>? = viewModel?.isEnabled
                // Slot 0 is pointed at the current model's live data, which routes its later
                // changes to onFieldChange with local id 0.
                updateLiveDataRegistration(0, modelSwitch)
                val isSwitchOn = ViewDataBinding.safeUnbox(if (modelSwitch != null) modelSwitch.value else null)
                if (switchFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (isSwitchOn) 0x20L else 0x10L
                }
                // The switch icon follows the state: ic_switch_on when enabled and ic_switch_off
                // otherwise.
                drawableModelSwitchGetValue = AppCompatResources.getDrawable(mItemTwo.context,
                    if (isSwitchOn) R.drawable.ic_switch_on else R.drawable.ic_switch_off)
            }
            // 0xe is applications 0x2, model 0x4 and rebind 0x8. A null list is passed through to
            // setItems unchanged.
            if ((dirtyFlags and 0xeL) != 0L) {
                val modelShowAppliocation: LiveData<*>? = viewModel?.notifications
                updateLiveDataRegistration(1, modelShowAppliocation)
                if (modelShowAppliocation != null) {
                    // The cast throws if the value is not a List; with a null model or null live
                    // data the list stays null.
                    ModelShowAppliocation = modelShowAppliocation.value as List<*>?
                }
            }
        }
        // Listeners are attached once, on the first full rebind
        if ((dirtyFlags and 0x8L) != 0L) {
            mItemOne.setOnClickListener(clickHandler1)
            mItemTwo.setOnClickListener(clickHandler2)
            AtmosBindingAdapters.setNavOnLeft1ClickListener(mNav,
                    clickHandler3
            )
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // Runs under the same 0xd test that filled drawableModelSwitchGetValue, so the
            // drawable set here was computed in this pass.
            mItemTwo.setDrawableEnd(drawableModelSwitchGetValue)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            // The applications list is bound to the view stored as mTitleText, which is
            // bindings[4].
            hideIfEmpty(mTitleText, ModelShowAppliocation)
        }
    }

    /**
     * The id is the one each OnClickListener got at construction; the model is read at click time.
     */
    override fun _internalCallbackOnClick(_internal_callbackModelId: Int, callbackArg_0: View?) {
        when(_internal_callbackModelId) {
            1 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    viewModel.backEvent.value = Event(Unit)
                }
            }
            2 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    // Toggle notifications and report the new state
                    val isSwitch = viewModel.isEnabled.value != true
                    viewModel.setNotificationsEnabled(isSwitch)
                    // Turning notifications on starts the watch notification service.
                    if (isSwitch) viewModel.startServiceEvent.value = Event(Unit)
                }
            }
            3 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    viewModel.openSettingsEvent.value = Event(Unit)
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
