/*
 * Fluent builder for view-model components. savedStateHandle and viewModelLifecycle store their
 * argument and return this for chaining, while build passes on only the app and retained
 * components. The stored values therefore do not affect the built module, and build works in any
 * call order.
 */
package app.ui.listeners;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the ViewModelMapModule that creates each view model from the app component.
 */
public final class ViewModelFactoryImpl implements ViewModelComponentBuilder {

    public final AppComponent singletonComponent;

    public final ComponentBuilder activityBuilder;

    public ViewModelFactoryImpl(final AppComponent appComponent, final ComponentBuilder componentBuilder) {
        this.singletonComponent = appComponent;
        this.activityBuilder = componentBuilder;
    }

    /**
     * Kept on this builder only; nothing here reads it back.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public ViewModelFactoryImpl savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelFactoryImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public ViewModelMapModule build() {
        return new ViewModelMapModule(singletonComponent, activityBuilder);
    }
}
