/*
 * Registers dagger.android injectors for the fragments and dialog fragments shown under
 * MainActivity, and exposes that activity as a qualified Context. UiModule installs this module in
 * MainActivity's subcomponent, so each @ContributesAndroidInjector method here generates a child
 * subcomponent of that activity graph. A fragment injected through one of them can therefore
 * receive activity-level bindings, such as the view-model map from MainViewModelsModule and
 * whatever ViewModelFactoryModule provides. The generated injector factories go into a map keyed
 * by class, which dagger.android consults when an object asks to be injected. App code never calls
 * these methods; Dagger reads them at compile time.
 */
package com.renlavik.android.logbook.di.modules.ui

import android.content.Context

import com.renlavik.android.logbook.di.annotations.ActivityContext
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.ui.main.MainActivity
import com.renlavik.android.logbook.ui.main.certification.fragment.CertificationCardFragment
import com.renlavik.android.logbook.ui.main.certification.fragment.CertificationEditFragment
import com.renlavik.android.logbook.ui.main.certification.fragment.CertificationFragment
import com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceFragment
import com.renlavik.android.logbook.ui.main.devices.DeviceInfoFragment
import com.renlavik.android.logbook.ui.main.devices.DeviceInfoPreferenceFragment
import com.renlavik.android.logbook.ui.main.devices.NewDeviceFragment
import com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinEditorFragment
import com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinListFragment
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MapDisplayFragment
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MapPickerFragment
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListEditorFragment
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListFragment
import com.renlavik.android.logbook.ui.main.feedback.FeedbackFragment
import com.renlavik.android.logbook.ui.main.home.DiveLogsFragment
import com.renlavik.android.logbook.ui.main.home.ExploreFragment
import com.renlavik.android.logbook.ui.main.home.HomeFragment
import com.renlavik.android.logbook.ui.main.home.NewDiveLogsFragment
import com.renlavik.android.logbook.ui.main.home.UserMenuFragment
import com.renlavik.android.logbook.ui.main.home.fenvetix.fragment.DiveLogsOnFeedFragment
import com.renlavik.android.logbook.ui.main.home.fenvetix.fragment.FenvetixDetailFragment
import com.renlavik.android.logbook.ui.main.home.fenvetix.fragment.DraftsFragment
import com.renlavik.android.logbook.ui.main.home.fenvetix.fragment.NewFenveTixDetailFragment
import com.renlavik.android.logbook.ui.main.home.fenvetix.fragment.TrashFragment
import com.renlavik.android.logbook.ui.main.home.feed.FeedFragment
import com.renlavik.android.logbook.ui.main.home.feed.fragment.CommentFragment
import com.renlavik.android.logbook.ui.main.home.feed.fragment.PelsaLinFeedFragment
import com.renlavik.android.logbook.ui.main.home.socialShare.SocialShareFragment
import com.renlavik.android.logbook.ui.main.profile.EditProfileFragment
import com.renlavik.android.logbook.ui.main.profile.UserProfileFragment
import com.renlavik.android.logbook.ui.main.setting.ChangePasswordFragment
import com.renlavik.android.logbook.ui.main.setting.MeasurementUnitFragment
import com.renlavik.android.logbook.ui.main.setting.SettingsFragment
import com.renlavik.android.logbook.ui.main.setting.SettingsPreferenceFragment
import com.renlavik.android.logbook.ui.main.setting.notification.NotificationFragment
import com.renlavik.android.logbook.ui.main.setting.notification_setting.NotificationSettingFragment
import com.renlavik.android.logbook.ui.main.user_profile.NewUserProfileFragment
import com.renlavik.android.logbook.ui.single_fenvetix.SingleFenvetixFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract with no bodies: every member is a declaration that Dagger's annotation processor turns
 * into generated code, so adding a screen means adding one more abstract method here, never
 * instantiating this class.
 */
@Module
internal abstract class MainPagesModule {

    @ActivityContext @Binds abstract fun bindMainActivity(activity: MainActivity): Context

    /**
     * Each of these methods takes no arguments and returns the type to inject. Dagger generates a
     * subcomponent for that exact class, annotated with FragmentScope, so a binding marked
     * FragmentScope is created once per injected fragment instance. The empty parentheses mean no
     * extra modules are added to that subcomponent.
     */
    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindNewDiveLogsFragment(): NewDiveLogsFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindFeedbackFragment(): FeedbackFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindHomeFragment(): HomeFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindUserMenuFragment(): UserMenuFragment

    /**
     * Splitting the annotations over two lines behaves exactly like the one-line form used
     * elsewhere in this module.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun bindDiveLogsFragment(): DiveLogsFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindUserProfileFragment(): UserProfileFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindDraftsFragment(): DraftsFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindTrashFragment(): TrashFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindConnectedDeviceFragment(): ConnectedDeviceFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindPelsaLinListFragment(): PelsaLinListFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindPelsaLinFeedFragment(): PelsaLinFeedFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindExploreFragment(): ExploreFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindMyListFragment(): MyListFragment

    /**
     * Nested dialog classes need their own entries because dagger.android looks up the injector by
     * the runtime class of the object being injected. An entry for ConnectedDeviceFragment does
     * not cover ConnectedDeviceFragment.MenuDialog, and injecting a class with no entry fails at
     * run time.
     */
    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindConnectedDeviceFragmentMenuDialog(): ConnectedDeviceFragment.MenuDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindPelsaLinListConfirmDeleteDialog(): PelsaLinListFragment.ConfirmDeleteDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindConnectedDeviceFragmentSyncDialog(): ConnectedDeviceFragment.SyncDialog

