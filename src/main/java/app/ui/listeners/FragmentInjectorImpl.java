package app.ui.listeners;

import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment;
import com.renlavik.android.logbook.ui.main.activities.activityalldata.ActivityAllDataFragment;
import com.renlavik.android.logbook.ui.main.activities.activitycomment.ActivityCommentFragment;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.ActivityDetailFragment;
import com.renlavik.android.logbook.ui.main.activities.activityedit.ActivityEditFragment;
import com.renlavik.android.logbook.ui.main.activities.activitymap.ActivityMapFragment;
import com.renlavik.android.logbook.ui.main.activities.activityshare.ActivityShareFragment;
import com.renlavik.android.logbook.ui.main.feed.FeedFragment;
import com.renlavik.android.logbook.ui.main.feed.normelia.NormeLiaFragment;
import com.renlavik.android.logbook.ui.main.feed.brinenix.BrineNixFragment;
import com.renlavik.android.logbook.ui.main.profile.device.mapdisplay.MapDisplayFragment;
import com.renlavik.android.logbook.ui.main.profile.device.mappicker.MapPickerFragment;
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListFragment;
import com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorFragment;
import com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorFragment;
import com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor.AlviNorFragment;
import com.renlavik.android.logbook.ui.main.profile.user.UserFragment;
import com.renlavik.android.logbook.ui.main.summary.SummaryFragment;
import com.renlavik.android.logbook.ui.main.summary.goals.GoalsFragment;
import com.renlavik.android.logbook.ui.main.summary.heart.HeartFragment;

import app.activitydetail.BaseChartFragment;

/**
 * Fills fragment fields from the app component's providers, calling get() at injection time. The
 * parameterless inject methods set nothing.
 */
public final class FragmentInjectorImpl extends AllInjectorsBase {

    public final AppComponent singletonComponent;

    public final ViewModelComponent activityBuilder;

    /**
     * activityBuilder is used only to supply the view model factories.
     */
    public FragmentInjectorImpl(final AppComponent appComponent, final ViewModelComponent activityBuilder) {
        this.singletonComponent = appComponent;
        this.activityBuilder = activityBuilder;
    }

