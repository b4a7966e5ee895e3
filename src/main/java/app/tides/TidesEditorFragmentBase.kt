package app.tides

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.heart.BaseFragment
import com.renlavik.android.logbook.ui.main.profile.device.tideseditor.TidesEditorFragment
import contextfix.GetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import hilt.GeneratedComponent
import kotlin.jvm.internal.i_2
import viewmodelfactory.ViewModelFactories

/**
 * Both onAttach overloads share one injected flag, so injection runs once per instance.
 */
abstract class TidesEditorFragmentBase : BaseFragment(), GeneratedComponent {
    var isContextChecked: Boolean = false
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock: Any = Object()
    var injected: Boolean = false
    var contextWrapper: FragmentContextWrapper? = null

    /**
     * Reattaching to a different activity than the wrapper's fails this check.
     */
    final override fun onAttach(activity: Activity) {
        N = true
        val contextWrapper = this.contextWrapper
        i_2.e(
            ((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) === activity)),
            "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained."
        )
        ensureContextWrapper()
        if (!injected) {
            injected = true
            val injector = generatedComponent() as TidesEditorFragmentInjector
            val fragment = this as TidesEditorFragment
            injector.inject()
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            val injector = generatedComponent() as TidesEditorFragmentInjector
            val fragment = this as TidesEditorFragment
            injector.inject()
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    /**
     * Double-checked locking on componentLock; the volatile field makes the unlocked read see a
     * complete manager.
     */
    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Built once; the first context is kept for the fragment's lifetime.
     */
    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = FragmentContextWrapper(context, this)
            isContextChecked = GetContextFix.isDisabled(super.getContext())
        }
    }

    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }

    /**
     * Without a host, null is returned unless the fix flag allows handing back the wrapper.
     */
    final override fun getContext(): Context? {
        if (super.getContext() == null && !isContextChecked) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }
}
