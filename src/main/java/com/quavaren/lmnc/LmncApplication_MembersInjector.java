/*
 * Fills two fields of LmncApplication from Dagger providers, resolving both only when
 * injectMembers runs rather than when this injector is built.
 */
package com.quavaren.lmnc;

import androidx.hilt.work.HiltWorkerFactory;

import com.quavaren.lmnc.manager.AppAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LmncApplication_MembersInjector implements MembersInjector<LmncApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<AppAuthManager> appAuthManagerProvider;

  public LmncApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<AppAuthManager> appAuthManagerProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.appAuthManagerProvider = appAuthManagerProvider;
  }

  public static MembersInjector<LmncApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<AppAuthManager> appAuthManagerProvider) {
    return new LmncApplication_MembersInjector(workerFactoryProvider, appAuthManagerProvider);
  }

  @Override
  public void injectMembers(LmncApplication instance) {
    // Worker factory is resolved and assigned first, then the auth manager; if the first provider
    // throws, the second field is left unset.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectAppAuthManager(instance, appAuthManagerProvider.get());
  }

  /**
   * These static setters assign the fields directly, so those fields cannot be private in
   * LmncApplication; a caller already holding a value can set one field alone.
   */
  public static void injectWorkerFactory(LmncApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectAppAuthManager(LmncApplication instance,
      AppAuthManager appAuthManager) {
    instance.appAuthManager = appAuthManager;
  }
}
