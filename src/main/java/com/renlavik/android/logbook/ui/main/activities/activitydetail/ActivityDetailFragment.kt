/*
 * Shows one stored activity by pointing a nested navigation host at the detail screen for that
 * activity's type. onCreateView inflates the layout and reads activityId from the fragment
 * arguments. It loads the row through the injected activityDao, maps its activityType string with
 * ActivityType.fromServerValue to one navigation action, and has the nested host navigate to it.
 * If the host is already laid out this happens at once; otherwise a one-shot layout listener does
 * the same work on the first layout, and the immediate path stops. activityDao must be injected
 * before onCreateView runs.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.activitydetail.ActivityDetailFragmentArgs
import app.ui.activitydetail.HiltActivityDetailFragment
import androidx.core.view.ViewCompat
import androidx.navigation.findNavController
import com.renlavik.android.logbook.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.listeners.ActionToEvtaVel
import app.ui.listeners.ActionToWeldeVanDetail
import app.ui.listeners.ActionToBoardDetail
import app.ui.listeners.ActionToFreeDiveDetail
import app.ui.listeners.ActionToFreePoolDetail
import app.ui.listeners.ActionToRunDetail
import app.ui.listeners.ActionToZalmeRexDetail
import app.ui.listeners.ActionToRenriRex
import app.ui.listeners.ActionToNorroTra
import app.ui.listeners.ActionToWelneVex
import app.ui.listeners.ActionToSwimIndoorDetail
import app.api.ActivityDao
import model.types.ActivityType
import javax.inject.Inject

/**
 * Lets Hilt inject activityDao; for a Hilt fragment this happens in onAttach, before onCreateView.
 */
@AndroidEntryPoint
class ActivityDetailFragment: HiltActivityDetailFragment() {

    @Inject
    lateinit var activityDao: ActivityDao

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_activity_detail, container, false)
        with(view) {
            view ?: return@with
            val nav_host_activity_detail = view.findViewById<View>(R.id.nav_host_activity_detail)
            // A layout without this view skips all navigation but still returns the inflated view.
            nav_host_activity_detail ?: return@with
            // The nav host has to be laid out before navigating
            val activityId= if(ViewCompat.isLaidOut(nav_host_activity_detail) && !nav_host_activity_detail.isLayoutRequested){
                // Without arguments there is no id, so the with block ends and nothing navigates.
                val args= arguments ?: return@with
                ActivityDetailFragmentArgs.fromBundle(args).activityId
            }else {
                // The host is not laid out yet, so the same type lookup and navigation wait for
                // the first layout callback.
                nav_host_activity_detail.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so the navigation runs once; a listener left attached
                        // would navigate again on every later layout change of the host.
                        view.removeOnLayoutChangeListener(this)
                        val args= arguments ?: return
                        val activityId = ActivityDetailFragmentArgs.fromBundle(args).activityId
                        //Once we given the id then we can find the right fragment
                        view.findNavController().navigate(
                            when (ActivityType.fromServerValue(activityDao.getActivity(activityId)?.activityType ?: "")) {
                                ActivityType.FREE_DIVE -> ActionToFreeDiveDetail(
                                    activityId
                                )
                                ActivityType.FREE_POOL -> ActionToFreePoolDetail(
                                    activityId
                                )
                                // SCUBA and GAUGE share one destination, as do SWIM with
                                // OPEN_WATER and SWIM_INDOOR with POOL below.
                                ActivityType.SCUBA,
                                ActivityType.GAUGE -> ActionToRenriRex(
                                    activityId
                                )
                                ActivityType.RUN -> ActionToRunDetail(
                                    activityId
                                )
                                ActivityType.RUN_INDOOR -> ActionToZalmeRexDetail(
                                    activityId
                                )
                                ActivityType.BIKE -> ActionToEvtaVel(
                                    activityId
                                )
                                ActivityType.BIKE_INDOOR -> ActionToWeldeVanDetail(
                                    activityId
                                )
                                ActivityType.SWIM,
                                ActivityType.OPEN_WATER -> ActionToWelneVex(
                                    activityId
                                )
                                ActivityType.SWIM_INDOOR,
                                ActivityType.POOL -> ActionToSwimIndoorDetail(
                                    activityId
                                )
                                ActivityType.SKI -> ActionToNorroTra(
                                    activityId
                                )
                                ActivityType.BOARD -> ActionToBoardDetail(
                                    activityId
                                )
                            }
                        )
                    }
                })
                // The deferred path yields null, so the check below ends the with block and the
                // host is not navigated twice.
                null
            }
            // Reached with an id only when the host was already laid out and arguments were
            // present.
            activityId ?: return@with
            //Once we given the id then we can find the right fragment
            nav_host_activity_detail.findNavController().navigate(
                when (ActivityType.fromServerValue(activityDao.getActivity(activityId)?.activityType ?: "")) {
                    ActivityType.FREE_DIVE -> ActionToFreeDiveDetail(
                        activityId
                    )
                    ActivityType.FREE_POOL -> ActionToFreePoolDetail(
                        activityId
                    )
                    ActivityType.SCUBA,
                    ActivityType.GAUGE -> ActionToRenriRex(
                        activityId
                    )
                    ActivityType.RUN -> ActionToRunDetail(
                        activityId
                    )
                    ActivityType.RUN_INDOOR -> ActionToZalmeRexDetail(
                        activityId
                    )
                    ActivityType.BIKE -> ActionToEvtaVel(
                        activityId
                    )
                    ActivityType.BIKE_INDOOR -> ActionToWeldeVanDetail(
                        activityId
                    )
                    ActivityType.SWIM,
                    ActivityType.OPEN_WATER -> ActionToWelneVex(
                        activityId
                    )
                    ActivityType.SWIM_INDOOR,
                    ActivityType.POOL -> ActionToSwimIndoorDetail(
                        activityId
                    )
                    ActivityType.SKI -> ActionToNorroTra(
                        activityId
                    )
                    ActivityType.BOARD -> ActionToBoardDetail(
                        activityId
                    )
                }
            )
        }

        // Returned in every case; any navigation has either already run or is waiting on the
        // layout listener.
        return view
    }
}
