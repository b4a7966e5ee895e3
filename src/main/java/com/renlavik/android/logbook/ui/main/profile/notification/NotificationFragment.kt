/*
 * Runs the notification list screen. It gets NotificationViewModel, observes its LiveData streams
 * and turns their one-shot events into navigation, browser intents and dialogs. The list itself is
 * fed into NotificationAdapter. A swipe on a row posts an IndexedSection into profileResult, whose
 * observer hides the row at once and asks for confirmation. OK then calls delete, while Cancel
 * restores the full list. Observers are registered before refresh() so that the first results
 * reach them, and a scroll listener asks for the next page when the bottom is reached.
 */
package com.renlavik.android.logbook.ui.main.profile.notification

import app.adapter.NotificationAdapter
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import com.renlavik.android.logbook.R
import app.databinding.NotificationBinding
import app.ui.profile.AdapterItemDecoration
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import app.ble.Event
import app.ble.EventObserver
import kotlinx.coroutines.launch
import app.model.IndexedSection
import app.model.Section
import app.ui.profile.ActionNotificationToActivityComment
import app.ui.profile.ActionNotificationToBrineNix
import app.ui.profile.ActionNotificationToUser
import app.ui.profile.InjectableFragment
import app.ui.profile.ItemClickHandler
import app.ui.profile.NotificationMessageHandler

class NotificationFragment : InjectableFragment() {

    /**
     * Assigned in onCreateView; every use goes through a safe call, so callbacks arriving before
     * that point do nothing.
     */
    internal var viewModel: NotificationViewModel? = null
    var binding: NotificationBinding? = null
    /**
     * Shared by the list observer, the last-read observer, the delete flow and the seeding code in
     * onCreateView, so each of them replaces what the others submitted.
     */
    var adapter: NotificationAdapter? = null

    /**
     * Each of these handlers receives the payload of an Event posted by the view model; the string
     * payload is handed unchanged to the navigation action.
     */
    private val navigateUpEvent = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    private val userClickEvent = EventObserver<String> {
        val action =
            ActionNotificationToUser(it)
        findNavController().navigate(action)
    }

    private val activityClickEvent = EventObserver<String> {
        val action =
            ActionNotificationToBrineNix(it)
        findNavController().navigate(action)
    }

    private val activityActionEvent = EventObserver<String> {
        val action =
            ActionNotificationToActivityComment(it)
        findNavController().navigate(action)
    }

    /**
     * Opens the payload as a URI in whatever activity handles ACTION_VIEW, started in a new task.
     */
    val urlClickEvent = EventObserver<String> {
        val i = Intent(Intent.ACTION_VIEW)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.data = Uri.parse(it)
        startActivity(i)
    }

    /**
     * Removes the swiped row from view before the user confirms. For example, with three items and
     * index 1, the adapter shows items 0 and 2 while the view model's list keeps all three.
     */
    private val deleteItemEvent = EventObserver<IndexedSection> { event ->
        val index = event.index
        adapter?.submitList(viewModel?.notifications?.value?.filterIndexed { i, _ ->
            i != index
        }.orEmpty())
        // With no context nothing is shown, and the row stays hidden until the next list update
        // resubmits the view model's data.
        context?.let {
            // Not cancelable, so the user must pick a button; each button decides whether the
            // hidden row comes back.
            ConfirmDialog(it as ContextWrapper).apply {
                setCancelable(false)
                setTitleText(getString(R.string.lbl_common_are_you_sure))
                setContent(getString(R.string.msg_common_remove_items))
                setLeftText(getString(R.string.btn_common_cancel))
                leftClickListener = View.OnClickListener {
                    // Cancel resubmits the unchanged view model list, which brings the hidden row
                    // back.
                    adapter?.submitList(viewModel?.notifications?.value.orEmpty())
                    dismiss()
                }
                setRightText(getString(R.string.btn_common_ok))
                rightClickListener = View.OnClickListener {
                    dismiss()
                    viewModel?.apply {
                        // Sections without an id are never deleted, and their row stays hidden
                        // until the list is resubmitted.
                        event.section.id?.let {
                            delete(it)
                        }
                    }
                }
                show()
            }
        }
    }

    private val errorEvent = EventObserver<Exception> { exception ->
        context?.let {
            ErrorDialog(it as ContextWrapper, exception).apply { show() }
        }
    }

