/*
 * Joins three paths onto one EditProfileViewModel. The avatar goes from the EasyImage gallery
 * picker through a square UCrop crop into a cache file, with both answering in onActivityResult,
 * and the resulting uri is stored in the view model. The birthday and gender dialogs are child
 * fragments that fetch the same view model from their parent. The save menu item calls save, and
 * saveSuccess then either leaves the screen or shows the error. easyImage is built in
 * onActivityCreated, the same place every listener that uses it is set.
 */
package com.renlavik.android.logbook.ui.main.profile

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentEditProfileBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseDialogFragment
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.util.AutoClearedBinding
import com.renlavik.android.logbook.util.hideKeyboard
import com.renlavik.android.logbook.util.livedata.Status
import com.google.android.material.snackbar.Snackbar
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import xlet.android.librares.kotlin.utils.file.CacheFileUtils
import xlet.android.librares.kotlin.utils.snackbar.setMessageTextColor

/**
 * Edits the signed-in user's profile (FragmentEditProfileBinding + EditProfileViewModel): a
 * picked avatar is cropped square into a cache file and uploaded by the view model, birthday and
 * gender are chosen in the two dialogs below, and the toolbar's save sends the profile.
 */
@FragmentScope
class EditProfileFragment : BaseFragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mCacheFileUtil: CacheFileUtils

    /**
     * Scoped to this fragment, so the child dialogs' requireParentFragment() lookup reaches this
     * same instance.
     */
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[EditProfileViewModel::class.java]
    }

    private val bindingHolder = AutoClearedBinding<FragmentEditProfileBinding>(this)

    private lateinit var easyImage: EasyImage

    /** The crop's output file, kept until the crop screen answers. */
    private var cropFile: File? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        bindingHolder._value = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // No copies go to the public gallery and only one image can be picked; onMediaFilesPicked
        // still uses only the first file.
        easyImage = EasyImage.Builder(requireContext())
            .setCopyImagesToPublicGalleryFolder(false)
            .allowMultiple(false)
            .build()

        // With no binding held, nothing is wired, the save and back actions included.
        bindingHolder._value?.let { binding ->
            binding.viewModel = mViewModel
            binding.setOnClickAvatar { easyImage.openGallery(this) }
            // Returning true consumes every touch on the view, so the dialog opens once, on
            // ACTION_UP, and the view's own touch handling never runs.
            binding.setOnTouchBirthday { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Shown with childFragmentManager so the dialog's parent fragment is this one
                    // and it shares mViewModel.
                    BirthdayDialog().show(childFragmentManager, BirthdayDialog::class.java.simpleName)
                }
                true
            }
            binding.setOnTouchGender { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    SelectGenderDialog().show(childFragmentManager, SelectGenderDialog::class.java.simpleName)
                }
                true
            }

            binding.toolbar.setNavigationOnClickListener { doBack() }
            binding.toolbar.inflateMenu(R.menu.general_save)
            binding.toolbar.setOnMenuItemClickListener {
                mViewModel.save()
                true
            }

            mViewModel.saveSuccess.observe(viewLifecycleOwner, Observer {
                // Only SUCCESS leaves the screen; ERROR shows the exception's text in a long
                // snackbar, and any other status changes nothing.
                when (it.status) {
                    Status.SUCCESS -> doBack()
                    Status.ERROR -> Snackbar.make(binding.root, it.exception.toString(), Snackbar.LENGTH_LONG)
                        .setMessageTextColor(Color.WHITE).show()
                    else -> Unit
                }
            })
        }
    }

    @Deprecated("The gallery and the crop screen answer through the activity result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Crop results are matched first, by request code; every other result goes to EasyImage
        // below and never reaches the crop branch.
        if (requestCode == UCrop.REQUEST_CROP) {
            val file = cropFile
            // A cancelled crop, or one with no remembered output file, leaves the avatar
            // unchanged.
            if (resultCode == android.app.Activity.RESULT_OK && file != null) {
                val uri = mViewModel.saveCropUri(file)
                mViewModel.localAvatarUri.value = uri
                mViewModel.croppedPhotoUri.value = uri
            }
            return
        }
        easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(),
            object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    // An empty pick does nothing; otherwise only the first file is cropped.
                    if (imageFiles.isNotEmpty()) {
                        val output = mCacheFileUtil.randomFile()
                        // Remembered before the crop starts; the crop branch reads the output path
                        // from here, not from the result Intent.
                        cropFile = output
                        // A 1:1 aspect ratio makes the crop square, and starting it from this
                        // fragment routes its result back to onActivityResult with
                        // UCrop.REQUEST_CROP.
                        UCrop.of(Uri.fromFile(imageFiles[0].file), Uri.fromFile(output))
                            .withAspectRatio(1f, 1f)
                            .start(requireContext(), this@EditProfileFragment)
                    }
                }
            })
    }

    override fun doBack() {
        bindingHolder._value?.let {
            // Hides the keyboard from the view tree before leaving, when a binding is still held.
            hideKeyboard(it.root)
        }
        super.doBack()
    }

    /**
     * Date picker for the birthday, opened on the current birthday (today when none is set); the
     * picked date goes to the parent's EditProfileViewModel.
     */
    class BirthdayDialog : BaseDialogFragment(), Injectable {
        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
            // requireParentFragment() throws if this dialog has no parent fragment, which is why
            // the profile screen shows it with childFragmentManager.
            ViewModelProvider(requireParentFragment(), viewModelFactory)[EditProfileViewModel::class.java]
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Falls back to today's date when no birthday is set. Calendar.MONTH is zero-based, as
            // DatePickerDialog expects, so no offset is needed; setBirthday gets the same
            // zero-based month, such as 0 for January.
            val calendar = mViewModel.birthdayCalendar.value ?: Calendar.getInstance()
            return DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth -> mViewModel.setBirthday(year, month, dayOfMonth) },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }
    }

    /**
     * Single-choice list of the gender options, opened on the current one; the choice goes to the
     * parent's EditProfileViewModel.
     */
    class SelectGenderDialog : BaseDialogFragment(), Injectable {
        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(requireParentFragment(), viewModelFactory)[EditProfileViewModel::class.java]
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Labels follow the order of genderOptionArray, so the index picked maps back to the
            // same option in setGenderByOptionIndex.
            val options = mViewModel.genderOptionArray.map { it.getDisplayString(requireContext()) }.toTypedArray()
            return AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(options, mViewModel.getCurrentGender()) { dialog, which ->
                    mViewModel.setGenderByOptionIndex(which)
                    // Single-choice items do not close the dialog by themselves, so it is
                    // dismissed after each pick.
                    dialog.dismiss()
                }
                .create()
        }
    }
}
