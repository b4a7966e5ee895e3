/*
 * Dagger calls injectMembers, which takes one DispatcherProvider from the stored Provider and
 * passes it to the static helper that writes the dialog's dispatcherProvider field.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment;

import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the coroutine DispatcherProvider into PelsaLinDialog. It does not inject a view model
 * factory.
 */
public final class NewFenveTixDetailFragment_PelsaLinDialog_MembersInjector implements MembersInjector<NewFenveTixDetailFragment.PelsaLinDialog> {
    /**
     * Holds the injected Provider, not a DispatcherProvider itself; its get() runs once per
     * injectMembers call.
     */
    private final Provider<DispatcherProvider> dispatcherProvider;

    public NewFenveTixDetailFragment_PelsaLinDialog_MembersInjector(Provider<DispatcherProvider> provider) {
        this.dispatcherProvider = provider;
    }

    public static MembersInjector<NewFenveTixDetailFragment.PelsaLinDialog> create(Provider<DispatcherProvider> provider) {
        return new NewFenveTixDetailFragment_PelsaLinDialog_MembersInjector(provider);
    }

    public void injectMembers(NewFenveTixDetailFragment.PelsaLinDialog pelsaLinDialog) {
        injectDispatcherProvider(pelsaLinDialog, this.dispatcherProvider.get());
    }

    /**
     * Public and static so the field can be set directly; this assignment compiles only if the
     * field isn't private.
     */
    public static void injectDispatcherProvider(NewFenveTixDetailFragment.PelsaLinDialog pelsaLinDialog, DispatcherProvider dispatcherProvider) {
        pelsaLinDialog.dispatcherProvider = dispatcherProvider;
    }
}
