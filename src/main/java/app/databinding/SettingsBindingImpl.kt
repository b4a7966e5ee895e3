/*
 * Keeps the settings screen's views in step with a SettingsViewModel through a dirty-bit scheme.
 * setViewModel, invalidateAll and the LiveData change callbacks (onFieldChange and its two
 * helpers) set bits in mDirtyFlags under the object lock and call requestRebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose masks they hit. Three
 * LiveData slots are watched: measurementUnit, measurementUnitSelection and versionName. Clicks
 * come back through _internalCallbackOnClick carrying the number each OnClickListener field was
 * built with, and most of them post an Event to the view model.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ble.Event
import com.renlavik.android.logbook.generated.callback.OnClickListener
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsViewModel
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import com.renlavik.android.logbook.view.AtmosButton
import com.renlavik.android.logbook.view.AtmosMenuItem
import com.renlavik.android.logbook.view.AtmosNav

/**
 * Binding for the settings screen. mapBindings fills 32 slots: indices 0 to 18 and 20 are fields,
 * and 19 to 31 come from viewIds. The casts must match the view types in the layout.
 */
class SettingsBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View,bindings:Array<Any?>): SettingsBinding(bindingComponent, root
, bindings[5] as AtmosMenuItem
, bindings[17] as AtmosMenuItem
, bindings[3] as AtmosMenuItem
, bindings[4] as AtmosMenuItem
, bindings[13] as View
, bindings[18] as AtmosMenuItem
, bindings[8] as View
, bindings[10] as AtmosButton
, bindings[11] as View
, bindings[6] as AtmosMenuItem
, bindings[2] as AtmosMenuItem
, bindings[7] as AtmosMenuItem
, bindings[15] as AtmosMenuItem
, bindings[16] as AtmosMenuItem
, bindings[0] as ConstraintLayout
, bindings[20] as ConstraintLayout
, bindings[14] as ImageView
, bindings[12] as ImageView
, bindings[1] as AtmosNav
, bindings[9] as TextView
), OnClickListener.Listener {
  // listeners
  @JvmField val mCallback11: OnClickListener = OnClickListener(this, 11)
  /**
   * Each listener is built with its own number, which comes back as sourceId in
   * _internalCallbackOnClick; that number, not the field's position here, picks the branch. These
   * fields are declared above the init block, so they already exist when the first pass attaches
   * them.
   */
  @JvmField val mCallback7: OnClickListener = OnClickListener(this, 7)
  @JvmField val mCallback3: OnClickListener = OnClickListener(this, 3)
  @JvmField val mCallback12: OnClickListener = OnClickListener(this, 12)
  @JvmField val mCallback8: OnClickListener = OnClickListener(this, 8)
  @JvmField val mCallback4: OnClickListener = OnClickListener(this, 4)
  @JvmField val mCallback1: OnClickListener = OnClickListener(this, 1)
  @JvmField val mCallback13: OnClickListener = OnClickListener(this, 13)
  @JvmField val mCallback9: OnClickListener = OnClickListener(this, 9)
  @JvmField val mCallback5: OnClickListener = OnClickListener(this, 5)
  @JvmField val mCallback2: OnClickListener = OnClickListener(this, 2)
  @JvmField val mCallback10: OnClickListener = OnClickListener(this, 10)
  @JvmField val mCallback6: OnClickListener = OnClickListener(this, 6)
  @JvmField val mCallback14: OnClickListener = OnClickListener(this, 14)
  // dirty flag
  @JvmField var mDirtyFlags: Long = -0x1L

  /**
   * The 32 must stay greater than the highest index used (31 in viewIds); otherwise the lookup
   * runs out of range.
   */
  constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32,
        null, viewIds))

  /**
   * Kotlin runs property initializers and init blocks in declaration order, so mDirtyFlags is
   * first -1 and is then replaced by the 0x10 written in invalidateAll.
   */
  init {
    // mapBindings has already used each view's binding tag to place it in its slot, so clearing
    // the tags here leaves the views' plain tags unused.
    this.menuAccount.setTag(null)
    this.menuUnits.setTag(null)
    this.menuNotifications.setTag(null)
    this.menuPrivacy.setTag(null)
    this.divider1.setTag(null)
    this.menuLanguage.setTag(null)
    this.divider2.setTag(null)
    this.logoutButton.setTag(null)
    this.divider3.setTag(null)
    this.menuAbout.setTag(null)
    this.menuHelp.setTag(null)
    this.menuRate.setTag(null)
    this.menuShare.setTag(null)
    this.menuSupport.setTag(null)
    this.contentLayout.setTag(null)
    this.avatarImage.setTag(null)
    this.iconImage.setTag(null)
    this.nav.setTag(null)
    this.versionText.setTag(null)
    // Root tag lets this binding be looked up from the view.
    root.setTag(R.id.dataBinding, this)
    // Schedules the first pass with only the full-invalidate bit set, which reads all three
    // LiveData values and attaches every listener.
    invalidateAll()
  }

  /**
   * Reads under the same lock the writers use, so a bit set on another thread is seen here.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        return mDirtyFlags != 0L
    }
  }
  /**
   * The flags are assigned rather than ORed, so any bits still pending are replaced.
   */
  override fun invalidateAll(): Unit {
    synchronized(this) {
        // 0x10 is the full-invalidate bit. Every mask in executeBindings (0x19, 0x1a, 0x1c, 0x10)
        // contains it.
        mDirtyFlags = 0x10L
    }
    // requestRebind schedules executeBindings rather than running it inside this call.
    requestRebind()
  }

      // field 0 is viewModel.measurementUnit, 1 is viewModel.measurementUnitSelection, 2 is viewModel.versionName
      override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
            // Slot 0 is measurementUnit (bit 0x1), slot 1 measurementUnitSelection (bit 0x2), slot 2
            // versionName (bit 0x4). Only fieldId 0 marks a change.
            when (localFieldId) {
              // Slot 1 is registered in executeBindings with measurementUnitSelection. Its change
              // ORs 0x2, which only mask 0x1a contains, so of the views only the two radio images
              // are redrawn.
              1 -> {
                  return onMetricChanged(fieldId)
              }
              // Slot 2 is registered with versionName. Its helper ORs 0x4, found only in 0x1c, so
              // only menuSupport's right text is refreshed.
              2 -> {
                  return onImperialChanged(fieldId)
              }
              0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        // Bit 0x1 lies only in mask 0x19, so a change to measurementUnit redraws
                        // just the versionText label.
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
              }
          }
        return false
      }

    /**
     * The bit is ORed in, so bits already pending for other slots survive until the next pass.
     * Returning true tells the caller a rebind is needed.
     */
    fun onMetricChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    fun onImperialChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }


  /**
   * Returning false tells the caller that this layout has no variable with that id.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    // 7 is the viewModel variable's id, the one setViewModel notifies.
    if (variableId == 7) {
      setViewModel(variable as SettingsViewModel?)
      return true
    }
    return false
  }

  override fun setViewModel(viewModel: SettingsViewModel?) {
    // The field is assigned before the bit is set, so the pass that the bit triggers reads the new
    // view model.
    this.viewModel = viewModel
    synchronized(this) {
      // Bit 0x8 for a new view model is in 0x19, 0x1a and 0x1c, so all three LiveData fields are
      // read again.
      mDirtyFlags = mDirtyFlags or 0x8L
    }
    // Tells anyone observing this binding that property 7 changed.
    notifyPropertyChanged(7)
    requestRebind()
  }

  /**
   * Which view carries which number is decided in executeBindings; menuAccount carries mCallback5,
   * for example, so tapping it lands in branch 5. Every branch copies viewModel into a local and
   * does nothing while none is set.
   */
  override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
    when(sourceId) {
        1 -> {
            val viewModel = viewModel
            if (viewModel != null) {
                // A new Event object is set on each tap, so two taps in a row still produce two
                // distinct values.
                viewModel.backEvent.value = Event(Unit)
            }
        }
    2 -> {
            val viewModel = viewModel
            if (viewModel != null) {
                viewModel.deleteAccountDialogEvent.value = Event(Unit)
            }
        }
    3 -> {
            val viewModel = viewModel
            if (viewModel != null) {
                viewModel.notificationEvent.value = Event(Unit)
            }
        }
    4 -> {
            val viewModel = viewModel
            if (viewModel != null) {
                viewModel.passwordEvent.value = Event(Unit)
            }
        }
    5 -> {
            val viewModel = viewModel
            if (viewModel != null) {
                viewModel.personalEvent.value = Event(Unit)
            }
        }
    6 -> {
            val viewModel = viewModel
            if (viewModel != null) {
                viewModel.heartRateEvent.value = Event(Unit)
            }
        }
    7 -> {

                val viewModel = viewModel
            if (viewModel != null) {
                // Only reads the property. This click changes no state.
                viewModel.measurementUnit
            }
        }
    8 -> {
            // event edit
            val viewModel = viewModel
            if (viewModel != null) {
                // Starting an edit copies the saved value into the working measurement before
                // toggling the editing flag (isMeasurementEditing), so the radios show the stored choice.
                viewModel.measurementUnitSelection.value = viewModel.measurementUnit.value
                // A null editing flag counts as false, so the first tap sets it true and the next
                // sets it false. The copy on the line above runs on both taps.
                viewModel.isMeasurementEditing.value = !(viewModel.isMeasurementEditing.value ?: false)
            }
        }
    9 -> {
            // event save
            val viewModel = viewModel
            if (viewModel != null) {
                // A missing measurement is saved as 0, the value this binding shows as metric.
                val savedMeasurement = viewModel.measurementUnitSelection.value ?: 0
                // The editing flag is cleared only after saveMeasurement returns. Example: a
                // selection of 1 saves 1 and then ends editing.
                viewModel.saveMeasurement(savedMeasurement)
                viewModel.isMeasurementEditing.value = false
            }
        }
    10 -> {
            // event metric
            val viewModel = viewModel
            if (viewModel != null) {
                // 0 is the metric value and 1 the imperial one, matching the checks in
                // executeBindings.
                viewModel.measurementUnitSelection.value = 0
            }
        }
    11 -> {
            // event imperial
            val viewModel = viewModel
            if (viewModel != null) {
                // Setting the selection fires slot 1, and onMetricChanged ORs 0x2, so the next
                // pass swaps the two radio images.
                viewModel.measurementUnitSelection.value = 1
            }
        }
    12 -> {

                val viewModel = viewModel
            if (viewModel != null) {
                viewModel.measurementUnit
                // the "Oss licenses" row
                viewModel.ossLicensesEvent.value = Event(Unit)
            }
        }
    13 -> {
            val viewModel = viewModel
            if (viewModel != null) {
                viewModel.goalsEvent.value = Event(Unit)
            }
        }
    14 -> {
            val viewModel = viewModel
            if (viewModel != null) {
                viewModel.logoutEvent.value = Event(Unit)
            }
        }
    }
  }

  /**
   * Example: after setViewModel the flags are 0x8. That hits 0x19, 0x1a and 0x1c, so all three
   * values are re-read, but 0x10 is clear, so no listener is attached again.
   */
  public override fun executeBindings(): Unit {
    var savedMeasurementValue: Int
    var measurementLabel: String?
    var dirtyFlags: Long = 0
    var imperialDrawable: Drawable? = null
    var metricDrawable: Drawable? = null
    var temperatureLabel: String?
    synchronized(this) {
        // The flags are copied and cleared together under the lock. A bit set by a LiveData change
        // while this pass runs stays in mDirtyFlags and triggers another pass.
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0
    }
    // Reading the view model once keeps the whole pass on a single instance even if setViewModel
    // runs meanwhile.
    val viewModel = viewModel
    savedMeasurementValue = 0
    measurementLabel = null
    temperatureLabel = null

        // 0x1f is the union of bits 0x1 to 0x10. A pass holding only the higher branch bits skips
        // every read.
        if ((dirtyFlags and 0x1fL) != 0L) {
                if ((dirtyFlags and 0x19L) != 0L) {
                        // read viewModel.measurementUnit
                        val viewModelSavedMeasurement = viewModel?.measurementUnit

                        run {
                        // Replaces whatever slot 0 observed before, so after a change of view
                        // model, updates from the old LiveData no longer reach onFieldChange.
                        updateLiveDataRegistration(0, viewModelSavedMeasurement)
                        // safeUnbox maps null to 0, so an unset saved measurement shows the metric
                        // label.
                        savedMeasurementValue = ViewDataBinding.safeUnbox(viewModelSavedMeasurement?.value)
                            }
                        // Bits 0x80 through 0x400 only record branches. No mask below tests them.
                        if((dirtyFlags and 0x19L) != 0L) {
                            if(savedMeasurementValue == 0) {
                                    dirtyFlags = dirtyFlags or 0x100L
                            }
                            else {
                                    dirtyFlags = dirtyFlags or 0x80L
                            }
                        }

                        // metric label when the saved measurement is 0, imperial otherwise
                        measurementLabel = if((savedMeasurementValue == 0)) {
                            versionText.resources.getString(R.string.lbl_setting_measurement_metric)
                        } else {
                            versionText.resources.getString(R.string.lbl_setting_measurement_imperial)
                        }
                    }
                if ((dirtyFlags and 0x1aL) != 0L) {

                        // read viewModel.measurement
                        val viewModelMeasurement = viewModel?.measurementUnitSelection
                        // Same slot handling for slot 1. With no view model the value unboxes to
                        // 0, which selects the metric radio.
                        updateLiveDataRegistration(1, viewModelMeasurement)
                        // read viewModel.measurement.getValue()
                        val viewModelMeasurementValueInt = ViewDataBinding.safeUnbox(viewModelMeasurement?.value)
                        // Any value other than 0 or 1 leaves both radios unselected.
                        val measurementIsImperial = viewModelMeasurementValueInt == 1

                        if((dirtyFlags and 0x1aL) != 0L) {
                            if(measurementIsImperial) {
                                    dirtyFlags = dirtyFlags or 0x400L
                            }
                            else {
                                    dirtyFlags = dirtyFlags or 0x200L
                            }
                        }

                        val measurementIsMetric = viewModelMeasurementValueInt == 0
                        if((dirtyFlags and 0x1aL) != 0L) {
                            if(measurementIsMetric) {
                                    dirtyFlags = dirtyFlags or 0x40L
                            }
                            else {
                                    dirtyFlags = dirtyFlags or 0x20L
                            }
                        }

                        // avatarImage shows the selected radio while the measurement is 1
                        imperialDrawable = if((measurementIsImperial)) {
                            // Example: a selection of 1 gives avatarImage the selected drawable
                            // and iconImage the unselected one; a selection of 0 gives the
                            // reverse.
                            AppCompatResources.getDrawable(avatarImage.context, R.drawable.ic_radio_selected)
                        } else {
                            AppCompatResources.getDrawable(avatarImage.context, R.drawable.ic_radio_unselect)
                        }

                        // iconImage shows the selected radio while the measurement is 0
                        metricDrawable = if((measurementIsMetric)) {
                            AppCompatResources.getDrawable(iconImage.context, R.drawable.ic_radio_selected)
                        } else {
                            AppCompatResources.getDrawable(iconImage.context, R.drawable.ic_radio_unselect)
                        }
                    }
                // versionName is re-read when its own bit 0x4, a new view model (0x8) or a full
                // invalidate (0x10) is pending.
                if ((dirtyFlags and 0x1cL) != 0L) {
                        // read viewModel.versionName
                        val viewModelTemperatureLabel = if (viewModel != null) viewModel.versionName else null

                        run {
                        // With no view model, null is registered and the label stays null.
                        updateLiveDataRegistration(2, viewModelTemperatureLabel)
                        temperatureLabel = viewModelTemperatureLabel?.value
                            }
                    }
            }
        // Listeners are attached only on a full invalidate. Each callback reads the view model
        // when it is clicked.
        if ((dirtyFlags and 0x10L) != 0L) {
            // Each view receives the listener whose number selects its branch; menuUnits, for
            // example, gets 13, which posts goalsEvent.
            this.menuAccount.setOnClickListener(mCallback5)
            this.menuUnits.setOnClickListener(mCallback13)
            this.menuNotifications.setOnClickListener(mCallback3)
            this.menuPrivacy.setOnClickListener(mCallback4)
            this.divider1.setOnClickListener(mCallback11)
            this.menuLanguage.setOnClickListener(mCallback14)
            this.divider2.setOnClickListener(mCallback8)
            this.logoutButton.setOnClickListener(mCallback9)
            this.divider3.setOnClickListener(mCallback10)
            this.menuAbout.setOnClickListener(mCallback6)
            this.menuHelp.setOnClickListener(mCallback2)
            this.menuRate.setOnClickListener(mCallback7)
            this.menuShare.setOnClickListener(mCallback12)
            // The nav's left click goes through the adapter with listener 1, which posts
            // backEvent.
            AtmosBindingAdapters.setNavOnLeft1ClickListener(this.nav, mCallback1)
        }

        if ((dirtyFlags and 0x1cL) != 0L) {
            // The version name goes to menuSupport through its mask 0x1c, the same mask used
            // when reading it.
            this.menuSupport.setRightText(temperatureLabel)
        }

        if ((dirtyFlags and 0x1aL) != 0L) {
            // Both images are set in the same pass, so the two radios never show a mixed state
            // from different selection values.
            this.avatarImage.setImageDrawable(imperialDrawable)
            this.iconImage.setImageDrawable(metricDrawable)
        }

        if ((dirtyFlags and 0x19L) != 0L) {
            // The measurement label is written to versionText, the same view whose resources
            // supplied the string.
            TextViewBindingAdapter.setText(this.versionText, measurementLabel)
        }
    }
    companion object {
        /**
         * Shared by every instance. The constructor hands it to mapBindings so that views without
         * a binding tag still land in a numbered slot.
         */
        @JvmField
        val viewIds = SparseIntArray()
        init {
            // Ids with no field of their own; their indices 19 to 31 fill the slots after the
            // field views.
            viewIds.put(R.id.nsv, 19)
            viewIds.put(R.id.cl_content, 20)
            viewIds.put(R.id.view_first_menu_background, 21)
            viewIds.put(R.id.br_measurement_top, 22)
            viewIds.put(R.id.view_second_menu_background, 23)
            viewIds.put(R.id.tv_measurement_title, 24)
            viewIds.put(R.id.br_measurement_bottom, 25)
            viewIds.put(R.id.tv_metric_title, 26)
            viewIds.put(R.id.tv_metric_unit, 27)
            viewIds.put(R.id.br_metric_bottom, 28)
            viewIds.put(R.id.tv_imperial_title, 29)
            viewIds.put(R.id.tv_imperial_unit, 30)
            viewIds.put(R.id.br_imperial_bottom, 31)
        }
    }
}
