/*
 * Shared base for photo-editing screens: subclasses supply the layout, the view model, the
 * recycler view and two number pickers, and this class wires the view model's LiveData to dialogs,
 * an EditPhotoAdapter and those pickers. Adapter taps post events to the view model, and the
 * observers here answer them by opening the gallery after a permission check, confirming
 * deletions, or showing success and error dialogs. Gallery picks come back through
 * onActivityResult with request code 2000 and are imported on the view model's scope. Adapter
 * position 0 is the add cell, so list indices run one behind adapter positions.
 */
package app.gallery.picker

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.EditPhotoAdapter
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker
import app.ui.EdgeSpacingDecoration
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import androidx.core.view.OneShotPreDrawListener
import app.ble.Event
import app.ble.EventObserver
import kotlinx.coroutines.launch
import app.ui.listeners.DialogButtonClickListener
import app.ui.listeners.ShouldShowLegacyStorageRationale
import app.ui.listeners.HasMediaImagesPermission
import app.ui.listeners.StoragePermissionResultHandler
import app.ui.listeners.SwitchClickListener
import model.types.WeatherCondition
import model.types.PostPrivacy
import java.io.File

abstract class AbstractGalleryFragment : BaseHiltFragment() {

    /**
     * Called afresh at every use rather than cached; a null result turns each view model step into
     * a no-op.
     */
    abstract fun getViewModel(): BaseViewModel?
    abstract fun observeViewModel()
    abstract fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?)
    abstract fun setupViews()
    /**
     * Like the other view getters, this is called anew on each use, and a null return skips that
     * step.
     */
    abstract fun getRecyclerView(): RecyclerView?
    abstract fun getCountPicker(): AtmosWhiteNumberPicker?
    abstract fun getCategoryPicker(): AtmosWhiteNumberPicker?
    abstract fun getEmptyView(): View?

    var adapter: EditPhotoAdapter? = null

    /**
     * Closing navigates up one destination, but only while the fragment is attached to an
     * activity.
     */
    val refreshEvent = EventObserver<Unit> {
        activity?.let { activity ->
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    /**
     * Runs when the add cell is tapped, through SelectionResetAction posting to permissionData.
     */
    val permissionEvent = EventObserver<Unit> {
        activity?.let { activity ->
            val mediaPermission = HasMediaImagesPermission(activity)
            val launchAction = LaunchGalleryAction(this@AbstractGalleryFragment)
            val legacyRationale = ShouldShowLegacyStorageRationale(activity)
            
            // Stored before any branch runs, so the handler is set whichever of the three paths
            // follows.
            storagePermissionHandler = StoragePermissionResultHandler(
                mediaPermission,
                launchAction,
                legacyRationale,
                activity,
                this@AbstractGalleryFragment
            )

            // Order of checks: if access is already granted the gallery opens at once; otherwise a
            // reminder dialog appears if the legacy rationale check asks for one; otherwise the
            // storage permission is requested directly.
            if (mediaPermission.invoke()) {
                launchAction.invoke()
            } else if (legacyRationale.invoke()) {
                ConfirmDialog(activity).apply {
                    setTitleText(getString(com.renlavik.android.logbook.R.string.lbl_common_reminder))
                    setContent(getString(com.renlavik.android.logbook.R.string.msg_common_storage_permission))
                    setLeftText(getString(com.renlavik.android.logbook.R.string.btn_common_cancel))
                    leftClickListener = DialogButtonClickListener(0, this)
                    setRightText(getString(com.renlavik.android.logbook.R.string.btn_common_ok))
                    rightClickListener = SwitchClickListener(this@AbstractGalleryFragment, 0, this)
                    show()
                }
            } else {
                permissionRequest.launch(arrayOf("android.permission.READ_EXTERNAL_STORAGE"))
            }
        }
    }

    /**
     * Redraws one adapter position, as posted by openImageDocument.
     */
    val itemChangedEvent = EventObserver<Int> { position ->
        adapter?.notifyItemChanged(position)
    }

    /**
     * The left button only dismisses the dialog; the right one removes the entry at the posted
     * position through RemoveItemClickListener.
     */
    val deleteEvent = EventObserver<Int> { position ->
        context?.let { context ->
            ConfirmDialog(context as ContextWrapper).apply {
                setTitleText(getString(com.renlavik.android.logbook.R.string.lbl_common_are_you_sure))
                setContent(getString(com.renlavik.android.logbook.R.string.msg_common_remove_items))
                setLeftText(getString(com.renlavik.android.logbook.R.string.btn_common_cancel))
                leftClickListener = DialogActionClickListener(this, 0)
                setRightText(getString(com.renlavik.android.logbook.R.string.btn_common_ok))
                rightClickListener = RemoveItemClickListener(this@AbstractGalleryFragment, position, this)
                show()
            }
        }
    }

    /** A change of the loaded activity refills the editable fields from it. */
    val itemsObserver = Observer<Any?> {
        getViewModel()?.refreshFromActivity()
    }

    /** A new photo list is diffed into the adapter. */
    val selectionObserver = Observer<List<String>?> { photos ->
        adapter?.let { editPhotoAdapter ->
            val diff = DiffUtil.calculateDiff(EditPhotoAdapter.EditPhotoDiff(editPhotoAdapter.items, photos))
            // The diff is computed against the old items before they are replaced, and items are
            // replaced before dispatch so the adapter already reports the new count when
            // RecyclerView applies the updates.
            editPhotoAdapter.items = photos
            diff.dispatchUpdatesTo(editPhotoAdapter)
        }
    }

    /** The privacy picker follows the view model's privacy index. */
    val categoryObserver = Observer<Int?> { index ->
        index?.let { getCategoryPicker()?.value = it }
    }

    /** The weather picker follows the view model's weather index. */
    val pickerObserver = Observer<Int?> { index ->
        index?.let { getCountPicker()?.value = it }
    }

    /** While a photo uploads, the add cell shows progress. */
    val dataObserver = Observer<Boolean?> { isUploading ->
        adapter?.apply {
            this.isUploading = isUploading
            notifyItemChanged(0)
        }
        // Item decorations are invalidated just before the next draw, once the changed upload cell
        // has been laid out.
        getRecyclerView()?.let {
            OneShotPreDrawListener.add(it, RecyclerRefreshRunnable(it, this))
        }
    }

    /**
     * A single-button dialog that cannot be cancelled, so the only way out is the OK button's
     * SwitchClickListener.
     */
    val successEvent = EventObserver<Unit> {
        context?.let { context ->
            ConfirmDialog(context as ContextWrapper).apply {
                setTitleText(getString(com.renlavik.android.logbook.R.string.lbl_common_successful))
                setLeftVisibility(8)
                setRightText(getString(com.renlavik.android.logbook.R.string.btn_common_ok))
                rightClickListener = SwitchClickListener(this@AbstractGalleryFragment, 1, this)
                setCancelable(false)
                show()
            }
        }
    }

    /**
     * Also called directly from onActivityResult when reading the picked paths throws.
     */
    val errorEvent = EventObserver<Exception> { error ->
        context?.let { context ->
            ErrorDialog(context as ContextWrapper, error).show()
        }
    }

    val itemDecoration = EdgeSpacingDecoration(0f, 0f, 0f, 0f, 0f, 12f, 0f, 12f)

    /**
     * Drags reorder photos; swiping is not offered.
     */
    val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // The item at position 0 stays fixed; the others can be dragged left or right.
            val dragFlags = if (viewHolder.adapterPosition == 0) 0 else 12
            // Packs the directions into the drag slot (bits 16 and up) and the idle slot, with
            // zero swipe flags: 12 shl 16 or 12 gives 786444, while position 0 gives 0 and cannot
            // move.
            return dragFlags shl 16 or dragFlags
        }

        override fun onMove(
            rv: RecyclerView,
            source: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPos = source.adapterPosition
            val toPos = target.adapterPosition
            // A move touching position 0 is refused, so the add cell never changes place.
            val changed = fromPos != 0 && toPos != 0
            
            if (changed) {
                // Adapter positions are shifted by one against the list indices.
                val fromIdx = fromPos - 1
                val toIdx = toPos - 1
                // Both lists are swapped at the same indices to keep attachments and names
                // aligned; they are changed in place with no new value set, so LiveData observers
                // are not triggered and the adapter learns of the move only through
                // notifyItemMoved. Example: dragging adapter position 3 onto 1 swaps list indices
                // 2 and 0.
                val items = getViewModel()?.attachments?.value ?: emptyList()
                val selected = getViewModel()?.attachmentNames?.value ?: emptyList()
                java.util.Collections.swap(items, fromIdx, toIdx)
                java.util.Collections.swap(selected, fromIdx, toIdx)
                adapter?.notifyItemMoved(fromPos, toPos)
            }
            // Returning false tells ItemTouchHelper the move did not happen.
            return changed
        }

        // Swipe flags are zero, so no swipe is ever started.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    })

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or unrelated results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
            try {
                // Paths arrive under the mediaList extra; a missing extra gives an empty list and
                // nothing is imported.
                val selectedPaths = data?.getStringArrayListExtra("mediaList") ?: emptyList()
                val files = selectedPaths.map { File(it) }
                if (files.isNotEmpty()) {
                    getViewModel()?.let { vm ->
                        vm.viewModelScope.launch {
                            vm.importImages(files)
                        }
                    }
                }
            } catch (e: Exception) {
                errorEvent.onChanged(Event(e))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Subclass observers are attached first, then the shared ones; all are bound to the view
        // lifecycle, so they are removed together with the view.
        observeViewModel()
        
        getViewModel()?.closeEvent?.observe(viewLifecycleOwner, refreshEvent)
        getViewModel()?.permissionData?.observe(viewLifecycleOwner, permissionEvent)
        getViewModel()?.itemChangedData?.observe(viewLifecycleOwner, itemChangedEvent)
        getViewModel()?.deleteData?.observe(viewLifecycleOwner, deleteEvent)
        getViewModel()?.doneEvent?.observe(viewLifecycleOwner, successEvent)
        getViewModel()?.errorEvent?.observe(viewLifecycleOwner, errorEvent)
        getViewModel()?.activity?.observe(viewLifecycleOwner, itemsObserver)
        getViewModel()?.attachmentNames?.observe(viewLifecycleOwner, selectionObserver)
        getViewModel()?.uploadDone?.observe(viewLifecycleOwner, dataObserver)
        getViewModel()?.selectedTypeIndex?.observe(viewLifecycleOwner, categoryObserver)
        getViewModel()?.statusIndexLive?.observe(viewLifecycleOwner, pickerObserver)

        // The layout is built after the observers are registered; LiveData delivers only to a
        // started owner, so the callbacks still find the inflated views.
        inflateLayout(inflater, container)
        setupViews()

        EditPhotoAdapter().let { editPhotoAdapter ->
            adapter = editPhotoAdapter
            // The new adapter is seeded directly from the view model's current names and upload
            // state instead of waiting for the observers.
            val currentItems = getViewModel()?.attachmentNames?.value
            val diff = DiffUtil.calculateDiff(EditPhotoAdapter.EditPhotoDiff(editPhotoAdapter.items, currentItems))
            editPhotoAdapter.items = currentItems
            diff.dispatchUpdatesTo(editPhotoAdapter)
            editPhotoAdapter.isUploading = getViewModel()?.uploadDone?.value
            editPhotoAdapter.notifyItemChanged(0)
            // Add taps feed permissionEvent and delete taps feed deleteEvent, both through view
            // model events.
            editPhotoAdapter.onAddClick = SelectionResetAction(this@AbstractGalleryFragment)
            editPhotoAdapter.onDeleteClick = PositionChangeAction(this@AbstractGalleryFragment)
            
            getRecyclerView()?.adapter = editPhotoAdapter
            getRecyclerView()?.addItemDecoration(itemDecoration)
            touchHelper.attachToRecyclerView(getRecyclerView())

            // The count picker lists weather conditions: with N values its range is 0 to N-1,
            // matching the indices pickerObserver writes into it.
            WeatherCondition.values().let { units ->
                getCountPicker()?.maxValue = units.size - 1
                getCountPicker()?.displayedValues = units.map { getString(it.displayStringRes) }.toTypedArray()
            }

            // The category picker gets the same treatment for the privacy options used in activity
            // editing.
            PostPrivacy.activityEditPrivacy().let { privacies ->
                getCategoryPicker()?.maxValue = privacies.size - 1
                getCategoryPicker()?.displayedValues = privacies.map { getString(it.displayStringRes) }.toTypedArray()
            }

            // The fragment's root view is whatever getEmptyView returns; a null return leaves the
            // fragment without a view.
            return getEmptyView()
        }
    }

    class RecyclerRefreshRunnable(
        recyclerView: RecyclerView,
        private val fragment: AbstractGalleryFragment
    ) : Runnable {
        /**
         * Re-reads the recycler view from the fragment when it runs rather than using the
         * constructor argument, so it acts on whatever view the fragment holds at draw time.
         */
        override fun run() {
            val recyclerView = fragment.getRecyclerView()
            recyclerView?.invalidateItemDecorations()
        }
    }

    class RecyclerInvalidateRunnable(
        recyclerView: RecyclerView,
        private val fragment: AbstractGalleryFragment
    ) : Runnable {
        /**
         * Behaves exactly like RecyclerRefreshRunnable.run.
         */
        override fun run() {
            val recyclerView = fragment.getRecyclerView()
            recyclerView?.invalidateItemDecorations()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
