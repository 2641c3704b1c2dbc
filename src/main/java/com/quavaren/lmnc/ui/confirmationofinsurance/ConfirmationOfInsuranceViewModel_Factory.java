/*
 * Builds ConfirmationOfInsuranceViewModel instances for Dagger from two providers stored at
 * construction. Each get call reads a UserRepository and a CoroutineScope and passes them, in that
 * order, to newInstance, which calls the view model's constructor. The static create is a shortcut
 * for the constructor.
 */
package com.quavaren.lmnc.ui.confirmationofinsurance;

import com.quavaren.lmnc.repo.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConfirmationOfInsuranceViewModel_Factory implements Factory<ConfirmationOfInsuranceViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  // Whatever this provider returns becomes the second constructor argument of every view model
  // built here.
  private final Provider<CoroutineScope> applicationScopeProvider;

  public ConfirmationOfInsuranceViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public ConfirmationOfInsuranceViewModel get() {
    // Both providers are read on every call, and nothing is cached in this factory.
    return newInstance(userRepositoryProvider.get(), applicationScopeProvider.get());
  }

  public static ConfirmationOfInsuranceViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new ConfirmationOfInsuranceViewModel_Factory(userRepositoryProvider, applicationScopeProvider);
  }

  public static ConfirmationOfInsuranceViewModel newInstance(UserRepository userRepository,
      CoroutineScope applicationScope) {
    return new ConfirmationOfInsuranceViewModel(userRepository, applicationScope);
  }
}
