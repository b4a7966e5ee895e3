/*
 * Collects the ViewModel implementations for MainActivity's screens into one Dagger multibound
 * map, keyed by the class named in each ViewModelKey annotation. Every @Binds @IntoMap method adds
 * one entry whose value is the concrete ViewModel upcast to ViewModel, so a lookup by class yields
 * a provider for that implementation. UiModule installs this module, together with MainPagesModule
 * and ViewModelFactoryModule, in MainActivity's subcomponent, so the map is visible to the
 * fragment subcomponents contributed there. One method here contributes a dialog injector instead
 * of a view model.
 */
package com.renlavik.android.logbook.di.modules.ui

import androidx.lifecycle.ViewModel

import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.annotations.ViewModelKey
import com.renlavik.android.logbook.ui.main.MainParentViewModel
import com.renlavik.android.logbook.ui.main.certification.viewmodel.CertificationCardViewModel
import com.renlavik.android.logbook.ui.main.certification.viewmodel.CertificationEditViewModel
import com.renlavik.android.logbook.ui.main.certification.viewmodel.CertificationViewModel
import com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceViewModel
import com.renlavik.android.logbook.ui.main.devices.DeviceInfoViewModel
import com.renlavik.android.logbook.ui.main.devices.NewDeviceViewModel
import com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinEditorViewModel
import com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinListViewModel
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListEditorViewModel
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListViewModel
import com.renlavik.android.logbook.ui.main.feedback.FeedbackViewModel
import com.renlavik.android.logbook.ui.main.home.DiveLogsViewModel
import com.renlavik.android.logbook.ui.main.home.HomeViewModel
import com.renlavik.android.logbook.ui.main.home.NewDiveLogsViewModel
import com.renlavik.android.logbook.ui.main.home.UserMenuViewModel
import com.renlavik.android.logbook.ui.main.home.fenvetix.fragment.NewFenveTixDetailFragment
import com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.DiveLogsOnFeedViewModel
import com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.FenvetixDetailViewModel
import com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.DraftsViewModel
import com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.NewFenveTixDetailViewModel
import com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.TrashViewModel
import com.renlavik.android.logbook.ui.main.home.feed.FeedViewModel
import com.renlavik.android.logbook.ui.main.home.feed.viewmodel.CommentViewModel
import com.renlavik.android.logbook.ui.main.home.feed.viewmodel.PelsaLinFeedViewModel
import com.renlavik.android.logbook.ui.main.home.socialShare.SocialShareViewModel
import com.renlavik.android.logbook.ui.main.profile.EditProfileViewModel
import com.renlavik.android.logbook.ui.main.profile.UserProfileViewModel
import com.renlavik.android.logbook.ui.main.setting.ChangePasswordViewModel
import com.renlavik.android.logbook.ui.main.setting.MeasurementUnitViewModel
import com.renlavik.android.logbook.ui.main.setting.SettingsViewModel
import com.renlavik.android.logbook.ui.main.setting.notification.NotificationViewModel
import com.renlavik.android.logbook.ui.main.setting.notification_setting.NotificationSettingViewModel
import com.renlavik.android.logbook.ui.main.user_profile.NewUserProfileViewModel
import com.renlavik.android.logbook.ui.single_fenvetix.SingleFenvetixViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Abstract because Dagger only reads the annotated signatures and needs no instance of this
 * module.
 */
