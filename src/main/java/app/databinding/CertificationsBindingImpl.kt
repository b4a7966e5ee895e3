/*
 * Binds a CertificationsViewModel to the certifications screen, where it only drives the nav bar:
 * isDeleting sets the right button's loading state, and isOwner decides whether that button shows
 * the blue pen icon. mDirtyFlags holds bit 0x1 for isDeleting, 0x2 for isOwner, 0x4 for a new view
 * model and 0x8 for a full invalidate. onFieldChange, setViewModel and invalidateAll set these
 * bits, and executeBindings takes and clears them, re-reads the dirty sources and updates the nav.
 * The nav's two callbacks return through _internalCallbackOnClick, where the left one posts a
 * delete-start event and the right one toggles isLoading.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ble.Event
import com.renlavik.android.logbook.generated.callback.OnClickListener
import androidx.appcompat.content.res.AppCompatResources
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.user.certifications.CertificationsViewModel
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import com.renlavik.android.logbook.view.AtmosNav

/**
 * Binding for the certifications screen. The bindings array comes from mapBindings with 5 slots;
 * index 0 is the root layout, 1 the nav, and 4 the list, while 2 and 3 map to the ids in viewIds
 * and keep no field.
 */
class CertificationsBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View,bindings:Array<Any?>): CertificationsBinding(bindingComponent, root
, bindings[0] as ConstraintLayout
, bindings[1] as AtmosNav
, bindings[4] as RecyclerView
), OnClickListener.Listener {
  // listeners
  @JvmField val mCallback2: OnClickListener = OnClickListener(this, 2)
  /**
   * Source ids 1 and 2 must match the branches of _internalCallbackOnClick. These properties are
   * initialised before the init block, so they exist when invalidateAll schedules the first pass
   * that attaches them.
   */
  @JvmField val mCallback1: OnClickListener = OnClickListener(this, 1)
  // dirty flag
  @JvmField var mDirtyFlags: Long = -0x1L

  /**
   * The 5 passed here must cover every index used above and in viewIds (0 to 4); a smaller count
   * would leave bindings[4] out of range.
   */
  constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
        null, viewIds))

  init {
    this.container.setTag(null)
    this.nav.setTag(null)
    // Tags the root with this binding so the binding can be found again from the view.
    root.setTag(R.id.dataBinding, this)
    // Sets only the 0x8 bit and schedules a rebind, so the first executeBindings attaches the nav
    // callbacks and reads both LiveData fields.
    invalidateAll()
  }

  /**
   * Reads under the same lock the writers use. Bits 0x10 and 0x20 never reach the field, so only
   * the four stored bits, or the starting -1, can make this true.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        return mDirtyFlags != 0L
    }
  }
  override fun invalidateAll(): Unit {
    synchronized(this) {
        // 0x8 means "everything". Every mask tested in executeBindings (0xd, 0xe, 0x8) includes
        // it, so a full invalidate refreshes all views.
        mDirtyFlags = 0x8L
    }
    requestRebind()
  }

      // field 0 is viewModel.isDeleting, field 1 is viewModel.isOwner
      public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
            when (localFieldId) {
              // LiveData slot 0 (isDeleting) only counts as changed for fieldId 0; other field ids
              // return false and leave the flags untouched.
              0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
              }
              1 -> {
                  // LiveData slot 1 (isOwner) goes through onUserSummaryChange, which sets bit
                  // 0x2.
                  return onUserSummaryChange(fieldId)
              }
          }
        // executeBindings registers only slots 0 and 1, so any other slot reports no change.
        return false
      }

    /**
     * Example: isOwner going from false to true sets 0x2, which is inside mask 0xe, so the next
     * pass re-reads isOwner and puts the pen drawable on the nav.
     */
    fun onUserSummaryChange(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    // 7 is the viewModel variable's id, the one setViewModel notifies.
    if (7 == variableId) {
      // Null is accepted and unbinds the model, while a value of another type throws
      // ClassCastException. Any other id is reported as not handled.
      setViewModel(variable as CertificationsViewModel?)
      return true
    }
    return false
  }

  override fun setViewModel(viewModel: CertificationsViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
      // Bit 0x4 marks a new view model. It is part of both 0xd and 0xe, so both LiveData fields
      // are read again and re-registered for the new instance.
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(7)
    requestRebind()
  }

  override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?)  {
    when(sourceId) {
        1 -> {
            // Copied to a local so that a view model swapped out on another thread cannot turn
            // null between the check and the use. A click with no view model does nothing.
            val viewModel = viewModel
            if (viewModel != null) {
                // Assigning value needs the main thread, which holds because click callbacks
                // arrive on it. Each click posts a new Event.
                viewModel.deleteStartEvent.value = Event(Unit)
            }
        }
    2 -> {
            val viewModel = viewModel
            if (viewModel != null) {
                // Toggles isLoading, and treats an unset value as false, so the first toggle sets
                // it to true.
                viewModel.isLoading.value = !(viewModel.isLoading.value ?: false)
            }
        }
    }
  }

  public override fun executeBindings(): Unit {
    var viewModelIsDeletingBoolean: Boolean?
    var viewModelUserSummaryBoolean: Boolean
    var viewModelUserSummaryDrawable: Drawable?
    var dirtyFlags: Long = 0
    // Takes the pending bits and clears them under the lock. Changes that arrive while binding set
    // new bits and trigger another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0
    }
    // Captured once so the pass reads one view model. With none, both sources read as null, which
    // gives a null loading state and no drawable.
    val viewModel = viewModel
    viewModelIsDeletingBoolean = null
    viewModelUserSummaryBoolean = false
    viewModelUserSummaryDrawable = null

        // 0xf covers the four stored bits. The inner masks 0xd and 0xe are subsets, and the writes
        // below test the same masks, so a value is only written in a pass that re-read it.
        if ((dirtyFlags and 0xfL) != 0L) {

                // 0xd is 0x1 | 0x4 | 0x8: isDeleting changed, a new view model, or a full
                // invalidate.
                if ((dirtyFlags and 0xdL) != 0L) {
                        // read viewModel.isDeleting
                        val viewModelIsDeleting = if (viewModel != null) viewModel.isDeleting else null
                        // Registers slot 0 even when the value is null, so an earlier observer is
                        // dropped when the view model goes away.
                        updateLiveDataRegistration(0, viewModelIsDeleting)
                        // read viewModel.isDeleting.getValue()
                        viewModelIsDeletingBoolean = viewModelIsDeleting?.value as Boolean?
                    }
                // 0xe is 0x2 | 0x4 | 0x8: isOwner changed, a new view model, or a full invalidate.
                if ((dirtyFlags and 0xeL) != 0L) {

                        // read viewModel.isOwner
                        val viewModelUserSummary = if (viewModel != null) viewModel.isOwner else null

                        run {
                        updateLiveDataRegistration(1, viewModelUserSummary)
                        // safeUnbox turns a null or missing isOwner into false, so no drawable
                        // is set.
                        viewModelUserSummaryBoolean = ViewDataBinding.safeUnbox(viewModelUserSummary?.value as Boolean?)
                            }
                        // Bits 0x20 and 0x10 only record which branch was taken. No mask below
                        // reads them.
                        if((dirtyFlags and 0xeL) != 0L) {
                            if(viewModelUserSummaryBoolean) {
                                    dirtyFlags = dirtyFlags or 0x20L
                            }
                            else {
                                    dirtyFlags = dirtyFlags or 0x10L
                            }
                        }

                        // blue pen while viewModel.isOwner is true, otherwise no drawable
                        if(viewModelUserSummaryBoolean) {
                            viewModelUserSummaryDrawable = AppCompatResources.getDrawable(nav.context, R.drawable.ic_pen_blue)
                        }
                    }
            }
        if ((dirtyFlags and 0x8L) != 0L) {
            // Runs only on a full invalidate (bit 0x8). The callbacks read the view model at click
            // time, so they do not need re-binding when it changes.
            AtmosBindingAdapters.setNavOnLeft1ClickListener(this.nav, mCallback1)
            AtmosBindingAdapters.setNavOnRight1ClickListener(this.nav, mCallback2)
        }

        if ((dirtyFlags and 0xeL) != 0L) {
            // Uses the same 0xe mask as the read, so the drawable passed is the one just computed.
            // Null removes the icon when isOwner is false or unset.
            AtmosBindingAdapters.setNavRight1Drawable(this.nav, viewModelUserSummaryDrawable)
        }

        if ((dirtyFlags and 0xdL) != 0L) {
            // The Boolean is passed on as is, so it may be null when there is no view model or
            // when isDeleting has no value yet.
            AtmosBindingAdapters.setNavRight1Loading(this.nav, viewModelIsDeletingBoolean)
        }
    }
    /**
     * mapBindings uses this table to find views by id and store them at the given indices of the
     * 5-slot array.
     */
    companion object {
        @JvmField
        val viewIds = SparseIntArray()
        init {
            // Views with ids but no binding field; their indices (2 and 3) are above the two
            // tagged views and below the 5 slots.
            viewIds.put(R.id.nsv, 2)
            viewIds.put(R.id.cl_content, 3)
            // Index 4 is the list that the constructor casts from bindings[4], so it is located by
            // this id rather than by a layout tag.
            viewIds.put(R.id.rv_certification, 4)
        }
    }
}
