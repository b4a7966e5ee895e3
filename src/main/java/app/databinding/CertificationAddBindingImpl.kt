/*
 * Binds the add-certification screen to a CertificationAddViewModel. Seven LiveData values drive
 * two menu-item labels, two image previews with their empty, loading and loaded states, and the
 * nav's loading state, while six click callbacks send user actions back. Changes reach
 * executeBindings through a shared dirtyFlags word: onFieldChange and its onChange helpers set one
 * bit per LiveData slot, setViewModel sets 0x80 and invalidateAll sets 0x100. Each LiveData
 * section re-registers its observer in a numbered slot, which onFieldChange must map to the same
 * bit. The listener fields must exist before the first rebind, so invalidateAll runs from the last
 * init block.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding.setVisibleWhenTrue
import app.ble.Event
import androidx.lifecycle.viewModelScope
import app.model.LoadOptions
import app.binding.TextBindingAdapter.loadImage
import com.renlavik.android.logbook.generated.callback.OnClickListener
import kotlinx.coroutines.launch
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd.CertificationAddViewModel
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import com.renlavik.android.logbook.view.AtmosButton
import com.renlavik.android.logbook.view.AtmosMenuItem
import com.renlavik.android.logbook.view.AtmosNav

/**
 * Slot 0 is the root layout and slots 1 to 17 hold the bound views, passed in the superclass's
 * parameter order rather than slot order; slots 18 to 24 come from viewIdMap and are not passed
 * on.
 */
class CertificationAddBindingImpl private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) : CertificationAddBinding(bindingComponent, view, bindings[17] as AtmosButton, bindings[3] as AtmosMenuItem, bindings[10] as AtmosButton, bindings[2] as AtmosMenuItem, bindings[0] as ConstraintLayout, bindings[11] as ImageView, bindings[13] as ImageView, bindings[16] as ImageView, bindings[4] as ImageView, bindings[6] as ImageView, bindings[9] as ImageView, bindings[1] as AtmosNav, bindings[14] as ProgressBar, bindings[7] as ProgressBar, bindings[12] as TextView, bindings[5] as TextView, bindings[15] as View, bindings[8] as View), OnClickListener.Listener {
    /**
     * Bit layout: bits 0 to 6 mark one LiveData each (0 backImage, 1 isSaveEnabled, 2
     * certificationName, 3 organizationName, 4 frontImageState, 5 frontImage, 6 backImageState),
     * 0x80 marks a new viewModel and 0x100 a full rebind. Starting at -1 sets every bit until
     * invalidateAll narrows it to 0x100.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * mapBindings fills 25 slots: 18 for the bound views and 7 for the id-only views registered in
     * viewIdMap.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        view,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 25, null, viewIdMap)
    )

    /**
     * Binding tags on these views are cleared once their views are collected. The root keeps a tag
     * pointing to this binding so it can be looked up from the view.
     */
    init {
        btnBackImage.tag = null
        itemCertificationName.tag = null
        btnFrontImage.tag = null
        itemOrganizationName.tag = null
        clRoot.tag = null
        ivBackImage.tag = null
        ivBackImageAdd.tag = null
        ivBackImageRemove.tag = null
        ivFrontImage.tag = null
        ivFrontImageAdd.tag = null
        ivFrontImageRemove.tag = null
        nav.tag = null
        pbBackImage.tag = null
        pbFrontImage.tag = null
        tvBackImageHint.tag = null
        tvFrontImageHint.tag = null
        viewBackImageMask.tag = null
        viewFrontImageMask.tag = null
        view.setTag(R.id.dataBinding, this)
    }

    /**
     * Each ClickListener carries an id that onClick dispatches on: 1 close, 2 save, 3
     * organization, 4 certification, 5 front image, 6 back image.
     */
    val clickCallbackCertification = OnClickListener(this, 4)
    val clickCallbackClose = OnClickListener(this, 1)
    val clickCallbackFrontImage = OnClickListener(this, 5)
    val clickCallbackSave = OnClickListener(this, 2)
    val clickCallbackBackImage = OnClickListener(this, 6)
    val clickCallbackOrganization = OnClickListener(this, 3)

