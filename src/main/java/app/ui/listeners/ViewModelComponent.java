/*
 * Injection component that sets MainActivity's fields from the app-wide AppComponent and hands out
 * the view-model factory and a child ActivityComponent. It keeps the singleton component and a
 * ComponentBuilder and passes both downward. getHiltInternalFactoryFactory combines a set of
 * view-model class names with a ViewModelFactoryImpl built from those two.
 * fragmentComponentBuilder also passes this instance to the child. SplashActivity and AuthActivity
 * get no field injection here; only MainActivity's five fields are set.
 */
package app.ui.listeners;

import com.renlavik.android.logbook.ui.auth.AuthActivity;
import com.renlavik.android.logbook.ui.main.MainActivity;
import com.renlavik.android.logbook.ui.splash.SplashActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.SetBuilder;


public final class ViewModelComponent extends BaseComponent {
  /**
   * App-wide source of providers; every MainActivity field is read from it.
   */
  public final AppComponent singletonComponent;

  /**
   * Passed unchanged to each ViewModelFactoryImpl and each new ActivityComponent.
   */
  public final ComponentBuilder activityComponent;

  /**
   * Equal to this; handed to each ActivityComponent so the child holds a reference to this
   * component.
   */
  public final ViewModelComponent self = this;

  public ViewModelComponent(AppComponent singletonComponent,
      ComponentBuilder activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * Calls get() once per field at injection time. Field names and provider names do not line up
   * one-to-one: deviceRepository is filled from atmosRepositoryProvider and preferencesStore from
   * notificationsServiceProvider.
   */
  @Override
  public void injectMainActivity(MainActivity activity) {
    AppComponent singleton = singletonComponent;
    activity.environment = singleton.environmentProvider.get();
    activity.atmosManager = singleton.atmosManagerProvider.get();
    activity.authRepository = singleton.authRepositoryProvider.get();
    activity.deviceRepository = singleton.atmosRepositoryProvider.get();
    activity.preferencesStore = singleton.notificationsServiceProvider.get();
  }

  /**
   * Builds a new key set and a new ViewModelFactoryImpl on every call and caches neither, so two
   * calls return separate but equivalent factories.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Starts an empty builder; each add(...) call appends one class name.
    SetBuilder<String> keysBuilder = SetBuilder.newSetBuilder(73);
    // The 73 passed to newSetBuilder above equals the number of add calls that start here, one per
    // view-model class name.
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.ActivitiesViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activityalldata.ActivityAllDataViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activitycomment.ActivityCommentViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activitydivesite.ActivityPelsaLinViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.vellavex.VellaVexVIewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activitymap.ActivityMapViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activityphoto.ActivityPhotoViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activityshare.ActivityShareVIewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite.AddAppPelsaLinViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.device.alldevice.AllDeviceViewModel");
    // Each entry is a fully qualified class name in a plain string, so the compiler does not check
    // it. Hilt's factory looks up a requested view model by its class name, so a renamed or moved
    // class needs its string changed here too. Entries come from both the ui.auth and ui.main
    // packages.
    keysBuilder.add("com.renlavik.android.logbook.ui.auth.AuthViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activitydetail.bike.EvtaVelViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activitydetail.weldevan.WeldeVanDetailViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activitydetail.board.BoardDetailViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activitybulkedit.BulkEditViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd.CertificationAddViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationdetail.CertificationDetailViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit.CertificationEditViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.user.certifications.CertificationsViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activityedit.fenvetix.FenvetixEditViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.feed.normelia.NormeLiaViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.feed.feedsearch.FeedSearchViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.feed.brinenix.BrineNixViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.feed.FeedViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.feedback.FeedbackViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activityFilters.filterPelsaLin.FilterPelsaLinViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activityFilters.GarteVioViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activityFilters.FiltersSportsViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.auth.forget.ForgetViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activitycreate.freedive.FreeDiveCreateViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activitydetail.freedive.FreeDiveDetailViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activitydetail.freepool.FreePoolDetailViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.settings.goalssetting.GoalsSettingViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.summary.goals.GoalsViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.settings.evnotor.EvnoTorViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.summary.heart.HeartViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.auth.login.LoginViewModel");
    // Order carries no meaning for lookups, because the entries end up in a Set; a name listed
    // twice would collapse to one entry.
    keysBuilder.add("com.renlavik.android.logbook.ui.main.MainViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.mydivesite.lanvaren.LanvaRenViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor.AlviNorViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.mydivesite.MyPelsaLinViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.settings.notificationsetting.NotificationSettingViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.notification.NotificationViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.settings.password.PasswordViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.ProfileViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activityedit.roadlog.RoadlogEditViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activitydetail.run.RunDetailViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activitydetail.zalmerex.ZalmeRexDetailViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba.ScubaCreateViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activitydetail.scuba.RenriRexViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.settings.SettingsViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.auth.signup.signupsubmit.SignupSubmitViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.auth.signup.SignupViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activitydetail.ski.NorroTraViewModel");
    // SplashViewModel is listed here even though injectSplashActivity sets no fields on
    // SplashActivity; view models are created through the factory, not through activity field
    // injection.
    keysBuilder.add("com.renlavik.android.logbook.ui.splash.SplashViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.summary.SummaryViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activitydetail.swim.WelneVexViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activitydetail.swimindoor.SwimIndoorDetailViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.activities.activityedit.obvelio.ObvelioEditViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.device.tideseditor.TidesEditorViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.device.tides.TidesViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.user.useredit.UserEditViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.user.UserViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.device.fenrenex.FenreNexViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorViewModel");
    // WatchfaceViewModel is the class whose getInUseWatchface the GetInUseWatchfaceContinuation
    // calls again.
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.device.watchface.WatchfaceViewModel");
    keysBuilder.add("com.renlavik.android.logbook.ui.auth.welcome.WelcomeViewModel");
    // Last of the 73 entries. Adding a view model means adding its name here and raising the size
    // given to newSetBuilder so the two stay equal.
    keysBuilder.add("com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel");
    // build() turns the collected names into the key set. ViewModelFactoryImpl receives the same
    // singleton component and ComponentBuilder that this component holds.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keysBuilder.build(), new ViewModelFactoryImpl(singletonComponent, activityComponent));
  }

  /**
   * Returns a new ActivityComponent on each call, sharing the same singleton, ComponentBuilder and
   * this component through self; no instance is kept.
   */
  @Override
  public ActivityComponent fragmentComponentBuilder() {
    return new ActivityComponent(singletonComponent, activityComponent, self);
  }

  /**
   * Unlike MainActivity, SplashActivity gets no fields set by this component.
   */
  @Override
  public void injectSplashActivity(SplashActivity activity) {
    // Do nothing
  }

  /**
   * AuthActivity likewise receives no injected fields from this component.
   */
  @Override
  public void injectAuthActivity(AuthActivity activity) {
    // Do nothing
  }
}
