package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.home.fenvetix.fragment.NewFenveTixDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the PhotoDialogFragment nested in NewFenveTixDetailFragment with dagger.android, keyed
 * by that nested class.
 */
@dagger.Module(subcomponents = MainViewModelsModule_BindPhotoDialogFragment.PhotoDialogFragmentSubcomponent.class)
public abstract class MainViewModelsModule_BindPhotoDialogFragment {
    private MainViewModelsModule_BindPhotoDialogFragment() {}

    /**
     * The key names the nested class itself, not the outer NewFenveTixDetailFragment, so each needs
     * a separate entry.
     */
    @Binds
    @IntoMap
    @ClassKey(NewFenveTixDetailFragment.PhotoDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoDialogFragmentSubcomponent.Factory builder);

    /**
     * The FragmentScope subcomponent lasts for one dialog instance and takes its bindings from the
     * parent.
     */
    @FragmentScope
    @Subcomponent
    public interface PhotoDialogFragmentSubcomponent extends AndroidInjector<NewFenveTixDetailFragment.PhotoDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewFenveTixDetailFragment.PhotoDialogFragment> {}
    }
}
