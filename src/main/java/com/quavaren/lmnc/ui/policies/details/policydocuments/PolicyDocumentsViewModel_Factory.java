/*
 * Builds PolicyDocumentsViewModel objects for Dagger. The constructor stores two providers, one
 * for each repository. Each call to get asks both providers for a value and passes the results to
 * newInstance. The static create wraps a pair of providers in a new factory. newInstance can also
 * be called directly with ready repositories, without going through any provider.
 */
package com.quavaren.lmnc.ui.policies.details.policydocuments;

import com.quavaren.lmnc.repo.DownloadRepository;
import com.quavaren.lmnc.repo.PolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyDocumentsViewModel_Factory implements Factory<PolicyDocumentsViewModel> {
  private final Provider<PolicyRepository> policyRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public PolicyDocumentsViewModel_Factory(Provider<PolicyRepository> policyRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.policyRepositoryProvider = policyRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public PolicyDocumentsViewModel get() {
    // The policy repository is fetched before the download repository, which is the constructor's
    // parameter order. Each call to get returns a new view model.
    return newInstance(policyRepositoryProvider.get(), downloadRepositoryProvider.get());
  }

  public static PolicyDocumentsViewModel_Factory create(
      Provider<PolicyRepository> policyRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new PolicyDocumentsViewModel_Factory(policyRepositoryProvider, downloadRepositoryProvider);
  }

  public static PolicyDocumentsViewModel newInstance(PolicyRepository policyRepository,
      DownloadRepository downloadRepository) {
    return new PolicyDocumentsViewModel(policyRepository, downloadRepository);
  }
}
