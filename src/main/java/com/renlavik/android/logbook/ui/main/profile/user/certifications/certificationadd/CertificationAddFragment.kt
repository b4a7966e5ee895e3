/*
 * Screen for adding a certification: it binds a layout to a CertificationAddViewModel and turns
 * that model's LiveData and one-shot events into navigation, choice sheets, dialogs, toasts and
 * progress updates. onCreateView creates the model, registers the observers against the view
 * lifecycle, inflates and binds the layout, then starts loading certifications. Choices from the
 * organization, type and photo-source sheets go back through handler objects that are given this
 * fragment.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd

import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.certification.BaseBindingFragment
import com.renlavik.android.logbook.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.CertificationAddBinding
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import app.ble.EventObserver
import kotlinx.coroutines.launch
import tides.MultiActionClickListener
import app.model.FeedEvent
import app.model.LoadOptions
import app.device.ui.ImagePicker

class CertificationAddFragment : BaseBindingFragment() {

  /**
   * Null until onCreateView assigns it, which is why every use goes through safe calls.
   */
  var viewModel: CertificationAddViewModel? = null
  /**
   * Null until the layout is inflated in onCreateView; the observers only reach views through safe
   * calls.
   */
  private var binding: CertificationAddBinding? = null

  companion object {
    const val INITIAL_ZERO = 0
  }

  private val backEvent = EventObserver<Unit> {
    findNavController().navigateUp()
  }

  /**
   * The cast to FragmentContextWrapper throws ClassCastException if the fragment's context is any
   * other type; the same holds for the type and photo sheets.
   */
  private val organizationEvent = EventObserver<List<LoadOptions>> { list ->
    context?.let {
      ImagePicker.showOptions(
          it as ViewComponentManager.FragmentContextWrapper,
          getString(R.string.lbl_certification_organization),
          list,
          MediaSelectionHandler(this@CertificationAddFragment)
      )
    }
  }

  private val typeEvent = EventObserver<List<LoadOptions>> { list ->
    context?.let {
      ImagePicker.showOptions(
          it as ViewComponentManager.FragmentContextWrapper, getString(R.string.lbl_certification_type),
          list,
          CertificationTypeSelectListener(this@CertificationAddFragment)
      )
    }
  }
  /**
   * With the left button hidden and cancelling turned off, the OK button is the only way to close
   * this dialog, and its click is handed to MultiActionClickListener along with the dialog itself.
   */
  private val successEvent = EventObserver<Unit> {
    context?.let {
      val dialog = ConfirmDialog(it as ContextWrapper)
      dialog.setTitleText(getString(R.string.lbl_common_successful))
      dialog.setLeftVisibility(View.GONE)
      dialog.setRightText(getString(R.string.btn_common_ok))
      dialog.rightClickListener = MultiActionClickListener(this@CertificationAddFragment, 2, dialog)
      dialog.setCancelable(false)
      dialog.show()
    }
  }
  /**
   * The id carried by the event is passed to PhotoSourceHandler along with the picked entry,
   * either "camera.roll" or "take.photo".
   */
  private val imageTypeEvent = EventObserver<String> { id ->
    val menuItems = ArrayList<FeedEvent>()
    menuItems.add(
        FeedEvent(
            "camera.roll",
            null,
            getString(R.string.btn_common_camera_roll)
        )
    )
    menuItems.add(FeedEvent("take.photo", null, getString(R.string.btn_common_take_photo)))
    context?.let {
      ImagePicker.showActionSheet(
          it as ViewComponentManager.FragmentContextWrapper,
          getString(R.string.btn_common_select),
          menuItems,
          PhotoSourceHandler(this@CertificationAddFragment, id)
      )
    }
  }
  /** Upload progress of the picked photo, shown in the progress bar. */
  private val progressObserver = Observer<Int> { progress ->
    binding?.pbFrontImage?.progress = progress ?: 0
  }

  private val messageObserver = EventObserver<String> { message ->
    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
  }

  /**
   * Turns the loading state of the navigation bar's right item on or off to match the saving flag.
   */
  private val loadingObserver = Observer<Boolean> { saving ->
    binding?.nav?.let { AtmosBindingAdapters.setNavRight1Loading(it, saving) }
  }

  val errorEvent = EventObserver<Exception> {
    context?.let { context ->
      ErrorDialog(context as ContextWrapper, it).show()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Scoped to this fragment, so the same model instance survives configuration changes while the
    // fragment exists.
    viewModel = ViewModelProvider(this).get(CertificationAddViewModel::class.java)
    // Tying observers to viewLifecycleOwner removes them when the view is destroyed, so events
    // never reach a discarded binding.
    viewModel?.dismissEvent?.observe(viewLifecycleOwner, backEvent)
    viewModel?.certificationAgencies?.observe(viewLifecycleOwner, organizationEvent)
    viewModel?.certificationTypes?.observe(viewLifecycleOwner, typeEvent)
    viewModel?.imageTypeEvent?.observe(viewLifecycleOwner, imageTypeEvent)
    viewModel?.saveSuccessEvent?.observe(viewLifecycleOwner, successEvent)
    viewModel?.errorEvent?.observe(viewLifecycleOwner, errorEvent)
    viewModel?.progress?.observe(viewLifecycleOwner, progressObserver)
    viewModel?.messageEvent?.observe(viewLifecycleOwner, messageObserver)
    viewModel?.isSaving?.observe(viewLifecycleOwner, loadingObserver)
    // Keeps the catalogue loaded from the database; the organization and type sheets read its value.
    viewModel?.certifications?.observe(viewLifecycleOwner) {}
    binding = CertificationAddBinding.inflate(
        inflater, container, false
    )

    binding?.setViewModel(viewModel)
    // Without a lifecycle owner, LiveData expressions in the layout would not update.
    binding?.setLifecycleOwner(viewLifecycleOwner)
    // Runs in the model's scope, so the load is cancelled only when the model is cleared, not when
    // the view is destroyed.
    viewModel?.let { model ->
      model.viewModelScope.launch { model.getCertifications() }
    }
    return binding?.root
  }
}
