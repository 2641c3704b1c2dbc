/*
 * Builds the OkHttpClient from a Cache through AppModule.INSTANCE.provideOkHttpClient; get() asks
 * the Cache provider on each call, so whether clients share one Cache depends on how that provider
 * is scoped.
 */
package com.quavaren.lmnc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Cache> cacheProvider;

  public AppModule_ProvideOkHttpClientFactory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(cacheProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(Provider<Cache> cacheProvider) {
    return new AppModule_ProvideOkHttpClientFactory(cacheProvider);
  }

  public static OkHttpClient provideOkHttpClient(Cache cache) {
    // A null client from AppModule throws here rather than being returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient(cache));
  }
}
