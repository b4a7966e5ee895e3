/*
 * Makes MeasurementUnitFragment injectable. A FragmentScope subcomponent performs the injection,
 * and the factory for that subcomponent is stored under the fragment's class key in the shared map
 * of injector factories.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.setting.MeasurementUnitFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindMeasurementUnitFragment.MeasurementUnitFragmentSubcomponent.class)
public abstract class MainPagesModule_BindMeasurementUnitFragment {

    private MainPagesModule_BindMeasurementUnitFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(MeasurementUnitFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeasurementUnitFragmentSubcomponent.Factory factory);

    /**
     * Because the subcomponent carries FragmentScope, any binding with that same scope is created
     * at most once per injected MeasurementUnitFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface MeasurementUnitFragmentSubcomponent extends AndroidInjector<MeasurementUnitFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MeasurementUnitFragment> {
        }
    }
}
