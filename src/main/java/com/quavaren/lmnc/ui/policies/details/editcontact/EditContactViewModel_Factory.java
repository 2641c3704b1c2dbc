package com.quavaren.lmnc.ui.policies.details.editcontact;

import com.quavaren.lmnc.repo.PolicyRepository;
import com.quavaren.lmnc.repo.UserRepository;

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
public final class EditContactViewModel_Factory implements Factory<EditContactViewModel> {
  private final Provider<PolicyRepository> policyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EditContactViewModel_Factory(Provider<PolicyRepository> policyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.policyRepositoryProvider = policyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EditContactViewModel get() {
    return newInstance(policyRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static EditContactViewModel_Factory create(
      Provider<PolicyRepository> policyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EditContactViewModel_Factory(policyRepositoryProvider, userRepositoryProvider);
  }

  public static EditContactViewModel newInstance(PolicyRepository policyRepository,
      UserRepository userRepository) {
    return new EditContactViewModel(policyRepository, userRepository);
  }
}
