/*
 * Maps MyListFragment.MyListSyncProgressDialog to the factory of its own subcomponent. Injecting
 * that dialog then builds the subcomponent for that instance.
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

@Module(subcomponents = MainPagesModule_BindMyListSyncProgressDialog.MyListSyncProgressDialogSubcomponent.class)
public abstract class MainPagesModule_BindMyListSyncProgressDialog {
    private MainPagesModule_BindMyListSyncProgressDialog() {
    }

    /**
     * The key is the dialog nested in MyListFragment, not the one with the same name in
     * MyListEditorFragment. The outer class makes them different Class objects, so both entries
     * exist side by side in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(MyListFragment.MyListSyncProgressDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyListSyncProgressDialogSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface MyListSyncProgressDialogSubcomponent extends AndroidInjector<MyListFragment.MyListSyncProgressDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyListFragment.MyListSyncProgressDialog> {
        }
    }
}