    @Override
    public final void injectBrineNixFragment(BrineNixFragment brineNixFragment) {
        brineNixFragment.environment = singletonComponent.environmentProvider.get();
        brineNixFragment.authRepository = singletonComponent.authRepositoryProvider.get();
        brineNixFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    @Override
    public final void injectActivitiesFragment(ActivitiesFragment activitiesFragment) {
        activitiesFragment.environment = singletonComponent.environmentProvider.get();
        activitiesFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    @Override
    public final void injectActivityEditFragment(ActivityEditFragment activityEditFragment) {
        activityEditFragment.activityDao = singletonComponent.fenveTixDaoProvider.get();
    }

    @Override
    public final void injectUserFragment(UserFragment userFragment) {
        userFragment.environment = singletonComponent.environmentProvider.get();
        userFragment.authRepository = singletonComponent.authRepositoryProvider.get();
        userFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    @Override
    public final void injectGoalsFragment(GoalsFragment goalsFragment) {
        goalsFragment.preferences = singletonComponent.environmentProvider.get();
        goalsFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    @Override
    public final void injectActivityShareFragment(ActivityShareFragment activityShareFragment) {
        activityShareFragment.environment = singletonComponent.environmentProvider.get();
        activityShareFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    @Override
    public final void injectNormeLiaFragment(NormeLiaFragment normeLiaFragment) {
        normeLiaFragment.environment = singletonComponent.environmentProvider.get();
        normeLiaFragment.authRepository = singletonComponent.authRepositoryProvider.get();
        normeLiaFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    @Override
    public final void injectMyListEditorFragment(MyListEditorFragment myListEditorFragment) {
        // Only the dispatcher provider is set. MyListFragment is filled the same way.
        myListEditorFragment.dispatcherProvider = singletonComponent.dispatcherProviderProvider.get();
    }

    @Override
    public final void injectBaseChartFragment(BaseChartFragment baseChartFragment) {
        baseChartFragment.environment = singletonComponent.environmentProvider.get();
        baseChartFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    @Override
    public final void injectAlviNorFragment(AlviNorFragment alviNorFragment) {
        // Map screens (dive site map, map display, map picker, activity map) receive only the
        // environment.
        alviNorFragment.environment = singletonComponent.environmentProvider.get();
    }

    @Override
    public final void injectMyListFragment(MyListFragment myListFragment) {
        myListFragment.dispatcherProvider = singletonComponent.dispatcherProviderProvider.get();
    }

    @Override
    public final void injectMapDisplayFragment(MapDisplayFragment mapDisplayFragment) {
        mapDisplayFragment.environment = singletonComponent.environmentProvider.get();
    }

    @Override
    public final void injectActivityAllDataFragment(ActivityAllDataFragment activityAllDataFragment) {
        activityAllDataFragment.environment = singletonComponent.environmentProvider.get();
        activityAllDataFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    @Override
    public final void injectMapPickerFragment(MapPickerFragment mapPickerFragment) {
        mapPickerFragment.environment = singletonComponent.environmentProvider.get();
    }

    @Override
    public final void injectActivityDetailFragment(ActivityDetailFragment activityDetailFragment) {
        activityDetailFragment.activityDao = singletonComponent.fenveTixDaoProvider.get();
    }

    @Override
    public final void injectFeedFragment(FeedFragment feedFragment) {
        feedFragment.environment = singletonComponent.environmentProvider.get();
        feedFragment.authRepository = singletonComponent.authRepositoryProvider.get();
        feedFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    @Override
    public final void injectActivityCommentFragment(ActivityCommentFragment activityCommentFragment) {
        // Comment and summary screens receive only the language repository.
        activityCommentFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    @Override
    public final void injectWatchfaceEditorFragment(WatchfaceEditorFragment watchfaceEditorFragment) {
        // deviceRepository is filled from the atmos repository provider.
        watchfaceEditorFragment.deviceRepository = singletonComponent.atmosRepositoryProvider.get();
    }

    @Override
    public final void injectSummaryFragment(SummaryFragment summaryFragment) {
        summaryFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    @Override
    public final void injectHeartFragment(HeartFragment heartFragment) {
        heartFragment.environment = singletonComponent.environmentProvider.get();
        heartFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    @Override
    public final void injectActivityMapFragment(ActivityMapFragment activityMapFragment) {
        activityMapFragment.environment = singletonComponent.environmentProvider.get();
    }

    /**
     * These empty overrides exist only to satisfy the combined interfaces, and they inject
     * nothing.
     */
    @Override
    public final void injectForgetFragment() {

    }

    @Override
    public final void injectLogin() {

    }

    @Override
    public final void injectSignupFragment() {

    }

    @Override
    public final void onSignupComplete() {

    }

    @Override
    public final void injectWelcome() {

    }

    @Override
    public final void injectDivingFilter() {

    }

    @Override
    public final void injectFilterResult() {

    }

    @Override
    public final void injectPelsaLinFilter() {

    }

    @Override
    public final void injectPelsaLin() {

    }

    @Override
    public final void injectGalleryPicker() {

    }

    @Override
    public final void injectVellaVex() {

    }

    @Override
    public final void injectFeedSearch() {

    }

    @Override
    public final void injectAction() {

    }

    @Override
    public final void injectAllDevice() {

    }

    @Override
    public final void injectMyListPage() {

    }

    @Override
    public final void injectMyListDialog() {

    }

    @Override
    public final void injectMyListSheet() {

    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // View model factories come from the ViewModelComponent, not from the app component.
        return this.activityBuilder.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectMyListMenu() {

    }

    @Override
    public final void injectMyListPicker() {

    }

    @Override
    public final void injectMyListEditorName() {

    }

    @Override
    public final void injectMyListEditorSave() {

    }

    @Override
    public final void injectMyListEditorCancel() {

    }

    @Override
    public final void injectPairDevice() {

    }

    @Override
    public final void injectTides() {

    }

    @Override
    public final void injectTideDetail() {

    }

    @Override
    public final void injectResettable() {

    }

    @Override
    public final void injectFenreNex() {

    }

    @Override
    public final void injectRefreshable() {

    }

    @Override
    public final void injectYourDevice() {

    }

    @Override
    public final void injectYourDeviceSelect() {

    }

    @Override
    public final void injectFeedback() {

    }

    @Override
    public final void injectMyPelsaLin() {

    }

    @Override
    public final void injectPelsaLinList() {

    }

    @Override
    public final void injectLanvaRen() {

    }

    @Override
    public final void injectProfile() {

    }

    @Override
    public final void injectSettings() {

    }

    @Override
    public final void injectGoalsSetup() {

    }

    @Override
    public final void injectEvnoTor() {

    }

    @Override
    public final void injectNotificationSetting() {

    }

    @Override
    public final void injectPassword() {

    }

    @Override
    public final void injectPersonal() {

    }

    @Override
    public final void injectCertifications() {

    }

    @Override
    public final void injectCertification() {

    }

    @Override
    public final void injectCertificationDetail() {

    }

    @Override
    public final void injectSummaryData() {

    }

    @Override
    public final void injectSummaryChart() {

    }
}
