/*
 * Builds the lookup table that maps each ViewModel's fully qualified class name to a Provider that
 * creates it. The constructor makes one ShortCircuit per ViewModel, and each one holds the shared
 * AppComponent and a fixed index from 0 to 72. getHiltViewModelMap then puts those 73 providers
 * under their class-name keys. When a provider's get() is called, ShortCircuit switches on its
 * index, pulls each constructor dependency from the AppComponent and returns a newly built
 * ViewModel. For a lookup to hand back the right type, the index given in the constructor, the key
 * string and the switch case must all name the same ViewModel class.
 */
package app.ui.listeners;

import androidx.lifecycle.ViewModel;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.renlavik.android.logbook.data.AtmosDatabase;
import com.renlavik.android.logbook.ui.auth.AuthViewModel;
import com.renlavik.android.logbook.ui.auth.forget.ForgetViewModel;
import com.renlavik.android.logbook.ui.auth.login.LoginViewModel;
import com.renlavik.android.logbook.ui.auth.signup.SignupViewModel;
import com.renlavik.android.logbook.ui.auth.signup.signupsubmit.SignupSubmitViewModel;
import com.renlavik.android.logbook.ui.auth.welcome.WelcomeViewModel;
import com.renlavik.android.logbook.ui.main.MainViewModel;
import com.renlavik.android.logbook.ui.main.activities.ActivitiesViewModel;
import com.renlavik.android.logbook.ui.main.activities.activityFilters.GarteVioViewModel;
import com.renlavik.android.logbook.ui.main.activities.activityFilters.FiltersSportsViewModel;
import com.renlavik.android.logbook.ui.main.activities.activityFilters.filterPelsaLin.FilterPelsaLinViewModel;
import com.renlavik.android.logbook.ui.main.activities.activityalldata.ActivityAllDataViewModel;
import com.renlavik.android.logbook.ui.main.activities.activitybulkedit.BulkEditViewModel;
import com.renlavik.android.logbook.ui.main.activities.activitycomment.ActivityCommentViewModel;
import com.renlavik.android.logbook.ui.main.activities.activitycreate.freedive.FreeDiveCreateViewModel;
import com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba.ScubaCreateViewModel;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.bike.EvtaVelViewModel;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.weldevan.WeldeVanDetailViewModel;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.board.BoardDetailViewModel;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.freedive.FreeDiveDetailViewModel;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.freepool.FreePoolDetailViewModel;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.run.RunDetailViewModel;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.zalmerex.ZalmeRexDetailViewModel;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.scuba.RenriRexViewModel;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.ski.NorroTraViewModel;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.swim.WelneVexViewModel;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.swimindoor.SwimIndoorDetailViewModel;
import com.renlavik.android.logbook.ui.main.activities.activitydivesite.ActivityPelsaLinViewModel;
import com.renlavik.android.logbook.ui.main.activities.activityedit.fenvetix.FenvetixEditViewModel;
import com.renlavik.android.logbook.ui.main.activities.activityedit.roadlog.RoadlogEditViewModel;
import com.renlavik.android.logbook.ui.main.activities.activityedit.obvelio.ObvelioEditViewModel;
import com.renlavik.android.logbook.ui.main.activities.vellavex.VellaVexVIewModel;
import com.renlavik.android.logbook.ui.main.activities.activitymap.ActivityMapViewModel;
import com.renlavik.android.logbook.ui.main.activities.activityphoto.ActivityPhotoViewModel;
import com.renlavik.android.logbook.ui.main.activities.activityshare.ActivityShareVIewModel;
import com.renlavik.android.logbook.ui.main.feed.FeedViewModel;
import com.renlavik.android.logbook.ui.main.feed.feedsearch.FeedSearchViewModel;
import com.renlavik.android.logbook.ui.main.feed.normelia.NormeLiaViewModel;
import com.renlavik.android.logbook.ui.main.feed.brinenix.BrineNixViewModel;
import com.renlavik.android.logbook.ui.main.profile.ProfileViewModel;
import com.renlavik.android.logbook.ui.main.profile.device.alldevice.AllDeviceViewModel;
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel;
import com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorViewModel;
import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceViewModel;
import com.renlavik.android.logbook.ui.main.profile.device.tides.TidesViewModel;
import com.renlavik.android.logbook.ui.main.profile.device.tideseditor.TidesEditorViewModel;
import com.renlavik.android.logbook.ui.main.profile.device.watchface.WatchfaceViewModel;
import com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorViewModel;
import com.renlavik.android.logbook.ui.main.profile.device.fenrenex.FenreNexViewModel;
import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel;
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel;
import com.renlavik.android.logbook.ui.main.profile.feedback.FeedbackViewModel;
import com.renlavik.android.logbook.ui.main.profile.mydivesite.MyPelsaLinViewModel;
import com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite.AddAppPelsaLinViewModel;
import com.renlavik.android.logbook.ui.main.profile.mydivesite.lanvaren.LanvaRenViewModel;
import com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor.AlviNorViewModel;
import com.renlavik.android.logbook.ui.main.profile.notification.NotificationViewModel;
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsViewModel;
import com.renlavik.android.logbook.ui.main.profile.settings.goalssetting.GoalsSettingViewModel;
import com.renlavik.android.logbook.ui.main.profile.settings.evnotor.EvnoTorViewModel;
import com.renlavik.android.logbook.ui.main.profile.settings.notificationsetting.NotificationSettingViewModel;
import com.renlavik.android.logbook.ui.main.profile.settings.password.PasswordViewModel;
import com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalViewModel;
import com.renlavik.android.logbook.ui.main.profile.user.UserViewModel;
import com.renlavik.android.logbook.ui.main.profile.user.certifications.CertificationsViewModel;
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd.CertificationAddViewModel;
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationdetail.CertificationDetailViewModel;
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit.CertificationEditViewModel;
import com.renlavik.android.logbook.ui.main.profile.user.useredit.UserEditViewModel;
import com.renlavik.android.logbook.ui.main.summary.SummaryViewModel;
import com.renlavik.android.logbook.ui.main.summary.goals.GoalsViewModel;
import com.renlavik.android.logbook.ui.main.summary.heart.HeartViewModel;
import com.renlavik.android.logbook.ui.splash.SplashViewModel;

import app.api.ActivitiesService;
import app.api.ActivitySyncManager;
import app.api.ActivityDao;
import app.api.ActivityRepository;
import app.api.AuthRepository;
import app.api.CertificationDao;
import app.api.CommentsService;
import app.api.DevicesService;
import app.api.DiveComputerDao;
import app.api.DiveMetricSearchDao;
import app.api.DiveSearchDao;
import app.api.PelsaLinRepository;
import app.api.PelsaLinSearchDao;
import app.api.DivelogsService;
import app.api.Environment;
import app.api.FeedRepository;
import app.api.FeedbackRepository;
import app.api.HealthService;
import app.api.MetadataService;
import app.api.NotificationsService;
import app.api.PoisService;
import app.api.ResourceProvider;
import app.api.UserApi;
import app.api.UserDao;
import app.device.AtmosManager;
import app.device.DeviceRepository;
import com.polidea.rxandroidble2.RxBleClient;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/** Карта провайдеров ViewModel по имени класса (DI); зависимости берутся из AppComponent. */
public final class ViewModelMapModule extends ViewModelMapBase {
  /**
   * Index 0 in ShortCircuit.get(); the map stores this provider under the ActivitiesViewModel
   * class name. Like every provider field here, it is public and not final. getHiltViewModelMap
   * reads whatever the field holds at the moment it runs, so reassigning the field changes maps
   * built afterwards but not maps already built, which keep a reference to the old provider.
   */
  public ShortCircuit<ActivitiesViewModel> activitiesProvider;

  /**
   * Index 1. Its case builds ActivityAllDataViewModel from a single ActivityDao, so each get()
   * costs one dependency lookup plus the constructor call.
   */
  public ShortCircuit<ActivityAllDataViewModel> activityAllDataProvider;

  public ShortCircuit<ActivityCommentViewModel> activityCommentProvider;

  /**
   * Index 3. Its case is one of four that draw a PelsaLinRepository from searchesServiceProvider;
   * the other three are indices 20, 21 and 25.
   */
  public ShortCircuit<ActivityPelsaLinViewModel> activityPelsaLinProvider;

  /**
   * Index 4. The type name VellaVexVIewModel has a capital I, and the matching map key spells it
   * the same way. It has to, because the key must equal the class's full name character for
   * character.
   */
  public ShortCircuit<VellaVexVIewModel> vellaVexProvider;

  public ShortCircuit<ActivityMapViewModel> activityMapProvider;

