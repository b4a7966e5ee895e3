/*
 * onCreateView supplies the layout, and onViewCreated does all the wiring through findViewById.
 * The view model is created lazily through the injected factory, so it exists only once something
 * first touches mViewModel after injection. Both observers use the view's lifecycle: they are
 * removed when the view is destroyed and attached again when it is recreated. The view model and
 * its values outlive the view.
 */
package com.renlavik.android.logbook.ui.main.setting

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.util.hideKeyboard
import com.renlavik.android.logbook.util.livedata.Status
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import xlet.android.librares.kotlin.utils.snackbar.setMessageTextColor

/**
 * The settings page that changes the password: the three fields go to ChangePasswordViewModel,
 * whose check decides whether save is enabled and which hint shows; a changed password is
 * confirmed and the page closes.
 */
@FragmentScope
class ChangePasswordFragment : BaseFragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * NONE skips synchronization, since the view model is only reached from main-thread callbacks
     * here. Touching it before viewModelFactory is injected throws, because the lateinit is still
     * unset.
     */
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[ChangePasswordViewModel::class.java]
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_change_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        val hint = view.findViewById<TextView>(R.id.tv_password_hint)
        toolbar.setNavigationOnClickListener { doBack() }
        // The save action lives in this menu; the dataCheckStatus observer below enables or
        // disables its action_save item.
        toolbar.inflateMenu(R.menu.general_save)
        toolbar.setOnMenuItemClickListener {
            // The keyboard is hidden before saving, and returning true marks the click as handled.
            hideKeyboard(view)
            mViewModel.save()
            true
        }
        // Each edit is pushed at once; a null Editable becomes a null value in the view model.
        view.findViewById<EditText>(R.id.tv_old_password).doAfterTextChanged { mViewModel.oldPassword.value = it?.toString() }
        view.findViewById<EditText>(R.id.tv_new_password).doAfterTextChanged { mViewModel.newPassword.value = it?.toString() }
        view.findViewById<EditText>(R.id.tv_new_password_again).doAfterTextChanged { mViewModel.newAgainPassword.value = it?.toString() }

        // Every status other than DATA_VALID disables save, and the safe call skips a menu without
        // action_save.
        mViewModel.dataCheckStatus.observe(viewLifecycleOwner, Observer { status ->
            toolbar.menu.findItem(R.id.action_save)?.isEnabled = status == ChangePasswordViewModel.DATA_VALID
            // Only the two statuses named below show a hint; any other status clears it.
            hint.text = when (status) {
                ChangePasswordViewModel.NEW_PSWD_NOT_EQUAL -> getString(R.string.msg_common_password_not_equal)
                ChangePasswordViewModel.NEW_PSWD_RULE_NOT_FIT -> getString(R.string.msg_common_password_format_invalid)
                else -> ""
            }
        })
        mViewModel.apiStatus.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // The message is shown before doBack and is anchored to this fragment's view.
                    Snackbar.make(view, R.string.msg_password_change_success, Snackbar.LENGTH_LONG)
                        .setMessageTextColor(Color.WHITE).show()
                    doBack()
                }
                // Shows the exception's toString text; any other status does nothing here.
                Status.ERROR -> Snackbar.make(view, it.exception.toString(), Snackbar.LENGTH_LONG)
                    .setMessageTextColor(Color.WHITE).show()
                else -> Unit
            }
        })
    }
}
