/*
 * Builds the personal-settings screen from a PersonalViewModel and its data-bound layout.
 * onCreateView gets the view model, attaches observers to its LiveData for going back, success
 * popups and dialogs, errors, Bluetooth permission requests and the other observer objects, then
 * inflates the binding, sets the ranges and formatters of eight number pickers and starts the view
 * model's init coroutine. The nested LayoutChangeListener reads the same view model through the
 * public viewModel field. After one layout pass it fades the birthday, gender, height and weight
 * views in or out with a ConstraintSet. If viewModel is still null when the listener runs, every
 * one of those views ends up GONE.
 */
package com.renlavik.android.logbook.ui.main.profile.settings.personal

import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.renlavik.android.logbook.R
import app.databinding.PersonalSettingsBinding
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import app.dialogs.BaseBottomSheetDialog
import app.dialogs.LiveDataDialog
import app.hilt.ObserverDispatcher
import app.ble.EventObserver
import app.pelsalin.filter.LiveDataObserver
import kotlinx.coroutines.launch
import tides.MultiActionClickListener
import ui.observer.DispatchObserver
import app.viewmodel.personal.HiltManagedFragment
import app.viewmodel.personal.PersonalViewModelInitLambda
import androidx.transition.Fade
import app.viewmodel.watch.FiftyFormatter
import app.viewmodel.watch.MultiplierFormatter
import app.viewmodel.watch.ScaledFormatter

class PersonalFragment : HiltManagedFragment() {
	
	/**
	 * Assigned in onCreateView and never cleared in the code here. Every access uses ?., so
	 * nothing happens before inflation.
	 */
	var binding: PersonalSettingsBinding? = null
	
	var dialogHelper: LiveDataDialog? = null
	
	/**
	 * Public so LayoutChangeListener can read its flags. While it is null, each `== true` check in
	 * the listener fails and the matching views are hidden.
	 */
	var viewModel: PersonalViewModel? = null
	
	/**
	 * Each observer field is a single instance created with the fragment, so the same object is
	 * attached again whenever onCreateView runs for a new view.
	 */
	private val navigateUpAction: EventObserver<Unit> = EventObserver<Unit> {
		findNavController().navigateUp()
	}
	/**
	 * Builds the bottom sheet from the activity and shows it through parentFragmentManager, the
	 * manager that holds this fragment.
	 */
	private val showSuccessPopupAction: EventObserver<Unit> = EventObserver<Unit> {
		val builder = BaseBottomSheetDialog.Builder(requireActivity())
		builder.setIcon(R.drawable.illus_popup_success)
		builder.setTitle(R.string.lbl_common_successful)
		builder.setPositiveButton(R.string.btn_common_ok, DEFAULT_MODE)
		builder.setPositiveIcon(R.drawable.ic_ok)
		
		val dialog = builder.build()
		dialog.show(parentFragmentManager, "")
	}
	/**
	 * Does nothing when the fragment has no context. Otherwise it shows a dialog with the left
	 * button GONE and cancelable turned off, leaving only the right button, which is wired to
	 * MultiActionClickListener with mode 1.
	 */
	private val showSuccessDialogAction: EventObserver<Unit> = EventObserver<Unit> {
		context?.let { context ->
			val dialog = ConfirmDialog(context as ContextWrapper)
			dialog.setTitleText(getString(R.string.lbl_common_successful))
			dialog.setLeftVisibility(View.GONE)
			dialog.setRightText(getString(R.string.btn_common_ok))
			dialog.rightClickListener = MultiActionClickListener(
				this,
				DEFAULT_MODE + 1,
				dialog,
			)
			dialog.setCancelable(false)
			dialog.show()
		}
	}
	/**
	 * The exception from errorEvent goes to ErrorDialog; when context is null, nothing is shown.
	 */
	private val showErrorDialogAction: EventObserver<Exception> = EventObserver<Exception> { exception ->
		context?.let { context ->
			ErrorDialog(context as ContextWrapper, exception).show()
		}
	}
	/**
	 * Built with mode 11 (DEFAULT_MODE + 0xb) and this fragment; onCreateView attaches it to
	 * isLoading.
	 */
	private val showDatePickerAction: ObserverDispatcher =
		ObserverDispatcher(DEFAULT_MODE + 0xb, this)
	