  /**
   * Index 6. The case calls a no-argument constructor and reads nothing from the AppComponent.
   */
  public ShortCircuit<ActivityPhotoViewModel> activityPhotoProvider;

  public ShortCircuit<ActivityShareVIewModel> activityShareProvider;

  public ShortCircuit<AddAppPelsaLinViewModel> addAppPelsaLinProvider;

  public ShortCircuit<AllDeviceViewModel> allDeviceProvider;

  /**
   * Index 10. AuthViewModel is also built with no arguments, the second such case after index 6.
   */
  public ShortCircuit<AuthViewModel> authProvider;

  /**
   * Index 11. The key places EvtaVelViewModel under the activitydetail.bike package, so moving the
   * class means editing that string as well as the import.
   */
  public ShortCircuit<EvtaVelViewModel> evtaVelProvider;

  /**
   * Index 12. Its case passes eight dependencies in a different order from the one in which it
   * fetches them.
   */
  public ShortCircuit<WeldeVanDetailViewModel> weldeVanDetailProvider;

  public ShortCircuit<BoardDetailViewModel> boardDetailProvider;

  /**
   * Index 14. Its case needs ten dependencies, including the TransferUtility and PoisService that
   * cases 19, 29 and 52 also take.
   */
  public ShortCircuit<BulkEditViewModel> bulkEditProvider;

  public ShortCircuit<CertificationAddViewModel> certificationAddProvider;

  public ShortCircuit<CertificationDetailViewModel> certificationDetailProvider;

  public ShortCircuit<CertificationEditViewModel> certificationEditProvider;

  /**
   * Index 18. CertificationsViewModel takes the same seven dependencies as
   * CertificationDetailViewModel at index 16, in the same argument order.
   */
  public ShortCircuit<CertificationsViewModel> certificationsProvider;

  public ShortCircuit<FenvetixEditViewModel> fenvetixEditProvider;

  /**
   * Index 20. NormeLiaViewModel sits in the feed.normelia package, and that package path is part
   * of its map key.
   */
  public ShortCircuit<NormeLiaViewModel> normeLiaProvider;

  public ShortCircuit<FeedSearchViewModel> feedSearchProvider;

  public ShortCircuit<BrineNixViewModel> brineNixProvider;

  /**
   * Index 23. Among indices 0 to 46, only this case needs a FeedRepository. Index 66 takes one as
   * well, through providerOfFeedsService.
   */
  public ShortCircuit<FeedViewModel> feedProvider;

  /**
   * Index 24. FeedbackRepository is fetched only in this provider's case.
   */
  public ShortCircuit<FeedbackViewModel> feedbackProvider;

  public ShortCircuit<FilterPelsaLinViewModel> filterPelsaLinProvider;

  /**
   * Index 26. The GarteVioViewModel key keeps the mixed-case activityFilters package segment,
   * which must match the real package exactly, capital F included.
   */
  public ShortCircuit<GarteVioViewModel> garteVioProvider;

  public ShortCircuit<FiltersSportsViewModel> filtersSportsProvider;

  /**
   * Index 28. ForgetViewModel lives under ui.auth rather than ui.main, and its key reflects that
   * path.
   */
  public ShortCircuit<ForgetViewModel> forgetProvider;

  public ShortCircuit<FreeDiveCreateViewModel> freeDiveCreateProvider;

  public ShortCircuit<FreeDiveDetailViewModel> freeDiveDetailProvider;

  public ShortCircuit<FreePoolDetailViewModel> freePoolDetailProvider;

  public ShortCircuit<GoalsSettingViewModel> goalsSettingProvider;

  /**
   * Index 33. One of three cases that read HealthService; the others are indices 35 and 59.
   */
  public ShortCircuit<GoalsViewModel> goalsProvider;

  public ShortCircuit<EvnoTorViewModel> evnoTorProvider;

  public ShortCircuit<HeartViewModel> heartProvider;

  public ShortCircuit<LoginViewModel> loginProvider;

  /**
   * Index 37. MainViewModel's case fetches nine dependencies and obtains the last one inline in
   * the constructor call rather than through a local.
   */
  public ShortCircuit<MainViewModel> mainProvider;

  public ShortCircuit<LanvaRenViewModel> lanvaRenProvider;

  /**
   * Index 39. AlviNorViewModel has a no-argument constructor, the third such case after indices 6
   * and 10.
   */
  public ShortCircuit<AlviNorViewModel> alviNorProvider;

  public ShortCircuit<MyPelsaLinViewModel> myPelsaLinProvider;

  /**
   * Index 41. This case and those at indices 37, 42 and 68 are the ones that take an
   * ActivityRepository.
   */
  public ShortCircuit<MyListEditorViewModel> myListEditorProvider;

  /**
   * Index 42. The only case that receives the AtmosDatabase directly.
   */
  public ShortCircuit<MyListViewModel> myListProvider;

  /**
   * Index 43. The only case that uses DiveMetricSearchDao.
   */
  public ShortCircuit<NotificationSettingViewModel> notificationSettingProvider;

  public ShortCircuit<NotificationViewModel> notificationProvider;

  /**
   * Index 45. PairDeviceViewModel is the only ViewModel here that is given the RxBleClient from
   * bluetoothDeviceManagerProvider.
   */
  public ShortCircuit<PairDeviceViewModel> pairDeviceProvider;

  public ShortCircuit<PasswordViewModel> passwordProvider;

  /**
   * Index 47. In this case the switch starts reading dependencies through the AppComponent's
   * static providerOf accessors instead of its provider fields.
   */
  public ShortCircuit<PersonalViewModel> personalProvider;

  /**
   * Index 48. ProfileViewModel obtains all nine of its dependencies through those static
   * accessors.
   */
  public ShortCircuit<ProfileViewModel> profileProvider;

  public ShortCircuit<RoadlogEditViewModel> roadlogEditProvider;

  public ShortCircuit<RunDetailViewModel> runDetailProvider;

  public ShortCircuit<ZalmeRexDetailViewModel> zalmeRexDetailProvider;

  /**
   * Index 52. ScubaCreateViewModel takes the same nine dependencies, in the same order, as
   * FenvetixEditViewModel at index 19 and FreeDiveCreateViewModel at index 29.
   */
  public ShortCircuit<ScubaCreateViewModel> scubaCreateProvider;

  public ShortCircuit<RenriRexViewModel> renriRexProvider;

  public ShortCircuit<SettingsViewModel> settingsProvider;

  public ShortCircuit<SignupSubmitViewModel> signupSubmitProvider;

  public ShortCircuit<SignupViewModel> signupProvider;

  public ShortCircuit<NorroTraViewModel> norroTraProvider;

  /**
   * Index 58. SplashViewModel's key is the only one under the ui.splash package.
   */
  public ShortCircuit<SplashViewModel> splashProvider;

  /**
   * Index 59. SummaryViewModel's case pulls nine dependencies, including HealthService.
   */
  public ShortCircuit<SummaryViewModel> summaryProvider;

  public ShortCircuit<WelneVexViewModel> welneVexProvider;

  public ShortCircuit<SwimIndoorDetailViewModel> swimIndoorDetailProvider;

  public ShortCircuit<ObvelioEditViewModel> obvelioEditProvider;

  public ShortCircuit<TidesEditorViewModel> tidesEditorProvider;

  /**
   * Index 64. The only case that takes an AtmosManager.
   */
  public ShortCircuit<TidesViewModel> tidesProvider;

  public ShortCircuit<UserEditViewModel> userEditProvider;

  /**
   * Index 66. UserViewModel has the largest constructor in the switch, with eleven arguments.
   */
  public ShortCircuit<UserViewModel> userProvider;

  /**
   * Index 67. FenreNexViewModel needs only the DeviceRepository.
   */
  public ShortCircuit<FenreNexViewModel> fenreNexProvider;

  public ShortCircuit<WatchPersonalViewModel> watchPersonalProvider;

  public ShortCircuit<WatchfaceEditorViewModel> watchfaceEditorProvider;

  public ShortCircuit<WatchfaceViewModel> watchfaceProvider;

  public ShortCircuit<WelcomeViewModel> welcomeProvider;

  /**
   * Index 72, the highest index the switch handles. A provider created with 73 or more, or with a
   * negative number, reaches the default branch instead.
   */
  public ShortCircuit<YourDeviceViewModel> yourDeviceProvider;

