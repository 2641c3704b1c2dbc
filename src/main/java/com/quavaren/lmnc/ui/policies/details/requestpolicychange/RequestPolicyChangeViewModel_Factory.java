/*
 * Builds RequestPolicyChangeViewModel objects for Dagger from a UserRepository provider and a
 * PolicyRepository provider. Each call to get asks both providers for a value and passes the
 * results to newInstance. The static create wraps a pair of providers in a new factory.
 * newInstance can also be called directly with ready repositories.
 */
package com.quavaren.lmnc.ui.policies.details.requestpolicychange;

import com.quavaren.lmnc.repo.PolicyRepository;
import com.quavaren.lmnc.repo.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPolicyChangeViewModel_Factory implements Factory<RequestPolicyChangeViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PolicyRepository> policyRepositoryProvider;

  public RequestPolicyChangeViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PolicyRepository> policyRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.policyRepositoryProvider = policyRepositoryProvider;
  }

  @Override
  public RequestPolicyChangeViewModel get() {
    // The user repository is fetched before the policy repository, matching the constructor's
    // parameter order. Each call returns a new view model.
    return newInstance(userRepositoryProvider.get(), policyRepositoryProvider.get());
  }

  public static RequestPolicyChangeViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PolicyRepository> policyRepositoryProvider) {
    return new RequestPolicyChangeViewModel_Factory(userRepositoryProvider, policyRepositoryProvider);
  }

  public static RequestPolicyChangeViewModel newInstance(UserRepository userRepository,
      PolicyRepository policyRepository) {
    return new RequestPolicyChangeViewModel(userRepository, policyRepository);
  }
}
