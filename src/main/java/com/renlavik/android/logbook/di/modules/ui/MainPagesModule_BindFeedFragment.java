/*
 * Makes FeedFragment injectable through a FragmentScope subcomponent. The factory for that
 * subcomponent is put into the map of injector factories under FeedFragment.class.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.home.feed.FeedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindFeedFragment.FeedFragmentSubcomponent.class)
public abstract class MainPagesModule_BindFeedFragment {

    private MainPagesModule_BindFeedFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(FeedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedFragmentSubcomponent.Factory factory);

    /**
     * Bindings with this scope last as long as one subcomponent does. That means one injected
     * FeedFragment instance, because each injection creates a fresh subcomponent.
     */
    @FragmentScope
    @Subcomponent
    public interface FeedFragmentSubcomponent extends AndroidInjector<FeedFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedFragment> {
        }
    }
}
