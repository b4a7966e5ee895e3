package app.activityedit

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.p0_2

import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.activities.activityedit.ActivityEditFragment

import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.android.internal.managers.f_2

import kotlin.jvm.internal.i_2

/**
 * Hilt base of [ActivityEditFragment]: wraps the fragment context and injects the fragment
 * once when it is attached.
 */
abstract class HiltFragmentBase : AtmosFragment(), ih.b_2 {
    var contextWrapper: ViewComponentManager.FragmentContextWrapper? = null
    var contextChecked: Boolean = false

    /**
     * A second attach is accepted only with the same activity the existing wrapper holds.
     */
    final override fun J(activity: Activity) {
        N = true
        i_2.e(
                contextWrapper == null ||
                        f_2.b(contextWrapper) === activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.",
        )
        ensureContextWrapper()
        // The injected flag keeps injection to one run even when both J and K are called.
        if (!injected) {
            injected = true
            (e() as ActivityEditCallback)
                    .onActivityEdit(this as ActivityEditFragment)
        }
    }

    final override fun K(context: Context) {
        super.K(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            (e() as ActivityEditCallback)
                    .onActivityEdit(this as ActivityEditFragment)
        }
    }

    final override fun R(savedInstanceState: Bundle?): LayoutInflater {
        val cloned = super.R(savedInstanceState)
        // The cloned inflater uses the wrapper, so inflated views resolve the fragment's
        // component.
        return cloned.cloneInContext(ViewComponentManager.FragmentContextWrapper(cloned, this))
    }

    final override fun i(): p0_2.b_2 =
            fh.a_2.b(this, super.i())

    /**
     * Double-checked locking on the volatile field ensures only one f_2 is created across threads.
     */
    final override fun e(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return componentManager!!.e()
    }

    final override fun t(): Context? {
        // Returns null only while the base context is absent and contextChecked is false.
        if (super.t() == null && !contextChecked) return null
        ensureContextWrapper()
        return contextWrapper
    }

    fun ensureContextWrapper() {
        // Created once; later calls keep the first wrapper and its contextChecked value.
        if (contextWrapper == null) {
            contextWrapper =
                    ViewComponentManager.FragmentContextWrapper(super.t(), this)
            contextChecked = dh.a_2.a(super.t())
        }
    }

    @Volatile
    var componentManager: f_2? = null
    val componentLock = Any()
    var injected: Boolean = false
}
