/*
 * Builds the forgot-password screen from its layout and connects its views to
 * ForgotPasswordViewModel. Views are looked up in onViewCreated; each text change sends the
 * trimmed address to updateAccount, and a tap on Next calls doClickNext. Two observers turn the
 * view model's LiveData into UI: isAccountValid sets the button's enabled state and
 * forgotPasswordApiStatus shows the result. Both observers are bound to viewLifecycleOwner, so
 * they stop when the view is destroyed even if the fragment lives on.
 */
package com.renlavik.android.logbook.ui.login.forgotPassword

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.api.ApiException
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.util.hideKeyboard
import com.renlavik.android.logbook.util.livedata.Status
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import xlet.android.librares.kotlin.utils.snackbar.setMessageTextColor

/**
 * The reset-password page of the login graph: the typed address goes to ForgotPasswordViewModel,
 * Next (enabled for a valid address) asks the server to mail the reset link, and the outcome is
 * shown as a snackbar.
 */
@FragmentScope
class ForgotPasswordFragment : BaseFragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first use, after injection has set viewModelFactory; NONE skips locking, which
     * holds as long as it is only read from the main thread, as here.
     */
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[ForgotPasswordViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_forgot_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnNext = view.findViewById<ImageButton>(R.id.btn_next)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { doBack() }
        view.findViewById<EditText>(R.id.tv_email).doAfterTextChanged {
            mViewModel.updateAccount(it?.toString()?.trim() ?: "")
        }
        btnNext.setOnClickListener { mViewModel.doClickNext() }

        // Next follows the view model's verdict; until the first value arrives, the button keeps
        // the state from its layout.
        mViewModel.isAccountValid.observe(viewLifecycleOwner, Observer { btnNext.isEnabled = it })
        mViewModel.forgotPasswordApiStatus.observe(viewLifecycleOwner, Observer {
            // Only ERROR and SUCCESS show anything; any other status is ignored.
            when (it.status) {
                Status.ERROR -> {
                    // The keyboard is hidden before the snackbar appears, on error as on success.
                    hideKeyboard(view)
                    val exception = it.exception
                    // An ApiException carries the server's message; any other exception is shown
                    // by its toString text.
                    val message = if (exception is ApiException) exception._message else exception.toString()
                    Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                        .setMessageTextColor(Color.WHITE).show()
                }
                Status.SUCCESS -> {
                    hideKeyboard(view)
                    Snackbar.make(view, R.string.msg_forget_password_check_email_reminder, Snackbar.LENGTH_LONG)
                        .setMessageTextColor(Color.WHITE).show()
                }
                else -> Unit
            }
        })
    }
}
