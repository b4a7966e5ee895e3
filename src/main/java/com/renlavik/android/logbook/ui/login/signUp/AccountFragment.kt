/*
 * Shows the account step of sign-up and passes its input up to the parent flow. It binds its own
 * AccountViewModel to the layout and shares a SignUpParentViewModel scoped to the nearest parent
 * fragment that is not a NavHost. onCreate copies the userName argument into that shared model.
 * onActivityCreated marks the Account step and mirrors the entered email, password and button
 * state into it.
 */
package com.renlavik.android.logbook.ui.login.signUp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.databinding.FragmentAccountBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.util.AutoClearedBinding
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import xlet.android.librares.kotlin.utils.navigation.getNonNavHostParentFragment

@FragmentScope
class AccountFragment : BaseFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which must come after injection fills viewModelFactory or the
     * lateinit read throws.
     */
    private val mViewModel: AccountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(AccountViewModel::class.java)
    }

    private val mParentViewModel: SignUpParentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoping to the parent fragment lets each sign-up step share one instance; the !! throws
        // if there is no such parent.
        ViewModelProvider(
            getNonNavHostParentFragment()!!,
            viewModelFactory
        ).get(SignUpParentViewModel::class.java)
    }

    private val bindingHolder = AutoClearedBinding<FragmentAccountBinding>(this)

    companion object {
        // Builds the arguments that onCreate reads back through AccountFragmentArgs.
        fun createBundle(userName: String): Bundle {
            return AccountFragmentArgs.Builder(userName).build().toBundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without arguments, such as those
        // from createBundle.
        mParentViewModel.userName.value = AccountFragmentArgs.fromBundle(requireArguments()).userName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentAccountBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        bindingHolder._value = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindingHolder._value?.let { binding ->
            binding.viewModel = mViewModel

            mParentViewModel.signUpState.value = SignUpParentViewModel.SignUpState.Account

            // Fires on each change of either field and once on subscribe with the initial false.
            // The parent's copies therefore follow the inputs, using empty text while a field is
            // still null.
            mViewModel.isSignUpButtonEnable.observe(viewLifecycleOwner) {
                mParentViewModel.email.value = mViewModel.account.value ?: ""
                mParentViewModel.password.value = mViewModel.password.value ?: ""
                mParentViewModel.isNextEnable.value = it
            }
        }
    }
}
