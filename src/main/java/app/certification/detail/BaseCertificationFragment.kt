/*
 * Base class for the certification detail fragment that sets up dependency injection. On attach,
 * it builds a context wrapper tied to the fragment's component, then injects once through that
 * component. The same wrapper is handed out by getContext and used by the layout inflater. The
 * component manager is created lazily and only once.
 */
package app.certification.detail

import android.content.ContextWrapper
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationdetail.CertificationDetailFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class BaseCertificationFragment : AtmosFragment(), GeneratedComponentManager<Any> {
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var contextWrapper: ContextWrapper? = null
    /**
     * The wrapper is built on the first call only, and later calls keep that first wrapper.
     */
    private fun initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),this)
            // getContext reads this flag to decide whether to keep returning the wrapper after
            // detach.
            hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private var hasContextWrapper: Boolean = false
    protected open fun inject() {
        // Both onAttach overloads can run for one attach, and this flag keeps injection to one
        // pass.
        if (!injected) {
            injected = true
            // Both casts assume the subclass is CertificationDetailFragment and its component is
            // CertificationDetailComponent, and any other subclass fails here.
            val component = (generatedComponent() as CertificationDetailComponent)
            component.injectFragment(this as CertificationDetailFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The wrapper stays bound to the first activity, so reattaching to a different activity
        // fails this check.
        check ((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        initializeComponentContext()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater with the wrapper gives inflated views the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,this))
    }
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
            DefaultViewModelFactories.getFragmentFactory(this,super.defaultViewModelProviderFactory)
    override fun getContext(): Context? {
        // After detach, super returns null, so this returns null unless the flag is set, in which
        // case the earlier wrapper is still returned.
        if ((super.getContext() == null) && !hasContextWrapper           ) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    private val componentLock: Any = Any()
    /**
     * Double-checked locking on a volatile field means concurrent first calls share one manager.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock ) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private var injected: Boolean = false
}
