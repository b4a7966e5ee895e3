/*
 * Shows one certification as a card. The user and certification ids are read from the navigation
 * arguments and passed to the view model's init, and the card is then filled whenever the view
 * model's certification relation emits. The toolbar's navigation button goes back, and any menu
 * item opens the edit screen with the view model's current ids. Tapping the front or back image
 * opens a photo viewer over the view model's media paths. The view model comes from the injected
 * factory on first use, so viewModelFactory must be set before onCreateView runs.
 */
package com.renlavik.android.logbook.ui.main.certification.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentCertificationCardBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.main.certification.viewmodel.CertificationCardViewModel
import com.renlavik.android.logbook.ui.main.home.fenvetix.dialog.ShowPhotoDialog
import com.renlavik.android.logbook.util.extentions.show
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import xlet.android.librares.kotlin.utils.navigation.navigate
import xlet.android.librares.kotlin.utils.snackbar.setMessageTextColor

@FragmentScope
class CertificationCardFragment : BaseFragment(), Injectable {



    lateinit var binding: FragmentCertificationCardBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * NONE does no locking, so the first access must come from one thread; here that is the main
     * thread in onCreateView.
     */
    private val mViewModel: CertificationCardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(CertificationCardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCertificationCardBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mViewModel


        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        val userId = CertificationEditFragmentArgs.fromBundle(requireArguments()).userId
        val certificationId = CertificationEditFragmentArgs.fromBundle(requireArguments()).certificationId
        mViewModel.init(userId,certificationId)

        with(binding) {

            with(toolbar) {
                setNavigationOnClickListener {
                    doBack()
                }
                // Every menu item leads to the edit screen; returning true marks the click as
                // handled.
                setOnMenuItemClickListener {
                    val directions = CertificationCardFragmentDirections.actionCertificationCardFragmentToCertificationEdit(mViewModel.currentUserId(),mViewModel.currentCertificationId())
                    requireActivity().navigate(directions)
                    true
                }
            }

            front.setOnClickListener {
                // Index 0 opens the viewer on the front image.
                ShowPhotoDialog(0,mViewModel.getMediaPaths(),mViewModel.s3Helper).show(childFragmentManager)
            }

            back.setOnClickListener {
                // Back image sits at index 1 only when both sides were uploaded
                val type = if(mViewModel.getMediaPaths().size != 2) 0 else 1
                ShowPhotoDialog(type,mViewModel.getMediaPaths(),mViewModel.s3Helper).show(childFragmentManager)
            }

            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so no stale binding is written to.
            mViewModel._certificationRelation.observe(viewLifecycleOwner, Observer {


                mViewModel.initCertificationDetail(it.data)
                // data is force-unwrapped, so an emission with null data throws here.
                with(it.data!!.certification){
                    val name = this.certificationName
                    val textColor = this.certificationColor
                    val orgName = this.organizationName
                    // Inserting an alpha byte turns "#1A2B3C" into "#531A2B3C", about 33% opacity
                    // (0x53 = 83 of 255). A colour that already has eight hex digits would become
                    // ten, and parseColor would throw.
                    val orgColor = this.organizationColor.replace("#","#53")
                    // Same pattern with alpha 0xE9 (233 of 255), about 91% opacity.
                    val bColor = this.backgroundColor.replace("#","#E9")

                    val certificationDetail = it.data!!.certificationDetail
                    // An empty path means that side was not uploaded, so the inactive icon is
                    // shown.
                    val ic_front = if(certificationDetail.frontPath.isEmpty()) R.drawable.ic_identity_inactive  else R.drawable.ic_identity
                    val ic_back = if(certificationDetail.backPath.isEmpty()) R.drawable.ic_identityback_inactive  else R.drawable.ic_identityback


                    with(binding.card) {
                        certificationTV.text = name
                        certificationTV.setTextColor(Color.parseColor(textColor))

                        orgTV.text = orgName
                        orgTV.setTextColor(Color.parseColor(orgColor))
                        bgV.setBackgroundColor(Color.parseColor(bColor))

                        identityIV.setImageResource(ic_front)
                        identityBackIV.setImageResource(ic_back)

                    }
                }
            })
        }

        return binding.root
    }



    private fun showError(error: String) {
        // The message is shown with white text on a long snackbar anchored to the binding root.
        Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).setMessageTextColor(Color.WHITE).show()
    }
}
