/*
 * Works at two points in the activity's life. Before any resources load, attachBaseContext swaps
 * in a context built from the package's default preferences file, and applyOverrideConfiguration
 * writes the stored locale into any override configuration. At construction the activity also
 * registers one multiple-permission launcher, whose results go to whatever permissionCallback
 * holds when they arrive.
 */
package app.ui.listeners

import android.content.Context
import android.content.res.Configuration
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.device.LocaleContextProvider

/**
 * Base activity that applies the locale kept in the app preferences and forwards
 * multiple-permission results to [permissionCallback].
 */
open class LocaleAwareActivity : AppCompatActivity() {
    /**
     * Hilt's view-model factory reads the saved-state owner from the creation extras, which
     * androidx.activity gives from 1.5 on; the build's activity 1.2.4 (API 29 resources) gives
     * none, so the activity supplies the same extras here.
     */
    init {
        enableSavedStateHandles()
    }

    /**
     * Rebuilt on every read; DEFAULT_ARGS_KEY is set only when the intent carries extras.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().also {
            it[SAVED_STATE_REGISTRY_OWNER_KEY] = this
            it[VIEW_MODEL_STORE_OWNER_KEY] = this
            it[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] = application
            intent?.extras?.let { extras -> it[DEFAULT_ARGS_KEY] = extras }
        }

    var localeApplied = false

    /**
     * Assign before calling permissionLauncher.launch; until then, results are dropped by
     * NoOpPermissionCallback.
     */
    var permissionCallback: (Map<String, Boolean>) -> Unit = NoOpPermissionCallback

    /**
     * Registering in a property initializer happens during construction, before the activity
     * starts, as registerForActivityResult requires.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){
            permissions ->
        permissionCallback.invoke(permissions)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // A null override is passed on unchanged; otherwise its locale is replaced by the stored
        // one.
        overrideConfiguration?.setLocale(loadPreferences(this).loadLocale())
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(base: Context?) {
        // A null base skips the preferences lookup and is passed on as null.
        super.attachBaseContext(base?.let { loadPreferences(it).getContext() } ?: base)
    }

    object NoOpPermissionCallback : (Map<String, Boolean>) -> Unit {
        override fun invoke(p1: Map<String, Boolean>) {}
    }

    companion object {
        /**
         * packageName_preferences is the file that default shared preferences use, so values saved
         * there are the ones read here.
         */
        private fun loadPreferences(context: Context): LocaleContextProvider {
            val preferences = context.getSharedPreferences(
                context.packageName + "_preferences",
                Context.MODE_PRIVATE
            )
            return LocaleContextProvider(context, preferences)
        }
    }
}
