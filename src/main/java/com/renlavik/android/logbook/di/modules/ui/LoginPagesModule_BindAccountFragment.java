/*
 * Lets dagger-android inject AccountFragment by binding its subcomponent factory into a map keyed
 * by fragment class; each injection looks the factory up, builds a new fragment-scoped
 * subcomponent and injects the fragment through it.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.login.signUp.AccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Binds pages for login module. */
@Module(subcomponents = LoginPagesModule_BindAccountFragment.AccountFragmentSubcomponent.class)
public abstract class LoginPagesModule_BindAccountFragment {

  private LoginPagesModule_BindAccountFragment() {}

  /**
   * The key must name the exact runtime class being injected, since the dispatcher looks entries
   * up by the instance's getClass().
   */
  @Binds
  @IntoMap
  @ClassKey(AccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountFragment> {}
  }
}