@Module
internal abstract class MainViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(UserMenuViewModel::class)
    abstract fun bindUserMenuViewModel(viewModel: UserMenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DiveLogsViewModel::class)
    abstract fun bindDiveLogsViewModel(viewModel: DiveLogsViewModel): ViewModel


    /**
     * The extra blank line above is cosmetic; neither spacing nor order of entries affects the
     * map's contents.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UserProfileViewModel::class)
    abstract fun bindUserProfileViewModel(viewModel: UserProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DraftsViewModel::class)
    abstract fun bindDraftsViewModel(viewModel: DraftsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TrashViewModel::class)
    abstract fun bindTrashViewModel(viewModel: TrashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConnectedDeviceViewModel::class)
    abstract fun bindConnectedDeviceViewModel(viewModel: ConnectedDeviceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PelsaLinListViewModel::class)
    abstract fun bindPelsaLinListViewModel(viewModel: PelsaLinListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyListViewModel::class)
    abstract fun bindMyListViewModel(viewModel: MyListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyListEditorViewModel::class)
    abstract fun bindMyListEditorViewModel(viewModel: MyListEditorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PelsaLinEditorViewModel::class)
    abstract fun bindPelsaLinEditorViewModel(viewModel: PelsaLinEditorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    abstract fun bindEditProfileViewModel(viewModel: EditProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SocialShareViewModel::class)
    abstract fun bindSocialShareViewModel(viewModel: SocialShareViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedViewModel::class)
    abstract fun bindFeedViewModel(viewModel: FeedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeviceInfoViewModel::class)
    abstract fun bindDeviceInfoViewModel(viewModel: DeviceInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MeasurementUnitViewModel::class)
    abstract fun bindMeasurementUnitViewModel(viewModel: MeasurementUnitViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedbackViewModel::class)
    abstract fun bindFeedbackViewModel(viewModel: FeedbackViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SingleFenvetixViewModel::class)
    abstract fun bindSingleFenvetixViewModel(viewModel: SingleFenvetixViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PelsaLinFeedViewModel::class)
    abstract fun bindPelsaLinFeedViewModel(viewModel: PelsaLinFeedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DiveLogsOnFeedViewModel::class)
    abstract fun bindDiveLogsOnFeedViewModel(viewModel: DiveLogsOnFeedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FenvetixDetailViewModel::class)
    abstract fun bindFenvetixDetailViewModel(viewModel: FenvetixDetailViewModel): ViewModel

    /**
     * MainParentViewModel sits in the same map as the per-screen view models and is looked up the
     * same way, by its class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainParentViewModel::class)
    abstract fun bindMainParentViewModel(viewModel: MainParentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationViewModel::class)
    abstract fun bindNotificationViewModel(viewModel: NotificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationSettingViewModel::class)
    abstract fun bindNotificationSettingViewModel(viewModel: NotificationSettingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    abstract fun bindChangePasswordViewModel(viewModel: ChangePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommentViewModel::class)
    abstract fun bindCommentViewModel(viewModel: CommentViewModel): ViewModel

    /**
     * The method name and the key differ here: the key is NewUserProfileViewModel, and
     * bindProfileViewModel is only the method name. A second method keyed on
     * NewUserProfileViewModel in this graph would be a compile-time duplicate-key error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewUserProfileViewModel::class)
    abstract fun bindProfileViewModel(viewModel: NewUserProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewDiveLogsViewModel::class)
    abstract fun bindNewDiveLogsViewModel(viewModel: NewDiveLogsViewModel): ViewModel

    /**
     * Unlike the surrounding methods, this one contributes a dagger.android injector for
     * NewFenveTixDetailFragment.PhotoDialogFragment. It behaves exactly as if it were in
     * MainPagesModule, because both modules are installed in the same MainActivity subcomponent.
     * The reversed annotation order has no effect.
     */
    @ContributesAndroidInjector()
    @FragmentScope
    abstract fun bindPhotoDialogFragment(): NewFenveTixDetailFragment.PhotoDialogFragment

    @Binds
    @IntoMap
    @ViewModelKey(CertificationEditViewModel::class)
    abstract fun bindCertificationEditViewModel(viewModel: CertificationEditViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewDeviceViewModel::class)
    abstract fun bindNewDeviceViewModel(viewModel: NewDeviceViewModel): ViewModel

    /**
     * The key spells NewFenveTixDetailViewModel with a capital T, matching the imported class.
     * Only the class reference matters, not the spelling in the method name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewFenveTixDetailViewModel::class)
    abstract fun bindNewFenvetixDetailViewModel(viewModel: NewFenveTixDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CertificationViewModel::class)
    abstract fun bindCertificationViewModel(viewModel: CertificationViewModel): ViewModel

    /**
     * A new view model for a MainActivity screen is added to the map as one more method in this
     * form, with its key matching its parameter type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CertificationCardViewModel::class)
    abstract fun bindCertificationCardViewModel(viewModel: CertificationCardViewModel): ViewModel

}
