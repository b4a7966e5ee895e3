/*
 * Lets NewFenveTixDetailFragment.PelsaLinDialog be injected through the class-keyed factory map.
 * When the dialog is injected, its class finds the factory below, and create builds a subcomponent
 * for that one dialog.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.home.fenvetix.fragment.NewFenveTixDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindNewFenvetixDetailPelsaLinDialog.PelsaLinDialogSubcomponent.class)
public abstract class MainPagesModule_BindNewFenvetixDetailPelsaLinDialog {
    private MainPagesModule_BindNewFenvetixDetailPelsaLinDialog() {
    }

    /**
     * The key is the dialog nested in NewFenveTixDetailFragment; the outer fragment has its own
     * entry in a separate module.
     */
    @Binds
    @IntoMap
    @ClassKey(NewFenveTixDetailFragment.PelsaLinDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PelsaLinDialogSubcomponent.Factory factory);

    /**
     * Putting FragmentScope on the subcomponent means any binding scoped the same way is created
     * once per injected dialog and then reused within that subcomponent.
     */
    @FragmentScope
    @Subcomponent
    public interface PelsaLinDialogSubcomponent extends AndroidInjector<NewFenveTixDetailFragment.PelsaLinDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewFenveTixDetailFragment.PelsaLinDialog> {
        }
    }
}
