/*
 * Creates ConnectivityManager, the class in this package rather than Android's, from a Context and
 * a CoroutineScope. get() resolves both providers and passes them straight to the constructor via
 * newInstance, building a new instance per call.
 */
package com.quavaren.lmnc.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectivityManager_Factory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public ConnectivityManager_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public ConnectivityManager get() {
    return newInstance(contextProvider.get(), applicationScopeProvider.get());
  }

  public static ConnectivityManager_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new ConnectivityManager_Factory(contextProvider, applicationScopeProvider);
  }

  /**
   * Callers with ready values can use this directly and skip the Provider wrappers.
   */
  public static ConnectivityManager newInstance(Context context, CoroutineScope applicationScope) {
    return new ConnectivityManager(context, applicationScope);
  }
}
