/*
 * Makes CertificationCardFragment injectable via dagger-android by binding its subcomponent
 * factory into the injector map under the fragment's class.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.certification.fragment.CertificationCardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Without this entry the Factory below has no binding and the graph fails to build.
 */
@Module(subcomponents = MainPagesModule_BindCertificationCardFragment.CertificationCardFragmentSubcomponent.class)
public abstract class MainPagesModule_BindCertificationCardFragment {

  private MainPagesModule_BindCertificationCardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CertificationCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CertificationCardFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CertificationCardFragmentSubcomponent
      extends AndroidInjector<CertificationCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CertificationCardFragment> {}
  }
}
