/*
 * Dagger factory that turns a Moshi instance into a Retrofit converter factory by calling
 * AppModule.
 */
package com.quavaren.lmnc.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class AppModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  /**
   * The provider is asked on every get(), so which Moshi is used follows whatever scoping the
   * supplied provider applies.
   */
  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideMoshiConverterFactoryFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    // Each call builds a new converter factory; nothing is cached here, and a null result from the
    // module throws.
    return provideMoshiConverterFactory(moshiProvider.get());
  }

  public static AppModule_ProvideMoshiConverterFactoryFactory create(Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideMoshiConverterFactoryFactory(moshiProvider);
  }

  public static MoshiConverterFactory provideMoshiConverterFactory(Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoshiConverterFactory(moshi));
  }
}
