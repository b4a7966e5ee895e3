/*
 * Registers how MyListEditorFragment.BleDisconnectDialog gets injected. The @Binds method puts the
 * nested subcomponent's factory into the dagger.android map, keyed by the dialog class; the
 * dispatcher takes that factory and calls create on the dialog instance.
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

@Module(subcomponents = MainPagesModule_BindMyListEditorBleDisconnectDialog.BleDisconnectDialogSubcomponent.class)
public abstract class MainPagesModule_BindMyListEditorBleDisconnectDialog {
    private MainPagesModule_BindMyListEditorBleDisconnectDialog() {
    }

    /**
     * The lookup uses the instance's exact runtime class, so a subclass of this dialog would not
     * match this key.
     */
    @Binds
    @IntoMap
    @ClassKey(MyListEditorFragment.BleDisconnectDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BleDisconnectDialogSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface BleDisconnectDialogSubcomponent extends AndroidInjector<MyListEditorFragment.BleDisconnectDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyListEditorFragment.BleDisconnectDialog> {
        }
    }
}
