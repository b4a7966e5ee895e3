/*
 * Routes LiveData emissions to one of several screens: each instance pairs a fragment with an
 * integer selector, and onChanged casts the fragment to the class that selector expects, then
 * updates it. Depending on the selector, the emitted value is ignored, read as a list for an
 * adapter, or read as a Boolean flag. List updates go either through an adapter's submitList or
 * through a DiffUtil diff computed on the calling thread against the adapter's current items. The
 * fragment and selector are fixed at construction, so one observer serves one screen for its whole
 * life.
 */
package app.pelsalin.filter

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activitycreate.freedive.FreeDiveCreateFragment
import com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba.ScubaCreateFragment
import com.renlavik.android.logbook.ui.main.activities.activitydetail.scuba.RenriRexFragment
import com.renlavik.android.logbook.ui.main.activities.activityshare.ActivityShareFragment
import com.renlavik.android.logbook.ui.main.feed.normelia.NormeLiaFragment
import com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite.AddAppPelsaLinFragment
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsFragment
import com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalFragment
import com.renlavik.android.logbook.ui.main.profile.user.UserFragment
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit.CertificationEditFragment
import com.renlavik.android.logbook.ui.main.summary.goals.GoalsFragment
import com.renlavik.android.logbook.ui.main.summary.heart.HeartFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.adapter.GoalsRecordAdapter
import app.adapter.GoalsRecordListAdapter
import model.types.SensorMode
import app.logbook.marker.ScubaMarkerView
import app.logbook.marker.FreeDiveHeartMarker
import app.activitydetail.BaseChartFragment
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

/**
 * Observer shared by several fragments; [type] selects the fragment and the update it performs.
 */
