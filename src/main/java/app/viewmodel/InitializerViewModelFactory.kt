package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory that runs the registered initializers for view-models and returns the VM built by the
 * last initializer registered for the requested class.
 */
class InitializerViewModelFactory(
  vararg initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
  val initializers = initializers

  /**
   * Creation without extras always throws; only the overload taking MutableCreationExtras can
   * build a view model.
   */
  override fun <T : ViewModel?> create(modelClass: Class<T>): T {
    throw UnsupportedOperationException(
      "Factory.create(String) is unsupported.  This Factory requires " +
          "`CreationExtras` to be passed into `create` method."
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel?> create(modelClass: Class<T>, extras: MutableCreationExtras): T {
    var initializer: ViewModel? = null
    // Every matching initializer runs, and each match overwrites the earlier result, so the last
    // one registered for the class wins.
    initializers.forEach {
      if (it.clazz == modelClass) {
        // A result that is not a ViewModel becomes null here and ends in the exception below.
        initializer = it.initializer(extras) as? ViewModel
      }
    }
    if (initializer == null) {
      return throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    } else {
      return initializer as T
    }
  }
}
