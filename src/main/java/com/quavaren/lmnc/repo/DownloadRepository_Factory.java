/*
 * Creates DownloadRepository from a Context and the WebService. get() resolves both providers on
 * every call and hands them to newInstance, which calls the constructor directly; create wraps
 * providers for graph wiring. Unlike the policy and user repositories, this one receives no
 * AppAuthManager or CoroutineScope.
 */
package com.quavaren.lmnc.repo;

import android.content.Context;

import com.quavaren.lmnc.network.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadRepository_Factory implements Factory<DownloadRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<WebService> webServiceProvider;

  public DownloadRepository_Factory(Provider<Context> contextProvider,
      Provider<WebService> webServiceProvider) {
    this.contextProvider = contextProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public DownloadRepository get() {
    return newInstance(contextProvider.get(), webServiceProvider.get());
  }

  public static DownloadRepository_Factory create(Provider<Context> contextProvider,
      Provider<WebService> webServiceProvider) {
    return new DownloadRepository_Factory(contextProvider, webServiceProvider);
  }

  public static DownloadRepository newInstance(Context context, WebService webService) {
    return new DownloadRepository(context, webService);
  }
}
