/*
 * Binds CertificationFragment's subcomponent factory into dagger-android's class-keyed injector
 * map so the fragment can be member-injected.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.certification.fragment.CertificationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindCertificationFragment.CertificationFragmentSubcomponent.class)
public abstract class MainPagesModule_BindCertificationFragment {

  private MainPagesModule_BindCertificationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CertificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CertificationFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CertificationFragmentSubcomponent
      extends AndroidInjector<CertificationFragment> {
    /**
     * The fragment passed to create is also bound inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CertificationFragment> {}
  }
}
