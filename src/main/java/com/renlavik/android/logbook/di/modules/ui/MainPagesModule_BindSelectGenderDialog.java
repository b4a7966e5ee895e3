/*
 * Maps EditProfileFragment.SelectGenderDialog to its own injector factory. Injecting the dialog
 * looks up that class, builds the subcomponent and fills the dialog's injectable members.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.profile.EditProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindSelectGenderDialog.SelectGenderDialogSubcomponent.class)
public abstract class MainPagesModule_BindSelectGenderDialog {
    private MainPagesModule_BindSelectGenderDialog() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditProfileFragment.SelectGenderDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectGenderDialogSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface SelectGenderDialogSubcomponent extends AndroidInjector<EditProfileFragment.SelectGenderDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditProfileFragment.SelectGenderDialog> {
        }
    }
}
