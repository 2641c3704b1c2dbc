/*
 * Builds MainViewModel for the ViewModel map. The three providers are stored at creation and asked
 * for values only when get is called.
 */
package com.quavaren.lmnc;

import com.quavaren.lmnc.manager.AppAuthManager;
import com.quavaren.lmnc.repo.PolicyRepository;
import com.quavaren.lmnc.repo.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppAuthManager> appAuthManagerProvider;

  private final Provider<PolicyRepository> policyRepositoryProvider;

  public MainViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AppAuthManager> appAuthManagerProvider,
      Provider<PolicyRepository> policyRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appAuthManagerProvider = appAuthManagerProvider;
    this.policyRepositoryProvider = policyRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call resolves all three providers in constructor order and constructs a fresh
    // MainViewModel, so two get calls yield two distinct instances.
    return newInstance(userRepositoryProvider.get(), appAuthManagerProvider.get(), policyRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AppAuthManager> appAuthManagerProvider,
      Provider<PolicyRepository> policyRepositoryProvider) {
    return new MainViewModel_Factory(userRepositoryProvider, appAuthManagerProvider, policyRepositoryProvider);
  }

  /**
   * Argument order mirrors the MainViewModel constructor: user repository, auth manager, policy
   * repository. Being static, it lets callers with plain values skip the providers.
   */
  public static MainViewModel newInstance(UserRepository userRepository,
      AppAuthManager appAuthManager, PolicyRepository policyRepository) {
    return new MainViewModel(userRepository, appAuthManager, policyRepository);
  }
}
