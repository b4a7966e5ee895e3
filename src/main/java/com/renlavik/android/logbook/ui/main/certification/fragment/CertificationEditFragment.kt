/*
 * Builds the edit screen for a diving certification: it binds a CertificationEditViewModel to the
 * layout, passes it the user and certification ids from the navigation arguments, and wires the
 * taps on each container to pickers. Choices made in the dialogs, and photos returned by
 * EasyImage, go to view-model methods. The view model's LiveData flows back to control the Save
 * item and to fill its own lists. A camera request goes through EasyPermissions, which re-runs the
 * annotated takeCamera once access is granted.
 */
package com.renlavik.android.logbook.ui.main.certification.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentCertificationEditBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.main.certification.viewmodel.CertificationEditViewModel
import com.google.android.material.snackbar.Snackbar
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import xlet.android.librares.kotlin.utils.snackbar.setMessageTextColor
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@FragmentScope
class CertificationEditFragment : BaseFragment(), Injectable,
    EasyPermissions.PermissionCallbacks {

    companion object {
        const val REQUEST_CODE_CAMERA_PERMISSIONS = 1
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lazy init needs viewModelFactory to be injected before its first read, which happens in
     * onCreateView. NONE skips locking, so it must only be read from the main thread.
     */
    internal val mViewModel: CertificationEditViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(CertificationEditViewModel::class.java)
    }

    private lateinit var easyImage: EasyImage

    lateinit var binding: FragmentCertificationEditBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCertificationEditBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = mViewModel
            }

        // init has to run before the observers below are attached, since they read the view
        // model's LiveData.
        mViewModel.init(
            CertificationEditFragmentArgs.fromBundle(requireArguments()).userId,
            CertificationEditFragmentArgs.fromBundle(requireArguments()).certificationId
        )

        // allowMultiple(false) matches onActivityResult, which keeps only the first picked file.
        easyImage = EasyImage.Builder(requireContext())
            .setCopyImagesToPublicGalleryFolder(false)
            .allowMultiple(false)
            .build()

        binding.toolbar.apply {
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_save) {
                    // Passing doBack and showError by reference lets the view model close the
                    // screen on success or show a Snackbar on failure. The listener returns true
                    // for every item, so all menu clicks count as handled.
                    mViewModel.onSaveClicked(context, ::doBack, ::showError)
                }
                true
            }
        }

        binding.toolbarChannel.apply {
            setOnClickListener {
                doBack()
            }
        }

        binding.certificationContainer.apply {
            setOnClickListener {
                // The agency picker opens only while certificationId holds "". For any other
                // value, tapping the container does nothing.
                if (mViewModel.certificationId.value == "") {
                    displayCertificationAgencyDialog()
                }
            }
        }

        binding.trainingDetailsContainer.apply {
            setOnClickListener {
                // Training details are offered only after certificationTV shows text, so an agency
                // must be picked first, and certificationId must also still be "".
                if (binding.certificationTV.text.isNotEmpty() && mViewModel.certificationId.value == "") {
                    displayTrainingDetailsDialog()
                }
            }
        }

        binding.addFront.apply {
            setOnClickListener {
                // photoType is stored on the view model before the picker opens, because the
                // chosen image arrives later through onActivityResult with no sign of which side
                // it is for.
                mViewModel.photoType = "front"
                displayPhotoDialog()
            }
        }

        binding.addBack.apply {
            setOnClickListener {
                mViewModel.photoType = "back"
                displayPhotoDialog()
            }
        }

        binding.trashFrontIV.apply {
            setOnClickListener {
                mViewModel.deleteFrontPhoto()
            }
        }

        binding.trashBackIV.apply {
            setOnClickListener {
                mViewModel.deleteBackPhoto()
            }
        }

        mViewModel.apply {
            // Each change sets isEnabled on the Save item and wraps its current title in a span
            // that colours the whole text, from 0 to s.length. A different colour is used for the
            // enabled and disabled states.
            saveEnable.observe(viewLifecycleOwner, { isEnable ->
                if (isEnable) {
                    binding.toolbar.menu.findItem(R.id.action_save).isEnabled = true

                    val s = SpannableString(binding.toolbar.menu.findItem(R.id.action_save).title)
                    s.setSpan(
                        ForegroundColorSpan(Color.parseColor("#458bc3")),
                        0,
                        s.length,
                        0
                    )
                    binding.toolbar.menu.findItem(R.id.action_save).title = s
                } else {
                    binding.toolbar.menu.findItem(R.id.action_save).isEnabled = false
                    val s = SpannableString(binding.toolbar.menu.findItem(R.id.action_save).title)
                    s.setSpan(
                        ForegroundColorSpan(Color.parseColor("#c9ced3")),
                        0,
                        s.length,
                        0
                    )
                    binding.toolbar.menu.findItem(R.id.action_save).title = s
                }
            })

            // The detail is loaded into the view model before initSateStatus runs, and this order
            // is kept on every emission.
            _certificationRelation.observe(viewLifecycleOwner, {
                mViewModel.initCertificationDetail(it.data)
                mViewModel.initSateStatus()
            })

            _certificationAgencys.observe(viewLifecycleOwner, {
                // The lists are cached on the view model so the dialogs can read them
                // synchronously when tapped.
                mViewModel.certificationAgencys = it
            })

            _trainingDetails.observe(viewLifecycleOwner, {
                mViewModel.trainingDetails = it
            })
        }

        return binding.root
    }

    /**
     * 顯示錯誤訊息
     * @param error 錯誤訊息
     */
    internal fun showError(error: String) {
        Snackbar.make(
            binding.root, error,
            Snackbar.LENGTH_LONG
        ).setMessageTextColor(Color.WHITE).show()
    }

    private fun displayCertificationAgencyDialog() {
        val builder = AlertDialog.Builder(requireContext())

        builder.setTitle(R.string.lbl_dive_certification_organization)

        // If the agency data is null, the dialog still opens, but with an empty list. The index
        // which maps straight back into the same items array.
        val items = mViewModel.certificationAgencys.data ?: emptyArray()

        builder.setItems(
            items
        ) { _, which ->
            mViewModel.selectedCertificationAgency(items[which])
        }

        val dialog = builder.create()

        dialog.show()
    }

    private fun displayTrainingDetailsDialog() {
        val builder = AlertDialog.Builder(requireContext())

        builder.setTitle(R.string.lbl_dive_certification_type)

        // Unlike the agency picker, this returns without showing a dialog when the data is null or
        // empty.
        val items = (mViewModel.trainingDetails.data ?: return)

        if (items.isEmpty()) {
            return
        }

        // Only the names are shown. The index which selects the matching object from items,
        // because map keeps the order.
        builder.setItems(
            items.map { it.certificationName }.toTypedArray()
        ) { _, which ->
            mViewModel.selectedTrainingDetail(items[which])
        }

        val dialog = builder.create()

        dialog.show()
    }

    private fun displayPhotoDialog() {
        val builder = AlertDialog.Builder(requireContext())

        builder.setItems(
            arrayOf(
                resources.getString(R.string.btn_common_carera_roll),
                resources.getString(R.string.btn_common_take_photo)
            )
        ) { dialog, which ->
            when (which) {
                // The indices follow the order of the array above: 0 is the first string, which
                // opens the gallery, and 1 opens the camera.
                0 -> takeAlbum()
                1 -> takeCamera()
            }
        }

        val dialog = builder.create()

        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // EasyImage checks requestCode itself, so results for other requests pass through without
        // calling the callback.
        easyImage.handleActivityResult(
            requestCode, resultCode, data, requireActivity(),
            object : DefaultCallback() {
                /**
                 * Called when media files picked from Gallery or Camera
                 *
                 * @param imageFiles - list of picked media files
                 * @param source     - source of image(s)
                 */
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    if (imageFiles.isNotEmpty()) {
                        // Only the first file is used. When the array is empty, nothing is set.
                        mViewModel.setPhotoUri(Uri.fromFile(imageFiles[0].file))
                    }
                }
            }
        )
    }

    /**
     * After a grant, EasyPermissions calls this method again, and this time hasCameraPermission
     * passes and the camera opens.
     */
    @AfterPermissionGranted(CertificationEditFragment.REQUEST_CODE_CAMERA_PERMISSIONS)
    private fun takeCamera() {
        if (hasCameraPermission()) {
            easyImage.openCameraForImage(this)
        } else {
            // The string resource is the rationale EasyPermissions may show before asking again.
            // The result comes back through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.lbl_camera_permission),
                CertificationEditFragment.REQUEST_CODE_CAMERA_PERMISSIONS,
                Manifest.permission.CAMERA
            )
        }
    }

    private fun takeAlbum() {
        easyImage.openGallery(this)
    }

    private fun hasCameraPermission(): Boolean {
        return EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)
    }

    /**
     * Does nothing: after a grant EasyPermissions runs the annotated takeCamera, which opens the
     * camera once.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * A denial is ignored: no message is shown and the camera does not open.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