    /**
     * Stores the view model's last refresh time on the adapter and rebinds every row so each one
     * is redrawn against the new value; the itemCount check skips an empty range.
     */
    private val unreadCountObserver = Observer<Long?> { lastReadTime ->
        adapter?.let {
            it.lastReadTime = lastReadTime
            if (it.itemCount > 0) {
                it.notifyItemRangeChanged(0, it.itemCount)
            }
        }
        binding?.notificationList?.let {
            // Posted so that the item decorations are invalidated after the current layout pass
            // has handled the rebind.
            it.post(RecyclerScrollRunnable(it, this))
        }
    }

    /**
     * 表示データフィールド。
     */
    private val listObserver = Observer<List<Section>?> { list ->
        adapter?.submitList(list.orEmpty())
        binding?.notificationList?.let {
            it.post(RecyclerRefreshRunnable(it, this))
        }
    }

    // *****************************
    // LifeCycle Method
    // *****************************

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same view model instance and its LiveData are reused
        // while the fragment exists.
        viewModel = ViewModelProvider(
            this
        ).get(NotificationViewModel::class.java)
        // Each stream is bound to the handler that reacts to it; they are tied to the view
        // lifecycle, so they stop when the view is destroyed.
        viewModel?.actionResult?.observe(viewLifecycleOwner, navigateUpEvent)
        viewModel?.messageResult?.observe(viewLifecycleOwner, userClickEvent)
        viewModel?.titleResult?.observe(viewLifecycleOwner, activityClickEvent)
        viewModel?.bodyResult?.observe(viewLifecycleOwner, activityActionEvent)
        viewModel?.linkResult?.observe(viewLifecycleOwner, urlClickEvent)
        viewModel?.profileResult?.observe(viewLifecycleOwner, deleteItemEvent)
        viewModel?.errorEvent?.observe(viewLifecycleOwner, errorEvent)
        viewModel?.lastRefreshTime?.observe(viewLifecycleOwner, unreadCountObserver)
        viewModel?.notifications?.observe(viewLifecycleOwner, listObserver)

        binding = NotificationBinding.inflate(inflater, container, false)
        binding?.apply {
            setViewModel(this@NotificationFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
            // With no item animator, submitted lists and full range changes appear immediately,
            // without animation.
            notificationList.itemAnimator = null
            notificationList.addOnScrollListener(loadMoreListener)
            // Seeded with the view model's current values so cached data shows before refresh()
            // returns anything new.
            val notificationAdapter = NotificationAdapter().apply {
                submitList(this@NotificationFragment.viewModel?.notifications?.value.orEmpty())
                lastReadTime = this@NotificationFragment.viewModel?.lastRefreshTime?.value
                if (itemCount > 0) {
                    notifyItemRangeChanged(0, itemCount)
                }
                onItemClick = ItemClickHandler(this@NotificationFragment)
                onPhotoClick = NotificationMessageHandler(this@NotificationFragment)
            }
            adapter = notificationAdapter
            notificationList.adapter = notificationAdapter
            val decoration =
                AdapterItemDecoration(notificationAdapter)
            notificationList.addItemDecoration(decoration)
            swipeTouchHelper.attachToRecyclerView(binding?.notificationList)
        }
        // Called last, after every observer and the adapter are in place.
        viewModel?.refresh()
        return binding?.root
    }

    // *****************************
    // SwipeHelper
    // *****************************

    private val swipeTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        // Created on the first onChildDraw and cached for the helper's lifetime, so later frames
        // skip resource lookups.
        var trashIcon: Drawable? = null
        var iconOffset: Int? = null
        var background: ColorDrawable? = null

        // Returns a fixed flags value; with onMove returning false, rows can never be reordered.
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // ドラッグなし、左スワイプのみ
            return 1028
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            return false
        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            // The default implementation translates the item view by dX; the drawing below paints
            // behind it.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

