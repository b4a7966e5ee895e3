/*
 * Binds the list editor screen to MyListEditorViewModel. The durationLabel and depthLabel values
 * are used as a coordinate pair: they fill two text fields, choose the icon background, and build
 * a Mapbox static map URL that Glide loads into the icon. canSubmit shows the add button,
 * selectedLabel enables the description layout, and the type byte selects the activity name in
 * nameInput. LiveData changes reach onFieldChange and the onChangeModel methods, which set one bit
 * each. executeBindings takes the bits under the lock, then re-reads, re-registers and applies
 * only the groups whose masks match, while clicks on the image container post a UiState event.
 */
package app.databinding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ble.Event
import app.binding.setVisibleWhenTrue
import com.renlavik.android.logbook.generated.callback.OnClickListener
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputLayout
import com.mapbox.geojson.Point
import com.mapbox.api.staticmap.v1.MapboxStaticMap
import com.mapbox.api.staticmap.v1.models.StaticMarkerAnnotation

/**
 * Slots 0 to 7 are tagged views and 8 to 16 come from sViewIdToIndex. The base class receives
 * eight of them, and init handles slots 0, 2 and 7.
 */
class MyListEditorBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) :
    MyListEditorBinding(
        bindingComponent, root, os[5] as ImageButton,
        os[10] as ConstraintLayout,
        os[6] as ImageView,
        os[13] as TextInputLayout,
        os[1] as TextInputLayout,
        os[9] as Toolbar,
        os[3] as EditText,
        os[4] as EditText
    ), OnClickListener.Listener {

    /**
     * Bits 0x1 to 0x10 are LiveData slots 0 to 4, 0x20 is the view model and 0x40 is the full
     * rebind. Each value is a sum of these bits, e.g. 0x65 = 0x40 + 0x20 + 0x4 + 0x1.
     */
    var mDirtyFlags = -1L
    /**
     * Slot 2. It receives the activity type name on any pass whose flags meet mask 0x70.
     */
    val nameInput: AutoCompleteTextView
    /**
     * Slot 7. Only its click listener is bound, and only on a full rebind.
     */
    val imageContainer: FrameLayout
    /**
     * Routes clicks on imageContainer to _internalCallbackOnClick, which builds a Located or
     * Selected UiState.
     */
    val mCallback20: OnClickListener

    /**
     * mapBindings walks the inflated tree and fills all 17 slots before the private constructor
     * casts them.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewIdToIndex)
    )

    /**
     * Runs after the base constructor, so the inherited view fields are already set and their tags
     * can be cleared. invalidateAll comes after mCallback20 is assigned, because the 0x40 pass
     * installs that listener.
     */
    init {
        addButton.tag = null
        icon.tag = null
        (os[0] as CoordinatorLayout).tag = null
        // These two views are kept in fields here because the base constructor does not receive
        // them.
        nameInput = os[2] as AutoCompleteTextView
        nameInput.tag = null
        imageContainer = os[7] as FrameLayout
        imageContainer.tag = null
        descriptionLayout.tag = null
        titleInput.tag = null
        descriptionInput.tag = null
        root.setTag(R.id.dataBinding, this)
        // Source id 1 is passed back to onClick. There is one clickable target, so onClick ignores
        // it.
        mCallback20 = OnClickListener(
            this, 1
        )
        invalidateAll()
    }

    /**
     * Returns false for an unknown slot or a nonzero fieldId, leaving the flags unchanged.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Slot 0 is durationLabel, 1 canSubmit, 2 depthLabel, 3 selectedLabel and 4 type. A slot's
        // number here does not match its onChangeModel name; the G0 indices in p0 decide which
        // LiveData each slot follows.
        when (localFieldId) {
            0 -> return onChangeModelFlag(fieldId)
            1 -> return onChangeModelName(fieldId)
            2 -> return onChangeModelLocation(fieldId)
            3 -> return onChangeModelStatus(fieldId)
            4 -> return onChangeModelType(fieldId)
        }
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // These locals stay null or false unless their group's mask matched. Each view update
        // below checks the same mask, so a default only reaches a view when its own read produced
        // it.
        var viewModelDepthLabel: LiveData<Double?>? = null

        val viewModel = mViewModel


        var viewModelSelectedLabel: LiveData<Boolean>? = null
        var viewModelStorage: Transformation<Bitmap>? = null
        var imageUrl: String? = null
        var viewModelDurationLabel: LiveData<Double?>? = null
        var durationToString: String? = null
        var depthToString: String? = null
        var drawable: Drawable? = null
        var viewModelCanSubmit: LiveData<Boolean>? = null
        var viewModelCanSubmitGetValue = false
        var viewModelType: LiveData<Byte>? = null
        var viewModelTypeGetValue: Byte? = null
        var activityTypeText: String? = null
        var viewModelSelectedLabelGetValue = false
        var viewModelMapboxAccessToken: String? = null
        if (dirtyFlags and 0x7fL != 0L) {


            // Mask 0x65 is duration, depth, view model or full rebind. The icon, the map URL and
            // both coordinate texts depend on these.
            if (dirtyFlags and 0x65L != 0L) {
                if (viewModel != null) {
                    // read viewModel.durationLabel
                    viewModelDurationLabel = viewModel.durationLabel
                    // read viewModel.depthLabel
                    viewModelDepthLabel = viewModel.depthLabel
                    // read viewModel.throttle
                    viewModelStorage = viewModel.throttle
                    // read viewModel.mapboxAccessToken
                    viewModelMapboxAccessToken = viewModel.mapboxAccessToken
                }
                // Both coordinate LiveData are re-registered here even when only one of their bits
                // is set, because the icon needs both values.
                updateLiveDataRegistration(0, viewModelDurationLabel)
                updateLiveDataRegistration(2, viewModelDepthLabel)

                // viewModelDepthLabelGetValue holds depthLabel's value and depthLabelGetValue
                // holds durationLabel's value. The marker and text code below relies on this
                // pairing.
                val viewModelDepthLabelGetValue = if (viewModelDepthLabel != null) viewModelDepthLabel.value else null
                val depthLabelGetValue = if (viewModelDurationLabel != null) viewModelDurationLabel.value else null


                // Only a change touching slot 0 (0x61) recomputes this text. Otherwise it stays
                // null, and the setText call below is skipped for the same mask.
                durationToString = if (dirtyFlags and 0x61L != 0L) {
                    if (depthLabelGetValue != null) {
                        depthLabelGetValue.toString()
                    } else {
                        null
                    }
                } else null

                // The drawable and the string lookups further down both resolve against the root
                // view's context.
                val context = this.root.context

                // The gray rounded background shows only while either coordinate is missing. Once
                // both are present the map image fills the icon instead.
                if (viewModelDepthLabelGetValue != null && depthLabelGetValue != null) {
                    drawable = null
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.bg_btn_rounded_12_gray40)
                }

                // Passing both values through pointFromLatLng, then twice more with nulls, leaves
                // latLng as whatever those calls return. When it is null, no map URL is built.
                var latLng = MyListEditorViewModel.pointFromLatLng(null, viewModelDepthLabelGetValue, depthLabelGetValue)
                latLng = MyListEditorViewModel.pointFromLatLng(latLng, null, null)
                latLng = MyListEditorViewModel.pointFromLatLng(latLng, null, null)


                if (latLng != null) {
                    // The list is always handed to the builder. It stays empty when a coordinate
                    // is missing.
                    val markerListWithLatLng = ArrayList<StaticMarkerAnnotation>()
                    // The pin is added only when both coordinates exist. fromLngLat takes
                    // longitude first, so durationLabel is the longitude here and depthLabel the
                    // latitude.
                    if (viewModelDepthLabelGetValue != null && depthLabelGetValue != null) {

                        val staticMarker = StaticMarkerAnnotation.builder()
                        staticMarker.iconUrl("https://static.example/app-material/ic_pin_divespot.png")
                        staticMarker.lnglat(Point.fromLngLat(depthLabelGetValue, viewModelDepthLabelGetValue))
                        markerListWithLatLng.add(staticMarker.build())
                    }


                    val staticMapOptionsBuilder = MapboxStaticMap.builder()
                    // A null access token becomes an empty string, so the builder always receives
                    // a non-null value.
                    staticMapOptionsBuilder.accessToken(viewModelMapboxAccessToken.orEmpty())
                    staticMapOptionsBuilder.user("example-user")
                    staticMapOptionsBuilder.styleId("YOUR_STYLE_ID")
                    staticMapOptionsBuilder.logo(false)
                    // A 360 by 160 map at 2x density, zoom 14 and centered on the point, with the
                    // logo turned off.
                    staticMapOptionsBuilder.width(360)
                    staticMapOptionsBuilder.height(160)
                    staticMapOptionsBuilder.retina(true)
                    staticMapOptionsBuilder.staticMarkerAnnotations(markerListWithLatLng)

                    // The camera is centered on latLng, so the map frames the point even when no
                    // pin was added.
                    staticMapOptionsBuilder.cameraPoint(latLng)
                    staticMapOptionsBuilder.cameraZoom(14.0)
                    val staticMap = staticMapOptionsBuilder.build()
                    // The URL built from these options is the one Glide loads into the icon below.
                    imageUrl = staticMap.url().toString()
                }


                // An empty string instead of null makes the icon below fall back to the plus
                // placeholder.
                if (imageUrl == null) {
                    imageUrl = ""
                }

                // This needs 0x64 (the depth bit, the view model or a full rebind) and a non-null
                // depth value. Example: only durationLabel changed, so the flags are 0x1.
                // durationToString is rebuilt and the icon reloads, but titleInput is left as it
                // is because 0x1 fails 0x64.
                if (dirtyFlags and 0x64L != 0L && viewModelDepthLabelGetValue != null) {
                    depthToString = viewModelDepthLabelGetValue.toString()
                }


            } else {
                // No rebind is needed for this group, and the icon block below is skipped under
                // the same mask.
                imageUrl = null
                drawable = null
            }

            // 0x62 is 0x40 | 0x20 | 0x2. canSubmit is re-read only on its own change, a new model
            // or a full rebind.
            if (dirtyFlags and 0x62L != 0L) {
                if (viewModel != null) {
                    viewModelCanSubmit = viewModel.canSubmit
                }
                updateLiveDataRegistration(1, viewModelCanSubmit)


                // E0 turns a null Boolean into a plain value before it is used for visibility.
                viewModelCanSubmitGetValue = ViewDataBinding.safeUnbox(viewModelCanSubmit?.value)
            }
            // Slot 3, selectedLabel, under mask 0x68. A null value unboxes to false and later
            // disables descriptionLayout.
            if (dirtyFlags and 0x68L != 0L) {
                if (viewModel != null) {
                    viewModelSelectedLabel = viewModel.selectedLabel
                }
                updateLiveDataRegistration(3, viewModelSelectedLabel)


                viewModelSelectedLabelGetValue = ViewDataBinding.safeUnbox(viewModelSelectedLabel?.value)
            }
            if (dirtyFlags and 0x70L != 0L) {
                if (viewModel != null) {
                    viewModelType = viewModel.type
                }
                updateLiveDataRegistration(4, viewModelType)


                // type is a LiveData<Byte> whose value may be null. A null value reaches the when
                // below as null and picks no label.
                if (viewModelType != null) {
                    viewModelTypeGetValue = viewModelType.value
                }

                // Type 1 is scuba, 2 free dive and 3 gauge. Any other value or null shows an empty
                // name.
                val labelRes = when (viewModelTypeGetValue?.toInt()) {
                    1 -> R.string.lbl_common_activity_type_scuba
                    2 -> R.string.lbl_common_activity_type_free_dive
                    3 -> R.string.lbl_common_activity_type_gauge
                    else -> null
                }

                // getString runs only when a label matched. Example: type 2 maps to
                // lbl_common_activity_type_free_dive, while a null labelRes skips getString
                // entirely.
                activityTypeText = labelRes?.let { this.root.context.getString(it) }
                if (activityTypeText == null) {
                    activityTypeText = ""
                }
            }
        }

        if (dirtyFlags and 0x62L != 0L) {
            // setVisibleWhenTrue receives false when canSubmit is null or there is no view model.
            setVisibleWhenTrue(this.addButton, viewModelCanSubmitGetValue)
        }

        if (dirtyFlags and 0x65L != 0L) {
            with(this.icon) {
                // The background is replaced on every pass through this block. It is null once
                // both coordinates are present and the gray rounded shape otherwise.
                background = drawable

                // The same plus drawable serves as the placeholder, the error image and the image
                // shown for an empty URL.
                val placeHolder = AppCompatResources.getDrawable(context, R.drawable.ic_plus_gray)
                val request = Glide.with(context).asDrawable()
                // With no URL only the placeholder is set. An earlier request into this view is
                // not cancelled here.
                if (imageUrl.isNullOrEmpty()) setImageDrawable(placeHolder)
                else {
                    // GlideUrl wraps the static map URL. Nothing is fetched until into() is called
                    // at the end of the chain.
                    var requestBuilder = request.load(GlideUrl(imageUrl))
                    var options: RequestOptions? = null
                    if (placeHolder != null) {
                        options = RequestOptions().placeholder(placeHolder).error(placeHolder)
                        // The placeholder options are applied once here and again through options
                        // at the end. The throttle transform is added only to the second copy.
                        requestBuilder = requestBuilder.apply(RequestOptions().placeholder(placeHolder).error(placeHolder))
                    }
                    if (viewModelStorage != null) {
                        // options carries a transform only when throttle is non-null. With both
                        // the placeholder and throttle null, no options are applied.
                        options = if (options != null) {
                            options.transform(viewModelStorage)
                        } else {
                            RequestOptions().transform(viewModelStorage)
                        }
                    }
                    if (options != null) {
                        requestBuilder = requestBuilder.apply(options)
                    }
                    // Cross-fades from the placeholder to the map image once it has loaded.
                    requestBuilder.transition(DrawableTransitionOptions.withCrossFade()).into(this)
                }
            }

        }

        if (dirtyFlags and 0x70L != 0L) {
            // This runs only under 0x70, so activityTypeText is never null here: it is either a
            // label or an empty string.
            TextViewBindingAdapter.setText(this.nameInput, activityTypeText)
        }
        if (dirtyFlags and 0x40L != 0L) {
            // The click listener is set only on a full rebind, since it never changes.
            this.imageContainer.setOnClickListener(this.mCallback20)
        }
        if (dirtyFlags and 0x68L != 0L) {
            this.descriptionLayout.isEnabled = viewModelSelectedLabelGetValue
        }
        if (dirtyFlags and 0x64L != 0L) {

            // depthToString is null when depthLabel has no value, so a cleared depth passes null
            // to the setter.
            TextViewBindingAdapter.setText(this.titleInput, depthToString)
        }
        if (dirtyFlags and 0x61L != 0L) {

            TextViewBindingAdapter.setText(this.descriptionInput, durationToString)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Non-zero means a pass is pending, including the initial -1 that holds until init
            // calls invalidateAll.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Earlier bits are overwritten, which loses nothing because 0x40 matches every mask in
            // executeBindings.
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            setViewModel(variable as MyListEditorViewModel?)
            return true
        }
        return false
    }


    override fun setViewModel(viewModel: MyListEditorViewModel?) {
        // The field is set before the lock is taken. Bit 0x20 then forces every group to re-read
        // from the new model and re-register all five slots.
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    /**
     * Slot 0, durationLabel. Bit 0x1 reaches the 0x65 icon block and the 0x61 descriptionInput
     * text.
     */
    private fun onChangeModelFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }

        return false
    }

    /**
     * Slot 1, canSubmit. Bit 0x2 reaches only the 0x62 addButton visibility.
     */
    fun onChangeModelName(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }

        return false
    }

    /**
     * Slot 2, depthLabel. Bit 0x4 reaches the 0x65 icon block and the 0x64 titleInput text.
     */
    fun onChangeModelLocation(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Slot 3, selectedLabel. Bit 0x8 reaches only descriptionLayout's enabled state under 0x68.
     */
    fun onChangeModelStatus(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Slot 4, type. Bit 0x10 reaches only the nameInput text under 0x70.
     */
    fun onChangeModelType(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }


    /**
     * Values are read at click time, not taken from the last pass. Example: a null selectedId
     * counts as 0 and yields Located, while selectedId 12 yields Selected. Both carry depthLabel's
     * value first and durationLabel's second.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val vm = mViewModel
        if (vm != null) {

            val event = Event<MyListEditorViewModel.UiState>(
                if ((vm.selectedId.value ?: 0L) <= 0L) {
                    MyListEditorViewModel.UiState.Located(
                        vm.depthLabel.value, vm.durationLabel.value
                    )
                } else {
                    MyListEditorViewModel.UiState.Selected(
                        vm.depthLabel.value, vm.durationLabel.value
                    )
                }
            )

            // The state is wrapped in an Event and posted to uiState. Nothing is posted when there
            // is no view model.
            vm.uiState.value = event

        }
    }

    companion object {
        /**
         * These are layout views with no binding expressions. Slots 8 to 16 of the 17 must match
         * the casts in the constructor.
         */
        val sViewIdToIndex = SparseIntArray()

        init {
            // Of these, only slots 9, 10 and 13 reach the base constructor. The rest are located
            // but kept in no field.
            sViewIdToIndex.put(R.id.app_bar_layout, 8)
            sViewIdToIndex.put(R.id.toolbar, 9)
            sViewIdToIndex.put(R.id.cl_container, 10)
            sViewIdToIndex.put(R.id.guideline_start, 11)
            sViewIdToIndex.put(R.id.guideline_end, 12)
            sViewIdToIndex.put(R.id.til_name, 13)
            sViewIdToIndex.put(R.id.tv_location_title, 14)
            sViewIdToIndex.put(R.id.tv_mylist_latitude_title, 15)
            sViewIdToIndex.put(R.id.tv_mylist_longitude_title, 16)
        }
    }

}
