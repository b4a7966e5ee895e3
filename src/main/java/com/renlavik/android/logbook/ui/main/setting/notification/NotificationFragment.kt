/*
 * Shows the user's notification list and routes taps on its rows to other screens, the browser or
 * a delete dialog. onCreateView inflates the binding and builds the adapter with data taken from
 * the view model. It then observes the view model's notifications and network state to fill the
 * RecyclerView and toggle its visibility. Row clicks come back through an adapter callback into
 * onItemClicked, which branches on the clicked view id and the notification type string. When the
 * view is destroyed, the view model writes the last-read time, so the next view creation reads the
 * newer value.
 */
package com.renlavik.android.logbook.ui.main.setting.notification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlavik.android.logbook.AtmosApp
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentNotificationBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.model.dto.entity.notification.NotificationRelation
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.main.certification.dialog.CertificationDeleteDialog
import com.renlavik.android.logbook.util.AutoClearedBinding
import com.renlavik.android.logbook.util.extentions.show
import javax.inject.Inject
import xlet.android.librares.kotlin.utils.navigation.navigate

@FragmentScope
class NotificationFragment : BaseFragment(), Injectable {

    /**
     * The binding is stored here in onCreateView and is tied to this fragment through
     * AutoClearedBinding.
     */
    private val bindingHolder: AutoClearedBinding<FragmentNotificationBinding> = AutoClearedBinding(this)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created on first access. Because of LazyThreadSafetyMode.NONE, that access
     * must come from one thread, after viewModelFactory has been injected.
     */
    private val mViewModel: NotificationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[NotificationViewModel::class.java]
    }

    /**
     * A new adapter is built on every onCreateView, so each view gets the last-read time that was
     * current when it was created.
     */
    private lateinit var notificationAdapter: NotificationAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNotificationBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        bindingHolder._value = binding
        AtmosApp.instance.clearTempData()
        // ツールバーの戻るボタンの検知
        binding.toolbar.setNavigationOnClickListener {
            doBack()
        }

        // The last-read datetime is read from preferences once, here. Updates made in
        // onDestroyView only reach the next adapter. Item clicks go to onItemClicked, and the
        // second callback asks the view model to retry.
        notificationAdapter = NotificationAdapter(
            mViewModel.circleCrop,
            mViewModel.getLastReadCreateDatetimeFromPref(),
            mViewModel.s3Helper,
            { v, item -> onItemClicked(v, item) },
            { mViewModel.retry() }
        )

        binding.recycler.apply {
            // With no item animator, list changes are drawn at once, without animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = notificationAdapter
        }

        // Each emission replaces the whole list. An empty list hides the recycler, and any
        // non-empty list shows it again.
        mViewModel.notifications.observe(viewLifecycleOwner) {
            notificationAdapter.apply {
                submitList(it)
                notifyDataSetChanged()
            }
            if (it.isEmpty()) {
                binding.recycler.visibility = View.GONE
            } else {
                binding.recycler.visibility = View.VISIBLE
            }
        }
        // Every network-state emission makes the recycler visible, even after an empty list hid
        // it, so the adapter's state display can be seen.
        mViewModel.networkState.observe(viewLifecycleOwner) {
            binding.recycler.visibility = View.VISIBLE
            notificationAdapter.setNetworkState(it)
        }

        return binding.root
    }

    private fun onItemClicked(view: View, item: NotificationRelation) {
        // Clicks on views other than the three ids below do nothing.
        when (view.id) {
            // アバターをクリック
            R.id.avatar -> {
                // For SystemEvent and PromoteEvent, an avatar tap does nothing. For other types, a
                // missing payload still navigates, with empty user ID and name.
                if (item.notification.notificationType != "SystemEvent"
                    && item.notification.notificationType != "PromoteEvent"
                ) {
                    // ユーザーID
                    val targetUserId = item.payLoad?.userId ?: ""
                    // ユーザーネーム
                    val targetUserName = item.payLoad?.userName ?: ""
                    requireActivity().navigate(
                        NotificationFragmentDirections.actionNotificationFragmentToNewUserProfileFragment(
                            targetUserId,
                            targetUserName
                        )
                    )
                }
            }
            // 内容をクリック
            R.id.mainLayout -> {
                // A type string not listed below leads to no action.
                when (item.notification.notificationType) {
                    "LikeFenvetix" -> {
                        // ログID
                        val targetFenvetixId = item.payLoad?.fenvetixId ?: ""
                        //ログ詳細
                        requireActivity().navigate(
                            NotificationFragmentDirections.actionNotificationFragmentToSingleFenveTixFragment(
                                targetFenvetixId
                            )
                        )
                    }
                    "CommentFenvetix" -> {
                        // A missing payload gives an empty fenvetix ID rather than null, because
                        // the navigation arguments are non-null strings.
                        val targetFenvetixId = item.payLoad?.fenvetixId ?: ""
                        requireActivity().navigate(
                            NotificationFragmentDirections.actionNotificationFragmentToCommentFragment(
                                targetFenvetixId,
                                ""
                            )
                        )
                    }
                    "ContactJoin" -> {
                        // ユーザーID
                        val targetUserId = item.payLoad?.userId ?: ""
                        // ユーザーネーム
                        val targetUserName = item.payLoad?.userName ?: ""
                        //ユーザー
                        requireActivity().navigate(
                            NotificationFragmentDirections.actionNotificationFragmentToNewUserProfileFragment(
                                targetUserId,
                                targetUserName
                            )
                        )
                    }
                    "SystemEvent", "PromoteEvent" -> {
                        // For SystemEvent and PromoteEvent, the payload's target URL is opened
                        // outside the app.
                        openBrowser(item.payLoad?.targetUrl)
                    }
                }
            }
            // 削除をクリック
            R.id.deleteLayout -> {
                val dialog = CertificationDeleteDialog {
                    // The notification is deleted only when the dialog's callback runs, using this
                    // item's notification ID.
                    mViewModel.deleteNotification(item.notification.notificationId)
                }
                // The child fragment manager ties the dialog to this fragment.
                dialog.show(childFragmentManager)
            }
        }
    }

    private fun openBrowser(url: String?) {
        // URLUtil.isValidUrl returns false for a null or empty string, so a missing payload or URL
        // opens nothing.
        if (URLUtil.isValidUrl(url)) {
            // ブラウザで開く
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after super.onDestroyView, and it runs on every view teardown, including when
        // navigating away from this screen.
        mViewModel.updateLastReadDatetimeInPref()
    }

}
