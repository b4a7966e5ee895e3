/*
 * Shows dive-site search results and a second list of profile details from a view model in a
 * dialog that fills the screen. onCreateView gets the view model and attaches observers to its
 * one-shot events and live data. It then inflates the binding, copies the navigation arguments
 * into the view model, connects two adapters and their click handlers to two recyclers, and
 * finally calls refresh. The event observers dismiss the dialog, broadcast a chosen site, show an
 * error, open the auth screen with a cleared task, or send a stop action to the notification
 * service. Observers reach the binding and adapters only through safe calls on nullable fields.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydivesite

import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PelsaLinAdapter
import app.adapter.PelsaLinListAdapter
import app.ble.EventObserver
import app.databinding.ActivityPelsaLinBinding
import app.dive.data.PoiInfo
import app.model.ProfileDetails
import app.ui.EdgeSpacingDecoration
import app.dialog.ErrorDialog
import pelsalin.PelsaLinInfoHandler
import pelsalin.PelsaLinResultHandler
import pelsalin.HiltPelsaLinFragmentBase
import com.renlavik.android.logbook.service.BluetoothNotificationService
import com.renlavik.android.logbook.ui.auth.AuthActivity

class ActivityPelsaLinFragment: HiltPelsaLinFragmentBase(){

    var viewModel: ActivityPelsaLinViewModel? = null
    var binding: ActivityPelsaLinBinding? = null

    var listAdapter: PelsaLinAdapter? = null
    var secondListAdapter: PelsaLinListAdapter? = null

    /**
     * Dismisses the dialog each time the view model's navigation event fires.
     */
    val refreshObserver = EventObserver<Unit> { dismiss() }

    /**
     * Passes the chosen site on as a local broadcast with the action "action.dive.site.selected"
     * and the site under the extra "dive.site", so only receivers in this process get it. Nothing
     * is sent when the context is null.
     */
    val siteSelectedObserver = EventObserver<PoiInfo> {
        it?.let { poi ->

            context?.let { c ->
                val intent = Intent("action.dive.site.selected")
                intent.putExtra("dive.site", poi)

                LocalBroadcastManager
                    .getInstance(c)
                    .sendBroadcast(intent)
            }
        }
    }

    /**
     * The cast works because a fragment's context is its Activity, which is a ContextWrapper.
     */
    val errorObserver = EventObserver<Exception> {
        it?.let { e ->
            context?.let { v ->
                ErrorDialog(v as ContextWrapper, e).show()
            }
        }
    }

    val progressObserver = Observer<Boolean> {
        it?.let { refreshing -> binding?.refreshFirst?.isRefreshing = refreshing }
    }

    /**
     * An empty result is replaced by one placeholder row, so the list shows a message instead of
     * going blank. In either case the refresh spinner is stopped.
     */
    val sitesObserver = Observer<List<PoiInfo>> { sites ->
        sites?.let {
            if (sites.isNotEmpty()) listAdapter?.submitList(sites)
            else listAdapter?.submitList(mutableListOf(PoiInfo("No Dive Sites Found", "", "")))
            binding?.refreshFirst?.isRefreshing = false
        }
    }

    /**
     * An empty list is ignored, so the second list keeps the rows it already has.
     */
    val selectedSitesObserver = Observer<List<ProfileDetails>> { sites ->
        sites?.let {
            if (sites.isNotEmpty()) secondListAdapter?.updateList(it)
        }
    }

    /**
     * Adds 12f of space above the first item and below the last item of the first list.
     */
    val itemDecoration: EdgeSpacingDecoration =
        EdgeSpacingDecoration(
            firstTop = 12f, lastBottom = 12f
        )

    val authObserver = EventObserver<Unit> {
        context?.let { c ->
            val intent = Intent(c, AuthActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes the existing activities, so Back cannot
            // return past the auth screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * Runs on the view model's refresh event. It sends the service a start intent that carries the
     * stop action, so the service handles the stop itself.
     */
    val stopServiceObserver = EventObserver<Unit> {
        context?.let { c ->
            val stopIntent = Intent(c, BluetoothNotificationService::class.java).apply {
                action = "ACTION_STOP_FOREGROUND_SERVICE"
            }
            c.startService(stopIntent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Scoped to this fragment, so the view model lives as long as the fragment rather than the
        // activity.
        viewModel = ViewModelProvider(this).get(ActivityPelsaLinViewModel::class.java)
        // Observing with viewLifecycleOwner removes each observer when the view is destroyed, so a
        // recreated view does not pile up duplicate observers.
        viewModel?.navigationEvent?.observe(viewLifecycleOwner, refreshObserver)

        viewModel?.pelsaLinSelectedEvent?.observe(viewLifecycleOwner, siteSelectedObserver)

        viewModel?.errorEvent?.observe(viewLifecycleOwner, errorObserver)

        viewModel?.searchLoading?.observe(viewLifecycleOwner, progressObserver)
        viewModel?.diveSites?.observe(viewLifecycleOwner, sitesObserver)
        viewModel?.viewDiveSites?.observe(viewLifecycleOwner, selectedSitesObserver)

        viewModel?.logoutEvent?.observe(viewLifecycleOwner, authObserver)
        viewModel?.refreshEvent?.observe(viewLifecycleOwner, stopServiceObserver)

        // attachToParent is false because the dialog framework adds the root itself. The
        // lifecycleOwner lets binding expressions follow LiveData.
        binding = ActivityPelsaLinBinding
            .inflate(inflater, container, false)
            .apply {
                viewModel = this@ActivityPelsaLinFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
            }

        arguments?.let {
            val args = ActivityPelsaLinFragmentArgs.fromBundle(it)
            viewModel?.query?.value = args.gpsLocation
            viewModel?.gpsLocation?.value = args.query
        }

        binding?.recyclerFirst?.let {
            it.addItemDecoration(itemDecoration)
        }

        listAdapter = PelsaLinAdapter().also {
            // Seeds the list with the current value. Later changes arrive through sitesObserver.
            it.submitList(viewModel?.diveSites?.value)
            it.onItemClick = PelsaLinResultHandler(this)
            binding?.recyclerFirst?.adapter = it
        }

        // With no item animator, updates to the second list redraw without change animations.
        binding?.recyclerSecond?.itemAnimator = null

        secondListAdapter = PelsaLinListAdapter().also {
            it.submitList(viewModel?.viewDiveSites?.value)
            it.onItemClick = PelsaLinInfoHandler(this)
            binding?.recyclerSecond?.adapter = it
        }

        // Called last, so results land in adapters that are already attached.
        viewModel?.refresh()

        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window

        // Full-screen, centered dialog without padding or background
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params

        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setBackgroundDrawable(null)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return dialog
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Makes the first list recompute its item decorations, so the edge spacing moves to the
     * current first and last items after the list changes.
     */
    class ScrollRunnable(view: RecyclerView, val fragment: ActivityPelsaLinFragment) : Runnable {
        override fun run() {
            val view = fragment.binding?.recyclerFirst
            view?.invalidateItemDecorations()
        }
    }
}
