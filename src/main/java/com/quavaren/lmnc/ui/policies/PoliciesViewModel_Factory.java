package com.quavaren.lmnc.ui.policies;

import com.quavaren.lmnc.repo.PolicyRepository;
import com.quavaren.lmnc.repo.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PoliciesViewModel_Factory implements Factory<PoliciesViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PolicyRepository> policyRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public PoliciesViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PolicyRepository> policyRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.policyRepositoryProvider = policyRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public PoliciesViewModel get() {
    return newInstance(userRepositoryProvider.get(), policyRepositoryProvider.get(), applicationScopeProvider.get());
  }

  public static PoliciesViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PolicyRepository> policyRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new PoliciesViewModel_Factory(userRepositoryProvider, policyRepositoryProvider, applicationScopeProvider);
  }

  public static PoliciesViewModel newInstance(UserRepository userRepository,
      PolicyRepository policyRepository, CoroutineScope applicationScope) {
    return new PoliciesViewModel(userRepository, policyRepository, applicationScope);
  }
}
