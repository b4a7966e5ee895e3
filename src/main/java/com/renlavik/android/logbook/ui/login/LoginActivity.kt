/*
 * Hosts the login screens and watches the shared view model for a login-success flag, which opens
 * the main screen and closes this activity. The view model is built lazily by the injected
 * factory, so injection must be done before it is first read. Fragments hosted here get their
 * dependencies through the dispatching injector this activity exposes.
 */
package com.renlavik.android.logbook.ui.login

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.di.annotations.ActivityScope
import com.renlavik.android.logbook.ui.BaseActivity
import com.renlavik.android.logbook.ui.main.MainActivity

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

@ActivityScope
class LoginActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * NONE skips locking because the view model is read only from onCreate and observer callbacks
     * on the main thread.
     */
    private val viewModel: LoginParentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(LoginParentViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login)

        // An anonymous object, not a lambda, is used so the observer can refer to itself as this
        // and unregister.
        viewModel.isLoginSuccess().observe(this, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                // Null and false are ignored; only true leads to navigation.
                if (value == true) {
                    val intent = Intent(applicationContext, MainActivity::class.java)
                    startActivity(intent)
                    // Removing the observer before finishing stops a later true value from
                    // starting the main screen a second time.
                    viewModel.isLoginSuccess().removeObserver(this)
                    finish()
                }
            }
        })
    }

    /**
     * Up navigation is handled by the controller found under nav_login_graph.
     */
    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.nav_login_graph).navigateUp()
    }

    /**
     * Fragments hosted here are injected through this dispatching injector.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
}
