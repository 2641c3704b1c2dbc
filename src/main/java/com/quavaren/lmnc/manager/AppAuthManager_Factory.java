/*
 * Builds AppAuthManager from six dependencies: SharedPreferencesManager, WebService,
 * ConnectivityManager, AnalyticsManager, AuthenticationInterceptor and a CoroutineScope. get()
 * resolves each provider in constructor order and passes the values to newInstance, which calls
 * the AppAuthManager constructor directly; create only wraps the providers. The
 * AuthenticationInterceptor also feeds the WebService builder, and whether both receive one shared
 * instance depends on how that binding is scoped.
 */
package com.quavaren.lmnc.manager;

import com.quavaren.lmnc.network.AuthenticationInterceptor;
import com.quavaren.lmnc.network.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppAuthManager_Factory implements Factory<AppAuthManager> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  /**
   * The scope is supplied from outside rather than created here, so its lifetime is set by whoever
   * binds CoroutineScope.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  public AppAuthManager_Factory(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WebService> webServiceProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.webServiceProvider = webServiceProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public AppAuthManager get() {
    // A new AppAuthManager is built on every call; this class does no caching, so single-instance
    // behavior must come from the binding's scope.
    return newInstance(sharedPreferencesManagerProvider.get(), webServiceProvider.get(), connectivityManagerProvider.get(), analyticsManagerProvider.get(), authenticationInterceptorProvider.get(), applicationScopeProvider.get());
  }

  public static AppAuthManager_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WebService> webServiceProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new AppAuthManager_Factory(sharedPreferencesManagerProvider, webServiceProvider, connectivityManagerProvider, analyticsManagerProvider, authenticationInterceptorProvider, applicationScopeProvider);
  }

  public static AppAuthManager newInstance(SharedPreferencesManager sharedPreferencesManager,
      WebService webService, ConnectivityManager connectivityManager,
      AnalyticsManager analyticsManager, AuthenticationInterceptor authenticationInterceptor,
      CoroutineScope applicationScope) {
    // Unlike the provides-method factories, no null check is made here; the constructor receives
    // values exactly as the providers return them.
    return new AppAuthManager(sharedPreferencesManager, webService, connectivityManager, analyticsManager, authenticationInterceptor, applicationScope);
  }
}