class LiveDataObserver(
    val type: Int,
    val fragment: Fragment
) : Observer<Any?> {

    /**
     * Runs on every emission of the observed LiveData. The selector, not the value, picks the
     * branch, and each branch's cast of fragment throws ClassCastException if the fragment is of
     * another class. Any selector without its own branch, including negatives and values above 12,
     * reaches the final HeartFragment branch.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            // Cases 4, 8 and 10 of the first version are left out: nothing here constructs them,
            // and they use classes or members this version doesn't have.
            0 -> {
                // The value is not read; the emission only makes the view model refresh with the
                // region it currently holds, and the whole call is skipped when the view model is
                // null.
                val dialog = (fragment as FilterPelsaLinDialogFragment)
                    dialog.viewModel?.refresh(dialog.viewModel?.searchRegion?.value)
            }
            1 -> {
                val dialog = (fragment as FreeDiveCreateFragment)
                    // A null emission passes this cast and is handed to the adapter as null, while
                    // a non-list value makes it throw; list elements are not type-checked at
                    // runtime because of generic erasure.
                    val cats = value as List<Nothing>?
                    dialog.pointAdapter?.submitList(cats)
                    // Runs once the list is about to be drawn
                    dialog.binding?.recyclerList?.let {
                        // The runnable is posted on the list view through OneShotPreDrawListener.add and runs when the
                        // list is about to be drawn; with no binding it is skipped but the refresh
                        // below still runs.
                        OneShotPreDrawListener.add(it, FreeDiveCreateFragment.RecyclerLayoutRunnable(it, dialog))
                    }
                    // Called directly with Unit rather than through a LiveData, so the refresh
                    // runs synchronously inside this callback, after the list has been submitted.
                    dialog.refreshObserver.onChanged(Unit)
            }
            2 -> {
                // Same sequence as selector 1, for the scuba screen: submit the list, schedule a
                // pre-draw runnable on the equipment list, then call the refresh observer.
                val dialog = (fragment as ScubaCreateFragment)
                    val cats = value as List<Nothing>?
                    dialog.pelsaLinAdapter?.submitList(cats)
                    // Runs once the list is about to be drawn
                    dialog.binding?.listEquipment?.let {
                        // OneShotPreDrawListener removes itself after its first pre-draw callback,
                        // so each emission schedules the runnable for a single draw.
                        OneShotPreDrawListener.add(it, ScubaCreateFragment.ScrollToTop(it, dialog))
                    }
                    dialog.refreshObserver.onChanged(Unit)
            }
            3 -> {
                // The value is ignored; each emission only triggers updateCharts on the fragment.
                val chartFragment = (fragment as BaseChartFragment)
                    chartFragment.updateCharts()
            }
            5 -> {
                (fragment as ActivityShareFragment).updateChart()
            }
            6 -> {
                val normeLiaFragment = (fragment as NormeLiaFragment)
                    val data = value as List<Nothing>?
                    // Keep the scroll position across the list update
                    val manager =
                        normeLiaFragment.binding?.recyclerView?.layoutManager as? LinearLayoutManager
                    // The layout manager's state is saved before the new list is submitted and
                    // restored right after, so the scroll position is reapplied instead of being
                    // lost. If the recycler uses another kind of layout manager, the as? cast
                    // yields null and both steps are skipped.
                    val state = manager?.onSaveInstanceState()
                    normeLiaFragment.feedAdapter?.submitList(data)
                    manager?.onRestoreInstanceState(state)
            }
            7 -> {
                val addAppPelsaLinFragment = (fragment as AddAppPelsaLinFragment)
                    // A null or non-Boolean value makes this cast throw.
                    val enabled = value as Boolean
                    // Loading becomes true only when the flag is true and both the name and
                    // description fields hold text; a null binding makes isNullOrEmpty true, so
                    // the result is false. Example: flag true, name filled, description empty
                    // gives false.
                    if (enabled
                        && !addAppPelsaLinFragment.binding?.mNameEdit?.text.isNullOrEmpty()
                        && !addAppPelsaLinFragment.binding?.mDescEdit?.text.isNullOrEmpty()

                    ) {
                        // setValue is allowed here because LiveData delivers to observers on the
                        // main thread.
                        addAppPelsaLinFragment.viewModel?.isLoading?.setValue(true)
                    } else addAppPelsaLinFragment.viewModel?.isLoading?.setValue(false)
            }
            9 -> {
                val personalFragment = fragment as PersonalFragment
                    // Rebuilds the visibility of the personal-details rows from the view model
                    // flags and animates the change; a null binding skips the whole branch.
                    personalFragment.binding?.constraintLayout2?.apply {
                        // Animate now when laid out, otherwise after the next layout pass
                        this.takeIf { ViewCompat.isLaidOut(it) && !it.isLayoutRequested }
                            ?.let {
                                // beginDelayedTransition must run before the constraints change,
                                // so that the 400 ms ChangeBounds transition records the old
                                // bounds and animates to those set by applyTo.
                                TransitionManager.beginDelayedTransition(this, TransitionSet().apply {
                                    addTransition(ChangeBounds())
                                    setDuration(400L)
                                    setInterpolator(DecelerateInterpolator())
                                })
                                // The set starts as a clone of the current constraints, so
                                // applying it changes only the visibility of the views listed
                                // below.
                                ConstraintSet().let { set ->
                                    set.clone(it)

                                    // A null flag or a null view model compares unequal to true,
                                    // so the row is hidden.
                                    if (personalFragment.viewModel?.isBirthdayVisible?.value == true) {
                                        set.setVisibility(R.id.dp_birthday, View.VISIBLE)
                                    } else {
                                        set.setVisibility(R.id.dp_birthday, View.GONE)
                                    }

                                    if (personalFragment.viewModel?.isGenderVisible?.value == true) {
                                        set.setVisibility(R.id.btn_male, View.VISIBLE)
                                        set.setVisibility(R.id.btn_female, View.VISIBLE)
                                    } else {
                                        set.setVisibility(R.id.btn_male, View.GONE)
                                        set.setVisibility(R.id.btn_female, View.GONE)
                                    }

                                    // Height has three states. Enabled with unitSystem 1 shows the
                                    // feet and inch views; enabled with any other unitSystem shows
                                    // the centimetre views; disabled hides both. In each shown
                                    // state the left padding view is INVISIBLE rather than GONE,
                                    // so it still takes up space.
                                    if (personalFragment.viewModel?.isHeightEnabled?.value == true
                                        && personalFragment.viewModel?.unitSystem?.value == 1
                                    ) {
                                        set.setVisibility(R.id.tv_height_metric_left_padding, View.GONE)
                                        set.setVisibility(R.id.tv_height_metric_cm, View.GONE)
                                        set.setVisibility(R.id.np_height_metric_cm, View.GONE)
                                        set.setVisibility(R.id.np_height_metric_01_cm, View.GONE)

                                        set.setVisibility(R.id.tv_height_imperial_left_padding, View.INVISIBLE)
                                        set.setVisibility(R.id.tv_height_imperial_feet_unit, View.VISIBLE)
                                        set.setVisibility(R.id.tv_height_imperial_inch_unit, View.VISIBLE)
                                        set.setVisibility(R.id.np_height_imperial_feet, View.VISIBLE)
                                        set.setVisibility(R.id.np_height_imperial_inch, View.VISIBLE)
                                    } else if (personalFragment.viewModel?.isHeightEnabled?.value == true) {
                                        set.setVisibility(R.id.tv_height_metric_left_padding, View.INVISIBLE)
                                        set.setVisibility(R.id.tv_height_metric_cm, View.VISIBLE)
                                        set.setVisibility(R.id.np_height_metric_cm, View.VISIBLE)
                                        set.setVisibility(R.id.np_height_metric_01_cm, View.VISIBLE)

                                        set.setVisibility(R.id.tv_height_imperial_left_padding, View.GONE)
                                        set.setVisibility(R.id.tv_height_imperial_feet_unit, View.GONE)
                                        set.setVisibility(R.id.tv_height_imperial_inch_unit, View.GONE)
                                        set.setVisibility(R.id.np_height_imperial_feet, View.GONE)
                                        set.setVisibility(R.id.np_height_imperial_inch, View.GONE)
                                    } else {
                                        set.setVisibility(R.id.tv_height_metric_left_padding, View.GONE)
                                        set.setVisibility(R.id.tv_height_metric_cm, View.GONE)
                                        set.setVisibility(R.id.np_height_metric_cm, View.GONE)
                                        set.setVisibility(R.id.np_height_metric_01_cm, View.GONE)

                                        set.setVisibility(R.id.tv_height_imperial_left_padding, View.GONE)
                                        set.setVisibility(R.id.tv_height_imperial_feet_unit, View.GONE)
                                        set.setVisibility(R.id.tv_height_imperial_inch_unit, View.GONE)
                                        set.setVisibility(R.id.np_height_imperial_feet, View.GONE)
                                        set.setVisibility(R.id.np_height_imperial_inch, View.GONE)
                                    }

                                    // Weight follows the same three states as height: enabled with
                                    // unitSystem 1 shows the pound views, enabled otherwise shows
                                    // the kilogram views, and disabled hides both groups.
                                    if (personalFragment.viewModel?.isWeightEnabled?.value == true
                                        && personalFragment.viewModel?.unitSystem?.value == 1
                                    ) {
                                        set.setVisibility(R.id.tv_weight_metric_left_padding, View.GONE)
                                        set.setVisibility(R.id.tv_weight_metric_kg_unit, View.GONE)
                                        set.setVisibility(R.id.np_weight_metric_kg, View.GONE)
                                        set.setVisibility(R.id.np_weight_metric_01_kg, View.GONE)

                                        set.setVisibility(R.id.tv_weight_imperial_left_padding, View.INVISIBLE)
                                        set.setVisibility(R.id.tv_weight_imperial_lbs_unit, View.VISIBLE)
                                        set.setVisibility(R.id.np_weight_imperial_lbs, View.VISIBLE)
                                        set.setVisibility(R.id.np_weight_imperial_01_lbs, View.VISIBLE)
                                    } else if (personalFragment.viewModel?.isWeightEnabled?.value == true) {
                                        set.setVisibility(R.id.tv_weight_metric_left_padding, View.INVISIBLE)
                                        set.setVisibility(R.id.tv_weight_metric_kg_unit, View.VISIBLE)
                                        set.setVisibility(R.id.np_weight_metric_kg, View.VISIBLE)
                                        set.setVisibility(R.id.np_weight_metric_01_kg, View.VISIBLE)

                                        set.setVisibility(R.id.tv_weight_imperial_left_padding, View.GONE)
                                        set.setVisibility(R.id.tv_weight_imperial_lbs_unit, View.GONE)
                                        set.setVisibility(R.id.np_weight_imperial_lbs, View.GONE)
                                        set.setVisibility(R.id.np_weight_imperial_01_lbs, View.GONE)
                                    } else {
                                        set.setVisibility(R.id.tv_weight_metric_left_padding, View.GONE)
                                        set.setVisibility(R.id.tv_weight_metric_kg_unit, View.GONE)
                                        set.setVisibility(R.id.np_weight_metric_kg, View.GONE)
                                        set.setVisibility(R.id.np_weight_metric_01_kg, View.GONE)

                                        set.setVisibility(R.id.tv_weight_imperial_left_padding, View.GONE)
                                        set.setVisibility(R.id.tv_weight_imperial_lbs_unit, View.GONE)
                                        set.setVisibility(R.id.np_weight_imperial_lbs, View.GONE)
                                        set.setVisibility(R.id.np_weight_imperial_01_lbs, View.GONE)
                                    }
                                    // Writes the visibilities onto this layout's children, and the
                                    // pending delayed transition animates the change.
                                    set.applyTo(this)
                                }
                            } ?: this.addOnLayoutChangeListener(PersonalFragment.LayoutChangeListener(this, personalFragment))
                    }
            }
            11 -> {
                val editFragment = fragment as CertificationEditFragment
                    // The value is ignored; the emission only asks the edit view model to
                    // recompute its image states.
                    editFragment.viewModel?.updateImageStates()
            }
            12 -> {
                val goalsFragment = fragment as GoalsFragment
                    // Unlike the submitList branches, a null value makes this cast throw because
                    // the target type is non-null.
                    val data = value as List<Nothing>
                    goalsFragment.adapter?.let {
                        // The callback captures the adapter's old items and the new list when it
                        // is built, and the diff is computed synchronously. The items are replaced
                        // inside apply, after the diff but before dispatchUpdatesTo, so the
                        // adapter already reports the new list when the notifications arrive.
                        // Assigning the items before building the callback would make it compare
                        // the new list with itself.
                        DiffUtil.calculateDiff(
                            GoalsRecordAdapter.RecordDiffCallback(
                                it.items,
                                data
                            )
                        ).apply {
                            it.items = data
                        }.dispatchUpdatesTo(it)
                    }
            }
            else -> {
                val heartFragment = fragment as HeartFragment
                    val data = value as List<Nothing>
                    heartFragment.adapter?.let {
                        // Same capture, swap and dispatch order as the goals branch, using the
                        // list diff callback; when the adapter is null, the new list is dropped
                        // rather than kept.
                        DiffUtil.calculateDiff(
                            GoalsRecordListAdapter.RecordListDiffCallback(
                                it.items,
                                data
                            )
                        ).apply {
                            it.items = data
                        }.dispatchUpdatesTo(it)
                    }
            }
        }
    }
}
