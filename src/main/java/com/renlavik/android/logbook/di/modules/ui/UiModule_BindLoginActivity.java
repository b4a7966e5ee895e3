/*
 * Registers LoginActivity with dagger.android and defines its activity-level subcomponent. That
 * subcomponent pulls in the login view-model and page modules plus the shared view-model factory
 * module.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.ActivityScope;
import com.renlavik.android.logbook.di.modules.ViewModelFactoryModule;
import com.renlavik.android.logbook.ui.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class UiModule_BindLoginActivity {
    private UiModule_BindLoginActivity() {}

    /**
     * Keyed by LoginActivity.class, so the dispatching injector picks this factory when that
     * activity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

    /**
     * ActivityScope bindings are cached for the lifetime of one subcomponent, which is one
     * LoginActivity injection. Subcomponents declared by the listed modules become children of
     * this one.
     */
    @ActivityScope
    @Subcomponent(
            modules =  {
                    LoginViewModelsModule.class,
                    LoginPagesModule.class,
                    ViewModelFactoryModule.class
            }
    )
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {}
    }
}
