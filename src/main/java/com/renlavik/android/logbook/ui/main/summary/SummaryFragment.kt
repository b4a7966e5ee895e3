/*
 * Builds the summary screen: onCreateView gets the fragment-scoped SummaryViewModel, inflates and
 * binds the layout, loads the current week's stats into a DaySummaryAdapter and asks the view
 * model to refresh. onStart then subscribes one observer per view model stream and onStop removes
 * each of them again, so events reach the screen only between those calls. Each stream leads to
 * one effect: a navigation, opening a web page, an error dialog, a toast or the pull-to-refresh
 * spinner. The nested LayoutChangeListener runs once and fades the surface interval and heart rate
 * rows in or out from two view model flags.
 */
package com.renlavik.android.logbook.ui.main.summary

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import app.adapter.DaySummaryAdapter
import app.api.ResourceProvider
import app.ble.EventObserver
import app.databinding.SummaryBinding
import app.dialog.ErrorDialog
import app.gps.DeviceObserver
import app.gps.PairingStatusObserver
import activities.support.FragmentObserver
import activities.support.FragmentUpdateObserver
import androidx.navigation.ActionOnlyNavDirections
import com.renlavik.android.logbook.R
import base.TextNavDirection
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

class SummaryFragment : SummaryFragmentBase() {

  lateinit var languageRepository: ResourceProvider
  /**
   * Null until onCreateView, and every use goes through a safe call, so earlier calls to onStart
   * or onStop do nothing.
   */
  var viewModel: SummaryViewModel? = null
  var binding: SummaryBinding? = null
  var adapter: DaySummaryAdapter? = null

  /**
   * Opens the web page through an ACTION_VIEW intent, which lets another app show it; the new-task
   * flag starts it in a task of its own.
   */
  private val websiteClick = EventObserver<Unit> {
        val i = Intent(Intent.ACTION_VIEW)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.data = Uri.parse("https://maker.example/")
        startActivity(i)
  }

  /**
   * Like the observers below it, this one navigates by a fixed action id and passes no arguments.
   */
  private val yourDeviceClick = EventObserver<Unit> {
    findNavController().navigate(ActionOnlyNavDirections(R.id.action_summaryFragment_to_yourDeviceFragment))
  }

  private val allDeviceClick = EventObserver<Unit> {
    findNavController().navigate(ActionOnlyNavDirections(R.id.action_summaryFragment_to_allDeviceFragment))
  }

  private val pairDeviceClick = EventObserver<Unit> {
    findNavController().navigate(ActionOnlyNavDirections(R.id.action_summaryFragment_to_pairDeviceFragment))
  }

  private val activitiesClick = EventObserver<Unit> {
    findNavController().navigate(
            ActionOnlyNavDirections(R.id.action_summaryFragment_to_activitiesFragment))
  }

  /**
   * A null payload is replaced before it reaches TextNavDirection, so the direction always gets a
   * non-null String.
   */
  private val textClick = EventObserver<String> {
    findNavController().navigate(
            TextNavDirection(it ?: "")
    )
  }

  private val goalsClick = EventObserver<Unit> {
    findNavController().navigate(ActionOnlyNavDirections(R.id.action_summaryFragment_to_goalsFragment))
  }

  private val heartClick = EventObserver<Unit> {
    findNavController().navigate(ActionOnlyNavDirections(R.id.action_summaryFragment_to_heartFragment))
  }

  /**
   * The dialog needs an attached activity; while the fragment is detached the exception is
   * dropped.
   */
  private val exceptionObserver = EventObserver<Exception> { exception ->
    activity?.let { ErrorDialog(it, exception).show() }
  }

  private val listObserver = FragmentObserver(12, this)

  /**
   * Only an explicit true shows the spinner; null and false both hide it.
   */
  private val loadingObserver = Observer<Boolean> { loading ->
    binding?.refreshLayout?.isRefreshing = loading == true
  }