    /**
     * This runs after the listener fields are created, so the first executeBindings can attach
     * them.
     */
    init {
        invalidateAll()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration. Only fieldId 0 counts as a
     * value change; any other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        return when (localFieldId) {
            // Slot 0 is backImage, handled inline; it sets bit 0 the same way the onChange helpers
            // set theirs.
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                        changed = true
                    }
                }
                changed
            }
            // Slots 1 to 6 go to helpers that set bits 2, 4, 8, 0x10, 0x20 and 0x40 in turn,
            // matching the slot numbers used in executeBindings.
            1 -> onChangeViewModelSaveEnabled(fieldId)
            2 -> onChangeViewModelCertificationName(fieldId)
            3 -> onChangeViewModelOrganizationName(fieldId)
            4 -> onChangeViewModelFrontImageState(fieldId)
            5 -> onChangeViewModelFrontImage(fieldId)
            6 -> onChangeViewModelBackImageState(fieldId)
            else -> false
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                // Each branch reads viewModel once and does nothing while it is unset, so clicks
                // before setViewModel are dropped.
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    viewModel.dismissEvent.value = Event(Unit)
                }
            }
            2 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    // The save runs in the view model's scope and is cancelled if that view model
                    // is cleared.
                    viewModel.viewModelScope.launch { viewModel.postCertificationDetails() }
                }
            }
            3 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    val certifications = viewModel.certifications.value ?: emptyList()
                    // Keeps only the first certification of each organization
                    val organizations = certifications.filterIndexed { index, certification ->
                        (0 until index).none { certifications[it].organizationName == certification.organizationName }
                    }
                    // Only the first occurrence of a name survives, in list order. The check
                    // rescans earlier items, so cost grows with the square of the list size. A
                    // null list gives no options.
                    val options = organizations.map {
                        // The option matching the current organization starts selected.
                        LoadOptions(it.organizationName == viewModel.certificationName.value, null, it.organizationName, null, it, 26)
                    }
                    // Each tap publishes the options in a new Event, so the same list can be
                    // offered again.
                    viewModel.certificationAgencies.value = Event(options)
                }
            }
            4 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    // After filtering, entries are sorted by displayOrder read as an integer; a
                    // null or non-numeric order becomes Int.MAX_VALUE and sorts last, and sortedBy
                    // keeps ties in list order. Example: orders 2, null, 1, x come out as 1, 2,
                    // then null and x as listed.
                    val certifications = viewModel.certifications.value ?: emptyList()
                    // Only certifications of the chosen organization are offered. With no
                    // organization chosen, only entries whose organizationName is null match.
                    val options = certifications
                        .filter { it.organizationName == viewModel.certificationName.value }
                        .sortedBy { it.displayOrder?.toIntOrNull() ?: Int.MAX_VALUE }
                        .map {
                            // An option starts selected when its certificationName equals
                            // selectedCertificationName; with none chosen, only entries with a
                            // null name are selected.
                            LoadOptions(it.certificationName == viewModel.selectedCertificationName.value, null, it.certificationName, null, it, 26)
                        }
                    // Published in a new Event, like the organization options.
                    viewModel.certificationTypes.value = Event(options)
                }
            }
            5 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    // State 1 is loading, so taps while an image loads do nothing.
                    val state = viewModel.frontUploadProgress
                    // Empty: pick a new image; loaded: clear it and reset the state
                    if (state.value == 0) {
                        viewModel.imageTypeEvent.value = Event("front")
                    } else if (state.value == 2) {
                        // Clear the path before resetting the state so observers never see an
                        // empty state that still has an image.
                        viewModel.frontImageUrl.value = ""
                        state.value = 0
                    }
                }
            }
            6 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    // Works like the front image: state 1 ignores the tap, and the path is cleared
                    // before the state goes back to 0.
                    val state = viewModel.backUploadProgress
                    // Empty: pick a new image; loaded: clear it and reset the state
                    if (state.value == 0) {
                        viewModel.imageTypeEvent.value = Event("back")
                    } else if (state.value == 2) {
                        viewModel.backImageUrl.value = ""
                        state.value = 0
                    }
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Take the flags and clear them under the lock, so a change that arrives while binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel: CertificationAddViewModel? = this.mViewModel
        // These defaults are only read under the same masks that assign them, so a skipped section
        // never pushes a default into a view.
        var backImage: String? = null
        var saveEnabled: Boolean? = null
        var certificationName: String? = null
        var organizationName: String? = null
        var frontImageLoaded = false
        var frontImageLoading = false
        var frontImageEmpty = false
        var frontImage: String? = null
        var backImageLoading = false
        var backImageLoaded = false
        var backImageEmpty = false
        // 0x1ff covers all nine bits. Each mask below combines one LiveData bit with 0x80 and
        // 0x100; for example 0x181 is bit 0 | 0x80 | 0x100, so a viewModel swap or full rebind
        // re-reads every value.
        if ((dirtyFlags and 0x1ffL) != 0L) {
            // Example: a frontImageUrl change alone leaves 0x20, which passes 0x1ff and only the
            // 0x1a0 test, so just the front image is reloaded.
            if ((dirtyFlags and 0x181L) != 0L) {
                val data = viewModel?.backImageUrl
                // Re-registering on each read moves the observer to the current viewModel's
                // LiveData and drops the old one; the slot number must match the localFieldId
                // handled in A0.
                updateLiveDataRegistration(0, data)
                backImage = data?.value
            }
            if ((dirtyFlags and 0x182L) != 0L) {
                val data = viewModel?.isSaving
                updateLiveDataRegistration(1, data)
                // The isSaving value held in saveEnabled is what the nav's right button uses as
                // its loading state below.
                saveEnabled = data?.value
            }
            if ((dirtyFlags and 0x184L) != 0L) {
                val data = viewModel?.selectedCertificationName
                updateLiveDataRegistration(2, data)
                certificationName = data?.value
            }
            if ((dirtyFlags and 0x188L) != 0L) {
                val data = viewModel?.certificationName
                updateLiveDataRegistration(3, data)
                organizationName = data?.value
            }
            if ((dirtyFlags and 0x190L) != 0L) {
                val data = viewModel?.frontUploadProgress
                updateLiveDataRegistration(4, data)
                // safeUnbox turns a null state into 0, so a missing viewModel or unset state shows
                // the empty layout.
                val state = ViewDataBinding.safeUnbox(data?.value)
                // Example: state 2 sets only frontImageLoaded, so the remove icon and mask show; a
                // value outside 0 to 2 sets all three false and hides every front-image indicator.
                frontImageLoaded = state == 2
                frontImageLoading = state == 1
                frontImageEmpty = state == 0
            }
            if ((dirtyFlags and 0x1a0L) != 0L) {
                val data = viewModel?.frontImageUrl
                updateLiveDataRegistration(5, data)
                frontImage = data?.value
            }
            if ((dirtyFlags and 0x1c0L) != 0L) {
                val data = viewModel?.backUploadProgress
                updateLiveDataRegistration(6, data)
                val state = ViewDataBinding.safeUnbox(data?.value)
                backImageLoading = state == 1
                backImageLoaded = state == 2
                backImageEmpty = state == 0
            }
        }
        // 0x100 is set only by invalidateAll, so listeners are attached on a full rebind and not
        // on each data change.
        if ((dirtyFlags and 0x100L) != 0L) {
            btnBackImage.setOnClickListener(clickCallbackBackImage)
            itemCertificationName.setOnClickListener(clickCallbackCertification)
            btnFrontImage.setOnClickListener(clickCallbackFrontImage)
            itemOrganizationName.setOnClickListener(clickCallbackOrganization)
            AtmosBindingAdapters.setNavOnLeft1ClickListener(nav, clickCallbackClose)
            AtmosBindingAdapters.setNavOnRight1ClickListener(nav, clickCallbackSave)
        }
        // The certification item shows selectedCertificationName, and the organization item shows
        // the value read from certificationName.
        if ((dirtyFlags and 0x184L) != 0L) {
            itemCertificationName.setRightText(certificationName)
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            itemOrganizationName.setRightText(organizationName)
        }
        if ((dirtyFlags and 0x181L) != 0L) {
            // An empty path left by the remove tap is passed on as it is.
            loadImage(ivBackImage, backImage)
        }
        if ((dirtyFlags and 0x1c0L) != 0L) {
            // With state 1 only the progress bar shows; state 0 shows the add icon and hint, and
            // state 2 shows the remove icon and mask.
            setVisibleWhenTrue(ivBackImageAdd, backImageEmpty)
            setVisibleWhenTrue(ivBackImageRemove, backImageLoaded)
            setVisibleWhenTrue(pbBackImage, backImageLoading)
            setVisibleWhenTrue(tvBackImageHint, backImageEmpty)
            setVisibleWhenTrue(viewBackImageMask, backImageLoaded)
        }
        if ((dirtyFlags and 0x1a0L) != 0L) {
            loadImage(ivFrontImage, frontImage)
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            setVisibleWhenTrue(ivFrontImageAdd, frontImageEmpty)
            setVisibleWhenTrue(ivFrontImageRemove, frontImageLoaded)
            setVisibleWhenTrue(pbFrontImage, frontImageLoading)
            setVisibleWhenTrue(tvFrontImageHint, frontImageEmpty)
            setVisibleWhenTrue(viewFrontImageMask, frontImageLoaded)
        }
        if ((dirtyFlags and 0x182L) != 0L) {
            AtmosBindingAdapters.setNavRight1Loading(nav, saveEnabled)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (variableId == 7) {
            setViewModel(variable as CertificationAddViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: CertificationAddViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 0x80 makes every LiveData section re-read from the new viewModel and re-register
            // its observer.
            dirtyFlags = dirtyFlags or 0x80L
        }
        // Notifies property id 7, the same id that setVariable accepts, before scheduling the
        // rebind.
        notifyPropertyChanged(7)
        requestRebind()
    }

    /**
     * Slot 6, backUploadProgress, maps to bit 0x40 and the 0x1c0 sections.
     */
    fun onChangeViewModelBackImageState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Slot 2, selectedCertificationName, maps to bit 4 and the 0x184 sections.
     */
    fun onChangeViewModelCertificationName(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Slot 5, frontImageUrl, maps to bit 0x20 and the 0x1a0 sections.
     */
    fun onChangeViewModelFrontImage(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Slot 4, frontUploadProgress, maps to bit 0x10 and the 0x190 sections.
     */
    fun onChangeViewModelFrontImageState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Slot 3, certificationName, maps to bit 8 and the 0x188 sections, which fill the organization
     * item.
     */
    fun onChangeViewModelOrganizationName(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * Slot 1, isSaving, maps to bit 2 and the 0x182 sections, which set the nav's loading state.
     */
    fun onChangeViewModelSaveEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Any set bit, including a newly set viewModel, means a rebind is pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x100 instead of ORing: every mask in executeBindings includes 0x100, so the
            // full pass covers any bits this drops. Example: a pending 0x20 becomes 0x100, which
            // still passes the 0x1a0 test.
            dirtyFlags = 256L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val viewIdMap: SparseIntArray = SparseIntArray()

        init {
            // These views have ids but no bindings. They map to indices 18 to 24 so mapBindings
            // still counts them.
            viewIdMap.put(R.id.nsv, 18)
            viewIdMap.put(R.id.cl_content, 19)
            viewIdMap.put(R.id.tv_organization_name_title, 20)
            viewIdMap.put(R.id.tv_certification_name_title, 21)
            viewIdMap.put(R.id.tv_certification_title, 22)
            viewIdMap.put(R.id.iv_front_image_background, 23)
            viewIdMap.put(R.id.iv_back_image_background, 24)
        }
    }
}
