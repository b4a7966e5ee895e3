/*
 * Runs a two-step sign-up screen whose inner steps are shown by a nested navigation host, while
 * this fragment owns the shared toolbar, Next button and progress bar. The Next button branches on
 * the view model's sign-up state: in UserName it moves to the account step with the entered user
 * name, and in Account it starts sign-up. Title, button state, progress and sign-up status come
 * from the view model's LiveData and are pushed into the binding. A successful sign-up is reported
 * through the activity-scoped login view model, so the parent login screen can react.
 */
package com.renlavik.android.logbook.ui.login.signUp

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.api.ApiException
import com.renlavik.android.logbook.databinding.FragmentSignUpParentBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.login.LoginParentViewModel
import com.renlavik.android.logbook.ui.login.signUp.SignUpParentViewModel.SignUpState.Account
import com.renlavik.android.logbook.ui.login.signUp.SignUpParentViewModel.SignUpState.UserName
import com.renlavik.android.logbook.util.AutoClearedBinding
import com.renlavik.android.logbook.util.hideKeyboard
import com.renlavik.android.logbook.util.livedata.Status
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber
import xlet.android.librares.kotlin.utils.snackbar.setMessageTextColor
import javax.inject.Inject

@FragmentScope
class SignUpParentFragment : BaseFragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built on first use without locking, so the first access must happen after injection has set
     * viewModelFactory.
     */
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[SignUpParentViewModel::class.java]
    }
    /**
     * Scoped to the activity rather than this fragment, so the same instance is shared with other
     * screens of that activity.
     */
    private val mActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), viewModelFactory)[LoginParentViewModel::class.java]
    }

    private val bindingHolder = AutoClearedBinding<FragmentSignUpParentBinding>(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentSignUpParentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Stored so onActivityCreated and doBack can reach the views; both read it with a safe
        // call.
        bindingHolder._value = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws if the child with this id is not a NavHostFragment.
        val navHost: NavHostFragment =
            childFragmentManager.findFragmentById(R.id.sign_up_nav_host_fragment) as NavHostFragment
        val navController = navHost.navController

        bindingHolder._value?.let { binding ->
            binding.viewModel = mViewModel
            binding.toolbar.setNavigationOnClickListener { doBack() }
            binding.setOnNext {
                // Any other state, including null, leaves Next with no effect.
                when (mViewModel.signUpState.value) {
                    UserName -> {
                        // The double-bang throws if userName is null when Next is pressed in this
                        // state.
                        val bundle = AccountFragment.createBundle(userName = mViewModel.userName.value!!)
                        navController.navigate(R.id.action_userNameFragment_to_accountFragment, bundle)
                    }
                    Account -> mViewModel.doSignUp()
                    else -> Unit
                }
            }

            mViewModel.title.observe(viewLifecycleOwner, Observer { binding.collapsingToolbar.title = it })
            mViewModel.isNextEnable.observe(viewLifecycleOwner, Observer { binding.btnNext.isEnabled = it })
            mViewModel.signUpProgress.observe(viewLifecycleOwner, Observer { binding.progressSignUp.progress = it })
            mViewModel.signUpStatus.observe(viewLifecycleOwner, Observer {
                Timber.d("signUp status: %s", it)
                // Runs on every status update, not only on error or success.
                hideKeyboard(binding.root)
                when (it.status) {
                    Status.ERROR -> {
                        val exception = it.exception
                        // An ApiException shows its own _message; any other exception falls back
                        // to toString().
                        val message = if (exception is ApiException) exception._message else exception.toString()
                        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                            .setMessageTextColor(Color.WHITE).show()
                    }
                    Status.SUCCESS -> mActivityViewModel.isLoginSuccess().value = true
                    else -> Unit
                }
            })
        }
    }

    /**
     * Hides the keyboard before the base class handles the back navigation.
     */
    override fun doBack() {
        bindingHolder._value?.let {
            hideKeyboard(it.root)
        }
        super.doBack()
    }

}
