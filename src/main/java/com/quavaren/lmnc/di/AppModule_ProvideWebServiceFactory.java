/*
 * Assembles the WebService from four inputs (an OkHttpClient, an AuthenticationInterceptor, a
 * MoshiConverterFactory and an ErrorParser) by handing them to
 * AppModule.INSTANCE.provideWebService. The instance form keeps one provider per input and
 * resolves all four on each get(). The static create and provideWebService methods let callers
 * either wrap providers or pass ready objects.
 */
package com.quavaren.lmnc.di;

import com.quavaren.lmnc.network.AuthenticationInterceptor;
import com.quavaren.lmnc.network.ErrorParser;
import com.quavaren.lmnc.network.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class AppModule_ProvideWebServiceFactory implements Factory<WebService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  private final Provider<ErrorParser> errorParserProvider;

  public AppModule_ProvideWebServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<ErrorParser> errorParserProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public WebService get() {
    // Providers are resolved in argument order, so any dependency they share is built in that
    // order too, and this class keeps no result between calls.
    return provideWebService(okHttpClientProvider.get(), authenticationInterceptorProvider.get(), moshiConverterFactoryProvider.get(), errorParserProvider.get());
  }

  public static AppModule_ProvideWebServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<ErrorParser> errorParserProvider) {
    return new AppModule_ProvideWebServiceFactory(okHttpClientProvider, authenticationInterceptorProvider, moshiConverterFactoryProvider, errorParserProvider);
  }

  public static WebService provideWebService(OkHttpClient okHttpClient,
      AuthenticationInterceptor authenticationInterceptor,
      MoshiConverterFactory moshiConverterFactory, ErrorParser errorParser) {
    // A null WebService from AppModule throws instead of being returned, so callers can rely on a
    // non-null value.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWebService(okHttpClient, authenticationInterceptor, moshiConverterFactory, errorParser));
  }
}
