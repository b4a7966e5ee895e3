/*
 * Keeps the app component given at construction and hands it to every ServiceInjectorImpl it
 * builds. service(...) records the Service and returns the same builder, so it can be chained
 * before build().
 */
package app.ui.listeners;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the service component (ServiceInjectorImpl) over the app component.
 */
public final class SearchComponentBuilder implements ServiceComponentBuilder {

    public final AppComponent singletonComponent;

    public Service service;

    public SearchComponentBuilder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public SearchComponentBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public ServiceInjectorImpl build() {
        return new ServiceInjectorImpl(singletonComponent);
    }
}
