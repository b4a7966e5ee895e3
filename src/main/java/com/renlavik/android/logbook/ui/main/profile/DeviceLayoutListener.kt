/*
 * After its first layout-change callback, this one-shot listener rewrites the profile's
 * constraints from the fragment's view model. It clones the current constraints and shows the
 * certification line only for non-blank text. It then shows either the device row or the connect
 * row, and hangs the notification button below the barrier of whichever is shown. The changes are
 * applied inside a 400 ms decelerating bounds transition. It reads fragment.viewModel and
 * fragment.binding when the callback runs, so both should be set before the listener is attached.
 */
package com.renlavik.android.logbook.ui.main.profile

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.renlavik.android.logbook.R
import androidx.transition.ChangeBounds

/**
 * Shows either the current device row or the connect row and anchors the
 * notification button below whichever is visible.
 */
class DeviceLayoutListener(
    private val layout: ConstraintLayout,
    private val fragment: ProfileFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes each registration act once; otherwise every later layout
        // pass, including the one this rewrite causes, would run it again and restart the
        // animation.
        v.removeOnLayoutChangeListener(this)
        val transition = TransitionSet()
        transition.addTransition(ChangeBounds())
        transition.duration = 400
        transition.interpolator = DecelerateInterpolator()
        // The transition must begin before the constraints change, so that ChangeBounds records
        // the current bounds and animates to the new ones on the next layout.
        TransitionManager.beginDelayedTransition(layout, transition)
        val set = ConstraintSet()
        // Cloning starts from the layout's present constraints, so only the views touched below
        // change.
        set.clone(layout)
        // True when the text is null, empty or whitespace, or when there is no view model; for
        // example, "  " hides the certification line.
        val couldRenew = fragment.viewModel?.userCertifications?.value.isNullOrBlank()
        if (!couldRenew) {
            set.setVisibility(R.id.tv_user_certification, ConstraintSet.VISIBLE)
        } else {
            set.setVisibility(R.id.tv_user_certification, ConstraintSet.GONE)
        }
        val currentDevice = fragment.viewModel?.currentDevice?.value
        // Each branch toggles its row and yields the id of the bottom barrier that the
        // notification button is attached to.
        val bottom = if (currentDevice == null) {
            set.setVisibility(R.id.btn_device, ConstraintSet.GONE)
            set.setVisibility(R.id.iv_device_icon, ConstraintSet.GONE)
            set.setVisibility(R.id.tv_device_name, ConstraintSet.GONE)
            set.setVisibility(R.id.tv_device_type, ConstraintSet.GONE)
            set.setVisibility(R.id.iv_device_arrow, ConstraintSet.GONE)
            set.setVisibility(R.id.btn_connect, ConstraintSet.VISIBLE)
            set.setVisibility(R.id.iv_connect_icon, ConstraintSet.VISIBLE)
            set.setVisibility(R.id.tv_connect_name, ConstraintSet.VISIBLE)
            set.setVisibility(R.id.iv_connect_arrow, ConstraintSet.VISIBLE)
            // With no registered devices (null or empty), the label asks to add a device;
            // otherwise it offers all devices.
            val textView1: TextView? = fragment.binding?.textView1
            textView1?.text = fragment.getString(
                if (fragment.viewModel?.registeredDevices?.value.isNullOrEmpty())
                    R.string.btn_device_add_device
                else R.string.lbl_all_devices
            )
            // Replacing the barrier's reference list pins the shown row's top barrier under the
            // user block's bottom barrier.
            set.getConstraint(R.id.br_connect_top).layout.mReferenceIds = intArrayOf(R.id.br_user_bottom)
            R.id.br_connect_bottom
        } else {
            set.setVisibility(R.id.btn_device, ConstraintSet.VISIBLE)
            set.setVisibility(R.id.iv_device_icon, ConstraintSet.VISIBLE)
            set.setVisibility(R.id.tv_device_name, ConstraintSet.VISIBLE)
            set.setVisibility(R.id.tv_device_type, ConstraintSet.VISIBLE)
            set.setVisibility(R.id.iv_device_arrow, ConstraintSet.VISIBLE)
            set.getConstraint(R.id.br_device_top).layout.mReferenceIds = intArrayOf(R.id.br_user_bottom)
            set.setVisibility(R.id.btn_connect, ConstraintSet.GONE)
            set.setVisibility(R.id.iv_connect_icon, ConstraintSet.GONE)
            set.setVisibility(R.id.tv_connect_name, ConstraintSet.GONE)
            set.setVisibility(R.id.iv_connect_arrow, ConstraintSet.GONE)
            R.id.br_device_bottom
        }
        // applyTo on the next line commits every change at once, and the pending transition
        // animates it.
        set.connect(R.id.btn_notification, ConstraintSet.TOP, bottom, ConstraintSet.BOTTOM)
        set.applyTo(layout)
    }
}
