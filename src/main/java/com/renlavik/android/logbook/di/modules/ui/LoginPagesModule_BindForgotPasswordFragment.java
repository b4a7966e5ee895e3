/*
 * Puts the subcomponent factory for ForgotPasswordFragment into the parent graph's class-keyed
 * injector map, so injecting that fragment goes through its own subcomponent.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.login.forgotPassword.ForgotPasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginPagesModule_BindForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class)
public abstract class LoginPagesModule_BindForgotPasswordFragment {

  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private LoginPagesModule_BindForgotPasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ForgotPasswordFragmentSubcomponent
      extends AndroidInjector<ForgotPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordFragment> {}
  }
}
