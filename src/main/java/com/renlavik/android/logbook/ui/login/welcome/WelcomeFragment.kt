/*
 * Start screen of the login graph, built with data binding. onCreateView inflates
 * FragmentWelcomeBinding into bindingHolder, and onActivityCreated then attaches WelcomeViewModel,
 * fills the pager and its indicator from welcomeData and wires the three buttons. The e-mail and
 * sign-up buttons only navigate, while the Facebook button starts the SDK's login. Its result
 * returns through onActivityResult to the view model's callback manager, and the view model's
 * loginStatus then drives the snackbar or the success flag. Observers are bound to
 * viewLifecycleOwner.
 */
package com.renlavik.android.logbook.ui.login.welcome

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.renlavik.android.logbook.api.ApiException
import com.renlavik.android.logbook.databinding.FragmentWelcomeBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.login.LoginParentViewModel
import com.renlavik.android.logbook.util.AutoClearedBinding
import com.renlavik.android.logbook.util.livedata.Status
import com.facebook.login.LoginManager
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import xlet.android.librares.kotlin.utils.snackbar.setMessageTextColor

/**
 * The start page of the login graph: the tagline slides, and the ways in (e-mail login, sign up,
 * Facebook). A successful Facebook login is reported to the activity-scoped LoginParentViewModel,
 * which opens the main screen.
 */
@FragmentScope
class WelcomeFragment : BaseFragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[WelcomeViewModel::class.java]
    }
    private val mActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), viewModelFactory)[LoginParentViewModel::class.java]
    }

    /**
     * _value is nullable, so the setup below runs only while a binding is held.
     */
    private val bindingHolder = AutoClearedBinding<FragmentWelcomeBinding>(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentWelcomeBinding.inflate(inflater, container, false)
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
            binding.viewpager.adapter = WelcomePagerAdapter(requireContext(), mViewModel.welcomeData, true)
            // The indicator takes the same list size as the pager adapter, so there is one dot for
            // each page.
            binding.indicator.setCount(mViewModel.welcomeData.size)

            binding.btnLogin.setOnClickListener {
                findNavController().navigate(WelcomeFragmentDirections.actionWelcomeFragmentToLoginFragment())
            }
            binding.btnCreateAccount.setOnClickListener {
                findNavController().navigate(WelcomeFragmentDirections.actionWelcomeFragmentToSignUpParentFragment())
            }
            binding.btnFacebook.setOnClickListener {
                // The callback is registered on each tap, before the login starts, so
                // fbLoginCallback is registered before any result arrives.
                LoginManager.getInstance().registerCallback(mViewModel.fbCallbackManager, mViewModel.fbLoginCallback)
                // Passing the fragment sends the Facebook login screen's result back to this
                // fragment's onActivityResult.
                LoginManager.getInstance().logInWithReadPermissions(this, mViewModel.readPermission)
            }

            mViewModel.loginStatus.observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    // Unlike the e-mail login page, the keyboard is not hidden here.
                    Status.ERROR -> {
                        val exception = it.exception
                        // An ApiException carries the server's message; any other exception is
                        // shown by its toString text.
                        val message = if (exception is ApiException) exception._message else exception.toString()
                        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                            .setMessageTextColor(Color.WHITE).show()
                    }
                    // Only the activity-wide flag is set; this page does not navigate on success.
                    Status.SUCCESS -> mActivityViewModel.isLoginSuccess().value = true
                    else -> Unit
                }
            })
        }
    }

    @Deprecated("Facebook's login screen answers through the activity result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the callback manager, which passes Facebook's login result
        // to the callback registered on the Facebook button.
        mViewModel.fbCallbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
