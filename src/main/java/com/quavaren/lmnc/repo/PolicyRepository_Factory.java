/*
 * Creates PolicyRepository from the WebService, AppAuthManager and a CoroutineScope.
 * AppAuthManager itself needs the WebService, so resolving appAuthManagerProvider may build
 * another WebService unless that binding is scoped. get() resolves the three providers in
 * constructor order and passes them to newInstance, which calls the constructor directly.
 */
package com.quavaren.lmnc.repo;

import com.quavaren.lmnc.manager.AppAuthManager;
import com.quavaren.lmnc.network.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PolicyRepository_Factory implements Factory<PolicyRepository> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<AppAuthManager> appAuthManagerProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public PolicyRepository_Factory(Provider<WebService> webServiceProvider,
      Provider<AppAuthManager> appAuthManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.webServiceProvider = webServiceProvider;
    this.appAuthManagerProvider = appAuthManagerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public PolicyRepository get() {
    // A fresh repository results from every call; this class holds no instance, so a single shared
    // repository depends on the binding's scope.
    return newInstance(webServiceProvider.get(), appAuthManagerProvider.get(), applicationScopeProvider.get());
  }

  public static PolicyRepository_Factory create(Provider<WebService> webServiceProvider,
      Provider<AppAuthManager> appAuthManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new PolicyRepository_Factory(webServiceProvider, appAuthManagerProvider, applicationScopeProvider);
  }

  public static PolicyRepository newInstance(WebService webService, AppAuthManager appAuthManager,
      CoroutineScope applicationScope) {
    return new PolicyRepository(webService, appAuthManager, applicationScope);
  }
}
