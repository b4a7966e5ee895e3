/*
 * Shows and edits the detail of one record chosen by a draft id or a post id, and saves it. The
 * fragment owns a FenvetixDetailViewModel, and each nested dialog fetches that same instance by
 * asking for it from its parent fragment, so a choice made in a dialog goes straight into the
 * state this screen observes and saves. The order of calls matters: onCreate passes the ids in and
 * observes the save result, onCreateView stores the binding, and onActivityCreated wires the click
 * handlers and the observers. Saving starts from the toolbar menu. On success it calls doBack, and
 * on error it shows a snackbar.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.api.ApiException
import com.renlavik.android.logbook.databinding.FragmentFenveTixDetailBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.model.vo.WeatherType
import com.renlavik.android.logbook.ui.BaseDialogFragment
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.FenvetixDetailViewModel
import com.renlavik.android.logbook.util.AutoClearedBinding
import com.renlavik.android.logbook.util.datetime.getFormatString
import com.renlavik.android.logbook.util.livedata.Status
import com.renlavik.android.logbook.util.widgets.chart.dataset.DiveChartDataSetFactory
import com.renlavik.android.logbook.util.widgets.chart.vo.ChartType
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar
import javax.inject.Inject
import retrofit2.HttpException
import xlet.android.librares.kotlin.utils.snackbar.setMessageTextColor

/**
 * Every dialog below must be shown on this fragment's childFragmentManager, because each one
 * resolves its ViewModel through requireParentFragment().
 */
@FragmentScope
class FenvetixDetailFragment : BaseFragment(), Injectable {

