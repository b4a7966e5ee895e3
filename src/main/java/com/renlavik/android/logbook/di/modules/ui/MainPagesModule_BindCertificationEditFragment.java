/*
 * Contributes the injector for CertificationEditFragment: the fragment's class keys a map entry
 * holding its subcomponent factory, which dagger-android uses to inject the fragment.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.certification.fragment.CertificationEditFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindCertificationEditFragment.CertificationEditFragmentSubcomponent.class)
public abstract class MainPagesModule_BindCertificationEditFragment {

  private MainPagesModule_BindCertificationEditFragment() {}

  /**
   * If no module adds an entry for a class, dagger-android's dispatching injector throws when that
   * class is injected, so this binding must stay installed for CertificationEditFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(CertificationEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CertificationEditFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CertificationEditFragmentSubcomponent
      extends AndroidInjector<CertificationEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CertificationEditFragment> {}
  }
}