  /**
   * Allocates all 73 providers at once, each bound to the same AppComponent. No ViewModel and no
   * dependency is created here; that work happens only when a provider's get() is called. To add a
   * ViewModel, give it a new field, assign it the next free index here (73), add a matching case
   * in ShortCircuit.get(), add a put with its full class name, and raise the expected size passed
   * to MapBuilder.
   */
  public ViewModelMapModule(AppComponent appComponent, ComponentBuilder builder) {
    // The raw new ShortCircuit(...) is accepted for ShortCircuit<ActivitiesViewModel> through an
    // unchecked conversion, so the compiler does not check that index 0 really builds that type.
    // If an index and its case disagree, the wrong object is only noticed when a caller uses it as
    // the declared type, typically as a ClassCastException far from this line.
    activitiesProvider = new ShortCircuit(appComponent, 0);
    activityAllDataProvider = new ShortCircuit(appComponent, 1);
    activityCommentProvider = new ShortCircuit(appComponent, 2);
    activityPelsaLinProvider = new ShortCircuit(appComponent, 3);
    vellaVexProvider = new ShortCircuit(appComponent, 4);
    activityMapProvider = new ShortCircuit(appComponent, 5);
    // Indices follow field declaration order one for one (here 6 for ActivityPhotoViewModel),
    // which makes it easy to check each index against its case and its put.
    activityPhotoProvider = new ShortCircuit(appComponent, 6);
    activityShareProvider = new ShortCircuit(appComponent, 7);
    addAppPelsaLinProvider = new ShortCircuit(appComponent, 8);
    allDeviceProvider = new ShortCircuit(appComponent, 9);
    // Index 10 must select the AuthViewModel case. Swapping two indices here would silently
    // exchange the ViewModels that two different lookups receive.
    authProvider = new ShortCircuit(appComponent, 10);
    evtaVelProvider = new ShortCircuit(appComponent, 11);
    weldeVanDetailProvider = new ShortCircuit(appComponent, 12);
    boardDetailProvider = new ShortCircuit(appComponent, 13);
    bulkEditProvider = new ShortCircuit(appComponent, 14);
    certificationAddProvider = new ShortCircuit(appComponent, 15);
    certificationDetailProvider = new ShortCircuit(appComponent, 16);
    certificationEditProvider = new ShortCircuit(appComponent, 17);
    certificationsProvider = new ShortCircuit(appComponent, 18);
    fenvetixEditProvider = new ShortCircuit(appComponent, 19);
    normeLiaProvider = new ShortCircuit(appComponent, 20);
    feedSearchProvider = new ShortCircuit(appComponent, 21);
    brineNixProvider = new ShortCircuit(appComponent, 22);
    feedProvider = new ShortCircuit(appComponent, 23);
    feedbackProvider = new ShortCircuit(appComponent, 24);
    filterPelsaLinProvider = new ShortCircuit(appComponent, 25);
    garteVioProvider = new ShortCircuit(appComponent, 26);
    filtersSportsProvider = new ShortCircuit(appComponent, 27);
    forgetProvider = new ShortCircuit(appComponent, 28);
    freeDiveCreateProvider = new ShortCircuit(appComponent, 29);
    freeDiveDetailProvider = new ShortCircuit(appComponent, 30);
    freePoolDetailProvider = new ShortCircuit(appComponent, 31);
    goalsSettingProvider = new ShortCircuit(appComponent, 32);
    goalsProvider = new ShortCircuit(appComponent, 33);
    evnoTorProvider = new ShortCircuit(appComponent, 34);
    heartProvider = new ShortCircuit(appComponent, 35);
    loginProvider = new ShortCircuit(appComponent, 36);
    // Index 37 for MainViewModel. Each index from 0 to 72 is used exactly once in this
    // constructor, so no two fields share a case.
    mainProvider = new ShortCircuit(appComponent, 37);
    lanvaRenProvider = new ShortCircuit(appComponent, 38);
    alviNorProvider = new ShortCircuit(appComponent, 39);
    myPelsaLinProvider = new ShortCircuit(appComponent, 40);
    myListEditorProvider = new ShortCircuit(appComponent, 41);
    myListProvider = new ShortCircuit(appComponent, 42);
    notificationSettingProvider = new ShortCircuit(appComponent, 43);
    notificationProvider = new ShortCircuit(appComponent, 44);
    pairDeviceProvider = new ShortCircuit(appComponent, 45);
    passwordProvider = new ShortCircuit(appComponent, 46);
    // From index 47 on, the cases read their dependencies through static AppComponent accessors,
    // but the provider itself is created the same way as the earlier ones.
    personalProvider = new ShortCircuit(appComponent, 47);
    profileProvider = new ShortCircuit(appComponent, 48);
    roadlogEditProvider = new ShortCircuit(appComponent, 49);
    runDetailProvider = new ShortCircuit(appComponent, 50);
    zalmeRexDetailProvider = new ShortCircuit(appComponent, 51);
    scubaCreateProvider = new ShortCircuit(appComponent, 52);
    renriRexProvider = new ShortCircuit(appComponent, 53);
    settingsProvider = new ShortCircuit(appComponent, 54);
    signupSubmitProvider = new ShortCircuit(appComponent, 55);
    signupProvider = new ShortCircuit(appComponent, 56);
    norroTraProvider = new ShortCircuit(appComponent, 57);
    splashProvider = new ShortCircuit(appComponent, 58);
    summaryProvider = new ShortCircuit(appComponent, 59);
    welneVexProvider = new ShortCircuit(appComponent, 60);
    swimIndoorDetailProvider = new ShortCircuit(appComponent, 61);
    obvelioEditProvider = new ShortCircuit(appComponent, 62);
    tidesEditorProvider = new ShortCircuit(appComponent, 63);
    tidesProvider = new ShortCircuit(appComponent, 64);
    userEditProvider = new ShortCircuit(appComponent, 65);
    userProvider = new ShortCircuit(appComponent, 66);
    fenreNexProvider = new ShortCircuit(appComponent, 67);
    watchPersonalProvider = new ShortCircuit(appComponent, 68);
    watchfaceEditorProvider = new ShortCircuit(appComponent, 69);
    watchfaceProvider = new ShortCircuit(appComponent, 70);
    welcomeProvider = new ShortCircuit(appComponent, 71);
    // 72 is the last index. The total of 73 matches both the number of case labels in
    // ShortCircuit.get() and the expected size given to MapBuilder.
    yourDeviceProvider = new ShortCircuit(appComponent, 72);
  }

