/*
 * Puts MyListFragment's injector factory into the class-keyed map, so the dispatcher can find it
 * when that fragment is injected.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindMyListFragment.MyListFragmentSubcomponent.class)
public abstract class MainPagesModule_BindMyListFragment {
    private MainPagesModule_BindMyListFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(MyListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyListFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface MyListFragmentSubcomponent extends AndroidInjector<MyListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyListFragment> {
        }
    }
}
