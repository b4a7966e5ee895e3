/*
 * Gives NotificationFragment an entry in the dagger.android factory map, keyed by its class. This
 * lets an injection request for the fragment resolve to the subcomponent declared here.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.setting.notification.NotificationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindNotificationFragment.NotificationFragmentSubcomponent.class)
public abstract class MainPagesModule_BindNotificationFragment {
    private MainPagesModule_BindNotificationFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(NotificationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationFragmentSubcomponent.Factory factory);

    /**
     * Each fragment instance gets a new subcomponent from the factory, so state scoped with
     * FragmentScope is not carried over from one fragment to the next.
     */
    @FragmentScope
    @Subcomponent
    public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationFragment> {
        }
    }
}
