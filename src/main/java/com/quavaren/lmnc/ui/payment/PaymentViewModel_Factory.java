package com.quavaren.lmnc.ui.payment;

import com.quavaren.lmnc.repo.PolicyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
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
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<PolicyRepository> policyRepositoryProvider;

  public PaymentViewModel_Factory(Provider<PolicyRepository> policyRepositoryProvider) {
    this.policyRepositoryProvider = policyRepositoryProvider;
  }

  @Override
  public PaymentViewModel get() {
    return newInstance(policyRepositoryProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<PolicyRepository> policyRepositoryProvider) {
    return new PaymentViewModel_Factory(policyRepositoryProvider);
  }

  public static PaymentViewModel newInstance(PolicyRepository policyRepository) {
    return new PaymentViewModel(policyRepository);
  }
}
