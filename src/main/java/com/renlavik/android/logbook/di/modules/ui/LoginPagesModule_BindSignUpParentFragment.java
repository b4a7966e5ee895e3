/*
 * Registers the injector factory for SignUpParentFragment under its class key; dagger-android
 * later uses that entry to build a subcomponent and inject the fragment's members.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.login.signUp.SignUpParentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginPagesModule_BindSignUpParentFragment.SignUpParentFragmentSubcomponent.class)
public abstract class LoginPagesModule_BindSignUpParentFragment {

  private LoginPagesModule_BindSignUpParentFragment() {}

  /**
   * Map keys must be unique, so Dagger rejects the graph if another module also binds a factory
   * under the SignUpParentFragment key.
   */
  @Binds
  @IntoMap
  @ClassKey(SignUpParentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpParentFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SignUpParentFragmentSubcomponent extends AndroidInjector<SignUpParentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpParentFragment> {}
  }
}
