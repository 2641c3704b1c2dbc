/*
 * Builds ContactViewModel instances for Dagger. Each get call reads a value from the
 * UserRepository provider stored at construction and passes it to newInstance, so every call
 * returns a separate view model. The static create wraps the constructor.
 */
package com.quavaren.lmnc.ui.contact;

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
public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ContactViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ContactViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ContactViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ContactViewModel_Factory(userRepositoryProvider);
  }

  public static ContactViewModel newInstance(UserRepository userRepository) {
    return new ContactViewModel(userRepository);
  }
}
