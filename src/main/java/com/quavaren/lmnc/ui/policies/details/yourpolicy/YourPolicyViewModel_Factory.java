/*
 * Builds YourPolicyViewModel objects for Dagger from one PolicyRepository provider. Each call to
 * get fetches a repository from the provider and passes it to newInstance. The static create wraps
 * a provider in a new factory.
 */
package com.quavaren.lmnc.ui.policies.details.yourpolicy;

import com.quavaren.lmnc.repo.PolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YourPolicyViewModel_Factory implements Factory<YourPolicyViewModel> {
  private final Provider<PolicyRepository> policyRepositoryProvider;

  public YourPolicyViewModel_Factory(Provider<PolicyRepository> policyRepositoryProvider) {
    this.policyRepositoryProvider = policyRepositoryProvider;
  }

  @Override
  public YourPolicyViewModel get() {
    // Every call returns a new view model; whether the repository is shared depends on the
    // provider passed in.
    return newInstance(policyRepositoryProvider.get());
  }

  public static YourPolicyViewModel_Factory create(
      Provider<PolicyRepository> policyRepositoryProvider) {
    return new YourPolicyViewModel_Factory(policyRepositoryProvider);
  }

  public static YourPolicyViewModel newInstance(PolicyRepository policyRepository) {
    return new YourPolicyViewModel(policyRepository);
  }
}
