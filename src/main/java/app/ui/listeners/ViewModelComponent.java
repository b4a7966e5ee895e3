package app.ui.listeners;

import com.renlavik.android.logbook.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Per-view-model scope that shares the app-wide component and the builder it was given, so every
 * object it creates draws from the same singleton providers.
 */
public final class ViewModelComponent extends BaseComponent {
  /**
   * Source of all app-wide providers; each injection and factory call reads from it rather than
   * holding its own copies.
   */
  public final AppComponent singletonComponent;

  public final ComponentBuilder activityComponent;

  /**
   * Handed to child components so they can refer back to this exact instance.
   */
  public final ViewModelComponent self = this;

  public ViewModelComponent(AppComponent singletonComponent,
      ComponentBuilder activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public void injectMainActivity(MainActivity activity) {
    // Read once into a local so all five assignments use the same component.
    AppComponent singleton = singletonComponent;
    activity.environment = singleton.environmentProvider.get();
    activity.atmosManager = singleton.atmosManagerProvider.get();
    activity.authRepository = singleton.authRepositoryProvider.get();
    activity.atmosRepository = singleton.atmosRepositoryProvider.get();
    activity.notificationsService = singleton.notificationsServiceProvider.get();
  }

  @Override
  public fh.a_2.c_2 viewModelFactory() {
    // Starts an empty builder; each a(...) call appends one class name.
    e1.c_2 keysBuilder = new e1.c_2(0);
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.ActivitiesViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activityalldata.ActivityAllDataViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activitycomment.ActivityCommentViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activitydivesite.ActivityPelsaLinViewModel");
    // The mixed-case "VIewModel" spelling must match the class name exactly, or this key never
    // matches.
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.vellavex.VellaVexVIewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activitymap.ActivityMapViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activityphoto.ActivityPhotoViewModel");
    // Same spelling rule as above; the key is compared as a plain string.
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activityshare.ActivityShareVIewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite.AddAppPelsaLinViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.device.alldevice.AllDeviceViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.auth.AuthViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activitydetail.bike.EvtaVelViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activitydetail.weldevan.WeldeVanDetailViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activitydetail.board.BoardDetailViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activitybulkedit.BulkEditViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd.CertificationAddViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationdetail.CertificationDetailViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit.CertificationEditViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.user.certifications.CertificationsViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activityedit.fenvetix.FenvetixEditViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.feed.normelia.NormeLiaViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.feed.feedsearch.FeedSearchViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.feed.brinenix.BrineNixViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.feed.FeedViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.feedback.FeedbackViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activityFilters.filterPelsaLin.FilterPelsaLinViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activityFilters.GarteVioViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activityFilters.FiltersSportsViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.auth.forget.ForgetViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activitycreate.freedive.FreeDiveCreateViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activitydetail.freedive.FreeDiveDetailViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activitydetail.freepool.FreePoolDetailViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.settings.goalssetting.GoalsSettingViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.summary.goals.GoalsViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.settings.evnotor.EvnoTorViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.summary.heart.HeartViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.auth.login.LoginViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.MainViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.mydivesite.lanvaren.LanvaRenViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor.AlviNorViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.mydivesite.MyPelsaLinViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.settings.notificationsetting.NotificationSettingViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.notification.NotificationViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.settings.password.PasswordViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.ProfileViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activityedit.roadlog.RoadlogEditViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activitydetail.run.RunDetailViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activitydetail.zalmerex.ZalmeRexDetailViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba.ScubaCreateViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activitydetail.scuba.RenriRexViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.settings.SettingsViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.auth.signup.signupsubmit.SignupSubmitViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.auth.signup.SignupViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activitydetail.ski.NorroTraViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.splash.SplashViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.summary.SummaryViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activitydetail.swim.WelneVexViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activitydetail.swimindoor.SwimIndoorDetailViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.activities.activityedit.obvelio.ObvelioEditViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.device.tideseditor.TidesEditorViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.device.tides.TidesViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.user.useredit.UserEditViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.user.UserViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.device.fenrenex.FenreNexViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.device.watchface.WatchfaceViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.auth.welcome.WelcomeViewModel");
    keysBuilder.a("com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel");
    // The builder's backing list, read directly after the last append.
    ArrayList keys = keysBuilder.a;
    // Empty and single-key lists get the compact immutable sets, larger ones an unmodifiable copy
    Set set = keys.isEmpty() ? Collections.emptySet()
        : keys.size() == 1 ? Collections.singleton(keys.get(0)) : Collections.unmodifiableSet(new HashSet<>(keys));
    // The factory gets the name set and an implementation that uses the same two components, so a
    // key and its construction come from one scope.
    return new fh.a_2.c_2(set, new ViewModelFactoryImpl(singletonComponent, activityComponent));
  }

  @Override
  public ActivityComponent newActivityComponent() {
    return new ActivityComponent(singletonComponent, activityComponent, self);
  }

  @Override
  public void onDestroyComponent() {
    // Do nothing
  }

  @Override
  public void onStopComponent() {
    // Do nothing
  }
}
