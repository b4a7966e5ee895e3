/*
 * Registers FeedbackFragment.SelectTypeDialog in the dagger.android injector map. Its factory
 * builds a fresh subcomponent each time an instance of the dialog is injected.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.feedback.FeedbackFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindSelectTypeDialog.SelectTypeDialogSubcomponent.class)
public abstract class MainPagesModule_BindSelectTypeDialog {
    private MainPagesModule_BindSelectTypeDialog() {
    }

    @Binds
    @IntoMap
    @ClassKey(FeedbackFragment.SelectTypeDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectTypeDialogSubcomponent.Factory factory);

    /**
     * Scoped bindings live as long as this subcomponent, which means one set for each dialog
     * instance that is injected.
     */
    @FragmentScope
    @Subcomponent
    public interface SelectTypeDialogSubcomponent extends AndroidInjector<FeedbackFragment.SelectTypeDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedbackFragment.SelectTypeDialog> {
        }
    }
}
