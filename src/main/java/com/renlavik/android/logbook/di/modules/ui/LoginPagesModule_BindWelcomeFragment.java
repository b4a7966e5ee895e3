/*
 * Binds WelcomeFragment's subcomponent factory into the injector map, so dagger-android can find
 * it by the fragment's class and inject the fragment through a fresh subcomponent.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.login.welcome.WelcomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Binds pages for login module. */
@Module(subcomponents = LoginPagesModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.class)
public abstract class LoginPagesModule_BindWelcomeFragment {

  private LoginPagesModule_BindWelcomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    /**
     * The instance passed to create is bound in the subcomponent, so other bindings there may
     * depend on WelcomeFragment itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeFragment> {}
  }
}
