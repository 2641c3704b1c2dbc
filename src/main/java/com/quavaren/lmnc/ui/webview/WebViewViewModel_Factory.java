/*
 * Builds WebViewViewModel instances for Dagger, taking the PolicyRepository they need from a
 * provider.
 */
package com.quavaren.lmnc.ui.webview;

import com.quavaren.lmnc.repo.PolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<PolicyRepository> policyRepositoryProvider;

  public WebViewViewModel_Factory(Provider<PolicyRepository> policyRepositoryProvider) {
    this.policyRepositoryProvider = policyRepositoryProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Each call asks the provider again, so whether view models share one repository depends on
    // how that provider is scoped.
    return newInstance(policyRepositoryProvider.get());
  }

  public static WebViewViewModel_Factory create(
      Provider<PolicyRepository> policyRepositoryProvider) {
    return new WebViewViewModel_Factory(policyRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without going through a
   * provider.
   */
  public static WebViewViewModel newInstance(PolicyRepository policyRepository) {
    return new WebViewViewModel(policyRepository);
  }
}
