/*
 * Screen for editing a watchface image and its battery and dive-mode indicators. View-model events
 * drive the flow. A Bluetooth event goes through EditorBluetoothRequest to
 * EditorBluetoothCallbackHandler, and a permission event opens gallery access, then
 * DocumentUriHandler, cropping and CropResultHandler. The edited image lives in an app-private
 * file named by getFileName, which loadPreview shows and resetImage deletes.
 */
package com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.watchface.editor.HiltInjectedFragment
import app.watchface.editor.WatchfaceEditorFragmentArgs
import com.renlavik.android.logbook.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.databinding.WatchfaceEditorBinding as FragmentWatchfaceEditorBinding
import app.dive.entity.DeviceInfo
import android.Manifest
import app.ble.EventObserver
import java.io.File
import kotlin.math.roundToInt
import app.device.DeviceRepository

class WatchfaceEditorFragment : HiltInjectedFragment() {
    companion object {
        // Storage read is what the image picker needs before Android 13.
        val LEGACY_REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Must be assigned before onCreateView runs, because it is read there and reading an
     * unassigned lateinit throws.
     */
    lateinit var deviceRepository: DeviceRepository

    /**
     * Stays null until onCreateView. The handler classes read it through safe calls, so a null
     * here makes them do nothing.
     */
    var viewModel: WatchfaceEditorViewModel? = null
    private var binding: FragmentWatchfaceEditorBinding? = null

    private val navigateBackObserver = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    private val permissionRequestEvent = EventObserver<Unit> {
        requestGalleryAccess(LEGACY_REQUIRED_PERMISSIONS, DocumentUriHandler(this))
    }

    /**
     * The callback name is forwarded unchanged to the handler that dispatches on it.
     */
    private val bluetoothCallbackEvent = EventObserver<String> { callbackName ->
        requestBluetoothPermissions(
            EditorBluetoothRequest(this, callbackName)
        )
    }

    /**
     * Runs on every user change, including a change to null, and hides both indicators.
     */
    private val updateObserver = Observer<DeviceInfo?> {
        viewModel?.batteryVisible?.value = false
        viewModel?.diveModeVisible?.value = false
    }

    /**
     * Deletes the stored preview, then shows firstIcon or a black oval when firstIcon is null.
     */
    private val resetImageEvent = EventObserver<Unit> {
        if (File(context?.filesDir, getFileName()).exists()) {
            context?.deleteFile(getFileName())
        }

        binding?.imageView3?.let { imageView ->
            val resId = viewModel?.firstIcon?.value ?: R.drawable.ic_oval_black
            imageView.setImageResource(resId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is created before the observers are attached, because each registration
        // goes through it. The observers use viewLifecycleOwner, so they detach when the view is
        // destroyed.
        viewModel = ViewModelProvider(this).get(WatchfaceEditorViewModel::class.java)

        viewModel?.navigateBack?.observe(viewLifecycleOwner, navigateBackObserver)
        viewModel?.bluetoothCallback?.observe(viewLifecycleOwner, bluetoothCallbackEvent)
        viewModel?.permissionRequest?.observe(viewLifecycleOwner, permissionRequestEvent)
        viewModel?.resetImage?.observe(viewLifecycleOwner, resetImageEvent)

        deviceRepository.userLive.observe(viewLifecycleOwner, updateObserver)

        binding = FragmentWatchfaceEditorBinding.inflate(inflater, container, false)
        binding?.setViewModel(viewModel)
        binding?.lifecycleOwner = viewLifecycleOwner

        // watchfaceType is set before loadPreview because getFileName includes it in the preview
        // file name.
        arguments?.let { bundle ->
            val watchfaceType = WatchfaceEditorFragmentArgs.fromBundle(bundle).watchfaceType
            viewModel?.watchfaceType?.value = watchfaceType
        }

        // Runs after the binding is inflated. Otherwise loadPreview finds no image view and
        // returns early.
        loadPreview()

        // Uses the same name that EditorBluetoothCallbackHandler maps to getInUseWatchface.
        viewModel?.appendCallback("BLUETOOTH_CALLBACK_GET_IN_USE_WATCHFACE")

        return binding?.root
    }

    /**
     * Joins the user's display name and the watchface type with an underscore. For example,
     * "diver" and 2 give "diver_2". A null user gives "null_2".
     */
    fun getFileName(): String {
        return "${deviceRepository.userLive.value?.displayName}_${viewModel?.watchfaceType?.value}"
    }

    fun loadPreview() {
        // Returns early when there is no context, no image view or no saved file.
        val ctx = context ?: return
        val imageView = binding?.imageView3 ?: return
        val file = File(ctx.filesDir, getFileName())
        if (!file.exists()) return

        val transformers = ArrayList<BitmapTransformation>()
        // Converts 50 dp to pixels. On a screen with density 2.0 this gives 100.
        val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, ctx.resources.displayMetrics).roundToInt()
        // The image is cropped before rounding, so the corners are cut on the final square.
        transformers.add(CenterCrop())
        transformers.add(RoundedCorners(cornerRadius))
        val glideOptions = RequestOptions().transform(*transformers.toTypedArray())

        // Both caches are skipped because the same file name is rewritten after each crop, and an
        // earlier cached load could otherwise be shown instead.
        Glide.with(this).load(file)
            .apply(glideOptions)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_transparent)
            .skipMemoryCache(true)
            .into(imageView)
    }
}