    /**
     * This must be injected before mViewModel is first read, since the lazy initializer below uses
     * it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lazy initializer has no thread guard, so this is read only on the main thread. It is
     * scoped to this fragment's ViewModelStore, which is why the child dialogs that ask this
     * fragment for the same class get the same instance back.
     */
    private val mViewModel: FenvetixDetailViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(FenvetixDetailViewModel::class.java)
    }

    /**
     * Every read goes through _value with safe calls, so a UI update that arrives while the
     * binding is null does nothing instead of throwing.
     */
    private val bindingHolder: AutoClearedBinding<FragmentFenveTixDetailBinding> =
        AutoClearedBinding(this)

    // region ==================== Lifecycle ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are optional and are read separately. Either one, both, or neither may be
        // forwarded to the ViewModel.
        FenvetixDetailFragmentArgs.fromBundle(requireArguments()).draftId?.let {
            mViewModel.setDraftId(it)
        }
        FenvetixDetailFragmentArgs.fromBundle(requireArguments()).postId?.let {
            mViewModel.setPostId(it)
        }

        // The owner is the fragment, not viewLifecycleOwner, so the save result is still delivered
        // while no view exists. In that case showError finds no binding and shows nothing.
        mViewModel.saveSuccess.observe(this,
            Observer { resource ->
                when (resource.status) {
                    // Only SUCCESS and ERROR act. Every other status falls into the empty else
                    // branch.
                    Status.SUCCESS -> doBack()
                    Status.ERROR -> {
                        // An ApiException or a non-HTTP error is shown with its own message. Any
                        // other HTTP error is shown with its code in front, for example code 500 with message
                        // "Server Error" gives "[500]：Server Error".
                        val message =
                            if (resource.exception is ApiException || resource.exception !is HttpException)
                                // If the exception or its message is null, message is null and the
                                // let below skips the snackbar.
                                resource.exception?.message
                            else
                                String.format(
                                    "[%d]：%s",
                                    (resource.exception as HttpException).code(),
                                    resource.exception?.message
                                )
                        message?.let { showError(it) }
                    }
                    else -> {
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentFenveTixDetailBinding
            .inflate(inflater, container, false).apply {
                // Data binding needs a lifecycle owner before LiveData used in the layout
                // expressions will update the views.
                lifecycleOwner = viewLifecycleOwner
                // The binding is stored here so that onActivityCreated, which runs later, can find
                // it.
                bindingHolder._value = this
            }.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the binding is missing, the whole block is skipped, including observeViewModel, so no
        // observers get registered.
        bindingHolder._value?.run {
            viewModel = mViewModel

            toolbar.setNavigationOnClickListener {
                doBack()
            }

            // Clearing first keeps the save item from appearing twice if this runs again on the
            // same toolbar.
            toolbar.menu.clear()
            toolbar.inflateMenu(R.menu.general_save)
            // Any menu item click starts a save and returns true to mark the click as handled. The
            // result arrives through saveSuccess, which is observed in onCreate.
            toolbar.setOnMenuItemClickListener {
                mViewModel.save()
                true
            }

            onClickWeather = View.OnClickListener {
                // Showing it on childFragmentManager makes this fragment the dialog's parent, so
                // the dialog reaches the shared ViewModel.
                SelectWeatherDialog.show(childFragmentManager)
            }

            onClickWave = View.OnClickListener {
                SelectWaveDialog.show(childFragmentManager)
            }

            onClickCurrent = View.OnClickListener {
                SelectCurrentDialog.show(childFragmentManager)
            }

            onClickVisibility = View.OnClickListener {
                SelectVisibilityDialog.show(childFragmentManager)
            }

            onClickAirIn = View.OnClickListener {
                SetAirInDialog.show(childFragmentManager)
            }

            onClickAirOut = View.OnClickListener {
                SetAirOutDialog.show(childFragmentManager)
            }

            onClickVolume = View.OnClickListener {
                SetVolumeDialog.show(childFragmentManager)
            }

            // This runs only after the binding exists, so the observers can write into the views.
            observeViewModel()
        }
    }

    // endregion

    // region ==================== Private Functions ====================

    private fun observeViewModel() {
        // The chart is built from the profiles together with whatever fenvetix holds at that
        // moment; a later fenvetix change alone does not redraw it.
        mViewModel.profileList.observe(this, Observer { profiles ->
            if (profiles != null) {
                // fenvetix is read at the moment the profiles arrive. The chart gets whatever
                // value it holds then, which may still be unset.
                bindingHolder._value?.fenvetixDetailDepthChart?.setDataSet(
                    ChartType.FeedDisplay,
                    DiveChartDataSetFactory.newDisplayInstance(mViewModel.fenvetix.value, profiles)
                )
            }
        })
        mViewModel.fenvetix.observe(this, Observer {
            // The same Calendar is reused for the exit time below by resetting timeInMillis, so
            // the two formats must stay in this order.
            val cal = Calendar.getInstance().apply { timeInMillis = it.diveDatetimeInMillisSecond }
            bindingHolder._value?.fenvetixDetailEntryTime?.text = cal.getFormatString("a HH:mm")

            cal.timeInMillis = it.diveEndDatetimeInMillisSecond
            bindingHolder._value?.fenvetixDetailExitTime?.text = cal.getFormatString("a HH:mm")

            // Only the "free" type changes visibility in this code. For it, the air-in, air-out
            // and volume rows are hidden.
            if (it._diveType == "free") {
                bindingHolder._value?.fenvetixDetailAirIn?.isVisible = false
                bindingHolder._value?.fenvetixDetailAirOut?.isVisible = false
                bindingHolder._value?.fenvetixDetailVolume?.isVisible = false
            }
        })
        mViewModel.weatherType.observe(this, Observer {
            // Each type supplies its own drawable, so there is no mapping to keep in this file.
            bindingHolder._value?.fenvetixDetailWeatherType?.setImageResource(it.displayDrawableRes)
        })
        mViewModel.wave.observe(this, Observer {
            bindingHolder._value?.fenvetixDetailWave?.setText(it.displayStringRes)
        })
        mViewModel.current.observe(this, Observer {
            bindingHolder._value?.fenvetixDetailCurrent?.setText(it.displayStringRes)
        })
        mViewModel.visibility.observe(this, Observer {
            bindingHolder._value?.fenvetixDetailVisibility?.setText(it.displayStringRes)
        })
    }

    private fun showError(error: String) {
        bindingHolder._value?.run {
            Snackbar.make(root, error, Snackbar.LENGTH_LONG).apply {
                setMessageTextColor(-0x1)
            }.show()
        }
    }

    // endregion

    // region ==================== SelectWeatherDialog ====================

    class SelectWeatherDialog : BaseDialogFragment(), Injectable {

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        /**
         * The ViewModel is resolved from the parent fragment's store, so this is the detail
         * screen's instance and not a new one for the dialog.
         */
        private val viewModel: FenvetixDetailViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
            ViewModelProvider(
                requireParentFragment(),
                viewModelFactory
            ).get(FenvetixDetailViewModel::class.java)
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The root is null because the view is handed to the AlertDialog through setView, not
            // attached here.
            val view = requireActivity().layoutInflater.inflate(R.layout.dialog_weather, null)
            val rbNotSelected = view.findViewById<RadioButton>(R.id.rbNotSelected)
            val rbSunny = view.findViewById<RadioButton>(R.id.rbSunny)
            val rbCloudy = view.findViewById<RadioButton>(R.id.rbCloudy)
            val rbRainy = view.findViewById<RadioButton>(R.id.rbRainy)
            val rbSnow = view.findViewById<RadioButton>(R.id.rbSnow)

            // The stored value is compared with each type's serverValue to pre-check one button. A
            // value that matches none of them leaves every button unchecked.
            viewModel.currentWeatherType.also {
                when (it) {
                    WeatherType.NotSelected.serverValue -> rbNotSelected.toggle()
                    WeatherType.Sunny.serverValue -> rbSunny.toggle()
                    WeatherType.Cloudy.serverValue -> rbCloudy.toggle()
                    WeatherType.Rainy.serverValue -> rbRainy.toggle()
                    WeatherType.Snow.serverValue -> rbSnow.toggle()
                }
            }

            // Each button passes its type's serverValue to setWeatherTypeByOptionIndex and then
            // closes the dialog. Tapping the already checked button still writes the value and
            // closes.
            rbNotSelected.setOnClickListener {
                viewModel.setWeatherTypeByOptionIndex(WeatherType.NotSelected.serverValue)
                dismiss()
            }
            rbSunny.setOnClickListener {
                viewModel.setWeatherTypeByOptionIndex(WeatherType.Sunny.serverValue)
                dismiss()
            }
            rbCloudy.setOnClickListener {
                viewModel.setWeatherTypeByOptionIndex(WeatherType.Cloudy.serverValue)
                dismiss()
            }
            rbRainy.setOnClickListener {
                viewModel.setWeatherTypeByOptionIndex(WeatherType.Rainy.serverValue)
                dismiss()
            }
            rbSnow.setOnClickListener {
                viewModel.setWeatherTypeByOptionIndex(WeatherType.Snow.serverValue)
                dismiss()
            }

            // There are no buttons, so the dialog closes either through a selection or by being
            // cancelled. Cancelling leaves the weather unchanged.
            return AlertDialog.Builder(requireContext())
                .setTitle(R.string.lbl_fenvetix_weather)
                .setView(view)
                .create()
        }

        companion object {

            /**
             * The tag is null, so repeated taps can stack several copies of the dialog.
             */
            fun show(fragmentManager: FragmentManager) {
                SelectWeatherDialog().show(fragmentManager, null)
            }
        }
    }

    // endregion

    // region ==================== SelectWaveDialog ====================

    class SelectWaveDialog : BaseDialogFragment(), Injectable {

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        private val viewModel: FenvetixDetailViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
            ViewModelProvider(requireParentFragment(), viewModelFactory)
                .get(FenvetixDetailViewModel::class.java)
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Labels are built in the order of waveTypeArray, which map keeps, so the index
            // `which` in the click callback lines up with that array.
            val options =
                viewModel.waveTypeArray
                    .map { it.getDisplayString(requireContext()) }
                    .toTypedArray()

            // currentWaveType is used as the index of the pre-checked row. A tap writes the tapped
            // index back and closes at once, without needing an OK button.
            return AlertDialog.Builder(requireContext())
                .setTitle(R.string.lbl_fenvetix_wave)
                .setSingleChoiceItems(options, viewModel.currentWaveType, { _, which ->
                    viewModel.setWaveTypeByOptionIndex(which)
                    dismiss()
                })
                .create()
        }

        companion object {

            fun show(fragmentManager: FragmentManager) {
                SelectWaveDialog().show(fragmentManager, null)
            }
        }
    }

    // endregion

    // region ==================== SelectCurrentDialog ====================

    class SelectCurrentDialog : BaseDialogFragment(), Injectable {

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        private val viewModel: FenvetixDetailViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
            ViewModelProvider(requireParentFragment(), viewModelFactory)
                .get(FenvetixDetailViewModel::class.java)
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // This follows the wave dialog: the row order comes from currentTypeArray, and the
            // tapped index goes to setCurrentTypeByOptionIndex.
            val options =
                viewModel.currentTypeArray
                    .map { it.getDisplayString(requireContext()) }
                    .toTypedArray()

            // currentCurrentType gives the row to pre-check. A tap stores the new index and
            // dismisses.
            return AlertDialog.Builder(requireContext())
                .setTitle(R.string.lbl_fenvetix_current)
                .setSingleChoiceItems(options, viewModel.currentCurrentType, { _, which ->
                    viewModel.setCurrentTypeByOptionIndex(which)
                    dismiss()
                })
                .create()
        }

        companion object {

            fun show(fragmentManager: FragmentManager) {
                SelectCurrentDialog().show(fragmentManager, null)
            }
        }
    }

    // endregion

    // region ==================== SelectVisibilityDialog ====================

    class SelectVisibilityDialog : BaseDialogFragment(), Injectable {

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        private val viewModel: FenvetixDetailViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
            ViewModelProvider(requireParentFragment(), viewModelFactory)
                .get(FenvetixDetailViewModel::class.java)
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The labels come from visibilityArray in order, so each row index matches that array.
            val options =
                viewModel.visibilityArray
                    .map { it.getDisplayString(requireContext()) }
                    .toTypedArray()

            // currentVisibility gives the pre-checked row, and the tapped index is passed to
            // setVisibilityByOptionIndex.
            return AlertDialog.Builder(requireContext())
                .setTitle(R.string.lbl_fenvetix_visibility)
                .setSingleChoiceItems(options, viewModel.currentVisibility, { _, which ->
                    viewModel.setVisibilityByOptionIndex(which)
                    dismiss()
                })
                .create()
        }

        companion object {

            fun show(fragmentManager: FragmentManager) {
                SelectVisibilityDialog().show(fragmentManager, null)
            }
        }
    }

    // endregion

    // region ==================== SetAirInDialog ====================

    class SetAirInDialog : BaseDialogFragment(), Injectable {

        // region ==================== ViewModel ====================

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        /**
         * This is the parent's ViewModel, so setAirIn updates the airIn value that the detail
         * screen displays.
         */
        private val viewModel: FenvetixDetailViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
            ViewModelProvider(requireParentFragment(), viewModelFactory)
                .get(FenvetixDetailViewModel::class.java)
        }

        // endregion

        // region ==================== Lifecycle ====================

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The dialog_single_edit layout is shared by the three numeric dialogs: a text field,
            // a unit label and a range label.
            val view = requireActivity().layoutInflater.inflate(R.layout.dialog_single_edit, null)
            val ed = view.findViewById<EditText>(R.id.ed)
            val txtUnit = view.findViewById<TextView>(R.id.txtUnit)
            val txtRange = view.findViewById<TextView>(R.id.txtRange)

            // The current text is split on spaces. The first part goes into the field and the
            // second into the unit label, so "150 u" gives the field "150" and the label "u". The
            // text needs both parts.
            viewModel.airIn.value.also {
                val aStrings = it!!.split(" ")
                ed.setText(aStrings[0])
                txtUnit.text = aStrings[1]
                // This label is typed separately from the valueMin and valueMax checked below, so
                // changing the range means editing both places.
                txtRange.text = String.format("%d~%d", 0, 300)
            }

            return AlertDialog.Builder(requireContext())
                .setTitle(R.string.lbl_fenvetix_air_in)
                .setView(view)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val valueMax = 300
                    val valueMin = 0
                    // An empty or non-numeric entry gives null and is rejected.
                    val intAirIn = ed.text.toString().toIntOrNull()
                    // The bounds are inclusive: 0 and 300 pass, while -1 and 301 bring up a "Range
                    // 0~300" toast. In both cases the positive button closes the dialog, so a
                    // rejected value is simply not stored.
                    if (intAirIn == null || valueMin > intAirIn || valueMax < intAirIn) {
                        Toast.makeText(
                            requireContext(),
                            String.format("Range $valueMin~$valueMax"),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Parsing again cannot fail here, because the same text just parsed
                        // successfully a moment ago.
                        viewModel.setAirIn(ed.text.toString().toInt())
                    }
                }
                .create()
        }

        // endregion

        companion object {

            fun show(fragmentManager: FragmentManager) {
                SetAirInDialog().show(fragmentManager, null)
            }
        }
    }

    // endregion

    // region ==================== SetAirOutDialog ====================

    class SetAirOutDialog : BaseDialogFragment(), Injectable {

        // region ==================== ViewModel ====================

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        /**
         * This resolves the parent's instance, so setAirOut changes the airOut value observed by
         * the detail screen.
         */
        private val viewModel: FenvetixDetailViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
            ViewModelProvider(requireParentFragment(), viewModelFactory)
                .get(FenvetixDetailViewModel::class.java)
        }

        // endregion

        // region ==================== Lifecycle ====================

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val view = requireActivity().layoutInflater.inflate(R.layout.dialog_single_edit, null)
            val ed = view.findViewById<EditText>(R.id.ed)
            val txtUnit = view.findViewById<TextView>(R.id.txtUnit)
            val txtRange = view.findViewById<TextView>(R.id.txtRange)

            // The current air-out text is split the same way, number first and unit second, to
            // fill the field and the unit label.
            viewModel.airOut.value.also {
                val aStrings = it!!.split(" ")
                ed.setText(aStrings[0])
                txtUnit.text = aStrings[1]
                // This range text has to be kept in step with valueMin and valueMax in the OK
                // handler.
                txtRange.text = String.format("%d~%d", 0, 300)
            }

            return AlertDialog.Builder(requireContext())
                .setTitle(R.string.lbl_fenvetix_air_out)
                .setView(view)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val valueMax = 300
                    val valueMin = 0
                    // Despite its name, this holds the air-out entry. Null, below 0 or above 300
                    // brings up the range toast and nothing is stored.
                    val intAirIn = ed.text.toString().toIntOrNull()
                    if (intAirIn == null || valueMin > intAirIn || valueMax < intAirIn) {
                        Toast.makeText(
                            requireContext(),
                            String.format("Range $valueMin~$valueMax"),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // This is reached only with text already parsed as an integer in 0..300,
                        // so this toInt succeeds.
                        viewModel.setAirOut(ed.text.toString().toInt())
                    }
                }
                .create()
        }

        // endregion

        companion object {

            fun show(fragmentManager: FragmentManager) {
                SetAirOutDialog().show(fragmentManager, null)
            }
        }
    }

    // endregion

    // region ==================== SetVolumeDialog ====================

    class SetVolumeDialog : BaseDialogFragment(), Injectable {

        // region ==================== ViewModel ====================

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        /**
         * This is the shared parent ViewModel, so setVolume updates the volume shown on the detail
         * screen.
         */
        private val viewModel: FenvetixDetailViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
            ViewModelProvider(requireParentFragment(), viewModelFactory)
                .get(FenvetixDetailViewModel::class.java)
        }

        // endregion

        // region ==================== Lifecycle ====================

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val view = requireActivity().layoutInflater.inflate(R.layout.dialog_single_edit, null)
            val ed = view.findViewById<EditText>(R.id.ed)
            val txtUnit = view.findViewById<TextView>(R.id.txtUnit)
            val txtRange = view.findViewById<TextView>(R.id.txtRange)

            // The volume text is split into a number and a unit, as in the air dialogs. For
            // example, "12 u" fills the field with "12".
            viewModel.volume.value.also {
                val aStrings = it!!.split(" ")
                ed.setText(aStrings[0])
                txtUnit.text = aStrings[1]
                // The volume range is 0 to 20, narrower than the air range. This label and the
                // bounds below must match.
                txtRange.text = String.format("%d~%d", 0, 20)
            }

            return AlertDialog.Builder(requireContext())
                .setTitle(R.string.lbl_fenvetix_volume)
                .setView(view)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val valueMax = 20
                    val valueMin = 0
                    // Empty, non-numeric, negative or over-20 input is rejected. For example, 21
                    // gives the toast "Range 0~20", and 20 is accepted.
                    val intVolume = ed.text.toString().toIntOrNull()
                    if (intVolume == null || valueMin > intVolume || valueMax < intVolume) {
                        Toast.makeText(
                            requireContext(),
                            String.format("Range $valueMin~$valueMax"),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // This is reached only after validation, so the value passed is always
                        // between 0 and 20.
                        viewModel.setVolume(ed.text.toString().toInt())
                    }
                }
                .create()
        }

        // endregion

        companion object {

            /**
             * Like the other dialogs, this must be given childFragmentManager so that
             * requireParentFragment finds the detail fragment.
             */
            fun show(fragmentManager: FragmentManager) {
                SetVolumeDialog().show(fragmentManager, null)
            }
        }
    }

    // endregion
}
