/*
 * Registers FeedbackFragment with the class-keyed injector map. The entry's value is a factory
 * that creates a FragmentScope subcomponent, and that subcomponent injects the given fragment.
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

@Module(subcomponents = MainPagesModule_BindFeedbackFragment.FeedbackFragmentSubcomponent.class)
public abstract class MainPagesModule_BindFeedbackFragment {

    private MainPagesModule_BindFeedbackFragment() {

    }

    /**
     * Two modules in one component that both add the FeedbackFragment key make Dagger report a
     * duplicate map key and fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(FeedbackFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedbackFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedbackFragment> {
        }
    }
}
