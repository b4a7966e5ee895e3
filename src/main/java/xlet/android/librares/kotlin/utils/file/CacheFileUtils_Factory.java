/*
 * Supplies CacheFileUtils instances for dependency injection. get() pulls a Context from the
 * provider each time and constructs a new utility with it, and newInstance does the same from a
 * given Context.
 */
package xlet.android.librares.kotlin.utils.file;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheFileUtils_Factory implements Factory<CacheFileUtils> {
  private final Provider<Context> contextProvider;

  public CacheFileUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheFileUtils get() {
    return new CacheFileUtils(contextProvider.get());
  }

  public static CacheFileUtils_Factory create(Provider<Context> contextProvider) {
    return new CacheFileUtils_Factory(contextProvider);
  }

  public static CacheFileUtils newInstance(Context context) {
    return new CacheFileUtils(context);
  }
}
