package app.databinding

import app.adapter.MyListViewHolder
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.core.content.ContextCompat
import com.renlavik.android.logbook.R
import com.google.android.material.chip.Chip
import app.model.MyListItem

class MyListItemBinding : ChipLayoutBinding {
    // Bits 0-3: observed LiveData, bit 4: view model, bit 5: initial bind
    var mDirtyFlags = -1L

    /**
     * The public constructor asks mapBindings for the layout's six views. The private constructor
     * then casts them by slot: 0 is the root ConstraintLayout, 1 the frame, 2 the image, 3 the
     * title, 4 the subtitle and 5 the chip.
     */
    constructor(view: View, component: DataBindingComponent?) :
            this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, null))

    private constructor(view: View, component: DataBindingComponent?, os: Array<Any?>) :
            super(component, view, os[1] as FrameLayout, os[5] as Chip,
            os[2] as ImageView, os[3] as TextView, os[4] as TextView) {
        // Each mapped view has its tag cleared once it is held in a field. The root then stores
        // this binding under R.id.dataBinding so the binding can be found from the view.
        this.frameLayout.setTag(null)
        this.chip.setTag(null)
        this.imageView.setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        view.setTag(R.id.dataBinding, this)
        // The field starts at -1. invalidateAll replaces that with only the initial-bind bit 0x20.
        // Every mask in executeBindings contains 0x20, so the first pass runs every branch.
        invalidateAll()
    }

    /**
     * Any set bit counts as pending, including the starting value of -1 before invalidateAll runs.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing, so bits already set are dropped. Nothing is skipped,
            // though, because 0x20 alone selects every branch in executeBindings.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Each observed LiveData slot maps to one dirty bit: slot 0 (addLiveData) to 0x1, slot 1
     * (loadingLiveData) to 0x2, slot 2 (updateLiveData) to 0x4 and slot 3 (errorLiveData) to 0x8.
     * The slot numbers match the updateLiveDataRegistration calls in executeBindings. A fieldId
     * other than 0 sets no bit and returns false, as does an unknown slot.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                observable as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                observable as MutableLiveData<*>?
                return onChangeViewModelLiveData3(fieldId)
            }
            2 -> {
                observable as MutableLiveData<*>?
                return onChangeViewModelLiveData2(fieldId)
            }
            3 -> {
                observable as MediatorLiveData<*>?
                return onChangeViewModelErrorLiveData(fieldId)
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 6 is the view holder variable's id, the one setVm notifies.
        if (6 == variableId) {
            setVm(variable as MyListViewHolder?)
            return true
        }
        return false
    }

    /**
     * Setting the holder raises 0x10, which is in every mask, so the next pass re-reads and
     * re-registers all four LiveData from the new holder. A null holder registers nothing, leaves
     * both click listeners null and sets the title to null.
     */
    override fun setVm(viewModel: MyListViewHolder?) {
        this.mVm = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    fun onChangeViewModelErrorLiveData(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelLiveData2(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelLiveData3(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModelLoadingLiveDataJavaLangObject: View.OnClickListener? = null
        val viewModel = this.mVm
        var viewModelAddLiveDataJavaLangObjectViewModelErrorLiveData: LiveData<*>? = null
        var viewModelAddLiveDataValue: MyListItem? = null
        var viewModelErrorLiveData: Boolean? = null
        var viewModelUpdateLiveDataJavaLangObject: View.OnClickListener? = null
        var viewModelStateDisplayText = 0
        var viewModelStateDisplayColor = 0
        var viewModelListSubTitle: String? = null
        var viewModelSubTitle: String? = null
        var viewModelStateDisplayTextViewHolderTYPEDEFAULTGetContext: String? = null
        var viewModelDrawable: Drawable? = null
        var viewModelLoadingLiveData: LiveData<*>? = null
        var viewModelUpdateLiveData: LiveData<*>? = null
        var viewModelAddLiveDataJavaLangObject: LiveData<*>? = null
        var viewModelStateDisplayColor1: ColorStateList? = null
        // 0x3f covers all six bits. Each inner mask is the holder and initial bits 0x30 plus its
        // sources: 0x39 adds addLiveData and error, 0x31 addLiveData only, 0x32 loading and 0x34
        // update.
        if (dirtyFlags and 0x3fL != 0L) {
            if (dirtyFlags and 0x39L != 0L) {
                if (viewModel != null) {
                    //read viewModel.getAddLiveData()
                    viewModelAddLiveDataJavaLangObject = viewModel.addLiveData
                    //read viewModel.getErrorLiveData()
                    viewModelAddLiveDataJavaLangObjectViewModelErrorLiveData = viewModel.errorLiveData
                }
                // Registering the current LiveData, or null, replaces the observer held in that
                // slot. After a holder change, only the new holder's LiveData can set these bits.
                updateLiveDataRegistration(0, viewModelAddLiveDataJavaLangObject)
                updateLiveDataRegistration(3, viewModelAddLiveDataJavaLangObjectViewModelErrorLiveData)

                if (viewModelAddLiveDataJavaLangObject != null) {
                    //read viewModel.getAddLiveData().getValue()
                    viewModelAddLiveDataValue = viewModelAddLiveDataJavaLangObject.value as MyListItem?
                }

                if (viewModelAddLiveDataJavaLangObjectViewModelErrorLiveData != null) {
                    //read viewModel.getErrorLiveData().getValue()
                    viewModelErrorLiveData = viewModelAddLiveDataJavaLangObjectViewModelErrorLiveData.value as Boolean?
                }
                // The icon and both texts depend only on addLiveData. With dirtyFlags 0x8 (an
                // error change alone), 0x8 & 0x39 is nonzero, so the chip state is recomputed. But
                // 0x8 & 0x31 is 0, so this block and the image and text writes below are skipped.
                if (dirtyFlags and 0x31L != 0L) {
                    //read viewModel.getAddLiveData().getValue().getList()
                    val viewModelObj = if (viewModelAddLiveDataValue != null) viewModelAddLiveDataValue.myList else null
                    viewModelSubTitle = MyListItem.getDescription(root.context, viewModelAddLiveDataValue)
                    val context = root.context
                    MyListViewHolder.TYPE_DEFAULT
                    // Type code 2 picks the free-dive icon, 3 gauge, any other code or a missing
                    // list the scuba icon.
                    viewModelDrawable = MyListItem.getTypeIcon(context, viewModelObj)
                    //read viewModel.getAddLiveData().getValue().getList().getName()
                    viewModelListSubTitle = if (viewModelObj != null) viewModelObj.name else null
                }
                // safeUnbox turns a null error value into false, so the state is resolved as
                // error-free until errorLiveData holds true.
                val viewModelErrorLiveDataJavaLangBooleanValue = ViewDataBinding.safeUnbox(viewModelErrorLiveData)
                MyListViewHolder.TYPE_DEFAULT
                // The chip state comes from the current item and the error flag. A null state
                // leaves both the text and the color resource ids at 0.
                val state = MyListViewHolder.MyListStateFactory.resolveState(viewModelAddLiveDataValue, viewModelErrorLiveDataJavaLangBooleanValue)
                viewModelStateDisplayText = state?.displayStringRes ?: 0
                if (state != null) {
                    viewModelStateDisplayColor = state.displayColorRes
                }
                // The string and the color list are both resolved here. This way the chip's text
                // and background are written together under the same 0x39 check below.
                viewModelStateDisplayTextViewHolderTYPEDEFAULTGetContext = root.context.getString(viewModelStateDisplayText)
                viewModelStateDisplayColor1 = ContextCompat.getColorStateList(root.context, viewModelStateDisplayColor)
            }
            if (dirtyFlags and 0x32L != 0L) {
                if (viewModel != null) {
                    //read viewModel.getLoadingLiveData()
                    viewModelLoadingLiveData = viewModel.loadingLiveData
                }
                updateLiveDataRegistration(1, viewModelLoadingLiveData)

                // The loading LiveData's value is cast to a click listener for the frame. A null
                // LiveData or a null value leaves the frame with no listener.
                if (viewModelLoadingLiveData != null) {
                    //read viewModel.getLoadingLiveData().getValue()
                    viewModelLoadingLiveDataJavaLangObject = viewModelLoadingLiveData.value as View.OnClickListener?
                }
            }
            if (dirtyFlags and 0x34L != 0L) {
                if (viewModel != null) {
                    //read viewModel.getUpdateLiveData()
                    viewModelUpdateLiveData = viewModel.updateLiveData
                }
                updateLiveDataRegistration(2, viewModelUpdateLiveData)

                // The same applies to updateLiveData: its value becomes the chip's click listener,
                // or null when the value or the LiveData is missing.
                if (viewModelUpdateLiveData != null) {
                    //read viewModel.getUpdateLiveData().getValue()
                    viewModelUpdateLiveDataJavaLangObject = viewModelUpdateLiveData.value as View.OnClickListener?
                }
            }
        }
        // View writes use the same masks as the reads above, so each view is touched only when one
        // of its sources changed. For example, dirtyFlags 0x4 matches only 0x34 and sets nothing
        // but the chip's click listener.
        if (dirtyFlags and 0x32L != 0L) {
            this.frameLayout.setOnClickListener(viewModelLoadingLiveDataJavaLangObject)
        }
        if (dirtyFlags and 0x34L != 0L) {
            this.chip.setOnClickListener(viewModelUpdateLiveDataJavaLangObject)
        }
        if (dirtyFlags and 0x39L != 0L) {
            // Background and text are always set as a pair. A change to either the item or the
            // error flag refreshes both.
            this.chip.setChipBackgroundColor(viewModelStateDisplayColor1)
            TextViewBindingAdapter.setText(this.chip, viewModelStateDisplayTextViewHolderTYPEDEFAULTGetContext)
        }
        // The image and the title and subtitle texts change only with the item, the holder or the
        // initial pass, matching the 0x31 block that computed them.
        if (dirtyFlags and 0x31L != 0L) {
            this.imageView.setImageDrawable(viewModelDrawable)
            TextViewBindingAdapter.setText(this.titleText, viewModelListSubTitle)
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubTitle)
        }
    }
}
