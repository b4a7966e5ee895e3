/*
 * Provides a Hilt-style base fragment that routes context, layout inflation and view model
 * creation through a lazily built FragmentComponentManager. Either onAttach overload builds the
 * ContextWrapper once and then requests the generated component, which double-checked locking
 * creates on first use. The injected flag is set before injection, so a later attach does not
 * inject again.
 */
package app.notificationsetting.ui

import android.content.ContextWrapper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider

import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.profile.settings.notificationsetting.NotificationSettingFragment

import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.Preconditions




/**
 * Hilt base for [NotificationSettingFragment]: wraps the fragment context and injects the fragment once on attach.
 */
abstract class HiltInjectedFragment : AtmosFragment(), GeneratedComponentManager<Any> {
    /**
     * Set from FragmentGetContextFix when the wrapper is first built; while true, getContext keeps
     * returning the wrapper after super's context becomes null.
     */
    @JvmField
    var isHiltContext: Boolean = false

    @JvmField
    var injected: Boolean = false

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    @JvmField
    var contextWrapper: ContextWrapper? = null

    @JvmField
    val lock = Any()

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            val injector = generatedComponent() as NotificationSettingInjector
            val fragment = this as NotificationSettingFragment
            injector.injectNotificationSettingFragment()
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Fails when an earlier attach built the wrapper for a different activity, because the
        // wrapper and the component stay bound to that first activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.")
        initContextWrapper()
        if (!injected) {
            injected = true
            val injector = generatedComponent() as NotificationSettingInjector
            val fragment = this as NotificationSettingFragment
            injector.injectNotificationSettingFragment()
        }
    }

    fun initContextWrapper() {
        // Only the first call builds the wrapper, and later attaches reuse it, which is why the
        // activity check compares against it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // When the fragment has no context, null is returned unless the flag allows handing out
        // the kept wrapper.
        if (super.getContext() == null && !isHiltContext) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inner = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater into a fresh wrapper so views inflated here resolve through this
        // fragment's component.
        return inner.cloneInContext(
                FragmentComponentManager.createContextWrapper(inner, this))
    }

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}
