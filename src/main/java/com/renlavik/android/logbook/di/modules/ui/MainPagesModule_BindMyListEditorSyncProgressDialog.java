/*
 * Registers the progress dialog nested in MyListEditorFragment for member injection. A separate
 * module registers a different nested class with the same simple name in MyListFragment.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListEditorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The nested subcomponent has the same simple name as the one in
 * MainPagesModule_BindMyListSyncProgressDialog. Because each is nested in its own module, the two
 * types stay distinct.
 */
@Module(subcomponents = MainPagesModule_BindMyListEditorSyncProgressDialog.MyListSyncProgressDialogSubcomponent.class)
public abstract class MainPagesModule_BindMyListEditorSyncProgressDialog {
    private MainPagesModule_BindMyListEditorSyncProgressDialog() {
    }

    @Binds
    @IntoMap
    @ClassKey(MyListEditorFragment.MyListSyncProgressDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyListSyncProgressDialogSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface MyListSyncProgressDialogSubcomponent extends AndroidInjector<MyListEditorFragment.MyListSyncProgressDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyListEditorFragment.MyListSyncProgressDialog> {
        }
    }
}
