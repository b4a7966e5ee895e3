/*
 * Contributes the injector factory for FenvetixDetailFragment.SelectVisibilityDialog to the
 * class-keyed map. Injecting that dialog uses its class to find the factory and builds a
 * subcomponent for that instance.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.home.fenvetix.fragment.FenvetixDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindSelectVisibilityDialog.SelectVisibilityDialogSubcomponent.class)
public abstract class MainPagesModule_BindSelectVisibilityDialog {
    private MainPagesModule_BindSelectVisibilityDialog() {
    }

    /**
     * One of several FenvetixDetailFragment dialogs; each is keyed by its own nested class, so keys
     * never collide.
     */
    @Binds
    @IntoMap
    @ClassKey(FenvetixDetailFragment.SelectVisibilityDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectVisibilityDialogSubcomponent.Factory factory);

    /**
     * FragmentScope makes scoped bindings single within one dialog's subcomponent. A dialog shown
     * again gets a new subcomponent and new instances.
     */
    @FragmentScope
    @Subcomponent
    public interface SelectVisibilityDialogSubcomponent extends AndroidInjector<FenvetixDetailFragment.SelectVisibilityDialog> {
        /**
         * The empty body is enough: the inherited create method takes the dialog and returns its
         * injector, and Dagger writes the implementation.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FenvetixDetailFragment.SelectVisibilityDialog> {
        }
    }
}
