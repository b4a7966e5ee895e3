/*
 * Login screen built with data binding. onCreateView inflates FragmentLoginBinding and stores it
 * in bindingHolder, and onActivityCreated, which runs afterwards, attaches LoginViewModel and
 * wires the toolbar, the forgot-password link and the observers. Observers are bound to
 * viewLifecycleOwner, so they are dropped along with the view. An error shows a snackbar, and
 * success sets the isLoginSuccess flag of the activity-wide view model.
 */
package com.renlavik.android.logbook.ui.login.login

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.renlavik.android.logbook.api.ApiException
import com.renlavik.android.logbook.databinding.FragmentLoginBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.login.LoginParentViewModel
import com.renlavik.android.logbook.util.AutoClearedBinding
import com.renlavik.android.logbook.util.hideKeyboard
import com.renlavik.android.logbook.util.livedata.Status
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import xlet.android.librares.kotlin.utils.snackbar.setMessageTextColor

/**
 * The e-mail login page of the login graph: the binding feeds the typed account and password into
 * LoginViewModel and sends its Next clicks there; a successful login is reported to the
 * activity-scoped LoginParentViewModel, which opens the main screen.
 */
@FragmentScope
class LoginFragment : BaseFragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
    }
    /**
     * Scoped to the activity, so every page of the login graph shares this instance and its
     * success flag.
     */
    private val mActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), viewModelFactory)[LoginParentViewModel::class.java]
    }

    /**
     * _value is nullable, so every use below checks it before touching the views.
     */
    private val bindingHolder = AutoClearedBinding<FragmentLoginBinding>(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentLoginBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout update for as long as the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        bindingHolder._value = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Nothing is wired if the binding is null; it is set in onCreateView, which runs before
        // this.
        bindingHolder._value?.let { binding ->
            binding.viewModel = mViewModel
            binding.toolbar.setNavigationOnClickListener { doBack() }
            binding.btnForgetPswd.setOnClickListener {
                findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToForgotPasswordFragment())
            }

            // The button follows the view model's enable state; before the first value it keeps
            // its layout state.
            mViewModel.isLoginButtonEnable.observe(viewLifecycleOwner, Observer { binding.btnNext.isEnabled = it })
            mViewModel.loginStatus.observe(viewLifecycleOwner, Observer {
                // The keyboard is hidden on every status update, before the status is looked at.
                hideKeyboard(binding.root)
                when (it.status) {
                    Status.ERROR -> {
                        val exception = it.exception
                        // An ApiException carries the server's message; any other exception is
                        // shown by its toString text.
                        val message = if (exception is ApiException) exception._message else exception.toString()
                        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                            .setMessageTextColor(Color.WHITE).show()
                    }
                    // Setting value needs the main thread, which is where this observer runs; the
                    // page does not navigate itself.
                    Status.SUCCESS -> mActivityViewModel.isLoginSuccess().value = true
                    else -> Unit
                }
            })
        }
    }

    override fun doBack() {
        // The keyboard is hidden before leaving, so it does not stay open on the previous page.
        bindingHolder._value?.let {
            hideKeyboard(it.root)
        }
        super.doBack()
    }
}
