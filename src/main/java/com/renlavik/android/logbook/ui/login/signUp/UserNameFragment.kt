/*
 * This is the first sign-up step: it checks a user name with UserNameViewModel and passes the name
 * and its validity to the shared SignUpParentViewModel. Once the activity exists, it marks the
 * parent as being on the UserName step. It then copies each validity change into the parent's
 * userName and isNextEnable.
 */
package com.renlavik.android.logbook.ui.login.signUp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.databinding.FragmentUserNameBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.util.AutoClearedBinding
import com.renlavik.android.logbook.util.showKeyboard
import javax.inject.Inject
import xlet.android.librares.kotlin.utils.navigation.nonNavHostParentFragment

@FragmentScope
class UserNameFragment : BaseFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first use without locking, so viewModelFactory must already be injected by then.
     */
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)
                .get(UserNameViewModel::class.java)
    }

    private val mParentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to the parent fragment, so every fragment asking that parent gets this same
        // instance, and it throws if there is no such parent.
        ViewModelProvider(nonNavHostParentFragment!!, viewModelFactory)
                .get(SignUpParentViewModel::class.java)
    }

    private val bindingHolder = AutoClearedBinding<FragmentUserNameBinding>(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentUserNameBinding.inflate(inflater, container, false)
        // This ties LiveData in the layout to the view's lifetime rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        bindingHolder._value = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        bindingHolder._value?.run {

            viewModel = mViewModel

            // Setting this step recomputes the parent's title and sets its progress to 1.
            mParentViewModel.signUpState.value = SignUpParentViewModel.SignUpState.UserName

            // Fires on each user name change, and the name is copied along with the flag so the
            // parent holds the text that was just checked, with null turned into an empty string.
            mViewModel.isUserNameValid.observe(viewLifecycleOwner, Observer { valid: Boolean? ->
                mParentViewModel.userName.value = mViewModel.userName.value ?: ""
                mParentViewModel.isNextEnable.value = valid
            })

            showKeyboard(tvUsername)
        }
    }
}
