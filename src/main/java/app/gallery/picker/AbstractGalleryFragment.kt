package app.gallery.picker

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
import dialog.ConfirmDialog
import dialog.ErrorDialog
import app.hilt.ObserverDispatcher
import app.ble.Event
import app.ble.EventObserver
import kotlinx.coroutines.launch
import activities.support.FragmentObserver
import activities.support.FragmentUpdateObserver
import app.ui.listeners.ActionClickListener2
import app.ui.listeners.HasLegacyStoragePermission
import app.ui.listeners.HasMediaImagesPermission
import app.ui.listeners.StoragePermissionResultHandler
import app.ui.listeners.SwitchClickListener
import types.DisplayUnit
import model.types.PostPrivacy
import java.io.File

abstract class AbstractGalleryFragment : BaseEditFragment() {

    abstract fun getViewModel(): BaseViewModel?
    abstract fun observeViewModel()
    abstract fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?)
    abstract fun setupViews()
    abstract fun getRecyclerView(): RecyclerView?
    abstract fun getCountPicker(): AtmosWhiteNumberPicker?
    abstract fun getCategoryPicker(): AtmosWhiteNumberPicker?
    abstract fun getEmptyView(): View

    var adapter: EditPhotoAdapter? = null

    /**
     * Each EventObserver wraps a one-shot Event, so a replay after rotation does not show a dialog
     * or start an action again.
     */
    val refreshEvent = EventObserver<Unit> {
        activity?.let { activity ->
            kotlin.jvm.internal.i_2.i(activity).k()
        }
    }

    val permissionEvent = EventObserver<Unit> {
        activity?.let { activity ->
            val mediaPermission = HasMediaImagesPermission(activity)
            val launchAction = LaunchGalleryAction(this@AbstractGalleryFragment)
            val legacyPermission = HasLegacyStoragePermission(activity)
            
            // Kept so the permission request callback can retry the same checks and launch.
            storagePermissionHandler = StoragePermissionResultHandler(
                mediaPermission,
                launchAction,
                legacyPermission,
                activity,
                this@AbstractGalleryFragment
            )

            // Media permission launches the picker directly, legacy storage asks through a dialog
            // first, and otherwise read access is requested.
            if (mediaPermission.invoke()) {
                launchAction.invoke()
            } else if (legacyPermission.invoke()) {
                ConfirmDialog(activity).apply {
                    setTitle(getString(com.renlavik.android.logbook.R.string.lbl_common_reminder))
                    setMessage(getString(com.renlavik.android.logbook.R.string.msg_common_storage_permission))
                    setNegativeButton(getString(com.renlavik.android.logbook.R.string.btn_common_cancel))
                    negativeListener = ActionClickListener2(0, this)
                    setPositiveButton(getString(com.renlavik.android.logbook.R.string.btn_common_ok))
                    positiveListener = SwitchClickListener(this@AbstractGalleryFragment, 0, this)
                    show()
                }
            } else {
                permissionRequest.launch(arrayOf("android.permission.READ_EXTERNAL_STORAGE"))
            }
        }
    }

    val itemChangedEvent = EventObserver<Int> { position ->
        adapter?.j(position)
    }

    val deleteEvent = EventObserver<Int> { position ->
        context?.let { context ->
            ConfirmDialog(context as ContextWrapper).apply {
                setTitle(getString(com.renlavik.android.logbook.R.string.lbl_common_are_you_sure))
                setMessage(getString(com.renlavik.android.logbook.R.string.msg_common_remove_items))
                setNegativeButton(getString(com.renlavik.android.logbook.R.string.btn_common_cancel))
                negativeListener = DialogActionClickListener(this, 0)
                setPositiveButton(getString(com.renlavik.android.logbook.R.string.btn_common_ok))
                positiveListener = RemoveItemClickListener(this@AbstractGalleryFragment, position, this)
                show()
            }
        }
    }

    /**
     * FragmentObserver and ObserverDispatcher both use tag 5; they stay distinct through their
     * different classes.
     */
    val itemsObserver = FragmentObserver(5, this)

    val selectionObserver = FragmentUpdateObserver(6, this)

    val dataObserver = ObserverDispatcher(5, this)

    val successEvent = EventObserver<Unit> {
        context?.let { context ->
            ConfirmDialog(context as ContextWrapper).apply {
                setTitle(getString(com.renlavik.android.logbook.R.string.lbl_common_successful))
                // The success dialog cannot be cancelled, so leaving it goes through the OK switch
                // action.
                setIcon(8)
                setPositiveButton(getString(com.renlavik.android.logbook.R.string.btn_common_ok))
                positiveListener = SwitchClickListener(this@AbstractGalleryFragment, 1, this)
                setCancelable(false)
                show()
            }
        }
    }

    val errorEvent = EventObserver<Exception> { error ->
        context?.let { context ->
            ErrorDialog(context as ContextWrapper, error).show()
        }
    }

    /**
     * Adds 12 of spacing on two of the eight edge slots; all other slots stay zero.
     */
    val itemDecoration = EdgeSpacingDecoration(0f, 0f, 0f, 0f, 0f, 12f, 0f, 12f)

    val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // The item at position 0 stays fixed; the others can be dragged left or right.
            val dragFlags = if (viewHolder.c() == 0) 0 else 12
            // The movement flags put drag bits in the high 16 bits and the same bits again in the
            // low bits, e.g. 12 shl 16 or 12 = 786444.
            return dragFlags shl 16 or dragFlags
        }

        override fun onMove(
            rv: RecyclerView,
            source: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPos = source.c()
            val toPos = target.c()
            // Moves to or from position 0 are refused, so the fixed first cell never shifts.
            val changed = fromPos != 0 && toPos != 0
            
            if (changed) {
                // Adapter positions are shifted by one against the list indices.
                val fromIdx = fromPos - 1
                val toIdx = toPos - 1
                // An empty fallback list would make the swap throw if the view model is null.
                val items = getViewModel()?.items?.value ?: emptyList()
                val selected = getViewModel()?.selectedItems?.value ?: emptyList()
                // items and selectedItems are swapped at the same indices to keep the two lists
                // paired by position.
                java.util.Collections.swap(items, fromIdx, toIdx)
                java.util.Collections.swap(selected, fromIdx, toIdx)
                adapter?.h?.c(fromPos, toPos)
            }
            return changed
        }

        override fun f(viewHolder: RecyclerView.ViewHolder) {}
    })

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK; cancelled or unrelated results are ignored.
        if (resultCode == -1 && requestCode == 2000) {
            try {
                val selectedPaths = data?.getStringArrayListExtra("mediaList") ?: emptyList()
                val files = selectedPaths.map { File(it) }
                // An empty selection starts no import.
                if (files.isNotEmpty()) {
                    getViewModel()?.let { vm ->
                        vm.viewModelScope.launch {
                            vm.importImages(files)
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors while reading the result are shown through the same dialog as view model
                // errors.
                errorEvent.onChanged(Event(e))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Subclass observers are attached first, before the shared observers and before any view
        // exists.
        observeViewModel()
        
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // do not pile up on recreation.
        getViewModel()?.refreshData?.observe(viewLifecycleOwner, refreshEvent)
        getViewModel()?.permissionData?.observe(viewLifecycleOwner, permissionEvent)
        getViewModel()?.itemChangedData?.observe(viewLifecycleOwner, itemChangedEvent)
        getViewModel()?.deleteData?.observe(viewLifecycleOwner, deleteEvent)
        getViewModel()?.successData?.observe(viewLifecycleOwner, successEvent)
        getViewModel()?.errorData?.observe(viewLifecycleOwner, errorEvent)
        getViewModel()?.itemsChangedData?.observe(viewLifecycleOwner, itemsObserver)
        getViewModel()?.selectedItems?.observe(viewLifecycleOwner, selectionObserver)
        getViewModel()?.uploading?.observe(viewLifecycleOwner, dataObserver)
        getViewModel()?.categoryData?.observe(viewLifecycleOwner, categoryObserver)
        getViewModel()?.pickerData?.observe(viewLifecycleOwner, pickerObserver)

        // The layout is inflated before the adapter and pickers are bound to the views that
        // getRecyclerView and the pickers return.
        inflateLayout(inflater, container)
        setupViews()

        EditPhotoAdapter().let { editPhotoAdapter ->
            adapter = editPhotoAdapter
            val currentItems = getViewModel()?.selectedItems?.value
            // Diffs the fresh adapter's items against the current selection so it starts with the
            // selected items.
            val diff = DiffUtil.calculateDiff(EditPhotoAdapter.EditPhotoDiff(editPhotoAdapter.items, currentItems))
            editPhotoAdapter.items = currentItems
            diff.dispatchUpdatesTo(editPhotoAdapter)
            editPhotoAdapter.isUploading = getViewModel()?.uploading?.value
            editPhotoAdapter.j(0)
            editPhotoAdapter.onAddClick = SelectionResetAction(this@AbstractGalleryFragment)
            editPhotoAdapter.onDeleteClick = PositionChangeAction(this@AbstractGalleryFragment)
            
            getRecyclerView()?.adapter = editPhotoAdapter
            getRecyclerView()?.addItemDecoration(itemDecoration)
            touchHelper.attachToRecyclerView(getRecyclerView())

            DisplayUnit.values().let { units ->
                getCountPicker()?.maxValue = units.size - 1
                getCountPicker()?.displayedValues = units.map { getString(it.displayStringRes) }.toTypedArray()
            }

            PostPrivacy.activityEditPrivacy().let { privacies ->
                getCategoryPicker()?.maxValue = privacies.size - 1
                getCategoryPicker()?.displayedValues = privacies.map { getString(it.displayStringRes) }.toTypedArray()
            }

            // The returned view comes from getEmptyView and not from the inflater.
            return getEmptyView()
        }
    }

    class RecyclerRefreshRunnable(
        recyclerView: RecyclerView,
        private val fragment: AbstractGalleryFragment
    ) : Runnable {
        override fun run() {
            // The view is looked up when the runnable runs, so a view recreated in the meantime is
            // used; the constructor argument is not kept.
            val recyclerView = fragment.getRecyclerView()
            recyclerView?.P()
        }
    }

    class RecyclerInvalidateRunnable(
        recyclerView: RecyclerView,
        private val fragment: AbstractGalleryFragment
    ) : Runnable {
        override fun run() {
            val recyclerView = fragment.getRecyclerView()
            recyclerView?.P()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