  /**
   * The toast needs a context, so a message that arrives while the fragment is detached is not
   * shown.
   */
  private val errorMessageObserver = EventObserver<String> { message ->
    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
  }

  /**
   * One instance is registered on periodEnd, isGoalMissing and isRefreshing, so a change in any of
   * the three reaches it.
   */
  private val sessionObserver = FragmentUpdateObserver(15, this)

  private val dataObserver = PairingStatusObserver(3)

  private val stateObserver = DeviceObserver(2)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {

    // Scoping to the fragment keeps the same view model when the view is rebuilt, so its LiveData
    // values survive.
    viewModel = ViewModelProvider(this).get(SummaryViewModel::class.java)

    binding = SummaryBinding.inflate(inflater, container, false)

    binding?.setViewModel(viewModel)

    // Lets LiveData expressions in the layout update with the view's lifecycle.
    binding?.lifecycleOwner = viewLifecycleOwner

    adapter = DaySummaryAdapter(languageRepository)

    // Snapshot of the stats at creation time, which may still be null before refresh completes.
    val newItems = viewModel?.weekStats?.value

    // Hand the current week's stats to the adapter through a diff
    val diffResult = DiffUtil.calculateDiff(
        DaySummaryAdapter.DaySummaryDiff(adapter?.days, newItems))

    // The diff has already compared the old days with newItems; the list is swapped before
    // dispatch so the adapter binds the new rows.
    adapter?.days = newItems

    diffResult.dispatchUpdatesTo(adapter!!)

    binding?.recyclerView?.adapter = adapter

    // Called after the binding holds the view model, so the results reach the layout through
    // LiveData.
    viewModel?.refresh()

    return binding?.root
  }

  override fun onStart() {
    super.onStart()
    // Each stream is paired with one observer by the code below; for example goalsEvent opens the
    // web page and summaryTodayError opens the goals screen.
    viewModel?.goalsEvent?.observe(viewLifecycleOwner, websiteClick)
    viewModel?.summaryEvent?.observe(viewLifecycleOwner, yourDeviceClick)
    viewModel?.usersEvent?.observe(viewLifecycleOwner, allDeviceClick)
    viewModel?.weekActivityEvent?.observe(viewLifecycleOwner, pairDeviceClick)
    viewModel?.refreshEvent?.observe(viewLifecycleOwner, activitiesClick)
    viewModel?.messageEvent?.observe(viewLifecycleOwner, textClick)
    viewModel?.summaryTodayError?.observe(viewLifecycleOwner, goalsClick)
    viewModel?.goalsError?.observe(viewLifecycleOwner, heartClick)
    viewModel?.errorEvent?.observe(viewLifecycleOwner, exceptionObserver)
    // Later week stats go through listObserver; the diff in onCreateView covers only the value
    // present at creation.
    viewModel?.weekStats?.observe(viewLifecycleOwner, listObserver)
    viewModel?.periodEnd?.observe(viewLifecycleOwner, sessionObserver)
    viewModel?.isGoalMissing?.observe(viewLifecycleOwner, sessionObserver)
    viewModel?.isRefreshing?.observe(viewLifecycleOwner, sessionObserver)
    viewModel?.deviceConnected?.observe(viewLifecycleOwner, dataObserver)
    viewModel?.deviceStatus?.observe(viewLifecycleOwner, stateObserver)
    viewModel?.loadingEvent?.observe(viewLifecycleOwner, loadingObserver)
    viewModel?.errorMessageEvent?.observe(viewLifecycleOwner, errorMessageObserver)
  }

