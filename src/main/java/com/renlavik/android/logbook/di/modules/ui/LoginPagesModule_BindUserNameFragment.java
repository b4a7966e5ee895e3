/*
 * Makes UserNameFragment injectable through dagger-android: its subcomponent factory is bound into
 * the class-keyed injector map of the parent graph.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.login.signUp.UserNameFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginPagesModule_BindUserNameFragment.UserNameFragmentSubcomponent.class)
public abstract class LoginPagesModule_BindUserNameFragment {

  private LoginPagesModule_BindUserNameFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UserNameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserNameFragmentSubcomponent.Factory builder);

  /**
   * As a subcomponent it can use every binding of its parent.
   */
  @FragmentScope
  @Subcomponent
  public interface UserNameFragmentSubcomponent extends AndroidInjector<UserNameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserNameFragment> {}
  }
}
