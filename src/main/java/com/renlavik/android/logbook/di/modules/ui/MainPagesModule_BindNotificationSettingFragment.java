/*
 * Adds NotificationSettingFragment's injector factory to the class-keyed map. When the fragment is
 * injected, its runtime class is matched against this key and a subcomponent is built for that
 * instance.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.setting.notification_setting.NotificationSettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindNotificationSettingFragment.NotificationSettingFragmentSubcomponent.class)
public abstract class MainPagesModule_BindNotificationSettingFragment {
    private MainPagesModule_BindNotificationSettingFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(NotificationSettingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationSettingFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface NotificationSettingFragmentSubcomponent extends AndroidInjector<NotificationSettingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationSettingFragment> {
        }
    }
}
