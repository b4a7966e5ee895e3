/*
 * Abstract view-model component type that joins Hilt's ViewModelComponent with the factories entry
 * point.
 */
package app.ui.listeners;

public abstract class ViewModelMapBase implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
