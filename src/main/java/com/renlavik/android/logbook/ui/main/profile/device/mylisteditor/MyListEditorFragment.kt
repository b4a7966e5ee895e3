/*
 * Hosts a screen for editing a named list. It inflates a data-bound layout, wires the toolbar,
 * text fields, an activity-type drop-down and an add button to listeners, and leaves the rest to
 * MyListEditorViewModel. The editor and each nested dialog fetch that view model from the
 * activity, so they all share one state holder. Control runs mainly through the view model's
 * uiState: onViewCreated maps each state to navigation, a bottom sheet or a map view, and the
 * dialogs answer by writing new states or calling save. A coordinate returned through
 * onActivityResult is scaled to integers and written back into the view model.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Filter
import android.widget.Filterable
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.mapdisplay.MapDisplayFragment
import com.renlavik.android.logbook.ui.main.profile.device.mappicker.MapPickerFragment
import com.mapbox.mapboxsdk.geometry.LatLng
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.ArrayList
import javax.inject.Inject
import app.ui.listeners.FragmentDialogListener
import app.ui.listeners2.SwitchClickListener
import app.databinding.MyListEditorBinding
import app.databinding.ProgressBarBinding
import app.dialogs.BaseBottomSheetDialog
import app.dialogs.BaseBottomSheetDialog.Builder.Companion.applyTo
import app.ui.mylisteditor.MyListEditorFragmentBase
import app.ui.mylisteditor.MyListSecondaryFocusListener
import app.ui.mylisteditor.MyListEditorFragmentArgs
import app.ui.mylisteditor.MyListItemClickListener
import app.ui.mylisteditor.MyListPrimaryFocusListener
import app.ble.Event
import app.ble.EventObserver
import app.mylist.ui.FragmentMenuListener
import app.mylist.ui.MyListChangeObserver
import app.dive.entity.PelsaLin
import app.api.ActivityRepository
import com.renlavik.android.logbook.util.AutoClearedValue

@AndroidEntryPoint
class MyListEditorFragment : MyListEditorFragmentBase() {

    @Inject
    lateinit var activityRepository: ActivityRepository

    /**
     * Resolved on first access, which needs an attached fragment because requireContext throws
     * otherwise. The safe cast gives null rather than throwing if the service is not a
     * ClipboardManager.
     */
    val clipboardManager: ClipboardManager? by lazy {
        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    }

    /**
     * Scoped to the hosting activity rather than the fragment, so the dialogs below that query the
     * same provider get this same instance, and its state outlives this fragment's view.
     */
    val viewModel: MyListEditorViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MyListEditorViewModel::class.java)
    }

    /**
     * Holds the inflated binding between onCreateView and onViewCreated; AutoClearedValue is tied
     * to this fragment.
     */
    private val bindingHolder = AutoClearedValue<MyListEditorBinding>(this)

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var extra: LatLng? = null
        if (data != null && requestCode == 9527) {
            if (resultCode == Activity.RESULT_OK) {
                data.extras?.let {
                    // If the bundle has no entry under this key, extra stays null and nothing is
                    // written below.
                    extra = it.getParcelable("param.pick.result")
                }
            }
        }

        extra?.let {
            viewModel.run {
                // The coordinate goes through its decimal string so BigDecimal scales the printed
                // digits rather than the binary double, then truncates toward zero to an Int in
                // PelsaLin.microFactor units.
                val lat =
                    BigDecimal(it.latitude.toString()).multiply(PelsaLin.microFactor).toInt()
                val lng =
                    BigDecimal(it.longitude.toString()).multiply(PelsaLin.microFactor).toInt()
                // Set through value rather than postValue, which works because onActivityResult
                // runs on the main thread; observers get the latitude in depth before the
                // longitude in duration.
                depth.value = lat
                duration.value = lng
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent means the container only supplies layout params. The
        // view lifecycle owner keeps the layout's LiveData bindings live only while the view
        // exists.
        val binding = DataBindingUtil.inflate<MyListEditorBinding>(inflater, R.layout.fragment_my_list_editor, container, false)
            .also {
                it.lifecycleOwner = viewLifecycleOwner
            }
        // Stored before returning so that onViewCreated, which runs next, can read it back.
        bindingHolder._value = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If no binding was stored, the method returns and the screen is left unwired.
        val binding = bindingHolder._value ?: return

        // The view model is bound first so that the layout's expressions can read its LiveData
        // before any listener below fires.
        binding.setViewModel(viewModel)

        val clickListener = SwitchClickListener(5, this)
        binding.toolbar.run {
            setNavigationOnClickListener(clickListener)
            // Save clicks go to a FragmentMenuListener that holds this fragment;
            // SaveMenuEnabledObserver enables and disables this same item later.
            menu.findItem(R.id.action_save).setOnMenuItemClickListener(
                FragmentMenuListener(
                    this@MyListEditorFragment,
                    1
                )
            )
        }

        // The three activity-type labels are resolved in display order, and the drop-down adapter
        // below shows exactly this list.
        val items = listOf(
            R.string.lbl_common_activity_type_scuba,
            R.string.lbl_common_activity_type_free_dive,
            R.string.lbl_common_activity_type_gauge
        ).map { requireContext().getString(it) }


        // setup name input field
        binding.titleLayout.editText?.run {
            // The view model's mapper is appended to the existing InputFilters instead of
            // replacing them, so any filters set in the layout still apply.
            filters = filters + viewModel.mapper

            // Each edit is sent to name with postValue, which queues it for the main thread; if
            // several edits arrive before it runs, observers see only the latest.
            addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    viewModel.name.postValue(s?.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // The watcher is added before setText, so the initial name from the navigation
            // arguments also reaches the view model. A null argument becomes an empty field.
            val myListName = MyListEditorFragmentArgs.fromBundle(requireArguments()).myListName ?: ""
            setText(myListName)
        }

        val labelColor = ColorStateList.valueOf(Color.parseColor("#738493"))
        binding.titleLayout.setHintTextColor(labelColor)
        binding.titleLayout.setDefaultHintTextColor(labelColor)
        val adapter = ActivityTypeAdapter(requireContext(), (items as ArrayList<String>))
        // setup activity type input field
        val descriptionHintColor = ColorStateList.valueOf(Color.parseColor("#738493"))
        binding.descriptionLayout.run {
            setHintTextColor(descriptionHintColor)
            // The default hint colour uses labelColor rather than descriptionHintColor; both hold the same
            // colour.
            setDefaultHintTextColor(labelColor)
            (editText as? AutoCompleteTextView)?.run {
                setAdapter(adapter)
                setTextColor(ColorStateList.valueOf(Color.parseColor("#738493")))
                setBackgroundResource(R.color.white100)
                setDropDownBackgroundResource(R.color.white100)
                // A chosen activity type is handled by MyListItemClickListener, which gets the
                // binding and this fragment.
                setOnItemClickListener(MyListItemClickListener(binding, this@MyListEditorFragment))
            }
        }

        binding.addButton.setOnClickListener(
            FragmentDialogListener(this, 2, binding)
        )

        binding.titleInput.onFocusChangeListener =
            MyListPrimaryFocusListener(binding, this)
        binding.descriptionInput.onFocusChangeListener =
            MyListSecondaryFocusListener(binding, this)

        // Each canSave emission enables or disables the save item. A new SaveMenuEnabledObserver
        // is built each time; it holds only the binding, so nothing carries over between calls.
        viewModel.canSave.observe(viewLifecycleOwner) { SaveMenuEnabledObserver(binding)(it) }

        // EventObserver hands each state to this when. Each branch navigates, shows a dialog, or
        // sends a follow-up state back to the view model.
        viewModel.uiState.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                MyListEditorViewModel.UiState.Closed -> {// no-op
                }
                MyListEditorViewModel.UiState.Idle -> {
                    // Idle closes the editor. The Dismissed branch below also ends up here,
                    // because it re-sets Idle.
                    findNavController().navigateUp()
                }
                MyListEditorViewModel.UiState.Loading -> {
                    // Loading opens the reconnect popup. The continue button of
                    // ReconnectDialogFragment also sets Loading.
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_popup_for_reconnect))
                }
                MyListEditorViewModel.UiState.Submitting -> {
                    // The progress sheet watches uiState itself and dismisses once the state is no
                    // longer Submitting.
                    SyncingDialogFragment.Factory.newInstance(this).show(childFragmentManager, "")
                }
                MyListEditorViewModel.UiState.Empty -> {
                    ReconnectDialogFragment.Factory
                        .newInstance(this)
                        .show(childFragmentManager, "")
                }
                MyListEditorViewModel.UiState.Dismissed -> {
                    // Setting value from inside this observer makes LiveData dispatch Idle once
                    // the current dispatch ends, so this observer next receives Idle and navigates
                    // up.
                    viewModel.uiState.value = Event(MyListEditorViewModel.UiState.Idle)
                }
                is MyListEditorViewModel.UiState.Failed -> {
                    // The warning shows the throwable's message, and its retry button calls save
                    // on the shared view model.
                    WarningDialogFragment
                        .Factory
                        .newInstance(this@MyListEditorFragment, state.error)
                        .show(childFragmentManager, "")
                }
                is MyListEditorViewModel.UiState.Located -> {
                    // The map picker is shown on parentFragmentManager, while every other dialog
                    // here uses childFragmentManager.
                    MapPickerFragment.Factory
                        .newInstance(
                            this@MyListEditorFragment,
                            state.latitude,
                            state.longitude
                        )
                        .show(parentFragmentManager, "")
                }

                is MyListEditorViewModel.UiState.Selected -> {
                    // Only the initial coordinates get values; the entry and exit keys are passed
                    // explicitly as null.
                    MapDisplayFragment().apply {
                        arguments = bundleOf(
                            "param.init.lat" to state.latitude,
                            "param.init.lng" to state.longitude,
                            "param.entry.lat" to null,
                            "param.entry.lng" to null,
                            "param.exit.lat" to null,
                            "param.exit.lng" to null
                        )
                    }.show(childFragmentManager, "")
                }

                MyListEditorViewModel.UiState.Saving -> {
                    // Saving, Deleting and Saved each build a one-button bottom sheet with a fresh
                    // Builder; they differ only in the icon, title and message resources.
                    BaseBottomSheetDialog.Builder(requireContext()).run {
                        setIcon(R.drawable.illus_popup_success)
                        setTitle(R.string.lbl_common_copied)
                        setMessage(R.string.lbl_common_copied_location_successful)
                        setPositiveButton(R.string.btn_common_ok, 0)
                        build()
                    }.show(childFragmentManager, "")
                }
                MyListEditorViewModel.UiState.Deleting -> {
                    BaseBottomSheetDialog.Builder(requireContext()).run {
                        setIcon(R.drawable.illus_popup_error)
                        setTitle(R.string.lbl_device_sync_fail)
                        setMessage(R.string.msg_error_reach_max_mylist_count)
                        setPositiveButton(R.string.btn_common_ok, 0)
                        build()
                    }.show(childFragmentManager, "")
                }
                MyListEditorViewModel.UiState.Saved -> {
                    BaseBottomSheetDialog.Builder(requireContext()).run {
                        setIcon(R.drawable.illus_popup_error)
                        setTitle(R.string.lbl_device_sync_fail)
                        setMessage(R.string.msg_error_reach_max_mylist_name)
                        setPositiveButton(R.string.btn_common_ok, 0)
                        build()
                    }.show(childFragmentManager, "")
                }
                MyListEditorViewModel.UiState.Deleted -> { // no-op
                }
            }
        })

        // All observers are attached first. load then receives the list id and name from the
        // navigation arguments, and by this point the name is already in the title field.
        val args = MyListEditorFragmentArgs.fromBundle(requireArguments())
        viewModel.load(args.myListId, args.myListName)
    }

    /**
     * A bottom sheet that cannot be cancelled. Its onClick ignores which button was pressed and
     * always sets Loading, which the editor's observer turns into the reconnect navigation.
     */
    class ReconnectDialogFragment : HiltFragmentBase() {

        override fun onClick(dialog: DialogInterface?, which: Int) {
            viewModel.uiState.value = Event(MyListEditorViewModel.UiState.Loading)
        }

        /**
         * This is the same activity-scoped instance the editor uses, so the state set in onClick
         * reaches the editor's uiState observer.
         */
        private val viewModel: MyListEditorViewModel by lazy {
            ViewModelProvider(requireActivity()).get(MyListEditorViewModel::class.java)
        }

        companion object Factory {

            /**
             * Creates the dialog and configures it before returning, so callers only need to call
             * show.
             */
            fun newInstance(currentFragment: Fragment) =
                ReconnectDialogFragment().also { prepareArgs(currentFragment, it) }

            private fun prepareArgs(currentFragment: Fragment, dialog: ReconnectDialogFragment) {
                val builder = BaseBottomSheetDialog.Builder(currentFragment.requireContext())
                builder.run {
                    cancelable = false
                    setIcon(R.drawable.illus_popup_warning)
                    setTitle(R.string.msg_keep_your_device_connected)
                    setMessage(R.string.msg_not_to_interrupt_edit_mylist)
                    setPositiveButton(R.string.btn_common_continue, 0)
                    setPositiveIcon(R.drawable.ic_continue)
                }
                // The builder's settings reach the dialog only through applyTo; the builder is not
                // used after this call.
                builder.applyTo(dialog)
            }
        }
    }

    class WarningDialogFragment : HiltFragmentBaseAlt() {

        override fun onClick(dialog: DialogInterface?, which: Int) {
            // -1 is the value of DialogInterface.BUTTON_POSITIVE, which here is the retry button.
            // Cancel and any other button do nothing.
            if (which == -1) {
                viewModel.save()
            }
        }

        private val viewModel: MyListEditorViewModel by lazy {
            ViewModelProvider(requireActivity()).get(MyListEditorViewModel::class.java)
        }

        companion object Factory {

            fun newInstance(currentFragment: Fragment, error: Throwable) =
                WarningDialogFragment().also { prepareArgs(currentFragment, error, it) }

            private fun prepareArgs(
                currentFragment: Fragment,
                error: Throwable,
                dialog: WarningDialogFragment
            ) {
                val context = currentFragment.requireContext()
                val builder = BaseBottomSheetDialog.Builder(context)
                builder.run {
                    cancelable = false
                    setIcon(R.drawable.illus_popup_error)
                    setTitle(R.string.lbl_device_sync_fail)
                    // The message is a formatted string rather than a resource id, so that the
                    // throwable's message can fill the placeholder. error.message may be null and
                    // is passed to getString unchanged.
                    message = context.getString(R.string.lbl_download_mylist_fail, error.message)
                    setPositiveButton(R.string.btn_common_retry, 0)
                    setNegativeButton(R.string.btn_common_cancel, 0)
                }
                builder.applyTo(dialog)
            }
        }
    }

    class SyncingDialogFragment : HiltInjectedFragment() {

        private val viewModel: MyListEditorViewModel by lazy {
            ViewModelProvider(requireActivity()).get(MyListEditorViewModel::class.java)
        }

        private val progressBindingHolder = AutoClearedValue<ProgressBarBinding>(this)

        /**
         * Runs when the progress layout's ViewStub inflates. The new view is bound, its progress
         * is pointed at the shared listProgress, and updates are tied to the view lifecycle.
         */
        override fun onInflate(stub: ViewStub?, inflated: View?) {
            DataBindingUtil.bind<ProgressBarBinding>(inflated!!)
                ?.let { binding ->
                    progressBindingHolder._value = binding
                    binding.setProgress(viewModel.listProgress)
                    binding.lifecycleOwner = viewLifecycleOwner
                }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // Any state other than Submitting clears listProgress and then dismisses the sheet, so
            // it stays up only while submission is the current state and the next sync sheet
            // starts with no old progress.
            viewModel.uiState.observe(
                viewLifecycleOwner,
                MyListChangeObserver(1, callback = { event ->
                    when ((event as Event<*>).peekContent()) {
                        MyListEditorViewModel.UiState.Submitting -> {
                            // no-op
                        }
                        else -> {
                            viewModel.listProgress.value = null
                            dismiss()
                        }
                    }
                })
            )
        }

        companion object Factory {

            fun newInstance(currentFragment: Fragment) =
                SyncingDialogFragment().also { prepareArgs(currentFragment, it) }

            private fun prepareArgs(currentFragment: Fragment, dialog: SyncingDialogFragment) {
                val builder = BaseBottomSheetDialog.Builder(currentFragment.requireContext())
                builder.run {
                    cancelable = false
                    setIcon(R.drawable.illus_popup_updating)
                    setTitle(R.string.lbl_device_syncing)
                    setMessage(R.string.msn_dont_turn_off_device)
                    useProgressLayout()
                }
                builder.applyTo(dialog)
            }
        }

    }

    /**
     * A drop-down adapter whose filter never narrows the list, so the AutoCompleteTextView lists
     * all three types whatever the user types.
     */
    class ActivityTypeAdapter(context: Context, items: ArrayList<String>) :
        ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items), Filterable {

        /**
         * getCount, getItem and the filter all read this list, so the adapter's size and contents
         * stay the ones given at construction.
         */
        private val items: List<String> = items

        override fun getCount(): Int = items.size

        override fun getFilter(): Filter {
            return object : Filter() {
                // Always offers the full list, whatever the constraint
                override fun performFiltering(constraint: CharSequence?) =
                    FilterResults().apply {
                        values = items
                        count = items.size
                    }

                // Refresh the list when there are results, otherwise invalidate it
                override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                    // With the three fixed labels the count is 3, so this takes the
                    // notifyDataSetChanged branch unless the list passed in was empty.
                    if (results != null && results.count > 0) {
                        notifyDataSetChanged()
                    } else {
                        notifyDataSetInvalidated()
                    }
                }
            }
        }

        // getItem (int position) is used to control which item to take out from the array and display it according to the position.
        override fun getItem(position: Int): String {
            // With three labels, valid positions are 0 to 2; any other index throws
            // IndexOutOfBoundsException.
            return items[position]
        }

    }
}
