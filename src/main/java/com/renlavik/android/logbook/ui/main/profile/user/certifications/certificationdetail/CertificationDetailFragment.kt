/*
 * Shows one certification: onCreateView gets the CertificationDetailViewModel, subscribes the
 * navigation, sign-in and error handlers to its events, binds the layout, passes in the
 * certification id from the arguments and then starts a refresh of the certification list.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.certification.detail.BaseCertificationFragment
import android.content.ContextWrapper
import app.certification.detail.CertificationDetailFragmentArgs
import app.certification.detail.ActionCertificationDetailFragmentToCertificationEditFragment
import app.dialog.ErrorDialog
import app.databinding.CertificationDetailBinding
import app.ble.EventObserver
import kotlinx.coroutines.launch

class CertificationDetailFragment : BaseCertificationFragment() {

    private var viewModel: CertificationDetailViewModel? = null
    private var binding: CertificationDetailBinding? = null

    private val navigateUpEvent = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    /**
     * The event carries a certification id, which becomes the argument of the action to the edit
     * screen.
     */
    private val navigateToCertificationEvent = EventObserver<String> { certId ->
        findNavController().navigate(
            ActionCertificationDetailFragmentToCertificationEditFragment(certId)
        )
    }

    /** The session is no longer valid: back to the sign-in screens. */
    private val unauthorizedObserver = openAuthAction

    /** A failed load: the generic error dialog (the event carries no exception). */
    private val errorObserver = EventObserver<Unit> {
        // No dialog is shown when the fragment has no context.
        context?.let { ErrorDialog(it as ContextWrapper, Exception()).show() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel =
            ViewModelProvider(this).get(CertificationDetailViewModel::class.java).apply {
                // These observers are tied to the view's lifecycle, so they stop when the view is
                // destroyed and are added again by the next onCreateView.
                navigateUpEvent.observe(viewLifecycleOwner, this@CertificationDetailFragment.navigateUpEvent)
                certificationSelectedEvent.observe(viewLifecycleOwner, this@CertificationDetailFragment.navigateToCertificationEvent)
                unauthorizedEvent.observe(viewLifecycleOwner, this@CertificationDetailFragment.unauthorizedObserver)
                errorEvent.observe(viewLifecycleOwner, this@CertificationDetailFragment.errorObserver)
            }
        binding = CertificationDetailBinding.inflate(inflater, container, false).apply {
            setViewModel(this@CertificationDetailFragment.viewModel)
            // Lets the layout's LiveData expressions update with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        // Setting the id feeds the view model's switchMap chains, so the bound fields follow this
        // certification.
        arguments?.let { args ->
            viewModel?.certificationId?.value = CertificationDetailFragmentArgs.fromBundle(args).certificationId
        }
        viewModel?.let { model ->
            model.viewModelScope.launch {
                // This runs in the view model's scope, so the load is not cancelled with the view;
                // each new view starts another load.
                model.getCertifications()
            }
        }
        return binding?.root
    }
}
