/*
 * Edits one list entry chosen by the myListId navigation argument. The layout is bound to a view
 * model scoped to this fragment. Toolbar save and back, dive-type picks, GPS copy and map-picker
 * results are passed into that view model. The view model answers through uiState events, which
 * the fragment turns into navigation or bottom dialogs. The three nested dialogs are shown on
 * childFragmentManager and fetch the view model through requireParentFragment, so they reach the
 * editor's instance and its sync progress, save and pop-up logic. initMyList runs only after every
 * observer is attached.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentMyListEditorBinding
import com.renlavik.android.logbook.databinding.LayoutMyListSyncProgressBinding
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.util.AutoClearedBinding
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.extentions.show
import app.ble.EventObserver
import com.renlavik.android.logbook.util.widgets.AlertBottomDialogFragment
import xlet.android.librares.kotlin.utils.navigation.navigate
import java.math.BigDecimal
import javax.inject.Inject

class MyListEditorFragment : BaseFragment(), Injectable {

  @Inject
  lateinit var dispatcherProvider: DispatcherProvider

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Created lazily on first access in onViewCreated, by which time injection has filled
   * viewModelFactory. It is keyed to this fragment, which lets the child dialogs get the same
   * instance.
   */
  private val mViewModel: MyListEditorViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(MyListEditorViewModel::class.java)
  }

  /**
   * Holds the binding set in onCreateView; onViewCreated reads it back through _value.
   */
  private val bindingHolder = AutoClearedBinding<FragmentMyListEditorBinding>(this)
  /**
   * getSystemService can return null, which is why the copy handler below uses a safe call.
   */
  private val clipboardManager by lazy {
    ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    val binding = FragmentMyListEditorBinding.inflate(inflater, container, false)

    // LiveData expressions in the layout follow the view lifecycle, not the fragment's.
    binding.lifecycleOwner = viewLifecycleOwner
    bindingHolder._value = binding
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // All wiring is skipped if no binding was stored.
    bindingHolder._value?.let { binding ->
      binding.viewModel = mViewModel

      binding.toolbar.apply {
        setNavigationOnClickListener { doBack() }

        menu.findItem(R.id.action_save).setOnMenuItemClickListener {
          mViewModel.save()
          true
        }
      }

      // The order of this list is the contract for the position-to-type mapping in the item click
      // listener.
      val dataSet = listOf(
        R.string.lbl_common_dive_type_scuba,
        R.string.lbl_common_dive_type_free_dive,
        R.string.lbl_common_dive_type_gauge,
      ).map { requireContext().getString(it) }
      val diveTypeAdapter = ArrayAdapter(
        requireContext(),
        android.R.layout.simple_list_item_1,
        dataSet,
      )
      (binding.tilType.editText as? AutoCompleteTextView)?.apply {
        setAdapter(diveTypeAdapter)
        // The list position becomes a type code one higher: scuba at position 0 gives 1, free dive
        // at 1 gives 2, gauge at 2 gives 3. Any other position clears the type to null.
        setOnItemClickListener { _, _, position, _ ->
          mViewModel.type.value = when (position) {
            0 -> 1.toByte()
            1 -> 2.toByte()
            2 -> 3.toByte()
            else -> null
          }
        }
      }

      // Copies the text currently shown in tvLocation as plain text labelled "gps", then notifies
      // the view model.
      binding.btnCopyGps.setOnClickListener {
        clipboardManager?.setPrimaryClip(
          ClipData.newPlainText("gps", binding.tvLocation.text)
        )
        mViewModel.gpsCopied()
      }

      binding.tilName.editText?.run {
        // The view model's filter is appended, so any filters already on the field stay in effect.
        filters = filters.plus(mViewModel.nameInputFilter)
      }

      // Keeps the save menu item's enabled state in step with the view model.
      mViewModel.isSaveEnable.observe(viewLifecycleOwner) { isEnabled ->
        binding.toolbar.menu.findItem(R.id.action_save).isEnabled = isEnabled
      }

      // Each state maps to one reaction. None and DialogWithoutSaving do nothing here, and
      // SaveSuccess goes back to the view model's doPopUp instead of navigating directly.
      mViewModel.uiState.observe(viewLifecycleOwner, EventObserver { uiState ->
        when (uiState) {
          is MyListEditorViewModel.UiState.None -> Unit
          is MyListEditorViewModel.UiState.Back -> doBack()
          is MyListEditorViewModel.UiState.BackForReconnect -> {
            requireActivity().navigate(
              MyListEditorFragmentDirections.actionPopupForReconnect()
            )
          }
          is MyListEditorViewModel.UiState.BleSyncing -> {
            MyListSyncProgressDialog.build(requireContext()).show(childFragmentManager)
          }
          is MyListEditorViewModel.UiState.BleDisconnect -> {
            BleDisconnectDialog.build(requireContext()).show(childFragmentManager)
          }
          is MyListEditorViewModel.UiState.SaveSuccess -> mViewModel.doPopUp()
          is MyListEditorViewModel.UiState.SaveFail -> {
            BleSyncFailDialog.build(requireContext(), uiState.e).show(childFragmentManager)
          }
          is MyListEditorViewModel.UiState.DialogWithoutSaving -> Unit
          is MyListEditorViewModel.UiState.ViewMap -> {
            // The read-only map is a child of this fragment.
            MapDisplayFragment.build(uiState.initLat, uiState.initLng)
              .show(childFragmentManager)
          }
          is MyListEditorViewModel.UiState.EditMap -> {
            // The picker is shown on the parent manager with this fragment passed in, and its
            // choice comes back through onActivityResult.
            MapPickerFragment.build(this, uiState.initLat, uiState.initLng)
              .show(parentFragmentManager)
          }
          is MyListEditorViewModel.UiState.DialogCopied -> {
            AlertBottomDialogFragment.Builder(requireContext())
              .setIcon(R.drawable.illus_popup_success)
              .setTitle(R.string.lbl_common_copied)
              .setMessage(R.string.lbl_common_copied_location_successful)
              .setPositiveButtonText(R.string.lbl_common_ok)
              .build()
              .show(childFragmentManager)
          }
          is MyListEditorViewModel.UiState.DialogReachTypeMaxItems -> {
            AlertBottomDialogFragment.Builder(requireContext())
              .setIcon(R.drawable.illus_popup_error)
              .setTitle(R.string.lbl_device_sync_fail)
              .setMessage(R.string.msg_error_reach_max_mylist_count)
              .setPositiveButtonText(R.string.lbl_common_ok)
              .build()
              .show(childFragmentManager)
          }
          is MyListEditorViewModel.UiState.DialogReachNameMaxLength -> {
            AlertBottomDialogFragment.Builder(requireContext())
              .setIcon(R.drawable.illus_popup_error)
              .setTitle(R.string.lbl_device_sync_fail)
              .setMessage(R.string.msg_error_reach_max_mylist_name)
              .setPositiveButtonText(R.string.lbl_common_ok)
              .build()
              .show(childFragmentManager)
          }
        }
      })

      // Loading starts after the observers above are registered.
      val args = MyListEditorFragmentArgs.fromBundle(requireArguments())
      mViewModel.initMyList(args.myListId)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Nothing happens when handleResult yields null. Coordinates go through their decimal string,
    // so 25.1 becomes exactly 25.1 rather than the binary double's 25.10000000000000142…, before
    // scaling by GPS_TO_INT. toInt then drops any remaining fraction.
    MapPickerFragment.handleResult(requestCode, resultCode, data)?.let {
      mViewModel.updateGps(
        PelsaLinEntity.GPS_TO_INT
          .multiply(BigDecimal(it.latitude.toString())).toInt(),
        PelsaLinEntity.GPS_TO_INT
          .multiply(BigDecimal(it.longitude.toString())).toInt()
      )
    }
  }

  class MyListSyncProgressDialog : AlertBottomDialogFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MyListEditorViewModel by lazy {
      ViewModelProvider(requireParentFragment(), viewModelFactory).get(
        MyListEditorViewModel::class.java
      )
    }

    private val bindingHolder = AutoClearedBinding<LayoutMyListSyncProgressBinding>(this)

    /**
     * The layout set with setLayoutRes arrives as this inflated view. It is bound here and fed the
     * view model's syncProgress.
     */
    override fun onInflate(stub: ViewStub?, inflated: View?) {
      DataBindingUtil.bind<LayoutMyListSyncProgressBinding>(inflated!!)?.let { binding ->
        bindingHolder._value = binding
        binding.syncProgress = viewModel.syncProgress
        binding.lifecycleOwner = viewLifecycleOwner
      }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      // The dialog stays open only while the latest state is BleSyncing. Any other state resets
      // the progress and closes it.
      viewModel.uiState.observe(viewLifecycleOwner) { event ->
        if (event.peekContent() !is MyListEditorViewModel.UiState.BleSyncing) {
          viewModel.resetProgress()
          dismiss()
        }
      }
    }

    companion object {
      /**
       * The builder's settings are attached to the new instance as arguments. Because it is not
       * cancelable, the user cannot dismiss it while syncing.
       */
      fun build(context: Context): MyListSyncProgressDialog {
        return MyListSyncProgressDialog().also {
          Builder(context)
            .setCancelable(false)
            .setIcon(R.drawable.illus_popup_updating)
            .setTitle(R.string.lbl_device_syncing)
            .setMessage(R.string.msn_dont_turn_off_device)
            .setLayoutRes(R.layout.layout_my_list_sync_progress)
            .attachArg(it)
        }
      }
    }

  }

  class BleSyncFailDialog : AlertBottomDialogFragment(), Injectable {

    companion object {
      /**
       * The failure's message is placed into the retry prompt's text.
       */
      fun build(context: Context, t: Throwable): BleSyncFailDialog {
        return BleSyncFailDialog().also {
          Builder(context)
            .setCancelable(false)
            .setIcon(R.drawable.illus_popup_error)
            .setTitle(R.string.lbl_device_sync_fail)
            .setMessage(context.getString(R.string.lbl_download_mylist_fail, t.message))
            .setPositiveButtonText(R.string.btn_common_retry)
            .setNegativeButtonText(R.string.btn_common_cancel)
            .attachArg(it)
        }
      }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MyListEditorViewModel by lazy {
      ViewModelProvider(requireParentFragment(), viewModelFactory).get(
        MyListEditorViewModel::class.java
      )
    }

    /**
     * Only the positive button triggers a new save; cancel adds nothing beyond the base class's
     * handling.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
      if (which == DialogInterface.BUTTON_POSITIVE) {
        // 重試儲存
        viewModel.save()
      }
    }

  }

  class BleDisconnectDialog : AlertBottomDialogFragment(), Injectable {

    companion object {
      fun build(context: Context): BleDisconnectDialog {
        return BleDisconnectDialog().also {
          Builder(context)
            .setCancelable(false)
            .setIcon(R.drawable.illus_popup_warning)
            .setTitle(R.string.msg_keep_your_device_connected)
            .setMessage(R.string.msg_not_to_interrupt_edit_mylist)
            .setPositiveButtonText(R.string.btn_common_continue)
            .setPositiveButtonIcon(R.drawable.ic_continue)
            .attachArg(it)
        }
      }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MyListEditorViewModel by lazy {
      ViewModelProvider(requireParentFragment(), viewModelFactory).get(
        MyListEditorViewModel::class.java
      )
    }

    /**
     * Every button click pops up with true. Only a positive "continue" button is configured.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
      viewModel.doPopUp(true)
    }

  }

}
