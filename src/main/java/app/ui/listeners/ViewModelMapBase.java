package app.ui.listeners;

/**
 * Declares no members and only ties the view model factories entry to ComponentMarker.
 */
public abstract class ViewModelMapBase implements factories.ViewModelFactories.FactoriesEntry, generated.ComponentMarker {
}
