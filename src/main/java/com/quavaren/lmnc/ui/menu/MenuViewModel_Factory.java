/*
 * Builds MenuViewModel instances for Dagger from a UserRepository provider and a PolicyRepository
 * provider stored at construction. Each get call reads one value from each provider and passes
 * them to newInstance in constructor order, with the user repository first. The static create
 * wraps the constructor.
 */
package com.quavaren.lmnc.ui.menu;

import com.quavaren.lmnc.repo.PolicyRepository;
import com.quavaren.lmnc.repo.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PolicyRepository> policyRepositoryProvider;

  public MenuViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PolicyRepository> policyRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.policyRepositoryProvider = policyRepositoryProvider;
  }

  @Override
  public MenuViewModel get() {
    // The argument order must match newInstance's parameters. The two types differ, so a swapped
    // order would fail to compile.
    return newInstance(userRepositoryProvider.get(), policyRepositoryProvider.get());
  }

  public static MenuViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PolicyRepository> policyRepositoryProvider) {
    return new MenuViewModel_Factory(userRepositoryProvider, policyRepositoryProvider);
  }

  public static MenuViewModel newInstance(UserRepository userRepository,
      PolicyRepository policyRepository) {
    return new MenuViewModel(userRepository, policyRepository);
  }
}
