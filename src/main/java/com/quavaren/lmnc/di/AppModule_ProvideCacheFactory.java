/*
 * Supplies an OkHttp Cache for a Context by delegating to AppModule.INSTANCE.provideCache; get()
 * fetches the Context from its provider on every call and holds no Cache itself.
 */
package com.quavaren.lmnc.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class AppModule_ProvideCacheFactory implements Factory<Cache> {
  private final Provider<Context> ctxProvider;

  public AppModule_ProvideCacheFactory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public Cache get() {
    return provideCache(ctxProvider.get());
  }

  public static AppModule_ProvideCacheFactory create(Provider<Context> ctxProvider) {
    return new AppModule_ProvideCacheFactory(ctxProvider);
  }

  public static Cache provideCache(Context ctx) {
    // A null result from AppModule fails here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCache(ctx));
  }
}
