/*
 * Opens the editor that fits an activity's kind. Once the nested navigation host has been laid
 * out, it reads the activity id from the fragment arguments and looks up the stored activity
 * through ActivityDao. It then navigates that host to one of three edit destinations, chosen by
 * the activity type.
 */
package com.renlavik.android.logbook.ui.main.activities.activityedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnLayout
import androidx.navigation.findNavController

import com.renlavik.android.logbook.R
import app.api.ActivityDao
import app.activityedit.HiltFragmentBase
import app.ui.listeners.ActionToFenvetixEdit
import app.ui.listeners.RoadlogEditAction
import app.ui.listeners.ObvelioEditAction
import app.ui.activitydetail.ActivityDetailFragmentArgs
import model.types.ActivityType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ActivityEditFragment : HiltFragmentBase() {

    @Inject
    lateinit var activityDao: ActivityDao

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_activity_edit, container, false)?.apply {
            // Through doOnLayout, the lookup and navigation run only after the host view is laid
            // out; when the fragment has no arguments, nothing is navigated.
            findViewById<View>(R.id.nav_host_activity_edit)?.doOnLayout { navHost ->
                val args = arguments?.let { ActivityDetailFragmentArgs.fromBundle(it) }
                args?.let {
                    // When no stored activity matches the id, an empty string is passed to
                    // fromServerValue.
                    val type = activityDao.getActivity(it.activityId)?.activityType ?: ""
                    // Route to the editor matching the activity type
                    val action = when (ActivityType.fromServerValue(type)) {
                        ActivityType.FREE_DIVE,
                        ActivityType.FREE_POOL,
                        ActivityType.SCUBA,
                        ActivityType.GAUGE -> ActionToFenvetixEdit(it.activityId)
                        ActivityType.RUN,
                        ActivityType.BIKE,
                        ActivityType.SKI,
                        ActivityType.BOARD,
                        ActivityType.RUN_INDOOR,
                        ActivityType.BIKE_INDOOR -> RoadlogEditAction(it.activityId)
                        ActivityType.SWIM,
                        ActivityType.OPEN_WATER,
                        ActivityType.SWIM_INDOOR,
                        ActivityType.POOL -> ObvelioEditAction(it.activityId)
                    }
                    navHost.findNavController().navigate(action)
                }
            }
        }
    }

}
