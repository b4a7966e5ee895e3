/*
 * Adds MyListEditorFragment.BleSyncFailDialog to the class-keyed map of injector factories. When
 * that dialog is injected, its class selects the factory declared here, which builds a
 * subcomponent just for that dialog instance.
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

@Module(subcomponents = MainPagesModule_BindMyListEditorBleSyncFailDialog.BleSyncFailDialogSubcomponent.class)
public abstract class MainPagesModule_BindMyListEditorBleSyncFailDialog {
    private MainPagesModule_BindMyListEditorBleSyncFailDialog() {
    }

    @Binds
    @IntoMap
    @ClassKey(MyListEditorFragment.BleSyncFailDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BleSyncFailDialogSubcomponent.Factory factory);

    /**
     * Each create call builds a fresh subcomponent, so a binding scoped with FragmentScope lives
     * for one dialog instance and is not shared between dialogs.
     */
    @FragmentScope
    @Subcomponent
    public interface BleSyncFailDialogSubcomponent extends AndroidInjector<MyListEditorFragment.BleSyncFailDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyListEditorFragment.BleSyncFailDialog> {
        }
    }
}