    /**
     * MyListFragment and MyListEditorFragment both declare dialogs named BleDisconnectDialog,
     * BleSyncFailDialog and MyListSyncProgressDialog. These are distinct classes and so distinct
     * map keys. The Kotlin method names must still differ, which is why the editor versions
     * further down carry a MyListEditor prefix.
     */
    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindBleDisconnectDialog(): MyListFragment.BleDisconnectDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindBleSyncFailDialog(): MyListFragment.BleSyncFailDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindMyListSyncProgressDialog(): MyListFragment.MyListSyncProgressDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindSettingsFragment(): SettingsFragment

    /**
     * This dialog shares its simple name with PelsaLinListFragment.ConfirmDeleteDialog above; the
     * outer class makes the key distinct. Registering the same class twice in this activity graph
     * is rejected by Dagger as a duplicate map key at compile time.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun bindConfirmDeleteDialog(): MyListFragment.ConfirmDeleteDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindMyListEditorFragment(): MyListEditorFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindMapDisplayFragment(): MapDisplayFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindMapPickerFragment(): MapPickerFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindPelsaLinEditorFragment(): PelsaLinEditorFragment

    /**
     * MultiUpdateToDialog is another MyListFragment dialog, registered separately from the others
     * because the order of methods in a Dagger module has no effect on the generated graph.
     */
    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindMultiUpdateToDialog(): MyListFragment.MultiUpdateToDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindMyListEditorBleDisconnectDialog(): MyListEditorFragment.BleDisconnectDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindMyListEditorBleSyncFailDialog(): MyListEditorFragment.BleSyncFailDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindMyListEditorSyncProgressDialog(): MyListEditorFragment.MyListSyncProgressDialog

    /**
     * The dialogs nested in EditProfileFragment are registered ahead of the fragment itself, which
     * is allowed because method order does not matter to Dagger.
     */
    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindBirthdayDialog(): EditProfileFragment.BirthdayDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindSelectGenderDialog(): EditProfileFragment.SelectGenderDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindEditProfileFragment(): EditProfileFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindSocialShareFragment(): SocialShareFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindFeedFragment(): FeedFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindDeviceInfoFragment(): DeviceInfoFragment

    /**
     * ConfirmOta is nested in DeviceInfoFragment but is injected through its own subcomponent. It
     * therefore gets its own instance of any FragmentScope binding rather than sharing the outer
     * fragment's.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun bindConfirmOta(): DeviceInfoFragment.ConfirmOta

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindDeviceInfoPreferenceFragment(): DeviceInfoPreferenceFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindMeasurementUnitFragment(): MeasurementUnitFragment

    /**
     * Each of the seven FenvetixDetailFragment dialogs needs its own entry for the same
     * runtime-class reason as the other nested dialogs. FeedbackFragment.SelectTypeDialog below
     * follows the same pattern.
     */
    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindSelectWeatherDialog(): FenvetixDetailFragment.SelectWeatherDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindSelectWaveDialog(): FenvetixDetailFragment.SelectWaveDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindSetAirInDialog(): FenvetixDetailFragment.SetAirInDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindSetAirOutDialog(): FenvetixDetailFragment.SetAirOutDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindSetVolumeDialog(): FenvetixDetailFragment.SetVolumeDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindSelectVisibilityDialog(): FenvetixDetailFragment.SelectVisibilityDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindSelectCurrentDialog(): FenvetixDetailFragment.SelectCurrentDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindSelectTypeDialog(): FeedbackFragment.SelectTypeDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindFenvetixDetailFragment(): FenvetixDetailFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindDiveLogsOnFeedFragment(): DiveLogsOnFeedFragment

    /**
     * The method name does not have to match the returned class. Dagger keys the injector on
     * NewUserProfileFragment, so renaming this method changes nothing at run time, while changing
     * the return type changes which class can be injected.
     */
    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindNewProfileFragment(): NewUserProfileFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindNewFenvetixDetailFragment(): NewFenveTixDetailFragment

    /**
     * Only PelsaLinDialog from NewFenveTixDetailFragment is registered here. Its
     * PhotoDialogFragment is contributed from MainViewModelsModule, which is installed in the same
     * MainActivity subcomponent and so works the same way.
     */
    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindNewFenvetixDetailPelsaLinDialog(): NewFenveTixDetailFragment.PelsaLinDialog

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindSettingsPreferenceFragment(): SettingsPreferenceFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindNewDeviceFragment(): NewDeviceFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindNotificationFragment(): NotificationFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindNotificationSettingFragment(): NotificationSettingFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindChangePasswordFragment(): ChangePasswordFragment

    /**
     * SingleFenvetixFragment lives in a package outside ui.main. It is still injectable through
     * MainActivity's graph because it is registered here, regardless of its package.
     */
    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindSingleFenvetixFragment(): SingleFenvetixFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindCommentFragment(): CommentFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindCertificationEditFragment(): CertificationEditFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindCertificationFragment(): CertificationFragment

    /**
     * A further fragment or dialog under MainActivity that uses dagger.android injection needs a
     * method in this same form.
     */
    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindCertificationCardFragment(): CertificationCardFragment
}