  /**
   * Builds a new map on every call. The values are the provider objects themselves, so each lookup
   * followed by get() constructs a new ViewModel rather than reusing an earlier one.
   */
  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // The expected size 73 equals the number of put calls that follow and lets the builder size
    // its storage once. The number is only a sizing hint, so a wrong value would affect
    // allocation, not which entries the map holds.
    MapBuilder<String, Provider<ViewModel>> result = MapBuilder.newMapBuilder(73);
    // The raw (Provider) cast is needed because, under Java's invariant generics,
    // Provider<ActivitiesViewModel> is not a subtype of Provider<ViewModel>. Each key is the
    // ViewModel's fully qualified class name in the form Class.getName() returns, so a lookup by
    // class finds its entry only if this string matches exactly.
    result.put("com.renlavik.android.logbook.ui.main.activities.ActivitiesViewModel", (Provider) activitiesProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activityalldata.ActivityAllDataViewModel", (Provider) activityAllDataProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activitycomment.ActivityCommentViewModel", (Provider) activityCommentProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activitydivesite.ActivityPelsaLinViewModel", (Provider) activityPelsaLinProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.vellavex.VellaVexVIewModel", (Provider) vellaVexProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activitymap.ActivityMapViewModel", (Provider) activityMapProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activityphoto.ActivityPhotoViewModel", (Provider) activityPhotoProvider);
    // ActivityShareVIewModel also keeps the capital I. Correcting the spelling in the key alone
    // would make lookups for this class miss.
    result.put("com.renlavik.android.logbook.ui.main.activities.activityshare.ActivityShareVIewModel", (Provider) activityShareProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite.AddAppPelsaLinViewModel", (Provider) addAppPelsaLinProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.device.alldevice.AllDeviceViewModel", (Provider) allDeviceProvider);
    // AuthViewModel, ForgetViewModel, LoginViewModel, SignupViewModel, SignupSubmitViewModel and
    // WelcomeViewModel are keyed under ui.auth, not ui.main.
    result.put("com.renlavik.android.logbook.ui.auth.AuthViewModel", (Provider) authProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activitydetail.bike.EvtaVelViewModel", (Provider) evtaVelProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activitydetail.weldevan.WeldeVanDetailViewModel", (Provider) weldeVanDetailProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activitydetail.board.BoardDetailViewModel", (Provider) boardDetailProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activitybulkedit.BulkEditViewModel", (Provider) bulkEditProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd.CertificationAddViewModel", (Provider) certificationAddProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationdetail.CertificationDetailViewModel", (Provider) certificationDetailProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit.CertificationEditViewModel", (Provider) certificationEditProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.user.certifications.CertificationsViewModel", (Provider) certificationsProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activityedit.fenvetix.FenvetixEditViewModel", (Provider) fenvetixEditProvider);
    result.put("com.renlavik.android.logbook.ui.main.feed.normelia.NormeLiaViewModel", (Provider) normeLiaProvider);
    result.put("com.renlavik.android.logbook.ui.main.feed.feedsearch.FeedSearchViewModel", (Provider) feedSearchProvider);
    result.put("com.renlavik.android.logbook.ui.main.feed.brinenix.BrineNixViewModel", (Provider) brineNixProvider);
    result.put("com.renlavik.android.logbook.ui.main.feed.FeedViewModel", (Provider) feedProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.feedback.FeedbackViewModel", (Provider) feedbackProvider);
    // Entries are not sorted by key; they follow the provider indices, here 25 for
    // FilterPelsaLinViewModel.
    result.put("com.renlavik.android.logbook.ui.main.activities.activityFilters.filterPelsaLin.FilterPelsaLinViewModel", (Provider) filterPelsaLinProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activityFilters.GarteVioViewModel", (Provider) garteVioProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activityFilters.FiltersSportsViewModel", (Provider) filtersSportsProvider);
    result.put("com.renlavik.android.logbook.ui.auth.forget.ForgetViewModel", (Provider) forgetProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activitycreate.freedive.FreeDiveCreateViewModel", (Provider) freeDiveCreateProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activitydetail.freedive.FreeDiveDetailViewModel", (Provider) freeDiveDetailProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activitydetail.freepool.FreePoolDetailViewModel", (Provider) freePoolDetailProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.settings.goalssetting.GoalsSettingViewModel", (Provider) goalsSettingProvider);
    result.put("com.renlavik.android.logbook.ui.main.summary.goals.GoalsViewModel", (Provider) goalsProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.settings.evnotor.EvnoTorViewModel", (Provider) evnoTorProvider);
    result.put("com.renlavik.android.logbook.ui.main.summary.heart.HeartViewModel", (Provider) heartProvider);
    result.put("com.renlavik.android.logbook.ui.auth.login.LoginViewModel", (Provider) loginProvider);
    // MainViewModel's key is a direct child of ui.main and shorter than most. Like every key, it
    // must be the exact full class name.
    result.put("com.renlavik.android.logbook.ui.main.MainViewModel", (Provider) mainProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.mydivesite.lanvaren.LanvaRenViewModel", (Provider) lanvaRenProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor.AlviNorViewModel", (Provider) alviNorProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.mydivesite.MyPelsaLinViewModel", (Provider) myPelsaLinProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorViewModel", (Provider) myListEditorProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel", (Provider) myListProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.settings.notificationsetting.NotificationSettingViewModel", (Provider) notificationSettingProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.notification.NotificationViewModel", (Provider) notificationProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceViewModel", (Provider) pairDeviceProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.settings.password.PasswordViewModel", (Provider) passwordProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalViewModel", (Provider) personalProvider);
    // ProfileViewModel sits directly in ui.main.profile, while the settings, device and user
    // ViewModels sit in deeper packages. Each key carries its class's complete package path.
    result.put("com.renlavik.android.logbook.ui.main.profile.ProfileViewModel", (Provider) profileProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activityedit.roadlog.RoadlogEditViewModel", (Provider) roadlogEditProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activitydetail.run.RunDetailViewModel", (Provider) runDetailProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activitydetail.zalmerex.ZalmeRexDetailViewModel", (Provider) zalmeRexDetailProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba.ScubaCreateViewModel", (Provider) scubaCreateProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activitydetail.scuba.RenriRexViewModel", (Provider) renriRexProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.settings.SettingsViewModel", (Provider) settingsProvider);
    result.put("com.renlavik.android.logbook.ui.auth.signup.signupsubmit.SignupSubmitViewModel", (Provider) signupSubmitProvider);
    result.put("com.renlavik.android.logbook.ui.auth.signup.SignupViewModel", (Provider) signupProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activitydetail.ski.NorroTraViewModel", (Provider) norroTraProvider);
    // SplashViewModel, index 58, is the only entry under ui.splash.
    result.put("com.renlavik.android.logbook.ui.splash.SplashViewModel", (Provider) splashProvider);
    result.put("com.renlavik.android.logbook.ui.main.summary.SummaryViewModel", (Provider) summaryProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activitydetail.swim.WelneVexViewModel", (Provider) welneVexProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activitydetail.swimindoor.SwimIndoorDetailViewModel", (Provider) swimIndoorDetailProvider);
    result.put("com.renlavik.android.logbook.ui.main.activities.activityedit.obvelio.ObvelioEditViewModel", (Provider) obvelioEditProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.device.tideseditor.TidesEditorViewModel", (Provider) tidesEditorProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.device.tides.TidesViewModel", (Provider) tidesProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.user.useredit.UserEditViewModel", (Provider) userEditProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.user.UserViewModel", (Provider) userProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.device.fenrenex.FenreNexViewModel", (Provider) fenreNexProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel", (Provider) watchPersonalProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorViewModel", (Provider) watchfaceEditorProvider);
    result.put("com.renlavik.android.logbook.ui.main.profile.device.watchface.WatchfaceViewModel", (Provider) watchfaceProvider);
    result.put("com.renlavik.android.logbook.ui.auth.welcome.WelcomeViewModel", (Provider) welcomeProvider);
    // The last of the 73 entries, index 72. A ViewModel without a put here cannot be found through
    // this map, even if it has a field and a case.
    result.put("com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel", (Provider) yourDeviceProvider);
    // Dagger's MapBuilder.build wraps the collected entries in an unmodifiable map, so callers
    // cannot add or remove providers through the returned value.
    return result.build();
  }

  /** Провайдер, который по номеру index создаёт соответствующую ViewModel. */
  public static final class ShortCircuit<T> implements Provider<T> {
    /**
     * The AppComponent that every case reads dependencies from. Lower cases use its provider
     * fields and higher cases use its static providerOf accessors. The field is named module but
     * holds the component.
     */
    public final AppComponent module;

    /**
     * Fixed case selector, valid from 0 to 72. Because it is final, a provider builds the same
     * ViewModel type for its whole life.
     */
    public final int index;

    /**
     * Stores both values without checking the index, so an out-of-range number is only detected
     * when get() runs.
     */
    public ShortCircuit(AppComponent appComponent,
        int index) {
      this.module = appComponent;
      this.index = index;
    }

    /**
     * Each case returns a concrete ViewModel cast to T. T is erased at run time, so the cast
     * checks nothing, and the suppression hides the compiler warning for all 73 casts.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Every call runs the constructor of the selected case, so get() never returns a cached
      // instance. Each case body sits in its own braces, so locals such as environment or
      // activityDao can be redeclared in the next case.
      switch (index) {
        // ActivitiesViewModel's nine dependencies are fetched in the same order the constructor
        // takes them, Environment first and UserApi last.
        case 0:
         {
          // Each provider's get() runs once per new ViewModel. Whether successive ViewModels share
          // a dependency depends on how the AppComponent scopes that provider, not on anything in
          // this class.
          Environment environment = module.environmentProvider.get();
          // ActivityDao comes from fenveTixDaoProvider here. The higher cases ask
          // AppComponent.providerOfFenveTixDao(module) for their ActivityDao instead.
          ActivityDao activityDao = module.fenveTixDaoProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          // The local is named exportsService but holds the ActivitySyncManager. The constructor
          // position, not the local's name, decides which parameter receives it.
          ActivitySyncManager exportsService = module.exportsServiceProvider.get();
          DivelogsService divelogsService = module.divelogsServiceProvider.get();
          // DeviceRepository is read from atmosRepositoryProvider here; the cases from 47 on ask
          // providerOfRepository instead.
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          ActivitiesService activitiesService = module.activitiesServiceProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          UserApi usersService = module.usersServiceProvider.get();
          // If any provider's get() above throws, the exception leaves get() before the
          // constructor runs, so no partly built ViewModel escapes. Arguments here are positional,
          // so when a constructor signature changes, reorder the call rather than the fetches.
          return (T) new ActivitiesViewModel(environment, activityDao, authRepository, exportsService, divelogsService, repository, activitiesService, languageRepository, usersService);
        }

        case 1:
         {
          // ActivityAllDataViewModel needs only the ActivityDao.
          ActivityDao activityDao = module.fenveTixDaoProvider.get();
          return (T) new ActivityAllDataViewModel(activityDao);
        }

        case 2:
         {
          // ActivityCommentViewModel takes ten dependencies, and CommentsService is fetched in no
          // other case.
          UserDao userDao = module.userDaoProvider.get();
          UserApi usersService = module.usersServiceProvider.get();
          ActivityDao activityDao = module.fenveTixDaoProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          CommentsService commentsService = module.commentsServiceProvider.get();
          DivelogsService divelogsService = module.divelogsServiceProvider.get();
          ActivitiesService activitiesService = module.activitiesServiceProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          Environment environment = module.environmentProvider.get();
          return (T) new ActivityCommentViewModel(userDao, usersService, activityDao, authRepository, commentsService, divelogsService, activitiesService, languageRepository, repository, environment);
        }

        case 3:
         {
          // ActivityPelsaLinViewModel takes five dependencies, with PelsaLinRepository drawn from
          // searchesServiceProvider.
          UserApi usersService = module.usersServiceProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          PelsaLinRepository pelsaLinRepository = module.searchesServiceProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          Environment environment = module.environmentProvider.get();
          return (T) new ActivityPelsaLinViewModel(usersService, authRepository, pelsaLinRepository, repository, environment);
        }

        case 4:
         {
          // VellaVexVIewModel needs three dependencies; ActivityShareVIewModel in case 7 takes the
          // same three in the same order.
          Environment environment = module.environmentProvider.get();
          ActivityDao activityDao = module.fenveTixDaoProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          return (T) new VellaVexVIewModel(environment, activityDao, languageRepository);
        }

        case 5:
         {
          // ActivityMapViewModel, like case 1, takes only the ActivityDao.
          ActivityDao activityDao = module.fenveTixDaoProvider.get();
          return (T) new ActivityMapViewModel(activityDao);
        }

        case 6:
         {
          // ActivityPhotoViewModel has no dependencies, yet each get() still constructs a new
          // object.
          return (T) new ActivityPhotoViewModel();
        }

        case 7:
         {
          Environment environment = module.environmentProvider.get();
          ActivityDao activityDao = module.fenveTixDaoProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          return (T) new ActivityShareVIewModel(environment, activityDao, languageRepository);
        }

        case 8:
         {
          // AddAppPelsaLinViewModel takes four dependencies, passed in fetch order.
          UserApi usersService = module.usersServiceProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          Environment environment = module.environmentProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          return (T) new AddAppPelsaLinViewModel(usersService, authRepository, environment, languageRepository);
        }

        case 9:
         {
          // AllDeviceViewModel takes Environment, then DeviceRepository.
          Environment environment = module.environmentProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          return (T) new AllDeviceViewModel(environment, repository);
        }

        case 10:
         {
          // AuthViewModel needs no arguments and performs no AppComponent reads.
          return (T) new AuthViewModel();
        }

        case 11:
         {
          // EvtaVelViewModel's six dependencies, and their order, are shared by cases 13, 31, 50,
          // 51, 53, 57, 60 and 61. A signature change to one of these ViewModels only needs to be
          // mirrored in its own case.
          ActivityDao activityDao = module.fenveTixDaoProvider.get();
          Environment environment = module.environmentProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          DivelogsService divelogsService = module.divelogsServiceProvider.get();
          ActivitiesService activitiesService = module.activitiesServiceProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          return (T) new EvtaVelViewModel(activityDao, environment, authRepository, divelogsService, activitiesService, languageRepository);
        }

        case 12:
         {
          // WeldeVanDetailViewModel's eight dependencies are fetched with activityDao first but
          // passed with activitiesService first and usersService ahead of repository. Cases 22 and
          // 30 use the same argument order.
          ActivityDao activityDao = module.fenveTixDaoProvider.get();
          Environment environment = module.environmentProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          DivelogsService divelogsService = module.divelogsServiceProvider.get();
          ActivitiesService activitiesService = module.activitiesServiceProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          UserApi usersService = module.usersServiceProvider.get();
          return (T) new WeldeVanDetailViewModel(activitiesService, activityDao, authRepository, divelogsService, environment, languageRepository, usersService, repository);
        }

        case 13:
         {
          // BoardDetailViewModel takes the same six dependencies, in the same order, as case 11.
          ActivityDao activityDao = module.fenveTixDaoProvider.get();
          Environment environment = module.environmentProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          DivelogsService divelogsService = module.divelogsServiceProvider.get();
          ActivitiesService activitiesService = module.activitiesServiceProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          return (T) new BoardDetailViewModel(activityDao, environment, authRepository, divelogsService, activitiesService, languageRepository);
        }

        case 14:
         {
          // BulkEditViewModel takes the nine dependencies of case 19 plus ActivitiesService as a
          // tenth and last argument.
          ActivityDao activityDao = module.fenveTixDaoProvider.get();
          Environment environment = module.environmentProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          // TransferUtility is fetched here and in cases 15, 17, 19, 29, 49, 52, 62 and 65.
          TransferUtility transferUtility = module.transferUtilityProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          UserApi usersService = module.usersServiceProvider.get();
          // PoisService appears in cases 14, 19, 26, 29 and 52.
          PoisService poisService = module.poisServiceProvider.get();
          DivelogsService divelogsService = module.divelogsServiceProvider.get();
          ActivitiesService activitiesService = module.activitiesServiceProvider.get();
          return (T) new BulkEditViewModel(activityDao, environment, authRepository, transferUtility, languageRepository, repository, usersService, poisService, divelogsService, activitiesService);
        }

        case 15:
         {
          // CertificationAddViewModel takes nine dependencies in fetch order. Case 17 is identical
          // apart from the class it builds.
          UserDao userDao = module.userDaoProvider.get();
          Environment environment = module.environmentProvider.get();
          UserApi usersService = module.usersServiceProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          MetadataService metadataService = module.metadataServiceProvider.get();
          TransferUtility transferUtility = module.transferUtilityProvider.get();
          // The local dispatcherProvider holds a CertificationDao from certificationDaoProvider.
          // Go by its type when matching it to a constructor parameter.
          CertificationDao dispatcherProvider = module.certificationDaoProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          return (T) new CertificationAddViewModel(userDao, environment, usersService, authRepository, metadataService, transferUtility, dispatcherProvider, languageRepository, repository);
        }

        case 16:
         {
          // CertificationDetailViewModel's seven dependencies are passed with AuthRepository first
          // and CertificationDao second, unlike the fetch order. Case 18 passes them the same way.
          UserDao userDao = module.userDaoProvider.get();
          Environment environment = module.environmentProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          MetadataService metadataService = module.metadataServiceProvider.get();
          CertificationDao dispatcherProvider = module.certificationDaoProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          UserApi usersService = module.usersServiceProvider.get();
          return (T) new CertificationDetailViewModel(authRepository, dispatcherProvider, environment, metadataService, userDao, usersService, repository);
        }

        case 17:
         {
          // CertificationEditViewModel uses the same list and order as case 15.
          UserDao userDao = module.userDaoProvider.get();
          Environment environment = module.environmentProvider.get();
          UserApi usersService = module.usersServiceProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          MetadataService metadataService = module.metadataServiceProvider.get();
          TransferUtility transferUtility = module.transferUtilityProvider.get();
          CertificationDao dispatcherProvider = module.certificationDaoProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          return (T) new CertificationEditViewModel(userDao, environment, usersService, authRepository, metadataService, transferUtility, dispatcherProvider, languageRepository, repository);
        }

        case 18:
         {
          // CertificationsViewModel matches case 16 argument for argument.
          UserDao userDao = module.userDaoProvider.get();
          Environment environment = module.environmentProvider.get();
          UserApi usersService = module.usersServiceProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          MetadataService metadataService = module.metadataServiceProvider.get();
          CertificationDao dispatcherProvider = module.certificationDaoProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          return (T) new CertificationsViewModel(authRepository, dispatcherProvider, environment, metadataService, userDao, usersService, repository);
        }

        case 19:
         {
          // FenvetixEditViewModel takes nine dependencies in fetch order; cases 29 and 52 take
          // exactly this list.
          ActivityDao activityDao = module.fenveTixDaoProvider.get();
          Environment environment = module.environmentProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          TransferUtility transferUtility = module.transferUtilityProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          UserApi usersService = module.usersServiceProvider.get();
          PoisService poisService = module.poisServiceProvider.get();
          DivelogsService divelogsService = module.divelogsServiceProvider.get();
          return (T) new FenvetixEditViewModel(activityDao, environment, authRepository, transferUtility, languageRepository, repository, usersService, poisService, divelogsService);
        }

        case 20:
         {
          // NormeLiaViewModel takes eight dependencies in fetch order, combining ActivityDao,
          // PelsaLinRepository and ActivitiesService.
          ActivityDao activityDao = module.fenveTixDaoProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          PelsaLinRepository pelsaLinRepository = module.searchesServiceProvider.get();
          ActivitiesService activitiesService = module.activitiesServiceProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          UserApi usersService = module.usersServiceProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          Environment environment = module.environmentProvider.get();
          return (T) new NormeLiaViewModel(activityDao, authRepository, pelsaLinRepository, activitiesService, languageRepository, usersService, repository, environment);
        }

        case 21:
         {
          // FeedSearchViewModel takes six dependencies, including the PelsaLinSearchDao that case
          // 25 also uses.
          AuthRepository authRepository = module.authRepositoryProvider.get();
          PelsaLinRepository pelsaLinRepository = module.searchesServiceProvider.get();
          PelsaLinSearchDao siteSearchDao = module.pelsaLinSearchDaoProvider.get();
          UserApi usersService = module.usersServiceProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          Environment environment = module.environmentProvider.get();
          return (T) new FeedSearchViewModel(authRepository, pelsaLinRepository, siteSearchDao, usersService, repository, environment);
        }

        case 22:
         {
          // BrineNixViewModel's dependencies are fetched with activityDao first but passed with
          // activitiesService first, the same order as cases 12 and 30.
          ActivityDao activityDao = module.fenveTixDaoProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          DivelogsService divelogsService = module.divelogsServiceProvider.get();
          ActivitiesService activitiesService = module.activitiesServiceProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          UserApi usersService = module.usersServiceProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          Environment environment = module.environmentProvider.get();
          return (T) new BrineNixViewModel(activitiesService, activityDao, authRepository, divelogsService, environment, languageRepository, usersService, repository);
        }

        case 23:
         {
          // FeedViewModel takes eight dependencies in fetch order; its FeedRepository comes from
          // feedsServiceProvider.
          ActivityDao activityDao = module.fenveTixDaoProvider.get();
          Environment environment = module.environmentProvider.get();
          FeedRepository feedsService = module.feedsServiceProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          ActivitiesService activitiesService = module.activitiesServiceProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          UserApi usersService = module.usersServiceProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          return (T) new FeedViewModel(activityDao, environment, feedsService, authRepository, activitiesService, languageRepository, usersService, repository);
        }

        case 24:
         {
          // FeedbackViewModel takes three dependencies, and its FeedbackRepository provider is
          // read nowhere else.
          AuthRepository authRepository = module.authRepositoryProvider.get();
          FeedbackRepository feedbacksService = module.feedbacksServiceProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          return (T) new FeedbackViewModel(authRepository, feedbacksService, languageRepository);
        }

        case 25:
         {
          // FilterPelsaLinViewModel takes four dependencies in fetch order, without an
          // Environment.
          UserApi usersService = module.usersServiceProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          PelsaLinRepository pelsaLinRepository = module.searchesServiceProvider.get();
          PelsaLinSearchDao siteSearchDao = module.pelsaLinSearchDaoProvider.get();
          return (T) new FilterPelsaLinViewModel(usersService, authRepository, pelsaLinRepository, siteSearchDao);
        }

        case 26:
         {
          // GarteVioViewModel takes four dependencies, with the ResourceProvider second.
          ActivityDao activityDao = module.fenveTixDaoProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          PoisService poisService = module.poisServiceProvider.get();
          return (T) new GarteVioViewModel(activityDao, languageRepository, authRepository, poisService);
        }

        case 27:
         {
          // FiltersSportsViewModel needs only the ResourceProvider.
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          return (T) new FiltersSportsViewModel(languageRepository);
        }

        case 28:
         {
          // ForgetViewModel takes UserApi, then ResourceProvider.
          UserApi usersService = module.usersServiceProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          return (T) new ForgetViewModel(usersService, languageRepository);
        }

        case 29:
         {
          // FreeDiveCreateViewModel takes the same nine dependencies, in the same order, as case
          // 19.
          ActivityDao activityDao = module.fenveTixDaoProvider.get();
          Environment environment = module.environmentProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          TransferUtility transferUtility = module.transferUtilityProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          UserApi usersService = module.usersServiceProvider.get();
          PoisService poisService = module.poisServiceProvider.get();
          DivelogsService divelogsService = module.divelogsServiceProvider.get();
          return (T) new FreeDiveCreateViewModel(activityDao, environment, authRepository, transferUtility, languageRepository, repository, usersService, poisService, divelogsService);
        }

        case 30:
         {
          // FreeDiveDetailViewModel uses the same eight-argument order as cases 12 and 22.
          ActivityDao activityDao = module.fenveTixDaoProvider.get();
          Environment environment = module.environmentProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          DivelogsService divelogsService = module.divelogsServiceProvider.get();
          ActivitiesService activitiesService = module.activitiesServiceProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          UserApi usersService = module.usersServiceProvider.get();
          return (T) new FreeDiveDetailViewModel(activitiesService, activityDao, authRepository, divelogsService, environment, languageRepository, usersService, repository);
        }

        case 31:
         {
          // FreePoolDetailViewModel takes the same six dependencies as case 11.
          ActivityDao activityDao = module.fenveTixDaoProvider.get();
          Environment environment = module.environmentProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          DivelogsService divelogsService = module.divelogsServiceProvider.get();
          ActivitiesService activitiesService = module.activitiesServiceProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          return (T) new FreePoolDetailViewModel(activityDao, environment, authRepository, divelogsService, activitiesService, languageRepository);
        }

        case 32:
         {
          // GoalsSettingViewModel takes UserApi, AuthRepository and ResourceProvider, the same
          // three as cases 34 and 46.
          UserApi usersService = module.usersServiceProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          return (T) new GoalsSettingViewModel(usersService, authRepository, languageRepository);
        }

        case 33:
         {
          // GoalsViewModel takes six dependencies, including HealthService, passed in fetch order.
          UserApi usersService = module.usersServiceProvider.get();
          HealthService healthService = module.healthServiceProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          Environment environment = module.environmentProvider.get();
          return (T) new GoalsViewModel(usersService, healthService, authRepository, languageRepository, repository, environment);
        }

        case 34:
         {
          // EvnoTorViewModel takes the same three dependencies as case 32.
          UserApi usersService = module.usersServiceProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          return (T) new EvnoTorViewModel(usersService, authRepository, languageRepository);
        }

        case 35:
         {
          // HeartViewModel takes four dependencies. It shares UserApi, HealthService and
          // AuthRepository with case 33 but takes no DeviceRepository or Environment.
          UserApi usersService = module.usersServiceProvider.get();
          HealthService healthService = module.healthServiceProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          return (T) new HeartViewModel(usersService, healthService, authRepository, languageRepository);
        }

        case 36:
         {
          // LoginViewModel takes UserDao, UserApi, AuthRepository and ResourceProvider, the same
          // four as cases 55 and 71.
          UserDao userDao = module.userDaoProvider.get();
          UserApi usersService = module.usersServiceProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          return (T) new LoginViewModel(userDao, usersService, authRepository, languageRepository);
        }

        case 37:
         {
          // MainViewModel reads DiveComputerDao, which no other case does. DiveSearchDao is read
          // here and in cases 63 and 64.
          DiveSearchDao diveSearchDao = module.diveSearchDaoProvider.get();
          Environment environment = module.environmentProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          DevicesService devicesService = module.devicesServiceProvider.get();
          DiveComputerDao diveComputerDao = module.diveComputerDaoProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          // The local dispatcherProvider holds an ActivityRepository from
          // dispatcherProviderProvider.
          ActivityRepository dispatcherProvider = module.dispatcherProviderProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          // NotificationsService is fetched inside the argument list, after the eight locals
          // above, so it is still requested last.
          return (T) new MainViewModel(diveSearchDao, environment, authRepository, devicesService, diveComputerDao, repository, dispatcherProvider, languageRepository, module.notificationsServiceProvider.get());
        }

        case 38:
         {
          // LanvaRenViewModel takes Environment, then ResourceProvider.
          Environment environment = module.environmentProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          return (T) new LanvaRenViewModel(environment, languageRepository);
        }

        case 39:
         {
          // AlviNorViewModel has no dependencies.
          return (T) new AlviNorViewModel();
        }

        case 40:
         {
          // MyPelsaLinViewModel takes only UserApi and AuthRepository.
          UserApi usersService = module.usersServiceProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          return (T) new MyPelsaLinViewModel(usersService, authRepository);
        }

        case 41:
         {
          // MyListEditorViewModel takes three dependencies, ending with the ActivityRepository.
          Environment environment = module.environmentProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          ActivityRepository dispatcherProvider = module.dispatcherProviderProvider.get();
          return (T) new MyListEditorViewModel(environment, repository, dispatcherProvider);
        }

        case 42:
         {
          // MyListViewModel takes five dependencies, with AtmosDatabase second. It is the only
          // case that reads atmosDatabaseProvider.
          UserApi usersService = module.usersServiceProvider.get();
          AtmosDatabase atmosDatabase = module.atmosDatabaseProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          ActivityRepository dispatcherProvider = module.dispatcherProviderProvider.get();
          return (T) new MyListViewModel(usersService, atmosDatabase, authRepository, repository, dispatcherProvider);
        }

        case 43:
         {
          // NotificationSettingViewModel takes Environment plus the DiveMetricSearchDao, which no
          // other case uses.
          Environment environment = module.environmentProvider.get();
          DiveMetricSearchDao diveMetricDao = module.diveMetricSearchDaoProvider.get();
          return (T) new NotificationSettingViewModel(environment, diveMetricDao);
        }

        case 44:
         {
          // NotificationViewModel takes five dependencies, ending with NotificationsService.
          Environment environment = module.environmentProvider.get();
          ActivityDao activityDao = module.fenveTixDaoProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          NotificationsService notificationsService = module.notificationsServiceProvider.get();
          return (T) new NotificationViewModel(environment, activityDao, authRepository, languageRepository, notificationsService);
        }

        case 45:
         {
          // PairDeviceViewModel takes the RxBleClient from bluetoothDeviceManagerProvider, placed
          // between Environment and DeviceRepository.
          Environment environment = module.environmentProvider.get();
          RxBleClient bluetoothDeviceManager = module.bluetoothDeviceManagerProvider.get();
          DeviceRepository repository = module.atmosRepositoryProvider.get();
          return (T) new PairDeviceViewModel(environment, bluetoothDeviceManager, repository);
        }

        case 46:
         {
          // PasswordViewModel takes the same three dependencies as case 32.
          UserApi usersService = module.usersServiceProvider.get();
          AuthRepository authRepository = module.authRepositoryProvider.get();
          ResourceProvider languageRepository = module.languageRepositoryProvider.get();
          return (T) new PasswordViewModel(usersService, authRepository, languageRepository);
        }

        case 47:
         {
          // PersonalViewModel gets its first three dependencies from provider fields and its last
          // two from the AppComponent's static providerOfAuthRepository and providerOfRepository,
          // each called with module.
          UserDao userDao = module.userDaoProvider.get();
          Environment environment = module.environmentProvider.get();
          UserApi usersService = module.usersServiceProvider.get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          DeviceRepository repository = AppComponent.providerOfRepository(module).get();
          return (T) new PersonalViewModel(userDao, environment, usersService, authRepository, repository);
        }

        case 48:
         {
          // ProfileViewModel gets all nine dependencies from static providerOf accessors; each
          // accessor is given module and then asked for get().
          UserDao userDao = AppComponent.providerOfUserDao(module).get();
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          UserApi usersService = AppComponent.providerOfUsersService(module).get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          MetadataService metadataService = AppComponent.providerOfMetadataService(module).get();
          // The CertificationDao sits in a local named fenveTixSearchDao, and the ResourceProvider
          // from providerOfLanguageRepository sits in cacheFileUtils. Match them to parameters by
          // type.
          CertificationDao fenveTixSearchDao = AppComponent.providerOfCertificationDao(module).get();
          DeviceRepository repository = AppComponent.providerOfRepository(module).get();
          ResourceProvider cacheFileUtils = AppComponent.providerOfLanguageRepository(module).get();
          NotificationsService notificationsService = AppComponent.providerOfNotificationsService(module).get();
          return (T) new ProfileViewModel(userDao, environment, usersService, authRepository, metadataService, fenveTixSearchDao, repository, cacheFileUtils, notificationsService);
        }

        case 49:
         {
          // RoadlogEditViewModel takes eight dependencies in fetch order; case 62 takes the same
          // list.
          ActivityDao activityDao = AppComponent.providerOfFenveTixDao(module).get();
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          TransferUtility transferUtility = AppComponent.providerOfTransferUtility(module).get();
          ResourceProvider cacheFileUtils = AppComponent.providerOfLanguageRepository(module).get();
          DeviceRepository repository = AppComponent.providerOfRepository(module).get();
          UserApi usersService = AppComponent.providerOfUsersService(module).get();
          ActivitiesService activitiesService = AppComponent.providerOfActivitiesService(module).get();
          return (T) new RoadlogEditViewModel(activityDao, environment, authRepository, transferUtility, cacheFileUtils, repository, usersService, activitiesService);
        }

        case 50:
         {
          // RunDetailViewModel takes the six-dependency list of case 11, read through static
          // accessors.
          ActivityDao activityDao = AppComponent.providerOfFenveTixDao(module).get();
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          DivelogsService divelogsService = AppComponent.providerOfDivelogsService(module).get();
          ActivitiesService activitiesService = AppComponent.providerOfActivitiesService(module).get();
          ResourceProvider cacheFileUtils = AppComponent.providerOfLanguageRepository(module).get();
          return (T) new RunDetailViewModel(activityDao, environment, authRepository, divelogsService, activitiesService, cacheFileUtils);
        }

        case 51:
         {
          // ZalmeRexDetailViewModel takes the same six dependencies as case 50.
          ActivityDao activityDao = AppComponent.providerOfFenveTixDao(module).get();
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          DivelogsService divelogsService = AppComponent.providerOfDivelogsService(module).get();
          ActivitiesService activitiesService = AppComponent.providerOfActivitiesService(module).get();
          ResourceProvider cacheFileUtils = AppComponent.providerOfLanguageRepository(module).get();
          return (T) new ZalmeRexDetailViewModel(activityDao, environment, authRepository, divelogsService, activitiesService, cacheFileUtils);
        }

        case 52:
         {
          // ScubaCreateViewModel takes the same nine dependencies as case 19, read through static
          // accessors.
          ActivityDao activityDao = AppComponent.providerOfFenveTixDao(module).get();
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          TransferUtility transferUtility = AppComponent.providerOfTransferUtility(module).get();
          ResourceProvider cacheFileUtils = AppComponent.providerOfLanguageRepository(module).get();
          DeviceRepository repository = AppComponent.providerOfRepository(module).get();
          UserApi usersService = AppComponent.providerOfUsersService(module).get();
          PoisService poisService = AppComponent.providerOfPoisService(module).get();
          DivelogsService divelogsService = AppComponent.providerOfDivelogsService(module).get();
          return (T) new ScubaCreateViewModel(activityDao, environment, authRepository, transferUtility, cacheFileUtils, repository, usersService, poisService, divelogsService);
        }

        case 53:
         {
          // RenriRexViewModel takes the same six dependencies as case 50.
          ActivityDao activityDao = AppComponent.providerOfFenveTixDao(module).get();
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          DivelogsService divelogsService = AppComponent.providerOfDivelogsService(module).get();
          ActivitiesService activitiesService = AppComponent.providerOfActivitiesService(module).get();
          ResourceProvider cacheFileUtils = AppComponent.providerOfLanguageRepository(module).get();
          return (T) new RenriRexViewModel(activityDao, environment, authRepository, divelogsService, activitiesService, cacheFileUtils);
        }

        case 54:
         {
          // SettingsViewModel takes four dependencies, Environment first and UserApi last.
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          DeviceRepository repository = AppComponent.providerOfRepository(module).get();
          UserApi usersService = AppComponent.providerOfUsersService(module).get();
          return (T) new SettingsViewModel(environment, authRepository, repository, usersService);
        }

        case 55:
         {
          // SignupSubmitViewModel takes the same four dependencies as case 36.
          UserDao userDao = AppComponent.providerOfUserDao(module).get();
          UserApi usersService = AppComponent.providerOfUsersService(module).get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          ResourceProvider cacheFileUtils = AppComponent.providerOfLanguageRepository(module).get();
          return (T) new SignupSubmitViewModel(userDao, usersService, authRepository, cacheFileUtils);
        }

        case 56:
         {
          // SignupViewModel needs only the ResourceProvider.
          ResourceProvider cacheFileUtils = AppComponent.providerOfLanguageRepository(module).get();
          return (T) new SignupViewModel(cacheFileUtils);
        }

        case 57:
         {
          // NorroTraViewModel takes the same six dependencies as case 50.
          ActivityDao activityDao = AppComponent.providerOfFenveTixDao(module).get();
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          DivelogsService divelogsService = AppComponent.providerOfDivelogsService(module).get();
          ActivitiesService activitiesService = AppComponent.providerOfActivitiesService(module).get();
          ResourceProvider cacheFileUtils = AppComponent.providerOfLanguageRepository(module).get();
          return (T) new NorroTraViewModel(activityDao, environment, authRepository, divelogsService, activitiesService, cacheFileUtils);
        }

        case 58:
         {
          // SplashViewModel takes five dependencies, with NotificationsService fourth.
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          UserApi usersService = AppComponent.providerOfUsersService(module).get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          NotificationsService notificationsService = AppComponent.providerOfNotificationsService(module).get();
          DeviceRepository repository = AppComponent.providerOfRepository(module).get();
          return (T) new SplashViewModel(environment, usersService, authRepository, notificationsService, repository);
        }

        case 59:
         {
          // SummaryViewModel takes nine dependencies in fetch order, from UserDao to
          // ResourceProvider.
          UserDao userDao = AppComponent.providerOfUserDao(module).get();
          ActivityDao activityDao = AppComponent.providerOfFenveTixDao(module).get();
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          UserApi usersService = AppComponent.providerOfUsersService(module).get();
          HealthService healthService = AppComponent.providerOfHealthService(module).get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          DeviceRepository repository = AppComponent.providerOfRepository(module).get();
          ActivitiesService activitiesService = AppComponent.providerOfActivitiesService(module).get();
          ResourceProvider cacheFileUtils = AppComponent.providerOfLanguageRepository(module).get();
          return (T) new SummaryViewModel(userDao, activityDao, environment, usersService, healthService, authRepository, repository, activitiesService, cacheFileUtils);
        }

        case 60:
         {
          // WelneVexViewModel takes the same six dependencies as case 50.
          ActivityDao activityDao = AppComponent.providerOfFenveTixDao(module).get();
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          DivelogsService divelogsService = AppComponent.providerOfDivelogsService(module).get();
          ActivitiesService activitiesService = AppComponent.providerOfActivitiesService(module).get();
          ResourceProvider cacheFileUtils = AppComponent.providerOfLanguageRepository(module).get();
          return (T) new WelneVexViewModel(activityDao, environment, authRepository, divelogsService, activitiesService, cacheFileUtils);
        }

        case 61:
         {
          // SwimIndoorDetailViewModel takes the same six dependencies as case 50.
          ActivityDao activityDao = AppComponent.providerOfFenveTixDao(module).get();
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          DivelogsService divelogsService = AppComponent.providerOfDivelogsService(module).get();
          ActivitiesService activitiesService = AppComponent.providerOfActivitiesService(module).get();
          ResourceProvider cacheFileUtils = AppComponent.providerOfLanguageRepository(module).get();
          return (T) new SwimIndoorDetailViewModel(activityDao, environment, authRepository, divelogsService, activitiesService, cacheFileUtils);
        }

        case 62:
         {
          // ObvelioEditViewModel takes the same eight dependencies as case 49.
          ActivityDao activityDao = AppComponent.providerOfFenveTixDao(module).get();
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          TransferUtility transferUtility = AppComponent.providerOfTransferUtility(module).get();
          ResourceProvider cacheFileUtils = AppComponent.providerOfLanguageRepository(module).get();
          DeviceRepository repository = AppComponent.providerOfRepository(module).get();
          UserApi usersService = AppComponent.providerOfUsersService(module).get();
          ActivitiesService activitiesService = AppComponent.providerOfActivitiesService(module).get();
          return (T) new ObvelioEditViewModel(activityDao, environment, authRepository, transferUtility, cacheFileUtils, repository, usersService, activitiesService);
        }

        case 63:
         {
          // TidesEditorViewModel takes a DiveSearchDao held in a local named schedulerProvider,
          // then Environment and AuthRepository.
          DiveSearchDao schedulerProvider = AppComponent.providerOfDiveSearchDao(module).get();
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          return (T) new TidesEditorViewModel(schedulerProvider, environment, authRepository);
        }

        case 64:
         {
          // TidesViewModel takes DiveSearchDao, Environment and the AtmosManager, which no other
          // case fetches.
          DiveSearchDao schedulerProvider = AppComponent.providerOfDiveSearchDao(module).get();
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          AtmosManager manager = AppComponent.providerOfAtmosManager(module).get();
          return (T) new TidesViewModel(schedulerProvider, environment, manager);
        }

        case 65:
         {
          // UserEditViewModel takes eight dependencies in fetch order; its CertificationDao sits
          // in fenveTixSearchDao.
          UserDao userDao = AppComponent.providerOfUserDao(module).get();
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          UserApi usersService = AppComponent.providerOfUsersService(module).get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          MetadataService metadataService = AppComponent.providerOfMetadataService(module).get();
          TransferUtility transferUtility = AppComponent.providerOfTransferUtility(module).get();
          CertificationDao fenveTixSearchDao = AppComponent.providerOfCertificationDao(module).get();
          DeviceRepository repository = AppComponent.providerOfRepository(module).get();
          return (T) new UserEditViewModel(userDao, environment, usersService, authRepository, metadataService, transferUtility, fenveTixSearchDao, repository);
        }

        case 66:
         {
          // UserViewModel takes eleven dependencies in fetch order, the most of any case.
          UserDao userDao = AppComponent.providerOfUserDao(module).get();
          ActivityDao activityDao = AppComponent.providerOfFenveTixDao(module).get();
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          UserApi usersService = AppComponent.providerOfUsersService(module).get();
          FeedRepository feedsService = AppComponent.providerOfFeedsService(module).get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          MetadataService metadataService = AppComponent.providerOfMetadataService(module).get();
          CertificationDao fenveTixSearchDao = AppComponent.providerOfCertificationDao(module).get();
          ActivitiesService activitiesService = AppComponent.providerOfActivitiesService(module).get();
          ResourceProvider cacheFileUtils = AppComponent.providerOfLanguageRepository(module).get();
          DeviceRepository repository = AppComponent.providerOfRepository(module).get();
          return (T) new UserViewModel(userDao, activityDao, environment, usersService, feedsService, authRepository, metadataService, fenveTixSearchDao, activitiesService, cacheFileUtils, repository);
        }

        case 67:
         {
          // FenreNexViewModel takes only the DeviceRepository.
          DeviceRepository repository = AppComponent.providerOfRepository(module).get();
          return (T) new FenreNexViewModel(repository);
        }

        case 68:
         {
          // WatchPersonalViewModel takes seven dependencies, with the ActivityRepository from
          // providerOfDispatcherProvider sixth.
          UserDao userDao = AppComponent.providerOfUserDao(module).get();
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          UserApi usersService = AppComponent.providerOfUsersService(module).get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          DeviceRepository repository = AppComponent.providerOfRepository(module).get();
          ActivityRepository dispatcherProvider = AppComponent.providerOfDispatcherProvider(module).get();
          ResourceProvider cacheFileUtils = AppComponent.providerOfLanguageRepository(module).get();
          return (T) new WatchPersonalViewModel(userDao, environment, usersService, authRepository, repository, dispatcherProvider, cacheFileUtils);
        }

        case 69:
         {
          // WatchfaceEditorViewModel takes Environment, DeviceRepository and ResourceProvider, in
          // that order.
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          DeviceRepository repository = AppComponent.providerOfRepository(module).get();
          ResourceProvider cacheFileUtils = AppComponent.providerOfLanguageRepository(module).get();
          return (T) new WatchfaceEditorViewModel(environment, repository, cacheFileUtils);
        }

        case 70:
         {
          // WatchfaceViewModel takes DeviceRepository, then ResourceProvider.
          DeviceRepository repository = AppComponent.providerOfRepository(module).get();
          ResourceProvider cacheFileUtils = AppComponent.providerOfLanguageRepository(module).get();
          return (T) new WatchfaceViewModel(repository, cacheFileUtils);
        }

        case 71:
         {
          // WelcomeViewModel takes the same four dependencies as case 36.
          UserDao userDao = AppComponent.providerOfUserDao(module).get();
          UserApi usersService = AppComponent.providerOfUsersService(module).get();
          AuthRepository authRepository = AppComponent.providerOfAuthRepository(module).get();
          ResourceProvider cacheFileUtils = AppComponent.providerOfLanguageRepository(module).get();
          return (T) new WelcomeViewModel(userDao, usersService, authRepository, cacheFileUtils);
        }

        case 72:
         {
          // YourDeviceViewModel takes four dependencies. Its DevicesService is also fed to case
          // 37.
          Environment environment = AppComponent.providerOfEnvironment(module).get();
          DeviceRepository repository = AppComponent.providerOfRepository(module).get();
          DevicesService devicesService = AppComponent.providerOfDevicesService(module).get();
          ResourceProvider cacheFileUtils = AppComponent.providerOfLanguageRepository(module).get();
          return (T) new YourDeviceViewModel(environment, repository, devicesService, cacheFileUtils);
        }

        default:
        // Reached only when index is outside 0 to 72. AssertionError is an Error rather than an
        // Exception, so a catch of Exception around the lookup will not stop it; the detail
        // message is the bad index.
        throw new AssertionError(index);
      }
    }
  }
}
