/*
 * Adds CommentFragment's injector factory to the class-keyed map that dagger-android reads when
 * injecting fragments.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.home.feed.fragment.CommentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindCommentFragment.CommentFragmentSubcomponent.class)
public abstract class MainPagesModule_BindCommentFragment {

  /**
   * Holds only abstract bindings and is never instantiated.
   */
  private MainPagesModule_BindCommentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommentFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CommentFragmentSubcomponent extends AndroidInjector<CommentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommentFragment> {}
  }
}