	/**
	 * Takes the String from bluetoothEvent and passes it, with this fragment, into the
	 * BluetoothRequestAction handed to requestBluetoothPermissions.
	 */
	private val showTextInputAction: EventObserver<String> = EventObserver<String> { callback ->
		requestBluetoothPermissions(BluetoothRequestAction(this, callback))
	}
	
	/**
	 * Built with mode 9 and attached to currentUser.
	 */
	private val showGenderPickerAction: DispatchObserver =
		DispatchObserver(DEFAULT_MODE + 0x9, this)
	
	/**
	 * One instance with mode 9 observes six sources: unitSystem, isBirthdayVisible,
	 * isGenderVisible, isHeightEnabled, isWeightEnabled and deviceName.
	 */
	private val showUnitPickerAction: LiveDataObserver = LiveDataObserver(DEFAULT_MODE + 0x9, this)
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		// Scoped to this fragment, so a recreated view gets the same PersonalViewModel and its
		// current LiveData values.
		viewModel = ViewModelProvider(this)[PersonalViewModel::class.java]
		// Observers are bound to viewLifecycleOwner, so they are removed when the view is
		// destroyed and a new view does not stack duplicates. LiveData delivers to them only while
		// that lifecycle is at least STARTED.
		viewModel?.navigateBack?.observe(viewLifecycleOwner, navigateUpAction)
		viewModel?.saveSuccess?.observe(viewLifecycleOwner, showSuccessPopupAction)
		viewModel?.patchSuccess?.observe(viewLifecycleOwner, showSuccessDialogAction)
		viewModel?.errorEvent?.observe(viewLifecycleOwner, showErrorDialogAction)
		viewModel?.isLoading?.observe(viewLifecycleOwner, showDatePickerAction)
		viewModel?.bluetoothEvent?.observe(viewLifecycleOwner, showTextInputAction)
		viewModel?.currentUser?.observe(viewLifecycleOwner, showGenderPickerAction)
		viewModel?.unitSystem?.observe(viewLifecycleOwner, showUnitPickerAction)
		viewModel?.isBirthdayVisible?.observe(viewLifecycleOwner, showUnitPickerAction)
		viewModel?.isGenderVisible?.observe(viewLifecycleOwner, showUnitPickerAction)
		viewModel?.isHeightEnabled?.observe(viewLifecycleOwner, showUnitPickerAction)
		viewModel?.isWeightEnabled?.observe(viewLifecycleOwner, showUnitPickerAction)
		viewModel?.deviceName?.observe(viewLifecycleOwner, showUnitPickerAction)
		// attachToParent is false because the fragment manager adds the returned root to container
		// itself.
		binding =
			PersonalSettingsBinding.inflate(
				inflater,
				container,
				false,
			)
		// The lifecycle owner lets LiveData expressions in the layout update the views as their
		// values change.
		binding?.setViewModel(viewModel)
		binding?.setLifecycleOwner(viewLifecycleOwner)
		// Every picker starts at 0. numberPicker4 and numberPicker8 go to 300, numberPicker3, 7
		// and 5 go to 9, numberPicker1 to 10, numberPicker2 to 11 and numberPicker6 to 700.
		binding?.numberPicker4?.minValue = DEFAULT_MODE
		binding?.numberPicker4?.maxValue = DEFAULT_MODE + 0x12c
		binding?.numberPicker3?.minValue = DEFAULT_MODE
		binding?.numberPicker3?.maxValue = DEFAULT_MODE + 0x9
		binding?.numberPicker3?.setFormatter(ScaledFormatter(2))
		binding?.numberPicker1?.minValue = DEFAULT_MODE
		binding?.numberPicker1?.maxValue = DEFAULT_MODE + 0xa
		binding?.numberPicker2?.minValue = DEFAULT_MODE
		binding?.numberPicker2?.maxValue = DEFAULT_MODE + 0xb
		binding?.numberPicker8?.minValue = DEFAULT_MODE
		binding?.numberPicker8?.maxValue = DEFAULT_MODE + 0x12c
		binding?.numberPicker7?.minValue = DEFAULT_MODE
		binding?.numberPicker7?.maxValue = DEFAULT_MODE + 0x9
		binding?.numberPicker7?.setFormatter(FiftyFormatter(1))
		binding?.numberPicker6?.minValue = DEFAULT_MODE
		binding?.numberPicker6?.maxValue = DEFAULT_MODE + 0x2bc
		binding?.numberPicker5?.minValue = DEFAULT_MODE
		binding?.numberPicker5?.maxValue = DEFAULT_MODE + 0x9
		binding?.numberPicker5?.setFormatter(MultiplierFormatter(2))
		// Launches on every onCreateView, because the view model outlives the view. The job is
		// tied to viewModelScope, so it is cancelled when the view model is cleared, not when the
		// view is destroyed.
		viewModel?.let { viewModel ->
			viewModel.viewModelScope.launch { PersonalViewModelInitLambda(viewModel, null).invokeSuspend(Unit) }
		}
		return binding?.getRoot()
	}
	
	companion object {
		/**
		 * Base for the modes and picker bounds used here. Since it is 0, each DEFAULT_MODE + n is
		 * simply n; for example, DEFAULT_MODE + 0x12c is 300.
		 */
		const val DEFAULT_MODE = 0
	}
	
	/**
	 * Shows or hides the birthday, gender and the metric or imperial height and weight
	 * pickers with a transition once the layout has been laid out.
	 */
	class LayoutChangeListener(
		private val layout: ConstraintLayout,
		private val fragment: PersonalFragment,
	) : View.OnLayoutChangeListener {
		
		/**
		 * Removes itself first so later layout passes do not run it again. Another update needs
		 * the listener to be added again.
		 */
		override fun onLayoutChange(
			view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
			oldTop: Int, oldRight: Int, oldBottom: Int,
		) {
			view.removeOnLayoutChangeListener(this)
			// beginDelayedTransition records the current state, so the changes applied at the end
			// animate as a 400 ms (0x190) fade that slows toward its end.
			val transitionSet = TransitionSet()
			transitionSet.addTransition(Fade())
			transitionSet.setDuration(0x190L)
			transitionSet.setInterpolator(DecelerateInterpolator())
			TransitionManager.beginDelayedTransition(layout, transitionSet)
			// Cloning copies the constraints of every child of layout, so applyTo keeps their
			// positions and only the visibilities set below change.
			val constraintSet = ConstraintSet()
			constraintSet.clone(layout)
			
			
			// A null view model or a null value fails `== true`, so the birthday picker goes GONE.
			if (fragment.viewModel?.isBirthdayVisible?.value == true) {
				constraintSet.setVisibility(
					R.id.dp_birthday,
					View.VISIBLE,
				)
			} else {
				constraintSet.setVisibility(
					R.id.dp_birthday,
					View.GONE,
				)
			}
			// Male and female buttons always share one visibility, decided only by
			// isGenderVisible.
			if (fragment.viewModel?.isGenderVisible?.value == true) {
				constraintSet.setVisibility(
					R.id.btn_male,
					View.VISIBLE,
				)
				constraintSet.setVisibility(
					R.id.btn_female,
					View.VISIBLE,
				)
			} else {
				constraintSet.setVisibility(
					R.id.btn_male,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.btn_female,
					View.GONE,
				)
			}
			// Imperial feet and inch pickers appear only when isHeightEnabled is true and unitSystem
			// is 1. If isHeightEnabled is true with any other unit the metric pickers appear instead,
			// and if it is false or null every height view is GONE.
			if (fragment.viewModel?.isHeightEnabled?.value == true && fragment.viewModel?.unitSystem?.value == DEFAULT_MODE + 1) {
				constraintSet.setVisibility(
					R.id.tv_height_metric_left_padding,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.tv_height_metric_cm,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.np_height_metric_cm,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.np_height_metric_01_cm,
					View.GONE,
				)
				// INVISIBLE rather than GONE keeps the padding's space in the layout while drawing
				// nothing.
				constraintSet.setVisibility(
					R.id.tv_height_imperial_left_padding,
					View.INVISIBLE,
				)
				constraintSet.setVisibility(
					R.id.tv_height_imperial_feet_unit,
					View.VISIBLE,
				)
				constraintSet.setVisibility(
					R.id.tv_height_imperial_inch_unit,
					View.VISIBLE,
				)
				constraintSet.setVisibility(
					R.id.np_height_imperial_feet,
					View.VISIBLE,
				)
				constraintSet.setVisibility(
					R.id.np_height_imperial_inch,
					View.VISIBLE,
				)
			} else if (fragment.viewModel?.isHeightEnabled?.value == true) {
				// Example: isHeightEnabled true with unitSystem 0 lands here. The cm pickers and
				// their unit label show, the metric padding keeps its space, and every imperial
				// height view is GONE.
				constraintSet.setVisibility(
					R.id.tv_height_metric_left_padding,
					View.INVISIBLE,
				)
				constraintSet.setVisibility(
					R.id.tv_height_metric_cm,
					View.VISIBLE,
				)
				constraintSet.setVisibility(
					R.id.np_height_metric_cm,
					View.VISIBLE,
				)
				constraintSet.setVisibility(
					R.id.np_height_metric_01_cm,
					View.VISIBLE,
				)
				constraintSet.setVisibility(
					R.id.tv_height_imperial_left_padding,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.tv_height_imperial_feet_unit,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.tv_height_imperial_inch_unit,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.np_height_imperial_feet,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.np_height_imperial_inch,
					View.GONE,
				)
			} else {
				// Reached when isHeightEnabled is false or null, whatever unitSystem holds.
				constraintSet.setVisibility(
					R.id.tv_height_metric_left_padding,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.tv_height_metric_cm,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.np_height_metric_cm,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.np_height_metric_01_cm,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.tv_height_imperial_left_padding,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.tv_height_imperial_feet_unit,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.tv_height_imperial_inch_unit,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.np_height_imperial_feet,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.np_height_imperial_inch,
					View.GONE,
				)
			}
			// The weight views follow the same three cases as height, keyed on isWeightEnabled
			// together with unitSystem == 1.
			if (fragment.viewModel?.isWeightEnabled?.value == true && fragment.viewModel?.unitSystem?.value == DEFAULT_MODE + 1) {
				constraintSet.setVisibility(
					R.id.tv_weight_metric_left_padding,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.tv_weight_metric_kg_unit,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.np_weight_metric_kg,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.np_weight_metric_01_kg,
					View.GONE,
				)
				// Like the height padding, it stays INVISIBLE so its space is kept.
				constraintSet.setVisibility(
					R.id.tv_weight_imperial_left_padding,
					View.INVISIBLE,
				)
				constraintSet.setVisibility(
					R.id.tv_weight_imperial_lbs_unit,
					View.VISIBLE,
				)
				constraintSet.setVisibility(
					R.id.np_weight_imperial_lbs,
					View.VISIBLE,
				)
				constraintSet.setVisibility(
					R.id.np_weight_imperial_01_lbs,
					View.VISIBLE,
				)
			} else if (fragment.viewModel?.isWeightEnabled?.value == true) {
				// Example: isWeightEnabled true with unitSystem 2 lands here, since only 1 selects
				// the imperial views.
				constraintSet.setVisibility(
					R.id.tv_weight_metric_left_padding,
					View.INVISIBLE,
				)
				constraintSet.setVisibility(
					R.id.tv_weight_metric_kg_unit,
					View.VISIBLE,
				)
				constraintSet.setVisibility(
					R.id.np_weight_metric_kg,
					View.VISIBLE,
				)
				constraintSet.setVisibility(
					R.id.np_weight_metric_01_kg,
					View.VISIBLE,
				)
				constraintSet.setVisibility(
					R.id.tv_weight_imperial_left_padding,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.tv_weight_imperial_lbs_unit,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.np_weight_imperial_lbs,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.np_weight_imperial_01_lbs,
					View.GONE,
				)
			} else {
				// Reached when isWeightEnabled is false or null, whatever unitSystem holds.
				constraintSet.setVisibility(
					R.id.tv_weight_metric_left_padding,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.tv_weight_metric_kg_unit,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.np_weight_metric_kg,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.np_weight_metric_01_kg,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.tv_weight_imperial_left_padding,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.tv_weight_imperial_lbs_unit,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.np_weight_imperial_lbs,
					View.GONE,
				)
				constraintSet.setVisibility(
					R.id.np_weight_imperial_01_lbs,
					View.GONE,
				)
			}
			// Applying after beginDelayedTransition is what makes the visibility changes animate.
			// If it came before that call, the views would switch at once.
			constraintSet.applyTo(layout)
		}
	}
}
