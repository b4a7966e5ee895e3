/*
 * Fragment-level injector. Methods that take a fragment fill its fields by calling get on the
 * matching app component providers, except the gallery and certification-detail methods, which
 * leave their fragment untouched. Methods without a parameter have empty bodies. Nothing is cached
 * here, so a second call for the same fragment fetches from the providers again and overwrites the
 * fields. The view-model factory query is forwarded to the activity component passed in at
 * construction.
 */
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
import app.gallery.picker.AbstractGalleryFragment;
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationdetail.CertificationDetailFragment;

public final class FragmentInjectorImpl extends AllInjectorsBase {

    /**
     * App-wide component; every value written into a fragment here comes from one of its
     * providers.
     */
    public final AppComponent singletonComponent;

    /**
     * Activity-level component this injector belongs to, used only to answer the view-model
     * factory query.
     */
    public final ViewModelComponent activityBuilder;

    /**
     * Neither argument is null-checked. A null app component shows up as a NullPointerException
     * only when a non-empty inject method runs, and a null activity component only when the
     * factory query is made.
     */
    public FragmentInjectorImpl(final AppComponent appComponent, final ViewModelComponent activityBuilder) {
        this.singletonComponent = appComponent;
        this.activityBuilder = activityBuilder;
    }

    /**
     * Sets environment, auth repository and language repository, the same three fields the feed,
     * NormeLia and user fragments receive.
     */
    @Override
    public final void injectBrineNixFragment(BrineNixFragment brineNixFragment) {
        brineNixFragment.environment = singletonComponent.environmentProvider.get();
        brineNixFragment.authRepository = singletonComponent.authRepositoryProvider.get();
        brineNixFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    /**
     * Gets environment and language repository but no auth repository, like the share, all-data,
     * heart and chart fragments.
     */
    @Override
    public final void injectActivitiesFragment(ActivitiesFragment activitiesFragment) {
        activitiesFragment.environment = singletonComponent.environmentProvider.get();
        activitiesFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    /**
     * Sets only the DAO field, from the same fenveTix DAO provider that onDetailLoaded uses for
     * the detail fragment.
     */
    @Override
    public final void onActivityEdit(ActivityEditFragment activityEditFragment) {
        activityEditFragment.activityDao = singletonComponent.fenveTixDaoProvider.get();
    }

    @Override
    public final void onBindUser(UserFragment userFragment) {
        userFragment.environment = singletonComponent.environmentProvider.get();
        userFragment.authRepository = singletonComponent.authRepositoryProvider.get();
        userFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    /**
     * The fragment's preferences field is filled from the environment provider, the source other
     * fragments use for their environment field.
     */
    @Override
    public final void inject(GoalsFragment goalsFragment) {
        goalsFragment.preferences = singletonComponent.environmentProvider.get();
        goalsFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    @Override
    public final void injectActivityShareFragment(ActivityShareFragment activityShareFragment) {
        activityShareFragment.environment = singletonComponent.environmentProvider.get();
        activityShareFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    /**
     * One of five injectFragment overloads. The compiler picks among them by the argument's static
     * type, so a fragment typed as a broader class reaches none of them and does not compile.
     */
    @Override
    public final void injectFragment(NormeLiaFragment normeLiaFragment) {
        normeLiaFragment.environment = singletonComponent.environmentProvider.get();
        normeLiaFragment.authRepository = singletonComponent.authRepositoryProvider.get();
        normeLiaFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    /**
     * The activityRepository field is filled from the dispatcher provider, the same source
     * MyListFragment uses for its dispatcherProvider field.
     */
    @Override
    public final void injectFragment(MyListEditorFragment myListEditorFragment) {
        myListEditorFragment.activityRepository = singletonComponent.dispatcherProviderProvider.get();
    }

    /**
     * Declared on BaseChartFragment, so any chart subclass passed in receives environment and
     * language repository through this one method.
     */
    @Override
    public final void accept(BaseChartFragment baseChartFragment) {
        baseChartFragment.environment = singletonComponent.environmentProvider.get();
        baseChartFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    /**
     * Environment only; the map display, map picker and activity map fragments receive the same
     * single field.
     */
    @Override
    public final void injectAlviNorFragment(AlviNorFragment alviNorFragment) {
        alviNorFragment.environment = singletonComponent.environmentProvider.get();
    }

    /**
     * MyListFragment receives only the dispatcher provider.
     */
    @Override
    public final void injectMyListFragment(MyListFragment myListFragment) {
        myListFragment.dispatcherProvider = singletonComponent.dispatcherProviderProvider.get();
    }

    @Override
    public final void inject(MapDisplayFragment mapDisplayFragment) {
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

    /**
     * Mirrors onActivityEdit: the detail fragment's DAO field comes from the fenveTix DAO
     * provider.
     */
    @Override
    public final void onDetailLoaded(ActivityDetailFragment activityDetailFragment) {
        activityDetailFragment.activityDao = singletonComponent.fenveTixDaoProvider.get();
    }

    @Override
    public final void inject(FeedFragment feedFragment) {
        feedFragment.environment = singletonComponent.environmentProvider.get();
        feedFragment.authRepository = singletonComponent.authRepositoryProvider.get();
        feedFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    /**
     * Language repository only, as for the summary fragment.
     */
    @Override
    public final void onActivityComment(ActivityCommentFragment activityCommentFragment) {
        activityCommentFragment.languageRepository = singletonComponent.languageRepositoryProvider.get();
    }

    /**
     * The device repository comes from the atmos repository provider, which ServiceInjectorImpl
     * also uses for the Bluetooth service.
     */
    @Override
    public final void injectFragment(WatchfaceEditorFragment watchfaceEditorFragment) {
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
     * This method and every later parameterless method in the class are empty, so calling them
     * changes no state.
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
    public final void injectGarteVioFragment() {

    }

    @Override
    public final void inject() {

    }

    @Override
    public final void injectPelsaLinFilter() {

    }


    /**
     * Accepts the gallery fragment but assigns nothing, so its fields keep whatever values they
     * already had.
     */
    @Override
    public final void injectAbstractGalleryFragment(AbstractGalleryFragment abstractGalleryFragment) {

    }

    @Override
    public final void onUpdate() {

    }

    @Override
    public final void injectFragment() {

    }

    /**
     * Certification detail fragments likewise receive no fields.
     */
    @Override
    public final void injectFragment(CertificationDetailFragment certificationDetailFragment) {

    }

    @Override
    public final void onAction() {

    }


    @Override
    public final void injectSyncWarningDialog() {

    }

    @Override
    public final void injectSyncFailureDialog() {

    }

    @Override
    public final void injectDeleteConfirmDialog() {

    }

    /**
     * Returns the activity component's factory factory unchanged, so fragments and their activity
     * get view-model factories from the same source.
     */
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityBuilder.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectDownloadConfirmDialog() {

    }

    @Override
    public final void injectSyncProgressDialog() {

    }

    @Override
    public final void injectDialog() {

    }


    @Override
    public final void injectEditorDialog() {

    }


    @Override
    public final void injectTidesFragment() {

    }


    @Override
    public final void injectWatchfaceFragment() {

    }


    @Override
    public final void refresh() {

    }

    @Override
    public final void injectYourDeviceFragment() {

    }


    @Override
    public final void injectFeedbackFragment() {

    }

    @Override
    public final void injectMyPelsaLin() {

    }


    @Override
    public final void onClose() {

    }

    @Override
    public final void injectNotificationFragment() {

    }

    @Override
    public final void injectSettingsFragment() {

    }



    @Override
    public final void injectNotificationSettingFragment() {

    }

    @Override
    public final void injectPasswordFragment() {

    }

    @Override
    public final void onDone() {

    }

    @Override
    public final void injectCertificationsFragment() {

    }



    @Override
    public final void injectSummaryData() {

    }

    @Override
    public final void injectSummaryChart() {

    }
}
