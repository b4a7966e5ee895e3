/*
 * Registers the SelectCurrentDialog nested in FenvetixDetailFragment for member injection. When
 * that dialog is injected, its class selects the factory below, which builds a subcomponent just
 * for it.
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

@Module(subcomponents = MainPagesModule_BindSelectCurrentDialog.SelectCurrentDialogSubcomponent.class)
public abstract class MainPagesModule_BindSelectCurrentDialog {
    private MainPagesModule_BindSelectCurrentDialog() {
    }

    /**
     * The key is the dialog nested in FenvetixDetailFragment; sibling dialogs there each need their
     * own key.
     */
    @Binds
    @IntoMap
    @ClassKey(FenvetixDetailFragment.SelectCurrentDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectCurrentDialogSubcomponent.Factory factory);

    /**
     * With no modules of its own, the subcomponent can only provide what its parent graph
     * provides, plus bindings scoped with FragmentScope.
     */
    @FragmentScope
    @Subcomponent
    public interface SelectCurrentDialogSubcomponent extends AndroidInjector<FenvetixDetailFragment.SelectCurrentDialog> {
        /**
         * Dagger generates this factory. The create method inherited from AndroidInjector.Factory
         * is its only method and takes the dialog instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FenvetixDetailFragment.SelectCurrentDialog> {
        }
    }
}