            trashIcon ?: run {
                trashIcon = ContextCompat.getDrawable(recyclerView.context, R.drawable.ic_trash_white)
            }
            iconOffset ?: run {
                iconOffset = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    recyclerView.resources.displayMetrics
                ).toInt()
            }
            background ?: run {
                val colorId = ContextCompat.getColor(recyclerView.context, R.color.red)
                background = ColorDrawable(colorId)
            }

            // Drawing happens only once all three cached values exist. The background reaches 20
            // px past the swipe edge. For example, with right = 1080 and dX = -300, it spans from
            // 760 to 1080. When dX is 0 the bounds are empty.
            trashIcon?.let { trash ->
                iconOffset?.let { offset ->
                    background?.let { back ->
                        val itemView = viewHolder.itemView

                        // 背景サイズを設定
                        if (dX > 0) {
                            back.setBounds(
                                itemView.left,
                                itemView.top,
                                itemView.left + dX.toInt() + 20,
                                itemView.bottom
                            )
                        } else if (dX < 0) {
                            back.setBounds(
                                itemView.right + dX.toInt() - 20,
                                itemView.top,
                                itemView.right,
                                itemView.bottom
                            )
                        } else {
                            back.setBounds(0, 0, 0, 0)
                        }
                        back.draw(c)

                        // アイコンの位置を設定
                        val iconTop =
                            itemView.top + (itemView.height - trash.intrinsicHeight) / 2
                        val iconBottom = iconTop + trash.intrinsicHeight

                        // 背景サイズを再設定
                        if (dX > 0) {
                            trash.setBounds(
                                itemView.left + offset + trash.intrinsicWidth,
                                iconTop,
                                itemView.left + offset,
                                iconBottom
                            )
                            back.setBounds(
                                itemView.left,
                                itemView.top,
                                itemView.left + dX.toInt() + 20,
                                itemView.bottom
                            )
                        } else if (dX < 0) {
                            // For a left swipe the icon sits 16 dp, converted to pixels, in from
                            // the right edge, inside the revealed background.
                            trash.setBounds(
                                itemView.right - offset - trash.intrinsicWidth,
                                iconTop,
                                itemView.right - offset,
                                iconBottom
                            )
                            back.setBounds(
                                itemView.right + dX.toInt() - 20,
                                itemView.top,
                                itemView.right,
                                itemView.bottom
                            )
                        } else {
                            back.setBounds(0, 0, 0, 0)
                        }
                        // Drawn after the bounds are set again, so the icon is painted on top of
                        // the background.
                        back.draw(c)
                        trash.draw(c)
                    }
                }
            }
        }

        // スワイプした位置のアクションアイテムを取得
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // May be RecyclerView.NO_POSITION; getOrNull then returns null and nothing is posted.
            val position = viewHolder.adapterPosition
            viewModel?.let { model ->
                model.notifications.value.apply {
                    // The position indexes the view model's list, not the adapter's current list.
                    val item = this?.getOrNull(position)
                    item?.let {
                        val indexModel = IndexedSection(
                            position, it
                        )
                        // setValue needs the main thread, where ItemTouchHelper delivers onSwiped;
                        // the event reaches deleteItemEvent through the profileResult observer.
                        model.profileResult.setValue(
                            Event(
                                indexModel
                            )
                        )
                    }
                }
            }
        }
    })

    /**
     *  RecyclerView 更新用Runnable。
     */
    class RecyclerScrollRunnable(
        view: RecyclerView,
        val f: NotificationFragment
    ) : Runnable {
        // Reads the list through the fragment's binding, so it does nothing once the binding is
        // null.
        override fun run() {
            f.binding?.notificationList?.invalidateItemDecorations()
        }
    }

    /**
     *  RecyclerView 更新用Runnable。
     */
    class RecyclerRefreshRunnable(
        view: RecyclerView,
        val f: NotificationFragment
    ) : Runnable {
        /**
         * Forces every decoration offset to be recalculated for the current set of rows.
         */
        override fun run() {
            f.binding?.notificationList?.invalidateItemDecorations()
        }
    }

    /**
     * 追加読み込み用のScrollListener。
     */
    private val loadMoreListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            // canScrollVertically(1) is false once the list cannot scroll further down, which is
            // also the case when the content fits on screen.
            if (recyclerView.canScrollVertically(1).not()) {
                viewModel?.let {
                    // Loads more only when no refresh is running and the view model reports
                    // another page; a null value for either blocks loading.
                    if (it.isRefreshing.value != true &&
                        it.hasNextPage.value == true
                    ) {
                        // Runs in the view model's scope, so the load continues even if the
                        // fragment's view is destroyed.
                        it.viewModelScope.launch {
                            it.loadMore()
                        }
                    }
                }
            }
        }
    }

    // *****************************
    // Companion
    // *****************************

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
