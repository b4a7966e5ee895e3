/*
 * Builds NewUserProfileViewModel instances for Dagger from eight dependency providers. The
 * constructor, or create, only stores the providers. Each call to get then asks every provider for
 * a value in the order the view model's constructor takes them and passes those values straight
 * in, so each get returns a new view model. newInstance performs the same construction from values
 * the caller already holds, with no provider involved. The stored providers are the only state
 * kept between calls.
 */
package com.renlavik.android.logbook.ui.main.user_profile;

import android.content.Context;

import com.renlavik.android.logbook.helper.S3Helper;
import com.renlavik.android.logbook.model.database.SocialDb;
import com.renlavik.android.logbook.repository.CertificationRepository;
import com.renlavik.android.logbook.repository.MetadataRepository;
import com.renlavik.android.logbook.repository.NewUserProfileRepository;
import com.renlavik.android.logbook.repository.UserRepository;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewUserProfileViewModel_Factory implements Factory<NewUserProfileViewModel> {
    /**
     * There is one provider per constructor argument; each is assigned once in the constructor and
     * only read afterwards.
     */
    private final Provider<SocialDb> socialDbProvider;

    private final Provider<Context> contextProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<MetadataRepository> metadataRepositoryProvider;

    private final Provider<NewUserProfileRepository> newUserProfileRepositoryProvider;

    private final Provider<CertificationRepository> certificationRepositoryProvider;

    private final Provider<S3Helper> s3HelperProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get runs; a
     * null provider would fail only there, with a NullPointerException.
     */
    public NewUserProfileViewModel_Factory(Provider<SocialDb> socialDbProvider,
                                           Provider<Context> contextProvider,
                                           Provider<UserRepository> userRepositoryProvider,
                                           Provider<SchedulerProvider> schedulerProvider,
                                           Provider<MetadataRepository> metadataRepositoryProvider,
                                           Provider<NewUserProfileRepository> newUserProfileRepositoryProvider,
                                           Provider<CertificationRepository> certificationRepositoryProvider,
                                           Provider<S3Helper> s3HelperProvider) {
        this.socialDbProvider = socialDbProvider;
        this.contextProvider = contextProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.metadataRepositoryProvider = metadataRepositoryProvider;
        this.newUserProfileRepositoryProvider = newUserProfileRepositoryProvider;
        this.certificationRepositoryProvider = certificationRepositoryProvider;
        this.s3HelperProvider = s3HelperProvider;
    }

    @Override
    public NewUserProfileViewModel get() {
        // Each provider's get is called once per call, left to right as listed. Whether that
        // yields a shared or a fresh dependency depends on the provider, but the view model built
        // here is always a new object.
        return new NewUserProfileViewModel(socialDbProvider.get(), contextProvider.get(),
                userRepositoryProvider.get(), schedulerProvider.get(),
                metadataRepositoryProvider.get(), newUserProfileRepositoryProvider.get(),
                certificationRepositoryProvider.get(), s3HelperProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking its parameters in the same order; nothing is
     * checked until get runs.
     */
    public static NewUserProfileViewModel_Factory create(Provider<SocialDb> socialDbProvider,
                                                         Provider<Context> contextProvider,
                                                         Provider<UserRepository> userRepositoryProvider,
                                                         Provider<SchedulerProvider> schedulerProvider,
                                                         Provider<MetadataRepository> metadataRepositoryProvider,
                                                         Provider<NewUserProfileRepository> newUserProfileRepositoryProvider,
                                                         Provider<CertificationRepository> certificationRepositoryProvider,
                                                         Provider<S3Helper> s3HelperProvider) {
        return new NewUserProfileViewModel_Factory(socialDbProvider, contextProvider, userRepositoryProvider, schedulerProvider, metadataRepositoryProvider, newUserProfileRepositoryProvider, certificationRepositoryProvider, s3HelperProvider);
    }

    /**
     * Builds the view model directly from concrete values, skipping the providers. The argument
     * order mirrors get, so both paths wire the same parameters into the same constructor slots.
     */
    public static NewUserProfileViewModel newInstance(SocialDb socialDb, Context context, UserRepository userRepository, SchedulerProvider schedulerProvider, MetadataRepository metadataRepository, NewUserProfileRepository newUserProfileRepository, CertificationRepository certificationRepository, S3Helper s3Helper) {
        return new NewUserProfileViewModel(socialDb, context, userRepository, schedulerProvider, metadataRepository, newUserProfileRepository, certificationRepository, s3Helper);
    }
}