  /**
   * Mirrors onStart one for one, so a stop and restart leaves exactly one registration per
   * observer and stream.
   */
  override fun onStop() {
    super.onStop()
    viewModel?.goalsEvent?.removeObserver(websiteClick)
    viewModel?.summaryEvent?.removeObserver(yourDeviceClick)
    viewModel?.usersEvent?.removeObserver(allDeviceClick)
    viewModel?.weekActivityEvent?.removeObserver(pairDeviceClick)
    viewModel?.refreshEvent?.removeObserver(activitiesClick)
    viewModel?.messageEvent?.removeObserver(textClick)
    viewModel?.summaryTodayError?.removeObserver(goalsClick)
    viewModel?.goalsError?.removeObserver(heartClick)
    viewModel?.errorEvent?.removeObserver(exceptionObserver)
    viewModel?.weekStats?.removeObserver(listObserver)
    viewModel?.periodEnd?.removeObserver(sessionObserver)
    viewModel?.isGoalMissing?.removeObserver(sessionObserver)
    viewModel?.isRefreshing?.removeObserver(sessionObserver)
    viewModel?.deviceConnected?.removeObserver(dataObserver)
    viewModel?.deviceStatus?.removeObserver(stateObserver)
    viewModel?.loadingEvent?.removeObserver(loadingObserver)
    viewModel?.errorMessageEvent?.removeObserver(errorMessageObserver)
  }

  /**
   * Swaps row visibility with an animated fade for a layout pass of the view it is added to.
   */
  class LayoutChangeListener(private val layout: ConstraintLayout,
      private val fragment: SummaryFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int,
        oldTop: Int, oldRight: Int, oldBottom: Int) {
      // Removed first so it runs once; applyTo below changes the layout again, which would
      // otherwise call it again.
      view.removeOnLayoutChangeListener(this)
      val transition = TransitionSet()
          .addTransition(Fade())
      transition.duration = 400
      transition.interpolator = DecelerateInterpolator()
      // Must come before applyTo so the visibility changes are captured and faded over 400 ms.
      TransitionManager.beginDelayedTransition(layout, transition)
      val set = ConstraintSet()
      // Cloning keeps all current constraints, so only the visibilities set below differ.
      set.clone(layout)

      // Hide or show the surface interval and heart rate rows, animated
      if (fragment.viewModel?.isGoalMissing?.value == true) {
        set.setVisibility(R.id.btn_surface_interval, ConstraintSet.GONE)
        set.setVisibility(R.id.iv_surface_interval_icon, ConstraintSet.GONE)
        set.setVisibility(R.id.tv_surface_interval_title, ConstraintSet.GONE)
        set.setVisibility(R.id.tv_surface_interval_date, ConstraintSet.GONE)
        set.setVisibility(R.id.tv_surface_interval_duration, ConstraintSet.GONE)
      }
      else {
        set.setVisibility(R.id.btn_surface_interval, ConstraintSet.VISIBLE)
        set.setVisibility(R.id.iv_surface_interval_icon, ConstraintSet.VISIBLE)
        set.setVisibility(R.id.tv_surface_interval_title, ConstraintSet.VISIBLE)
        set.setVisibility(R.id.tv_surface_interval_date, ConstraintSet.VISIBLE)
        set.setVisibility(R.id.tv_surface_interval_duration, ConstraintSet.VISIBLE)
      }

      // Null counts as not refreshing, so the heart rate rows stay visible until the flag is true.
      if (fragment.viewModel?.isRefreshing?.value == true) {
        set.setVisibility(R.id.si_heart_rate_min, ConstraintSet.GONE)
        set.setVisibility(R.id.si_heart_rate_avg, ConstraintSet.GONE)
        set.setVisibility(R.id.si_heart_rate_max, ConstraintSet.GONE)
      }
      else {
        set.setVisibility(R.id.si_heart_rate_min, ConstraintSet.VISIBLE)
        set.setVisibility(R.id.si_heart_rate_avg, ConstraintSet.VISIBLE)
        set.setVisibility(R.id.si_heart_rate_max, ConstraintSet.VISIBLE)
      }

      // All visibility changes apply together, inside the transition started above.
      set.applyTo(layout)
    }
  }

  companion object {
    const val NO_FLAGS = 0
  }
}
