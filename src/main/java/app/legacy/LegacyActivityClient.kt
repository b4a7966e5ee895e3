package app.legacy

import android.app.Activity
import apiclient.ApiClient
import apiclient.ApiSpec
import apiregistry.ApiRegistry
import kotlin.jvm.internal.a0_2

/**
 * Client bound to an [Activity], created with the default settings.
 */
@Deprecated(message = "Deprecated client")
class LegacyActivityClient(context: Activity, options: ClientOptions) :
    ApiClient<ApiSpec.Options.Supplied>(context, ApiRegistry.ACTIVITY_CLIENT_API, options, ApiClient.Settings.DEFAULT) {

    /**
     * This initializer runs once, when the class is first loaded, before any instance is built.
     */
    companion object {
        init {
            a0_2(0)
        }
    }
}
